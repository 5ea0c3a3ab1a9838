/*
 * Draws a centred row of page dots, one per page, with the dot at the current index in the
 * selected color and the rest in the normal color. The size and both colors come from styled
 * attributes and are fixed after construction; setCount remeasures and redraws, while setIndex
 * only redraws.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;

public class PageIndicatorView extends View {

    private int count;
    private int currentIndex;

    private final int indicatorSize;
    private final int normalColor;
    private final int selectedColor;

    private final Paint paint = new Paint();

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, defStyleAttr, 0);
        // indicatorSize is both the dot diameter and the gap between dots; unset colors default to
        // fully transparent.
        indicatorSize = typedArray.getDimensionPixelSize(R.styleable.PageIndicatorView_indicator_size, 0);

        normalColor = typedArray.getColor(R.styleable.PageIndicatorView_indicator_color_normal, 0x00000000);
        selectedColor = typedArray.getColor(R.styleable.PageIndicatorView_indicator_color_selected, 0x00000000);

        typedArray.recycle();

        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One page or none draws nothing.
        if (count <= 1)
            return;

        // Starts at the content centre and moves left by half the row width, count dots plus count
        // - 1 gaps of one size each. E.g. count 3 and size 10 give a 50 px row, with dot centres
        // at offset + 5, + 25 and + 45.
        int offset = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        offset -= (count * indicatorSize * 2 - indicatorSize) / 2;

        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentIndex ? selectedColor : normalColor);
            canvas.drawCircle(offset + indicatorSize * 2 * i + (indicatorSize >> 1), top, indicatorSize >> 1, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same row width as onDraw plus padding, one dot high; resolveSize fits it to the parent's
        // spec.
        int measuredWidth = getPaddingLeft() + indicatorSize * 2 * count - indicatorSize + getPaddingRight();
        int measuredHeight = getPaddingTop() + indicatorSize + getPaddingBottom();

        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    /**
     * An index outside 0 to count - 1 leaves every dot in the normal color.
     */
    public void setIndex(int index) {
        this.currentIndex = index;
        invalidate();
    }
}
