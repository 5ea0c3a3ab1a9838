/*
 * Wraps a click listener so the clicked view's tag is set to the stored object before the listener
 * runs. With a null listener, clicks do nothing.
 */
package com.cydero.m95xiu.live.richtext;

import android.view.View;

public class TagClickListener implements View.OnClickListener {

    public View.OnClickListener listener;
    public Object tag;

    public TagClickListener(View.OnClickListener listener, Object tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            v.setTag(tag);
            listener.onClick(v);
        }
    }
}
