/*
 * Static helpers for a SocketListener: isBlocked returns false for every input, and deliver passes
 * the message straight to onSuccess.
 */
package com.cydero.m95xiu.live2.socket;

import android.os.Message;

import com.welraro.android.sdk.task.ResultCallback2;

public final class SocketMessages {

    public static boolean isBlocked(FilteredSocket.SocketListener listener, int messageType) {
        return false;
    }

    public static void deliver(FilteredSocket.SocketListener listener, ResultCallback2<Message> dispatcher, Message message, int what, int arg1, Object obj) {
        dispatcher.onSuccess(message);
    }
}
