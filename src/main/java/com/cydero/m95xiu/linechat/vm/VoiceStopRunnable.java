/*
 * Runs when playback completes: sets the entry at the listener's position back to status 0 and
 * refreshes the host, skipping the update if that index no longer exists.
 */
package com.cydero.m95xiu.linechat.vm;

class VoiceStopRunnable implements Runnable {

    final VoiceStatusListener listener;

    VoiceStopRunnable(VoiceStatusListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener.position < listener.viewModel.voiceList.size()) {
            listener.viewModel.voiceList.get(listener.position).setVoiceStatus(0);
            listener.viewModel.voiceNotifyDataSetChanged();
        }
    }
}
