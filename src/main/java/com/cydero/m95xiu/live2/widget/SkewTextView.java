/*
 * Draws its text turned 15 degrees clockwise about the view's center, leaving measuring and layout
 * as in AppCompatTextView.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SkewTextView extends AppCompatTextView {
    public SkewTextView(Context context) {
        super(context);
    }

    public SkewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkewTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore bracket the rotation, so it affects only this view's own drawing and
        // not later drawing on the same canvas.
        canvas.save();
        //此处定义了倾斜角度和中心点
        canvas.rotate(15, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
        canvas.restore();
    }
}
