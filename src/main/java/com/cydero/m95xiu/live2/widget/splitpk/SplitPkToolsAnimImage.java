/*
 * Draws an image with an optional ring bitmap behind it and a white stroked arc over it that
 * shrinks to nothing as a countdown runs. prepareProgress builds a linear animator that moves the
 * sweep from a negative angle, proportional to the time left, up to zero. startProgress starts
 * that animator at once. prepareFadeOut followed by playFadeOut first fades the ring paint from
 * opaque to clear over 320 ms and then starts the sweep. onDraw reads the sweepAngle, animating
 * and showRing fields that these calls update, and cancelAnimations, also run on detach, drops
 * both animators and the end listener.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;

public class SplitPkToolsAnimImage extends AppCompatImageView {

    private float strokeWidth = SizeUtils.dp2px(3.0F);
    private int color = getResources().getColor(android.R.color.white);

    private Paint arcPaint;
    /**
     * Negative so the arc runs counterclockwise from the top; -360 is a full circle and the sweep
     * animator moves it toward 0.
     */
    private float sweepAngle = -360.0f;

    private ValueAnimator sweepAnimator;
    private ValueAnimator fadeAnimator;

    /**
     * While true, onDraw skips the ring bitmap and prepareProgress keeps the current sweepAngle
     * instead of resetting it to a full circle.
     */
    private boolean animating;

    private boolean showRing = true;

    private boolean showProgress = true;

    private AnimatorListenerAdapter endListener;

    private Paint bitmapPaint;

    public SplitPkToolsAnimImage(Context context) {
        super(context);
        init();
    }

    public SplitPkToolsAnimImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SplitPkToolsAnimImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void drawProgress(Canvas canvas) {
        // The bounds are the drawable's minimum size centred in the view, halved with integer
        // division, then inset by half the stroke so the whole stroke stays inside that box. The
        // arc starts at -90 degrees, the top; for a 100 px view and a 60 px drawable the box's
        // left edge is 20 plus half the stroke.
        canvas.drawArc(new RectF((getWidth() - getDrawable().getMinimumWidth()) / 2 + strokeWidth / 2,
                (getHeight() - getDrawable().getMinimumHeight()) / 2 + strokeWidth / 2,
                (getWidth() + getDrawable().getMinimumWidth()) / 2 - strokeWidth / 2,
                (getHeight() + getDrawable().getMinimumHeight()) / 2 - strokeWidth / 2), -90, sweepAngle, false, arcPaint);
    }

    private void drawRing(Canvas canvas) {

        // The ring is decoded on each draw and placed at the view's top-left corner; its alpha
        // comes from bitmapPaint, which the fade animator lowers.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_split_pk_anim_ring),
                0, 0, bitmapPaint);
    }

    private void init() {
        bitmapPaint = new Paint();
        arcPaint = new Paint();
        arcPaint.setColor(color);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAntiAlias(true);// 抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Only builds the fade animator; nothing runs until playFadeOut. The listener is stored for
     * the next prepareProgress to attach to the sweep, and when the fade ends it starts whatever
     * sweep animator exists at that moment.
     */
    public void prepareFadeOut(boolean showRing, AnimatorListenerAdapter listener) {
        this.showRing = showRing;
        this.endListener = listener;

        fadeAnimator = ValueAnimator.ofInt(255, 0);
        fadeAnimator.setDuration(320L);
        fadeAnimator.addUpdateListener(animation -> {
            bitmapPaint.setAlpha((Integer) animation.getAnimatedValue());
            invalidate();
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (sweepAnimator != null) {
                    sweepAnimator.start();
                }
            }
        });
    }

    /**
     * showRing is updated even when the range check below rejects the call. The current animating
     * flag is passed on, so the sweep restarts from a full circle unless an earlier
     * prepareProgress set it.
     */
    public void startProgress(boolean showRing, long oldRemainDuration, long countDuration, AnimatorListenerAdapter listener) {
        this.showRing = showRing;

        if (oldRemainDuration < 0 || oldRemainDuration > countDuration) {
            return;
        }

        this.endListener = listener;

        prepareProgress(animating, oldRemainDuration, countDuration);

        if (sweepAnimator != null) {
            sweepAnimator.start();
        }
    }

    /**
     * The sweep keeps the same angular rate as a full countdown: with countDuration 10000 and 2500
     * ms left, targetSweep is 90, so the arc animates linearly from -90 to 0 over 2500 ms.
     */
    public void prepareProgress(boolean animating, long oldRemainDuration, long countDuration) {

        if (oldRemainDuration < 0 || oldRemainDuration > countDuration) {
            return;
        }

        this.animating = animating;

        if (!animating) {
            sweepAngle = -360.0f;
        }

        float targetSweep = 1.0f * oldRemainDuration / countDuration * 360;

        sweepAnimator = ValueAnimator.ofFloat(-targetSweep, 0.0f);
        sweepAnimator.setDuration(oldRemainDuration);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // endListener must already be set, by startProgress or prepareFadeOut, to be told when
        // this sweep ends or is cancelled.
        if (endListener != null) {
            sweepAnimator.addListener(endListener);
        }
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
            }
        });
    }

    /**
     * The sweep is cancelled and cleared before the fade is cancelled, so the fade's end callback
     * finds no sweep animator to start. Listeners are removed right after cancel, so their end
     * callbacks fire at most once here. Ring alpha is restored to opaque.
     */
    public void cancelAnimations() {
        showRing = true;
        animating = false;

        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator.removeAllListeners();
            sweepAnimator = null;
        }
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator = null;
        }
        if (endListener != null) {
            endListener = null;
        }
        bitmapPaint.setAlpha(255);
        invalidate();
    }

    public void playFadeOut() {
        if (fadeAnimator != null) {
            fadeAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        cancelAnimations();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With progress shown, the ring goes under the image only when idle and showRing is set,
        // and the arc goes on top; otherwise only the image is drawn.
        if (showProgress) {
            if (!animating && showRing) {
                drawRing(canvas);
            }
            super.onDraw(canvas);
            drawProgress(canvas);
        } else {
            super.onDraw(canvas);

        }
    }

    /**
     * Redraws only when the value actually changes.
     */
    public void setShowProgress(boolean showProgress) {
        if (this.showProgress != showProgress) {
            this.showProgress = showProgress;
            invalidate();
        }
    }
}
