/*
 * RelativeLayout whose height is set from its given width times the heightWidthRatio attribute, 1
 * by default, which makes it square.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.fenretia.android.subanchor.R;

//RelativeLayout with Height to Width ratio option
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        // No attributes are read here, so the ratio stays 1.
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    private float heightWidthRatio = 1f;

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquareRelativeLayout);
        heightWidthRatio = array.getFloat(R.styleable.SquareRelativeLayout_heightWidthRatio, 1f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width's size and mode are reused for height: width 300 px at ratio 1.5 gives a 450
        // px height spec, and the int cast drops fractions, so 301 px at 0.5 gives 150.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec)* heightWidthRatio), MeasureSpec.getMode(widthMeasureSpec)));
    }

}
