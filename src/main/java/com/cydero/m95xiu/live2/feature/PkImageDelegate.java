/*
 * Supplies bitmaps for a file-based outcome composition: the win-streak image becomes generated
 * text, and every other image is decoded from the resource's image folder.
 */
package com.cydero.m95xiu.live2.feature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.blankj.utilcode.util.SizeUtils;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue;

import java.io.File;

class PkImageDelegate implements ImageAssetDelegate {
    final PkResultCallback callback;
    final String imageDir;

    PkImageDelegate(PkResultCallback callback,String imageDir){
        this.callback = callback;
        this.imageDir = imageDir;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        // The name's first four underscore parts are colour, size, left and top; text is made only
        // for a qualifying win with at least 3 wins, otherwise the image is null.
        if(asset.getFileName().endsWith("winstreak.png")){
            if(callback.win && callback.result != null &&
                    callback.result.getRoom() != null && callback.result.getRoom().isQualifying()
                    && callback.result.getRoom().getWinNum() >= 3){
                String[] strings = asset.getFileName().split("_");
                String textColor = "#"+strings[0];
                int firstTextSize = Integer.parseInt(strings[1]);
                int firstTextLeft = Integer.parseInt(strings[2]);
                int firstTextTop = Integer.parseInt(strings[3]);
                return AnimationQueue.createStrokedTextBitmap(callback.result.getRoom().getWinNum()+"连胜",
                        firstTextLeft,
                        firstTextTop,
                        textColor,
                        firstTextSize,
                        Gravity.CENTER,
                        true,
                        -1,
                        SizeUtils.dp2px(1.0F));
            }
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled set and inDensity 320, images are scaled from 320 dpi to the screen
        // density; for example, a 100 px image decodes to 150 px on a 480 dpi screen. A missing
        // file gives null.
        options.inScaled = true;
        options.inDensity = 320;
        Bitmap bitmap = BitmapFactory.decodeFile(imageDir+File.separator+asset.getFileName(), options);

        return bitmap;
    }
}
