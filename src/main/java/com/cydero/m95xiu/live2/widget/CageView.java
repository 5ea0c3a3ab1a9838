/*
 * Image view whose drawing is clipped to a pill shape recomputed on every measure, so the clip
 * follows the view's size.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CageView(@NonNull Context context) {
        super(context);
    }

    public CageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from affecting later drawing on the shared
        // canvas.
        int restoreCount = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(restoreCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Pill-shaped clip: two half-height circles joined by a rectangle
        int radius = getMeasuredHeight() >> 1;
        clipPath.reset();
        clipPath.addCircle(radius, radius, radius, Path.Direction.CW);
        clipPath.addCircle(getMeasuredWidth() - radius, radius, radius, Path.Direction.CW);
        clipPath.addRect(radius, 0, getMeasuredWidth() - radius, getMeasuredHeight(), Path.Direction.CW);
    }
}
