/*
 * Declares the contract for hooks that may take over a click on a broadcast message, together with
 * the user ids each hook is tied to.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;

import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.data.BroadcastMessage;

/**
 * 消息点击拦截器
 */
public interface ClickInterceptor {
    int[] getUids();

    boolean onIntercept(Context context, BroadcastMessage broadcastMessage, RichMessageHolder messageHolder);
}
