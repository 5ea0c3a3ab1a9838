/*
 * Declares what a call screen must offer: camera, audio capture, local video, camera switching and
 * speakerphone controls, the beauty panel, the message and socket-failure panels, and starting a
 * line chat for a room id or stopping it. It also takes in the playback callbacks of
 * LivePlayingView and the status queries of LineChatStatusView.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

public interface LineChatCallView extends LivePlayingView, LineChatStatusView, LineChatBaseView, LineChatViewMarker {
    boolean isMyCameraOn();

    boolean isOtherCameraOn();

    boolean setMuteAudioCapture(boolean mute);

    boolean isLocalVideoMuteSelected();

    boolean setLocalVideoMute(boolean muteLocalVideoMute);

    boolean switchCamera();

    boolean toggleEnableSpeakerphone();


    void showBeauty();

    void operateMessage(boolean show);

    void showSocketFail(boolean show);

    void startLineChat(String roomId);

    void stopLineChat();
}
