/*
 * Adjusts a LinearLayoutManager for a chat list in three ways: it absorbs
 * IndexOutOfBoundsException thrown during layout, passes every scroll state change to an optional
 * listener, and animates smooth scrolls at a fixed speed tied to screen density.
 */
package com.cydero.m95xiu.live2.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LiveChatLayoutManager extends LinearLayoutManager {
    /**
     * Null unless supplied through the listener constructor or setScrollListener. It is checked
     * before every call, so a missing listener is simply skipped.
     */
    private ScrollStateListener scrollListener;

    public interface ScrollStateListener {
        /**
         * Receives the state value from onScrollStateChanged unchanged, one of RecyclerView's
         * SCROLL_STATE_* constants.
         */
        void onScrollStateChange(int i);
    }

    public LiveChatLayoutManager(Context context) {
        super(context);
    }

    public LiveChatLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LiveChatLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses the single-argument super constructor, so orientation and reverse layout keep
     * LinearLayoutManager's defaults.
     */
    public LiveChatLayoutManager(Context context, ScrollStateListener listener) {
        super(context);
        this.scrollListener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Index errors during layout are logged instead of crashing
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is absorbed; any other exception from the layout pass
            // still propagates.
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Read once into a local so the null check and the call use the same listener instance.
        ScrollStateListener scrollStateListener = this.scrollListener;
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStateChange(state);
        }
    }

    /**
     * Passing null stops forwarding without any other effect.
     */
    public void setScrollListener(ScrollStateListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // 100 ms per inch of scroll distance
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // For example, at 440 dpi this gives 100 / 440 ≈ 0.227 ms per pixel. One inch is
                // 440 px, so it takes about 100 ms to cross regardless of density.
                return 100.0f / displayMetrics.densityDpi;
            }
        };
        // No bounds check is done here; the scroller searches for the target position and ends
        // once that item is laid out.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
