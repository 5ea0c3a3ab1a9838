/*
 * Draws a horizontal two-colour bar with rounded corners whose split point follows a percentage,
 * with a gradient fill and a light overlay on each side. onMeasure builds the rounded clip path
 * and calls updateLayout, which computes the split x, rebuilds both gradients and overlay bounds,
 * reports the split's offset from the centre and requests a redraw. setPercent animates percent
 * over 300 ms, calling updateLayout on each frame, and setReverse swaps the colour scheme. onDraw
 * repeats the split calculation to fill the two rectangles inside the clip.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;

public class TeamPkBarView extends View {

    private final Path clipPath = new Path();
    private final float cornerRadius = SizeUtils.dp2px(4.0F);

    private final Paint leftPaint = new Paint();
    private final Paint rightPaint = new Paint();

    /**
     * Share of the free middle span given to the left side: 0 puts the split at the left minimum,
     * 1 at the right one and 0.5 at the centre; values outside 0..1 are not clamped.
     */
    private float percent = 0.5f;

    // 每侧保留的最小宽度
    private final int capWidth = SizeUtils.dp2px(75.0F);

    /**
     * setPercent and resetPercent cancel the previous animator, so only one drives percent at a
     * time.
     */
    private ValueAnimator percentAnimator;

    /**
     * Either overlay may be null if the resource yields none; bounds are set in updateLayout and
     * drawing happens in onDraw, each guarded by a null check.
     */
    private Drawable leftLight = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_pk_bar_light_left, null);
    private Drawable rightLight = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_multi_pk_bar_light_right, null);

    /**
     * When true, the two colour pairs trade sides.
     */
    private boolean reverse;

    private OffsetListener offsetListener;

    public TeamPkBarView(Context context) {
        this(context, null);
    }

    public TeamPkBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamPkBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each side keeps capWidth unless the bar is narrower than twice that. If capWidth is 150 px
     * and the inner width is 400, width is 150 and the free span 100, so percent 0.7 gives cX = l
     * + 220 and an offset of 220 - 200 = 20. On a narrower bar width becomes half the bar and the
     * free span shrinks to zero, or one pixel for an odd width, fixing the split at the centre.
     */
    private void updateLayout() {
        int l, t, r, b;

        l = getPaddingLeft();
        t = getPaddingTop();
        r = getMeasuredWidth() - getPaddingRight();
        b = getMeasuredHeight() - getPaddingBottom();

        int oW = capWidth;

        int halfWidth = (r - l) / 2;

        int width = Math.min(oW, halfWidth);

        int cX = (int) (l + width + (r - l - 2 * width) * percent);

        if (reverse) {
            // Each gradient spans only its own side, from the bar edge to the split, so the
            // colours stretch as the split moves; that is why both are rebuilt on every layout
            // change.
            leftPaint.setShader(new LinearGradient(l, 0, cX, 0, 0xFF552BFC, 0xFF00FFEA, Shader.TileMode.CLAMP));
            rightPaint.setShader(new LinearGradient(cX, 0, r, 0, 0xFFFFB063, 0xFFF92F5A, Shader.TileMode.CLAMP));
        } else {
            leftPaint.setShader(new LinearGradient(l, 0, cX, 0, 0xFFF92F5A, 0xFFFFB063, Shader.TileMode.CLAMP));
            rightPaint.setShader(new LinearGradient(cX, 0, r, 0, 0xFF00FFEA, 0xFF552BFC, Shader.TileMode.CLAMP));
        }

        if (leftLight != null) {
            leftLight.setBounds(l, t, cX, b);
        }

        if (rightLight != null) {
            rightLight.setBounds(cX, t, r, b);
        }

        if (offsetListener != null) {
            // Offset from the bar's centre in pixels, negative when the left side is the smaller
            // one.
            offsetListener.onOffset(cX - l - halfWidth);
        }

        postInvalidate();
    }

    /**
     * Snaps back to the centre without animating; no layout runs if percent is already 0.5.
     */
    public void resetPercent() {
        if (percentAnimator != null) {
            percentAnimator.cancel();
        }
        if (percent != 0.5f) {
            percent = 0.5f;
            updateLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saving and restoring confines the rounded clip to this drawing; inside the clip the
        // canvas is filled white before the two sides.
        int i = canvas.save();

        canvas.clipPath(clipPath);

        canvas.drawColor(0xFFFFFFFF);

        int l, t, r, b;

        l = getPaddingLeft();
        t = getPaddingTop();
        r = getMeasuredWidth() - getPaddingRight();
        b = getMeasuredHeight() - getPaddingBottom();

        int oW = capWidth;

        int width = Math.min(oW, (r - l) / 2);

        // Must match the formula in updateLayout so the rectangles meet the gradient and overlay
        // bounds computed there.
        int cX = (int) (l + width + (r - l - 2 * width) * percent);

        canvas.drawRect(l, t, cX, b, leftPaint);
        canvas.drawRect(cX, t, r, b, rightPaint);

        if (leftLight != null) {
            leftLight.draw(canvas);
        }

        if (rightLight != null) {
            rightLight.draw(canvas);
        }

        canvas.restoreToCount(i);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int l, t, r, b;

        l = getPaddingLeft();
        t = getPaddingTop();
        r = getMeasuredWidth() - getPaddingRight();
        b = getMeasuredHeight() - getPaddingBottom();

        // The rounded rectangle is the union of four corner circles and three rectangles. It
        // depends on the measured size, so it is rebuilt on every measure, and updateLayout then
        // creates the gradients before the first draw.
        clipPath.reset();

        //左上
        clipPath.addCircle(l + cornerRadius, t + cornerRadius, cornerRadius, Path.Direction.CW);
        //右上
        clipPath.addCircle(r - cornerRadius, t + cornerRadius, cornerRadius, Path.Direction.CW);
        //左下
        clipPath.addCircle(l + cornerRadius, b - cornerRadius, cornerRadius, Path.Direction.CW);
        //右下
        clipPath.addCircle(r - cornerRadius, b - cornerRadius, cornerRadius, Path.Direction.CW);
        //中间矩形
        clipPath.addRect(l, t + cornerRadius, r, b - cornerRadius, Path.Direction.CW);
        //上下长方形
        clipPath.addRect(l + cornerRadius, t, r - cornerRadius, t + cornerRadius, Path.Direction.CW);
        clipPath.addRect(l + cornerRadius, b - cornerRadius, r - cornerRadius, b, Path.Direction.CW);

        updateLayout();

    }

    public void setOnOffsetListener(OffsetListener offsetListener) {
        this.offsetListener = offsetListener;
    }

    /**
     * Animates from the current value, which may be mid-animation, to the new one; an equal value
     * does nothing.
     */
    public void setPercent(float percent) {
        if (this.percent != percent) {

            if (percentAnimator != null) {
                percentAnimator.cancel();
            }

            percentAnimator = ValueAnimator.ofFloat(this.percent, percent);
            percentAnimator.setDuration(300L);
            percentAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                TeamPkBarView.this.percent = value;
                updateLayout();
            });
            percentAnimator.start();
        }
    }

    /**
     * Applies at once, with no animation, by rebuilding the gradients.
     */
    public void setReverse(boolean reverse) {
        if (this.reverse != reverse) {
            this.reverse = reverse;
            updateLayout();
        }
    }

    /**
     * Called from updateLayout with the split's pixel offset from the centre, on every animation
     * frame as well.
     */
    public interface OffsetListener {
        void onOffset(int offset);
    }
}
