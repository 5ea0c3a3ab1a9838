/*
 * Shows a ten-second countdown as text inside a ring, while a gradient arc and a light-point
 * bitmap travel around the ring as time passes. startCountDown builds an ObjectAnimator that
 * drives setAngle and setCountDown by property name over 10 seconds. setCountDown renders the
 * seconds and reports them to the listener. When the animation ends, fadeOutAndHide reports the
 * end, fades the view out and hides it. The ended flag and the animator are shared by these paths
 * so that the end is handled once.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydero.library.baselive.R;

public class RotateCircleView extends AppCompatTextView {

    private Paint progressPaint;
    private RectF ringBounds;
    private Paint trackPaint;

    int startColor;
    int endColor;

    private float angle;

    /**
     * Field initializers run after the superclass constructor, so getResources is available here
     * and the bitmap exists before either constructor reads its height.
     */
    private Bitmap lightPoint =
        BitmapFactory.decodeResource(getResources(), R.drawable.light_point);

    private ObjectAnimator animator;

    private Drawable drawable;
    private CountDownListener callback;
    private boolean ended;

    private void fadeOutAndHide() {
        // The ended flag makes the end report and fade happen once per countdown.
        if (ended) {
            return;
        }
        if (callback != null) {
            callback.onCountDown(0, true);
        }
        animate().alpha(0).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(GONE);
            }
        });
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // re-enter this method before ended is set.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = null;
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }

    public RotateCircleView(Context context) {
        super(context);

        // The stroke width scales with the bitmap: a light point 44 px tall gives 8 px.
        int strokeWidth = lightPoint.getHeight() * 2 / 11;
        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#7F575149"));
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        // Width and height are still 0 here; onLayout sets the real bounds.
        ringBounds = new RectF(0, 0, getWidth(), getHeight());

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        setGravity(Gravity.CENTER);

        startColor = Color.parseColor("#fdc97d");
        endColor = Color.parseColor("#ffa827");
    }

    public RotateCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int strokeWidth = lightPoint.getHeight() * 2 / 11;
        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#7F575149"));
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        ringBounds = new RectF(0, 0, getWidth(), getHeight());

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        setGravity(Gravity.CENTER);

        startColor = Color.parseColor("#fdc97d");
        endColor = Color.parseColor("#ffa827");
    }

    /**
     * Resetting visibility and alpha undoes an earlier fade, and cancelling the view animation
     * stops a pending switch to GONE. A new animator is built only when none exists, so a call
     * during a running countdown neither restarts it nor replaces the listener.
     */
    public void startCountDown(@Nullable CountDownListener callback) {
        ended = false;
        animate().cancel();
        setVisibility(VISIBLE);
        setAlpha(1.0f);
        // 357 degrees plus the 3-degree start offset used in onDraw completes the circle.
        PropertyValuesHolder propertyValuesHolder =
            PropertyValuesHolder.ofFloat("angle", 0, 357);
        // ObjectAnimator calls setCountDown on each frame with the current integer, running from 9
        // down to 0.
        PropertyValuesHolder propertyValuesHolder1 =
            PropertyValuesHolder.ofInt("countDown", 9, 0);
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolder,
                propertyValuesHolder1).setDuration(10000);
            animator.start();
            this.callback = callback;
            // Without a callback no end listener is added, so the view stays visible after the
            // animation completes.
            if (callback != null) {
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fadeOutAndHide();
                    }
                });
            }
        }
    }

    /**
     * Passing true stops the animator at once. end() applies the final values and fires the end
     * listener, whose fadeOutAndHide returns early because ended is already true, so the view
     * stays shown. Passing false runs fadeOutAndHide immediately, which reports the end and hides
     * the view.
     */
    public void setEnded(boolean ended) {
        this.ended = ended;
        if (!ended) {
            fadeOutAndHide();
        }
        else if (animator != null) {
            animator.end();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Centers the 80% ring bounds in the view; everything drawn below is relative to the
        // ring's top-left corner.
        canvas.translate((getWidth() - ringBounds.width()) / 2,
            (getHeight() - ringBounds.height()) / 2);
        canvas.drawArc(ringBounds, 0, 360, false, trackPaint);

        canvas.save();
        // Rotating by -90 moves drawArc's 0 degrees from 3 o'clock to 12 o'clock, and the arc
        // starts 3 degrees past that point.
        canvas.rotate(-90, ringBounds.centerX(), ringBounds.centerY());
        canvas.drawArc(ringBounds, 3, angle, false, progressPaint);
        canvas.restore();

        canvas.save();
        // The bitmap is centered on the ring's top point (center x, y 0) and rotated about the
        // ring's center to the arc's leading end at angle + 3.
        canvas.rotate(angle + 3, ringBounds.centerX(), ringBounds.centerY());
        canvas.drawBitmap(lightPoint,
            ringBounds.centerX() - (lightPoint.getWidth() / 2),
            -(lightPoint.getHeight() / 2),
            null);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The ring takes 80% of each dimension. The sweep gradient is rebuilt here because its
        // center depends on these bounds.
        ringBounds.set(0, 0, getWidth() * 0.8f, getHeight() * 0.8f);

        SweepGradient sweepGradient = new SweepGradient(ringBounds.centerX(),
            ringBounds.centerY(),
            new int[] { startColor, endColor },
            null);
        progressPaint.setShader(sweepGradient);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width constraint is applied to the height as well.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    /**
     * A value such as 7 becomes "7 s" with " s" at half size, and the listener is told end =
     * false.
     */
    public void setCountDown(int second) {
        String text = String.valueOf(second);
        Spannable spanRange = SpannableString.valueOf(text + " s");
        spanRange.setSpan(new RelativeSizeSpan(0.5f), text.length(), spanRange.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spanRange);

        if (callback != null) {
            callback.onCountDown(second, false);
        }
    }

    public interface CountDownListener {
        void onCountDown(int second, boolean end);
    }
}
