package com.cydero.library.user.decorate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.j0;
import com.airbnb.lottie.q0;

import java.io.File;

class LottieImageLoader implements j0 {
    final LevelDownloadListener downloadListener;
    final String imageDir;

    LottieImageLoader(LevelDownloadListener downloadListener, String dir) {
        this.downloadListener = downloadListener;
        this.imageDir = dir;
    }

    /**
     * Looks up the file named by the asset's c() inside the images directory. A missing or
     * undecodable file yields null.
     */
    @Override
    public Bitmap a(q0 lottieImageAsset) {
        try {
            return BitmapFactory.decodeFile(imageDir.concat(File.separator).concat(lottieImageAsset.c()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
