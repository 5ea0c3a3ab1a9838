package com.example.faceunity.wrapper.agoraengine;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The handler given to the engine. It passes every callback on to each registered
 * RtcEngineEventHandler, in the order they were added.
 */
public class EngineEventHandler extends IRtcEngineEventHandler {
    private final CopyOnWriteArrayList<RtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();

    public void addEventHandler(RtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeEventHandler(RtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        for (RtcEngineEventHandler h : handlers) {
            h.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcEngineEventHandler h : handlers) {
            h.onLeaveChannel(stats);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcEngineEventHandler h : handlers) {
            h.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcEngineEventHandler h : handlers) {
            h.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onError(int err) {
        for (RtcEngineEventHandler h : handlers) {
            h.onError(err);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (RtcEngineEventHandler h : handlers) {
            h.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onConnectionLost() {
        for (RtcEngineEventHandler h : handlers) {
            h.onConnectionLost();
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (RtcEngineEventHandler h : handlers) {
            h.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (RtcEngineEventHandler h : handlers) {
            h.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        for (RtcEngineEventHandler h : handlers) {
            h.onRtmpStreamingStateChanged(url, state, errCode);
        }
    }

    @Override
    public void onStreamPublished(String url, int error) {
        for (RtcEngineEventHandler h : handlers) {
            h.onStreamPublished(url, error);
        }
    }

    @Override
    public void onStreamUnpublished(String url) {
        for (RtcEngineEventHandler h : handlers) {
            h.onStreamUnpublished(url);
        }
    }

    @Override
    public void onTranscodingUpdated() {
        for (RtcEngineEventHandler h : handlers) {
            h.onTranscodingUpdated();
        }
    }

    @Override
    public void onRequestToken() {
        for (RtcEngineEventHandler h : handlers) {
            h.onRequestToken();
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        for (RtcEngineEventHandler h : handlers) {
            h.onTokenPrivilegeWillExpire(token);
        }
    }
}
