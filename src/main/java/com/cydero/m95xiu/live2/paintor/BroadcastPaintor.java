/*
 * Binds the BroadcastPainter base class to BroadcastMessage data, and add passes each message to
 * the base class unchanged.
 */
package com.cydero.m95xiu.live2.paintor;

import android.content.Context;

import com.cydero.m95xiu.live2.data.BroadcastMessage;

public class BroadcastPaintor extends BroadcastPainter<BroadcastMessage> {
    public BroadcastPaintor(Context context) {
        super(context);
    }

    @Override
    public void add(BroadcastMessage t) {
        super.add(t);
    }
}
