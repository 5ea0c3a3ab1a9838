/*
 * Carries one connection flag from LineChatVideoCallback and, when run, passes it to the video's
 * chat helper, but only while the owning activity is still alive.
 */
package com.cydero.m95xiu.linechat.feature;

class ConnectStatusRunnable implements Runnable {
    final LineChatVideoCallback callback;
    final boolean connected;

    ConnectStatusRunnable(LineChatVideoCallback lineChatVideoCallback, boolean z) {
        this.callback = lineChatVideoCallback;
        this.connected = z;
    }

    @Override
    public void run() {
        if (this.callback.video.activity.isAlive()) {
            this.callback.video.chatHelper.setConnected(this.connected);
        }
    }
}
