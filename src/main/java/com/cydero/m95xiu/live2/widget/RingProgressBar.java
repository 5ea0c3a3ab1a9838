/*
 * Draws one stroked arc whose length follows an integer progress value at 3.6 degrees per unit, so
 * 100 makes a full circle, using a color and stroke width taken from XML attributes. onMeasure
 * fits the arc's bounding square to the padded content area. setProgress stores the value and
 * schedules a redraw.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;

public class RingProgressBar extends View {

    private Paint paint;
    private RectF arcBounds;
    private int ringWidth;
    private int progress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
            R.styleable.RingProgressBar, defStyleAttr, 0);
        int ringColor = a.getColor(R.styleable.RingProgressBar_ringColor, Color.WHITE);
        // The stroke width defaults to 10 px when the attribute is absent.
        ringWidth = a.getDimensionPixelSize(R.styleable.RingProgressBar_ringWidth, 10);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ringColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(ringWidth);

        arcBounds = new RectF();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress < 0) {
            return;
        }

        // The arc always ends at 270 degrees (the top) and grows counterclockwise from there:
        // progress 25 sweeps 90 degrees, from 180 (the left side) up to the top. Values above 100
        // are not clamped.
        float sweepAngle = progress * 3.6f;
        canvas.drawArc(arcBounds, 270 - sweepAngle, sweepAngle, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());

        int centerX = width / 2 + getPaddingLeft();
        int centerY = height / 2 + getPaddingTop();

        // The stroke is centered on the path, so shrinking the diameter by one ring width keeps it
        // inside the view: a 100 px square with width 10 gives radius 45, and the stroke reaches
        // 50.
        int radius = (Math.min(width, height) - ringWidth) / 2;

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
        // Unlike invalidate, postInvalidate may be called from a non-UI thread.
        postInvalidate();
    }
}
