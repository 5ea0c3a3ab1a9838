/*
 * A GridView whose height is measured for all its rows instead of the space its parent offers.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FindGridView extends GridView {

	public FindGridView(Context context) {
		super(context);
	}

	public FindGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FindGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// let the grid grow to show all its items
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits that MeasureSpec
		// leaves below its two mode bits. AT_MOST lets GridView report its full content height up
		// to that bound.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
