package com.cydero.m95xiu.linechat.feature;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechatstate.LineChatCodes.ChatStatus;
import com.cydero.m95xiu.linechatstate.StudioErrorTips;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

import io.agora.rtc.mediaio.AgoraTextureView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Video part of the one-to-one call screen. It owns the push controller: the local camera preview,
 * the RTC channel shared with the other side (named by the chat id), the remote view and the
 * overlays of a voice call or a pending video invite. The menu's camera, microphone and speaker
 * requests reach the controller through this feature.
 * <p>
 * The local preview fills the screen (mParent) until the remote video arrives; the remote view then
 * takes the full screen and the preview moves to the small window. A tap on the screen toggles the
 * menus (display code 1000).
 */
public class LineChatVideo<T extends ViewDataBinding> extends BaseFeature<T>
        implements View.OnTouchListener, LiveStudioBeautyLvPickerView.BeautyLvChangedListener {

    private static final String TAG = LineChatVideo.class.getSimpleName();

    View layout_line_chat_video_tips;
    TextView layout_line_chat_video_tips_invite_tv;
    TextView layout_line_chat_video_tip_tv;
    View layout_line_chat_call_voice;
    DobyAnimationView layout_line_chat_call_voice_wave_lav;
    CircleImageView layout_line_chat_call_voice_head_civ;
    TextView layout_line_chat_call_voice_name_tv;
    TextView layout_line_chat_call_voice_id_tv;
    TextView layout_line_chat_call_voice_price_tv;
    TextView layout_line_chat_call_voice_invite_content_tv;
    TextView layout_line_chat_call_voice_tips_tv;

    public final LineChatActivity activity;

    /**
     * Window the local preview moves into once the remote video is shown. Set by the host before
     * initViews.
     */
    protected ViewGroup smallVideoView;

    /**
     * Push (RTC connection) and socket failure banners. Set by the host before initViews.
     */
    protected StudioErrorTips errorTips;

    AgoraTextureView localTextureView;
    AgoraTextureView remoteTextureView;

    private LivePushController pushController;

    /**
     * The RTC session of the running chat, or null while no chat runs.
     */
    private LineChatVideoCallback session;

    /**
     * Receives the RTC connection state from the session.
     */
    final ConnectionState chatHelper = new ConnectionState();

    public LineChatVideo(@NonNull LineChatActivity activity, T binding, View parent) {
        super(activity, binding, parent);
        this.activity = activity;
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
        ButterKnife.bind(this, binding.getRoot());
        if (pushController == null) {
            // Chat mode (link config 2): the controller creates no preview view of its own but uses
            // the one handed to setTextureView.
            pushController = new LivePushController(activity, (ViewGroup) mParent, this,
                    LivePushController.PushConfigFactory.createLinkConfig(2), null,
                    new LivePushController.DefaultPushCallback() {
                        @Override
                        public void onPushStateChanged(LivePushController.PushConfig config, boolean isReady, boolean fromSplitPk) {
                            chatHelper.setConnected(isReady);
                        }
                    });
            pushController.setTextureView(createTextureView((ViewGroup) mParent, true));
            pushController.initPreview();
        }
        if (activity.vm() != null) {
            applyState(activity.vm().getState());
        }
    }

    /**
     * Creates a texture view in parent (below its other children, filling it) and keeps it as the
     * local or the remote view, detaching the view it replaces.
     */
    AgoraTextureView createTextureView(ViewGroup parent, boolean local) {
        AgoraTextureView old = local ? localTextureView : remoteTextureView;
        detach(old);
        AgoraTextureView view = new AgoraTextureView(activity);
        if (parent != null) {
            parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (local) {
            localTextureView = view;
        } else {
            remoteTextureView = view;
            // The remote video takes the full screen, so the local preview goes to the small
            // window.
            if (parent == mParent) {
                moveLocalPreview(smallVideoView);
            }
        }
        return view;
    }

    private void moveLocalPreview(ViewGroup target) {
        if (target == null || localTextureView == null || localTextureView.getParent() == target) {
            return;
        }
        detach(localTextureView);
        target.addView(localTextureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        target.setVisibility(View.VISIBLE);
        if (pushController != null) {
            pushController.setTextureView(localTextureView);
        }
    }

    private static void detach(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public LivePushController getBeautyHost() {
        return pushController;
    }

    /**
     * Joins the chat's RTC channel; a second call while a session runs is ignored.
     */
    public void beginLineChat(String channel) {
        if (pushController == null || session != null) {
            return;
        }
        LogUtils.logWarnWithTag(TAG, "beginLineChat channel=" + channel);
        session = new LineChatVideoCallback(this, pushController, activity, channel, false, false);
        pushController.startSplitScreenPk(session);
    }

    /**
     * Leaves the channel, drops the remote view and puts the local preview back on the full screen.
     */
    public void endLineChat() {
        if (pushController == null || session == null) {
            return;
        }
        LogUtils.logWarnWithTag(TAG, "endLineChat channel=" + session.getChannelName());
        pushController.stopSplitScreenPk();
        session = null;
        detach(remoteTextureView);
        remoteTextureView = null;
        moveLocalPreview((ViewGroup) mParent);
        if (smallVideoView != null) {
            smallVideoView.setVisibility(View.GONE);
        }
    }

    public boolean isOtherCameraOn() {
        return session != null && session.isActive() && !session.isRemoteVideoMuted();
    }

    public ChatStatus getCameraState() {
        return new ChatStatus(activity.vm().getInviteState(), activity.isMyCameraOn(), isOtherCameraOn());
    }

    public boolean setLocalVideoMute(boolean mute) {
        if (pushController != null && pushController.setLocalVideoMute(mute)) {
            if (localTextureView != null) {
                localTextureView.setVisibility(mute ? View.INVISIBLE : View.VISIBLE);
            }
            return true;
        }
        return false;
    }

    public boolean setMuteAudioCapture(boolean mute) {
        return pushController != null && pushController.setAudioCaptureMuted(mute);
    }

    public boolean switchCamera() {
        return pushController != null && pushController.switchCamera();
    }

    public boolean toggleEnableSpeakerphone() {
        return pushController != null && pushController.toggleSpeakerphone();
    }

    public boolean isPushFailShowing() {
        return errorTips != null && errorTips.isPushErrorShowing();
    }

    public boolean isSocketFailShowing() {
        return errorTips != null && errorTips.isSocketErrorShowing();
    }

    public void showSocketFail(boolean show) {
        if (errorTips != null) {
            errorTips.showSocketErrorTip(!show);
        }
    }

    @Override
    public void onBeautyLvChanged(int beautyLv) {
        if (pushController != null) {
            pushController.onBeautyLvChanged(beautyLv);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mParent) {
            return false;
        }
        // A tap on the screen shows or hides the menus and closes the beauty panel.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.setDisplayEnum(1000);
        }
        return true;
    }

    /**
     * A running chat (pending) joins the RTC channel named by the chat id; an ended one (waiting)
     * leaves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatStateChanged(LineChatCodes.LineChatSession state) {
        if (state == null) {
            return;
        }
        applyState(state);
        if (state.isPending()) {
            activity.startLineChat(String.valueOf(activity.vm().getChatId()));
        } else if (state.isWaiting()) {
            activity.stopLineChat();
        }
    }

    /**
     * Voice calls (type 1) show the other party's card, with the invite text while ringing and the
     * wave animation once the call runs. Video calls (type 2) show the invite tips while ringing.
     */
    private void applyState(LineChatCodes.LineChatSession state) {
        if (state == null || layout_line_chat_call_voice == null) {
            return;
        }
        boolean ringing = state.isConnected();
        String name = state.dialIn ? state.user.getNickName() : state.anchor.getNickName();
        String invite = state.dialIn ? ResourceText.getFormattedText(R.string.line_chat_anchor2user, name)
                : ResourceText.getFormattedText(R.string.line_chat_user2anchor, name);
        if (state.isDialInType()) {
            layout_line_chat_video_tips.setVisibility(View.GONE);
            layout_line_chat_call_voice.setVisibility(View.VISIBLE);
            layout_line_chat_call_voice_name_tv.setText(name);
            layout_line_chat_call_voice_id_tv.setText("ID:" + (state.dialIn ? state.user.getUid() : state.anchor.getUid()));
            layout_line_chat_call_voice_price_tv.setText(ResourceText.replaceGameAndCoin(activity.vm().getPricePerMinute() + "#coin#/分钟"));
            ImageHelper.loadCircleImage(getActivity(), state.dialIn ? state.user.getAvatar_url() : state.anchor.getHeadUrl(),
                    layout_line_chat_call_voice_head_civ, R.drawable.img_user_icon);
            layout_line_chat_call_voice_invite_content_tv.setText(invite);
            layout_line_chat_call_voice_invite_content_tv.setVisibility(ringing ? View.VISIBLE : View.GONE);
            layout_line_chat_call_voice_tips_tv.setText(ResourceText.getText(R.string.line_chat_notif_tips_audio));
            layout_line_chat_call_voice_tips_tv.setVisibility(ringing ? View.VISIBLE : View.GONE);
            if (state.isPending()) {
                layout_line_chat_call_voice_wave_lav.playAnimation();
            } else {
                layout_line_chat_call_voice_wave_lav.cancelAnimation();
            }
        } else {
            layout_line_chat_call_voice.setVisibility(View.GONE);
            layout_line_chat_video_tips.setVisibility(ringing ? View.VISIBLE : View.GONE);
            layout_line_chat_video_tips_invite_tv.setText(invite);
            layout_line_chat_video_tip_tv.setText(ResourceText.getText(R.string.line_chat_notif_tips_video));
        }
    }

    /**
     * Code 1002 (beauty panel shown) hides the overlays; showing again restores them from the
     * current state.
     */
    @Override
    public void setVisibleAnim(int reEnterType, int theme, Object nextObj, long todelay) {
        super.setVisibleAnim(reEnterType, theme, nextObj, todelay);
        if (layout_line_chat_call_voice == null) {
            return;
        }
        if (reEnterType == 3) {
            layout_line_chat_call_voice.setVisibility(View.GONE);
            layout_line_chat_video_tips.setVisibility(View.GONE);
        } else if (reEnterType == 2 && activity.vm() != null) {
            applyState(activity.vm().getState());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pushController != null) {
            pushController.pausePreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pushController != null) {
            pushController.resumePreview();
        }
    }

    @Override
    public void clear() {
        super.clear();
        session = null;
        if (pushController != null) {
            pushController.clear();
            pushController = null;
        }
    }

    /**
     * RTC connection state of the running chat: while it is down the push failure banner shows.
     */
    class ConnectionState {
        void setConnected(boolean connected) {
            if (errorTips != null) {
                errorTips.showPushErrorTip(connected);
            }
        }
    }
}
