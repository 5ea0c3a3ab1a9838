/*
 * Frame layout with the same touch policy as the constraint variant. It asks ancestors not to
 * intercept during a gesture and consumes every touch itself until setHandleStatus(false) hands
 * touches back to FrameLayout's default handling.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class Live2InterceptFrameLayout extends FrameLayout{

	/**
	 * When true, onTouchEvent defers to FrameLayout instead of consuming; only setHandleStatus
	 * changes it.
	 */
	boolean handleDisabled = false;

	public Live2InterceptFrameLayout(Context context) {
		super(context);
		initTouchFocus();
	}

	public Live2InterceptFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTouchFocus();
	}

	public Live2InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initTouchFocus();
	}

	private void initTouchFocus(){
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// As in the sibling layouts, getAction() is compared unmasked, so multi-pointer actions
		// fall through every case.
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_CANCEL:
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
		if(handleDisabled){
			return super.onTouchEvent(event);
		}else {
			// Consumes every touch while handling is enabled.
			return true;
		}
	}

	/**
	 * Needs an attached parent, because getParent() is used without a check. The flag is stored
	 * inverted, so enabled=true means this layout consumes touches.
	 */
	public void setHandleStatus(boolean enabled) {
		setClickable(enabled);
		setFocusable(enabled);
		setFocusableInTouchMode(enabled);
		getParent().requestDisallowInterceptTouchEvent(enabled);
        handleDisabled = !enabled;
	}

}
