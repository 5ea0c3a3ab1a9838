/*
 * Draws a switch as a rounded track with a white circular thumb, both computed in onDraw from a
 * progress value between 0 and 1. setChecked animates progress toward 1 or 0 over 300 ms and
 * redraws on each frame. toggle does nothing, so clicks alone never change the state.
 */
package com.welraro.android.sdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.animation.ArgbEvaluatorCompat;

public class DobySwitcher extends CompoundButton {
    private final Paint paint = new Paint();
    private final ArgbEvaluatorCompat colorEvaluator = new ArgbEvaluatorCompat();
    /**
     * Runs from 0 when unchecked to 1 when checked. The same value also blends the track between
     * the two switchable colors.
     */
    private float progress;
    private ValueAnimator animator;
    private boolean switchable = true;


    public DobySwitcher(Context context) {
        this(context, null);
    }

    public DobySwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DobySwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // With width 100 and height 40, radius is 20 and the thumb center x is 60*progress+20: 20
        // when unchecked, 80 when checked. The thumb is 1dp smaller than the track ends.
        int radius = Math.min(width, height) >> 1;
        int thumbRadius = radius - SizeUtils.dp2px(1.0F);
        if (switchable) {
            paint.setColor(colorEvaluator.evaluate(progress, 0xFFFF427B, 0xFFFFDE00));
        } else {
            paint.setColor(0xFFDCDFE0);
        }
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(Math.max(0, width - (radius << 1)) * progress + radius, radius, thumbRadius, paint);
    }

    @Override
    public void toggle() {
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Cancelling leaves progress where it was, so a reversal partway through animates from
        // that point.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1 : 0);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Changes only the track color; input and checked state are unaffected.
     */
    public void setSwitchable(boolean switchable) {
        if (this.switchable != switchable) {
            this.switchable = switchable;
            invalidate();
        }
    }
}
