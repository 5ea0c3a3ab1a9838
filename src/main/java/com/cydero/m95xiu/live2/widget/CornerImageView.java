/*
 * Draws an image view clipped to a rounded rectangle set in by the padding plus border_padding,
 * with an optional stroked border along that rectangle. onMeasure builds the clip path and border
 * rectangle from the measured size. draw applies the clip around the whole view, and onDraw can
 * lift it for the image itself when clip_src is false. draw and onDraw share saveCount, so onDraw
 * must run inside draw's save for the restores to pair up. setRadius relays out because the path
 * is rebuilt only in onMeasure.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cydero.library.baselive.R;

public class CornerImageView extends AppCompatImageView {

    private final Paint strokePaint = new Paint();
    private final Path clipPath = new Path();
    private final RectF contentRect = new RectF();
    private int saveCount;
    private int cornerRadius, borderPadding;
    private boolean clipSrc;

    public CornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public CornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView, defStyleAttr, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CornerImageView_corner_radius, 0);
        borderPadding = typedArray.getDimensionPixelSize(R.styleable.CornerImageView_border_padding, 0);
        clipSrc = typedArray.getBoolean(R.styleable.CornerImageView_clip_src, true);
        // The stroke is centered on the clip edge, so half of it falls outside the clip; the width
        // is doubled so the visible border matches the request, e.g. border_width 3px gives a 6px
        // stroke with 3px showing.
        strokePaint.setStrokeWidth(typedArray.getDimensionPixelSize(R.styleable.CornerImageView_border_width, 0) * 2);
        strokePaint.setColor(typedArray.getColor(R.styleable.CornerImageView_border_color, 0));
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // A field rather than a local because onDraw may restore and re-save; the final restore
        // then uses onDraw's newer count, which still returns the canvas to its state before draw.
        saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With clip_src false the image is drawn unclipped, and the clip is put back before the
        // border is stroked.
        if(!clipSrc) canvas.restoreToCount(saveCount);
        super.onDraw(canvas);
        if(!clipSrc) {
            saveCount = canvas.save();
            canvas.clipPath(clipPath);
        }
        if (cornerRadius > 0) {
            canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, strokePaint);
        } else {
            canvas.drawRect(contentRect, strokePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int left = getPaddingLeft() + borderPadding;
        int top = getPaddingTop() + borderPadding;
        int right = getMeasuredWidth() - getPaddingRight() - borderPadding;
        int bottom = getMeasuredHeight() - getPaddingBottom() - borderPadding;
        contentRect.set(left, top, right, bottom);

        clipPath.reset();
        // For a 100x100 view with no padding, border_padding 4 and radius 10, contentRect is
        // (4,4,96,96) and the path starts at (4,14); each corner is a quadratic curve whose
        // control point is the rectangle corner. With radius 0 the curves collapse to a plain
        // rectangle.
        clipPath.moveTo(left, top + cornerRadius);
        clipPath.quadTo(left, top, left + cornerRadius, top);
        clipPath.lineTo(right - cornerRadius, top);
        clipPath.quadTo(right, top, right, top + cornerRadius);
        clipPath.lineTo(right, bottom - cornerRadius);
        clipPath.quadTo(right, bottom, right - cornerRadius, bottom);
        clipPath.lineTo(left + cornerRadius, bottom);
        clipPath.quadTo(left, bottom, left, bottom - cornerRadius);
        clipPath.close();
    }

    public void setBorderColor(int color){
        strokePaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width){
        strokePaint.setStrokeWidth(width * 2);
        invalidate();
    }

    public void setRadius(int radius) {
        this.cornerRadius = radius;
        requestLayout();
    }
}
