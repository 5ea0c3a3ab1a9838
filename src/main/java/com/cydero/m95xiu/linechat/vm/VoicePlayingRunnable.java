/*
 * Marks the voice entry at the listener's position as playing (status 1) and the other entry as
 * stopped (status 0), then refreshes the host. The bounds check skips the update if the list has
 * shrunk since playback began, and other ends as the last index unlike position.
 */
package com.cydero.m95xiu.linechat.vm;

class VoicePlayingRunnable implements Runnable {
    final VoiceStatusListener listener;

    VoicePlayingRunnable(VoiceStatusListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (listener.position < listener.viewModel.voiceList.size()) {
            int other = -1;
            for (int i = 0; i < listener.viewModel.voiceList.size(); i++) {
                if (i != listener.position) {
                    other = i;
                }
            }
            if (other > -1) {
                listener.viewModel.voiceList.get(other).setVoiceStatus(0);
            }
            listener.viewModel.voiceList.get(listener.position).setVoiceStatus(1);
            listener.viewModel.voiceNotifyDataSetChanged();
        }

    }
}
