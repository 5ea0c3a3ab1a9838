/*
 * Bridges VoicePlayer callbacks for one local voice entry: each event posts a runnable through the
 * view model's postTask, carrying this listener. The listener supplies the entry's position and
 * the view model whose voiceList that runnable then updates.
 */
package com.cydero.m95xiu.linechat.vm;

import android.net.Uri;

import com.cydero.m95xiu.module.notification.voice.VoicePlayer;

class VoiceStatusListener implements VoicePlayer.VoicePlayCallback {
    final int position;
    final LineChatCoverViewModel viewModel;

    VoiceStatusListener(LineChatCoverViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onStart(Uri uri) {
        viewModel.postTask(new VoicePlayingRunnable(this));
    }

    @Override
    public void onCompletion(Uri uri) {
        viewModel.postTask(new VoiceStopRunnable(this));
    }

    @Override
    public void onError(Uri uri) {
        viewModel.postTask(new VoiceResetRunnable(this));
    }
}
