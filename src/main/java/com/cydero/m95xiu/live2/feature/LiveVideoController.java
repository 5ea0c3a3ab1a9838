/*
 * Drives the video side of a live room around one native player: initVideo creates the player,
 * startVideo starts it, and stopVideo releases it, with flags that keep each step to one run per
 * player. Player events come back through onShortVideoEvent, which takes the state from the
 * event's low bits and from it updates the view model, the loading indicator, the off-line and
 * recommend view, the statistics monitor and any registered VideoStateListener. The GL surface is
 * created lazily, only once both the first-decode event and the idle callback have happened, so
 * either checkShowSurface or queueIdle may be the call that creates it. EventBus subscribers react
 * to CDN, layout, PK, popup and resource-release events, and a handler message refreshes fan
 * status each minute while a logged-in user is watching playing video.
 */
package com.cydero.m95xiu.live2.feature;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.MemInfoUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.view.LoadingView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.example.liveview.PlayerEvent;
import com.example.liveview.livestream;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.UserEvent;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LivePlayerMonitor;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.VideoCoverManager;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.view.callback.VideoView2;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.vm.LiveVideoViewModel;
import com.cydero.m95xiu.live2.widget.DobyViEAndroidGLES20;
import com.cydero.m95xiu.live2.widget.LiveOffLineView2;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type is generic and passed straight to the base activity class; the instance
 * registers itself with NetReceiver in the constructor and unregisters in clear.
 */
public class LiveVideoController<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements
        VideoView2, View.OnTouchListener, View.OnClickListener, PlayerEvent.EventListener, NetworkListener {
    protected static final String TAG = LiveVideoController.class.getSimpleName();
    /**
     * Log tag used for state transitions, initVideo and off-line view decisions.
     */
    protected static final String TAG_VIDEO_STATE = TAG + "_video_state";
    /**
     * Handler message code for the fan-status refresh that scheduleFansRefresh posts and
     * handleMessage reposts; with REFRESH_INTERVAL_MS of 60000 that is once a minute.
     */
    protected static final int MSG_REFRESH_FANS = 13;
    protected static final long REFRESH_INTERVAL_MS = 60000;
    /**
     * Event state whose arguments carry version text: arg2 of 1 gives "android", anything else
     * "ios", and arg1 is appended after a bar, e.g. arg1 5 and arg2 1 give "android|5".
     */
    public static final int VERSION_STATE = 700;

    /**
     * Last download speed taken from a speed event (state 32); it stays -1 until the first sample
     * arrives.
     */
    protected int mSpeed = -1;
    /**
     * mSpeedSum and mSpeedCount collect samples for updateSpeedInfo, which averages them every
     * five samples and then zeroes both.
     */
    protected int mSpeedSum;
    protected int mSpeedCount;
    protected String mResolutionText;
    /**
     * Cache delay, 2000 at start and recomputed from the average speed by
     * LivePlayerMonitor.calcLagDelayMs.
     */
    protected int mCacheSize = 2000;
    protected String mStateText;    //视频状态
    protected String mSpeedText;    //速度
    protected String mVersionInfo;

    /**
     * True from the moment initVideo builds a player until stopVideo; changeUrl,
     * onEventLiveCDNchanged and onSocketOpen branch on it.
     */
    protected boolean mVideoInited = false;
    @Deprecated
    protected boolean mVideoPlaying = false;

    /**
     * mConnectTime first holds the moment the view model reported loading and, once it reports
     * paused, the elapsed milliseconds; mConnectTiming marks a measurement in progress.
     */
    private long mConnectTime = 0;
    private boolean mConnectTiming = false;

    /**
     * CDN index of the current stream, kept by initVideo and compared against CDN-change events.
     */
    private int mCdnIndex = 0;

    protected ImageView mCoverImage;
    protected LinearLayout mVideoContainer;
    protected LiveActivity mLiveActivity;
    protected View mLoadingView;
    protected TextView mInfoLogView;
    protected int mAnchorId;
    protected DobyAnimationView mLottieView;
    protected DobyViEAndroidGLES20 mSurfaceView;
    protected LivePlayerMonitor mStatistics;
    protected LiveVideoViewModel mViewModel;
    private livestream mNativePlayer;
    /**
     * Set by the delayed task posted for the first-decode event and cleared by stopVideo;
     * checkShowSurface creates no surface until it is true.
     */
    private boolean mFirstDecodeCalled;
    /**
     * Set once startPlay has been called on the current player; it stops startVideo from starting
     * the same player twice and tells checkShowSurface whether the new surface must be handed to
     * the player.
     */
    private boolean mStartCalled;
    private SurfaceHolder mSurfaceHolder;
    private LiveOffLineView2 mOffLineView;
    private AnchorListResponse mRecommendList;

    /**
     * mVisible is the off-line view visibility last computed by updateOffLineView and reused by
     * refreshVisibility; mPendingVisible is the loading visibility last asked for without delay,
     * restored when the recommend popup closes.
     */
    private boolean mVisible, mPendingVisible;
    /**
     * Delayed loading-visibility task still waiting to run, or null when none is queued.
     */
    private VisibilityTask mVisibilityTask;
    public boolean mDestroyed;
    /**
     * Set by the media-release event; while true isCanInitVideo returns false, until
     * onMediaResourceResume clears it.
     */
    private boolean mResourceReleased;
    /**
     * URL from the last initVideo call, reused by the no-argument initVideo.
     */
    private String mLastUrl;
    private List<VideoStateListener> mListeners;
    /**
     * Frame size reported by the playing, first-decode and size-change events; 0 means unknown,
     * which checkUImodeByVideoSize reports as mode 0.
     */
    private int mFrameWidth, mFrameHeight;
    /**
     * Color the new surface is first cleared to; 0 means no color is applied.
     */
    @ColorInt
    private int mDomainColor;
    /**
     * mStartTime is set by resetStatistics and mFirstDrawTime at the first playing event after it;
     * their difference is the first-draw latency shown in the info text and reported to the
     * monitor.
     */
    private long mStartTime, mFirstDrawTime;
    boolean mAnchorInfoFlag;
    /**
     * mPlayingStarted gates empty-data counting, mConnected gates reconnect reports and
     * mRenderable gates frame-drop reports; all three are set on playing and cleared by
     * resetStatistics and the stopped state.
     */
    private boolean mPlayingStarted;
    private boolean mConnected;
    private boolean mRenderable;
    /**
     * PK screen ratio that arrived before the idle callback; queueIdle applies it and sets it back
     * to 0, which means nothing is pending.
     */
    private float mPkScreenRatio;

    public LiveVideoController(@NonNull LiveActivity activity, @NonNull T binding, @Nullable View root) {
        this(activity, binding, root, null);
    }

    /**
     * The order matters: the listener is added before initViews because initViews may already
     * create and start the player, and mViewModel is assigned last, so while initViews runs, the
     * view-model checks in updateLoading and onShortVideoEvent find null.
     */
    public LiveVideoController(@NonNull LiveActivity activity, @NonNull T binding, @Nullable View root, @Nullable VideoStateListener listener) {
        super(activity, binding, root);
        mLiveActivity = activity;
        mAnchorId = activity.vm().getAnchor3().getAnchorId();
        NetReceiver.addListener(this);
        addVideoStateListener(listener);
        initViews(binding);
        mViewModel = activity.vm().getVideoViewModel();
    }

    /**
     * Non-delayed update, so the requested visibility is also stored in mPendingVisible.
     */
    private void setLoadingVisible(boolean visibility) {
        updateLoading(visibility, false);
    }

    /**
     * Showing happens only while the view model is not paused and the live is active; if those
     * checks fail a show request does nothing at all, while hiding always goes ahead. isDelay true
     * leaves mPendingVisible untouched, which lets the recommend popup hide the indicator for a
     * while and restore the earlier request later. A visible off-line view also blocks showing.
     */
    private void updateLoading(boolean isVisiable, boolean isDelay) {
        if (isVisiable && mViewModel != null && mViewModel.isNotPaused() && mViewModel.isLiveActive()) {
            if (!isDelay) {
                mPendingVisible = true;
            }
            if (mOffLineView != null && mOffLineView.isVisible()) return;
            // Release builds and locked accounts get the inflated loading layout; other builds get
            // a LoadingView fixed at 44 by 44 dp. Either view is created once and reused
            // afterwards.
            if (AppEnviron.isReleaseBuild() || AppEnviron.isAccountLocked()) {
                if (mLoadingView == null) {
                    mLoadingView = mActivity.getLayoutInflater().inflate(R.layout.layout_live_loading, null);
                    if (null != mVideoContainer) {
                        mVideoContainer.addView(mLoadingView);
                    }
                }
            } else if (mLoadingView == null) {
                mLoadingView = new LoadingView(mActivity);
                final LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(
                        SizeUtils.dp2px(44.0F), SizeUtils.dp2px(44.0F));
                if (null != mVideoContainer) {
                    mVideoContainer.addView(mLoadingView, loadingParams);
                }
            }
            if (null != mVideoContainer) {
                mVideoContainer.setVisibility(View.VISIBLE);
                // Only LoadingView has start and stop animation calls; the inflated layout is
                // merely shown or hidden with the container.
                if (mLoadingView instanceof LoadingView)
                    ((LoadingView) mLoadingView).startAnimation();
            }
            if (null != mLottieView) mLottieView.resumeAnimation();
        } else if (!isVisiable) {
            if (!isDelay) {
                mPendingVisible = false;
            }
            if (null != mVideoContainer) {
                if (mLoadingView instanceof LoadingView)
                    ((LoadingView) mLoadingView).stopAnimation();
                mVideoContainer.setVisibility(View.GONE);
            }
            if (null != mLottieView) mLottieView.pauseAnimation();
        }
    }

    /**
     * Every call adds mSpeed to the running sum; on the fifth call the integer average sets the
     * cache delay and the counters restart. For example, samples of 100, 200, 300, 400 and 500
     * kb/s sum to 1500, giving an average of 300 for calcLagDelayMs.
     */
    private void updateSpeedInfo() {
        mSpeedSum += mSpeed;
        mSpeedCount++;
        if (mSpeedCount >= 5) {
            final int speedAvg = mSpeedSum / mSpeedCount;
            mCacheSize = LivePlayerMonitor.calcLagDelayMs(speedAvg);
            updateCacheSize(mCacheSize);
            mSpeedCount = mSpeedSum = 0;
        }
        // The debug text is rebuilt only while the info view is visible; first-draw latency
        // appears only after a first draw has been recorded, and version text only after a version
        // event.
        if (null != mInfoLogView && mInfoLogView.getVisibility() == View.VISIBLE) {
            final StringBuilder builder = new StringBuilder();
            builder.append(mLiveActivity.vm().isCarouselMode() ? "轮播间\n" : "")
                    .append(mResolutionText)
                    .append("\nspeed:").append(mSpeed).append("kb/s")
                    .append("\ncache:").append(mCacheSize)
                    .append("\nmemUsage:").append(MemInfoUtils.getMemoryUsagePercent())
                    .append(mFirstDrawTime > 0 ? "\nfirstDraw:" + (mFirstDrawTime - mStartTime) : "")
                    .append(!TextUtils.isEmpty(mVersionInfo) ? "\n" + mVersionInfo : "")
                    .append("\nisMyFans:").append(UserManager.getInstance().getUser().isFans());
            mInfoLogView.setText(builder.toString());
        }
    }

    private void updateCacheSize(int cacheDelay) {
        if (mStartCalled) {
        }
    }

    private void pauseLiveVideo() {
        // Called for the disconnected state; resumeLiveVideo below is called for the playing
        // state.
        if (null != mViewModel) mViewModel.markReported();
    }

    private void resumeLiveVideo() {
        if (null != mViewModel) mViewModel.reportVideoSuccess();
    }

    /**
     * Stops the refresh chain when the user is logged out or playback is not running; otherwise it
     * posts a message only if none is queued, so repeated calls never stack refreshes.
     */
    private void scheduleFansRefresh() {
        if (!UserManager.getInstance().isLoggedIn() || !isPlaying()) {
            removeMessages(MSG_REFRESH_FANS);
        } else if (!hasMessages(MSG_REFRESH_FANS)) {
            sendEmptyMessageDelayed(MSG_REFRESH_FANS, REFRESH_INTERVAL_MS);
        }
    }

    private void refreshLiveLayout() {
        // Split PK state is reset only after the idle callback has run; earlier calls do nothing.
        if (isIdleCalled()) mLiveActivity.vm().resetSplitPk();
    }

    /**
     * A cached list with at least one anchor is applied again through setRecommendList; an empty
     * or missing list leads to a new request through the activity's view model.
     */
    private void checkRecommendAnchorList() {
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "checkRecommendAnchorList");
        if (mRecommendList != null && mRecommendList.getAnchors() != null && mRecommendList.getAnchors().size() > 0) {
            setRecommendList(mRecommendList);
        } else {
            mLiveActivity.vm().requestRecommendList();
        }
    }

    /**
     * With forceFresh false the computed visibility is always false, so such calls hide the
     * off-line view, except that an already visible view is kept while the view model is not
     * paused. With forceFresh true the view shows when the view model is not paused or link-mic is
     * on, provided link-mic is not pending and the room is not in normal mode.
     */
    private void updateOffLineView(boolean forceFresh) {
        if (mOffLineView != null && mOffLineView.isVisible()
                && mViewModel != null && mViewModel.isNotPaused()) {
            if (!forceFresh) return;
        }
        boolean isVisible = forceFresh && ((mViewModel != null && mViewModel.isNotPaused())
                || mLiveActivity.vm().isLinkmicOn())
                && !mLiveActivity.vm().isLinkmicPending();
        mVisible = isVisible;
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "isVisiable=" + isVisible + ",mVedioState=" + ((mViewModel != null) ? mViewModel.getState() : 0));
        // The off-line view is created on first need inside rl_video_subitem and kept for later
        // show and hide calls.
        if (isVisible && mOffLineView == null) {
            ViewGroup layout = (ViewGroup) mParent.findViewById(R.id.rl_video_subitem);
            mOffLineView = new LiveOffLineView2(mLiveActivity, layout);
        }
        if (mOffLineView != null) {
            if (isVisible && !mLiveActivity.vm().isNormalMode()) {
                mOffLineView.show();
            } else mOffLineView.hide();
        }
    }

    /**
     * Passes the video rect width and screenW to the player's render crop; any exception is
     * reported as a custom error instead of being thrown to event handlers.
     */
    private void checkRenderCrop() {
        if (mLiveActivity == null) return;
        try {
            Rect rec = mLiveActivity.getLocation().getVideoRect();
            if (rec != null) {
                if (mNativePlayer != null) {
                    final int screenW = t_2.p(DobyApp.app());
                    mNativePlayer.setDstRenderCrop(rec.width(), screenW);
                    LogUtils.logWarnWithTag(TAG + "_checkRenderCrop", "rect.width=" + rec.width() + ",getScreenWidth=" + t_2.p(DobyApp.app()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportCustomError("checkRenderCrop throw exception:" + e);
        }
    }

    /**
     * Creation needs all four conditions: the first-decode flag, the idle callback, no surface yet
     * and a parent. The first-decode task and queueIdle both call this, so the later of the two
     * creates the surface. When a surface already exists, it is cropped again and made visible.
     */
    private void checkShowSurface() {
        LogUtils.logWarnWithTag("surface_visibility", "checkShowSurface,mFirstDecodeCalled=" + mFirstDecodeCalled + ",isIdleCalled=" + isIdleCalled() + ",curstate=" + ((mViewModel != null) ? mViewModel.getState() : 0));
        if (mFirstDecodeCalled && isIdleCalled() && null == mSurfaceView && null != mParent) {
            LogUtils.logWarnWithTag("surface_visibility", "checkShowSurface,CreateRenderer");
            mSurfaceView = DobyViEAndroidGLES20.create(mActivity, true, null);
            if (null != mSurfaceView) {
                mSurfaceView.setId(R.id.studio_push_surface_id);
                // Touch handling on the surface is wired only for locked accounts; onTouch then
                // opens the anchor or chat dialogs.
                if (AppEnviron.isLockedAccount()) {
                    mSurfaceView.setClickable(true);
                    mSurfaceView.setOnTouchListener(this);
                }
                final Rect recCur = mLiveActivity.getLocation().getVideoRect();
                ShareConstraintLayout.LayoutParams mLayoutparams = new ShareConstraintLayout.LayoutParams(recCur.width(), recCur.height());
                mLayoutparams.loadDependencies(mActivity, null, R.array.StudioPushSurfaceDependencies);
                ((ViewGroup) mParent).addView(mSurfaceView, 0, mLayoutparams);
                mLiveActivity.location(mSurfaceView);
                mSurfaceHolder = mSurfaceView.getHolder();
                // The ColorInt is split into channels from 0 to 1 and its alpha byte is dropped,
                // e.g. 0xFF3366CC gives red 0.2, green 0.4 and blue 0.8, with 0 passed as the last
                // argument.
                if (mDomainColor != 0 && mViewModel != null && mViewModel.isNotPaused()) {
                    float red = ((mDomainColor & 0xff0000) >> 16) / 255f;
                    float green = ((mDomainColor & 0xff00) >> 8) / 255f;
                    float blue = (mDomainColor & 0xff) / 255f;
                    LogUtils.logWarnWithTag(TAG + "_domain_color", "set domain color=" + mDomainColor + ",r=" + red + ",g=" + green + ",b=" + blue);
                    mSurfaceView.setFirstBackgroundColor(red, green, blue, 0);
                }
                VideoCoverManager manager = mLiveActivity != null ? mLiveActivity.getCoverResManager() : null;
                if (null != manager) manager.showCoverForTag("from check show");
            } else {
                // When no surface could be created, a dialog that cannot be dismissed is shown,
                // and both of its buttons finish the activity.
                NormalDialogFragment dlg = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        super.onCancelClick(v);
                        mActivity.finish();
                    }

                    @Override
                    public void onSureClick(View v) {
                        super.onSureClick(v);
                        mActivity.finish();
                    }
                });
                dlg.setTitleText(ResourceText.getRequestUrl(R.string.common_warm_tip));
                dlg.setContentText("不支持视频直播！");
                dlg.setCancelable(false);
                if (null != mActivity) dlg.show(mActivity.getSupportFragmentManager(), "NormalDialogFragment");
            }
            // If startVideo ran before this surface existed, the surface is handed to the player
            // here.
            if (null != mNativePlayer && mStartCalled) {
                LogUtils.logWarnWithTag("surface_visibility", "mStartCalled,setVideoPlayerView");
                mNativePlayer.setVideoPlayerView(mSurfaceView);
            }
        } else {
            if (mSurfaceView != null) {
                checkRenderCrop();
                LogUtils.logWarnWithTag("surface_visibility", "setVisibility=VISIBLE");
                mSurfaceView.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isActivityDraggable() {
        return mLiveActivity instanceof LiveRoomView && ((LiveRoomView) mLiveActivity).isCanDragAnchor();
    }

    /**
     * Listeners are visited by index and null entries are skipped.
     */
    private void notifyVideoStateListeners(int videoState) {
        if (mListeners != null && !mListeners.isEmpty()) {
            for (int i = 0; i < mListeners.size(); i++) {
                VideoStateListener listener = mListeners.get(i);
                if (listener != null) listener.onVideoStateChanged(videoState);
            }
        }
    }

    /**
     * Replaces the monitor with one bound to the current player, anchor id and CDN, and restarts
     * the first-draw clock and the gating flags; startVideo calls it right after startPlay.
     */
    private void resetStatistics() {
        if (null != mStatistics) {
            mStatistics.clear();
            mStatistics = null;
        }
        mStatistics = new LivePlayerMonitor(mActivity, mNativePlayer, mLiveActivity.vm().getAnchor3().getAnchorId(), mLiveActivity.vm().getAnchor3().getCDN());
        mStartTime = System.currentTimeMillis();
        mFirstDrawTime = 0L;
        mPlayingStarted = false;
        mConnected = false;
        mRenderable = false;
        mFrameWidth = mFrameHeight = 0;
    }

    private void setPlayingState(boolean playing) {
        // XOR is true only when the value flips, so fan refresh is rescheduled on real changes
        // alone.
        final boolean isChanged = mVideoPlaying ^ playing;
        mVideoPlaying = playing;
        if (isChanged) scheduleFansRefresh();
    }

    private void updateVisibility(boolean isVisiable) {
        setVisibleDelayed(isVisiable, 0);
    }

    /**
     * A call is dropped when a queued task already targets the same visibility. Any other call
     * cancels the queued task, then either queues a new one or applies the change at once. For
     * example, a show queued for 2000 ms followed by updateVisibility(false) is cancelled and the
     * loading view hides immediately.
     */
    private void setVisibleDelayed(boolean isVisiable, long delayTime) {
        boolean diff = mVisibilityTask == null || (mVisibilityTask.isVisible() ^ isVisiable);
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "diff=" + diff + ",isVisiable=" + isVisiable + ",delay=" + delayTime);
        if (!diff) return;
        if (mVisibilityTask != null) {
            removeCallbacks(mVisibilityTask);
            mVisibilityTask = null;
        }
        if (delayTime > 0) {
            postDelayed(mVisibilityTask = new VisibilityTask(isVisiable), delayTime);
        } else setLoadingVisible(isVisiable);
    }

    /**
     * Runs only for a player that exists and has not been started. If native init fails, a message
     * is shown and the exception thrown here is caught below, so stopVideo releases the player.
     * startPlay receives whatever surface exists at that moment, possibly none, and
     * checkShowSurface attaches a surface created later.
     */
    public void startVideo() {
        LogUtils.logWarnWithTag(TAG, "execte startVideo");
        try {
            if (null != mNativePlayer && !mStartCalled) {
                final boolean initOK = mNativePlayer.initNativePlayer();
                if (!initOK) {
                    LogUtils.logInfoWithTag(TAG, "-----initPlayer--------NG----------------");
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_video_init_fail));
                    throw new IllegalStateException("initPlayer fail");
                }
                updateCacheSize(mCacheSize);
                mNativePlayer.setConnectProtocol(mLiveActivity.vm().getPullType());
                LogUtils.logWarnWithTag("pullconfig_setConnectProtocol_startPlay", "pull_type=" + mLiveActivity.vm().getPullType());
                mNativePlayer.setPkSmartPhonePcMode(mLiveActivity.vm().isMixedPk()? 1:0);
                mNativePlayer.startPlay(mLiveActivity.vm().getLiveUrl(),mLiveActivity.vm().getAnchor3().getCDN(),mSurfaceView);
                mNativePlayer.enableDownloadSpeedCallback(1);
                resetStatistics();
                mStartCalled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopVideo();
        }
    }

    public void pauseStatistics() {
        // The statistics wrappers below do nothing while no monitor exists, which is the case
        // after the stopped state or clear.
        if (mStatistics != null) mStatistics.onStop();
    }

    public void onFrameDrop() {
        if (mStatistics != null) mStatistics.reportFpsLag();
    }

    public void onEmptyData() {
        if (mStatistics != null) mStatistics.countEmptyTime();
    }

    @Override
    public void onNetworkChanged(int neType, boolean netWorkAvailable, boolean wifiSwitch, boolean wifiConnect, boolean mobileConnect) {
        LogUtils.logWarnWithTag("onShortVideoEvent",
                "onNetworkAvailable, neType=" + neType + ",netWorkConnected=" + netWorkAvailable + ",wifiEnable=" + wifiSwitch + ",wifiConnected=" + wifiConnect + ",mobileConnected=" + mobileConnect);
    }

    public void onFirstDecodeStats() {
        if (mStatistics != null) mStatistics.reportBufferLag();
    }

    public void resetBufferStats() {
        if (mStatistics != null) mStatistics.onFirstDrawEvent(111L);
    }

    public void onStatsStall() {
        if (mStatistics != null) mStatistics.markFpsCapped();
    }

    public void setInfoLogVisible(boolean visible) {
        // Toggles the debug info text that updateSpeedInfo fills; a long press on that view also
        // hides it.
        if (mInfoLogView != null)
            mInfoLogView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void reportLiveMode() {
        if (mStatistics != null) {
            // Reports the anchor's live mode with 0 as the second value.
            mStatistics.onLiveEnd(mLiveActivity.vm().getAnchor3().getLiveMode(), 0);
        }
    }

    public void onStatsPlayStart() {
        if (mStatistics != null) mStatistics.onPlaying();
    }

    public void onStatsReconnect() {
        if (mStatistics != null) mStatistics.reportReconnect();
    }

    @Override
    public void changeUrl(String url, int cdnIndex) {
        if (mVideoInited && mNativePlayer != null) {
            LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "changeUrl,url=" + url + ",idex=" + cdnIndex);
            VideoCoverManager manager = mLiveActivity != null ? mLiveActivity.getCoverResManager() : null;
            if (null != manager) manager.showCoverForTag("from anchor changed");
            updateOffLineView(false);
            setVisibleDelayed(true, 2000L);
            if (mSurfaceView != null) {
                ViewParent parent = mSurfaceView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mSurfaceView);
                }
                mSurfaceView = null;
            }
        }
        initVideo(cdnIndex, url, true);
    }

    // 0: frame size unknown, 1: landscape frame, 2: portrait frame
    @Override
    public int checkUImodeByVideoSize() {
        // Landscape means height over width below 1: 1280 by 720 gives 0.5625 and mode 1, 720 by
        // 1280 gives about 1.78 and mode 2, and a square frame gives 1.0 and mode 2.
        if (mFrameWidth > 0 && mFrameHeight > 0) {
            LogUtils.logWarnWithTag("_checkVideoCover", "mFramWidth=" + mFrameWidth + ",mFramheight=" + mFrameHeight);
            return (float) mFrameHeight / mFrameWidth < 1 ? 1 : 2;
        }
        return 0;
    }

    @Override
    public void clear() {
        super.clear();
        if (!mDestroyed) {
            onVedioDestroy();
            mDestroyed = true;
        }
        NetReceiver.removeListener(this);
        if (mOffLineView != null) {
            mOffLineView.onDestroy();
        }

        if (mListeners != null) {
            mListeners.clear();
            mListeners = null;
        }

        if (null != mStatistics) {
            mStatistics.clear();
            mStatistics = null;
        }

        if (null != mNativePlayer)
            mNativePlayer.setEventListener(null);
    }

    /**
     * Null and duplicate listeners are ignored; the list is created lazily, also again after clear
     * has set it to null.
     */
    public void addVideoStateListener(VideoStateListener listener) {
        if (listener == null) return;
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void refreshVisibility() {
        // Applies the last computed off-line visibility again as the force flag.
        updateOffLineView(mVisible);
    }

    /**
     * Queued by setVisibleDelayed; when run it applies the visibility without delay and clears
     * mVisibilityTask, so the next request is not mistaken for a duplicate.
     */
    private class VisibilityTask implements Runnable {
        boolean mVisible;

        public VisibilityTask(boolean flag) {
            mVisible = flag;
        }

        public boolean isVisible() {
            return mVisible;
        }

        @Override
        public void run() {
            setLoadingVisible(mVisible);
            mVisibilityTask = null;
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == MSG_REFRESH_FANS) {
            if (UserManager.getInstance().isLoggedIn() && isPlaying()) {
                mLiveActivity.vm().onFansStatusChanged(UserManager.getInstance().getUser()
                                .isLoveFans("" + mLiveActivity.vm().getAnchor3().getAnchorId()),
                        UserManager.getInstance().getUser().isFans());
                sendEmptyMessageDelayed(MSG_REFRESH_FANS, REFRESH_INTERVAL_MS);
            }
        }
        return false;
    }

    @Override
    public void initVideo() {
        // Does nothing until some initVideo call has stored a URL.
        if (!TextUtils.isEmpty(mLastUrl)) initVideo(mCdnIndex, mLastUrl);
    }

    @Override
    public void initVideo(int cdnIndex, String url) {
        initVideo(cdnIndex, url, false);
    }

    @Override
    public void initVideo(int cdnIndex, String url, boolean force) {
        LogUtils.logWarnWithTag(TAG + "_pull_id", "视频链接：" + url + "-------->cdn:" + cdnIndex);
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "initVideo call");
        mCdnIndex = cdnIndex;
        mLastUrl = url;

        if (isCanInitVideo() && mLiveActivity.vm().hasInitVideo()) {
            if ((!mVideoInited || force) && (force || mNativePlayer == null)) {
                if (force) {
                    if (mNativePlayer != null) {
                        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "stopVideo");
                        stopVideo();
                    }
                }
                if (mNativePlayer == null) {
                    LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "init video");
                    mVideoInited = true;
                    mStartCalled = false;

                    mNativePlayer = new livestream(LiveConfig.getInstance().getDomainsForPlay(), mLiveActivity);
                    mNativePlayer.setEventListener(this);
                    // The new player reports back through onShortVideoEvent because it was given
                    // this object as its event listener.
                    mNativePlayer.newNativePlayer(url, cdnIndex);
                }
            }
        }
        startVideo();
    }

    @Override
    protected void initViews(T bindding) {
        mInfoLogView = mLiveActivity.findViewById(R.id.tv_infolog);
        if (null != mInfoLogView) {
            mInfoLogView.setOnClickListener(this);
            mInfoLogView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press hides the info view and turns on mock mode in DebugDispatcher;
                    // returning false does not consume the press.
                    mInfoLogView.setVisibility(View.GONE);
                    DebugDispatcher.getInstance().setMockEnabled(true);
                    return false;
                }
            });
        }

        LiveActivity la = mLiveActivity;
        if (la != null) LiveThemeUtil.styleMenuViews(la.vm(), mVideoContainer);
        // Loading is first shown after 2000 ms, so a stream that reaches playing within that time
        // never shows it.
        setVisibleDelayed(true, 2000L);
        if (mLiveActivity.vm().hasInitVideo())
            initVideo(mLiveActivity.vm().getAnchor3().getCDN(), mLiveActivity.vm().getLiveUrl());
    }

    @Override
    public boolean isCanInitVideo() {
        // Init is blocked after destroy and while media resources are released.
        return !mDestroyed && !mResourceReleased;
    }

    @Override
    public boolean isVideoInited() {
        return mVideoInited;
    }

    @Override
    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }

    public boolean isPlaying() {
        return mVideoPlaying;
    }

    @Override
    public void networkChange() {
        // Always forwards network type 1.
        onNetworkTypeChanged(1);
    }

    public void notifyBackgroundUpdated() {
        VideoCoverManager manager = mLiveActivity != null ? mLiveActivity.getCoverResManager() : null;
        if (null != manager) manager.applyCover();
    }

    /**
     * Shows a debug message and passes the network type on to the native player, if one exists.
     */
    public void onNetworkTypeChanged(int netType) {
        SdkUtils.showDebugMessage("通知视频库wifi/移动网络改变");
        if (mNativePlayer != null) mNativePlayer.network_4G_to_wifi(netType);
    }

    /**
     * The end is always passed to the monitor, but the recommend list and loading are triggered
     * only for live mode 1, or for mode 2 when the video state is not 6; for example (2, 6) only
     * updates statistics.
     */
    public void onAnchorLivingEndEvent(int liveMode, int vedioState) {
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "onAnchorLivingEndEvent:liveMode=" + liveMode + ",arg=" + vedioState);
        if (mStatistics != null) mStatistics.onLiveEnd(liveMode, vedioState);
        if (liveMode == 1 || (liveMode == 2 && vedioState != 6)) {
            checkRecommendAnchorList();
            updateVisibility(true);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLinkMicCreate(LiveEvents.ClosedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveCDNchanged(LiveEvents.TripleEvent event) {
        if (event != null
                && event.third != mCdnIndex
                && event.third == mLiveActivity.vm().getAnchor3().getCDN()) {
            mCdnIndex = event.third;
            if (mVideoInited) resetPlayer(mCdnIndex, mLiveActivity.vm().getLiveUrl());
        }
    }

    @Subscribe(priority = 998, threadMode = ThreadMode.MAIN)
    public void onEventLiveModeChange(LiveEvents.TripleFlagEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        if (null != mVideoContainer) {
            LiveThemeUtil.styleMenuViews(mLiveActivity.vm(), mVideoContainer);
        }
        final VideoCoverManager manager = mLiveActivity instanceof LiveActivity ? mLiveActivity.getCoverResManager() : null;
        if (null != manager) {
            manager.applyCover();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocationResetDimen(LiveEvents.ToggleEvent event) {
        // Render crop is checked only when the event flag is true.
        if (event.flag) checkRenderCrop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMediaResourceRelease(LiveEvents.ReadyEvent event) {
        LogUtils.logWarnWithTag("resourceRelease", "i am livevideo notified release");
        if (!mResourceReleased) {
            mResourceReleased = true;
            stopVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecommendVisibleChanged(LiveEvents.PopupEvent event) {
        if (event.enabled) {
            updateLoading(false, true);
            VideoCoverManager manager = mLiveActivity != null ? mLiveActivity.getCoverResManager() : null;
            if (null != manager) manager.showCoverForTag("from commend visible");
        } else setLoadingVisible(mPendingVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
        // The PK render mode is switched only in live mode 2 and for active events: 1 when the
        // split-PK mode counts as active, else 0.
        if (mLiveActivity.vm().getAnchor3().getLiveMode() == 2) {
            if (null != mNativePlayer && event.active) {
                mNativePlayer.setPkSmartPhonePcMode(LiveSplitPkViewModel.isActiveState(event.mode) ? 1 : 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        scheduleFansRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent event) {
        // The current surface is handed to the event's gift layout, then the crop is checked
        // because the video location changed.
        event.gift.addLayoutViews(mSurfaceView);
        checkRenderCrop();
    }

    @Override
    public void onLiveStatusChange(UserEvent userEvent) {
        if (mOffLineView != null && mOffLineView.isVisible()) return;
        if (userEvent.getType() == UserEvent.UserEventType.RESUME) {
            updateOffLineView(false);
        } else {
            checkRecommendAnchorList();
        }
    }

    @Override
    public void onPkData(PkInfo info) {
        if (mStatistics != null) {
            mStatistics.onPkInfo(info);
        }
    }

    public void onPkScreenRatioChangedFromVideo(float screenRatio) {
        // Forwarded only when the activity implements LiveRoomView; otherwise the ratio is
        // dropped.
        if (mLiveActivity instanceof LiveRoomView) {
            ((LiveRoomView) mLiveActivity).onPkScreenRatioChangedFromVideo(screenRatio);
        }
    }

    @Override
    public void onShortVideoEvent(int event, int arg1, int arg2) {
        // The state text is rebuilt from scratch for each event and becomes the debug summary
        // below.
        mStateText = "";
        // the low 12 bits carry the state, the high 16 bits carry the download speed
        final int state = event & 0xFFF;
        // A playing state is dropped whole while playback is blocked: no view-model update, no UI
        // change and no listener call.
        if (6 == state && mLiveActivity.vm().isPlaybackBlocked()) {
            return;
        }
        // The view model keeps only the states it supports, but the switch below still handles
        // every state.
        if (mViewModel != null && mViewModel.isSupportedType(state)) {
            mViewModel.setState(state);
            LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "state now is " + mViewModel.getState());
        }
        switch (state) {
            // States 0 to 3 all mean not playing and ask for the loading indicator at once.
            case 0:
                setPlayingState(false);
                mStateText = "NULL ";
                updateVisibility(true);
                break;
            case 1:
                setPlayingState(false);
                mStateText = "initted ";
                mSpeedText = "";
                updateVisibility(true);
                break;
            case 2:
                setPlayingState(false);
                mStateText = "connecting ";
                mSpeedText = "";
                updateVisibility(true);
                break;
            case 3:
                setPlayingState(false);
                mStateText = "connected ";
                updateVisibility(true);
                break;
            // Playing: the frame size is stored, the surface marked as drawing, creation attempted
            // and loading and off-line views hidden. First-draw time is set once per
            // resetStatistics cycle, e.g. a start at 10000 ms and a first draw at 10850 ms report
            // 850; later playing events report that same difference again.
            case 6:
                setPlayingState(true);
                mStateText = "playing ";
                mFrameWidth = arg1;
                mFrameHeight = arg2;
                refreshLiveLayout();
                if (mSurfaceView != null) {
                    mSurfaceView.setDrawing();
                }
                VideoCoverManager startManager = mLiveActivity != null ? mLiveActivity.getCoverResManager() : null;
                if (null != startManager) startManager.refreshCoverOnCheck();
                checkShowSurface();
                updateOffLineView(false);
                updateVisibility(false);
                resumeLiveVideo();
                mPlayingStarted = true;
                mConnected = true;
                mRenderable = true;
                if (mStartTime != 0 && mFirstDrawTime == 0) {
                    mFirstDrawTime = System.currentTimeMillis();
                }
                if (mStatistics != null && mFirstDrawTime > 0) {
                    mStatistics.onFirstDrawEvent(mFirstDrawTime - mStartTime);
                }
                if (mStatistics != null) {
                    mStatistics.onPlaying();
                }
                break;
            // Disconnected: loading shown, recommend list checked, the view model told through
            // pauseLiveVideo, and the anchor's living end given to the monitor.
            case 7:
                setPlayingState(false);
                mStateText = "disconnected";
                mSpeedText = "";
                updateVisibility(true);
                checkRecommendAnchorList();
                pauseLiveVideo();
                if (mStatistics != null) {
                    mStatistics.onAnchorLivingEnd();
                }
                break;
            // Stopping differs from disconnected in that it makes no report to the view model or
            // the monitor.
            case 8:
                setPlayingState(false);
                mStateText = "stopping";
                mSpeedText = "";
                updateVisibility(true);
                checkRecommendAnchorList();
                break;
            // Stopped: the monitor is discarded and mStartTime is set to 0, so no first-draw
            // latency is recorded again until startVideo calls resetStatistics; an unfinished
            // connect timing is cancelled.
            case 9:
                if (mStatistics != null) {
                    mStatistics.clear();
                    mStatistics = null;
                }
                mStartTime = 0;
                mFirstDrawTime = 0;
                mPlayingStarted = false;
                mConnected = false;
                mRenderable = false;
                setPlayingState(false);
                mStateText = "stopped ";
                mSpeedText = "";
                mConnectTiming = false;
                updateVisibility(true);
                checkRecommendAnchorList();
                break;
            // Freed only updates the debug texts.
            case 10:
                mStateText = "freed ";
                mSpeedText = "";
                break;
            // Empty time is counted only once playing has started, while buffer lag is reported on
            // every empty-data event.
            case 11:
                mStateText = "empty data";
                if (mStatistics != null && mPlayingStarted) {
                    mStatistics.countEmptyTime();
                }
                if (mStatistics != null) {
                    mStatistics.reportBufferLag();
                }
                break;
            case 12:
                mStateText = "stat_reconn";
                if (mStatistics != null && mConnected) mStatistics.reportReconnect();
                break;
            // The surface task waits 200 ms less the value returned by pastUntilIdleCalled, but
            // never under 1 ms: 150 gives 50 ms and 500 gives 1 ms. The task sets the first-decode
            // flag, so the surface appears now if idle has already run, or later in queueIdle.
            case 13:
                mStateText = "FIRSTDECODE ";
                long mDelay = Math.max(1, 200 - pastUntilIdleCalled());
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mFirstDecodeCalled) mFirstDecodeCalled = true;
                        checkShowSurface();
                    }
                }, mDelay);
                LogUtils.logWarnWithTag("surface_visibility", "FIRSTDECODE call , post=" + Math.max(1, 100 - pastUntilIdleCalled()));
                mFrameWidth = arg1;
                mFrameHeight = arg2;
                LogUtils.logWarnWithTag(TAG + "_checkVideoCover", "from first decode event, width=" + mFrameWidth + ",heigh=" + mFrameHeight);
                refreshLiveLayout();
                break;
            // Size change: rendering is resumed 200 ms later only if no newer size arrived
            // meanwhile, because the task compares the captured arguments with the current fields.
            case 14:
                mFrameWidth = arg1;
                mFrameHeight = arg2;
                LogUtils.logWarnWithTag(TAG + "_checkVideoCover", "from change event, width=" + mFrameWidth + ",heigh=" + mFrameHeight);
                refreshLiveLayout();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // resume rendering only if the frame size did not change again meanwhile
                        if (mNativePlayer != null && arg1 == mFrameWidth && arg2 == mFrameHeight) {
                            LogUtils.logWarnWithTag(TAG, "auto setContinueRender true");
                            setContinueRender(true);
                        }
                    }
                }, 200L);
                break;
            // arg1 carries the ratio in thousandths, e.g. 750 gives 0.75; before the idle callback
            // it is kept for queueIdle to apply.
            case 17:
                LogUtils.logVerboseWithTag("onPkScreenRatioChangedFromVideo", "   s： " + event + ", arg1=" + arg1 + ",arg2=" + arg2);
                final float screenRatio = arg1 * 1.0f / 1000;
                if (isIdleCalled()) onPkScreenRatioChangedFromVideo(screenRatio);
                else mPkScreenRatio = screenRatio;
                break;
            // Reads up to 4096 bytes of SEI info, decodes them as UTF-8 and passes the text to the
            // view model as a chat message; a length of 0 or less is ignored and decoding errors
            // are only printed.
            case 18:
                if (null != mNativePlayer) {
                    byte[] layoutArray = new byte[4096];
                    int layoutLen = mNativePlayer.getSeiInfo(layoutArray, layoutArray.length);
                    if (layoutLen > 0 && mViewModel != null) {
                        try {
                            String layout = new String(layoutArray, 0, layoutLen, "utf-8");
                            LogUtils.logWarnWithTag(TAG, "VIDEO_STATE_MULTI_LAYOUT,layout=" + layout);
                            mViewModel.onChatMessage(layout);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 24:
                mStateText = "empty data resume";
                break;
            // The speed is the event's high 16 bits: event 0x012C0020 gives state 0x020, which is
            // 32, and speed 0x012C, which is 300, while arg1 is shown as fps and sampled by the
            // monitor.
            case 32:
                mStateText = "speed";
                mSpeed = (event >> 16) & 0xffff;
                mSpeedText = mSpeed + " KB/S";
                mResolutionText = arg1 + " fps";
                if (mStatistics != null) {
                    mStatistics.onSample(mLiveActivity.vm().getAnchor3().getAnchorId(), mSpeed, arg1);
                }
                updateSpeedInfo();
                break;
            case 33:
                mStateText = "DROP ";
                // Frame drops count only after playing has made rendering possible.
                if (mStatistics != null && mRenderable) {
                    mStatistics.reportFpsLag();
                }
                break;
            case VERSION_STATE:
                mStateText = " version";
                mVersionInfo = (arg2 == 1 ? "android" : "ios") + "|" + arg1;
                break;
            // Unknown states clear both debug texts.
            default:
                mStateText = "";
                mSpeedText = "";
                break;
        }
        // Speed events are left out of this log.
        if (32 != state) {
            LogUtils.logWarnWithTag("onShortVideoEvent", "state=" + state + ",s_stat=" + mStateText + ",s_speed=" + mSpeedText);
        }
        if (!"".equals(mSpeedText)) {
            mStateText += "    speed: " + mSpeedText;
        }
        // The connect clock starts the first time the view model reports loading and stops when it
        // reports paused; loading at 1000 ms and paused at 1450 ms appends 450 ms to the state
        // text.
        if (null != this.mViewModel && this.mViewModel.isLoading() && !mConnectTiming) {
            mConnectTime = System.currentTimeMillis();
            mConnectTiming = true;
        }
        if (mConnectTiming && null != mViewModel && mViewModel.isPaused()) {
            mConnectTiming = false;
            mConnectTime = System.currentTimeMillis() - mConnectTime;
            mStateText += "   连接时间（ms）： " + mConnectTime;
            LogUtils.logVerboseWithTag("ffff", "   连接时间（ms）： " + mConnectTime);
        }
        // Listeners get the decoded state for every event except the blocked playing events
        // dropped above.
        notifyVideoStateListeners(state);
    }

    public void onSocketOpen() {
        // Before any player is set up, opening the socket checks the recommend list.
        if (!mVideoInited) checkRecommendAnchorList();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int resId = v.getId();
        if (action == MotionEvent.ACTION_DOWN) {
            mAnchorInfoFlag = isActivityDraggable();
            if (resId == R.id.vl_vedio || resId == R.id.studio_push_surface_id) {
                mLiveActivity.setDisplayEnum(22);
            } else if (resId == R.id.linkmic_surface_id) {
                SdkUtils.showDebugMessage("连麦surface被点击");
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (resId == R.id.studio_push_surface_id) {
                LogUtils.logWarnWithTag("click_video_event", "anchorInfoFlag=" + mAnchorInfoFlag);
                if (mAnchorInfoFlag) {
                    // the event is recycled after dispatch, so keep its position
                    final float touchX = event.getX();
                    // When split PK is visible, the left half of the surface opens the anchor
                    // dialog and the right half opens chat with the rival; on a 1080 px wide
                    // surface x 400 falls left of 540 and x 800 falls right of it.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean isActivityClear = isActivityDraggable();
                            LogUtils.logWarnWithTag("click_video_event", "Runnable execute!,isActivityClear=" + isActivityClear);
                            if (isActivityClear) {
                                try {
                                    int mCanvasWidth = mSurfaceView.getMeasuredWidth();
                                    if (mLiveActivity.vm().isSplitPkVisible()) {
                                        if (touchX < mCanvasWidth / 2.0f) {
                                            mLiveActivity.showAnchorInfoDialog();
                                        } else {
                                            mLiveActivity.showChatDialog("", mLiveActivity.vm().getRivalChater());
                                        }
                                    } else {
                                        mLiveActivity.showAnchorInfoDialog();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    LogUtils.logWarnWithTag("click_video_event", ex.getMessage());
                                }
                            }
                        }
                    }, 100);
                }
            }
        }
        return false;
    }

    @Override
    public void onVedioDestroy() {
        if (!mDestroyed) {
            if (mSurfaceView != null) {
                mSurfaceView.onPause();
            }
            stopVideo();
            mDestroyed = true;
        }
        if (getChunk() != null) {
            getChunk().onDestroy();
        }
    }

    @Override
    public void pauseVideo() {
    }

    public void updateVideoFlags(boolean first, boolean second) {
    }

    @Override
    public boolean queueIdle(Bundle bundle, Intent intent, LayoutInflater inflater) {
        LogUtils.logWarnWithTag("surface_visibility", "queueIdle call");
        refreshLiveLayout();
        checkShowSurface();
        if (mPkScreenRatio != 0f) {
            onPkScreenRatioChangedFromVideo(mPkScreenRatio);
            mPkScreenRatio = 0f;
        }
        return super.queueIdle(bundle, intent, inflater);
    }

    public void onMediaResourceResume() {
        // The flag is cleared before the forced init because isCanInitVideo would refuse while it
        // is still set.
        if (mResourceReleased) {
            LogUtils.logWarnWithTag("resourceRelease", "i am livevideo notified onResume");
            updateVisibility(true);
            mResourceReleased = false;
            initVideo(mLiveActivity.vm().getAnchor3().getCDN(), mLiveActivity.vm().getLiveUrl(), true);
        }
    }

    @Override
    public void resetPlayer(int cdnIndex, String url) {
        try {
            LogUtils.logVerboseWithTag("rgy", "resetPlayer ---> domain_idx->" + cdnIndex + " url->" + url);
            updateVisibility(true);
            initVideo(cdnIndex, url, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeVideoStateListener(VideoStateListener listener) {
        // Null and unknown listeners are ignored.
        if (listener == null) return;
        if (mListeners != null && mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    @Override
    public void setRecommendList(AnchorListResponse recommendList) {
        if (mOffLineView != null && mOffLineView.isVisible()) return;
        LogUtils.logWarnWithTag(TAG_VIDEO_STATE, "收到并设置下播列表setRecommendList");
        mRecommendList = recommendList;
        if (mLiveActivity.vm().isNormalMode()) {
            updateOffLineView(false);
        } else {
            updateOffLineView(true);
        }
        if (mOffLineView != null) {
            mOffLineView.bindData(mRecommendList);
        }
    }

    @Override
    public void setRecommentdResult(boolean success) {
    }

    @Override
    public void setVedioOnLine() {
        updateOffLineView(false);
    }

    @Override
    public void setVideoOffline() {
        updateVisibility(true);
        updateOffLineView(false);
        checkRecommendAnchorList();
    }

    @Override
    public void setVisibleAnim(int mode, int animRes, Object tag, long delay) {
        if (mode == 2 && isOnShowing() || mode == 3 && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(mode, animRes, tag, delay);
        if (mParent != null) {
            mParent.clearAnimation();
        }
    }

    @Override
    public void stopVideo() {
        LogUtils.logWarnWithTag(TAG + "_pull_id", "execte stopVideo");
        try {
            if (mNativePlayer != null) {
                mNativePlayer.setPlayerShareAudioData(0L);
                mNativePlayer.stopPlay();
                mNativePlayer = null;
            }
            if (mViewModel != null) {
                mViewModel.setState(0);
            }
            mFirstDecodeCalled = false;
            mStartCalled = false;
            mVideoInited = false;
            setPlayingState(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read only when the surface is created, so it must be set before that to take effect; 0
     * disables it.
     */
    public void setDomainColor(@ColorInt int color) {
        mDomainColor = color;
    }

    public void updateRealUserCount(int count) {
        if (mStatistics != null) mStatistics.updateRoomUsers(count);
    }

    public void setContinueRender(boolean continueRender) {
        // The native player takes 1 or 0 rather than a boolean; without a player the call does
        // nothing.
        if (mNativePlayer != null) mNativePlayer.setContinueRender(continueRender ? 1 : 0);
    }

    /**
     * Receives the decoded state of each player event that onShortVideoEvent passes on, after the
     * controller has updated itself.
     */
    public interface VideoStateListener {
        void onVideoStateChanged(int state);
    }
}
