/*
 * A footer that, after each draw, changes its own top margin so that the content holding it
 * reaches the bottom of its nearest scrolling ancestor. If the content falls short, the margin
 * grows; if it overflows, the margin shrinks, but never below zero. The ancestor pair is found
 * once and then cached.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import com.welraro.android.sdk.util.ViewBoundsUtils;

public class RecyclerFooterLayout extends LinearLayout {

	private final Rect visibleRect = new Rect();
	/**
	 * This caches the scrolling ancestor and its direct child on the path to this view. It stays
	 * null, and the search is retried on each draw, while no such ancestor exists.
	 */
	private Pair<ScrollingView, View> scrollingPair;

	public RecyclerFooterLayout(Context context) {
		super(context);
	}

	public RecyclerFooterLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RecyclerFooterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Walks up the parents recursively. It returns the first ScrollingView ancestor paired with
	 * the view just below it, or null when it reaches a parent that is not a View.
	 */
	private Pair<ScrollingView, View> findScrollingParent(View view) {

		ViewParent parent = view.getParent();
		if (parent instanceof ScrollingView) {
			return new Pair<>((ScrollingView) parent, view);
		}

		if (parent instanceof View) {

			return findScrollingParent(((View) parent));
		}

		return null;
	}

	public void adjustTopMargin() {

		if (scrollingPair == null) {
			scrollingPair = findScrollingParent(this);
		}

		if (scrollingPair != null) {
			ViewGroup parent = (ViewGroup) scrollingPair.first;
			ViewBoundsUtils.getDescendantRect(parent, scrollingPair.second, visibleRect);

			// Example: with a parent height of 1000, a bottom of 900 and a margin of 0, the
			// distance is 100, so the margin becomes 100. With a bottom of 1050, the distance is
			// -50, so a margin of 100 becomes 50.
			int distance = parent.getHeight() - visibleRect.bottom;
			if (distance != 0) {
				// This cast requires the layout params given by this view's parent to be
				// MarginLayoutParams.
				ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
				int newTopMargin = Math.max(0, lp.topMargin + distance);
				// setLayoutParams is skipped when the clamped margin has not changed, because it
				// requests a new layout and this code runs on every draw.
				if (newTopMargin != lp.topMargin) {
					lp.topMargin = newTopMargin;
					setLayoutParams(lp);
				}
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The adjustment runs after the children have been drawn in each frame.
		super.dispatchDraw(canvas);

		adjustTopMargin();
	}
}
