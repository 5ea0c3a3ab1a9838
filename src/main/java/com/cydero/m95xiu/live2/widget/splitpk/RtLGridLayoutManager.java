/*
 * GridLayoutManager that always lays out as right-to-left, whatever layout direction the
 * RecyclerView has. The constructors pass their arguments straight to the parent.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtLGridLayoutManager extends GridLayoutManager {

    public RtLGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtLGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RtLGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
