/*
 * A Glide bitmap target that trims very long images before the view shows them.
 */
package com.cydero.m95xiu.live2.bean;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welraro.android.sdk.image.ImageCompressor;
import com.cydero.m95xiu.live2.widget.ShapedImageView;

/**
 * 裁剪超出长宽比最大阈值的长图
 */
public class LongImageCropTarget extends BitmapImageViewTarget {
    public final static int MAX_ASPECT_RATIO = 3;
    /**
     * The threshold test uses the constant MAX_ASPECT_RATIO, while the crop size uses this mutable
     * static field. Both start at 3, but changing this field alters only the crop size.
     */
    public static int maxAspectRatio = 3;

    public LongImageCropTarget(ShapedImageView view) {
        super(view);
    }

    /**
     * Example: 1000 by 200 is ratio 5, above 3, so the crop requests 600 by 200 from origin 0,0.
     * Square images take the portrait branch at ratio 1 and are returned unchanged.
     */
    private Bitmap cropExtremeRatio(Bitmap bitmap) {
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            if (w > h) {
                float aspectRatio = (float) w / h;
                if (aspectRatio > MAX_ASPECT_RATIO) {
                    // 超出横图的长宽比最大阈值
                    return ImageCompressor.cropAndScale(bitmap, 0.0F, 0.0F, maxAspectRatio * h, h);
                }
            } else {
                float aspectRatio = (float) h / w;
                if (aspectRatio > MAX_ASPECT_RATIO) {
                    // 超出竖图的长宽比最大阈值
                    return ImageCompressor.cropAndScale(bitmap, 0.0F, 0.0F, w, maxAspectRatio * w);
                }
            }
        } catch (Exception e) {
            // Any exception during measuring or cropping falls through to returning the uncropped
            // bitmap.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Cropping runs before the parent target sets the bitmap on the view.
        super.onResourceReady(cropExtremeRatio(resource), transition);
    }
}
