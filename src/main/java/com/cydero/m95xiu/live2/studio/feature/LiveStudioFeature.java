package com.cydero.m95xiu.live2.studio.feature;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimetra.video.VideoMnt;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.linechatstate.StudioErrorTips;
import com.cydero.m95xiu.live.studio.control.LiveKeyRequester;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;

/**
 * Video part of the anchor's studio. It owns the push controller: the camera preview in mParent
 * (the video layout), the stream pushed with the key the view model fetches, and the split PK RTC
 * session whose remote stream is drawn into container. Push and socket failure banners go into
 * rightFrame; both mParent and rightFrame are set by the host before initViews.
 */
public class LiveStudioFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T>
        implements View.OnTouchListener, LiveStudioBeautyLvPickerView.BeautyLvChangedListener {

    private static final String TAG = LiveStudioFeature.class.getSimpleName();

    public final LiveStudioActivity activity;

    /**
     * Holder of the push and socket failure banners.
     */
    protected ViewGroup rightFrame;

    /**
     * Holder of the split PK partner's stream, above the local preview.
     */
    ViewGroup container;

    private final LivePushController.PushConfig pushConfig;
    private LivePushController pushController;
    private PullStreamRenderer splitSession;
    private StudioErrorTips errorTips;
    private TextView debugView;

    /**
     * Share of the PK canvas width taken by this anchor; 0.5 is an even split.
     */
    private float selfScreenRatio = 0.5f;

    public LiveStudioFeature(@NonNull LiveStudioActivity activity, @NonNull T binding, @Nullable View parent, LivePushController.PushConfig pushConfig) {
        super(activity, binding, parent);
        this.activity = activity;
        this.pushConfig = pushConfig;
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
        if (pushController != null || !(mParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup videoLayout = (ViewGroup) mParent;
        container = new FrameLayout(activity);
        videoLayout.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (rightFrame != null) {
            // The banners are laid out with LinearLayout params, one below the other.
            LinearLayout tips = new LinearLayout(activity);
            tips.setOrientation(LinearLayout.VERTICAL);
            rightFrame.addView(tips, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            errorTips = new StudioErrorTips(tips);
        }
        pushController = new LivePushController(activity, videoLayout, this, pushConfig, activity.getLocation(), new StudioPushCallback());
        pushController.initPreview();
    }

    public LivePushController getBeautyHost() {
        return pushController;
    }

    public boolean switchCamera() {
        return pushController != null && pushController.switchCamera();
    }

    public View getPushDrawView() {
        return pushController != null ? pushController.getPreviewView() : null;
    }

    /**
     * While paused the stream carries the studio-paused effect; resuming puts the default effect
     * back.
     */
    public void setPauseState(boolean paused) {
        if (pushController != null) {
            pushController.setSticker(paused ? LiveStudioFaceUResManager.getInstance().getStudioPausedEffect() : null);
        }
    }

    public void stopVideo() {
        if (pushController != null) {
            pushController.stopPreview();
        }
    }

    /**
     * Joins the split PK channel accepted from an apply; the channel is named by the PK id.
     */
    public void startSplitPk(PkStatusBean apply) {
        if (apply != null) {
            startSplitSession(String.valueOf(apply.getPk()), null);
        }
    }

    /**
     * Joins the split PK channel named channel for the running PK info.
     */
    public void startSplitPk(PkInfo info, String channel) {
        startSplitSession(channel, info);
    }

    private void startSplitSession(String channel, PkInfo info) {
        if (pushController == null || splitSession != null) {
            return;
        }
        LogUtils.logWarnWithTag(TAG, "startSplitPk channel=" + channel);
        selfScreenRatio = 0.5f;
        splitSession = new PullStreamRenderer(this, pushController, activity, channel, info);
        pushController.startSplitScreenPk(splitSession);
    }

    public void stopSplitPk() {
        if (pushController == null || splitSession == null) {
            return;
        }
        LogUtils.logWarnWithTag(TAG, "stopSplitPk channel=" + splitSession.getChannelName());
        pushController.stopSplitScreenPk();
        splitSession = null;
        selfScreenRatio = 0.5f;
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Once the PK is over the anchor's own stream is pushed to the CDN again.
     */
    public void tryPushSendAsSplitDataBack() {
        if (pushController != null) {
            pushController.startPushIfReady();
        }
    }

    public void adjustUserPlaybackSignalVolume(int volume) {
        if (splitSession != null) {
            splitSession.setRemoteVolume(volume);
        }
    }

    public float curSelfScreenViewRatio() {
        return selfScreenRatio;
    }

    public void setSplitScreenRatio(float ratio) {
        selfScreenRatio = ratio;
        if (splitSession != null) {
            splitSession.setTranscodeRatio(ratio);
        }
    }

    public void resetSplitScreenRatio() {
        selfScreenRatio = 0.5f;
        if (splitSession != null) {
            splitSession.resetLayout();
        }
    }

    public boolean isPushFailShowing() {
        return errorTips != null && errorTips.isPushErrorShowing();
    }

    public boolean isSocketFailShowing() {
        return errorTips != null && errorTips.isSocketErrorShowing();
    }

    public void showPushFail(boolean show) {
        if (errorTips != null) {
            errorTips.showPushErrorTip(!show);
        }
    }

    public void showSocketFail(boolean show) {
        if (errorTips != null) {
            errorTips.showSocketErrorTip(!show);
        }
    }

    /**
     * Shows the stream key, the CDN address and the engine version over the video.
     */
    public void showDebugInfo(boolean show) {
        if (!(mParent instanceof ViewGroup)) {
            return;
        }
        if (debugView == null) {
            debugView = new TextView(activity);
            debugView.setTextColor(Color.WHITE);
            debugView.setTextSize(10);
            ((ViewGroup) mParent).addView(debugView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (show && pushController != null) {
            String[] cdn = pushController.getCdnAddress();
            debugView.setText("key=" + activity.vm().getStreamKey() + "\ncdn=" + cdn[0] + ":" + cdn[1]
                    + "\nserver=" + pushController.getPushServerIndex() + "\nsdk=" + pushController.getSdkVersion()
                    + "\npushing=" + pushController.isPushing() + ",split=" + pushController.isSplitScreenActive());
        }
        debugView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBeautyLvChanged(int level) {
        if (pushController != null) {
            pushController.onBeautyLvChanged(level);
        }
    }

    /**
     * Touches on the video are the room's own touches (closing panels, the menus).
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onTouch(v, event);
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
        splitSession = null;
        if (pushController != null) {
            pushController.clear();
            pushController = null;
        }
    }

    /**
     * Ties the controller to the studio's view model: the push key comes from it, the push state
     * drives the failure notice, and the stream results and samples go to its statistics.
     */
    private class StudioPushCallback extends LivePushController.DefaultPushCallback {

        @Override
        public void onPushStateChanged(LivePushController.PushConfig config, boolean isReady, boolean fromSplitPk) {
            if (activity.vm() != null) {
                activity.vm().notifyPushFail(!isReady);
            }
        }

        /**
         * The preview is up: a fresh key is fetched and the push starts with it.
         */
        @Override
        public void onPreviewReady(View previewView, VideoMnt ve) {
            if (activity.vm() == null) {
                return;
            }
            activity.vm().setStreamKeyCallback(new ResultCallback<LiveKeyRequester.StreamKey>() {
                @Override
                public void onSuccess(LiveKeyRequester.StreamKey streamKey) {
                    super.onSuccess(streamKey);
                    if (pushController != null) {
                        pushController.startPushIfReady();
                    }
                }
            });
        }

        @Override
        public void onPushResult(int errorType, int extra1, int extra2) {
            if (activity.vm() != null && pushController != null) {
                activity.vm().reportStreamInfo(errorType, extra1, extra2, pushController.getPushServerIndex(),
                        pushController.getCdnAddress(), pushController.getSdkVersion());
            }
        }

        /**
         * Stream samples: extra1 is the frame rate and extra2 the bit rate in kbps.
         */
        @Override
        public void onStreamEvent(int extra1, int extra2) {
            if (activity.vm() != null) {
                activity.vm().recordSample(extra1, extra2);
            }
        }

        @NonNull
        @Override
        public LiveKeyRequester.StreamKey getStreamKey() {
            return activity.vm().getStreamKey();
        }
    }
}
