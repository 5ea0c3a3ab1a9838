package com.cydero.library.user.decorate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;

class LottieImageLoader implements ImageAssetDelegate {
    final LevelDownloadListener downloadListener;
    final String imageDir;

    LottieImageLoader(LevelDownloadListener downloadListener, String dir) {
        this.downloadListener = downloadListener;
        this.imageDir = dir;
    }

    /**
     * Looks up the file named by the asset's getFileName() inside the images directory. A missing or
     * undecodable file yields null.
     */
    @Override
    public Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        try {
            return BitmapFactory.decodeFile(imageDir.concat(File.separator).concat(lottieImageAsset.getFileName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
