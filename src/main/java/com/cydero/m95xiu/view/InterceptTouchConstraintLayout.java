/*
 * A ConstraintLayout that tells its parent every touch is handled, while still dispatching each
 * event to its children as usual.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class InterceptTouchConstraintLayout extends ConstraintLayout {

    public InterceptTouchConstraintLayout(Context context) {
        super(context);
    }

    public InterceptTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Returning true on a down event that no child took keeps the gesture's later events
        // coming here.
        return true;
    }
}
