/*
 * Base click interceptor that first rewrites the message sender's jump extras through
 * LiveChatHelper.buildJumpChater, then leaves the click unconsumed.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.data.BroadcastMessage;

public abstract class AbstractChatHandler implements ClickInterceptor {

    @Override
    @CallSuper
    public boolean onIntercept(Context context, BroadcastMessage msg, RichMessageHolder holder) {
        holder.sender = LiveChatHelper.buildJumpChater(msg, msg.getSender());
        // Returning false lets the click go on; subclasses that call super can still return their
        // own result.
        return false;
    }
}
