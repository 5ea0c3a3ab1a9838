/*
 * Image view that reports size changes to a single listener, which can ask to be dropped.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvPlayerImageView extends AppCompatImageView {
    OnSizeChangedListener listener;

    public AvPlayerImageView(Context context) {
        super(context);
    }

    public AvPlayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvPlayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A listener that returns true is cleared and gets no later size changes; one that returns
        // false is kept. setmListener replaces any listener already held.
        if (listener != null && listener.onSizeChanged2(w, h, oldw, oldh)) {
            listener = null;
        }
    }

    public void setmListener(OnSizeChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSizeChangedListener {
        boolean onSizeChanged2(int w, int h, int oldw, int oldh);
    }
}
