/*
 * RecyclerView that takes no touch events while it is not VISIBLE. It returns false from both
 * interception and handling, so the events stay with the parent or the views beneath. When visible
 * it acts as a plain RecyclerView.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AvClipRecyclerView extends RecyclerView {
    public AvClipRecyclerView(Context context) {
        super(context);
    }

    public AvClipRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvClipRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        // INVISIBLE and GONE both count as not visible here.
        if (getVisibility() != View.VISIBLE) return false;
        return super.onInterceptTouchEvent(e);
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (getVisibility() != View.VISIBLE) return false;
        return super.onTouchEvent(e);
    }
}
