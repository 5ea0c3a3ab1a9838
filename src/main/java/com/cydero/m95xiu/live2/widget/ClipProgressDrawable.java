/*
 * Wraps another drawable and draws only the part up to the current progress, out of 1000, clipped
 * to a bar whose right end is a half circle. The clip path is rebuilt when progress or bounds
 * change and applied around each draw; alpha and color filter go to the wrapped drawable.
 */
package com.cydero.m95xiu.live2.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClipProgressDrawable extends Drawable {
    private final Path clipPath = new Path();

    @NonNull
    private final Drawable drawable;
    public static final int MAX_PROGRESS = 1000;

    public ClipProgressDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    private int progress;

    /**
     * The fill ends at p1 = left + width * progress / 1000; a rectangle reaches p1 - r and a
     * circle of radius r = height / 2 centred at p1 - r rounds the end so it touches p1. Example:
     * bounds 200 x 20 at progress 500 give p1 = 100, a rectangle to 90 and a circle centred at 90.
     */
    private void buildClipPath(Rect b, int progress) {
        int p1 = b.left + (b.width() * progress) / MAX_PROGRESS;
        int yRadius = b.height() >> 1;
        clipPath.reset();
        clipPath.addRect(b.left, b.top, p1 -yRadius, b.bottom, Path.Direction.CW);
        clipPath.addCircle(p1 - yRadius, b.top + yRadius, yRadius, Path.Direction.CW);
    }

    /**
     * Rebuilds the path against the current bounds and redraws only when the value changes.
     */
    public void setProgress(int progress) {
        if (this.progress != progress) {
            this.progress = progress;
            buildClipPath(getBounds(), progress);
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring keeps the clip from affecting whatever the canvas draws next.
        int count = canvas.save();
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the wrapped drawable and the clip path matched to the new bounds.
        drawable.setBounds(bounds);
        buildClipPath(bounds, progress);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }
}
