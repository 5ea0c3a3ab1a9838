package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView placed inside a scrolling parent: it measures tall enough to show every row, so the
 * parent does the scrolling.
 */
public class NestedListView extends ListView {

	public NestedListView(Context context) {
		super(context);
	}

	public NestedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NestedListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// let the list grow to show all its rows
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
