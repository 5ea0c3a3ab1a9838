/*
 * Draws three colored dots in one row and animates them in a loop: a single ObjectAnimator moves
 * the dot in slot 0 rightward through setSX and the dot in slot 2 leftward through setXS. The dots
 * are built only after the first global layout, when width and height are known, and initDots then
 * starts the animation. During draw, when the slot 2 dot reaches the middle dot the two trade
 * slots; on each repeat the outer slots trade and swapped resets, so the dots keep changing roles.
 */
package com.cydero.m95xiu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

public class LoadingView extends View {
    /**
     * Slots rather than fixed dots: setSX moves slot 0, setXS moves slot 2 and slot 1 stays still,
     * while draw and the repeat listener reorder which Dot sits in each slot.
     */
    private Dot[] dots = new Dot[3];
    private RectF bounds;
    private Paint paint = new Paint();
    /**
     * Static so Dot.draw3 can read it; each constructor assigns it again.
     */
    private static float dotRadius;
    private ObjectAnimator animator;


    public LoadingView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        dotRadius = dpToPx(5);
        // Removes itself on the first layout so initDots runs once, after width and height are
        // known; the version branch only picks the removal method available on the device.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                initDots();
            }
        });
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        dotRadius = dpToPx(5);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                initDots();
            }
        });
    }

    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void initDots() {
        bounds = new RectF(0, 0, getWidth(), getHeight());
        // Slot 0 starts at the left padding, slot 1 at the horizontal center and slot 2 one
        // diameter short of the right padding. Because draw3 centers each circle at its left edge,
        // width 200, radius 10 and no padding give centers at 0, 100 and 180, all at y 30.
        dots[0] = new Dot(Color.parseColor("#42bfff"), dotRadius, getPaddingLeft());
        dots[1] = new Dot(Color.parseColor("#db2f87"), dotRadius, bounds.centerX());
        dots[2] = new Dot(Color.parseColor("#ffa827"), dotRadius, bounds.width() - getPaddingRight() - dotRadius * 2);
        startAnimation();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (Dot dot : dots) {
            dot.draw3(canvas);
        }
        // once the moving dot reaches the middle one, they trade places
        if (!swapped && dots[2].overlaps(dots[1])) {
            Dot temp = dots[1];
            dots[1] = dots[2];
            dots[2] = temp;
            dots[1].moveTo(bounds.centerX());
            swapped = true;
        }
    }

    private boolean swapped;

    private static class Dot {
        private RectF circle;
        private RectF trackArea;
        private Paint paint;

        public Dot(int color, float radius, float left) {
            // The circle is a square one diameter wide spanning y from 2r to 4r, so every dot
            // shares one row; trackArea is a band r/2 wide around the circle's center over the
            // same span.
            circle = new RectF(left, radius * 2, left + radius * 2, radius * 4);
            float trackRadius = radius / 4;
            trackArea = new RectF(circle.centerX() - trackRadius, circle.top, circle.centerX() + trackRadius, circle.bottom);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
        }

        public void draw3(Canvas canvas) {
            // The circle is drawn centered at circle.left, since centerX minus dotRadius equals
            // the left edge.
            canvas.drawCircle(circle.centerX() - dotRadius, circle.centerY(), circle.width() / 2, paint);
        }

        public boolean overlaps(Dot other) {
            // True when the other dot's center is within r/4 horizontally of this dot's center and
            // inside the shared row.
            return trackArea.contains(other.circle.centerX(), other.circle.centerY());
        }

        public void moveTo(float left) {
            // right is set before left because width() reads the old edges; setting left first
            // would change the width used. The track is then recentered on the circle, keeping its
            // width.
            circle.right = circle.width() + left;
            circle.left = left;
            float trackWidth = trackArea.width();
            trackArea.right = circle.centerX() + trackWidth / 2;
            trackArea.left = circle.centerX() - trackWidth / 2;
        }
    }

    /**
     * Both properties cover the same range in opposite directions, from one diameter past the left
     * padding to one diameter short of the right edge: width 200, radius 10 and no padding make sX
     * go 20 to 180 and xS go 180 to 20 over 900 ms, repeating without end.
     */
    public void startAnimation() {
        // "sX" and "xS" drive setSX/setXS through reflection
        animator = ObjectAnimator.ofPropertyValuesHolder(
                LoadingView.this,
                PropertyValuesHolder.ofFloat("sX", dotRadius * 2 + getPaddingLeft(), getWidth() - dotRadius * 2 - getPaddingRight()),
                PropertyValuesHolder.ofFloat("xS", getWidth() - dotRadius * 2 - getPaddingRight(), dotRadius * 2 + getPaddingLeft())
        ).setDuration(900);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            // On repeat the values jump back to their start, so the slot 0 dot, which ended at the
            // right end, moves to slot 2 where xS begins, and the slot 2 dot, which ended at the
            // left end, moves to slot 0 where sX begins; each dot continues from where it stopped.
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                Dot temp = dots[0];
                dots[0] = dots[2];
                dots[2] = temp;
                swapped = false;
            }
        });
        animator.start();
    }

    /**
     * Does nothing until startAnimation has created the animator.
     */
    public void cancelAnimation() {
        if (animator != null)
            animator.cancel();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Called on each animator frame; invalidate schedules draw, which also runs the slot trade
     * check.
     */
    public void setSX(float left) {
        dots[0].moveTo(left);
        invalidate();
    }

    public void setXS(float left) {
        dots[2].moveTo(left);
        invalidate();
    }
}
