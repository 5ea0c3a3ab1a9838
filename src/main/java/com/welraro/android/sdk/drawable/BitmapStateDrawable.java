/*
 * Builds a two-state drawable from two images loaded through ImageHelper: the selected image for
 * the selected state, the normal image otherwise. StateListDrawable uses the first entry whose
 * state set matches. So the catch-all normal entry is added only after the selected entry exists,
 * whichever load finishes first. A matrix rebuilt from the bounds and an image's size letterboxes
 * the content at draw time.
 */
package com.welraro.android.sdk.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.ImageHelper;

public class BitmapStateDrawable extends StateListDrawable {
    private BitmapDrawable normalBitmap;
    private BitmapDrawable selectedBitmap;

    private final Matrix matrix = new Matrix();

    public BitmapStateDrawable(Context context, String normal, String selected) {
        ImageHelper.loadBitmap(context, normal, new ImageHelper.ImageLoadCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                super.onLoadingComplete(imageUri, view, bitmap);
                if (bitmap != null) {
                    normalBitmap = new BitmapDrawable(context.getResources(), bitmap);
                    // Until the selected image arrives, the normal entry waits, and the selected
                    // callback adds it then.
                    if (selectedBitmap != null) {
                        addState(new int[0], normalBitmap);
                    }
                }
            }
        });
        ImageHelper.loadBitmap(context, selected, new ImageHelper.ImageLoadCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                super.onLoadingComplete(imageUri, view, bitmap);
                if (bitmap != null) {
                    selectedBitmap = new BitmapDrawable(context.getResources(), bitmap);
                    // This must come before the empty state set, which matches every state.
                    addState(new int[]{android.R.attr.state_selected}, selectedBitmap);
                    if (normalBitmap != null) {
                        addState(new int[0], normalBitmap);
                    }

                    updateMatrix(selectedBitmap);
                }
            }
        });
    }

    /**
     * Fits the image inside the bounds, centred. The child is drawn stretched to the bounds, so
     * the matrix scales by scale/scaleX and scale/scaleY. Example: bounds 200x100 and image 50x50
     * give scale 2, dx 50 and dy 0, so the matrix is scale (0.5, 1) then translate (50, 0).
     */
    private void updateMatrix(@NonNull Drawable drawable) {
        Rect bounds = getBounds();

        matrix.reset();
        //计算缩放
        final int imageW = drawable.getIntrinsicWidth();
        final int imageH = drawable.getIntrinsicHeight();
        final int W = bounds.width();
        final int H = bounds.height();
        // With any zero size the matrix stays identity.
        if (imageW != 0 && imageH != 0 && W != 0 && H != 0) {
            float scaleX = (float) W / imageW;
            float scaleY = (float) H / imageH;
            float scale = Math.min(scaleX, scaleY);
            float dx = Math.round((W - scale * imageW) * 0.5f);
            float dy = Math.round((H - scale * imageH) * 0.5f);
            matrix.setScale(scale / scaleX, scale / scaleY);
            matrix.postTranslate(dx, dy);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // concat applies the matrix on top of the canvas transform, and restoreToCount puts the
        // previous transform back after drawing.
        int sc = canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // The normal image sets the fit when loaded, else the selected one; with neither, the
        // matrix is left as it is.
        BitmapDrawable drawable = normalBitmap;
        if (drawable == null) {
            drawable = selectedBitmap;
            if (drawable == null) {
                return;
            }
        }

        updateMatrix(drawable);
    }
}
