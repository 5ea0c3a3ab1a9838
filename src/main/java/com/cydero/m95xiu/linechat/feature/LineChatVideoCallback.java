/*
 * Receives media-session callbacks for LineChatVideo as a SplitPkSession of LivePushController. It
 * builds remote texture views inside the video's current remote container. Connection changes are
 * deferred to ConnectStatusRunnable. On remote camera changes it shows a toast and posts a
 * ChatStatus on the EventBus with the invite state and both camera states.
 */
package com.cydero.m95xiu.linechat.feature;

import android.content.Context;
import android.view.ViewGroup;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.linechatstate.LineChatCodes.ChatStatus;
import com.cydero.m95xiu.live.studio.control.LivePushController;

import io.agora.rtc.mediaio.AgoraTextureView;

import org.greenrobot.eventbus.EventBus;

class LineChatVideoCallback extends LivePushController.SplitPkSession {
    final LineChatVideo video;

    @Override
    protected AgoraTextureView createRemoteView(AgoraTextureView agoraTextureView) {
        LogUtils.logDebugWithTag(this.logTag, "createTextureView call");
        // Reuse the container of the existing remote view if it is attached, else the feature's root
        ViewGroup parent = (ViewGroup) (this.video.remoteTextureView != null
                && this.video.remoteTextureView.getParent() != null
                ? this.video.remoteTextureView.getParent() : this.video.mParent);
        return this.video.createTextureView(parent, false);
    }

    LineChatVideoCallback(LineChatVideo lineChatVideo, LivePushController livePushController, Context context, String str, boolean z, boolean z2) {
        // SplitPkSession is an inner class of LivePushController, so it is constructed against
        // that controller instance with the outer.super(...) form.
        livePushController.super(context, str, z, z2);
        this.video = lineChatVideo;
    }

    @Override
    public void onConnectionChanged(boolean z) {
        LogUtils.logDebugWithTag(this.logTag + "_onConnectStatus", "isConnected=" + z);
        // The update goes through video.post, and ConnectStatusRunnable drops it if the activity
        // is no longer alive.
        this.video.post(new ConnectStatusRunnable(this, z));
    }

    @Override
    public void onRemoteVideoState(int i) {
        // 2: remote camera turned on, 3: remote camera turned off
        if (i != 2) {
            if (i == 3) {
                // The toast appears only while isOtherCameraOn still reports the opposite state,
                // so a repeated on or off event shows none; the ChatStatus is posted either way.
                // Values other than 2 and 3 are ignored.
                if (this.video.isOtherCameraOn()) {
                    SdkUtils.showMessageRes(R.string.line_chat_other_camera_off, 1);
                }
                EventBus instance = EventBus.getDefault();
                instance.post(new ChatStatus(this.video.activity.vm().getInviteState(), this.video.activity.isMyCameraOn(), this.video.isOtherCameraOn()));
            }
        } else {
            if (!this.video.isOtherCameraOn()) {
                SdkUtils.showMessageRes(R.string.line_chat_other_camera_on, 1);
            }
            EventBus instance2 = EventBus.getDefault();
            instance2.post(new ChatStatus(this.video.activity.vm().getInviteState(), this.video.activity.isMyCameraOn(), this.video.isOtherCameraOn()));
        }
    }
}
