/*
 * Draws a single line along the bottom edge of an AppCompat edit text, on top of the normal text
 * drawing, with a white stroke paint that every constructor creates; setters change the line's
 * visibility, colour and stroke width.
 */
package com.cydero.library.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BottomLineEditText extends AppCompatEditText
{
    private Paint linePaint;
    private boolean lineVisible = true;

    public BottomLineEditText(Context context)
    {
        super(context);
        initPaint();
    }

    public BottomLineEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }

    public BottomLineEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint()
    {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The line runs from x 0 to width - 1 at y = height - 1, the last pixel row, so it stays
        // inside the view's bounds.
        if (lineVisible) {
            canvas.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1, linePaint);
        }
    }

    public void setLine(boolean show) {
        this.lineVisible = show;
        invalidate();
    }

    public void setPaintColor(int color) {
        if (linePaint != null) {
            linePaint.setColor(color);
            invalidate();
        }
    }

    /**
     * Zero or negative widths are ignored and the previous width stays; the paint starts at width
     * 0, which Android draws as a one-pixel hairline.
     */
    public void setPaintWidth(int paintWidth) {
        if (linePaint != null && paintWidth > 0) {
            linePaint.setStrokeWidth(paintWidth);
        }
    }
}
