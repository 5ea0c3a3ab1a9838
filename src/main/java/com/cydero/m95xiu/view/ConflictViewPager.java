package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * Horizontal ViewPager inside a parent that scrolls too (a vertical pager or a scrolling header):
 * once a gesture moves more sideways than up or down, the parent may no longer intercept it, so
 * the pages turn; a mostly vertical gesture is left to the parent.
 */
public class ConflictViewPager extends ViewPager {

    private final int touchSlop;
    private float downX;
    private float downY;

    public ConflictViewPager(Context context) {
        this(context, null);
    }

    public ConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop || dy > touchSlop) {
                    // sideways: keep the gesture; up or down: hand it to the parent
                    getParent().requestDisallowInterceptTouchEvent(dx > dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
