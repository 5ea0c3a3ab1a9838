/*
 * Scroll view that reports only the new vertical offset of each scroll change to one registered
 * listener.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TitleScrollView extends ScrollView{

	
	/**
	 * Null until setScrollListener is called; scroll changes go unreported while it is null.
	 */
	private ScrollChangedListener scrollListener;
	
	public TitleScrollView(Context context) {
		super(context);
	}

	public TitleScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	
	/**
     * 设置滚动接口
     * @param listener
     */
    public void setScrollListener(ScrollChangedListener listener){
    	this.scrollListener = listener;
    }
    
    /**
     * The parent handles the change first. The horizontal offsets and the old vertical offset are
     * dropped, so the listener sees only t.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    	super.onScrollChanged(l, t, oldl, oldt);
    	if(null != scrollListener){
    		scrollListener.onScrollChanged(t);
    	}
    }

    public interface ScrollChangedListener{
    	public void onScrollChanged(int y);
    }
}
