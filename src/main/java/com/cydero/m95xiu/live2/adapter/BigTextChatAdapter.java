/*
 * Chat message queue view that keeps its parent's binding unchanged and only overrides text size.
 * The size is the big-text dimension in pixels, or 13 when no context is set.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.View;

import com.cydero.library.baselive.R;

public class BigTextChatAdapter extends MessageQueueView {

    public BigTextChatAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(QueuedMessage msg, View view) {
        super.bindView(msg, view);
    }

    @Override
    protected float textSize() {
        return context != null ? context.getResources().getDimensionPixelSize(R.dimen.live_broadcast_big_textsize) : 13;
    }
}
