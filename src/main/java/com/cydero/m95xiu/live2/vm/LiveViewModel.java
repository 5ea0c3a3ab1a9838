/*
 * Runs one live-room page: it picks the anchor out of the launching intent, refuses blocked or
 * duplicate rooms, and builds a set of child view models, each bound to the host view through a
 * different callback interface. A SocketSessionProxy carries the room's traffic. Most public
 * methods here are thin senders that forward a UI action to that session, and the socket listener
 * calls back into the on* methods, which fan results out to the children. Shared state is the
 * anchor bean, the session, the current pull URL and the layout mode. The constructor must read
 * the anchor first, because creation, video start and socket start all depend on it.
 */
package com.cydero.m95xiu.live2.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.IntentLauncher;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.LiveStates;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.h.HomeKeyWatcher;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.fragment.LoginDialogFragment;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.BigGiftBean;
import com.cydero.m95xiu.live2.bean.DailyTaskBean;
import com.cydero.m95xiu.live2.bean.FightDragonBetBean;
import com.cydero.m95xiu.live2.bean.MenuItemBean;
import com.cydero.m95xiu.live2.bean.PullConfig;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.LiveItem;
import com.cydero.m95xiu.live2.data.MicUserList;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.PkToolState;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.TimedMessage;
import com.cydero.m95xiu.live2.data.TootInfo;
import com.cydero.m95xiu.live2.data.ToggleState;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.feature.LiveVideoController;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.HitEggManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketListener;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.live2.view.callback.AudienceListView;
import com.cydero.m95xiu.live2.view.callback.BottomActionView;
import com.cydero.m95xiu.live2.view.callback.BroadcastView;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.view.callback.ChatMessageView;
import com.cydero.m95xiu.live2.view.callback.ComboView;
import com.cydero.m95xiu.live2.view.callback.ContestView;
import com.cydero.m95xiu.live2.view.callback.FansChartsView;
import com.cydero.m95xiu.live2.view.callback.FarmView;
import com.cydero.m95xiu.live2.view.callback.FunGameView;
import com.cydero.m95xiu.live2.view.callback.GiftComboView;
import com.cydero.m95xiu.live2.view.callback.GiftView;
import com.cydero.m95xiu.live2.view.callback.GuardView;
import com.cydero.m95xiu.live2.view.callback.HeartRainView;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.view.callback.NoOpView;
import com.cydero.m95xiu.live2.view.callback.SendGiftGuideView;
import com.cydero.m95xiu.live2.view.callback.SlidePanelView;
import com.cydero.m95xiu.live2.view.callback.VideoView2;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.cydero.m95xiu.live2.zgame.controller.BaseGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.cydero.m95xiu.sound.SoundManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host type T is cast to many callback interfaces in initViewModels, VideoView2 in onCreate2
 * and MoneyChangeListener in startPay, so a host that lacks any one of them fails with
 * ClassCastException at that point. As a NetworkListener it is added in onCreateView and removed
 * in releaseResources. As a VideoStateListener it mirrors player state into the anchor's living
 * flag.
 */
public class LiveViewModel<T extends LivePlayingView> extends BaseViewModel<T> implements LiveVideoController.VideoStateListener, NetworkListener {

    /**
     * Created in initViewModels. It stays null before that, which is why every farm forwarder
     * below checks it first.
     */
    protected LiveFarmViewModel farmViewModel;

    public LiveFarmViewModel getFarmViewModel() {
        return farmViewModel;
    }

    private static final String TAG7 = LiveViewModel.class.getSimpleName();
    public static final String PARAM_SHOW_SHARE = "param_showshare";

    protected int uiMode = 1;

    /**
     * Never null from construction on. While its state is pending, initVideoIfNeeded does not
     * start playback, and isLinkmicPending reports true.
     */
    protected ToggleState linkmicState = new ToggleState();
    public static final int LIVE_MODE_A = 4;
    public static final int LIVE_MODE_B = 4;
    public static final int LIVE_MODE_C = 6;
    public static final int LIVE_MODE_D = 7;
    /**
     * Layout mode. 0 is normal, 1 is the first live UI mode and 2 is the second. It is copied from
     * the anchor's live mode when the first anchor is set, and checkUiMode may later replace it
     * from the video size or PK state.
     */
    protected int liveUiMode = 0;

    protected HomeKeyWatcher homeKeyWatcher;
    /**
     * Read through getAnchor3, which returns AnchorBean.empty() while this is null, so most
     * callers never see null.
     */
    @Deprecated
    protected AnchorBean anchor;
    /**
     * Set by the FlagEvent subscriber and cleared again in onStop. While it is true, connectModel
     * will not create or connect a session.
     */
    protected boolean roomClosed;

    /**
     * Created lazily by connectModel through createModel. releaseModel, releaseResources and
     * markClosedAndRelease set it back to null, so every sender in this class checks it and
     * silently drops the call when there is no session.
     */
    protected SocketSessionProxy socketModel;
    protected LiveActsViewModel actsViewModel;
    protected LiveVideoViewModel videoViewModel;

    /**
     * Because initLive runs inside the constructor, the anchor is read from the host's intent
     * before any lifecycle callback. When that read fails, the host is finished and initBlocked
     * stays set for onCreate2 to see.
     */
    public LiveViewModel(@NonNull T view) {
        super(view);
        initLive();
    }

    /**
     * A null anchor is ignored. The previous anchor is kept only to detect the first assignment:
     * liveUiMode is taken from the anchor only then, and later anchors keep the current layout
     * until checkUiMode runs. Each call clears liveEnded, starts a head-image load, notifies the
     * stateReady binding and then calls onAnchorSet.
     */
    @SuppressLint("WrongConstant")
    public void setAnchor(AnchorBean anchor) {
        if (anchor == null) {
            return;
        }
        AnchorBean bean = this.anchor;
        this.anchor = anchor;
        liveEnded = false;
        if (bean == null) {
            liveUiMode = getAnchor3().getLiveMode();
        }
        loadHeadImage();
        notifyPropertyChanged(LiveStates.stateReady);
        onAnchorSet(anchor);
    }

    /**
     * Hook for subclasses, called at the end of setAnchor with the non-null new anchor.
     */
    protected void onAnchorSet(@NonNull AnchorBean anchorBean) {

    }

    protected boolean pendingInit;
    /**
     * The URL last handed to the video. checkNotifyVideoChange compares a freshly built URL
     * against it, and changeStreamUrl and stopVideo reset it to "" so the next comparison always
     * differs.
     */
    protected String liveUrl;
    /**
     * Only the first session built by createModel receives getDefaultUiMode(); every later rebuild
     * gets 0.
     */
    protected boolean firstCreate = true;
    protected MicUserList micUserList = new MicUserList();
    /**
     * Set when the home key is pressed and cleared in onStop. onStart pauses the video only while
     * it is false.
     */
    protected boolean paused;
    protected boolean cbFlag;

    protected LiveComboViewModel comboViewModel;
    protected LiveGiftViewModel giftViewModel;
    protected LiveMenuViewModel menuViewModel;
    protected LiveMessageViewModel messageViewModel;
    protected LiveAnchorViewModel anchorViewModel;
    protected LiveAudienceViewModel audienceViewModel;
    protected LiveGuardViewModel guardViewModel;
    protected LiveFansViewModel fansViewModel;
    protected LiveWhisperMessageViewModel whisperViewModel;
    protected LiveSidebarViewModel sidebarViewModel;
    protected LiveBottomActionViewModel bottomActionViewModel;
    protected LivePKGameViewModel pkGameViewModel;
    protected LivePkScreenViewModel pkScreenViewModel;
    protected LiveSplitPkViewModel splitPkViewModel;
    protected LivePkCageBeautyViewModel pkCageBeautyViewModel;
    protected HitEggManager hitEggManager;
    protected LiveActionViewModel actionViewModel;
    protected LiveHeartRainViewModel heartRainViewModel;
    protected LiveGiftComboViewModel giftComboViewModel;
    protected LiveSendGiftGuideViewModel sendGiftGuideViewModel;

    public boolean faceuSupport;
    public boolean shareOnStart;
    public boolean windowFocused;
    public boolean focusedOnce;

    long startTime;

    protected BigGiftBean bigGift;
    /**
     * Parsed from the PARAM_WEB_BUNDLE extra. It stays null when the extra is empty or is not
     * valid JSON.
     */
    protected JSONObject webBundle;
    /**
     * A JSON string whose game_id field names a game to open. onSocketConnected uses it once and
     * then clears it.
     */
    protected String inviteAction;
    protected int autoGame;

    protected long lastVisitTime;
    protected long createTime;

    public static final String PARAM_TO_CHAT = "param_to_chat";
    public static final String PARAM_INVITE_ACTION = "param_invite_action";
    public static final String PARAM_AUTO_GAME = "param_auto_game";
    public static final String PARAM_BIG_GIFT = "param_big_gift";
    public static final String PARAM_IS_STUNT = "param_is_stunt";
    public static final String PARAM_WEB_BUNDLE = "param_web_bundle";
    public static final String PARAM_WHICH_TASK = "param_which_task";
    public static final String PARAM_UPLOAD_RECORD = "param_upload_record";

    /**
     * The notification that onStop cancels, and that getNotificationId exposes.
     */
    public static final int NOTIFICATION_ID = 102561;
    protected boolean openFromNotification;
    public int viewState = 0;
    public int switchType = 0;

    /**
     * onActivityResult acts only on this result code, and only when the returned Intent carries a
     * DailyTaskBean under MAKECOIN_SESSION_KEY.
     */
    public static final int MAKECOIN_RESULT_CODE = 9527;
    public static final String MAKECOIN_SESSION_KEY = "makecoin_session";

    /**
     * Last count passed to updateRealUserCount2, paired with the wall-clock millisecond time it
     * arrived.
     */
    private int realUserCount;
    private long realUserCountTime;
    private boolean uploadRecord;

    public LiveGiftViewModel getGiftViewModel() {
        return giftViewModel;
    }

    /**
     * Like every session sender in this class, this does nothing when no session exists, for
     * example before initViewModels or after a pause has released it. Calls are dropped, not
     * queued.
     */
    public void sendRoomAction(int action) {
        if (socketModel != null) {
            socketModel.sendRoomAction(action);
        }
    }

    /**
     * Forwards both values unchanged to the session's sendStopLinkmic.
     */
    public void sendSeatOperation(int first, int second) {
        if (socketModel != null) {
            socketModel.sendStopLinkmic(first, second);
        }
    }

    /**
     * Stamping the time with the count lets readers of getRealUserCountTime judge how old the
     * count is. The host is updated on every call, including when the value repeats.
     */
    public void updateRealUserCount2(int realUserCount) {
        this.realUserCount = realUserCount;
        this.realUserCountTime = System.currentTimeMillis();
        getHost().updateRealUserCount(realUserCount);
    }

    /**
     * Worked case: result code 9527 with a task whose id is 102 and whose reward status is 0 opens
     * the share prompt, unless the living guide has already been shown. Any other result code,
     * task id or status leaves the page unchanged after the base handling.
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        if (resultcode == MAKECOIN_RESULT_CODE && data != null) {
            DailyTaskBean taskBean = (DailyTaskBean) data.getSerializableExtra(MAKECOIN_SESSION_KEY);
            if (taskBean != null && taskBean.getTaskId() == 102) {
                if (taskBean.getRewardStatus() == 0) {
                    if (!UserManager.getInstance().isLivingGuideShown()) {
                        getHost().shareApp();

                    }
                }
            }
        }
    }

    /**
     * Returns before calling super when there is no anchor or init was blocked, so the base create
     * step never runs for a page that initLive is finishing. The pull URL is built before
     * initVideoIfNeeded because initVideo receives liveUrl. Push is turned off for the life of the
     * room, and onDestroy2 turns it back on.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        if (anchor == null || initBlocked) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            uploadRecord = extras.getBoolean(PARAM_UPLOAD_RECORD);
            toChat = extras.getBoolean(PARAM_TO_CHAT);
            bigGift = (BigGiftBean) extras.getParcelable(PARAM_BIG_GIFT);
            String webBundleStr = extras.getString(PARAM_WEB_BUNDLE);
            if (!TextUtils.isEmpty(webBundleStr)) {
                // A malformed bundle only prints the exception; webBundle keeps its previous
                // value.
                try {
                    webBundle = new JSONObject(webBundleStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            inviteAction = extras.getString(PARAM_INVITE_ACTION);
            // Missing extras read as 0, which onSocketConnected treats as no auto game.
            autoGame = extras.getInt(PARAM_AUTO_GAME);
        }
        LogUtils.logWarnWithTag(TAG7 + "_pull_id", "createStreamUrl from onCreate");
        liveUrl = buildPullUrl();
        initVideoIfNeeded();
        createTime = System.currentTimeMillis();
        UserManager.getInstance().setPushEnabled(false);
        // The host is cast to VideoView2 here, so a host without that interface fails during
        // creation.
        videoViewModel = addChild(new LiveVideoViewModel(this, (VideoView2) getHost()));
        super.onCreate2(savedInstanceState, intent);
    }

    /**
     * Hook. With the default false, releaseResources closes the session. A subclass that returns
     * true keeps the connection open, but the reference is still dropped.
     */
    protected boolean keepSocketOnDestroy() {
        return false;
    }

    /**
     * Resets the per-room flags on the shared user (guider off, knight type 0, love-fans off),
     * clears the static current live view so a later page is not refused as a duplicate by
     * initLive, re-enables push and forgets the last room before releasing.
     */
    @Override
    public void onDestroy2() {
        UserManager.getInstance().getUser().setGuider(false);
        UserManager.getInstance().getUser().setKnightType(0);
        UserManager.getInstance().getUser().setJoinLoveFans(false);
        LiveConfig.LiveActivityHelper.setLiveView(null);
        UserManager.getInstance().setPushEnabled(true);
        UserManager.getInstance().clearLastRoom();

        releaseResources();
        super.onDestroy2();
    }


    /**
     * Shared by onPause and onDestroy2, so leaving the page already tears down the session. onStop
     * rebuilds it through createModelIfNeeded when the host reports idle. The order is: dismiss
     * loading, stop network callbacks, unregister the home-key receiver, close and drop the
     * session, then tell the host the video is gone.
     */
    private void releaseResources() {
        LoadingDialogs.dismissLoading(getContext2());
        NetReceiver.removeListener(this);
        if (getHost() != null) {
            getHost().getActivity();
        }
        if (homeKeyWatcher != null) {
            homeKeyWatcher.unregisterReceiver();
            homeKeyWatcher = null;
        }
        if (socketModel != null) {
            if (!keepSocketOnDestroy()) {
                socketModel.close();
            }
            socketModel = null;
        }
        // getHost() is used here without a null check, so the host must still be attached when
        // this runs.
        getHost().onVedioDestroy();
        LogUtils.logDebugWithTag("playlogon:", "ondestroy");
        if (hitEggManager != null) {
            hitEggManager.clearDisappearAnim();
        }
    }

    public LiveMenuViewModel getMenuViewModel() {
        return menuViewModel;
    }

    public void sendRoomSignal(int signal) {
        if (socketModel != null) {
            socketModel.sendRoomSignal(signal);
        }
    }

    public void selectGift(int gift_id) {
        if (socketModel != null) {
            socketModel.selectGift(gift_id);
        }
    }

    public void syncRoomState() {
        if (socketModel != null) {
            socketModel.requestRoomState();
        }
    }

    public void sendGiftCount(int gift_count) {
        if (socketModel != null) {
            socketModel.sendLikeCount(gift_count);
        }
    }

    public void sendOpenId(String open_id) {
        if (socketModel != null) {
            socketModel.sendOpenId(open_id);
        }
    }

    public boolean isActionShow() {
        return getView().isActionShow();
    }

    public void updateSplitPk(int act_type) {
        if (splitPkViewModel != null) {
            splitPkViewModel.showLastReciprocalAnim(act_type);
        }
    }

    public void sendDragonBet(FightDragonBetBean bean) {
        if (socketModel != null) {
            socketModel.sendDragonBet(bean);
        }
    }

    public void resetSplitPk() {
        if (splitPkViewModel != null) {
            splitPkViewModel.resetToIdle();
        }
    }

    public void showLastReciprocalAnim(int wait_time, LiveSplitPkView.PunishSelectListener listener) {
        if (splitPkViewModel != null) {
            splitPkViewModel.showLastReciprocalAnimWithCallback(wait_time, listener);
        }
    }

    public LiveGuardViewModel obtainGuardViewModel() {
        return guardViewModel;
    }

    public void reportAnchorRecord() {
        if (sidebarViewModel != null) {
            sidebarViewModel.reportAnchorRecord();
        }
    }

    public void sendMaxGift(int max_gift_id, int max_gift_time) {
        if (socketModel != null) {
            socketModel.sendMaxGift(max_gift_id, max_gift_time);
        }
    }

    /**
     * Returns false when there is no session; otherwise it returns whatever the session's
     * sendChatMessage reports.
     */
    public boolean sendCarouselMessage(String type, String carousel, String message) {
        return socketModel != null && socketModel.sendChatMessage(type, carousel, message);
    }

    public LiveMenuViewModel obtainMenuViewModel() {
        return menuViewModel;
    }

    public void setStealth(boolean switch_state, boolean is_stealth) {
        if (socketModel != null) {
            socketModel.setMicState(switch_state, is_stealth);
        }
    }

    public LiveMessageViewModel getMessageViewModel() {
        return messageViewModel;
    }

    public void setVoiceSwitch(int voice_switch) {
        if (socketModel != null) {
            socketModel.setVoiceSwitch(voice_switch);
        }
    }

    public void sendCode(String code) {
        if (socketModel != null) {
            socketModel.sendCode(code);
        }
    }

    public void sendRawMessage(String message) {
        if (socketModel != null) {
            socketModel.sendRawMessage(message);
        }
    }

    /**
     * Only wifi or mobile change types reach the host's networkChange. Every other notification is
     * only logged.
     */
    @Override
    public void onNetworkChanged(int neType, boolean netWorkConnected, boolean wifiEnable, boolean wifiConnected, boolean mobileConnected) {
        LogUtils.logWarnWithTag("socket_rec", "liveviewmodle.onNetworkAvailable, neType=" + neType + ",netWorkConnected=" + netWorkConnected + ",wifiEnable=" + wifiEnable + ",wifiConnected=" + wifiConnected
                + ",mobileConnected=" + mobileConnected);
        if (NetReceiver.isWifiChanged(neType) || NetReceiver.isMobileChanged(neType)) {
            getHost().networkChange();
        }
    }

    /**
     * Null until initViewModels has created actionViewModel.
     */
    public ActiviteJSON.LiveActiviteBean getLiveActivity() {
        return actionViewModel != null ? actionViewModel.getLiveActivity(this) : null;
    }

    public void requestActivityGeneral(int actId, ResultCallback<JSONObject> callback) {
        if (actionViewModel != null) {
            actionViewModel.requestActivityGeneral(actId, callback);
        }
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    /**
     * An unchecked cast of the stored host. Because of erasure it never fails inside this method;
     * a mismatched type surfaces at the caller.
     */
    @SuppressWarnings("unchecked")
    public T getHost() {
        return (T) host;
    }

    /**
     * The same cast as getHost. Both names return the same object.
     */
    @SuppressWarnings("unchecked")
    public T getView() {
        return (T) host;
    }

    public void login() {
        getHost().login();
    }

    public void notifyBackgroundUpdated() {
        getHost().notifyBackgroundUpdated();
    }

    /**
     * Runs the start-up share at most once. It fires on the first gain of window focus, and only
     * if PARAM_SHOW_SHARE asked for it and the living guide has not been shown. Because
     * focusedOnce is set even when the guide blocks the share, later focus gains never retry it.
     */
    @Override
    public void onFocusChanged(boolean hasFocus, boolean hasWindowFocus) {
        this.windowFocused = hasWindowFocus;
        if(!focusedOnce && hasWindowFocus) {
            focusedOnce = true;
            if (shareOnStart && !UserManager.getInstance().isLivingGuideShown()) {
                shareOnStart = false;
                getHost().shareApp();
            }
        }
        super.onFocusChanged(hasFocus, hasWindowFocus);
    }

    /**
     * Each child is registered with addChild and bound to the host cast to its own callback
     * interface, so the host must implement all of them. The socket starts last, after every child
     * exists, so callbacks routed through this class are not lost to the null checks.
     * splitPkViewModel, pkScreenViewModel, pkCageBeautyViewModel and actsViewModel are not created
     * here.
     */
    protected void initViewModels() {
        farmViewModel = addChild(new LiveFarmViewModel(this, (FarmView) getHost()));
        comboViewModel = addChild(new LiveComboViewModel(this, (ComboView) getHost()));
        giftViewModel = addChild(new LiveGiftViewModel(this, (GiftView) getHost()));
        menuViewModel = addChild(new LiveMenuViewModel(this, (ChatBarView) getHost()));
        messageViewModel = addChild(new LiveMessageViewModel(this, (ChatMessageView) getHost()));
        anchorViewModel = addChild(new LiveAnchorViewModel(this, (BroadcastView) getHost()));
        audienceViewModel = addChild(new LiveAudienceViewModel(this, (AudienceListView) getHost()));
        guardViewModel = addChild(new LiveGuardViewModel(this, (GuardView) getHost()));
        fansViewModel = addChild(new LiveFansViewModel(this, (FansChartsView) getHost()));
        whisperViewModel = addChild(new LiveWhisperMessageViewModel(this, (NoOpView) getHost()));
        sidebarViewModel = addChild(new LiveSidebarViewModel(this, (SlidePanelView) getHost()));
        bottomActionViewModel = addChild(new LiveBottomActionViewModel(this, (BottomActionView) getHost()));
        pkGameViewModel = addChild(new LivePKGameViewModel(this, (FunGameView) getHost()));
        heartRainViewModel = addChild(new LiveHeartRainViewModel(this, (HeartRainView) getHost()));
        actionViewModel = addChild(new LiveActionViewModel(this, (ContestView) getHost()));
        giftComboViewModel = addChild(new LiveGiftComboViewModel(this, (GiftComboView) getHost()));
        sendGiftGuideViewModel = addChild(new LiveSendGiftGuideViewModel((SendGiftGuideView) getHost()));
        // Not registered through addChild. It receives the host and this view model directly.
        hitEggManager = new HitEggManager(getHost(), this);

        // Debug preferences are reset before the first connection, so addDebugMessage's filter
        // starts from the reset state.
        DebugDispatcher.getInstance().resetPreferences();
        startSocket();
    }

    public int getUiMode() {
        return uiMode;
    }

    public void setUiMode(int uiMode) {
        this.uiMode = uiMode;
    }

    /**
     * Sets the layout mode directly; checkUiMode may replace it once the video size is known.
     */
    public void setLiveUiMode(int liveUiMode) {
        this.liveUiMode = liveUiMode;
    }

    private boolean pendingSwitch;

    /**
     * Set before this page is left for another room, so the finish is not reported as an exit.
     */
    public void setPendingSwitch(boolean pendingSwitch) {
        this.pendingSwitch = pendingSwitch;
    }

    public boolean isSwitchingRoom() {
        return pendingSwitch;
    }

    /**
     * Forwards both ids unchanged to the session's sendFarmGame.
     */
    public void requestFertilize(int from, int to) {
        if (socketModel != null) {
            socketModel.sendFarmGame(from, to);
        }
    }

    public void sendNumericBroadcast(int index) {
        if (socketModel != null) {
            socketModel.sendBroadcastGoldIndex(index);
        }
    }

    /**
     * Layout index passed only to the first session that createModel builds. Subclasses override
     * it.
     */
    public int getDefaultUiMode() {
        return 0;
    }

    /**
     * Returns true only when the intent has extras, an anchor ends up set, and that anchor's uid
     * is not 1. With no extras at all it shows the offline message and returns false. The final
     * check reads this.anchor, so an intent that carries no anchor is judged by the anchor already
     * held, which matters when onNewIntent calls this.
     */
    protected boolean readAnchorFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        boolean flag = false;
        if (bundle != null) {
            openFromNotification = bundle.getBoolean("open_from_notification", false);
            // The extra key is spelled "swith_type". Reading it under any other spelling yields 0.
            switchType = bundle.getInt("swith_type", 0);
            shareOnStart = bundle.getBoolean(PARAM_SHOW_SHARE);
            // A Serializable bean under "anchor_msg" wins. Only when it is absent is the same key
            // read as a JSON string and parsed.
            AnchorBean anchor = (AnchorBean) bundle.getSerializable("anchor_msg");
            if (anchor != null) {
                setAnchor(anchor);
            } else {
                String anchorInfo = bundle.getString("anchor_msg");
                LogUtils.logVerboseWithTag("ffff", "anchorInfo -- >" + anchorInfo);
                if (!TextUtils.isEmpty(anchorInfo)) {
                    setAnchor(JsonUtils.fromJson(anchorInfo, AnchorBean.class));
                }
            }
            if (this.anchor != null) {
                LogUtils.logVerboseWithTag("ffff", "anchorInfo -- >" + this.anchor.getJson_Obj());
                ImageHelper.loadBitmap(this.getHost().getContext(), getAnchor3().getHeadUrl(), new ImageHelper.ImageLoadCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    }
                });
                if (this.anchor.getUid() != 1) {
                    flag = true;
                }
            }
            return flag;
        }
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_anchor_offline_1));
        return false;
    }

    /**
     * The guider and love-fans flags are cleared before reloading the user, so values left from a
     * previous room do not carry over.
     */
    private void setUserFlags() {
        UserManager.getInstance().getUser().setGuider(false);
        UserManager.getInstance().getUser().setJoinLoveFans(false);
        UserManager.getInstance().loadUser();
    }

    protected boolean initBlocked;

    /**
     * The page is blocked and finished in three cases: the intent yields no valid anchor;
     * FlavorsDispatcher.isDataValid returns true for the anchor's uid, which also shows the block
     * tip; or another alive live page, not this host, already shows the same anchor id.
     * initBlocked then makes onCreate2 return early and isPlaybackBlocked report true. Only an
     * unblocked page posts ReadyEvent and FlagEvent.
     */
    protected void initLive() {
        startTime = System.currentTimeMillis();
        // The assignment happens inside the condition, so initBlocked records the failed read
        // before the page finishes.
        if (initBlocked = !readAnchorFromIntent(getHost().getIntent())) {
            finishHost();
            return;
        }
        initBlocked = FlavorsDispatcher.getInstance().isDataValid(String.valueOf(getAnchor3().getUid()));
        if (initBlocked) {
            SdkUtils.showMessageRes(R.string.block_anchor_tips);
            finishHost();
            return;
        }
        LivePlayingView playingView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        // The static current live view is compared by anchor id. For example, an alive page
        // already on anchor 1234 blocks a new page for 1234 but not one for 5678.
        if (playingView != null && playingView.isAlive() && playingView != getHost()) {
            if (playingView.getAnchorV2().getAnchorId() == getAnchor3().getAnchorId()) {
                initBlocked = true;
                finishHost();
                return;
            }
        }
        EventBus.getDefault().post(new LiveEvents.ReadyEvent());
        // Every registered view model of this class receives this FlagEvent in
        // onEventRoomOpenEvent, which marks its room closed and releases its session.
        EventBus.getDefault().post(new LiveEvents.FlagEvent(getHost().isGame()));
        setUserFlags();
    }

    /**
     * Never returns null, which lets the many anchor reads in this class skip null checks before
     * an anchor arrives.
     */
    @Bindable
    @NonNull
    public AnchorBean getAnchor3() {
        return anchor == null ? AnchorBean.empty() : anchor;
    }

    /**
     * Same anchor as getAnchor3; pages that hold their own anchor override it.
     */
    @NonNull
    public AnchorBean getAnchor() {
        return getAnchor3();
    }

    /**
     * A carousel room plays several anchors in turn on one room id.
     */
    public boolean isCarouselMode() {
        return getAnchor3().isCarouselRoom();
    }

    /**
     * True while the anchor of a talent-show room is on stage.
     */
    public boolean isTalentOn() {
        return isCarouselMode() && getAnchor3() instanceof TalentShowBean && ((TalentShowBean) getAnchor3()).isStatusOn();
    }

    /**
     * Multi-anchor PK runs only in playing rooms, which override this.
     */
    public boolean isPkRunning() {
        return false;
    }

    public boolean isLineChat() {
        return false;
    }

    public boolean isPrivateRoom() {
        return false;
    }

    public boolean isRefreshable() {
        return false;
    }

    /**
     * The time sync from the latest socket login, stored by syncServerTime.
     */
    private ServerTimeSync serverTimeSync;
    /**
     * The time sync last passed to onSocketConnected. onSocketLogin compares it with
     * serverTimeSync by identity.
     */
    private ServerTimeSync connectedTimeSync;

    /**
     * Keeps the server time the socket login answered with, for onSocketLogin.
     */
    public void syncServerTime(ServerTimeSync timeSync) {
        serverTimeSync = timeSync;
    }

    /**
     * The socket login is done. The connect hooks run once per login, also when a room's listener
     * has already run them for this time sync.
     */
    public void onSocketLogin() {
        // Identity comparison. If login stores sync A and the listener has already called
        // onSocketConnected(A), the hooks are skipped. A new sync B runs them again, and a null
        // sync always runs them.
        if (connectedTimeSync != serverTimeSync || serverTimeSync == null) {
            onSocketConnected(serverTimeSync);
        }
    }

    /**
     * A socket packet that no dispatcher took, or the server's error answer, shown in the debug
     * message list.
     */
    public void onSocketResult(int rid, int code, String error, int reason) {
        // Reaches the screen only through addDebugMessage, so it shows only in debug mode and only
        // when it passes the keyword filter.
        addDebugMessage("socket result rid=" + rid + ",code=" + code + ",reason=" + reason + ",error=" + error);
    }

    /**
     * Factory hook, so subclasses can supply their own session type for a room id and starting
     * layout index.
     */
    protected SocketSessionProxy createSocketModel(String roomId, int defaultUiMode) {
        return new SocketSessionProxy(roomId, defaultUiMode);
    }

    /**
     * When the router says the main screen must be relaunched, the app restarts first. The page is
     * finished in both cases.
     */
    public void exitForLogin() {
        if (RouteFactory.libsDispatcher().needLaunchMain()) {
            IntentLauncher.restartApp(getActivity2(), true);
        }
        finishHost();
    }

    /**
     * Set only by finishActivity. finishHost and the block paths in initLive leave it false.
     */
    private boolean finished;

    public boolean isFinished() {
        return finished;
    }

    public void finishActivity() {
        finished = true;
        getHost().finish();
    }

    /**
     * All sounds stop whenever the page starts. The video is paused here only when no home-key
     * press has set paused since the last stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        SoundManager.getInstance().stopAll();
        if (!paused) {
            getHost().pauseVideo();
        }
    }

    /**
     * Clears roomClosed so connectModel may run again, and reconnects only when the host reports
     * isIdleCalled. The notification cancel is wrapped because any exception from the system
     * service is printed and ignored. With a live session it then asks for fresh room state and
     * room info.
     */
    @Override
    public void onStop() {
        super.onStop();
        roomClosed = false;
        if (getHost().isIdleCalled()) {
            createModelIfNeeded();
        }
        getHost().resetUserInfo();
        paused = false;
        try {
            ((NotificationManager) getHost().getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (socketModel != null) {
            socketModel.requestRoomState();
            socketModel.requestRoomInfo();
        }
    }


    /**
     * The result of readAnchorFromIntent is ignored here, so a new intent without a valid anchor
     * does not finish the page. startTime is reset either way.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!ignoreNewIntent()) {
            readAnchorFromIntent(intent);
        }
        startTime = System.currentTimeMillis();
    }

    /**
     * Resources are released before super.onPause, so the session and the home-key receiver are
     * gone before the base pause runs.
     */
    @Override
    public void onPause() {
        releaseResources();
        DebugDispatcher.getInstance().refreshDebugConfig();
        super.onPause();
    }

    /**
     * The bitmap arrives asynchronously, so headBitmap is null, or still holds the previous
     * anchor's image, until the callback runs.
     */
    protected void loadHeadImage() {
        ImageHelper.loadBitmap(getHost().getContext(), getAnchor3().getHeadUrl(), new ImageHelper.ImageLoadCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                headBitmap = loadedImage;
            }
        });
    }

    protected Bitmap headBitmap;

    public Bitmap getHeadBitmap() {
        return headBitmap;
    }

    public AnchorBean getAnchorBean() {
        return getAnchor3();
    }

    @Nullable
    public String getFreeGiftGreyUrl() {
        return LiveConfig.getInstance().getFreeGiftGreyUrl();
    }

    @Nullable
    public String getFreeGiftUrl() {
        return LiveConfig.getInstance().getFreeGiftUrl();
    }

    /**
     * Returns the "name" query parameter of the free-gift URL. For a query of name=Rose it returns
     * "Rose". An empty URL gives "", and a URL without that parameter gives the null that
     * Uri.getQueryParameter returns.
     */
    @Nullable
    public String getFreeGiftName() {
        String url = getFreeGiftUrl();
        if (!TextUtils.isEmpty(url)) {
            return Uri.parse(url).getQueryParameter("name");
        }
        return "";
    }

    /**
     * Each of the three resource URL getters returns "" when the anchor has no Resource. This one
     * reads the plain background.
     */
    public String getAnchorBackgroundUrl() {
        AnchorBean.Resource resource = getAnchor3().getResource();
        if (resource != null) {
            return resource.getBackground();
        }
        return "";
    }

    /**
     * Reads the resource's PK background.
     */
    public String getAnchorForegroundUrl() {
        AnchorBean.Resource resource = getAnchor3().getResource();
        if (resource != null) {
            return resource.getBackgroundPk();
        }
        return "";
    }

    /**
     * Reads the resource's multi-PK background.
     */
    public String getAnchorFrameUrl() {
        AnchorBean.Resource resource = getAnchor3().getResource();
        if (resource != null) {
            return resource.getBackgroundMultiPk();
        }
        return "";
    }

    /**
     * Stores the resource on the current anchor first, so the getters above return the new URLs
     * once the host redraws.
     */
    public void updateResource(AnchorBean.Resource resource) {
        LogUtils.logWarnWithTag("res_background", "viewModel.updateResource,resource=" + resource);
        getAnchor3().setResource(resource);
        getHost().updateAnchorResource(resource);
    }

    /**
     * Null both when the user has no family and when its id is empty. hasFamily relies on this.
     */
    public FamilyBean getUserFamily() {
        FamilyBean userFamily = UserManager.getInstance().getUser().getUserFamily();
        return userFamily != null && !TextUtils.isEmpty(userFamily.getId()) ? userFamily : null;
    }

    /**
     * Requires login first. GiftManager.checkSendable picks the path: 1 sends from the shop, 2
     * from the backpack, -1 opens purchase, and 0 or any other code does nothing. The user's
     * session id is passed in the message slot and giftCount in the isOnmicSender slot.
     */
    public void sendGift(boolean isOpen, int giftId, int goodNum, int giftCount) {
        if (!checkLogin()) {
            return;
        }
        int ret = GiftManager.checkSendable(getAnchor3(), isOpen, giftId, goodNum, giftCount);
        switch (ret) {
            case 0:
                break;
            case 1:
                sendShopGift(giftId, goodNum, UserManager.getInstance().getUser().getuSessionId(), giftCount);
                break;
            case 2:
                sendBackpackGift(giftId, goodNum, UserManager.getInstance().getUser().getuSessionId(), giftCount);
                break;
            case -1:
                purchase();
                break;
            default:
                break;
        }
    }

    public void onPublicChatClick() {
        if (menuViewModel != null) {
            menuViewModel.onPublicChatClick();
        }
    }

    /**
     * menuViewModel is dereferenced without a check, so this needs initViewModels to have run.
     */
    public void setGiftType(int giftType) {
        menuViewModel.setGiftType(giftType);
    }

    /**
     * Needs menuViewModel and a positive free-gift count, otherwise it shows the not-enough
     * message. An auto send uses the whole count and a manual send uses 1; with a count of 5, auto
     * sends 5 and manual sends 1. The task state is set even when no session exists to send
     * through.
     */
    public void sendFreeGift(boolean isAutoSend) {
        if (menuViewModel != null) {
            if (UserManager.getInstance().getUser().getuFreeGift() > 0) {
                FlavorsDispatcher.getInstance().setTaskState("account_72h_apple");
                int num = isAutoSend ? UserManager.getInstance().getUser().getuFreeGift() : 1;
                if (socketModel != null) {
                    socketModel.sendFreeGift(num);
                }
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_apple_not_enough));
            }
        }
    }

    public void onPrivateChatClick() {
        if (menuViewModel != null) {
            menuViewModel.onPrivateChatClick();
        }
    }

    public void onWhisperTipsClick() {
        if (menuViewModel != null) {
            menuViewModel.onWhisperTipsClick();
        }
    }

    /**
     * Same as the combo variant with addCombo false.
     */
    public void sendBackpackGift(int gift_id, int num, String message, int isOnmicSender) {
        sendBackpackGiftWithCombo(gift_id, num, message, isOnmicSender, false);
    }

    /**
     * Same as the combo variant with addCombo false.
     */
    public void sendShopGift(int gift_id, int num, String message, int isOnmicSender) {
        sendShopGiftWithCombo(gift_id, num, message, isOnmicSender, false);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onUserSegment(UserSegmentInfo info, int type) {

    }

    public void refreshViews() {

    }

    public void resetViews() {

    }

    /**
     * Forwards to the session's requestAnchorHourRank.
     */
    public void requestActivityState() {
        if (socketModel != null) {
            socketModel.requestAnchorHourRank();
        }
    }

    public void followAnchor(Context context, boolean is_stealth, String targetid, String nickName, int toFollow, LiveStateCallback callback) {
        if (anchorViewModel != null) {
            anchorViewModel.followAnchor(context, is_stealth, targetid, nickName, toFollow, callback);
        }
    }

    public void showBottomActivity(ActiviteJSON.LiveActiviteBean acivite) {
        if (bottomActionViewModel != null) {
            bottomActionViewModel.onActiviteChanged(acivite);
        }
    }

    /**
     * Marks the video as initialised, then starts playback with the anchor's CDN and the current
     * liveUrl, unless the host is missing or a link-mic switch is pending.
     */
    private void initVideoIfNeeded() {
        videoInited = true;
        if (hasInitVideo() && getHost() != null && (linkmicState == null || !linkmicState.isPending())) {
            getHost().initVideo(getAnchor3().getCDN(), liveUrl);
        }

    }

    protected boolean videoInited;

    public boolean hasInitVideo() {
        return videoInited;
    }

    /**
     * Hands the host a freshly built URL but clears liveUrl. The next checkNotifyVideoChange
     * therefore sees a difference and sends the URL again.
     */
    protected void changeStreamUrl() {
        getHost().changeUrl(buildPullUrl(), getAnchor3().getCDN());
        liveUrl = "";
    }

    /**
     * Clearing liveUrl means a later checkNotifyVideoChange always restarts playback.
     */
    protected void stopVideo() {
        getHost().stopVideo();
        liveUrl = "";
    }

    public SocketSessionProxy getModel() {
        return socketModel;
    }

    public HitEggManager getHitEggManager() {
        return hitEggManager;
    }

    public HitEggManager obtainHitEggManager() {
        return hitEggManager;
    }

    public LiveActionViewModel getActionViewModel() {
        return actionViewModel;
    }

    public LiveAnchorViewModel getAnchorViewModel() {
        return anchorViewModel;
    }

    public LiveAnchorViewModel obtainAnchorViewModel() {
        return anchorViewModel;
    }

    public LiveAudienceViewModel getAudienceViewModel() {
        return audienceViewModel;
    }

    public LiveAudienceViewModel obtainAudienceViewModel() {
        return audienceViewModel;
    }

    public LiveBottomActionViewModel getBottomActionViewModel() {
        return bottomActionViewModel;
    }

    public void loadRecommendAnchors(boolean refresh, int page, ResultCallback<JSONObject> callback) {
        if (sidebarViewModel != null) {
            sidebarViewModel.loadRecommendAnchors(refresh, page, callback);
        }
    }

    public boolean isLinkmicOn() {
        if (getAnchor3() != null) {
            return getAnchor3().isLinkmicOn();
        }
        return false;
    }

    /**
     * False when the state object is missing or not pending.
     */
    public boolean isLinkmicPending() {
        ToggleState state = linkmicState;
        return state != null && state.isPending();
    }

    public boolean isUploadRecord() {
        return uploadRecord;
    }

    public void setUploadRecord(boolean uploadRecord) {
        this.uploadRecord = uploadRecord;
    }

    public void notifyContent(RecordContent content) {
        if (farmViewModel != null)
            farmViewModel.notifyContent(content);
    }

    public void notifyResult(FarmResult result) {
        if (farmViewModel != null)
            farmViewModel.notifyResult(result);
    }

    public void notifyUpdate(FarmData data) {
        if (farmViewModel != null)
            farmViewModel.notifyUpdate(data);
    }

    public void updateFarmInfo(FarmInfo farmInfo) {
        if (farmViewModel != null)
            farmViewModel.updateFarmInfo(farmInfo);
    }

    public void activateFarm() {
        if (farmViewModel != null)
            farmViewModel.activate();
    }

    public void deactivateFarm() {
        if (farmViewModel != null)
            farmViewModel.deactivate();
    }

    /**
     * Read from the PARAM_TO_CHAT extra in onCreate2, and false when the extra is absent.
     */
    private boolean toChat;

    public boolean isToChat() {
        return toChat;
    }

    private boolean livingChatReported;

    public void markLivingChatReported() {
        livingChatReported = true;
    }

    /**
     * The event is tracked at most once per view model. An earlier markLivingChatReported
     * suppresses it entirely.
     */
    public void reportLivingChat() {
        if (!livingChatReported) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_success__living_chat_server2");
            livingChatReported = true;
        }
    }

    /**
     * Set by onAnchorLivingEndEvent and cleared by setAnchor. normalEnd keeps whether the last end
     * type was 1.
     */
    private boolean liveEnded;
    private boolean normalEnd;

    /**
     * The end flags are recorded before the host is told, so host code that queries isLiveEnded or
     * isNormalEnd already sees them. The menu timer then starts.
     */
    public void onAnchorLivingEndEvent(int endType, int level) {
        liveEnded = true;
        normalEnd = endType == 1;
        getHost().onAnchorLivingEndEvent(endType, level);
        if (menuViewModel != null) {
            menuViewModel.startTimer();
        }
    }

    /**
     * Returns a fixed text instead of throwing when no session exists.
     */
    public String getSocketInfo() {
        return socketModel == null ? "viewModel.model is null!" : socketModel.socketInfo();
    }

    public void onAnchorLivingEnd() {
        if (getHost() != null)
            getHost().onAnchorLivingEnd();
    }

    public void sendLinkmicEvent() {
        if (socketModel != null) {
            socketModel.sendLinkmicEvent();
        }
    }

    public void hideSplitPk() {
        if (splitPkViewModel != null) {
            splitPkViewModel.hideSplitPkAndReset();
        }
    }

    public void sendTarget(int targetId) {
        if (socketModel != null) {
            socketModel.sendTarget(targetId);
        }
    }

    public void showHitResult(GiftPackage giftPackage) {
        if (hitEggManager != null) {
            hitEggManager.showHitResult(giftPackage);
        }
    }

    public void updateHitCount(int count) {
        if (hitEggManager != null) {
            hitEggManager.sendHitEgg(count);
        }
    }

    public void showPkResult(RoomState linkObj, boolean leftWin) {
        if (splitPkViewModel != null) {
            splitPkViewModel.setSplitPkResult(linkObj, 3, leftWin);
        }
    }

    public void sendGiftToOnmic(int gift_id, int isOnmicSender) {
        if (socketModel != null) {
            socketModel.sendGiftToOnmic(gift_id, isOnmicSender);
        }
    }

    public void queryGift(int gift_id) {
        if (socketModel != null) {
            socketModel.reconnect();
        }
    }

    public void requestRankList() {
        if (socketModel != null) {
            socketModel.requestRankList();
        }
    }

    /**
     * The combo view model is updated before the send, and the send goes through the session's
     * sendRedPacket. The combo state changes even when no session exists.
     */
    public void sendBackpackGiftWithCombo(int gift_id, int num, String message, int isOnmicSender, boolean addCombo) {
        if (giftComboViewModel != null)
            giftComboViewModel.selectBackpackGift(gift_id, num, addCombo);
        if (socketModel != null) {
            socketModel.sendRedPacket(gift_id, num, message, isOnmicSender);
        }
    }

    /**
     * Unlike the backpack path, addCombo is also passed on to the session.
     */
    public void sendShopGiftWithCombo(int gift_id, int num, String message, int isOnmicSender, boolean addCombo) {
        if (giftComboViewModel != null)
            giftComboViewModel.selectShopGift(gift_id, num, addCombo);
        if (socketModel != null) {
            socketModel.sendGift(gift_id, num, message, isOnmicSender, addCombo);
        }
    }

    public void purchase() {
        startPay(false);
    }

    /**
     * Acts only when the sender id string equals the current user's uid. Empty or foreign ids
     * return at once. sendGiftGuideViewModel is used without a check, so initViewModels must have
     * run.
     */
    public void onGiftSent(String senderId) {
        if(TextUtils.isEmpty(senderId) || !senderId.equals(String.valueOf(UserManager.getInstance().getUser().getuId())))
            return;
        UserManager.getInstance().getUser().setHasSendGift(true);
        sendGiftGuideViewModel.cancelGuide();
        getView().refreshGiftList();
    }

    /**
     * Returns LoginStats' verdict. If the user picks the dialog action, the page exits for login
     * through exitForLogin.
     */
    public boolean checkLogin() {
        return LoginStats.checkLoginAndPrompt(getActivity2(), new LoginDialogFragment.ClickCallback() {
            @Override
            public void onClick(View view) {
                exitForLogin();
            }
        });
    }

    /**
     * Mode 1 means recharge and 0 means purchase. Money changes are reported to the host, which is
     * cast to MoneyChangeListener.
     */
    public void startPay(boolean isRecharge) {
        PurchaseHelper.purchaseOrRecharge(getHost().getContext(), isRecharge ? 1 : 0, (MoneyChangeListener) getHost());
    }

    public void openSlideView() {
        if(getHost() != null) {
            StatisticsHelper.trackEvent(DobyApp.app().getApplicationContext(), "u_click__sidebar");
            getHost().openSlideView(true);
        }
    }

    /**
     * Starts true, and only setWealthCheckNeeded changes it.
     */
    private boolean wealthCheckNeeded = true;

    public boolean needsWealthCheck() {
        return wealthCheckNeeded;
    }

    public void setWealthCheckNeeded(boolean needed) {
        wealthCheckNeeded = needed;
    }

    public void onWealthLevelReached() {
        requestTaskList();
    }

    public void onPkClick() {
        if (getHost() != null) {
            RoomJumper.showStudioRankPkWebView(getHost().getContext(), getAnchor3().getAnchorId(),
                    UserManager.getInstance().getUser().getuId());
        }
    }

    public void stopMenuTimer() {
        if (menuViewModel != null) {
            menuViewModel.stopTimer();
        }
    }

    public void sendUserAction(String userId) {
        if (socketModel != null) {
            socketModel.sendUserAction(userId);
        }
    }

    public void onGiftListClick() {
        if (menuViewModel != null) {
            menuViewModel.onGiftListClick();
        }
    }

    public void onGiftShortcutClick() {
        if (menuViewModel != null) {
            menuViewModel.onGiftShortcutClick();
        }
    }

    public void sendKeyValue(String key, String value) {
        if (socketModel != null) {
            socketModel.sendPkMessage(key, value);
        }
    }

    public void sendPkOperation(int first, int second) {
        if (socketModel != null) {
            socketModel.sendPkOperation(first, second);
        }
    }

    /**
     * The second argument is true only on a studio page where the current user is this room's
     * anchor.
     */
    public void sendUserIdentity() {
        if (socketModel != null) {
            socketModel.sendLinkMicRequest(UserManager.getInstance().getUser().getuId(),
                    getHost().isStudio() && UserManager.isSelf(getAnchor3()));
        }
    }

    public void addMessage(TypedPayload payload) {
        if (messageViewModel != null) {
            messageViewModel.addDisplayData(payload);
        }
    }

    public ArrayList<GiftBean> getBackpackGifts() {
        return GiftManager.getInstance().getBackpackGifts();
    }

    /**
     * Records the time sync for onSocketLogin. If the user is logged in and an invite or auto game
     * is pending, the game opens 1.5 s later. Login is checked again inside the task because it
     * may change during the delay. The children, the host and the session are told in the order
     * written, with the session last.
     */
    public void onSocketConnected(ServerTimeSync timeSync) {
        connectedTimeSync = timeSync;
        if (UserManager.getInstance().isLoggedIn() && (!TextUtils.isEmpty(inviteAction) || autoGame > 0)) {
            postDelayed2(new Runnable() {
                @Override
                public void run() {
                    try {
                        // open the game requested by the invite or auto-game extra
                        if (UserManager.getInstance().isLoggedIn()) {
                            // An invite's game_id wins over autoGame. An invite of {"game_id":3}
                            // opens game 3, and an invite without game_id yields 0, which opens
                            // nothing. Malformed invite JSON throws, and the values are not
                            // cleared.
                            final int gameId = !TextUtils.isEmpty(inviteAction) ? new JSONObject(inviteAction).optInt("game_id") : autoGame;
                            if (gameId > 0) {
                                if (LiveGameManager.getInstance().canEnterGameAt(getContext2(), gameId, getAnchor3().getAnchorId())) {
                                    LiveGameManager.getInstance().openGameByIndex(getContext2(), gameId);
                                }
                            }
                            // Both values are cleared and written back into the host's intent
                            // under the same extra keys, so a page recreated from that intent does
                            // not open the game again.
                            inviteAction = "";
                            autoGame = 0;
                            getHost().getIntent().putExtra("param_invite_action", inviteAction);
                            getHost().getIntent().putExtra("param_auto_game", autoGame);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, 1500L);
        }
        if (splitPkViewModel != null) {
            splitPkViewModel.setCallback(timeSync);
        }
        if (messageViewModel != null) {
            messageViewModel.onSocketOpen();
        }

        if (sendGiftGuideViewModel != null) {
            sendGiftGuideViewModel.startGuide();
        }
        if (actsViewModel != null) {
            actsViewModel.onSocketOpen();
        }
        if(getHost() != null)
            getHost().onSocketOpen();
        if (socketModel != null) {
            socketModel.onSocketOpened();
        }
    }

    public void addEnterNotice() {
        if(messageViewModel != null) {
            messageViewModel.addEnterNotice();
        }
    }

    public void addSystemNotice() {
        if(messageViewModel != null) {
            messageViewModel.addOfficerBean();
        }
    }

    /**
     * Null without a split-PK view model or rival info.
     */
    @Nullable
    public WSChater getRivalChater() {
        if (splitPkViewModel != null) {
            UserSegmentInfo info = splitPkViewModel.getRivalInfo();
            if(info != null)
                return info.toChater();
        }
        return null;
    }


    /**
     * Code 6 marks the anchor living, codes 7, 8 and 9 mark it not living, and every other code
     * returns without change.
     */
    @Override
    public void onVideoStateChanged(int code) {
        BaseAnchorBean info = getAnchor3();
        if (info != null) {
            boolean state;
            switch(code) {
                case 6:
                    state = true;
                    break;

                case 7:
                case 8:
                case 9:
                    state = false;
                    break;

                default:
                    return;
            }
            info.setLiving(state);
        }
    }

    public void onFansStatusReceived(final boolean attention) {
        getHost().onFansStatusReceived(attention);
    }

    /**
     * Forwards with feedBack set to true. Call notifyFansStatusChanged directly to choose
     * feedBack.
     */
    public void onFansStatusChanged(boolean changed, boolean follow) {
        notifyFansStatusChanged(changed, follow, true);
    }

    public void notifyFansStatusChanged(boolean changed, boolean follow, boolean feedBack) {
        getHost().onFansStatusChanged(changed, follow, feedBack);
    }

    /**
     * Returns true when the target is the current user, showing text only when it is non-null.
     * False means the target is someone else.
     */
    public boolean isSelfTarget(WSChater target, String text) {
        if (UserManager.isSelf(target)) {
            if(text != null)
                SdkUtils.showDefaultMessage(text);
            return true;
        }
        return false;
    }

    public boolean isGameRoom() {
        return false;
    }

    public boolean isMixedMode() {
        return getAnchor3() != null && getAnchor3().getLiveMode() == 2;
    }

    /**
     * Needs live mode 2 and a positive competitor id. Without a split-PK view model the competitor
     * id is 0, so this is false.
     */
    public boolean isMixedPk() {
        return getAnchor3().getLiveMode() == 2 && getCompetitorId() > 0;
    }

    public LiveFansViewModel getFansViewModel() {
        return fansViewModel;
    }

    public LiveFansViewModel obtainFansViewModel() {
        return fansViewModel;
    }

    public boolean isAudioMode() {
        return false;
    }

    public void onPkLimited(TimedMessage timedMessage) {
        if (splitPkViewModel != null) {
            splitPkViewModel.onPkLimitedReceived(timedMessage);
        }
    }

    public void startSocket() {
        connectModel(true);
    }

    /**
     * Does nothing after markClosedAndRelease, which is permanent, or while roomClosed is set.
     * Otherwise it builds the session if needed, attaches a new listener on every call, replacing
     * any earlier one, and connects only when asked and not already connected. connectModel(false)
     * therefore just ensures a session with a listener.
     */
    public void connectModel(boolean connect) {
        if(closed || roomClosed)
            return;
        if (socketModel == null) {
            socketModel = createModel();
        }
        if (socketModel != null) {
            FilteredSocket.SocketListener listener = createSocketListener();
            if (listener != null) {
                socketModel.setCallback(listener);
            }
            if (connect && !socketModel.isConnected()) {
                socketModel.connect();
            }
        }
    }

    /**
     * Factory hook. A null listener leaves the session's current callback in place.
     */
    protected FilteredSocket.SocketListener createSocketListener() {
        return new LiveSocketListener(this);
    }

    /**
     * The room id is the anchor id as a string, for example "1234". The first session gets
     * getDefaultUiMode() and later rebuilds get 0.
     */
    protected SocketSessionProxy createModel() {
        int index = firstCreate ? getDefaultUiMode() : 0;
        firstCreate = false;
        return createSocketModel("" + getAnchor3().getAnchorId(), index);
    }

    public void startPk(UserSegmentInfo anchor, UserSegmentInfo rival) {
        if (splitPkViewModel != null) {
            splitPkViewModel.startPk(anchor, rival);
        }
    }

    public ToggleState getLinkmicState() {
        return linkmicState;
    }

    public MicUserList getMicUserList() {
        return micUserList;
    }

    public LiveSplitPkViewModel getSplitPkViewModel() {
        return splitPkViewModel;
    }

    public LivePkCageBeautyViewModel getPkCageBeautyViewModel() {
        return pkCageBeautyViewModel;
    }

    public LivePKGameViewModel getPKGameViewModel() {
        return pkGameViewModel;
    }

    public LivePkScreenViewModel getPkScreenViewModel() {
        return pkScreenViewModel;
    }

    public void setFaceuSupport(boolean b) {
        this.faceuSupport = b;
        getHost().updateFaceuSupport(b);
    }

    public void onRankUpdate(ActivityData pkData) {
        if (actionViewModel != null) {
            actionViewModel.onRankUpdate(pkData);
        }
    }

    @Nullable
    public UserSegmentInfo getRivalInfo() {
        if (splitPkViewModel != null) {
            return splitPkViewModel.getRivalInfo();
        }
        return null;
    }

    public void requestFansList() {
        if (socketModel != null) {
            socketModel.requestGuardManagerLovefansList();
        }

    }

    public void requestPkState() {
        if (socketModel != null) {
            socketModel.requestPkStatus();
        }
    }

    public void requestGiftConfig() {
        if (socketModel != null) {
            socketModel.requestGiftConfig();
        }
    }

    public void requestGuardList() {
        if (socketModel != null) {
            socketModel.requestGiftList();
        }
    }

    /**
     * Set by requestAudienceList and cleared by setLiveInfo.
     */
    private boolean dataRefreshing;

    public void requestAudienceList() {
        if (socketModel != null) {
            dataRefreshing = true;
            socketModel.requestAudienceList();
        }
    }

    public void refreshAudienceCount() {
        if (socketModel != null) {
            socketModel.requestOnlineList();
        }
    }

    /**
     * Reports a finished share to the room as a type 4 thumb-up carrying the share type code.
     */
    public void reportShare(int shareType) {
        if (socketModel != null) {
            socketModel.sendFollowAnchor(shareType);
        }
    }

    public void requestPage(int page) {
        if (socketModel != null) {
            socketModel.requestPage(page);
        }
    }

    public void requestGameList() {
        if (socketModel != null) {
            socketModel.requestGameList();
        }
    }

    public void requestTaskList() {
        if (socketModel != null) {
            socketModel.requestTaskList();
        }
    }

    /**
     * Asks for the random anchors (".getRandomAnchorsMix"), answered as the recommend list.
     */
    public void requestRecommendList() {
        if (socketModel != null) {
            socketModel.startHeartbeatTimer();
        }
    }

    public boolean isPlaybackBlocked() {
        return initBlocked;
    }

    /**
     * The default layout: neither the first nor the second live UI mode.
     */
    public boolean isNormalMode() {
        // True only for mode 0.
        return liveUiMode == 0;
    }

    public boolean isFirstLiveUiMode() {
        return liveUiMode == 1;
    }

    public boolean hasFamily() {
        return null != getUserFamily();
    }

    public int getLiveUiMode() {
        return liveUiMode;
    }

    public boolean isSecondLiveUiMode() {
        return getLiveUiMode() == 2;
    }

    public boolean isPkUi() {
        return isSplitPkVisible();
    }

    /**
     * The old session is detached rather than closed before a new one starts. The debug line
     * reports false when connectModel refused, for example after a close.
     */
    public void rebuildModel() {
        LogUtils.logWarnWithTag("socket_rec", "reBuildModel");
        releaseModel();
        startSocket();
        addDebugMessage("socket reconnect, mModel is not null?" + (socketModel != null));
    }

    /**
     * Builds a session when none exists, or reconnects an existing one that is no longer alive. A
     * live session is left alone.
     */
    public void createModelIfNeeded() {
        if (socketModel == null) {
            startSocket();
        } else if (!socketModel.isAlive()) {
            socketModel.connect();
        }
    }

    /**
     * Marks the session uninitialised and failed, and clears its callback so late packets no
     * longer reach this view model, before dropping the reference. close is not called here.
     */
    public void releaseModel() {
        SocketSessionProxy socketModel = this.socketModel;
        if (socketModel != null) {
            socketModel.setInitialized(false);
            this.socketModel.markFailed();
            this.socketModel.setCallback(null);
            this.socketModel = null;
        }
    }

    /**
     * A live session for the current anchor id is kept, and a dead one is restarted in place. A
     * session for another room, or no session, is replaced through rebuildModel.
     */
    public void checkSocketIfAnchorChange() {
        if (socketModel != null && socketModel.matchesRoomId(getAnchor3().getAnchorId())) {
            if (!socketModel.isAlive()) {
                LogUtils.logWarnWithTag("socket_rec", "checkSocketIfAnchorChange, reConnetWebSocket");
                socketModel.restartSession();
            }
        } else {
            LogUtils.logWarnWithTag("socket_rec", "checkSocketIfAnchorChange, reBuildModel, mModel=" + socketModel);
            if (socketModel != null) {
                LogUtils.logWarnWithTag("socket_rec", "checkSocketIfAnchorChange, reBuildModel, roomId=" + getAnchor3().getAnchorId()
                        + ", isRoomId=" + socketModel.matchesRoomId(getAnchor3().getAnchorId()));
            }
            rebuildModel();
        }
    }

    public boolean isSplitPkVisible() {
        return splitPkViewModel != null && splitPkViewModel.isSplitPkVisible();
    }

    public LiveGiftComboViewModel getGiftComboViewModel() {
        return giftComboViewModel;
    }

    /**
     * Priority order: a positive mode from the video size wins; otherwise a visible split PK or a
     * positive competitor id gives 1; otherwise the anchor's live mode is used. A changed mode is
     * stored, and SizeFlagEvent is posted only when the previous mode was not 0. Moving 0 to 1
     * posts nothing, while 1 to 2 posts (1, 2, needCommit). A dead host returns the stored mode
     * unchanged.
     */
    public int checkUiMode(boolean needCommit) {
        if (!getHost().isAlive()) {
            return liveUiMode;
        }
        int liveMode = liveUiMode;
        int c = getHost().checkUImodeByVideoSize();
        LogUtils.logWarnWithTag(TAG7 + "_checkVideoCover", "uiMode=" + liveMode + ",checkUImodeByVideoSize=" + c);
        if (c > 0) {
            LogUtils.logWarnWithTag(TAG7 + "_checkVideoCover", "视频尺寸已经确定");
            liveMode = c;
        } else if (splitPkViewModel != null && splitPkViewModel.isSplitPkVisible() || getCompetitorId() > 0) {
            LogUtils.logWarnWithTag(TAG7 + "_checkVideoCover", "连麦中,mLiveSplitPkViewModel.isPkingUI()=" + splitPkViewModel.isSplitPkVisible() + ",getCompetitorId=" + getCompetitorId());
            liveMode = 1;
        } else {
            LogUtils.logWarnWithTag(TAG7 + "_checkVideoCover", "原模式");
            liveMode = getAnchor3().getLiveMode();
        }

        if (liveMode != liveUiMode) {
            int prev = liveUiMode;
            liveUiMode = liveMode;
            if (prev != 0) {
                EventBus.getDefault().post(new LiveEvents.SizeFlagEvent(prev, liveUiMode, needCommit));
            }
        }
        LogUtils.logWarnWithTag(TAG7 + "_frameSize", "uiMode=" + liveMode + ",mLiveUImode=" + liveUiMode);
        return liveMode;
    }

    public void onLayoutModeChanged(int vclayoutMode) {

    }

    public String getAddStr() {
        return getPullConfig().getAddStr();
    }

    /**
     * The pull configuration is looked up by the anchor's CDN, so getAddStr and getPullType follow
     * a CDN change.
     */
    public PullConfig getPullConfig() {
        return LiveConfig.getInstance().getPullConfig(getAnchor3().getCDN());
    }

    public int getPullType() {
        return getPullConfig().getPullType();
    }

    /**
     * Dereferences socketModel without a check, so a session must exist when this runs.
     */
    protected void destroyVideo() {
        getHost().onVedioDestroy();
        socketModel.markFailed();
    }

    /**
     * Returns "" when the environment is unsupported and a PK is running. Otherwise the split-PK
     * pull id wins over the anchor's. In live mode 2, pull id p9 gives "app/p9" plus the add
     * string, and without a pull id anchor 1234 gives "app/p1234" plus the add string. Other modes
     * always give "app/1234" plus the add string and ignore any pull id.
     */
    @NonNull
    protected String buildPullUrl() {
        boolean unsupported = AppEnviron.isUnsupported();
        String pull_id = "";
        if (!unsupported || !isInPk()) {
            if (splitPkViewModel != null) {
                pull_id = splitPkViewModel.getCurrentPullId();
            }
            if (TextUtils.isEmpty(pull_id)) {
                pull_id = getAnchor3().getPull_id();
            }
            String url;
            if (getAnchor3().getLiveMode() == 2) {
                if (!TextUtils.isEmpty(pull_id)) {
                    url = String.format("app/%s%s", pull_id, getAddStr());
                } else {
                    url = String.format("app/p%s%s", getAnchor3().getAnchorId(), getAddStr());
                }
            } else {
                url = String.format("app/%s%s", getAnchor3().getAnchorId(), getAddStr());
            }
            LogUtils.logWarnWithTag(TAG7 + "_pull_id", "createStreamUrl，liveUrl=" + url + ",splitPullId=" + pull_id);
            pull_id = url;
        }
        LogUtils.logWarnWithTag("pullconfig_createStreamUrl", "liveUrl=" + pull_id + "\ncdn=" + getAnchor3().getCDN()
                + "\npull_type=" + getPullType() + "\naddStr=" + getAddStr() + "\nPullConfigBean=" + getPullConfig());
        return pull_id;
    }

    public boolean isFeedLinkmic() {
        return AppEnviron.feedEnabled && isInPk();
    }

    /**
     * True while a split PK is active, or when the anchor has a non-zero rival id.
     */
    public boolean isInPk() {
        return isSplitPkActive() || getAnchor3().getRival_id() != 0;
    }

    /**
     * The three special-type checks map 0, 2 and 1 to 48H use, 48H sending and gift robot; any
     * other value makes all three false.
     */
    public boolean canUse48H() {
        return getAnchor3().getSpecialType() == 0;
    }

    public boolean canSend48H() {
        return getAnchor3().getSpecialType() == 2;
    }

    public boolean canUseGiftRobo() {
        return getAnchor3().getSpecialType() == 1;
    }

    /**
     * Active means a split-PK view model exists and is not in its ready state.
     */
    public boolean isSplitPkActive() {
        return splitPkViewModel != null && !splitPkViewModel.isReady();
    }

    public void refreshPkAvatar(int rivalId) {
        if(socketModel!=null) {
            socketModel.refreshPkAvatar(rivalId);
        }
    }

    public ChatLineState getMessageItem(TypedPayload msgLine) {
        if (messageViewModel != null) {
            return messageViewModel.getMessageItem(msgLine);
        }
        return null;
    }

    public boolean isNotSameDay() {
        return messageViewModel != null && messageViewModel.isNotSameDay();
    }

    public boolean shouldMergeWithLast(ChatLineState msgLine) {
        if(messageViewModel != null) {
            return messageViewModel.shouldMergeWithLast(msgLine);
        }
        return false;
    }

    public void setChatListVisible(boolean isPrivate) {
        if (messageViewModel != null) {
            messageViewModel.setChatListVisible(isPrivate);
        }
    }

    /**
     * Receiving the answer ends the refreshing state that requestAudienceList began.
     */
    public void setLiveInfo(AudienceListBean liveInfo) {
        this.liveInfo = liveInfo;
        dataRefreshing = false;
    }

    /**
     * True once the room's audience data has arrived.
     */
    public boolean isDataLoaded() {
        return liveInfo != null;
    }

    /**
     * True from an audience list request until its answer is set.
     */
    public boolean isDataRefreshing() {
        return dataRefreshing;
    }

    public AudienceListBean getLiveInfo() {
        return liveInfo;
    }

    private AudienceListBean liveInfo;

    private BaseGameController gameController;

    public void setGameController(BaseGameController gameController) {
        this.gameController = gameController;
    }

    public BaseGameController getGameController() {
        return gameController;
    }

    private List<LiveItem> liveItems;

    public void setLiveItems(List<LiveItem> liveItems) {
        this.liveItems = liveItems;
    }

    public List<LiveItem> getLiveItems() {
        return liveItems;
    }

    /**
     * Only tool type 1 is handled. A positive remaining count, for example 3, updates the tool's
     * count to 3. At zero or below, a locked account removes the tool and shows a friendly tip;
     * otherwise the tool with code 101 is consumed with the remaining value.
     */
    public void onBroadcastMessage(BroadcastMessage bmsg) {
        if (bmsg.getToolType() == 1) {
            int useruuselimit = bmsg.getRemainingUses();
            if (useruuselimit <= 0) {
                if (AppEnviron.isAccountLocked()) {
                    ToolManager.getInstance().removeUserTool(bmsg.getToolId());
                    getHost().showFriendlyTipDialog(Html.fromHtml(ResourceText.getFormattedText(R.string.friendly_tip_text4, "全部用完")));
                } else {
                    ToolManager.getInstance().consumeBroadcastTool(101, useruuselimit, useruuselimit);
                }
            } else {
                ToolManager.getInstance().updateUserToolCount(bmsg.getToolId(), useruuselimit);
            }
        }
    }

    public void showPendingTools(PkToolState pkData) {
        if (splitPkViewModel != null) {
            splitPkViewModel.showPendingTools(pkData);
        }
    }

    public void openSplitPk(UserSegmentInfo anchor, UserSegmentInfo rival, int pullMode) {
        if (splitPkViewModel != null) {
            splitPkViewModel.openSplitPk(anchor, rival, null, true, pullMode);
        }
    }

    public void setHitEggManager(HitEggManager eggMgr) {
        hitEggManager = eggMgr;
    }

    public boolean isAnchorSide() {
        return false;
    }

    public boolean isPreview() {
        return false;
    }

    /**
     * Before wiring the page, it walks the activity stack and, at the top entry, finishes every
     * game view and every live page except the last one collected of each kind. With two live
     * pages A and B collected in that order, A is finished. It then registers the home-key watcher
     * and network listener, builds the children and starts loading the anchor's game list.
     */
    @Override
    public boolean onCreateView(Bundle bundle, Intent intent, LayoutInflater inflate) {
        ActivityStack.getInstance().forEachActivity(new ActivityStack.ActivityVisitor() {
            List<GameView> zgameActivities = new ArrayList<GameView>();
            List<LivePlayingView> liveActivities = new ArrayList<LivePlayingView>();

            @Override
            public boolean visit(int index, int level, Activity activity, Activity parent, Activity child) {
                if (activity instanceof GameView) {
                    zgameActivities.add((GameView) activity);
                } else if (activity instanceof LivePlayingView) {
                    liveActivities.add((LivePlayingView) activity);
                }
                if (child == null) {  // top of the stack: keep only the newest game and live page
                    if (zgameActivities.size() > 1) {
                        for (int i = zgameActivities.size() - 2; i >= 0; i--) {
                            GameView view = zgameActivities.get(i);
                            view.finishFromCheckInstance();
                        }
                    }
                    zgameActivities.clear();
                    if (liveActivities.size() > 1) {
                        for (int i = liveActivities.size() - 2; i >= 0; i--) {
                            LivePlayingView view = liveActivities.get(i);
                            view.finishFromCheckInstance();
                        }
                    }
                    liveActivities.clear();
                }
                return false;
            }
        });

        // A home key press marks the page paused. The socket is released only when NetworkStateHelper.isWifiConnected reports
        // false for the context.
        homeKeyWatcher = new HomeKeyWatcher(getActivity2(), new HomeKeyWatcher.HomeKeyListenerAdapter() {
            @Override
            public void onHomeKey(String reason) {
                super.onHomeKey(reason);
                paused = true;
                if(!com.blankj.utilcode.util.NetworkStateHelper.isWifiConnected(getHost().getContext())) {
                    releaseModel();
                }
            }
        });
        // Paired with the unregisterReceiver call in releaseResources.
        homeKeyWatcher.registerReceiver();
        NetReceiver.addListener(this);
        initViewModels();
        // The anchor id is captured before the asynchronous load, so the callback reports the
        // anchor this page had when loading began.
        final int anchorId = getAnchor3().getAnchorId();
        LiveGameManager.getInstance().loadGameAndNotify(anchorId, new ResultCallback<Integer>() {
            @Override
            protected void onResult(boolean b, @Nullable Integer integer, int i, String s) {
                super.onResult(b, integer, i, s);
                if(actsViewModel != null) {
                    actsViewModel.onAnchorGameComplete(anchorId);
                }
            }
        });
        return super.onCreateView(bundle, intent, inflate);
    }

    public void showSplitPkPunish(SplitPkPunishBean pkData) {
        if(pkCageBeautyViewModel != null) {
            pkCageBeautyViewModel.showSplitPkPunish(pkData);
        }
    }

    /**
     * Same as checkUiMode with needCommit false.
     */
    public int refreshUiMode() {
        return checkUiMode(false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 6: {
                String url = (String) msg.obj;
                if (url != null && !url.endsWith(".send") && !url.endsWith(".sendGiftMixV2")
                        && !url.endsWith(".onlineList") && !url.endsWith(".threeList")
                        && !url.endsWith(".kicking") && !url.endsWith(".NoTalking")) {
                    url.endsWith(".GrabSeatV2");
                }
                break;
            }
            // Only a URL ending in ".GrabSeatV2" passes this chain, and it dismisses the loading
            // dialog. Other URLs and a null object do nothing.
            case 7: {
                String url = (String) msg.obj;
                if (url != null && !url.endsWith(".send") && !url.endsWith(".sendGiftMixV2")
                        && !url.endsWith(".onlineList") && !url.endsWith(".threeList")
                        && !url.endsWith(".kicking") && !url.endsWith(".NoTalking")
                        && url.endsWith(".GrabSeatV2")) {
                    LoadingDialogs.dismissLoading(getContext2());
                }
                break;
            }
        }

        // Every message returns false, whichever branch ran.
        return false;
    }

    public void requestHeartBeat() {
        if (socketModel != null) {
            socketModel.sendHeartbeat();
        }
    }

    public void sendLevel(int level) {
        if (socketModel != null) {
            socketModel.sendLevel(level);
        }
    }

    public void sendHeart() {
        if (socketModel != null) {
            socketModel.sendHeart();
        }
    }

    /**
     * closed is never reset in this class, so after this call connectModel refuses to create a
     * session for the rest of the page's life.
     */
    public void markClosedAndRelease() {
        closed = true;
        releaseModel();
    }

    private boolean closed;

    /**
     * True once a FlagEvent has closed the room, until onStop clears it.
     */
    public boolean isLiveClosed() {
        return roomClosed;
    }

    public LiveGuardViewModel getGuardViewModel() {
        return guardViewModel;
    }

    public LiveHeartRainViewModel getHeartRainViewModel() {
        return heartRainViewModel;
    }

    public boolean isHeartRainActive() {
        return heartRainViewModel != null && heartRainViewModel.isActive();
    }

    public void reportHeartRainClick(int sequence) {
        if (socketModel != null) {
            socketModel.reportHeartRainClick(sequence);
        }
    }

    public void requestBroadcastConfig() {
        if (socketModel != null) {
            socketModel.requestBroadcastConfig();
        }
    }

    /**
     * The hit-egg panel asks for the top gifts of the smashing-eggs game when it is shown.
     */
    public void onHitEggShown() {
        if (socketModel != null) {
            socketModel.requestSmashingEggsTopGift();
        }
    }

    /**
     * After the dragon game closes, the user's info (coins) is refreshed from the room.
     */
    public void onGameClosed() {
        if (socketModel != null) {
            socketModel.requestRefreshUserInfo();
        }
    }

    /**
     * True once the anchor's live has ended, until another anchor is set.
     */
    public boolean isLiveEnded() {
        return liveEnded;
    }

    /**
     * True when the last end event was of type 1 (a normal end).
     */
    public boolean isNormalEnd() {
        return normalEnd;
    }

    /**
     * More viewers can be loaded while the room's list holds fewer than its viewer count.
     */
    public boolean canLoadMoreAudience() {
        // For example, 20 loaded entries with an audience count of 57 give true; it becomes false
        // once the list reaches 57, or while no info has arrived.
        return liveInfo != null && liveInfo.getBeanList().size() < liveInfo.getAudienceCount();
    }

    public int getRealUserCount() {
        return realUserCount;
    }

    public long getRealUserCountTime() {
        return realUserCountTime;
    }

    public void requestNotice() {
        if (socketModel != null) {
            socketModel.requestNotice();
        }
    }

    public void requestLuckyInfo() {
        if (socketModel != null) {
            socketModel.requestLuckyInfo();
        }
    }

    public void requestBoxInfo() {
        if(socketModel != null) {
            socketModel.requestBoxInfo();
        }
    }

    public void requestMicList() {
        if (socketModel != null) {
            socketModel.requestRoomInfo();
        }
    }

    public void sendGameResult(int first, int second) {
        if (socketModel != null) {
            socketModel.sendGameResult(first, second);
        }
    }

    public void sendGameOperation(int first, int second, int third) {
        if (socketModel != null) {
            socketModel.sendLuckyDraw(first, second, third);
        }
    }

    /**
     * 0 without a split-PK view model. isMixedPk and checkUiMode treat only positive values as a
     * competitor.
     */
    public int getCompetitorId()
    {
        if(splitPkViewModel != null) {
            return splitPkViewModel.getRivalId();
        }
        return 0;
    }

    public void onPkRankingResult(PkInfo pkData) {
        getHost().onPkRankingResult(pkData);
    }

    public void setPkInfo(String info) {
    }

    public void setSwitch(int on)
    {
        if(socketModel != null) {
            socketModel.setSwitch(on);
        }
    }

    /**
     * The same PK data goes to split PK, heart rain, action and video view models in that order,
     * and each one is skipped when absent.
     */
    public void onPkData(PkInfo pkData)
    {
        if (splitPkViewModel != null)
            splitPkViewModel.onPkDataReceived(pkData);
        if(heartRainViewModel != null) {
            heartRainViewModel.onGameStatus(pkData);
        }
        if(actionViewModel != null)
        {
            actionViewModel.onPKGameEvent(pkData);
        }
        if(videoViewModel != null) {
            videoViewModel.onPkDataReceived(pkData);
        }
    }

    /**
     * Room info reaches split PK first, then the fun-game, heart-rain and action view models.
     */
    public void onPkBattle(PkBattle funGameRoomInfo)
    {
        if (splitPkViewModel != null) {
            splitPkViewModel.setRoomInfo(funGameRoomInfo);
        }
        if(pkGameViewModel != null) {
            pkGameViewModel.onFunGame(funGameRoomInfo);
        }
        if(heartRainViewModel != null) {
            heartRainViewModel.onFunGameEvent(funGameRoomInfo);
        }
        if(actionViewModel != null) {
            actionViewModel.onPKStateChanged(funGameRoomInfo);
        }
    }

    public void onGameResult(PkMessage result) {
        if (pkGameViewModel != null) {
            pkGameViewModel.onFunGameOperation(result);
        }
        if (heartRainViewModel != null) {
            heartRainViewModel.onHeartRainResult(result);
        }
    }

    public void onGameMessage(String message) {
        if (pkGameViewModel != null) {
            pkGameViewModel.checkActivityUrl(message);
        }
    }

    public void setPkGameVisible(boolean visible) {
        if (pkGameViewModel != null) {
            pkGameViewModel.setShowPkGame(visible);
        }
    }

    public void onFunGameEffect(PkRecord record){
        if (splitPkViewModel != null) {
            splitPkViewModel.onFunGameEffectReceived(record);
        }
    }

    public void setParseOnClickListener(View.OnClickListener listener) {
        if(messageViewModel != null) {
            messageViewModel.setParseOnClickListener(listener);
        }
    }

    public int getSwitchType()
    {
        return switchType;
    }

    public boolean isSocketConnected() {
        return socketModel != null && socketModel.isConnected();
    }

    public void onToolSentResult(TootInfo toolInfo) {
        if (splitPkViewModel != null)
            splitPkViewModel.onToolSentResult(toolInfo);
    }

    public LiveMenuViewModel getMenuViewModel2() {
        return menuViewModel;
    }

    public LiveGiftViewModel obtainGiftViewModel() {
        return giftViewModel;
    }

    /**
     * The kick dialog is shown before the video is destroyed, and destroyVideo needs a session.
     * The anchor then records the kick and the wall-clock time in milliseconds.
     */
    public void onKicked(String message, int targetuid) {
        getHost().showKickDialog(message, targetuid);
        destroyVideo();
        AnchorBean bean = getAnchor3();
        if(bean != null) {
            bean.setKicked(true);
            bean.setKickTime(System.currentTimeMillis());
        }
    }

    public LiveComboViewModel getComboViewModel() {
        return comboViewModel;
    }

    public void onPkEnd() {
    }

    public LiveActsViewModel getActsViewModel() {
        return actsViewModel;
    }

    public void onAnchorHourRank(WSAnchorHourRank rank) {
        if (actsViewModel != null) {
            actsViewModel.onAnchorHourRank(rank);
        }
    }

    public LiveVideoViewModel getVideoViewModel() {
        return videoViewModel;
    }

    public void updateLinkmicSwitch(boolean lianmic) {
        if (getAnchor3() != null) {
            getAnchor3().updateLinkmicSwitch(lianmic);
        }
    }

    public LiveSendGiftGuideViewModel getSendGiftGuideViewModel()
    {
        return sendGiftGuideViewModel;
    }

    public void updateMessageList(List<TypedPayload> entities, ChatMessageBuilder2.ParseCallback previous) {
        if (messageViewModel != null)
            messageViewModel.updateMessageList(entities, previous);
    }

    /**
     * Works only in debug mode and for non-empty text. With filter "pk,gift", the text "send gift
     * ok" passes because it contains "gift", while "heartbeat" is dropped. Keywords are matched as
     * plain substrings without trimming. Lines that pass are added with type Integer.MAX_VALUE.
     */
    public void addDebugMessage(String text) {
        if (AppEnviron.isDebugMode() && !TextUtils.isEmpty(text)) {
            String filter = DebugDispatcher.getInstance().getSocketLogFilter();
            if (!TextUtils.isEmpty(filter)) {
                // only messages containing one of the comma-separated keywords are shown
                boolean matched = false;
                for (String keyword : filter.split(",")) {
                    if (text.contains(keyword)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    return;
                }
            }
            addMessage(new TypedPayload(Integer.MAX_VALUE, text));
        }
    }

    /**
     * A null object becomes "", which addDebugMessage ignores.
     */
    public void addDebugJson(JSONObject object) {
        addDebugMessage(object == null ? "" : object.toString());
    }

    public LiveSidebarViewModel getSidebarViewModel() {
        return sidebarViewModel;
    }

    public void onSocketDisconnected() {
        if(getHost() != null) {
            getHost().onSocketClose();
        }
    }

    /**
     * Sends only during a split PK with a positive PK id, and tags the custom event with that id.
     */
    public void sendPkMessage(Object message) {
        if (socketModel != null && splitPkViewModel != null && splitPkViewModel.getCurrentPkId() > 0)
        {
            socketModel.sendCustomEvent(splitPkViewModel.getCurrentPkId(), message);
        }
    }

    public void setCbFlag(boolean falg) {
        cbFlag = falg;
    }

    public boolean isCbFlag() {
        return cbFlag;
    }

    public void updateMenuItem(MenuItemBean item) {
        if (menuViewModel != null) {
            menuViewModel.updateMenuItem(item);
        }
    }

    public LiveWhisperMessageViewModel getWhisperMessageViewModel()
    {
        return whisperViewModel;
    }

    public boolean isSplitPkPlaying() {
        return splitPkViewModel != null && splitPkViewModel.isPlaying();
    }

    public boolean isAlive() {
        return getHost().isAlive();
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;
    }

    public long getCreateTime() {
        return createTime;
    }

    public BigGiftBean getBigGift() {
        return bigGift;
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Context getContext2() {
        return getHost().getContext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @CallSuper
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if(actsViewModel != null) {
            actsViewModel.onEventAnchorChanged();
        }
        final int anchorId = getAnchor3().getAnchorId();
        LiveGameManager.getInstance().loadGameAndNotify(anchorId, new ResultCallback<Integer>() {
            @Override
            protected void onResult(boolean b, @Nullable Integer integer, int i, String s) {
                super.onResult(b, integer, i, s);
                if(actsViewModel != null) {
                    actsViewModel.onAnchorGameComplete(anchorId);
                }
            }
        });
    }


    /**
     * Runs on a CloseEvent. After the anchor's game list reloads, the activities view model
     * restarts only if it is playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGameConfigChanged(Event.CloseEvent event) {
        final int anchorId = getAnchor3().getAnchorId();
        LiveGameManager.getInstance().loadGameAndNotify(anchorId, new ResultCallback<Integer>() {
            @Override
            protected void onResult(boolean b, @Nullable Integer integer, int i, String s) {
                super.onResult(b, integer, i, s);
                if(actsViewModel != null) {
                    actsViewModel.restartIfPlaying();
                }
            }
        });
    }

    /**
     * Any FlagEvent, including the one initLive posts, closes the room for this view model until
     * onStop clears roomClosed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomOpenEvent(LiveEvents.FlagEvent event) {
        roomClosed = true;
        releaseModel();
    }

    /**
     * Every user-info change drops the current session and builds a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        rebuildModel();
    }

    /**
     * Only events with active (state changed) matter. In feed mode, entering an active split-PK state from
     * an inactive one switches the stream. Staying active changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event) {
        LogUtils.logWarnWithTag(TAG7 + "_pull_id", "视频状态改变：state=" + event.mode + ",pre=" + event.level);
        if (event.active) {
            if (AppEnviron.feedEnabled) {
                if (LiveSplitPkViewModel.isActiveState(event.mode)) {
                    if (!LiveSplitPkViewModel.isActiveState(event.level)) {
                        changeStreamUrl();
                    }
                    return;
                } else {
                    // Leaving an active state in feed mode clears the PK fields, so buildPullUrl
                    // falls back to the anchor's own stream. When the video is not playing, the
                    // URL is switched directly and the later check is skipped.
                    getAnchor3().setRival_id(0);
                    getAnchor3().setPk_endtime(0L);
                    getAnchor3().setPull_id("");
                    getAnchor3().setAll_screen(0);
                    if (!getHost().isVideoPlaying()) {
                        getHost().changeUrl(buildPullUrl(), getAnchor3().getCDN());
                        return;
                    }
                }
            }
            checkNotifyVideoChange();
        }
    }

    /**
     * Does nothing once the host is dead. When a restart is needed, the new URL is stored before
     * the host switches, so repeated calls with the same state do nothing.
     */
    public void checkNotifyVideoChange() {
        if (!getHost().isAlive()) {
            return;
        }
        LogUtils.logWarnWithTag(TAG7 + "_pull_id", "createStreamUrl from checkNotifyVideoChange");
        String newUrl = buildPullUrl();
        LogUtils.logWarnWithTag(TAG7 + "_pull_id", "checkNotifyVideoChange execute, liveUrl=" + newUrl);
        // restart only when the url changed or the video has not been initialised
        if (!newUrl.equals(liveUrl) || !getHost().isVideoInited()) {
            LogUtils.logWarnWithTag(TAG7 + "_pull_id", "视频url改变，org=" + liveUrl + ",now=" + newUrl);
            liveUrl = newUrl;
            getHost().changeUrl(newUrl, getAnchor3().getCDN());
        }
    }

    public JSONObject getWebBundle() {
        return webBundle;
    }

    /**
     * Hook. Returning true keeps onNewIntent from reading an anchor out of the new intent.
     */
    public boolean ignoreNewIntent() {
        return false;
    }

    /**
     * Whether the current user is gagged in this room; set from the room's gag/ungag messages.
     */
    public static class ChatForbidden {
        private boolean forbidden;

        public boolean isForbidden() {
            return forbidden;
        }

        public void setForbidden(boolean forbidden) {
            this.forbidden = forbidden;
        }
    }

    /**
     * One instance for the life of the view model. Callers change it through its setter rather
     * than replacing it.
     */
    private final ChatForbidden chatForbidden = new ChatForbidden();

    public ChatForbidden getChatForbidden() {
        return chatForbidden;
    }

    /**
     * This and the next three flags are read straight from FlavorConfig on every call.
     */
    public boolean isDarkStyleForced() {
        return FlavorConfig.getInstance().isDarkStyleForced();
    }

    public boolean isActivityFiltered() {
        return FlavorConfig.getInstance().isActivityFiltered();
    }

    public boolean isSimpleGiftPanel() {
        return FlavorConfig.getInstance().isSimpleGiftPanel();
    }

    public boolean isGuideDisabled() {
        return FlavorConfig.getInstance().isGuideDisabled();
    }

}
