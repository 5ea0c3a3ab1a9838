/*
 * An AppBarLayout scrolling-view behavior that always reports the header as overlapping its
 * scrolling child.
 */
package com.cydero.m95xiu.view.behavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 支持Overlap的 ScrollingViewBehavior
 */
public class OverlapScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public OverlapScrollingViewBehavior() {
        super();
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout attribute.
     */
    public OverlapScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean shouldHeaderOverlapScrollingChild() {
        // Returning true lets the app bar's overlap setting move the scrolling child up under the
        // header.
        return true;
    }

}
