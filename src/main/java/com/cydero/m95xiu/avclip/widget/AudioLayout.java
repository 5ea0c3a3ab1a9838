package com.cydero.m95xiu.avclip.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

/**
 * The "living" mark: a few sound bars that rise and fall while the layout is shown and attached.
 * Children declared in the layout (e.g. a label) draw on top as usual.
 */
public class AudioLayout extends LinearLayout {

    private static final int BAR_COUNT = 3;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ValueAnimator animator;
    private float phase;

    public AudioLayout(Context context) {
        this(context, null);
    }

    public AudioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(900);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(a -> {
                    phase = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = 2 * density;
        float gap = 2 * density;
        float maxHeight = 10 * density;
        float left = getPaddingLeft();
        float bottom = getHeight() / 2f + maxHeight / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // each bar runs a triangle wave, shifted by a third of the cycle from its neighbour
            float p = (phase + i / (float) BAR_COUNT) % 1f;
            float level = p < 0.5f ? p * 2f : (1f - p) * 2f;
            float h = maxHeight * (0.3f + 0.7f * level);
            float x = left + i * (barWidth + gap);
            canvas.drawRect(x, bottom - h, x + barWidth, bottom, barPaint);
        }
    }
}
