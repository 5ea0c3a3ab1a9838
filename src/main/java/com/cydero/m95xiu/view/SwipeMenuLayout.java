package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row with a swipe menu: the first child is the content and fills the row; the other children
 * are menu buttons laid out to its right. Dragging the row left reveals them; letting go opens the
 * menu when more than half of it shows, else closes it. The open row is kept in a static cache so
 * the list can close it (getViewCache().closeMenu()).
 */
public class SwipeMenuLayout extends ViewGroup {

    private static SwipeMenuLayout viewCache;

    private final int touchSlop;
    private final Scroller scroller;
    private boolean swipeEnable = true;
    /** exclusive: opening this row closes the row opened before */
    private boolean exclusive;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    /**
     * Sets whether opening this row first closes the row that is open; returns this for chaining.
     */
    public SwipeMenuLayout setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
        return this;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable && getScrollX() != 0) {
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i == 0) {
                width = child.getMeasuredWidth();
            } else {
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                if (exclusive && viewCache != null && viewCache != this) {
                    viewCache.closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the open row's content closes it instead of clicking through
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    closeMenu();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int x = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    if (getScrollX() > menuWidth / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        if (exclusive && viewCache != null && viewCache != this) {
            viewCache.closeMenu();
        }
        viewCache = this;
        smoothTo(menuWidth);
    }

    public void closeMenu() {
        if (viewCache == this) {
            viewCache = null;
        }
        smoothTo(0);
    }

    public void quickClose() {
        if (viewCache == this) {
            viewCache = null;
        }
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private void smoothTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
