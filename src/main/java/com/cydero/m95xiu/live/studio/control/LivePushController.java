package com.cydero.m95xiu.live.studio.control;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.administrator.entity.FilterEnum;
import com.example.administrator.entity.RemoteEffect;
import com.example.faceunity.wrapper.agoraengine.RtcEngineEventHandler;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.example.faceunity.wrapper.shortvideoencoder.ShortVideoTextureMovieEncoder;
import com.example.liveview.ViEAndroidGLES20;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.live2.abs.studio.EffectSelectListener;
import com.cydero.m95xiu.live2.abs.studio.FaceBeautyController;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveVideoLayoutManager;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;
import com.cydero.m95xiu.live2.widget.studio.LiveStudioBeautyLvPickerView;
import com.brimetra.video.VideoEvent;
import com.brimetra.video.VideoMnt;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.mediaio.AgoraTextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 直播推流控制类
 */
public class LivePushController extends WorkerHandler implements VideoEvent.EventListener, LiveStudioBeautyLvPickerView.BeautyLvChangedListener, NetworkListener, FaceBeautyController, ShortVideoTextureMovieEncoder.OnEncoderStatusUpdateListener {

    /**
     * View id given to the preview that initPreview creates; initPreview looks it up first and
     * removes any existing view with this id from the container, so only one preview carries it.
     */
    @IdRes
    public static final int pushSurfaceId = R.id.studio_push_surface_id;
    @IdRes
    public static final int linkmicSurfaceId = R.id.linkmic_surface_id;
    public static final String TAG = LivePushController.class.getSimpleName();
    public static final int MODE_LIVE = 1;
    private Activity activity;
    /**
     * Set only by clear. startPreview checks it, so a preview restart posted after teardown, for
     * example by onLeaveChannel, does nothing.
     */
    private boolean destroyed;
    private ViewGroup container;
    private PushConfig config;
    private View previewView;
    private VideoMnt videoEngine;
    private boolean trackingStarted = false;
    private boolean initialized = false;
    /**
     * Makes startCameraIfNeeded configure capture at most once per controller for non-union
     * configs; union-live configs bypass it and may start capture again whenever the camera is not
     * showing.
     */
    private boolean cameraStarted = false;
    boolean localMuted = false;
    boolean defaultEnabled = true;
    /**
     * Set by pausePreview and cleared only in resumePreview. While it is set, startPreview skips,
     * which also blocks the preview restart that SplitPkSession.onLeaveChannel posts.
     */
    private boolean paused;
    private VideoMnt.OnAudioPreviewListener audioPreviewListener;
    private LiveVideoLayoutManager viewListener;
    private View.OnTouchListener touchListener;
    /**
     * Never null after construction, because the constructor substitutes DefaultPushCallback, so
     * every call site uses it without a null check.
     */
    @NonNull
    private PushCallback callback;
    /**
     * Receives the non-gesture effects from setAnimation. clear sets it to null, and after that
     * adding, removing and notifying listeners all do nothing.
     */
    private List<EffectListenerAdapter> effectListeners = new ArrayList<>();
    /**
     * True from a send in startPushStream until stopPreview or startCameraIfNeeded resets it;
     * while it is set, startPushStream will not send again.
     */
    private boolean pushing;

    /**
     * 分屏
     */

    private SplitPkSession splitScreenSession;

    /**
     * Set by startSplitScreenPk and cleared by stopSplitScreenPk. While true, startPushStream
     * returns 0, SplitPkSession.canStartPreview returns false, and isChannelReady can return true.
     */
    private boolean splitScreenActive;

    /**
     * Set on the first join handled in onJoinChannelSuccess and never cleared, so the speakerphone
     * step guarded by it runs once per controller.
     */
    private boolean pkStreamReady;

    /**
     * Whether the PK peer's video is off. It is seeded from config.isChatEnabled when a PK starts,
     * then updated by onRemoteVideoStateChanged, and read through
     * SplitPkSession.isRemoteVideoMuted.
     */
    private boolean remoteVideoMuted;

    /**
     * Chooses the path in SplitPkSession.showRemoteView: false means a full joinPkChannel, true
     * means re-initialising the PK engine and joining directly. PK start, stop, joinPkChannel and
     * onLeaveChannel set it true; it becomes false only when startSplitScreenPk runs while the
     * activity is not shown or not alive.
     */
    private boolean sessionReset;

    /**
     * Only stores its arguments; no engine or view exists until initPreview runs. A null callback
     * is replaced so the field stays non-null.
     */
    public LivePushController(Activity activity, ViewGroup container, View.OnTouchListener listener, PushConfig config, LiveVideoLayoutManager viewListener, PushCallback callback) {
        this.activity = activity;
        this.container = container;
        touchListener = listener;

        this.config = config;
        this.viewListener = viewListener;
        this.callback = callback;
        if (this.callback == null) {
            this.callback = new DefaultPushCallback();
        }
    }

    /**
     * Replays the filter, effect and beauty values held by AnchorDispatcher onto a freshly built
     * engine; initPreview calls it right after creating the engine. It returns early with no
     * config, for union live and for chat-enabled configs, which leaves the engine with the two
     * starting values set in initPreview.
     */
    private void applyStudioSettings() {
        if (config == null || config.unionLive || config.isChatEnabled())
            return;

        Effect sticker = (Effect) AnchorDispatcher.getInstance().getResult();
        Effect animation = (Effect) AnchorDispatcher.getInstance().getExtras();

        // GL rendering is treated as short-video mode, and the config is cast to ShortVideoConfig,
        // whose constructor sets glRender to true. Both effects go through setSticker on this
        // path, while the live path routes them through setAnimation, which forwards gesture
        // effects to setSticker and hands the rest to the effect listeners.
        if (config.glRender) {
            Effect shortVideoSticker = ((ShortVideoConfig) config).initialEffect;
            // The config's initialEffect takes precedence over the dispatcher's sticker when it is
            // present.
            setSticker(shortVideoSticker != null ? shortVideoSticker : sticker);
            setSticker(animation);
        } else {
            //直播模式下, 有2个bundle. 分别设置
            setAnimation(sticker);
            setAnimation(animation);
        }

        // Each dispatcher getter below feeds one setter. The getter names do not describe the
        // values, so these lines are the only record of which stored value drives which parameter.
        // Every setter is a no-op while videoEngine is null.
        setFilter((Filter) AnchorDispatcher.getInstance().getContent());
        setCheekIntensity(AnchorDispatcher.getInstance().getNormal());
        setBlurLevel(AnchorDispatcher.getInstance().getOffset());
        setWhiteLevel(AnchorDispatcher.getInstance().getQuality());
        setRedness(AnchorDispatcher.getInstance().getBaseline());
        setToothWhitening(AnchorDispatcher.getInstance().getBlend());
        setEyesEnlargeLevel(AnchorDispatcher.getInstance().getHeightRatio());
        setCheekThinning(AnchorDispatcher.getInstance().getRadius());
        setCheekVLevel(AnchorDispatcher.getInstance().getUpdate());
        setCheekNarrowLevel(AnchorDispatcher.getInstance().getVelocity());
        setCheekSmallLevel(AnchorDispatcher.getInstance().getPadding());
        setEyesEnlargeLevel(AnchorDispatcher.getInstance().getHeightRatio());
        setChinLevel(AnchorDispatcher.getInstance().getCenterX());
        setForeheadLevel(AnchorDispatcher.getInstance().getCenterY());
        setNoseLevel(AnchorDispatcher.getInstance().getJump());
        setMouthLevel(AnchorDispatcher.getInstance().getWidth());
        setEyeSpaceLevel(AnchorDispatcher.getInstance().getUnitSize());
        setEyeRotateLevel(AnchorDispatcher.getInstance().getExtent());
        setLongNoseLevel(AnchorDispatcher.getInstance().getGap());
        setMouthIntensity(AnchorDispatcher.getInstance().getOpacity());
        setForeheadIntensity(AnchorDispatcher.getInstance().getAnchorHeight());
        setColorIntensity(AnchorDispatcher.getInstance().getHeight());
        setBlurIntensity(AnchorDispatcher.getInstance().getJitter());
        setCheekBonesIntensity(AnchorDispatcher.getInstance().getLength());
        setLowerJawIntensity(AnchorDispatcher.getInstance().getMinimum());
        setEyeBrightening(AnchorDispatcher.getInstance().getGravity());
        setEyeEnlarging(AnchorDispatcher.getInstance().getScale());
        setBrightness(AnchorDispatcher.getInstance().getDensity());
        setNoseIntensity(AnchorDispatcher.getInstance().getJoinDelay());
        setCheekSize(AnchorDispatcher.getInstance().getDuration());
        setEyeIntensity(AnchorDispatcher.getInstance().getXOffset());
        setLipIntensity(AnchorDispatcher.getInstance().getKeyFrame());
        setJawSize(AnchorDispatcher.getInstance().getElevation());
    }

    /**
     * True only for a CameraConfig whose device check was not skipped. createDefaultChatConfig
     * builds CameraConfig(true), so it does not qualify, and startPreview does nothing for any
     * config that fails this test.
     */
    private boolean isChatMode() {
        return config instanceof CameraConfig && !config.deviceCheckSkipped;
    }

    /**
     * Guards the short-video record, stop and muxer-pause calls so they only reach an engine built
     * for GL rendering with a ShortVideoConfig.
     */
    private boolean isShortVideoMode() {
        return config != null && config.glRender && videoEngine != null && config instanceof ShortVideoConfig;
    }

    /**
     * Restart entry used by resumePreview and by the task that onLeaveChannel posts; it passes
     * false so a live split-screen session can veto the restart.
     */
    private void startPreviewIfReady() {
        startPreview(false);
    }

    /**
     * Restarts local capture and, when a valid stream key exists, CDN push. Passing true skips the
     * split session's veto. When the activity is a BaseMVVMAvtivity it must be alive and shown;
     * any other activity counts as resumed.
     */
    private void startPreview(boolean isSplitScreenPk) {
        if (isChatMode()) {
            BaseMVVMAvtivity act = null;
            boolean realResumed = true;
            if (activity instanceof BaseMVVMAvtivity){
                act = (BaseMVVMAvtivity) activity;
                realResumed = act.isShown();
            }
            if (act == null || act.isAlive()) {
                // canStartPreview returns false while split screen is active, so the local preview
                // is not restarted underneath a running PK session.
                if (!isSplitScreenPk && splitScreenSession != null && !splitScreenSession.canStartPreview()) {
                    return;
                }

                if (!destroyed && videoEngine != null && !paused && realResumed) {
                    // Stopping first clears pushing, so startPushIfReady below can send again
                    // instead of returning 0 early.
                    stopPreview();
                    configureCapture();
                    // startPushIfReady returns -1 only for an invalid stream key or a missing
                    // engine, so onPreviewReady is reported only when no push was attempted. When
                    // a push is attempted the result is 0 or startSend's value, and no callback
                    // fires here.
                    int errno = startPushIfReady();
                    if (errno == -1) {
                        callback.onPreviewReady(previewView, videoEngine);
                    }
                }
            }
        }
    }

    /**
     * Applies the config in order: capture setup, encoder setup, beauty, audio encoder, then
     * preview without sending. videoEngine is read once into a local, so the calls keep one engine
     * even if the field changes.
     */
    private void configureCapture() {
        VideoMnt engine = videoEngine;
        if (engine != null) {
            engine.setupCapture2( config.captureWidth,  config.captureHeight,  config.captureFps,  config.captureFormat,  config.captureSampleRate);
            engine.initVideoEncoder( config.encodeWidth,  config.encodeHeight,  config.encodeFps,  config.encodeBitrate);
            // Beauty is enabled only for a positive LiveConfig level; zero or a negative level
            // turns beauty off instead of being passed on.
            if (LiveConfig.getInstance().getBeautyLevel() > 0){
                engine.enableBeauty(true);
                engine.setBeautyLevel2(LiveConfig.getInstance().getBeautyLevel());
            }else {
                engine.enableBeauty(false);
            }
            engine.setAudioEncoder(1);
            // Facing values other than 0 and 1 are sent as 1. For example, a facing of 2 starts
            // the camera with 1, while 0 and 1 pass through unchanged.
            engine.startPreviewNoSend(config.cameraFacing != 0 && config.cameraFacing != 1 ? 1 : config.cameraFacing);
            // Audio preview is started only for non-GL configs, so short-video sessions get no
            // audio preview here.
            if (!config.glRender) {
                engine.startAuidoPrview();
            }
        }
    }

    /**
     * Moves the engine from CDN sending to the PK channel. It stops the current start, restarts
     * preview without sending, initialises the worker thread and applies buildPkParam's settings.
     * It then passes the session to initPkEngine and joins splitScreenSession.channelName under
     * the current user id. Results come back through the session's callbacks, starting with
     * onJoinChannelSuccess.
     */
    private void joinPkChannel() {
        // Set before the guard, so even a call that does nothing leaves showRemoteView on its
        // direct-join path.
        sessionReset = true;
        if (videoEngine != null && isSplitScreenActive() && splitScreenSession != null) {
            videoEngine.stopForNextStart();
            // Unlike configureCapture, this passes the raw cameraFacing without mapping other
            // values to 1.
            videoEngine.startPreviewNoSend(config.cameraFacing);
            LogUtils.logWarnWithTag("initWorkerThread", "bForeign=" + (AppEnviron.isAccountLocked() || LineChatManager.getInstance().isForeignChatAllowed(config.lineChat))
                    + ",isGooglePlay=" + AppEnviron.isAccountLocked() + ",isForeignChatAllow="
                    + LineChatManager.getInstance().isForeignChatAllowed(config.lineChat));
            // The flag is 1 when AppEnviron.isAccountLocked is true and 0 otherwise, the same
            // condition that the log line above reports.
            VideoMnt.initWorkerThread(DobyApp.app(), AppEnviron.isAccountLocked() ? 1 : 0);
            LogUtils.logWarnWithTag("PkScreen_setPkConfigBeforeJoinChannel", "getPkEncodeWidthSrc=" + PushConfig.pkEncodeWidthSrc()
                    + ",getPkEncodeWidth=" + PushConfig.pkEncodeWidth(config)
                    + ",getPkEncodeHeight=" + PushConfig.pkEncodeHeight(config)
                    + ",getPkEncodeFps=" + PushConfig.pkEncodeFps()
                    + ",getPkUdpBitrate=" + PushConfig.pkUdpBitrate(config)
                    + ",getPkTranscodeBirate=" + PushConfig.pkTranscodeBitrate()
                    + ",mConfig.isLineChat=" + config.lineChat);
            videoEngine.setPkConfigBeforeJoinChannel(PushConfig.buildPkParam(videoEngine, config));
            videoEngine.initPkEngine(splitScreenSession);
            videoEngine.setPKLogFilter(AppEnviron.isInternalBuild() ? 14 : 12);
            // The PK engine's local video is enabled only when the session is not in split-PK
            // mode.
            videoEngine.enablePkLocalVideo(!splitScreenSession.isSplitPkEnabled());
            videoEngine.joinChannel(splitScreenSession.channelName, null, UserManager.getInstance().getUser().getuId());
        }
    }

    // 打开摄像头预览
    private boolean startCameraIfNeeded() {
        // Runs on engine event 500. It needs an engine, a camera that is not yet showing, and
        // either a union-live config or no earlier start by this method. On success it configures
        // capture, marks union mode on the engine, and clears pushing, because a new capture has
        // no send yet. It then reports onPreviewReady and returns true.
        if (videoEngine != null && (config.unionLive || !cameraStarted) && !videoEngine.camera_is_show()) {
            cameraStarted = true;
            // setAudioPreviewListener only stores the listener, so it reaches the engine here,
            // when capture starts.
            if (audioPreviewListener != null) {
                videoEngine.setOnAudioPreviewListener(audioPreviewListener);
            }
            configureCapture();
            if (config.unionLive) {
                videoEngine.setUnionLive(true);
                videoEngine.setAudioLiveOnly(config.audioLiveOnly);
            }
            pushing = false;
            callback.onPreviewReady(previewView, videoEngine);
            return true;
        }
        return false;
    }

    /**
     * Starts a split-screen PK. The previous session's event handler is removed first. The new
     * session is adopted only when an engine exists, no split screen is active and pkSession is
     * not null. It then joins at once if the activity is shown and alive; otherwise resumePreview
     * later reaches showRemoteView, which sees sessionReset false and calls joinPkChannel.
     */
    public void startSplitScreenPk(SplitPkSession pkSession) {
        SplitPkSession last = splitScreenSession;
        if (last != null && videoEngine != null) {
            videoEngine.removeEventHandle(last);
        }
        sessionReset = true;
        if (activity instanceof BaseMVVMAvtivity) {
            BaseMVVMAvtivity act = (BaseMVVMAvtivity) activity;
            sessionReset = act.isShown() && act.isAlive();
        }

        if (videoEngine != null && !splitScreenActive && pkSession != null) {
            splitScreenSession = pkSession;
            LogUtils.logWarnWithTag(pkSession.logTag, "startSplitScreenPk execute");
            splitScreenActive = true;
            // A chat-enabled config starts with the remote video treated as muted until
            // onRemoteVideoStateChanged reports otherwise.
            remoteVideoMuted = config.isChatEnabled();

            if (sessionReset) {
                joinPkChannel();
            }
        }
    }

    public void stopShortVideo() {
        if (isShortVideoMode()) {
            videoEngine.stopShortVideoRecord();
        }
    }

    /**
     * Leaves the PK channel when one is active and clears splitScreenActive in every case. The
     * session's onLeaveChannel posts startPreviewIfReady rather than running it inline, and the
     * cleared flag then lets canStartPreview and startPushStream proceed.
     */
    public void stopSplitScreenPk() {

        sessionReset = true;
        if (isSplitScreenActive() && videoEngine != null && splitScreenSession != null) {
            LogUtils.logWarnWithTag(splitScreenSession.logTag, "stopSplitScreenPk.leaveChannel execute");
            videoEngine.leaveChannel(splitScreenSession);
        }
        splitScreenActive = false;
    }

    /**
     * 调节播放音量
     *
     * @param uid
     * @param signalVolume
     */
    public void adjustPlaybackVolume(int uid, int signalVolume) {
        // uid names the PK peer; SplitPkSession.setRemoteVolume and the delayed mute in
        // onUserJoined call this with remoteUid.
        if (videoEngine != null) {
            videoEngine.adjustUserPlaybackSignalVolume(uid, signalVolume);
        }
    }

    /**
     * 切换前后摄像头
     *
     * @return
     */
    public boolean switchCamera() {
        // The stored facing flips only when the camera is showing and the engine reports a
        // successful switch, which keeps config.cameraFacing in step with the engine. 1 becomes 0,
        // and 0 or any other value becomes 1.
        if (videoEngine != null && videoEngine.camera_is_show() && videoEngine.switchCamera2()) {
            config.cameraFacing = config.cameraFacing == 1 ? 0 : 1;
            return true;
        }
        return false;
    }

    /**
     * Builds the preview surface and the engine. On a device without GLES support, unless the
     * config skips the device check, a non-cancelable dialog appears whose buttons both finish the
     * activity, and no engine is created. Union-live and chat-enabled configs get no view here and
     * use whatever setTextureView stored.
     */
    public void initPreview() {
        StudioHelper.initFaceUnity();
        // The setup runs only once, while no engine exists. Later calls only repeat
        // StudioHelper.initFaceUnity.
        if (videoEngine == null) {
            if (!config.deviceCheckSkipped && !ViEAndroidGLES20.IsSupported(activity)) {
                NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        super.onCancelClick(v);
                        activity.finish();
                    }

                    @Override
                    public void onSureClick(View v) {
                        super.onSureClick(v);
                        activity.finish();
                    }
                });
                dialogFragment.setTitleText(ResourceText.getText(R.string.common_warm_tip));
                dialogFragment.setContentText("当前设备不支持视频直播！");
                dialogFragment.setCancelable(false);
                SdkUtils.showDialogFragmentWithTag(activity, dialogFragment, "NormalDialogFragment");
                return;
            }
            if (!(config.unionLive || config.isChatEnabled())) {
                // Any existing view with pushSurfaceId is removed from the container first, so
                // only one preview carries that id.
                previewView = container.findViewById(pushSurfaceId);
                if (previewView != null) {
                    container.removeView(previewView);
                }
                // The same glRender flag picks the engine constructor below, so the cast there
                // matches the view built here.
                previewView = config.glRender ? new GLSurfaceView(activity) : new TextureView(activity);
                previewView.setId(pushSurfaceId);
                previewView.setOnTouchListener(touchListener);
                // Index 0 places the preview first among the container's children, so later
                // children draw over it.
                container.addView(previewView, 0, createPreviewLayoutParams());
                if (viewListener != null) {
                    viewListener.addLayoutViews(previewView);
                }
            }

            // The engine is built on previewView, which stays null for union or chat configs
            // unless setTextureView supplied one, and on LiveConfig's publish domains.
            videoEngine = config.glRender ? new VideoMnt((GLSurfaceView) previewView, activity, LiveConfig.getInstance().getDomainsForPub()) : new VideoMnt((TextureView) previewView, activity, LiveConfig.getInstance().getDomainsForPub());
            // Starting eye and cheek values; applyStudioSettings, which runs next, may replace
            // them with stored ones.
            videoEngine.setEyesEnlargeLevel(1.0);
            videoEngine.setCheekThinLevel(0.75);
            if (config.glRender) {
                videoEngine.setShortVideoFlag();
            }
            // From here the engine reports to onVideoEvent; clear undoes the network listener
            // registration below.
            videoEngine.setEventListener(this);
            applyStudioSettings();

            NetReceiver.addListener(this);
        }
    }

    /**
     * 设置扬声器
     */
    public boolean toggleSpeakerphone() {
        // Sets the opposite of the current speaker state and returns the engine's result, or false
        // when there is no engine.
        if (videoEngine != null) {
            return videoEngine.setEnableSpeakerphone(!videoEngine.isSpeakerphoneEnabled());
        }
        return false;
    }

    @Override
    public void setFilter(Filter mFilter) {
        // A null filter falls back to FilterEnum.origin. The engine receives the filter name plus
        // AnchorDispatcher.measureText of that name.
        if (mFilter == null) {
            mFilter = FilterEnum.origin.create();
        }
        if (videoEngine != null) {
            videoEngine.setFilterItem(mFilter.getName(), AnchorDispatcher.getInstance().measureText(mFilter.getName()));
        }
    }

    /**
     * 贴纸, 第一个bundle
     */
    @Override
    public void setSticker(Effect mEffect) {
        // A null effect falls back to AnchorDispatcher.getView; if that is also null, nothing is
        // applied.
        if (mEffect == null) {
            mEffect = (Effect) AnchorDispatcher.getInstance().getView();
        }
        if (videoEngine != null && mEffect != null) {
            // 6: 手势道具
            if (mEffect.effectType() == 6) {
                // For the gesture_none bundle, the dispatcher's default effect is sent instead,
                // marked with clear type 6. For any other gesture bundle, the gesture-recognition
                // effect from LiveStudioFaceUResManager is set first when available, and then the
                // chosen effect.
                if ("gesture_none".equals(mEffect.bundleName())) {
                    mEffect = ((Effect) AnchorDispatcher.getInstance().getView());
                    mEffect.setClearType(6);
                } else {
                    RemoteEffect gestureRecognitionEffect = LiveStudioFaceUResManager.getInstance().getGestureRecognitionEffect();
                    if (gestureRecognitionEffect != null) {
                        videoEngine.setEffectItem(LokApp.app(), gestureRecognitionEffect);
                    }
                }
            }
            Log.d("LiveStudioFace", "setEffectItem:" + mEffect.getBundleName());
            videoEngine.setEffectItem(LokApp.app(), mEffect);
        }
    }

    @Override
    public void setBeautyMode(int beautyMode) {
        if (videoEngine != null) {
            videoEngine.setFaceBeautyType(beautyMode);
        }
    }

    /**
     * 动画,第二个bundle
     */
    @Override
    public void setAnimation(Effect mAnimation) {
        // A null effect is ignored. Gesture effects go to setSticker, and every other effect goes
        // to each registered EffectListenerAdapter instead of the engine.
        if (mAnimation != null) {
            if (mAnimation.effectType() == 6) {
                setSticker(mAnimation);
            } else {
                List<EffectListenerAdapter> listeners = effectListeners;
                if (listeners != null) {
                    for (EffectListenerAdapter adapter : listeners) {
                        if (adapter != null) {
                            adapter.onEffectSelected(mAnimation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setAnimojiBundle(EffectListenerAdapter adapter) {
        // Registers an adapter for setAnimation. Null is ignored; duplicates are kept, and a
        // duplicate is notified once per registration.
        List<EffectListenerAdapter> effectListeners = this.effectListeners;
        if (effectListeners != null && adapter != null) {
            effectListeners.add(adapter);
        }
    }

    @Override
    public void setBundle(EffectListenerAdapter adapter) {
        // Removes one registration; ArrayList.remove drops only the first match, and an adapter
        // that is absent changes nothing.
        List<EffectListenerAdapter> effectListeners = this.effectListeners;
        if (effectListeners != null) {
            effectListeners.remove(adapter);
        }
    }

    @Override
    public void onNetworkChanged(int type, boolean available, boolean wifi, boolean mobile, boolean changed) {
    }

    /**
     * Reflects switchCamera's updates; config must not be null here.
     */
    public int getCameraFacing() {

        return config.cameraFacing;
    }

    /**
     * 美颜效果
     *
     * @param value 滤镜效果
     */
    @Override
    public void setCheekIntensity(float value) {
        // The value drives the engine's filter level, not a face-shape parameter.
        if (videoEngine != null) {
            videoEngine.setFilterLevel(value);
        }
    }


    /**
     * CDN index of the callback's current stream key, the same index startPushIfReady sends with.
     */
    public int getPushServerIndex() {
        return callback.getStreamKey().getCdn();
    }

    @Override
    public void setBlurIntensity(float blurIntensity) {
        // Several setters from here on forward to engine parameters with other names; each log
        // line records the engine-side name and the value sent. This one maps blur intensity to
        // cheek-short intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setCheekShortIntensity,fValue=" + blurIntensity);
            videoEngine.setCheekShortIntensity(blurIntensity);
        }
    }

    @Override
    public void setEyeEnlarging(float eyeEnlarging) {
        // Eye enlarging maps to the engine's brow height intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setBrowHeightIntensity,fValue=" + eyeEnlarging);
            videoEngine.setBrowHeightIntensity(eyeEnlarging);
        }
    }

    @Override
    public void setColorIntensity(float colorLevel) {
        // Colour intensity maps to cheek circle intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setCheekCircleIntensity,fValue=" + colorLevel);
            videoEngine.setCheekCircleIntensity(colorLevel);
        }
    }

    /**
     * 美颜参数 红润
     */
    @Override
    public void setRedness(float redLevel) {
        if (videoEngine != null) {
            videoEngine.setRudyLevel(redLevel);
        }
    }

    @Override
    public void setBrightness(float brightness) {
        // Brightness maps to brow space intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setBrowSpaceIntensity,fValue=" + brightness);
            videoEngine.setBrowSpaceIntensity(brightness);
        }
    }

    @Override
    public void setMouthIntensity(float mouthIntensity) {
        // Mouth intensity maps to the engine's sharpen intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setSharpenIntensity,fValue=" + mouthIntensity);
            videoEngine.setSharpenIntensity(mouthIntensity);
        }
    }

    /**
     * 美颜参数 瘦脸
     */
    @Override
    public void setCheekThinning(float cheekThinning) {
        if (videoEngine != null) {
            videoEngine.setCheekThinLevel(cheekThinning);
        }
    }

    @Override
    public void setForeheadIntensity(float foreheadIntensity) {

    }

    @Override
    public void setNoseIntensity(float value) {
        // The nose setter maps to eyelid intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setEyeLidIntensity,fValue=" + value);
            videoEngine.setEyeLidIntensity(value);
        }
    }

    @Override
    public void setCheekSize(float cheekSize) {
        // Cheek size maps to eye height intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setEyeHeightIntensity,fValue=" + cheekSize);
            videoEngine.setEyeHeightIntensity(cheekSize);
        }
    }

    @Override
    public void setCheekBonesIntensity(float cheekBonesIntensity) {
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setCheekBonesIntensity,fValue=" + cheekBonesIntensity);
            videoEngine.setCheekBonesIntensity(cheekBonesIntensity);
        }
    }

    /**
     * 美颜参数 下颚
     */
    @Override
    public void setLowerJawIntensity(float lowerJawIntensity) {
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setLowerJawIntensity,fValue=" + lowerJawIntensity);
            videoEngine.setLowerJawIntensity(lowerJawIntensity);
        }
    }

    /**
     * 美颜参数 牙白
     */
    @Override
    public void setToothWhitening(float toothWhitening) {
        if (videoEngine != null) {
            videoEngine.setTeethBeautyLevel(toothWhitening);
        }
    }

    @Override
    public void setEyeBrightening(float eyeBrightening) {
        // Eye brightening maps to eye circle intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setEyeCircleIntensity,fValue=" + eyeBrightening);
            videoEngine.setEyeCircleIntensity(eyeBrightening);
        }
    }

    @Override
    public void setEyeIntensity(float eyeIntensity) {
        // Eye intensity maps to brow thickness intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setBrowThickIntensity,fValue=" + eyeIntensity);
            videoEngine.setBrowThickIntensity(eyeIntensity);
        }
    }

    /**
     * 美颜参数 嘴型
     */
    @Override
    public void setLipIntensity(float lipIntensity) {
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setLipThickIntensity,fValue=" + lipIntensity);
            videoEngine.setLipThickIntensity(lipIntensity);
        }
    }

    @Override
    public void setJawSize(float jawSize) {
        // Jaw size maps to the engine's face-three intensity.
        if (videoEngine != null) {
            LogUtils.logWarnWithTag("23-08-01_face", "setFaceThreeIntensity,fValue=" + jawSize);
            videoEngine.setFaceThreeIntensity(jawSize);
        }
    }

    @Override
    public void setEyesBrightLevel(float eyesBrightLevel) {
        if (videoEngine != null) {
            videoEngine.setEyesBrightLevel(eyesBrightLevel);
        }
    }

    public void setLongNoseLevel(float longNoseLevel) {
        if (videoEngine != null) {
            videoEngine.setLongNoseLevel(longNoseLevel);
        }
    }

    public void setEyeSpaceLevel(float eyeSpaceLevel) {
        if (videoEngine != null) {
            videoEngine.setEyeSpaceLevel(eyeSpaceLevel);
        }
    }

    public void setEyeRotateLevel(float eyeRotateLevel) {
        if (videoEngine != null) {
            videoEngine.setEyeRotateLevel(eyeRotateLevel);
        }
    }

    public void setCheekSmallLevel(float cheekSmallLevel) {
        if (videoEngine != null) {
            videoEngine.setCheekSmallLevel(cheekSmallLevel);
        }
    }

    public void setCheekNarrowLevel(float cheekNarrowLevel) {
        if (videoEngine != null) {
            videoEngine.setCheekNarrowLevel(cheekNarrowLevel);
        }
    }

    public void setCheekVLevel(float cheekVLevel) {
        if (videoEngine != null) {
            videoEngine.setCheekVLevel(cheekVLevel);
        }
    }

    public void setCanthusIntensity(float canthusIntensity) {
        if (videoEngine != null) {
            videoEngine.setCanthusLevel(canthusIntensity);
        }
    }

    public void setMouthLevel(float mouthLevel) {
        if (videoEngine != null) {
            videoEngine.setIntensityMouthLevel(mouthLevel);
        }
    }

    public void setNoseLevel(float noseLevel) {
        if (videoEngine != null) {
            videoEngine.setIntensityNoseLevel(noseLevel);
        }
    }

    public void setForeheadLevel(float foreheadLevel) {
        if (videoEngine != null) {
            videoEngine.setIntensityForeheadLevel(foreheadLevel);
        }
    }

    public void setChinLevel(float chinLevel) {
        if (videoEngine != null) {
            videoEngine.setIntensityChinLevel(chinLevel);
        }
    }

    public void setPhiltrumLevel(float philtrumLevel) {
        if (videoEngine != null) {
            videoEngine.setPhiltrumLevel(philtrumLevel);
        }
    }

    public void setPouchLevel(float pouchLevel) {
        if (videoEngine != null) {
            videoEngine.setPouchLevel(pouchLevel);
        }
    }

    public void setNasolabialLevel(float nasolabialLevel) {
        if (videoEngine != null) {
            videoEngine.setNasolabialFoldsLevel(nasolabialLevel);
        }
    }

    public void setSmileLevel(float smileLevel) {
        if (videoEngine != null) {
            videoEngine.setSmileIntensityLevel(smileLevel);
        }
    }

    @Override
    public void setBlurLevel(float level) {
        if (videoEngine != null) {
            videoEngine.setBlurLevel(level);
        }
    }


    @Override
    public void setWhiteLevel(float level) {
        if (videoEngine != null) {
            videoEngine.setWhiteLevel(level);
        }
    }

    @Override
    public void setEyesEnlargeLevel(float eyesEnlargeLevel) {
        if (videoEngine != null) {
            videoEngine.setEyesEnlargeLevel(eyesEnlargeLevel);
        }
    }

    /**
     * Resets the face-shape parameters to BeautyParameterModel defaults through the same setters,
     * so nothing happens without an engine; applyDefaultSkinBeauty resets the skin parameters
     * separately.
     */
    public void applyDefaultFaceBeauty() {
        setCheekThinning(BeautyParameterModel.getDinoCheekThinningDef());
        setCheekVLevel(BeautyParameterModel.getDinoIntensityVfaceDef());
        setCheekNarrowLevel(BeautyParameterModel.getDinoIntensityNarrowFaceDef());
        setCheekSmallLevel(BeautyParameterModel.getDinoIntensityLittleFaceDef());
        setEyesEnlargeLevel(BeautyParameterModel.getDinoEyeEnlargeDef());
        setChinLevel(BeautyParameterModel.getDinoIntensityChinDef());
        setForeheadLevel(BeautyParameterModel.getDinoIntensityForeheadDef());
        setNoseLevel(BeautyParameterModel.getDinoIntensityNoseDef());
        setMouthLevel(BeautyParameterModel.getDinoIntensityMouthDef());
        setEyeSpaceLevel(BeautyParameterModel.getDinoIntensityEyeDistance());
        setEyeRotateLevel(BeautyParameterModel.getDinoIntensityEyeAngle());
        setLongNoseLevel(BeautyParameterModel.getDinoIntensityProboscis());
    }

    /**
     * Skin counterpart: blur, whitening, redness and tooth whitening go back to their model
     * defaults.
     */
    public void applyDefaultSkinBeauty() {
        setBlurLevel(BeautyParameterModel.getDinoBlurLeveDef());
        setWhiteLevel(BeautyParameterModel.getDinoColorLevelDef());
        setRedness(BeautyParameterModel.getDinoRedLevelDef());
        setToothWhitening(BeautyParameterModel.getDinoToothWhitenDef());
    }

    /**
     * Match-parent params whose constraints are loaded from the StudioPushSurfaceDependencies
     * array; initPreview attaches the preview with them.
     */
    public ViewGroup.LayoutParams createPreviewLayoutParams() {
        ShareConstraintLayout.LayoutParams params = new ShareConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.loadDependencies(activity, null, R.array.StudioPushSurfaceDependencies);
        return params;
    }

    /**
     * Reacts to the picker only while the camera is showing. A level above 0 enables beauty at
     * that level, and 0 or less disables it, the same rule configureCapture applies to
     * LiveConfig's level.
     */
    @Override
    public void onBeautyLvChanged(int level) {
        if (videoEngine != null && videoEngine.camera_is_show()) {
            if (level > 0) {
                videoEngine.enableBeauty(true);
                videoEngine.setBeautyLevel2(level);
            } else {
                videoEngine.enableBeauty(false);
            }
        }
    }

    public boolean setAudioCaptureMuted(boolean mute) {
        if (videoEngine != null) {
            return videoEngine.setMuteAudioCapture(mute);
        }
        return false;
    }

    /**
     * 音频重采样
     */
    public void setAudioResampleEnabled(boolean enabled) {
        if (videoEngine != null) {
            videoEngine.resampleAudio(enabled ? 1 : 0);
        }
    }

    public long readAecData() {
        VideoMnt engine = videoEngine;
        if (engine != null) {
            return engine.getAecDataPtr(0);
        }
        return 0;
    }

    public boolean setLocalVideoMute(boolean enable) {
        if (videoEngine != null) {
            return videoEngine.setLocalVideoMute(enable);
        }
        return false;
    }

    public void setAudioPreviewListener(VideoMnt.OnAudioPreviewListener listener) {
        audioPreviewListener = listener;
    }

    /**
     * Stores the view even without an engine, so a union or chat config can supply its own surface
     * before initPreview builds the engine from previewView.
     */
    public void setTextureView(TextureView view) {
        if (videoEngine != null) {
            videoEngine.setTureview(view);
        }
        previewView = view;
    }

    /**
     * 开始推流
     *
     * @return
     */
    public int startPushIfReady() {
        // Returns -1 when the key is invalid or there is no engine, otherwise startPushStream's
        // result; startPreview uses -1 to decide whether to report onPreviewReady.
        LiveKeyRequester.StreamKey mStreamKey = callback.getStreamKey();
        if (mStreamKey.isValid() && videoEngine != null) {
            return startPushStream(mStreamKey.getCdn(), mStreamKey.getUrl());
        }
        return -1;
    }

    /**
     * Starts CDN sending with CDN index idx and key. It returns 0 without sending if the key is
     * empty, a send is already under way, or split screen is active. It also returns 0 if the
     * studio view model reports self-stopped, a CameraConfig anchor in a LiveActivity has a
     * non-zero rival id, or the camera is not showing. Otherwise it returns startSend's value.
     */
    public int startPushStream(int idx, String key) {
        if (TextUtils.isEmpty(key) || pushing || isSplitScreenActive()) {
            return 0;
        }
        if (activity instanceof LiveStudioActivity) {
            LiveStudioActivity studio = (LiveStudioActivity) activity;
            if (studio.vm().isSelfStopped()) {
                return 0;
            }
        }
        //如果开启连麦, 主播端不推CDN
        if (config instanceof CameraConfig && activity instanceof LiveActivity) {
            if (((LiveActivity) activity).getAnchorV2().getRival_id() != 0) {
                return 0;
            }
        }

        if (videoEngine != null && videoEngine.camera_is_show() && !pushing) {
            // Internal builds show and log the index and key before sending.
            if (AppEnviron.isInternalBuild()) {
                String msg = "开始推流：\n-------->idx_domain:" + idx + "\n-------->app_id:" + key;
                SdkUtils.showDebugMessage(msg);
                LogUtils.logWarnWithTag(TAG, msg);
            }
            int ret = videoEngine.startSend(idx, key);
            // pushing is set whatever startSend returned, so another call is refused until
            // stopPreview or a camera restart clears it.
            videoEngine.setVideoCbAfterStart(1);
            pushing = true;
            // Union live also turns on audio resampling once sending has started.
            if (config.unionLive) {
                setAudioResampleEnabled(true);
            }
            return ret;
        }
        return 0;
    }

    /**
     * Records to the ShortVideoConfig's outputFile, with this controller receiving the encoder
     * status callbacks. A missing file throws inside the try and, like any other exception, ends
     * as a printed stack trace and a message. Outside short-video mode nothing happens.
     */
    public void startShortVideoRecord() {
        try {

            if (isShortVideoMode()) {
                ShortVideoConfig vc = (ShortVideoConfig) config;
                if (vc.outputFile != null) {
                    videoEngine.startShortVideoRecord(vc.outputFile, this);
                } else {
                    throw new IllegalArgumentException("outFile is null!");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }

    /**
     * Stops preview and recording and clears pushing, so a later startPushStream can send again;
     * startPreview and clear both rely on this.
     */
    public void stopPreview() {
        if (videoEngine != null) {
            videoEngine.stopPrevew2();
            videoEngine.stopRecord();
            pushing = false;
        }
    }

    /**
     * The teardown order matters. destroyed is set first, so a preview restart posted by
     * onLeaveChannel finds it and does nothing. The network listener, PK channel, preview, session
     * handler, recording and audio listener are released before videoEngine is nulled, which turns
     * every setter into a no-op. Only a union-live preview is removed from its parent; other
     * previews stay in the container.
     */
    public void clear() {
        destroyed = true;
        NetReceiver.removeListener(this);
        audioPreviewListener = null;
        if (splitScreenSession != null) {
            splitScreenSession.leaveChannel();
        }
        if (videoEngine != null) {
            stopPreview();
            if (splitScreenSession != null) {
                videoEngine.removeEventHandle(splitScreenSession);
            }
            videoEngine.freeRecord();
            videoEngine.setOnAudioPreviewListener(null);
            videoEngine = null;
        }
        if (effectListeners != null) {
            effectListeners.clear();
            effectListeners = null;
        }
        if (config != null && config.unionLive && previewView != null) {
            ViewParent parent = previewView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(previewView);
            }
        }
        onDestroy();
    }


    /**
     * Splits the engine's server info at colons and returns the parts only when there are exactly
     * two. For example, "a:b" gives {"a", "b"}, while "a:b:c", a missing engine or empty info give
     * a pair of empty strings.
     */
    public String[] getCdnAddress() {
        String serverInfo = videoEngine != null ? videoEngine.getServerCdnInfo() : null;
        if (!TextUtils.isEmpty(serverInfo)) {
            String[] split = serverInfo.split(":");
            if (split.length == 2) {
                return split;
            }
        }
        return new String[]{"", ""};
    }

    /**
     * paused is set for every config, but only outside union live is the engine paused and the
     * remote view hidden. hideRemoteView leaves the PK channel, and any preview restart that the
     * leave posts is blocked because paused is already true.
     */
    public void pausePreview() {
        paused = true;
        if (!config.unionLive && videoEngine != null) {
            videoEngine.onPause();
            if (splitScreenSession != null){
                splitScreenSession.hideRemoteView();
            }
        }
    }

    //暂停后继续
    public void resumePreview() {
        // Acts only after pausePreview. paused is cleared before startPreviewIfReady runs, because
        // startPreview skips while it is set. When showRemoteView returns true (the channel was
        // ready and the session rejoined), the local preview is not restarted here.
        if (paused) {
            paused = false;
            if (!config.unionLive && videoEngine != null) {
                videoEngine.onResume();
                if (splitScreenSession == null ||!splitScreenSession.showRemoteView()) {
                    startPreviewIfReady();
                }
            }
        }
    }

    public boolean isUnionLive() {
        return config != null && config.unionLive;
    }

    public boolean isSplitScreenActive() {
        return splitScreenActive;
    }

    public boolean isPushing() {
        return pushing;
    }

    public View getPreviewView() {
        return previewView;
    }

    public SplitPkSession getSplitScreenSession() {
        return splitScreenSession;
    }

    public int getSdkVersion() {
        VideoMnt engine = videoEngine;
        return engine != null ? engine.getSdkVersion() : 0;
    }

    public void pauseShortVideoMuxer(boolean pause) {
        if (isShortVideoMode()) {
            videoEngine.pauseShortVideoMuxer(pause);
        }
    }

    /**
     * Encoder status callbacks for startShortVideoRecord. They only log, and subclasses that
     * override them must call super.
     */
    @Override
    @CallSuper
    public void onStartSuccess() {
        LogUtils.logWarnWithTag(TAG, "shortvideo record onStartSuccess-------------------");
    }

    @Override
    @CallSuper
    public void onStopSuccess(File file) {
        LogUtils.logWarnWithTag(TAG, "shortvideo record onStopSuccess-------------------");
    }

    @Override
    @CallSuper
    public void onTimestampListener(long timestamp) {
        LogUtils.logWarnWithTag(TAG, "shortvideo record onTimestampListener-------------------");
    }

    /**
     * Engine events are re-posted to this handler, so their handling and the PushCallback calls
     * run there rather than on the engine's calling thread. extra1 and extra2 are passed on for
     * 12, 9 and 10 and only logged for 700; other codes are ignored.
     */
    @Override
    public void onVideoEvent(final int event, final int extra1, final int extra2) {
        LogUtils.logInfoWithTag("PreviewCam", "onVideoEvent  ---------------------------------------paramInt:" + event);
        post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    // Event 0 reports the push as ready. Event 4 reports it not ready and asks the
                    // engine to reconnect with the current stream key's CDN index and URL.
                    case 0:
                        LogUtils.logInfoWithTag("PreviewCame", "Network ok -------");
                        callback.onPushStateChanged(config, true, false);
                        break;
                    case 4:
                        LogUtils.logInfoWithTag("PreviewCame", "NETWORK_ERROR can not connect to the server -------");
                        callback.onPushStateChanged(config, false, false);
                        if (videoEngine != null) {
                            LiveKeyRequester.StreamKey mStreamKey = callback.getStreamKey();
                            videoEngine.ResetUrlForReconnect(mStreamKey.getCdn(), mStreamKey.getUrl());
                        }
                        break;
                    case 12:
                        callback.onStreamEvent(extra1, extra2);
                        break;
                    case 700:
                        LogUtils.logWarnWithTag(TAG, "FU_FACE_TRACKING_CHANGE:var1=" + extra1 + "var2=" + extra2);
                        break;
                    // Both 9 and 10 go to onPushResult; onPushStateChanged gets ready true only
                    // for 9, with the third argument true.
                    case 9:
                    case 10:
                        LogUtils.logWarnWithTag(TAG, "推流成功失败返回：" + event);
                        callback.onPushResult(event, extra1, extra2);
                        callback.onPushStateChanged(config, event == 9, true);
                        break;
                    // Event 500 starts capture when startCameraIfNeeded's conditions hold, then
                    // reports the camera ready either way.
                    case 500:
                        startCameraIfNeeded();
                        callback.onCameraReady(previewView);
                        break;
                    case 501:
                        trackingStarted = true;
                        callback.onTrackingStarted(previewView);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 推流相关,不同的模式不同的配置集合
     */
    public static class PushConfig {
        /**
         * Preference keys in section CAPTURE_CFG_SECTION. saveRemoteConfig fills each one from a
         * JSON field of the same name; the one exception is PK_ENCODE_WIDTH_SRC_KEY, whose field
         * is pkEncodeWidthSrc.
         */
        private static final String ENCODE_FPS_KEY = "push_client_cfg_encodeFps";
        private static final String ENCODE_BITRATE_KEY = "push_client_cfg_encodeBitrate";
        private static final String ENCODE_HEIGHT_KEY = "push_client_cfg_encodeHeight";
        private static final String ENCODE_WIDTH_KEY = "push_client_cfg_encodeWidth";
        private static final String CAPTURE_HEIGHT_KEY = "push_client_cfg_captureHeight";
        private static final String CAPTURE_WIDTH_KEY = "push_client_cfg_captureWidth";
        private static final String CAPTURE_CFG_SECTION = "push_client_capture_cfg";
        private static final String PK_ENCODE_HEIGHT_KEY = "push_client_cfg_pkEncodeHeight";
        private static final String PK_ENCODE_WIDTH_KEY = "push_client_cfg_pkEncodeWidth";
        private static final String CHAT_ENCODE_WIDTH_KEY = "push_client_cfg_chatEncodeWidth";
        private static final String CHAT_ENCODE_HEIGHT_KEY = "push_client_cfg_chatEncodeHeight";
        private static final String PK_ENCODE_FPS_KEY = "push_client_cfg_pkEncodeFps";
        private static final String PK_UDP_BITRATE_KEY = "push_client_cfg_pkUdpBitrate";
        private static final String CHAT_UDP_BITRATE_KEY = "push_client_cfg_chatUdpBitrate";
        private static final String PK_TRANSCODE_BITRATE_KEY = "push_client_cfg_pkTranscodeBirate";
        private static final String PK_ENCODE_WIDTH_SRC_KEY = "push_client_cfg_pkencodewidthsrc";
        public int audioSampleRate = 48000;
        public int frameRate = 30;

        /**
         * Preference-based fields are read when a config is constructed, so values written by
         * saveRemoteConfig apply to configs created afterwards; subclass constructors then
         * overwrite some of them, as UnionLiveConfig does.
         */
        public int captureWidth = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, CAPTURE_WIDTH_KEY, 1280);

        public int captureHeight = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, CAPTURE_HEIGHT_KEY, 720);

        public int captureFps = 15;

        // 17: NV21
        public int captureFormat = 17;

        public int captureSampleRate = 44100;

        public int encodeWidth = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, ENCODE_WIDTH_KEY, 544);

        public int encodeHeight = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, ENCODE_HEIGHT_KEY, 960);

        public int encodeFps = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, ENCODE_FPS_KEY, 15);

        /**
         * The default is 1024 * 1024 = 1048576, or 800 * 1024 = 819200 when
         * AppEnviron.isAccountLocked is true; a stored value takes precedence.
         */
        public int encodeBitrate = PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, ENCODE_BITRATE_KEY, AppEnviron.isAccountLocked() ? 800 * 1024 : 1024 * 1024);

        /**
         * Facing passed to the engine; configureCapture maps values other than 0 and 1 to 1, and
         * switchCamera toggles it.
         */
        public int cameraFacing = 1;

        /**
         * When set, initPreview skips the GLES support check and isChatMode returns false.
         */
        public boolean deviceCheckSkipped;
        /**
         * Union live: initPreview creates no preview view and applyStudioSettings is skipped. The
         * camera may start again, pause and resume leave the engine alone, sending turns on
         * resampling, and clear detaches the preview from its parent.
         */
        public boolean unionLive;
        public boolean audioLiveOnly;
        /**
         * Switches PK sizes and UDP bitrate to the chat preferences and makes buildPkParam's
         * isPkNotChat false; LinkModeConfig sets it.
         */
        public boolean lineChat;
        /**
         * Selects a GLSurfaceView, the GL engine constructor, the short-video flag and the
         * sticker-only effect path.
         */
        public boolean glRender;

        /**
         * 是否连麦
         *
         * @return
         */
        public boolean isChatEnabled() {
            // The base config never enables chat or multi mode; LinkModeConfig overrides both.
            return false;
        }

        public boolean isMultiMode() {
            return false;
        }

        /**
         * Chat-size and chat-bitrate preference reads, used by the PK helpers below only when the
         * config is line chat.
         */
        private static int defaultChatEncodeHeight() {
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, CHAT_ENCODE_HEIGHT_KEY, 960);
        }

        private static int defaultChatEncodeWidth() {
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, CHAT_ENCODE_WIDTH_KEY, 544);
        }

        private static int chatUdpBitrate() {
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, CHAT_UDP_BITRATE_KEY, 800);
        }

        public static int pkEncodeFps() {
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_ENCODE_FPS_KEY, 15);
        }

        /**
         * Line-chat configs use the chat height (default 960), others the PK height (default 720).
         * A null cfg counts as not line chat, which getPkResolution relies on.
         */
        public static int pkEncodeHeight(PushConfig cfg) {
            if (cfg != null && cfg.lineChat) {
                return defaultChatEncodeHeight();
            }
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_ENCODE_HEIGHT_KEY, 720);
        }

        /**
         * The same split for width: the chat default is 544, the PK default 480.
         */
        public static int pkEncodeWidth(PushConfig cfg) {
            if (cfg != null && cfg.lineChat) {
                return defaultChatEncodeWidth();
            }
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_ENCODE_WIDTH_KEY, 480);
        }

        /**
         * Client code versions below 18 get a fixed 400 and ignore the preference; other versions
         * read it with a default of 500.
         */
        public static int pkEncodeWidthSrc() {
            if (FlavorConfig.getInstance().getClientCodeVersion() < 18) {
                return 400;
            }
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_ENCODE_WIDTH_SRC_KEY, 500);
        }

        /**
         * Builds the PK engine parameters from the helpers above. With defaults and no line chat,
         * the stream is 480 by 720 and the transcode canvas holds two streams side by side, 960 by
         * 720. A line-chat config gives 544 by 960 and a 1088 by 960 canvas. The fields suffixed 4
         * and 6 are fixed at 400 by 300 and 400 by 400.
         */
        @NonNull
        public static VideoMnt.PkParam buildPkParam(@NonNull VideoMnt mEngine, @NonNull PushConfig cfg) {
            VideoMnt.PkParam param = mEngine.new PkParam();

            param.pkSrcEncodeWidth = pkEncodeWidthSrc();

            param.pkEncodeWidth = pkEncodeWidth(cfg);

            param.pkEncodeHeight = pkEncodeHeight(cfg);

            param.pkEncodeFps = pkEncodeFps();

            param.pkUdpBitrate = pkUdpBitrate(cfg);
            param.pkTranscodeBitrate = pkTranscodeBitrate();
            param.isPkNotChat = !cfg.lineChat;

            param.pkNum = 2;

            param.pkUdpStreamWidth2 = pkEncodeWidth(cfg);

            param.pkUdpStreamHeight2 = pkEncodeHeight(cfg);

            param.pkUdpStreamWidth4 = 400;

            param.pkUdpStreamHeight4 = 300;

            param.pkUdpStreamWidth6 = 400;

            param.pkUdpStreamHeight6 = 400;

            param.transcodeWidth = param.pkUdpStreamWidth2 * 2;

            param.transcodeHeight = param.pkUdpStreamHeight2;
            return param;
        }

        /**
         * The default is 800 when the account is locked and 1 * 1024 = 1024 otherwise; unlike
         * encodeBitrate, these values are not multiplied by 1024.
         */
        public static int pkTranscodeBitrate() {
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_TRANSCODE_BITRATE_KEY, AppEnviron.isAccountLocked() ? 800 : 1 * 1024);
        }

        /**
         * Line chat uses the chat UDP bitrate (default 800). Otherwise the PK default is 600 when
         * the account is locked and 800 otherwise.
         */
        public static int pkUdpBitrate(PushConfig cfg) {
            if (cfg != null && cfg.lineChat) {
                return chatUdpBitrate();
            }
            return PrefsUtils.getIntOr(CAPTURE_CFG_SECTION, PK_UDP_BITRATE_KEY, AppEnviron.isAccountLocked() ? 600 : 800);
        }

        /**
         * The non-chat width doubled, followed by the height, as text; with defaults this gives
         * "960*720".
         */
        public static String getPkResolution() {

            return pkEncodeWidth(null) * 2 + "*" + pkEncodeHeight(null);
        }


        /**
         * When the object is not empty, writes every capture, encode and PK value from the remote
         * JSON into preferences. optInt returns 0 for a missing or unconvertible field, and that 0
         * is written like any other value.
         */
        public static void saveRemoteConfig(JSONObject remoteConfig) {
            if (ObjectUtils.isNotEmpty(remoteConfig)) {
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, CAPTURE_WIDTH_KEY, remoteConfig.optInt("captureWidth"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, CAPTURE_HEIGHT_KEY, remoteConfig.optInt("captureHeight"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, ENCODE_WIDTH_KEY, remoteConfig.optInt("encodeWidth"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, ENCODE_HEIGHT_KEY, remoteConfig.optInt("encodeHeight"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, ENCODE_BITRATE_KEY, remoteConfig.optInt("encodeBitrate"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, ENCODE_FPS_KEY, remoteConfig.optInt("encodeFps"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_ENCODE_WIDTH_KEY, remoteConfig.optInt("pkEncodeWidth"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_ENCODE_HEIGHT_KEY, remoteConfig.optInt("pkEncodeHeight"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, CHAT_ENCODE_WIDTH_KEY, remoteConfig.optInt("chatEncodeWidth"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, CHAT_ENCODE_HEIGHT_KEY, remoteConfig.optInt("chatEncodeHeight"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_ENCODE_FPS_KEY, remoteConfig.optInt("pkEncodeFps"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_UDP_BITRATE_KEY, remoteConfig.optInt("pkUdpBitrate"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, CHAT_UDP_BITRATE_KEY, remoteConfig.optInt("chatUdpBitrate"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_TRANSCODE_BITRATE_KEY, remoteConfig.optInt("pkTranscodeBirate"));
                PrefsUtils.putInt(CAPTURE_CFG_SECTION, PK_ENCODE_WIDTH_SRC_KEY, remoteConfig.optInt("pkEncodeWidthSrc"));
                LogUtils.logDebugWithTag("push_client_config", remoteConfig.toString());
            }
        }
    }

    /**
     * 短视频配置
     */
    public static class ShortVideoConfig extends PushConfig {
        /**
         * First sticker used by applyStudioSettings; null falls back to the dispatcher's sticker.
         */
        @Nullable
        private Effect initialEffect;

        /**
         * Target file for startShortVideoRecord; null makes that call fail with a message.
         */
        private File outputFile;

        /**
         * Forces GL rendering, which isShortVideoMode and the GL preview depend on, and a fixed
         * bitrate that replaces the preference value.
         */
        public ShortVideoConfig(File outFile) {
            glRender = true;
            outputFile = outFile;
            encodeBitrate = 2359296;
        }

        public ShortVideoConfig(File outFile, Effect effect) {
            this(outFile);
            initialEffect = effect;
        }
    }

    /**
     * 连麦配置
     */
    public static class UnionLiveConfig extends PushConfig {
        public boolean shortVideo;

        /**
         * Sets union live with smaller fixed values: 640 by 480 capture with 16000 Hz audio, and
         * 480 by 288 encode at 600 * 1024. These override the preference-based defaults. The other
         * constructors add audio-only, facing and device-check options on top.
         */
        public UnionLiveConfig() {
            unionLive = true;
            captureWidth = 640;
            captureHeight = 480;
            captureSampleRate = 16000;
            encodeWidth = 480;
            encodeHeight = 288;
            encodeBitrate = 600 * 1024;
        }

        public UnionLiveConfig(boolean audioLiveOnly) {
            this();
            this.audioLiveOnly = audioLiveOnly;
        }

        public UnionLiveConfig(boolean audioLiveOnly, boolean skipDeviceCheck) {
            this();
            this.audioLiveOnly = audioLiveOnly;
            deviceCheckSkipped = skipDeviceCheck;
        }

        public UnionLiveConfig(boolean audioLiveOnly, int cameraFacing) {
            this();
            this.audioLiveOnly = audioLiveOnly;
            this.cameraFacing = cameraFacing;
        }

        public UnionLiveConfig(boolean audioLiveOnly, int cameraFacing, boolean skipDeviceCheck) {
            this();
            this.audioLiveOnly = audioLiveOnly;
            this.cameraFacing = cameraFacing;
            deviceCheckSkipped = skipDeviceCheck;
        }

    }

    /**
     * Plain camera config. With the device check enabled it is the only kind isChatMode and
     * startPreview act on, and startPushStream skips CDN push for it when the LiveActivity anchor
     * has a rival.
     */
    public static class CameraConfig extends PushConfig {
        public CameraConfig() {
        }

        public CameraConfig(boolean skipDeviceCheck) {
            deviceCheckSkipped = skipDeviceCheck;
        }

        public CameraConfig(int cameraFacing) {
            this.cameraFacing = cameraFacing;
        }

        public CameraConfig(int cameraFacing, boolean skipDeviceCheck) {
            this.cameraFacing = cameraFacing;
            deviceCheckSkipped = skipDeviceCheck;
        }
    }

    public static class LinkModeConfig extends PushConfig {
        int shortVideo;  // 1 多人模式, 2 连麦模式

        /**
         * Always sets lineChat; values other than 1 and 2 make isMultiMode and isChatEnabled both
         * false.
         */
        public LinkModeConfig(int shortVideo) {
            this.shortVideo = shortVideo;
            lineChat = true;
        }


        @Override
        public boolean isMultiMode() {
            return shortVideo == 1 ? true : false;
        }

        @Override
        public boolean isChatEnabled() {
            return shortVideo == 2 ? true : false;
        }
    }

    /**
     * 推配置工厂类
     */
    public static class PushConfigFactory {
        /**
         * Each factory method returns a new config; none of them is cached.
         */
        public static PushConfig createUnionConfig(boolean audioLiveOnly) {
            return new UnionLiveConfig(audioLiveOnly);
        }

        public static PushConfig createShortVideoConfig(String outFile) {

            return new ShortVideoConfig(new File(outFile));
        }

        public static PushConfig createCameraConfig(int cameraFacing) {

            return new CameraConfig(cameraFacing);
        }

        /**
         * Builds CameraConfig(true), which skips the GLES check and therefore fails isChatMode.
         */
        public static PushConfig createDefaultChatConfig() {

            return new CameraConfig(true);
        }

        /**
         * The int becomes LinkModeConfig's mode value, not a camera facing.
         */
        public static PushConfig createLinkConfig(int cameraFacing) {

            return new LinkModeConfig(cameraFacing);
        }

        /**
         * JELLY_BEAN_MR2 is API level 18, Android 4.3; lower versions get a message and false.
         */
        public static boolean isAndroidSupported() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return true;
            }
            SdkUtils.showDefaultMessage("系统版本过低，暂不支持，请升级到4.3以上");
            return false;
        }
    }

    /**
     * No-op callback used when the constructor receives null; getStreamKey returns
     * StreamKey.create() on each call.
     */
    public static class DefaultPushCallback implements PushCallback {
        @Override
        public void onPushStateChanged(PushConfig config, boolean isReady, boolean fromSplitPk) {

        }

        @Override
        public void onPreviewReady(View previewView, VideoMnt ve) {

        }

        @Override
        public void onPushResult(int errorType, int extra1, int extra2) {

        }

        @Override
        public void onStreamEvent(int extra1, int extra2) {

        }

        @Override
        public void onCameraReady(View previewView) {

        }

        @Override
        public void onTrackingStarted(View previewView) {

        }

        @NonNull
        @Override
        public LiveKeyRequester.StreamKey getStreamKey() {
            return LiveKeyRequester.StreamKey.create();
        }
    }

    /**
     * Empty base for listeners registered through setAnimojiBundle; subclasses override
     * onEffectSelected and call super, as CallSuper asks.
     */
    public static class EffectListenerAdapter implements EffectSelectListener {
        @Override
        @CallSuper
        public void onEffectSelected(Effect effect) {

        }
    }

    /**
     * Events reported to the owner. onPushStateChanged carries readiness from engine events and PK
     * streaming; onPreviewReady follows a camera start or a preview restart without push.
     * getStreamKey supplies the CDN index and URL for CDN push, reconnect and PK streaming.
     */
    public interface PushCallback {
        void onPushStateChanged(PushConfig mConfig, boolean isReady, boolean fromSplitPk);

        void onPreviewReady(View previewView, VideoMnt ve);

        void onPushResult(int errorType, int extra1, int extra2);

        void onStreamEvent(int extra1, int extra2);

        void onCameraReady(View previewView);

        void onTrackingStarted(View previewView);

        @NonNull
        LiveKeyRequester.StreamKey getStreamKey();
    }

    /**
     * Inner class, so each session belongs to one controller and reads its engine, config,
     * callback and flags directly. It is passed to the engine's initPkEngine, leaveChannel and
     * removeEventHandle, and implements the RTC callbacks below. Those callbacks post work to the
     * controller's handler, set the PK stream URL and layouts, and schedule a local preview
     * restart on leaving. Subclasses supply the remote view and may override onConnectionChanged
     * and onRemoteVideoState.
     */
    public abstract class SplitPkSession implements RtcEngineEventHandler {

        public final String logTag = SplitPkSession.class.getSimpleName() + "_pull_id";
        String channelName;
        Context appContext;
        /**
         * Set by onUserJoined and onRemoteVideoStateChanged for any uid other than localUid. It
         * stays 0 until a peer is seen, and setRemoteVolume and setTranscodeRatio check for that.
         */
        int remoteUid;
        /**
         * Set in onJoinChannelSuccess; the remote callbacks ignore events for this uid.
         */
        int localUid;
        /**
         * Chooses the local layout size when the PK stream URL is set: 2 uses the PK encode size,
         * 4 uses 400 by 300, and other values leave width and height unset.
         */
        int pkLayoutMode = 2;
        AgoraTextureView remoteView;
        /**
         * When false, onJoinChannelSuccess sets no PK stream URL.
         */
        boolean pushOnJoin = true;
        /**
         * When true, joinPkChannel disables the PK engine's local video.
         */
        boolean splitPkEnabled;

        public SplitPkSession(Context context, String channel) {
            // Only the application context is kept, so the session does not hold on to the
            // activity.
            this.appContext = context.getApplicationContext();
            this.channelName = channel;
        }

        public SplitPkSession(Context context, String channel, boolean pkEnabled, boolean pushOnJoin) {
            this(context, channel);
            this.splitPkEnabled = pkEnabled;
            this.pushOnJoin = pushOnJoin;
        }

        /**
         * Receives the current remote view, possibly null, and returns the view to use; a null
         * return makes showRemoteView skip remote video setup.
         */
        protected abstract AgoraTextureView createRemoteView(AgoraTextureView textureView);

        /**
         * Hook called by startPreview; the base version blocks a restart only while split screen
         * is active.
         */
        protected boolean canStartPreview() {
            return !splitScreenActive;
        }

        /**
         * Gate for most session work: it requires a channel name, an engine and an active split
         * screen, so callbacks arriving after stopSplitScreenPk or clear do nothing.
         */
        protected boolean isChannelReady() {
            return !TextUtils.isEmpty(channelName) && videoEngine != null && splitScreenActive;
        }

        private AgoraTextureView ensureRemoteView() {
            remoteView = createRemoteView(remoteView);
            return remoteView;
        }

        /**
         * Ignored until a peer uid is known.
         */
        public void setRemoteVolume(int volume) {
            if (isActive() && remoteUid != 0) {
                adjustPlaybackVolume(remoteUid, volume);
            }
        }

        protected String getPushKey() {
            return callback.getStreamKey().getUrl();
        }

        public String getChannelName() {
            return channelName;
        }

        public int getRemoteUid() {
            return remoteUid;
        }

        public boolean isSplitPkEnabled() {
            return splitPkEnabled;
        }

        public boolean isRemoteVideoMuted() {
            return remoteVideoMuted;
        }

        public boolean isActive() {
            return isChannelReady();
        }

        protected void onConnectionChanged(boolean connected) {

        }

        protected void onRemoteVideoState(int state) {

        }

        /**
         * Equal split: ratio 0.5 gives each user half the canvas.
         */
        public void resetLayout() {
            setTranscodeRatio(0.5f);
        }

        public void setSplitPkEnabled(boolean pk) {
            splitPkEnabled = pk;
        }

        /**
         * Splits the transcode canvas by width. The canvas is twice the PK encode width; the local
         * user gets that times ratio, truncated, from x 0, and the remote user gets the rest. With
         * defaults, 0.5 gives 480 and 480 of a 960 by 720 canvas. A ratio of 0.3 gives 288 for
         * local, and 672 for remote starting at x 288. Both uids must be known and the session
         * active.
         */
        public void setTranscodeRatio(float ratio) {
            if (videoEngine != null && isActive() && localUid != 0 && remoteUid != 0) {

                VideoMnt.PkTranscodeLayout localLayout = videoEngine.new PkTranscodeLayout();
                VideoMnt.PkTranscodeLayout remoteLayout = videoEngine.new PkTranscodeLayout();
                int localPkEncodeWidth = PushConfig.pkEncodeWidth(config) * 2;

                int pkEncodeHeight = PushConfig.pkEncodeHeight(config);
                int localWidth = Float.valueOf(localPkEncodeWidth * ratio).intValue();
                localLayout.uid = localUid;
                localLayout.x = 0;
                localLayout.y = 0;
                localLayout.width = localWidth;
                localLayout.height = pkEncodeHeight;

                LogUtils.logWarnWithTag("PkScreen_setTranscodeUsersLayout", "localLayout.uid=" + localLayout.uid
                        + ",localLayout.x=" + localLayout.x
                        + ",localLayout.y=" + localLayout.y
                        + ",localLayout.width=" + localLayout.width
                        + ",localLayout.height=" + localLayout.height);

                remoteLayout.uid = remoteUid;
                remoteLayout.x = localWidth;
                remoteLayout.y = 0;
                remoteLayout.width = localPkEncodeWidth - localWidth;
                remoteLayout.height = pkEncodeHeight;

                LogUtils.logWarnWithTag("PkScreen_setTranscodeUsersLayout", "remoteLayout.uid=" + remoteLayout.uid
                        + ",remoteLayout.x=" + remoteLayout.x
                        + ",remoteLayout.y=" + remoteLayout.y
                        + ",remoteLayout.width=" + remoteLayout.width
                        + ",remoteLayout.height=" + remoteLayout.height);

                videoEngine.setTranscodeUsersLayout(localLayout, remoteLayout);
            }
        }

        /**
         * Binds a new remote view to remoteUid; passing the same view again, or calling this while
         * the session is not ready, changes nothing.
         */
        public void setRemoteView(AgoraTextureView view) {
            if (isChannelReady() && remoteView != view) {
                LogUtils.logDebugWithTag("reset_video_exchanged", "setTextureView，view=" + view);
                remoteView = view;
                videoEngine.setupRemoteVideo(remoteView, remoteUid);
            }
        }

        /**
         * Reports PK stream status as push readiness, with the third argument false.
         */
        private void notifyPushResult(boolean result) {
            LogUtils.logDebugWithTag(logTag+"_onPushSuccess", "notifyPushResult from split pk,result=" + result);
            callback.onPushStateChanged(config, result, false);
        }

        /**
         * Used by clear; unlike stopSplitScreenPk, it does not clear splitScreenActive.
         */
        private void leaveChannel() {
            if (videoEngine != null) {
                videoEngine.leaveChannel(this);
            }
        }


        /**
         * Used by pausePreview. It hides the peer's video, leaves the channel and makes the view
         * invisible; splitScreenActive stays set, so showRemoteView can rejoin on resume.
         */
        private void hideRemoteView() {
            if (isChannelReady()) {
                videoEngine.setRemoteVideoViewGone(appContext, remoteUid);
                videoEngine.leaveChannel(this);
                if (remoteView != null) {
                    remoteView.setVisibility(View.INVISIBLE);
                }
            }
        }


        /**
         * Used by resumePreview to rejoin PK after a pause. It returns true whenever the channel
         * is ready, telling resumePreview not to restart the local preview, and false otherwise.
         * With sessionReset false, it logs the preview's geometry and runs the full joinPkChannel.
         * Otherwise it re-initialises the PK engine, joins directly and reattaches the remote
         * view.
         */
        private boolean showRemoteView() {
            if (isChannelReady()) {
                if (!sessionReset) {
                    int[] location = new int[2];
                    previewView.getLocationInWindow(location);
                    ViewParent parent = previewView.getParent();
                    LogUtils.logWarnWithTag("split_pk_local", "tv_vedio.visibility=" + previewView.getVisibility()
                            + ",size.w=" + previewView.getWidth()
                            + ",size.h=" + previewView.getHeight()
                            + ",size.measure.w=" + previewView.getMeasuredWidth()
                            + ",size.measure.h=" + previewView.getMeasuredHeight()
                            + ",getX()=" + previewView.getX()
                            + ",getY()=" + previewView.getY()
                            + ",alpha=" + previewView.getAlpha()
                            + ",location.x=" + location[0]
                            + ",location.y=" + location[1]
                            + ",parent=" + parent
                            + ",index=" + (parent != null ? String.valueOf(((ViewGroup) parent).indexOfChild(previewView)) : "null"));
                    joinPkChannel();
                } else {
                    videoEngine.initPkEngine(this);

                    VideoMnt.initWorkerThread(DobyApp.app(), AppEnviron.isAccountLocked() ? 1 : 0);
                    //配置合流转码画布和转码时使用的视频编码分辨率、帧速和码率

                    videoEngine.setPkConfigBeforeJoinChannel(PushConfig.buildPkParam(videoEngine, config));
                    videoEngine.joinChannel(channelName, null, UserManager.getInstance().getUser().getuId());
                    // Line chat asks createRemoteView for a view, and other modes reuse the stored
                    // one. With no view, the method still returns true after joining, without
                    // remote video setup.
                    if (config.lineChat) {
                        AgoraTextureView remoteView = ensureRemoteView();
                        if (remoteView != null) {
                            videoEngine.setupRemoteVideo(remoteView, remoteUid);
                        } else {
                            return true;
                        }
                    } else if (this.remoteView != null) {
                        videoEngine.setupRemoteVideo(this.remoteView, remoteUid);
                    } else {
                        return true;
                    }
                    // This uses the field; in the line-chat branch, ensureRemoteView has just
                    // stored the same view there.
                    remoteView.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        }

        // 分屏事件相关的回调
        @CallSuper
        @Override
        public void onError(int err) {
            LogUtils.logWarnWithTag(logTag, "onError = " + err);
        }

        /**
         * Maps connection state 3 to onConnectionChanged(true) and 4 to false; other states are
         * only logged.
         */
        @Override
        public void onConnectionStateChanged(int state, int reason) {
            LogUtils.logWarnWithTag(logTag, "onConnectionStateChanged,state=" + state + ",reason=" + reason);
            switch (state) {
                case 3:
                    onConnectionChanged(true);
                    break;
                case 4:
                    onConnectionChanged(false);
                    break;
            }
        }

        @Override
        public void onConnectionLost() {
            LogUtils.logWarnWithTag(logTag, "onConnectionLost");
        }

        /**
         * 分屏拉流回调(其中state = 1为首帧返回)
         *
         * @param uid
         * @param state
         * @param reason
         * @param elapsed
         */
        @Override
        public void onRemoteVideoStateChanged(final int uid, int state, int reason, int elapsed) {

            // Events about the local user are ignored. Any other uid replaces remoteUid, and the
            // previous value is kept to detect a change of peer.
            if (uid == localUid) {
                return;
            }
            final int lastUserId = remoteUid;
            remoteUid = uid;
            LogUtils.logDebugWithTag(logTag+"_onPushSuccess", "onRemoteVideoStateChanged,uid=" + uid + ",state=" + state + ",reason=" + reason + ",elapsed=" + elapsed);
            switch (state) {
                case 1:
                    LogUtils.logDebugWithTag(logTag + "_onPushSuccess", "onRemoteVideoStateChanged,首帧返回，state=" + state);
                    // View setup is posted to the controller's handler, while
                    // onRemoteVideoState(1) below is called straight away, so subclasses may see
                    // it before the view is attached.
                    post(() -> {

                        if (isChannelReady()) {
                            try {
                                AgoraTextureView remoteView = ensureRemoteView();
                                if (videoEngine != null && remoteView != null) {
                                    remoteView.setVisibility(View.VISIBLE);
                                    videoEngine.setupRemoteVideo(remoteView, uid);
                                }
                                // In multi-mode line chat, a first frame from a uid other than the
                                // last known one counts as video resumed: the muted flag is
                                // cleared and state 2 is reported.
                                if (config.lineChat && lastUserId != 0 && lastUserId != uid && config.isMultiMode()) {
                                    remoteVideoMuted = false;
                                    onRemoteVideoState(2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    onRemoteVideoState(1);
                    break;
                default:
                    // Other states are handled by reason: 5 marks the remote video muted and
                    // reports 3, 6 clears the flag and reports 2, and any other reason is ignored.
                    switch (reason) {

                        case 5:
                            LogUtils.logDebugWithTag(logTag + "_onPushSuccess", "onRemoteVideoStateChanged,对方关闭视频，reason=" + reason);
                            remoteVideoMuted = true;
                            onRemoteVideoState(3);
                            break;
                        case 6:
                            LogUtils.logDebugWithTag(logTag+"_onPushSuccess", "onRemoteVideoStateChanged,对方开启视频，reason=" + reason);
                            remoteVideoMuted = false;
                            onRemoteVideoState(2);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }


        /**
         * localUid is stored before the post, so the remote callbacks can filter it at once. The
         * posted task sets the PK stream URL when pushOnJoin is set, then runs the one-time ready
         * step.
         */
        @CallSuper
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.logWarnWithTag(logTag, "onJoinChannelSuccess channel=" + channel + " uid= " + uid + " elapsed = " + elapsed);
            localUid = uid;

            post(new Runnable() {
                @Override
                public void run() {
                    if (isChannelReady()) {
                        try {
                            // The local user's layout is placed at 0, 0, and the PK stream is
                            // pushed to the URL built from the stream key with its CDN index; the
                            // size depends on pkLayoutMode.
                            if (pushOnJoin) {
                                if (videoEngine != null) {
                                    LiveKeyRequester.StreamKey mStreamKey = callback.getStreamKey();
                                    final String pushUrl = mStreamKey.buildUrl(getPushKey());
                                    LogUtils.logWarnWithTag(logTag, "setPkStreamUrl, localUid=" + localUid);

                                    VideoMnt.PkTranscodeLayout transcodeLayout = videoEngine.new PkTranscodeLayout();
                                    transcodeLayout.uid = localUid;
                                    if (pkLayoutMode == 2) {
                                        transcodeLayout.width = PushConfig.pkEncodeWidth(config);
                                        transcodeLayout.height = PushConfig.pkEncodeHeight(config);
                                    } else if (pkLayoutMode == 4) {
                                        transcodeLayout.width = 400;
                                        transcodeLayout.height = 300;
                                    }
                                    transcodeLayout.x = 0;
                                    transcodeLayout.y = 0;

                                    videoEngine.setPkStreamUrl(pushUrl, mStreamKey.getCdn(), transcodeLayout);

                                }

                            }

                            // On the first join handled by this controller, a chat-enabled config
                            // has the speakerphone turned on if it was off.
                            if (!pkStreamReady) {
                                if (config.isChatEnabled()) {
                                    if (videoEngine != null &&!videoEngine.isSpeakerphoneEnabled()) {
                                        videoEngine.setEnableSpeakerphone(true);
                                    }
                                }

                                pkStreamReady = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            SdkUtils.showDefaultMessage(LokApp.app().getResources().getString(R.string.common_operation_failed) + ":" + e.getMessage());
                        }
                    }
                }
            });
        }

        @CallSuper
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            LogUtils.logWarnWithTag(logTag, "onUserJoined uid= " + uid + " elapsed = " + elapsed);
            if (uid == localUid) {
                return;
            }
            // The joining peer becomes remoteUid. Its layout starts at x equal to the PK encode
            // width (480 with defaults) and so fills the second half of the doubled canvas.
            remoteUid = uid;
            post(new Runnable() {
                @Override
                public void run() {

                    if (isChannelReady()) {
                        try {
                            VideoMnt.PkTranscodeLayout remoteLayout = videoEngine.new PkTranscodeLayout();
                            remoteLayout.uid = remoteUid;
                            remoteLayout.width = PushConfig.pkEncodeWidth(config);
                            remoteLayout.height = PushConfig.pkEncodeHeight(config);

                            remoteLayout.x = PushConfig.pkEncodeWidth(config);
                            remoteLayout.y = 0;

                            videoEngine.setPkRemoteUserLayout(remoteLayout);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SdkUtils.showDefaultMessage(LokApp.app().getResources().getString(R.string.common_operation_failed) + ":" + e.getMessage());
                        }

                        // Three seconds later, if AppEnviron.muteRemotePlayback is set and the
                        // session is still active, the peer's playback volume goes to 0.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (AppEnviron.muteRemotePlayback && isActive()) {
                                        adjustPlaybackVolume(remoteUid, 0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000L);

                    }
                }
            });
        }

        @Override
        @CallSuper
        public void onUserOffline(final int uid, int reason) {
            LogUtils.logWarnWithTag(logTag, "onUserOffline uid= " + uid + " reason = " + reason);
            post(new Runnable() {
                @Override
                public void run() {
                    if (isChannelReady()) {
                        int lastRemoteUid = remoteUid;
                    }
                }
            });
        }

        /**
         * Turns PK streaming state into push readiness: 2 reports ready and 3 not ready. 4 removes
         * the URL, sets it again from a fresh stream key, rebuilds the local and remote layouts as
         * onJoinChannelSuccess and onUserJoined do, then reports not ready. 0 and other states
         * only log.
         */
        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            LogUtils.logDebugWithTag(logTag + "_onPushSuccess", "onRtmpStreamingStateChanged,url=" + url + ",state=" + state + ",errCode=" + errCode);
            switch (state) {
                case 3:
                    notifyPushResult(false);
                    break;
                case 4:
                    // The retry runs on the calling thread without a post and is skipped without
                    // an engine, though not-ready is still reported.
                    if (videoEngine != null) {
                        videoEngine.removePkStreamUrl(url);

                        LiveKeyRequester.StreamKey mStreamKey = callback.getStreamKey();
                        final String pushUrl = mStreamKey.buildUrl(getPushKey());
                        LogUtils.logWarnWithTag(logTag, "setPkStreamUrl, localUid=" + localUid);
                        VideoMnt.PkTranscodeLayout transcodeLayout = videoEngine.new PkTranscodeLayout();
                        transcodeLayout.uid = localUid;
                        if (pkLayoutMode == 2) {
                            transcodeLayout.width = PushConfig.pkEncodeWidth(config);
                            transcodeLayout.height = PushConfig.pkEncodeHeight(config);
                        } else if (pkLayoutMode == 4) {
                            transcodeLayout.width = 400;
                            transcodeLayout.height = 300;
                        }
                        transcodeLayout.x = 0;
                        transcodeLayout.y = 0;

                        videoEngine.setPkStreamUrl(pushUrl, mStreamKey.getCdn(), transcodeLayout);

                        VideoMnt.PkTranscodeLayout remoteLayout = videoEngine.new PkTranscodeLayout();
                        remoteLayout.uid = remoteUid;
                        remoteLayout.width = PushConfig.pkEncodeWidth(config);
                        remoteLayout.height = PushConfig.pkEncodeHeight(config);

                        remoteLayout.x = PushConfig.pkEncodeWidth(config);
                        remoteLayout.y = 0;

                        videoEngine.setPkRemoteUserLayout(remoteLayout);
                    }
                    notifyPushResult(false);
                    break;
                case 2:
                    notifyPushResult(true);
                    break;
                case 0:
                    LogUtils.logWarnWithTag(logTag + "_onPushSuccess", "state == 0,推流未开始或已结束");
                    break;
                default:
                    break;
            }
        }


        @Override
        public void onStreamPublished(String url, int error) {
            LogUtils.logWarnWithTag(logTag + "_onPushSuccess", "onStreamPublished,url=" + url + ",error=" + error);
        }

        @Override
        public void onStreamUnpublished(String url) {
            LogUtils.logWarnWithTag(logTag, "onStreamUnpublished,url=" + url);
        }

        @Override
        public void onTranscodingUpdated() {
            LogUtils.logWarnWithTag(logTag, "onTranscodingUpdated");
        }

        /**
         * After leaving, sessionReset is set so a later showRemoteView joins directly, and a local
         * preview restart is posted. It goes ahead only if split screen is no longer active, the
         * controller is neither paused nor destroyed, and the config passes isChatMode.
         */
        @CallSuper
        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            LogUtils.logWarnWithTag(logTag, "onLeaveChannel " + stats);
            sessionReset = true;
            post(new Runnable() {
                @Override
                public void run() {
                    startPreviewIfReady();
                }
            });
        }

        @CallSuper
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, int elapsed) {
            LogUtils.logWarnWithTag(logTag, "onFirstRemoteVideoDecoded uid= " + uid + " width = " + width + " height = " + height + " elapsed = " + elapsed);
        }

        @Override
        public void onRequestToken() {
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {

        }
    }
}
