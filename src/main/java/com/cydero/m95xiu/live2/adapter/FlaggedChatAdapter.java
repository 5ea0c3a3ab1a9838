/*
 * Message queue view that differs from its parent only by setting sorted to true.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;

public class FlaggedChatAdapter extends MessageQueueView {

    public FlaggedChatAdapter(Context context) {
        super(context);
        sorted = true;
    }
}
