/*
 * A text view that shows progress in thousandths as a one-decimal percentage and passes the same
 * value to a ClipProgressDrawable wrapping whatever background is set. setProgress animates from
 * the current value to the target over 300 ms, updating the drawable and the text on every frame.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundProgressView extends AppCompatTextView {

    private ClipProgressDrawable progressDrawable;
    private ValueAnimator animator;
    private CharSequence maxText;

    private int progress;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("0.0%");
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void setBackground(Drawable background) {
        // null also drops the wrapper, so later progress updates skip the drawable.
        if (background == null) {
            super.setBackground(null);
            progressDrawable = null;
        }
        else {
            progressDrawable = new ClipProgressDrawable(background);
            progressDrawable.setProgress(progress);
            super.setBackground(progressDrawable);
        }
    }

    public void setMaxText(CharSequence maxText) {
        this.maxText = maxText;
        // Applied now only if progress already sits at 1000; otherwise the animator shows it when
        // progress reaches 1000.
        if (progress == 1000) {
            setText(maxText);
        }
    }

    public void setProgress(int progress1000) {
        if (progress == progress1000) {
            return;
        }
        // Cancelling leaves progress at the value already reached, so the new animation starts
        // from there instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(progress, progress1000);
        animator.setDuration(300);
        animator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            progress = value;
            if (progressDrawable != null) {
                progressDrawable.setProgress(progress);
            }

            // A value of 625 becomes 62.5, shown as "62.5%".
            CharSequence percentText = value / 10f + "%";
            // At 1000, maxText, if set, replaces the percentage.
            setText(progress == 1000 && maxText != null ? maxText : percentText);
        });
        animator.start();
    }
}
