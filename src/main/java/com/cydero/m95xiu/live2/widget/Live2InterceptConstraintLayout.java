/*
 * Keeps touches within this constraint layout away from ancestors, using the same down, move and
 * scroll requests as the linear and frame variants. onTouchEvent consumes everything by default.
 * setHandleStatus(false) turns that off: the view stops being clickable, the parent may intercept
 * again, and touches go to the default ConstraintLayout handling.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * @描述 自定义拦截事件的constraintlayout
 */
public class Live2InterceptConstraintLayout extends ConstraintLayout{

	/**
	 * False while the layout consumes its own touches; it becomes true only through
	 * setHandleStatus(false).
	 */
	boolean handleDisabled = false;

	public Live2InterceptConstraintLayout(@NonNull Context context) {
		super(context);
		initTouchFocus();
	}

	public Live2InterceptConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initTouchFocus();
	}

	public Live2InterceptConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			    //禁止父布局拦截
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Releases the request at the end of a gesture, so the parent can intercept the
				// next one.
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_SCROLL:
                //禁止父布局拦截
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
		}

		return  super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    //自己消费
		if(handleDisabled){
			// The default handling on a view that setHandleStatus made non-clickable normally does
			// not consume, so the event goes back up.
			return super.onTouchEvent(event);
		}else {
			return true;
		}
	}

	/**
	 * 手动设置是否由自己处理触摸事件
	 */
	public void setHandleStatus(boolean enabled) {
		// getParent() is dereferenced below, so this must be called after the view has been added
		// to a parent. Passing true restores the constructor's state and consuming onTouchEvent.
		setClickable(enabled);
		setFocusable(enabled);
		setFocusableInTouchMode(enabled);
		getParent().requestDisallowInterceptTouchEvent(enabled);
        handleDisabled = !enabled;
	}
}
