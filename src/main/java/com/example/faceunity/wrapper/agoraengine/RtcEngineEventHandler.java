package com.example.faceunity.wrapper.agoraengine;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine events a PK or link-mic session listens to. WorkerThread's EngineEventHandler passes
 * every engine callback on to each registered handler.
 */
public interface RtcEngineEventHandler {
    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onError(int err);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionLost();

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onRtmpStreamingStateChanged(String url, int state, int errCode);

    void onStreamPublished(String url, int error);

    void onStreamUnpublished(String url);

    void onTranscodingUpdated();

    void onRequestToken();

    void onTokenPrivilegeWillExpire(String token);
}
