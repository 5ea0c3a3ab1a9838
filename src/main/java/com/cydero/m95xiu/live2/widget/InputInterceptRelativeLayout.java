/*
 * A RelativeLayout that consumes all touches on itself and, while a gesture is in progress inside
 * it, tells its parent not to intercept. This keeps scrolling containers above it from taking
 * drags that start here. The request is released on up or cancel.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class InputInterceptRelativeLayout extends RelativeLayout{
    public InputInterceptRelativeLayout(Context context) {
        super(context);
        setupFocusable();
    }

    public InputInterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFocusable();
    }

    public InputInterceptRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFocusable();
    }

    /**
     * Being clickable and focusable lets this layout take focus in touch mode.
     */
    private void setupFocusable()
    {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewParent parent;
        // getAction is used without masking, so pointer-down and pointer-up events of a
        // multi-touch gesture match no case and leave the parent's setting unchanged.
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                parent = getParent();
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_SCROLL:
                parent = getParent();
                parent.requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Always returning true consumes every touch that reaches this layout, so touches on its
        // empty areas do not pass through to the views behind it.
        return true;
    }

}
