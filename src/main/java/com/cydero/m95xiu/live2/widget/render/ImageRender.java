/*
 * Shows a single still bitmap in an ImageView, loaded either from a file path through ImageHelper
 * or from a drawable resource id. startPlayback only loads the bitmap and reports ready or error,
 * and restartPlayback is what puts the bitmap into the view. The animation controls do nothing,
 * and isRunning is always false.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.bean.ImageRes;
import com.welraro.android.sdk.util.ImageHelper;

public class ImageRender extends AbstractRender<ImageRes, ImageView> {

    /**
     * Written by both load paths and read by restartPlayback. It stays null until a load
     * completes.
     */
    Bitmap bitmap;

    public ImageRender(@NonNull ImageRes data, @NonNull ImageView view, AnimRenderer loader) {
        super(data, view, loader);
    }

    @Override
    protected boolean startPlayback(ImageRes data, @Nullable AnimRenderer loader) throws Exception {
        if (!data.isValid()) {
            return false;
        } else {
            // A non-empty file path takes precedence. The drawable resource id is used only when
            // the path is empty or null.
            if (!TextUtils.isEmpty(data.getFilePath())) {
                ImageHelper.loadBitmap(getContext(), data.getFilePath(), new ImageHelper.ImageLoadCallback() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                        notifyError(0, "Image load fail.");
                        // The error is reported first, then the superclass's return value is
                        // passed through unchanged.
                        return super.onLoadFailed(e, model, target, isFirstResource);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        // Assigned even when null, so restartPlayback() reports false instead of showing
                        // an earlier bitmap.
                        bitmap = loadedImage;
                        if (loadedImage != null) {
                            notifyReady(loadedImage);
                        } else {
                            notifyError(0, "Image load fail.");
                        }
                    }
                });
            } else {
                try {
                    // A drawable that is not a BitmapDrawable throws ClassCastException, which is
                    // caught below and reported through notifyError with the exception message.
                    Bitmap bitmap = ((BitmapDrawable) ResourcesCompat
                            .getDrawable(getContext().getResources(), data.getDrawableRes(), null)).getBitmap();
                    this.bitmap = bitmap;
                    if (bitmap != null) {
                        notifyReady(bitmap);
                    } else {
                        notifyError(0, "Image resource load fail.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyError(0, e.getMessage());
                }
            }
        }
        // True means only that a load was started or attempted. The outcome arrives through
        // notifyReady or notifyError, possibly later from the ImageHelper callback.
        return true;
    }

    @Override
    protected boolean restartPlayback(ImageRes data, @Nullable AnimRenderer loader, boolean repeated) {
        boolean b = false;
        try {
            // The view's scale type is changed only when the resource specifies one; otherwise the
            // current one stays.
            if(data.getScaleType() != null) {
                getView().setScaleType(data.getScaleType());
            }
            getView().setImageBitmap(bitmap);
            b = bitmap != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public void setRepeatCount(int count) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public void setFillMode(@RenderPlayer.RenderFlag int fillMode) {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    @NonNull
    protected String getRenderName() {
        return ImageRender.class.getSimpleName();
    }
}
