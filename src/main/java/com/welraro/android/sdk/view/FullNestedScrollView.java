/*
 * Scroll view that sizes itself to its largest visible child instead of to the incoming measure
 * spec.
 */
package com.welraro.android.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class FullNestedScrollView extends NestedScrollView {

	public FullNestedScrollView(@NonNull Context context) {
		super(context);
	}

	public FullNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public FullNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = 0;
		int h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childVisibility = child.getVisibility();
			if (childVisibility != GONE) {
				// Each child that is not GONE is measured with this view's own specs; width and
				// height are maxima taken separately, padding is not added, and with no visible
				// child the view measures 0 by 0.
				child.measure(widthMeasureSpec, heightMeasureSpec);
				w = Math.max(w, child.getMeasuredWidth());
				h = Math.max(h, child.getMeasuredHeight());
			}
		}
		setMeasuredDimension(w, h);
	}
}
