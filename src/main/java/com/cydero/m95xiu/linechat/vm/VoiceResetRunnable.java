/*
 * Runs after a playback error: resets the entry at the listener's position to status 0 and
 * refreshes the host, unless the list has since shrunk below that position.
 */
package com.cydero.m95xiu.linechat.vm;

class VoiceResetRunnable implements Runnable {
    final VoiceStatusListener listener;

    VoiceResetRunnable(VoiceStatusListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener.position < listener.viewModel.voiceList.size()) {
            listener.viewModel.voiceList.get(listener.position).setVoiceStatus(0);
            listener.viewModel.voiceNotifyDataSetChanged();
        }
    }
}
