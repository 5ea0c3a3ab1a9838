/*
 * Specializes a PK split-screen session of the push controller for one channel. It places each
 * remote video in the feature's container. It also chooses the key to push with: first a full URL
 * from the view model, then a key built from the PK info's pull id, and otherwise the parent
 * session's default key.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live.studio.control.LiveKeyRequester;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.util.RoomJumper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.mediaio.AgoraTextureView;

/**
 * Holds the PK info and the owning feature so the overridden hooks can reach the activity, its
 * view model and the video container.
 */
class PullStreamRenderer extends LivePushController.SplitPkSession {
    final PkInfo pkInfo;
    final LiveStudioFeature feature;

    PullStreamRenderer(LiveStudioFeature feature, LivePushController pusher, Context context, String channel, PkInfo info) {
        // SplitPkSession is an inner class of LivePushController, so the given pusher becomes the
        // enclosing instance of this session.
        pusher.super(context, channel);
        this.pkInfo = info;
        this.feature = feature;
    }

    @Override
    protected AgoraTextureView createRemoteView(AgoraTextureView kiv) {
        // A view passed back in is first detached from its old parent, since a view can have only
        // one parent; a new view then replaces it instead of reusing it.
        if (kiv != null) {
            ViewParent parent = kiv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(kiv);
            }
        }
        kiv = new AgoraTextureView(feature.activity);
        feature.container.addView(kiv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return kiv;
    }

    @Override
    protected String getPushKey() {
        LiveKeyRequester.StreamKey key = feature.activity.vm().getStreamKey();

        // A stream key URL with a scheme, one containing ://, is pushed as is and wins over the
        // pull id; the key object itself must not be null.
        if (!TextUtils.isEmpty(key.getUrl()) && key.getUrl().contains("://")) {
            return key.getUrl();
        }

        if (null != pkInfo && !TextUtils.isEmpty(pkInfo.getPullId())) {
            // For a pull id of 123 the key becomes app/123; the mismatch check below only shows a
            // debug dialog and still returns this key.
            String key1 = "app/" + pkInfo.getPullId();
            LogUtils.logWarnWithTag(LivePushController.TAG + "_pull_id", "getAppId，改变了推流id：" + key1 + ",原始：" + super.getPushKey());
            // the pull id is expected to belong to the current room
            if (pkInfo.getPullNumber() != feature.activity.vm().getAnchor3().getAnchorId()) {
                RoomJumper.showDebugInfoDialog(feature.activity, "(push)返回了错误的pull_id=" + pkInfo.getPullId() + "(当前直播间id=" + feature.activity.vm().getAnchor3().getAnchorId() + ")");
            }
            return key1;
        }
        return super.getPushKey();
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
    }
}
