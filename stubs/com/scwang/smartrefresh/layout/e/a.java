// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// Spinning progress drawable (short name of its ProgressDrawable): twelve spokes turning while started; c(color) sets
// the spoke colour.
package com.scwang.smartrefresh.layout.e;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class a extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofInt(0, SPOKES);
    private int step = 0;

    public a() {
        paint.setColor(0xffaaaaaa);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this);
    }

    public void c(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        step = (int) animation.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height());
        if (size <= 0) return;
        float cx = bounds.exactCenterX(), cy = bounds.exactCenterY();
        float outer = size / 2f, inner = outer * 0.45f;
        paint.setStrokeWidth(Math.max(1f, size / 12f));
        int baseAlpha = paint.getAlpha();
        canvas.save();
        canvas.rotate(step * (360f / SPOKES), cx, cy);
        for (int i = 0; i < SPOKES; i++) {
            paint.setAlpha(baseAlpha * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - inner, cx, cy - outer + paint.getStrokeWidth() / 2, paint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restore();
        paint.setAlpha(baseAlpha);
    }

    @Override
    public void start() {
        if (!animator.isRunning()) animator.start();
    }

    @Override
    public void stop() {
        if (animator.isRunning()) animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
