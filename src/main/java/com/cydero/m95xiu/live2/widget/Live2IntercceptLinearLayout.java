/*
 * Keeps touch gestures inside this linear layout from being taken by its ancestors. On down, move
 * and scroll it asks the parent not to intercept, and it lifts that request on up or cancel. Its
 * own interception is still decided by LinearLayout. Every constructor makes it clickable and
 * focusable. onTouchEvent always consumes the event, so touches that reach it are never passed
 * back up. Both dispatch overrides only forward to the superclass.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class Live2IntercceptLinearLayout extends LinearLayout {

    public Live2IntercceptLinearLayout(Context context) {
        super(context);
        initTouchFocus();
    }

    public Live2IntercceptLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchFocus();
    }

    public Live2IntercceptLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchFocus();
    }

    /**
     * Called from all three constructors, so the view is clickable and focusable however it is
     * created.
     */
    private void initTouchFocus(){
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        return super.dispatchDragEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction() keeps pointer-index bits, so secondary-pointer events such as a second
        // finger going down match no case and leave the parent's state unchanged.
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Gives interception back to the parent once the gesture ends or is cancelled.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_SCROLL:
                getParent().requestDisallowInterceptTouchEvent(true);// 禁止父布局拦截
                break;
        }
        return  super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every event here is what stops touches from reaching views behind this layout.
        return true;
    }
}
