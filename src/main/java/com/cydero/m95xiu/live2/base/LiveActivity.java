package com.cydero.m95xiu.live2.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.abs.ILeleDispatcher;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.event.BackgroundEvent;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.bean.GameResultBean;
import com.cydero.m95xiu.live2.bean.InviteMasterBean;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingGiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.GiftGroupList;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.PkStatusInfo;
import com.cydero.m95xiu.live2.data.ChatMessage2;
import com.cydero.m95xiu.live2.data.LinkmicStatus;
import com.cydero.m95xiu.live2.data.MicUserSnapshot;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkInfos;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.PopupConfig;
import com.cydero.m95xiu.live2.data.RankingInfo;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.data.TootInfo;
import com.cydero.m95xiu.live2.data.TreasureBox;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.UserEvent;
import com.cydero.m95xiu.live2.data.KnightInfo;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSBadgeMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.dialog.BuyVipDialog;
import com.cydero.m95xiu.live2.dialog.CarStoreDialog;
import com.cydero.m95xiu.live2.feature.AppleGiftLiveMenu;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.feature.DanmuPanel;
import com.cydero.m95xiu.live2.feature.FestivalFeature;
import com.cydero.m95xiu.live2.feature.GiftComboFeature;
import com.cydero.m95xiu.live2.feature.GiftComboPanel;
import com.cydero.m95xiu.live2.feature.HeartRainFeature;
import com.cydero.m95xiu.live2.feature.HitEggFeature;
import com.cydero.m95xiu.live2.feature.LIveFarm;
import com.cydero.m95xiu.live2.feature.LiveAction;
import com.cydero.m95xiu.live2.feature.LiveActs2;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2;
import com.cydero.m95xiu.live2.feature.LiveAudien2;
import com.cydero.m95xiu.live2.feature.LiveBottomActs2;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.feature.BaseLivePanel;
import com.cydero.m95xiu.live2.feature.LiveFans2;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.feature.LiveGragonGame;
import com.cydero.m95xiu.live2.feature.LiveGuard2;
import com.cydero.m95xiu.live2.feature.LiveInput2;
import com.cydero.m95xiu.live2.feature.LiveLoginFeature;
import com.cydero.m95xiu.live2.feature.LivePkCageBeauty;
import com.cydero.m95xiu.live2.feature.LivePkFeature;
import com.cydero.m95xiu.live2.feature.LivePkScreen;
import com.cydero.m95xiu.live2.feature.LivePopupFeature;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.feature.LiveVideoController;
import com.cydero.m95xiu.live2.feature.ParticleLiveMenu;
import com.cydero.m95xiu.live2.feature.RedPackFeature;
import com.cydero.m95xiu.live2.feature.RoomGamePanel;
import com.cydero.m95xiu.live2.feature.SendGiftGuideFeature;
import com.cydero.m95xiu.live2.feature.ShootingGameFeature;
import com.cydero.m95xiu.live2.feature.SplitPkViewController;
import com.cydero.m95xiu.live2.feature.TreasureBoxController;
import com.cydero.m95xiu.live2.fragment.KickDialogFragment;
import com.cydero.m95xiu.live2.fragment.LiveAudienceDetailsDialogFragment2;
import com.cydero.m95xiu.live2.manager.LiveAnimManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.util.LiveVideoLayoutManager;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.util.VideoCoverManager;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.view.callback.HeartRainView;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.CrownAvatarView;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.anchor.config.UrlPaths;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.pk.view.PkStudioView;
import com.cj.xinhai.show.pay.order.OrderBean;
import com.cydero.m95xiu.widget_model.pay.PayItemAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.yanzhenjie.permission.Rationale;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Generic over the data binding T and the view model VM. vm() and getViewModel() both return the
 * base class's viewModel, and vm() is typed as VM and marked nullable. The unchecked warnings come
 * from the casts of viewModel and of the handler message payload.
 */
@SuppressWarnings("unchecked")
public abstract class LiveActivity<T extends ViewDataBinding, VM extends LiveViewModel> extends BaseMVVMAvtivity<T, VM>
        implements LivePlayingView, HeartRainView, View.OnTouchListener, View.OnClickListener, LiveAudienceDetailsDialogFragment2.PopMenuItemListener {
    private static final String ACTION_NOTIFICATION_DELETE = "action_notification_delete";
    /**
     * Weak self-reference assigned in onCreate. The delayed runnable posted by
     * onWindowFocusChanged reads it and stops when it no longer yields the activity.
     */
    protected WeakReference<LiveActivity> activityRef;
    /**
     * Read from the launching intent's "param_which_task" extra in onCreate; stays null when the
     * intent has no such extra.
     */
    protected String whichTask;
    /**
     * Target of addParticle. Calls are dropped while it is null, and nothing in this class assigns
     * it.
     */
    protected ParticleLiveMenu<T> particleLayer;

    /**
     * Root of the control layer (rl_control). Several display cases hide it with INVISIBLE, which
     * keeps its layout space, and cases 28 and 32 make it visible again.
     */
    private View controlView;
    /**
     * The rl_steady layer, which cases 31 and 32 hide and show together with the video surface.
     */
    private View steadyView;
    private View holderView;
    private ImageView decorImage;
    /**
     * Created in init and cleared in clear; other code reaches it through getCoverResManager.
     */
    private VideoCoverManager coverResManager;

    /**
     * Time in milliseconds of the last operation that checkOperationIllegal let through. It starts
     * at 0, so the first check always passes the time test.
     */
    public long mTimeLastOperation;
    /**
     * Minimum gap in milliseconds between two operations whose codes are not exempt from
     * throttling.
     */
    public static final long TIME_OPERATION_DISTANCE = 300L;
    protected boolean keyboardHidden;

    public AppleGiftLiveMenu<T> liveMenu;
    /**
     * The feature panel fields from here on are left null by this class unless a method below
     * assigns them, and their forwarding methods test for null before calling.
     */
    protected LiveVideoController<T> liveVideo;
    protected GiftComboPanel<T> liveCombo;
    protected LiveAnimManager liveEffectAnim;
    protected LiveGift2<T> liveGift;
    protected LiveAnchorInfo2<T> liveAnchorInfo;
    protected LiveAction<T> liveAction;
    protected LiveInput2<T> liveInput;
    protected LiveChatMessage2<T> liveChatMessage;
    protected RedPackFeature<T> liveRedPack;
    protected ShootingGameFeature<T> liveShoot;
    protected LIveFarm<T> liveFarm;
    protected LiveGragonGame<T> liveGragonGame;
    protected HeartRainFeature<T> liveHeartRain;
    protected HitEggFeature<T> liveHitEgg;
    protected LiveActs2<T> liveActs;
    protected LiveSidebar2<T> liveSidebar;
    protected LiveAudien2<T> liveAudien;
    protected AudienceDetailsPanel<T> liveAudienceDetails;
    protected LiveFans2<T> liveFans;
    protected BuyVipDialog buyVipDialog;
    /**
     * Layout manager for video-related views. location(...) registers views with it,
     * notifyBackgroundUpdated refreshes them all, and clear releases it.
     */
    protected LiveVideoLayoutManager location;
    protected FestivalFeature<T> liveFestivalAtmo;
    protected LiveGuard2<T> liveGuard;
    protected LivePopupFeature<T> livePopup;
    protected SendGiftGuideFeature sendGiftGuide;
    protected LiveBottomActs2<T> liveBottomActs;
    protected LivePkFeature<T> livePk;
    protected LivePkCageBeauty<T> livePkCageBeauty;
    protected TreasureBoxController<T> liveTreasureBox;
    protected LivePkScreen<T> livePkScreen;
    public static final int MAX_SIZE = 51;
    /**
     * Directory of per-user cache files that mergeChaterInfo reads, one file per uid, for example
     * the files dir plus "/Audience/1234" for uid 1234. It is built in the static initializer, so
     * DobyApp.app() must already return the application when this class is first loaded.
     */
    public static final String SAVE_AUDIENCE_PATH = DobyApp.app().getFilesDir().getAbsolutePath() + "/Audience/";
    private static final String TAG = LiveActivity.class.getSimpleName();
    /**
     * Created in onIdle for game and non-game rooms alike; the room-game and game-invite methods
     * forward to it.
     */
    protected RoomGamePanel<T> liveGame;
    protected BaseLivePanel<T> liveDialogPanel;
    /**
     * Set by showChatDialog when the clicked user's uid equals the current anchor's id. Case 10 of
     * setDisplayEnum passes it to the details dialog.
     */
    protected boolean isAnchorChater;
    /**
     * User whose details dialog is being opened, after mergeChaterInfo has filled its blank fields
     * from the cache. Cases 9 and 10 hand it to the details dialog.
     */
    protected WSChater clickedChater;
    /**
     * Combo view behind showGiftCombo, hideGiftCombo and showComboText; nothing in this class
     * assigns it.
     */
    protected GiftComboFeature giftComboView;
    private ImageButton backButton;
    /**
     * While true, the status bar style is reapplied after setDisplayEnum, in onResume and after
     * each window focus change. Cases 5, 13, 54 and 22 set it back to true, and only
     * setHideNavgation can clear it.
     */
    private boolean hideNavigation = true;
    private ViewGroup drawerLayout;
    private SVGAImageView backgroundView;
    protected DanmuPanel<T> liveDanmu;
    protected SplitPkViewController<T> liveSplitPk;
    private View sideView;
    /**
     * Holds the latest value passed to onWindowFocusChanged.
     */
    protected boolean windowFocused;
    /**
     * Login panel that cases 3, 22 and 23 show or hide when it exists.
     */
    protected LiveLoginFeature<T> liveLoginFeature;
    /**
     * 当前动画设定
     */
    protected int animEnum = 5;

    /**
     * 防止用户多次操作
     *
     * @param value int
     * @return true 表示操作过于频繁
     */
    protected boolean checkOperationIllegal(int value) {
        // A call is refused only when both hold: less than 300 ms since the last accepted call,
        // and the code is not in operationCodes. Example: last accepted at 1000 ms and a call with
        // 12 at 1200 ms gives 200 < 300 with 12 not listed, so it returns true and leaves the time
        // and animEnum unchanged; a call with 31 at the same moment is listed and goes through.
        if (System.currentTimeMillis() - mTimeLastOperation < TIME_OPERATION_DISTANCE
                && !isIllegalOperation(value)) {
            return true;
        }
        // Accepted: the time is read again, and the code becomes the state that the next
        // setDisplayEnum call switches on.
        mTimeLastOperation = System.currentTimeMillis();

        this.animEnum = value;
        LogUtils.logWarnWithTag("isOperationIllegal", value);
        return false;
    }

    /**
     * Codes exempt from the 300 ms throttle in checkOperationIllegal. Their order here does not
     * matter, because isIllegalOperation sorts the array before searching it.
     */
    private int[] operationCodes = new int[]{31, 32, 5, 34, 33, 45, 44, 47, 39, 40, 37, 52, 10, 4, 49, 8};

    protected boolean isIllegalOperation(int value) {
        // Sorts the shared array in place on each call, because binarySearch needs sorted input; a
        // non-negative result means the value is present. Example: 5 is listed, so
        // isIllegalOperation(5) returns true.
        Arrays.sort(operationCodes);
        return Arrays.binarySearch(operationCodes, value) >= 0;
    }

    @Override
    @NonNull
    public AnchorBean getAnchorV2() {
        // The attention click, the follow link in showChatDialog and the room-game check all take
        // the anchor id from this.
        return ((LiveViewModel) viewModel).getAnchor();
    }

    public T getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    protected void initComboView() {
        // Combo panel built with no separate parent view. onIdle calls this only for non-game
        // rooms, and an override can build a different panel.
        liveCombo = new GiftComboPanel<>(this, getBinding(), null);
    }

    /**
     * Active only when AppEnviron.isAdEnabled() is true. It then compares the target's uid with
     * the current user's, and on a match shows a toast and returns true so the menu action stops.
     * Any exception while building the current user's chater is printed and counts as no match.
     */
    private boolean isSelfAnchorChater(WSChater chater) {
        if (AppEnviron.isAdEnabled()) {
            try {
                WSChater currChater = WSChater.fromCurUser();
                if (currChater != null && chater != null && currChater.getUid() == chater.getUid()) {
                    SdkUtils.showMessageRes(R.string.live_disable_anchor_info);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. Several branches only log a statistics event and call
        // setDisplayEnum, for example btn_share with 4 and btn_audience with 8.
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            // The keyboard is hidden first; finishV2 can still keep the room open when
            // tryFinishFeatures returns true.
            hideSoftInput();
            finishV2();
        } else if (viewId == R.id.btn_share) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__share");
            setDisplayEnum(4);
        } else if (viewId == R.id.btn_audience) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__audiencelist");
            setDisplayEnum(8);
        } else if (viewId == R.id.btn_audience_top1 || viewId == R.id.btn_audience_top2 || viewId == R.id.btn_audience_top3) {
            // The top-three buttons must be CrownAvatarView instances to act; any other view type,
            // or an avatar without a chater, is ignored.
            if (v instanceof CrownAvatarView) {
                WSChater hold = ((CrownAvatarView) v).getChater();
                if (hold != null) {
                    showChatDialog(hold);
                }
            }
        } else if (viewId == R.id.btn_guard) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__guardlist");
            setDisplayEnum(7);
        } else if (viewId == R.id.btn_attention || viewId == R.id.btn_talent_show_title_attention) {
            // Needs the anchor info panel and a logged-in user. A user who already follows the
            // anchor gets setDisplayEnum(36) instead of a second follow. The follow request passes
            // type 1; the popup menu passes 2 and the chat follow link passes 3.
            if (this.liveAnchorInfo != null && vm().checkLogin()) {
                if (!UserManager.getInstance().getUser().isAttenId("" + getAnchorV2().getAnchorId())) {
                    this.liveAnchorInfo.attentAnchorWithType("" + getAnchorV2().getAnchorId(), 1);
                } else {
                    setDisplayEnum(36);
                }
            }
        } else if (viewId == R.id.fl_make_coin || viewId == R.id.btn_rank) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__income");
            setDisplayEnum(6);
        } else if (viewId == R.id.iv_anchor_avatar || viewId == R.id.tv_anchor_name
                || viewId == R.id.tv_talent_show_title_anchor_name) {
            showAnchorInfoDialog();
        } else if (viewId == R.id.iv_restore) {
            liveMenu.hideSlidingLayout();
        } else if (viewId == R.id.tv_anchor_id) {
            if (v instanceof TextView) {
                RoomJumper.copyAnchorId((TextView) v);
            }
        } else if (viewId == R.id.cl_talent_show_title) {
            // Opens the talent show page in a web activity with an empty title, the title bar
            // hidden, immersive and dark. isAnchor carries the current user's uType, for example
            // "?isAnchor=1" when uType is 1.
            Bundle params = new Bundle();
            params.putString("web_title", "");
            params.putBoolean("is_hide_title", true);
            params.putBoolean("is_immersion", true);
            params.putBoolean("is_dark_mode", true);
            params.putString("web_url", UrlPaths.TALENT_SHOW_URL + "?isAnchor="
                    + UserManager.getInstance().getUser().getuType());
            RouteFactory.webLoadActivity(this).withBundle(params).navigation();
        }
    }

    @Override
    public void showAnchorInfoDialog() {
        // An empty name skips every action-key branch of showChatDialog and goes straight to the
        // details dialog for the anchor's chater.
        if (getLiveAnchorInfo() != null) {
            showChatDialog("", getLiveAnchorInfo().getWSChater());
        }
    }

    public void setContestVisibility() {
        if (liveAction != null) {
            liveAction.updateActionVisibility();
        }
    }

    @Override
    protected boolean addSwipeBackListener() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // These are assigned before super.onCreate, so the base class already has them when its
        // onCreate runs.
        doubleBackToExit = true;
        exitHint = ResourceText.getText(R.string.message_exit_liveRoom);
        // keep the screen on
        getWindow().setFlags(128, 128);
        SdkUtils.applyStatusBar(this, false, findViewById(R.id.view_content_holder));
        // Both are assigned before super.onCreate and init; whichTask is null when the extra is
        // missing.
        activityRef = new WeakReference<>(this);
        whichTask = getIntent().getStringExtra("param_which_task");
        super.onCreate(bundle);
        // init runs after super.onCreate and looks up the room's views by id; it also builds the
        // layout and cover managers that clear later releases.
        init();
        // Opaque window background; startDragging replaces it with transparent during a swipe, and
        // endDragging restores this same color.
        getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
        // Tells the Lele dispatcher, when one exists, that a live room was entered; finish sends
        // the matching onLiveExit.
        ILeleDispatcher dispatch = RouteFactory.leleDispatcher();
        if (dispatch != null) {
            dispatch.onLiveEnter();
        }
    }

    @Override
    protected void onIdle(Bundle savedInstanceState) {
        // Game rooms skip the combo, red pack and festival panels, so those fields stay null there
        // and their forwarding methods do nothing.
        if (!isGame()) {
            initComboView();
            liveRedPack = new RedPackFeature<>(this, getBinding(), root().findViewById(R.id.fl_redpack_parent));
            liveFestivalAtmo = new FestivalFeature<>(this, getBinding(), root()
                    .findViewById(R.id.amto_view));
        }
        LiveThemeUtil.styleMenuViews(vm(), backButton);
        // The permission request is posted to the drawer layout, so it runs once that view is
        // attached and after the current work on the main thread. Without a drawer layout the
        // permission is never requested here.
        if (drawerLayout != null) {
            drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    requestPhoneStatusPermission();
                }
            });
        }
        // The anonymous subclass only calls super.initViews, so it behaves like a plain
        // RoomGamePanel; it is created for every room type.
        liveGame = new RoomGamePanel<T>(this, getBinding(), null) {
            @Override
            protected void initViews(T binding) {
                super.initViews(binding);
            }
        };
    }

    @Override
    protected boolean isSupportActivitySwipeBack() {
        // Swipe-back is turned off for the Lele flavor and on for all others.
        return !FlavorConfig.getInstance().isLele();
    }

    @Override
    public boolean isSwipeBackKeepActivity() {
        // Swipe-back asks the same veto as finishV2: true keeps the activity open.
        return tryFinishFeatures();
    }

    private void requestPhoneStatusPermission() {
        // Asked only below API 29, when the environment turns the check on, and while
        // READ_PHONE_STATE is still missing.
        if (Build.VERSION.SDK_INT < 29 && AppEnviron.isPhoneStateCheck() &&
                PermissionHelper.hasMissingPermissions(this, "android.permission.READ_PHONE_STATE")) {
            long t = PrefsUtils.getLongOr("requestPhoneStatusTime", "requestPhoneStatusTime", 0L);
            // ask at most once a day
            if (System.currentTimeMillis() - t >= 86400000L) {
                // The time is saved before the request is made, so a denied or dismissed request
                // still waits out the full interval before the next attempt.
                PrefsUtils.putLong("requestPhoneStatusTime", "requestPhoneStatusTime", System
                        .currentTimeMillis());
                Rationale rationale;
                // Either an auto-grant rationale or the default one with a custom message; the
                // denied message below returns the same text.
                if (AppEnviron.isAutoRationale()) {
                    rationale = new PermissionHelper.AutoGrantRationale();
                } else {
                    rationale = new PermissionHelper.DefaultRationale() {
                        @Override
                        public String buildRationaleMessage(Context context, List<String> permissionList) {
                            return "\u4e3a\u9632\u6b62\u76f4\u64ad\u95f4\u5185\u58f0\u97f3\u53ef\u80fd\u5bf9\u63a5\u6253\u7535\u8bdd\u9020\u6210\u5e72\u6270\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u7535\u8bdd\u76f8\u5173\u6743\u9650";
                        }
                    };
                }
                PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public String buildDeniedMessage(Context context, @NonNull List<String> permissionList) {
                        return "\u4e3a\u9632\u6b62\u76f4\u64ad\u95f4\u5185\u58f0\u97f3\u53ef\u80fd\u5bf9\u63a5\u6253\u7535\u8bdd\u9020\u6210\u5e72\u6270\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u5f00\u542f\u7535\u8bdd\u76f8\u5173\u6743\u9650";
                    }
                }, rationale, "android.permission.READ_PHONE_STATE");
            }
        }
    }

    @Override
    public void initAnchorExperience(WSChater entity) {
        LogUtils.logWarnWithTag(TAG, "initAnchorExperience execute");
        if (liveAnchorInfo != null) {
            liveAnchorInfo.initAnchorExperience(entity);
        }
    }

    /**
     * Fills blank fields of the given chater from its cached copy, read from SAVE_AUDIENCE_PATH
     * plus the uid. A field counts as blank when it is 0, false, null or an empty string, and
     * filled fields keep their own value. Example: starLev 0 with a cached 12 becomes 12, while
     * starLev 5 stays 5. The passed object itself is changed and returned; a null chater gives
     * null, and a missing cache file leaves it as it was.
     */
    private WSChater mergeChaterInfo(WSChater chater) {
        if (chater != null) {
            WSChater readChater = (WSChater) SdkUtils.readObjectFromFile(SAVE_AUDIENCE_PATH + chater.getUid());// 从本地取出用户信息
            if (readChater != null) {
                if (chater.getStarLev() == 0) {
                    chater.setStarLev(readChater.getStarLev());
                }
                if (chater.getStar_integral() == 0) {
                    chater.setStar_integral(readChater.getStar_integral());
                }
                if (chater.getStar_next_integral() == 0) {
                    chater.setStar_next_integral(readChater.getStar_next_integral());
                }
                if (chater.getWealthLev() == 0) {
                    chater.setWealthLev(readChater.getWealthLev());
                }
                if (chater.getWealth_integral() == 0) {
                    chater.setWealth_integral(readChater.getWealth_integral());
                }
                if (chater.getWealth_next_integral() == 0) {
                    chater.setWealth_next_integral(readChater.getWealth_next_integral());
                }
                if (chater.getHeadFrame() == 0) {
                    chater.setHeadFrame(readChater.getHeadFrame());
                }
                // false counts as blank, so a cached true can switch the guarder flag on, but a
                // cached false never switches it off.
                if (!chater.isGuarder()) {
                    chater.setGuarder(readChater.isGuarder());
                }
                // The double negation means the cached VIP type is copied only when the current
                // one is 0.
                if (!(chater.getVipType() != 0)) {
                    chater.setVipType(readChater.getVipType());
                }
                if (TextUtils.isEmpty(chater.getSignature())) {
                    chater.setSignature(readChater.getSignature());
                }
                if (TextUtils.isEmpty(chater.getFamilyName())) {
                    chater.setFamilyName(readChater.getFamilyName());
                }
                if (chater.getFamilyLevel() == 0) {
                    chater.setFamilyLevel(readChater.getFamilyLevel());
                }
                if (TextUtils.isEmpty(chater.getBadgeIds())) {
                    chater.setBadgeIds(readChater.getBadgeIds());
                }
                // Only a null intro is replaced from the cache.
                if (chater.getFansClubIntro() == null) {
                    chater.setFansClubIntro(readChater.getFansClubIntro());
                }
                if (chater.getRoom_id() == 0) {
                    chater.setRoom_id(readChater.getRoom_id());
                }
            }
            return chater;
        }
        return null;
    }

    /**
     * Result code 0 closes the room through finishV2 and returns without dismissing the dialog;
     * any other code only dismisses it, when there is one. showBySvipDialog passes its from value
     * here, and the kick dialog opens it with 0, so cancelling that VIP offer leaves the room.
     */
    final void handleVipDialogResult(BuyVipDialog dialog, int resultCode) {
        switch (resultCode) {
            case 0:
                finishV2();
                return;
            default:
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Wraps a chat list in a what=1 message for the activity's handler; handleMessage tests the
     * same code.
     */
    private Message obtainMessageForList(List<ChatLineState> mChatLineStateLists) {
        return getMessageHandler().obtainMessage(1, mChatLineStateLists);
    }

    /**
     * The video methods that follow forward to liveVideo, and do nothing, or return false or 0,
     * while it is null.
     */
    @Override
    public void initVideo() {
        if (liveVideo != null) {
            liveVideo.initVideo();
        }
    }

    @Override
    public void initVideo(int streamId, String pullUrl) {
        if (liveVideo != null) {
            liveVideo.initVideo(streamId, pullUrl);
        }
    }

    @Override
    public void initVideo(int streamId, String pullUrl, boolean isPK) {
        if (liveVideo != null) {
            liveVideo.initVideo(streamId, pullUrl, isPK);
        }
    }

    @Override
    public boolean isVideoInited() {
        return liveVideo != null && liveVideo.isVideoInited();
    }

    @Override
    public void resetPlayer(int streamId, String pullUrl) {
        LogUtils.logWarnWithTag(TAG, "resetPlayer execute");
        if (liveVideo != null) {
            liveVideo.resetPlayer(streamId, pullUrl);
        }
    }

    /**
     * The log line is written on every call, even when there is no video controller.
     */
    @Override
    public boolean isCanInitVideo() {
        LogUtils.logWarnWithTag(TAG, "isCanInitVideo execute");
        return liveVideo != null && liveVideo.isCanInitVideo();
    }

    /**
     * Returns 0 when no video controller exists.
     */
    @Override
    public int checkUImodeByVideoSize() {
        if (liveVideo != null) {
            return liveVideo.checkUImodeByVideoSize();
        }
        return 0;
    }

    @Override
    public void changeUrl(String url, int liveType) {
        if (liveVideo != null) {
            liveVideo.changeUrl(url, liveType);
        }
    }

    @Override
    public void networkChange() {
        if (liveVideo != null) {
            liveVideo.networkChange();
        }
    }

    @Override
    public void stopVideo() {
        if (liveVideo != null) {
            liveVideo.stopVideo();
        }
    }

    @Override
    public void pauseVideo() {
        if (liveVideo != null) {
            liveVideo.pauseVideo();
        }
    }

    @Override
    public void setVedioOnLine() {
        LogUtils.logWarnWithTag(TAG, "setOnLine execute");
        if (liveVideo != null) {
            liveVideo.setVedioOnLine();
        }
    }

    @Override
    public void setVideoOffline() {
        if (liveVideo != null) {
            liveVideo.setVideoOffline();
        }
    }

    @Override
    public void setRecommentdResult(boolean isSuccess) {
        if (liveVideo != null) {
            liveVideo.setRecommentdResult(isSuccess);
        }
    }

    @Override
    public void setRecommendList(AnchorListResponse list) {
        if (liveVideo != null) {
            liveVideo.setRecommendList(list);
        }
    }

    @Override
    public boolean isVideoPlaying() {
        if (liveVideo != null) {
            return liveVideo.isVideoPlaying();
        }
        return false;
    }

    @Override
    public void onVedioDestroy() {
        LogUtils.logWarnWithTag(TAG, "onVedioDestroy execute");
        if (liveVideo != null) {
            liveVideo.onVedioDestroy();
        }
    }

    @Override
    public void updateRealUserCount(int num) {
        if (liveVideo != null) {
            liveVideo.updateRealUserCount(num);
        }
    }

    /**
     * Passes the socket-open event to the menu, anchor info, video, action and treasure box panels
     * in that order; onSocketClose does nothing in this class.
     */
    @Override
    public void onSocketOpen() {
        if (liveMenu != null) {
            liveMenu.onSocketOpen();
        }
        if (liveAnchorInfo != null) {
            liveAnchorInfo.onSocketOpen();
        }
        if (liveVideo != null) {
            liveVideo.onSocketOpen();
        }
        if (liveAction != null) {
            liveAction.onSocketOpen();
        }
        if (liveTreasureBox != null) {
            liveTreasureBox.onSocketOpen();
        }
    }

    @Override
    public void onSocketClose() {

    }

    /**
     * 0 without a chat panel.
     */
    @Override
    public int messageCount() {
        if (liveChatMessage != null) {
            return liveChatMessage.messageCount();
        }
        return 0;
    }

    /**
     * Nothing is drawn here: the list is posted to the handler, so handleMessage can hold it until
     * the chat panel is idle.
     */
    @Override
    public void displayMessage(@NonNull List<ChatLineState> mChatLineStateLists) {
        Message message = obtainMessageForList(mChatLineStateLists);
        sendMessage(message);
    }

    /**
     * Uses the same routing as displayChatList: the input panel while it is showing, otherwise the
     * chat panel; false when neither exists.
     */
    @Override
    public boolean displayReady() {
        if (liveInput != null && liveInput.isOnShowing()) {
            return liveInput.displayReady();
        } else if (liveChatMessage != null) {
            return liveChatMessage.displayReady();
        }
        return false;
    }

    /**
     * The PK, contest, rank, integral and fun-game calls that follow all go to the action panel
     * when it exists.
     */
    @Override
    public void stopPKGame() {
        if (liveAction != null) {
            liveAction.stopPKGame();
        }
    }

    @Override
    public void addPKMessage(TypedPayload msg) {
        if (liveAction != null) {
            liveAction.addPKMessage(msg);
        }
    }

    @Override
    public void updateContestActs(BroadcastMessage broadcast) {
        if (liveAction != null) {
            liveAction.updateContestActs(broadcast);
        }
    }

    @Override
    public void updateRank(ActivityData rank) {
        if (liveAction != null) {
            liveAction.updateRank(rank);
        }
    }

    @Override
    public void updateIntegral(int progress) {
        if (liveAction != null) {
            liveAction.updateIntegral(progress);
        }
    }

    @Override
    public void onFunGameEvent(PkBattle pkBattle) {
        if (liveAction != null) {
            liveAction.onFunGameEvent(pkBattle);
        }
    }

    /**
     * false without an action panel.
     */
    @Override
    public boolean isActionShow() {
        if (liveAction != null) {
            return liveAction.isActionShow();
        }
        return false;
    }

    @Override
    public void onFungameOperationResult(PkMessage msg) {
        if (liveAction != null) {
            liveAction.onFungameOperationResult(msg);
        }
    }

    @Override
    public void onFunGameEffect(PkRecord pkRecord) {

    }

    @Override
    public void onFastChatClose() {
        if (liveAction != null) {
            liveAction.onFastChatClose();
        }
    }

    @Override
    public void onFastChatOpen() {
        if (liveAction != null) {
            liveAction.onFastChatOpen();
        }
    }

    /**
     * Goes through getILiveMenu, which returns the same liveMenu field seen as a ChatBarView.
     */
    @Override
    public void setRedTipVisibility(int visibility) {
        if (getILiveMenu() != null) {
            getILiveMenu().setRedTipVisibility(visibility);
        }
    }

    @Override
    public void onAnchorLivingEnd() {

    }

    /**
     * Chat gets the change first, then the menu refreshes with the new anchor, then the action
     * panel; isChanged is passed to chat and action only.
     */
    @Override
    public void onAnchorChanged(AnchorBean bean, boolean isChanged) {
        if (liveChatMessage != null) {
            liveChatMessage.onAnchorChanged(bean, isChanged);
        }
        if (liveMenu != null) {
            liveMenu.refreshAnchor(bean);
        }
        if (liveAction != null) {
            liveAction.onAnchorChanged(bean, isChanged);
        }
    }

    public VideoCoverManager getCoverResManager() {
        return coverResManager;
    }


    @Override
    public String getPageName() {
        return "直播间";
    }


    /**
     * The menu label is compared with localized resource strings, so a label triggers an action
     * only when it equals one of those texts exactly. Unknown labels and a null chater do nothing.
     */
    @Override
    public void onPopMenuItemClick(String menuName, WSChater chater) {
        if (chater == null) {
            return;
        }
        /**
         * @
         */
        if (ResourceText.getText(R.string.anchor_info_at).equals(menuName)) {
            // The mention is blocked for the user's own chater when isSelfAnchorChater applies,
            // requires login, is refused in line chat, and is skipped when isSelfTarget reports
            // the target as the user. Otherwise it calls setDisplayEnum(12) and adds the talker to
            // both input and chat.
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin()) {
                    if (vm().isLineChat()) {
                        SdkUtils.showMessageRes(R.string.line_chat_function_tip);
                        return;
                    }
                    boolean isVirtual = vm().isSelfTarget(chater, "\u8fd9\u662f\u4f60\u81ea\u5df1\u54e6~");
                    if (!isVirtual) {
                        LiveActivity.this.setDisplayEnum(12);
                        LiveActivity.this.addPublicTalker(chater);
                    }
                }
            }
        }

        /**
         * 私聊
         */
        else if (ResourceText.getText(R.string.audience_detail_private_chat).equals(menuName)) {
            // Login and the self check happen inside whisperChater, not here.
            if (!isSelfAnchorChater(chater)) {
                if (vm().isLineChat()) {
                    SdkUtils.showMessageRes(R.string.line_chat_function_tip);
                    return;
                }
                whisperChater(chater);
            }
        }

        /**
         * 查看详情
         */
        else if (ResourceText.getText(R.string.audience_detail_page).equals(menuName)) {
            // Opens the profile for this uid and user type, then calls setDisplayEnum(35); no
            // login is required.
            RoomJumper.openUserProfileWithType(this, chater.getUid(), chater.getuType());
            setDisplayEnum(35);
        }

        /**
         * 关注
         */
        else if (ResourceText.getText(R.string.anchor_info_attentioned).equals(menuName)
                || ResourceText.getText(R.string.anchor_info_attention1).equals(menuName)) {
            // Both attention labels, followed and not followed, send the same type 2 request with
            // the user's uid as text.
            if (vm().checkLogin() && liveAnchorInfo != null) {
                String userId = "" + chater.getUid();
                liveAnchorInfo.attentAnchorWithType(userId, 2);
            }
        }

        /**
         * 成为守护
         */
        else if (ResourceText.getText(R.string.audience_detail_guard).equals(menuName)) {
            // Only calls setDisplayEnum(36); the chater is not passed on.
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin() && liveAnchorInfo != null) {
                    setDisplayEnum(36);
                }
            }
        }

        /**
         * 踢出
         */
        else if (ResourceText.getText(R.string.audience_detail_foot_out).equals(menuName)) {
            // Kicking is refused in line chat and in game live rooms, each with its own toast, and
            // skipped for the user's own chater; the uid goes to sendAnnouncement as a string.
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin()) {
                    if (vm().isLineChat()) {
                        SdkUtils.showMessageRes(R.string.line_chat_function_tip);
                        return;
                    }
                    if (LiveThemeUtil.isGameLive(this)) {
                        SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_this_room_not_kick));
                        return;
                    }
                    boolean isVirtual = vm().isSelfTarget(chater, "\u8fd9\u662f\u4f60\u81ea\u5df1\u54e6~");
                    if (!isVirtual) {
                        String audienceId = String.valueOf(chater.getUid());
                        vm().getModel().sendAnnouncement(audienceId);
                    }
                }
            }
        }

        /**
         * 禁言
         */
        else if (ResourceText.getText(R.string.audience_detail_gag).equals(menuName)
                || ResourceText.getText(R.string.audience_detail_not_gag).equals(menuName)) {
            // One branch covers both the gag and ungag labels; the chater's isGag state, not the
            // label, chooses between sendTopicChange and sendPrivateNotice.
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin()) {
                    if (vm().isLineChat()) {
                        SdkUtils.showMessageRes(R.string.line_chat_function_tip);
                        return;
                    }
                    if (LiveThemeUtil.isGameLive(this)) {
                        SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_this_room_not_stop_talk));
                        return;
                    }
                    boolean isVirtual = vm().isSelfTarget(chater, "\u8fd9\u662f\u4f60\u81ea\u5df1\u54e6~");
                    if (!isVirtual) {
                        if (chater.isGag()) {
                            // 已被禁言，点击取消禁言
                            String userId = "" + chater.getUid();
                            vm().getModel().sendTopicChange(userId);
                        } else {
                            String userId = "" + chater.getUid();
                            vm().getModel().sendPrivateNotice(userId);
                        }
                    }
                }
            }
        }

        /**
         * 赠送礼物
         */
        else if (ResourceText.getText(R.string.audience_detail_gift).equals(menuName)) {
            // Adds the chater to the gift panel's receivers, then calls setDisplayEnum(21).
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin() && !vm().isSelfTarget(chater, "\u8fd9\u662f\u4f60\u81ea\u5df1\u54e6~")) {
                    addReceiver(chater);
                    setDisplayEnum(21);
                }
            }
        }

        /**
         * 我的关注
         */
        else if (ResourceText.getText(R.string.audience_detail_mine_attention).equals(menuName)) {
            // The attention, profile data and tools entries each open another activity and then
            // call setDisplayEnum(22); tools additionally passes showMe false.
            if (vm().checkLogin()) {
                RouteFactory.myAttendActivity(this).navigation();
                setDisplayEnum(22);
            }
        }

        /**
         * 我的资料
         */
        else if (ResourceText.getText(R.string.audience_detail_mine_data).equals(menuName)) {
            if (vm().checkLogin()) {
                RouteFactory.modifyInfoActivity(this).navigation();
                setDisplayEnum(22);
            }
        }

        /**
         * 小工具
         */
        else if (ResourceText.getText(R.string.audience_detail_tools).equals(menuName)) {
            if (!isSelfAnchorChater(chater)) {
                if (vm().checkLogin()) {
                    RouteFactory.myToolsActivity(this).withBoolean("showMe",
                            false).navigation();
                    setDisplayEnum(22);
                }
            }
        }
        /**
         * 我的家族
         */
        else if (ResourceText.getText(R.string.audience_detail_mine_family).equals(menuName)) {
            // Without a family only a toast appears; otherwise the family id is passed to the
            // family screen.
            if (vm().checkLogin()) {
                if (!vm().hasFamily()) {
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_not_join_family));
                } else {
                    FamilyBean familyBean = vm().getUserFamily();
                    RouteFactory.familyActivity(this).withString("family_id", familyBean.getId()).navigation();
                    setDisplayEnum(22);
                }
            }
        }
    }

    @Override
    public void addLevAnimator(int status) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.addLevAnimator(status);
        }
    }

    @Override
    public void finishFromCheckInstance() {
        // Any exception from the view model's finishActivity is printed and swallowed.
        try {
            vm().finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // onLiveExit is skipped while the view model reports a room switch, and when vm() is null.
        if (vm() != null && !vm().isSwitchingRoom()) {
            ILeleDispatcher dispatch = RouteFactory.leleDispatcher();
            if (dispatch != null) {
                dispatch.onLiveExit();
            }
        }
    }

    public void finishV2() {
        // tryFinishFeatures() can veto the close. isSwipeBackKeepActivity() uses the same check.
        if (tryFinishFeatures()) {
            return;
        }
        finish();
    }

    /**
     * The short forms fill in a null payload and a speed of 0.
     */
    @Override
    public boolean setDisplayEnum(int anim) {
        return setDisplayEnum(anim, null, 0L);
    }

    @Override
    public boolean setDisplayEnum(int anim, long animSpeeds) {
        return setDisplayEnum(anim, null, animSpeeds);
    }

    @Override
    public boolean setDisplayEnum(int anim, Object obj) {
        return setDisplayEnum(anim, obj, 0L);
    }

    /**
     * 设置直播间界面显示，按当前记录的显示状态（animEnum）切换各功能模块
     *
     * @param anim       int
     * @param obj        Object
     * @param animSpeeds long
     * @return boolean
     */
    @Override
    @SuppressLint("WrongConstant")
    public boolean setDisplayEnum(int anim, Object obj, long animSpeeds) {
        // Swipe-back is disabled while the stored state is 6, 7 or 8 and enabled for every other
        // value, decided before the switch runs.
        int current = this.animEnum;
        setSwipeBackEnable(current != 7 && current != 8 && current != 6);
        // The case comes from the stored animEnum; anim, obj and animSpeeds are only handed to
        // each panel's setVisibleAnim, whose first argument is 2 or 3 for each panel. Any code
        // without a case, such as 25 or 38, only triggers the status bar step at the end.
        switch (this.animEnum) {
            // Case 3 also resets the split PK view.
            case 3:
                if (liveLoginFeature != null) {
                    liveLoginFeature.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSplitPk != null) {
                    liveSplitPk.resetSplitPkView();
                }
                break;

            case 4:
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            // The only case that returns true, and it returns before the status bar step at the
            // end, so hideNavigation set here takes effect at the next refresh.
            case 5:
                hideNavigation = true;
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveActs != null) {
                    liveActs.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (livePk != null) {
                    livePk.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveDanmu != null) {
                    liveDanmu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveCombo != null) {
                    liveCombo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveSplitPk != null) {
                    liveSplitPk.resetSplitPkView();
                }
                // Both shooting game views are closed as well, the main one with animation.
                hideShootMain(true);
                hideShootSelectRole();
                return true;

            // Cases 6, 7 and 8 differ only in which panel gets 2: fans, guard or audience.
            case 6:
                if (liveFans != null) {
                    liveFans.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                // In the new style and outside game rooms, the control layer and back button are
                // hidden with INVISIBLE and keep their space.
                if (!isGame() && AppEnviron.isNewStyle()) {
                    if (controlView != null) {
                        controlView.setVisibility(View.INVISIBLE);
                    }
                    if (backButton != null) {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;

            case 7:
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (!isGame() && AppEnviron.isNewStyle()) {
                    if (controlView != null) {
                        controlView.setVisibility(View.INVISIBLE);
                    }
                    if (backButton != null) {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;

            case 8:
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (!isGame() && AppEnviron.isNewStyle()) {
                    if (controlView != null) {
                        controlView.setVisibility(View.INVISIBLE);
                    }
                    if (backButton != null) {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                }
                break;

            // Passes false as the anchor flag, unlike case 10, which passes isAnchorChater.
            case 9:
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(2, anim, obj, animSpeeds);
                    LiveAudienceDetailsDialogFragment2 dialogFragment = liveAudienceDetails.getDetailsDialog();
                    if (clickedChater != null && dialogFragment != null) {
                        dialogFragment.setAudience(clickedChater, false);
                    }
                }
                break;

            case 10:
                //私聊、查看详情、小工具
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(2, anim, obj, animSpeeds);
                    LiveAudienceDetailsDialogFragment2 dialogFragment = liveAudienceDetails.getDetailsDialog();
                    if (clickedChater != null && dialogFragment != null) {
                        dialogFragment.setAudience(clickedChater, isAnchorChater);
                    }
                }
                break;

            // Case 11 gives the input panel 2 and chat 3, the reverse of case 10.
            case 11:
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 12:
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (AppEnviron.isNewStyle()) {
                    if (liveActs != null) {
                        liveActs.setVisibleAnim(3, anim, obj, animSpeeds);
                    }
                }
                if (livePk != null) {
                    livePk.setVisibleAnim(3, anim, obj, animSpeeds);
                    // The PK panel also receives anim as its own state code, here and in cases 16
                    // to 20 and 53.
                    livePk.setAnimEnum(anim);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveDanmu != null) {
                    liveDanmu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSplitPk != null) {
                    liveSplitPk.resetSplitPkView();
                }
                break;

            // Cases 13 and 54 share one branch and set hideNavigation again.
            case 13:
            case 54:
                hideNavigation = true;
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveCombo != null) {
                    liveCombo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            // Cases 14 and 15 touch only input, chat and combo.
            case 14:
            case 15:
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveCombo != null) {
                    liveCombo.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 16:
            case 17:
            case 20:
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                // The acts panel is touched only in the new style.
                if (AppEnviron.isNewStyle()) {
                    if (liveActs != null) {
                        liveActs.setVisibleAnim(3, anim, obj, animSpeeds);
                    }
                }
                if (livePk != null) {
                    livePk.setVisibleAnim(3, anim, obj, animSpeeds);
                    livePk.setAnimEnum(anim);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveDanmu != null) {
                    liveDanmu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            // Cases 18, 19 and 53 match 16, 17 and 20 plus the sidebar.
            case 18:
            case 19:
            case 53:
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (AppEnviron.isNewStyle()) {
                    if (liveActs != null) {
                        liveActs.setVisibleAnim(3, anim, obj, animSpeeds);
                    }
                }
                if (livePk != null) {
                    livePk.setVisibleAnim(3, anim, obj, animSpeeds);
                    livePk.setAnimEnum(anim);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveDanmu != null) {
                    liveDanmu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 21:
                if (liveGift != null) {
                    // The gift panel receives 0 in place of anim; the other panels in this case
                    // get anim as usual.
                    liveGift.setVisibleAnim(2, 0, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSplitPk != null) {
                    liveSplitPk.resetSplitPkView();
                }
                break;

            // Case 22 sets hideNavigation and, like case 5, closes the shooting views, but falls
            // through to the status bar step.
            case 22:
                hideNavigation = true;
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveActs != null) {
                    liveActs.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (livePk != null) {
                    livePk.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveDanmu != null) {
                    liveDanmu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveLoginFeature != null) {
                    liveLoginFeature.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveCombo != null) {
                    liveCombo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSplitPk != null) {
                    liveSplitPk.resetSplitPkView();
                }
                hideShootMain(true);
                hideShootSelectRole();
                break;

            case 23:
                if (liveGift != null) {
                    liveGift.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveLoginFeature != null) {
                    liveLoginFeature.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            // Cases 24 and 30 hide only the control layer; case 28 shows it.
            case 24:
            case 30:
                if (controlView != null) {
                    controlView.setVisibility(View.INVISIBLE);
                }
                break;

            case 28:
                if (controlView != null) {
                    controlView.setVisibility(View.VISIBLE);
                }
                break;

            case 31:
                if (controlView != null) {
                    controlView.setVisibility(View.INVISIBLE);
                }
                steadyView.setVisibility(View.INVISIBLE);
                if (liveVideo != null) {
                    SurfaceView surfaceView = liveVideo.getSurfaceView();
                    // The surface is set to GONE only when it is not GONE already; case 32 does
                    // the reverse with VISIBLE.
                    if (surfaceView != null && surfaceView.getVisibility() != View.GONE) {
                        surfaceView.setVisibility(View.GONE);
                    }
                }
                break;

            case 32:
                if (controlView != null) {
                    controlView.setVisibility(View.VISIBLE);
                }
                steadyView.setVisibility(View.VISIBLE);
                if (liveVideo != null) {
                    SurfaceView surfaceView = liveVideo.getSurfaceView();
                    if (surfaceView != null && surfaceView.getVisibility() != View.VISIBLE) {
                        surfaceView.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 33:
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 34:
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 35:
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 36:
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 37:
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                // obj is read as a Boolean; anything else, including null, starts payment with
                // false. rechargeCoins(light) supplies the value.
                boolean isMineType = false;
                if (obj instanceof Boolean) {
                    isMineType = (boolean) obj;
                }
                vm().startPay(isMineType);
                break;

            case 39:
                if (liveAnchorInfo != null) {
                    liveAnchorInfo.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 40:
                if (liveMenu != null) {
                    liveMenu.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 42:
                //神龙游戏
                if (liveGragonGame != null) {
                    liveGragonGame.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                if (liveAudienceDetails != null) {
                    liveAudienceDetails.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveAudien != null) {
                    liveAudien.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveFans != null) {
                    liveFans.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveGuard != null) {
                    liveGuard.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 43:
                if (liveGragonGame != null) {
                    liveGragonGame.setVisibleAnim(3, anim, obj, animSpeeds);
                }
                break;

            case 44:
                if (livePk != null) {
                    livePk.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 45:
                if (liveActs != null) {
                    liveActs.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 46:
                if (liveBottomActs != null) {
                    liveBottomActs.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 47:
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 48:
                if (liveDialogPanel != null) {
                    liveDialogPanel.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;

            case 52:
                if (liveAction != null) {
                    liveAction.setVisibleAnim(2, anim, obj, animSpeeds);
                }
                break;
            default:
                break;
        }
        // Reapplies the status bar style for every case except 5, from the second-UI-mode flag and
        // whether this is a game room.
        if (hideNavigation) {
            boolean checked = vm() != null && vm().isSecondLiveUiMode();
            SdkUtils.applyStatusBar(this, LiveThemeUtil.isDefaultStyle(checked, isGame()), findViewById(R.id.view_content_holder));
        }
        // Returns false unless case 5 ran.
        return false;
    }

    @Override
    public void upDateProgress(WSChater info) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.upDateProgress(info);
        }
    }

    /**
     * Always gives text for display or logging: a fixed note when the view model is null, or the
     * exception's text on failure.
     */
    @Override
    public String socketInfo() {
        try {
            if (vm() == null) {
                return "vm() is null!";
            }
            return vm().getSocketInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return "Exception:" + e;
        }
    }

    /**
     * Returns the same view as getLiveMenuParent.
     */
    public View getCompatLiveMenuView() {
        if (liveMenu != null) {
            return liveMenu.getParent();
        }
        return null;
    }

    public View getAnchorInfoParent() {
        if (liveAnchorInfo != null) {
            return liveAnchorInfo.getParent();
        }
        return null;
    }

    public View getLiveMenuParent() {
        if (liveMenu != null) {
            return liveMenu.getParent();
        }
        return null;
    }

    public View getLiveMessageParent() {
        if (liveChatMessage != null) {
            return liveChatMessage.getParent();
        }
        return null;
    }

    /**
     * Stores the merged chater, which is the same object after its blank fields were filled from
     * the cache.
     */
    public void setClickWSChater(WSChater chater) {
        clickedChater = mergeChaterInfo(chater);
    }

    /**
     * Checks run in order: login, a null seat, a seat the user already holds, then coins. Example:
     * 50 coins against a seat cost of 80 gives -30, so a toast appears and recharge opens; 80
     * coins against 80 gives 0 and passes.
     */
    public boolean isCanGrubSeat(SeatBean seat) {
        if (!UserManager.getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getText(R.string.live_please_login)));
            return false;
        }
        if (seat == null) {
            return false;
        }
        if (UserManager.isSelf(seat.getChater())) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.live_get_seat));
            return false;
        }
        if (UserManager.getInstance().getUser().getuCoin() - seat.getAcount() < 0) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
            ((LiveActivity) getActivity()).rechargeCoins();
            return false;
        }
        return true;
    }

    /**
     * The chater's extra_msg serves as the action key; a chater without one falls through to its
     * details dialog.
     */
    @Override
    public void showChatDialog(WSChater chater) {
        if (chater != null) {
            showChatDialog(chater.getExtra_msg(), chater);
        }
    }

    /**
     * Runs the action for a key without a chater; an empty key does nothing, and the details step
     * at the end never runs because chater is null.
     */
    @Override
    public void showChatDialog(String chaterName) {
        if (ObjectUtils.isNotEmpty(chaterName)) {
            showChatDialog(chaterName, null);
        }
    }

    /**
     * Names starting with 95xiu_ trigger actions instead of the details dialog. Most action
     * branches return, but the follow, private chat and free gift branches do not, so after them a
     * non-null chater with a uid other than 1 also opens its details; any other non-empty name
     * falls through the same way.
     */
    public void showChatDialog(String chaterName, WSChater chater) {
        if (ObjectUtils.isNotEmpty(chaterName)) {
            if ("95xiu_none".equals(chaterName)) {
                return;
            }
            // Logged-in users go to recharge; others go to login with the current anchor attached
            // as "anchor_msg".
            if (chaterName.equals("95xiu_charge")) {
                if (vm().checkLogin()) {
                    rechargeCoins();
                } else {
                    RouteFactory.loginActivity(this).withSerializable("anchor_msg", vm().getAnchor()).navigation();
                }
                return;
            } else if (chaterName.equals("95xiu_login")) {
                if (!vm().checkLogin()) {
                    RouteFactory.loginActivity(this).withSerializable("anchor_msg", vm().getAnchor()).navigation();
                }
                return;
            } else if (chaterName.equals("95xiu_share")) {
                setDisplayEnum(4);
                return;
            } else if (chaterName.equals("95xiu_car")) {
                if (vm().checkLogin()) {
                    showBuyCarDialog(chater != null ? chater.getCarId() : 0);
                }
                return;
            } else if (chaterName.equals("95xiu_jum_to_room")) {
                //PK间无法跳转直播间
                if (!(this instanceof PkStudioView) || !isStudio()) {
                    RoomJumper.showToAnchorRoomDialog(this, chater != null ? chater.getUid() : 0, chater != null ? chater.getNickName() : "");
                }
                return;
            } else if (chaterName.equals("95xiu_jum_to_treasure")) {
                LiveGameManager.getInstance().openPurchasePage(this, chater != null ? chater.getExtra_arg_url() : "");
                return;
            } else if (chaterName.equals("95xiu_jum_to_farm")) {
                LiveGameManager.getInstance().showFarmIfLive(this);
                return;
            } else if (chaterName.equals("95xiu_jum_to_webview")) {
                LiveHelper.openUrlWithTitle(this, chater == null ? "" : chater.getExtra_arg_url(), "", "");
                return;
            } else if (chaterName.equals("95xiu_follow")) {
                //关注
                if (LoginStats.checkLogin(this)) {
                    if (!UserManager.getInstance().getUser().isAttenId("" + vm().getAnchor().getAnchorId())) {
                        if (this.liveAnchorInfo != null) {
                            liveAnchorInfo.attentAnchorWithType("" + vm().getAnchor().getAnchorId(), 3);
                        }
                    } else {
                        SdkUtils.showMessageRes(R.string.chat_register_haved_follow);
                    }
                }
            } else if (chaterName.equals("95xiu_private_chat")) {
                if (LoginStats.checkLogin(this)) {
                    whisperAnchor();
                }
            } else if (chaterName.equals("95xiu_jum_to_gopher")) {
                // Skipped inside a gopher game view and inside a PK studio; otherwise a
                // confirmation dialog opens the default game when OK is pressed.
                if ((!(this instanceof GameView) || !((GameView) this).isGopher())
                        && (!(this instanceof PkStudioView) || !isStudio())) {
                    NormalDialogFragment dialog =
                            NormalDialogFragment.newInstanceWithCallback(
                                    new CommonDialogFragment.ResultListener() {
                                        @Override
                                        public void onSureClick(View v) {
                                            super.onSureClick(v);
                                            LiveGameManager.getInstance()
                                                    .openGame5Default(LiveActivity.this);
                                        }
                                    });
                    dialog.setContentText("是否跳转到打地鼠游戏?");
                    dialog.show(getSupportFragmentManager(), "NormalDialogFragment");
                }
                return;
            } else if (chaterName.equals("95xiu_send_free_gift")) {
                // Sends the free gift with false, and only when the view model exists.
                VM model = vm();
                if (model != null)
                    model.sendFreeGift(false);
            } else if (chaterName.equals("95xiu_jab")) {
                VM model = vm();
                if (model != null && chater != null) {
                    // Sends an emoticon tag of the form [em:id] to the chater's uid, for example
                    // "[em:7]" for extra_emo_id 7, with "*" as the third argument.
                    model.sendCarouselMessage("[em:" + chater.getExtra_emo_id() + "]",
                            String.valueOf(chater.getUid()), "*");
                }
                return;
            } else if (chaterName.equals("95xiu_launch_game")) {
                // Game index 0 when no chater is given.
                LiveGameManager.getInstance().openGameByIndex(this, chater != null ? chater.getExtra_arg_int() : 0);
                return;
            } else if (chaterName.equals("95xiu_launch_room_game")) {
                // The URL field holds JSON with anchor_id and game_id. Example:
                // {"anchor_id":100,"game_id":3} in the room of anchor 100 opens game 3 here; in
                // another room it offers a jump to anchor 100 with param_auto_game 3. optInt gives
                // 0 for a missing or non-numeric field, which fails the > 0 test, and a parse
                // error is printed, so neither case opens anything.
                String content = chater != null ? chater.getExtra_arg_url() : null;
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        int anchorId = jsonObject.optInt("anchor_id");
                        int gameId = jsonObject.optInt("game_id");
                        if (anchorId > 0 && gameId > 0) {
                            if (anchorId == getAnchorV2().getAnchorId()) {
                                LiveGameManager.getInstance().openGameByIndex(this, gameId);
                            } else {
                                RoomJumper.showToAnchorRoomDialogWithOptions(this, anchorId, chater != null ? chater.getNickName() : "",
                                        new RoomJumper.JumpOptions().putInt("param_auto_game",
                                                gameId));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
        // uid 1 is excluded. isAnchorChater is decided from the anchor id before
        // setDisplayEnum(10), whose case 10 passes it to the details dialog.
        if (chater != null && chater.getUid() != 1) {
            setClickWSChater(chater);
            isAnchorChater = getAnchorV2().getAnchorId() == chater.getUid();
            setDisplayEnum(10);
        }
    }

    @Override
    public void whisper(WSChater chater) {
        if (liveInput != null) {
            liveInput.whisper(chater);
        }
    }

    public void sendMsg(String msg, boolean isUserType) {
        if (liveInput != null) {
            liveInput.sendChatText(msg, isUserType);
        }
    }

    /**
     * The talker is added to both the input panel and the chat list.
     */
    @Override
    public void addPublicTalker(WSChater talker) {
        if (liveInput != null) {
            liveInput.addPublicTalker(talker);
        }
        if (liveChatMessage != null) {
            liveChatMessage.addPublicTalker(talker);
        }
    }

    @Override
    public void addWhisperTalkerData(WSChater chater) {
        if (liveInput != null) {
            liveInput.addWhisperTalkerData(chater);
        }
    }

    @Override
    public void receiverWhisperChatMessage(TypedPayload msg) {
        if (liveInput != null) {
            liveInput.receiverWhisperChatMessage(msg);
        }
    }

    @Override
    public void whisperAnchor() {
        if (liveAnchorInfo != null) {
            whisperChater(liveAnchorInfo.getWSChater());
        }
    }

    @Override
    public void whisperChater(WSChater chater) {
        // Login, a non-null chater and the self check come in that order; then setDisplayEnum(11)
        // runs, the whisper target is added, and the input panel gets the chater.
        if (vm().checkLogin()) {
            if (chater != null && !vm().isSelfTarget(chater, "\u8fd9\u662f\u4f60\u81ea\u5df1\u54e6~")) {
                LiveActivity.this.setDisplayEnum(11);
                LiveActivity.this.addWhisperTalkerData(chater);
                LiveActivity.this.whisper(chater);
            }
        }
    }

    @Override
    public void showSoftInput() {
        if (liveInput != null) {
            liveInput.showSoftInput();
        }
    }

    @Override
    public void hideSoftInput() {
        if (liveInput != null) {
            liveInput.hideSoftInput();
        }
    }

    @Override
    public void resetUserInfo() {
        if (liveGift != null) {
            liveGift.resetUserInfo();
        }
    }

    /**
     * Only a recharge refreshes user info and the gift panel's user data; the toast text is not
     * used here.
     */
    @Override
    public void onMoneyChanged(boolean isRecharge, String toast) {
        if (isRecharge) {
            UserManager.getInstance().refreshUserInfo();
            resetUserInfo();
        }
    }

    /**
     * false when vm() is null.
     */
    @Override
    public boolean isSocketConnect() {
        return vm() != null && vm().isSocketConnected();
    }

    @Override
    public boolean isFastChatShow() {
        return liveChatMessage != null && liveChatMessage.isFastChatShow();
    }

    @Override
    public void rechargeCoins() {
        rechargeCoins(false);
    }

    @Override
    public void rechargeCoins(boolean light) {
        LogUtils.logWarnWithTag(TAG, "rechargeCoins execute");
        SdkUtils.showDebugMessage("弹出充值窗口");
        setDisplayEnum(37, Boolean.valueOf(light));
    }

    @Override
    public void setRedPackResult(int resultCode, boolean isLimit, String content, boolean isSuccess) {
        if (liveRedPack != null) {
            liveRedPack.setRedPackResult(resultCode, isLimit, content, isSuccess);
        }
    }

    @Override
    public void addDanmu(ChatMessage chatMessage) {
        if (liveDanmu != null) {
            liveDanmu.addDanmu(chatMessage);
        }
    }

    @Override
    public void shareApp() {
        setDisplayEnum(4);
    }

    @Override
    public void onLiveStatusChange(UserEvent event) {
        if (liveVideo != null) {
            liveVideo.onLiveStatusChange(event);
        }
    }

    @Override
    public void onAnchorLivingEndEvent(int success, int autoLogin) {
        if (liveVideo != null) {
            liveVideo.onAnchorLivingEndEvent(success, autoLogin);
        }
    }

    @Override
    public void addEffectAnim(Object entity) {
        if (liveEffectAnim != null) {
            liveEffectAnim.handleAnimEvent(entity);
        }
    }

    /**
     * isTouch is not used; the call always becomes setDisplayEnum(45).
     */
    @Override
    public void showActions(boolean isTouch) {
        this.setDisplayEnum(45);
    }

    /**
     * Gifts and video flags are refreshed first; on the first report where the anchor is not
     * living and the status changed, RoomJumper.skipRoom is called with the anchor id.
     */
    @Override
    public void onFansStatusChanged(boolean isLiving, boolean isChanged, boolean isFirst) {
        if (liveGift != null) {
            liveGift.refreshGiftList();
        }
        if (liveVideo != null) {
            liveVideo.updateVideoFlags(isLiving, isChanged);
        }
        if (isFirst && !isLiving && isChanged) {
            RoomJumper.skipRoom(this, vm().getAnchor().getAnchorId());
        }
    }

    /**
     * Passes false as the living flag and isFirst as the changed flag.
     */
    @Override
    public void onFansStatusReceived(boolean isFirst) {
        if (liveGift != null) {
            liveGift.refreshGiftList();
        }
        if (liveVideo != null) {
            liveVideo.updateVideoFlags(false, isFirst);
        }
    }

    @Override
    public void hideGiftCombo() {
        if (giftComboView != null) {
            giftComboView.hideGiftCombo();
        }
    }

    @Override
    public void addCombo(RenderAnimData.Gift gift) {
        if (liveCombo != null) {
            liveCombo.addCombo(gift);
        }
    }

    @Override
    public void addComboGift(RenderAnimData.Gift gift) {
        if (liveGift != null) {
            liveGift.addComboGift(gift);
        }
    }

    /**
     * Empty here but marked CallSuper, so overrides must call it.
     */
    @Override
    @CallSuper
    public void addEffectFace(RenderAnimData.Gift gift) {
    }

    @Override
    public void updateFaceuSupport(boolean isShow) {
        if (liveGift != null) {
            liveGift.updateFaceuSupport(isShow);
        }
    }

    @Override
    public void showGiftCombo() {
        if (giftComboView != null) {
            giftComboView.showGiftCombo();
        }
    }

    @Override
    public void changeBottomActionVisibleStage(ActiviteJSON.LiveActiviteBean value) {
        if (liveBottomActs != null) {
            liveBottomActs.changeBottomActionVisibleStage(value);
        }
    }

    @Override
    public void setHighSpeedMode(boolean isHighSpeed) {
        // The room socket's worker threads add lines too: the chat lists' animators change on the main thread only.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> setHighSpeedMode(isHighSpeed));
            return;
        }
        // Chat first, then input, each only when present.
        if (liveChatMessage != null) {
            liveChatMessage.setHighSpeedMode(isHighSpeed);
        }
        if (liveInput != null) {
            liveInput.setHighSpeedMode(isHighSpeed);
        }
    }

    @Override
    public void updateBroadcastHint() {
        if (liveInput != null) {
            liveInput.updateBroadcastHint();
        }
    }

    /**
     * Broadcast settings, the broadcast hint and the lowest chat level all go to the input panel.
     */
    @Override
    public void configBroadcast(BroadcastConfigBean bean) {
        if (liveInput != null) {
            liveInput.configBroadcast(bean);
        }
    }

    @Override
    public void setChatLowestLevel(int level) {
        if (liveInput != null) {
            liveInput.setChatLowestLevel(level);
        }
    }

    @Override
    public void addBrocast(BroadcastMessage rocket) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.addBrocast(rocket);
        }
    }

    /**
     * false without a chat panel.
     */
    @Override
    public boolean isOnParsing() {
        if (liveChatMessage != null) {
            return liveChatMessage.isOnParsing();
        }
        return false;
    }

    @Override
    public void freshChatList() {
        if (liveChatMessage != null) {
            liveChatMessage.freshChatList();
        }
    }

    @Override
    public void setChatListState(boolean isHold) {
        if (liveChatMessage != null) {
            liveChatMessage.setChatListState(isHold);
        }
    }

    @Override
    public void dealInvitateMasterHelp(InviteMasterBean bean) {
        if (liveActs != null) {
            liveActs.dealInvitateMasterHelp(bean);
        }
    }

    /**
     * The shooting game events that follow go to liveShoot when it exists.
     */
    @Override
    public void dealShootingGame(ShootingGameBean bean) {
        if (liveShoot != null) {
            liveShoot.dealShootingGame(bean);
        }
    }

    @Override
    public void dealShootingPlayerList(ShootingPlayerBean bean) {
        if (liveShoot != null) {
            liveShoot.dealShootingPlayerList(bean);
        }
    }

    @Override
    public void dealUseShootingPlayer(UseShootingPlayerBean bean) {
        if (liveShoot != null) {
            liveShoot.dealUseShootingPlayer(bean);
        }
    }

    /**
     * The farm events that follow go to liveFarm when it exists.
     */
    @Override
    public void onFarmContent(RecordContent bean) {
        if (null != liveFarm) {
            liveFarm.onFarmContent(bean);
        }
    }

    @Override
    public void onFarmEnergy(FarmInfo bean) {
        if (null != liveFarm) {
            liveFarm.onFarmEnergy(bean);
        }
    }

    @Override
    public void onFarmResult(FarmResult bean) {
        if (null != liveFarm) {
            liveFarm.onFarmResult(bean);
        }
    }

    @Override
    public void onFarmUpdate(FarmData bean) {
        if (null != liveFarm) {
            liveFarm.onFarmUpdate(bean);
        }
    }

    @Override
    public void showFarm() {
        if (null != liveFarm) {
            liveFarm.showFarm();
        }
    }

    /**
     * Receivers are added only when the gift panel exists; the popup menu's gift entry relies on
     * this.
     */
    @Override
    public void addReceiver(WSChater chater) {
        if (liveGift != null) {
            liveGift.addReceiver(chater);
        }
    }

    @Override
    public void addShadeBrocast(BroadcastMessage rocket) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.addShadeBrocast(rocket);
        }
    }

    @Override
    public void openPersionalDialog() {
        if (liveSidebar != null) {
            liveSidebar.openPersionalDialog();
        }
    }

    @Override
    public void onItemClick(ChatItemInfo info) {
        if (liveSidebar != null) {
            liveSidebar.onItemClick(info);
        }
    }

    /**
     * PK infos go to the PK panel.
     */
    @Override
    public void setLivePkInfos(PkInfos loading) {
        if (livePk != null) {
            livePk.setLivePkInfos(loading);
        }
    }

    /**
     * Link-mic results and link-mic status are ignored in this class.
     */
    @Override
    public void linkMicResult(PkStatusInfo result) {
    }

    @Override
    public void linkMicResult(ChatMessage2 result) {
    }

    @Override
    public void hasLinkMic(LinkmicStatus info) {
    }

    @Override
    public void logHourRank(String event) {
        if (liveActs != null) {
            liveActs.logHourRank(event);
        }
    }

    /**
     * null without the acts panel.
     */
    @Override
    public WSAnchorHourRank.State getCurHourRankState() {
        if (liveActs != null) {
            return liveActs.getCurHourRankState();
        }
        return null;
    }

    @Override
    public void updateHourRank(WSAnchorHourRank.State state) {
        if (liveActs != null) {
            liveActs.updateHourRank(state);
        }
    }

    @Override
    public void switchActView(ActiviteJSON.ActivityItem activityItem) {
        if (liveActs != null) {
            liveActs.switchActView(activityItem);
        }
    }

    @Override
    public void setGroupCollectInfo(WSBadgeMessage info) {
        if (liveActs != null) {
            liveActs.setGroupCollectInfo(info);
        }
    }

    @Override
    public void setHeadlinesGiftInfo(RankingInfo topGift) {
        if (liveActs != null) {
            liveActs.setHeadlinesGiftInfo(topGift);
        }
    }

    @Override
    public void refreshGiftList() {
        if (liveGift != null) {
            liveGift.refreshGiftList();
        }
    }

    /**
     * updateReceiveCoin and addReceiveCoin both go to the anchor info panel.
     */
    @Override
    public void updateReceiveCoin(@NonNull BigDecimal amount) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.updateReceiveCoin(amount);
        }
    }

    @Override
    public void addReceiveCoin(@NonNull BigDecimal amount) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.addReceiveCoin(amount);
        }
    }

    @Override
    public void onGiftDataChanged(GiftGroupList gift) {
        if (liveGift != null) {
            liveGift.onGiftDataChanged(gift);
        }
    }

    /**
     * A tool change reaches the input, gift and hit-egg panels.
     */
    @Override
    public void onToolsUpdate() {
        if (liveInput != null) {
            liveInput.onToolsUpdate();
        }
        if (liveGift != null) {
            liveGift.onToolsUpdate();
        }
        if (liveHitEgg != null) {
            liveHitEgg.onToolsUpdate();
        }
    }

    /**
     * The shooting view methods are also used by cases 5 and 22 of setDisplayEnum.
     */
    @Override
    public void hideShootMain(boolean isAnim) {
        if (liveShoot != null) {
            liveShoot.hideShootMain(isAnim);
        }
    }

    @Override
    public void showShootMain() {
        if (liveShoot != null) {
            liveShoot.showShootMain();
        }
    }

    @Override
    public void hideShootSelectRole() {
        if (liveShoot != null) {
            liveShoot.hideShootSelectRole();
        }
    }

    @Override
    public void showShootSelectRole(boolean isClick) {
        if (liveShoot != null) {
            liveShoot.showShootSelectRole(isClick);
        }
    }

    /**
     * Setting true reapplies the status bar at once; false only stops later reapplication.
     */
    public void setHideNavgation(boolean hideNavigation) {
        this.hideNavigation = hideNavigation;
        if(hideNavigation) {
            boolean checked = vm() != null && vm().isSecondLiveUiMode();
            SdkUtils.applyStatusBar(this, LiveThemeUtil.isDefaultStyle(checked, isGame()), findViewById(R.id.view_content_holder));
        }
    }

    /**
     * The keyboard is hidden before super.onPause, and effect animations are paused after it;
     * onResume resumes them.
     */
    @Override
    protected void onPause() {
        hideSoftInput();
        super.onPause();
        if (liveEffectAnim != null) {
            liveEffectAnim.pauseAnim();
        }
    }

    /**
     * Resumes media and animations, refreshes the chat list, reapplies the status bar while
     * hideNavigation is set, then cancels the background notification by the view model's id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (liveVideo != null) {
            liveVideo.onMediaResourceResume();
        }
        if (liveEffectAnim != null) {
            liveEffectAnim.resumeAnim();
        }
        freshChatList();
        if (hideNavigation) {
            boolean checked = vm() != null && vm().isSecondLiveUiMode();
            SdkUtils.applyStatusBar(this, LiveThemeUtil.isDefaultStyle(checked, isGame()), findViewById(R.id.view_content_holder));
        }
        ((NotificationManager) this.getSystemService(NOTIFICATION_SERVICE)).cancel(vm()
                .getNotificationId());
    }

    /**
     * Only logs the hardware keyboard state; no UI changes.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int hardKeyboardHidden = configuration.hardKeyboardHidden;
        if (hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            LogUtils.logWarnWithTag(TAG, "onConfigurationChanged --> keyboard visible");
        } else if (hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            LogUtils.logWarnWithTag(TAG, "onConfigurationChanged --> keyboard hidden");
        }
    }

    /**
     * Calls the base class only.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        super.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    @Override
    public void updateShortNum(int shortNum) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.updateShortNum(shortNum);
        }
    }

    /**
     * The split PK methods that follow go to liveSplitPk when it exists.
     */
    @Override
    public void setSplitPkResult(RoomState roomState, boolean isAnchor) {
        if (liveSplitPk != null) {
            liveSplitPk.setSplitPkResult(roomState, isAnchor);
        }
    }

    @Override
    public void addSplitPkCoint(PkInfo loading, UserSegmentInfo rival, int coin) {
        if (liveSplitPk != null) {
            liveSplitPk.addSplitPkCoint(loading, rival, coin);
        }
    }

    @Override
    public void showSplitPkView(boolean isInited, boolean isAnchor, @Nullable UserSegmentInfo anchor, @Nullable UserSegmentInfo rival) {
        if (liveSplitPk != null) {
            liveSplitPk.showSplitPkView(isInited, isAnchor, anchor, rival);
        }
    }

    @Override
    public void hideSplitPk() {
        if (liveSplitPk != null) {
            liveSplitPk.hideSplitPk();
        }
    }

    @Override
    public boolean isSplitPkUIvisible() {
        if (liveSplitPk != null) {
            return liveSplitPk.isSplitPkUIvisible();
        }
        return false;
    }

    @Override
    public void endImmediately() {
        if (liveSplitPk != null) {
            liveSplitPk.endImmediately();
        }
    }

    @Override
    public void startSplitPk(PkInfo loading, UserSegmentInfo anchor, UserSegmentInfo rival, RoomState roomState,
                             boolean isInited, boolean isAnchor, CountdownTimer timer) {
        if (liveSplitPk != null) {
            liveSplitPk.startSplitPk(loading, anchor, rival, roomState, isInited, isAnchor, timer);
        }
    }

    @Override
    public void splitPkPunish(PkInfo loading, UserSegmentInfo anchor, UserSegmentInfo rival, CountdownTimer timer) {
        if (liveSplitPk != null) {
            liveSplitPk.splitPkPunish(loading, anchor, rival, timer);
        }
    }

    @Override
    public void onPunishSubject(String subject) {
        if (liveSplitPk != null) {
            liveSplitPk.onPunishSubject(subject);
        }
    }

    /**
     * Punish beans are ignored in this class; subjects arrive through onPunishSubject.
     */
    @Override
    public void onSplitPkPunish(SplitPkPunishBean punish) {
    }

    /**
     * Never consumes the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void clear() {
        // Restarts the app first when the dispatcher reports that the main screen needs launching,
        // then tears the room down.
        if (RouteFactory.libsDispatcher().needLaunchMain()) {
            com.blankj.utilcode.util.IntentLauncher.restartApp(this, true);
        }
        if (this.liveInput != null) {
            this.liveInput.hideSoftInput();
        }
        // The field is nulled after clear, so later addEffectAnim calls are dropped.
        if (this.liveEffectAnim != null) {
            this.liveEffectAnim.clear();
            this.liveEffectAnim = null;
        }
        // Wrapped because vm() is nullable here; any exception is printed and teardown continues.
        try {
            ((NotificationManager) this.getSystemService(NOTIFICATION_SERVICE)).cancel(vm()
                    .getNotificationId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.location != null) {
            this.location.release();
        }
        if (this.coverResManager != null) {
            this.coverResManager.clear();
        }
        // super.clear runs last, after this class's own resources are released.
        super.clear();
    }

    /**
     * Looks up the shared views by id; an id missing from the layout leaves its field null, which
     * the users of controlView and backButton check.
     */
    protected void init() {
        this.drawerLayout = findViewById(R.id.id_drawerlayout);
        this.backgroundView = findViewById(R.id.siv_background);
        this.controlView = findViewById(R.id.rl_control);
        this.steadyView = findViewById(R.id.rl_steady);
        this.sideView = findViewById(R.id.rlyt_side);
        this.backButton = findViewById(R.id.btn_back);
        // Both managers are created here and released in clear.
        this.location = new LiveVideoLayoutManager(this);
        this.coverResManager = new VideoCoverManager(this);
        // Both holder views are fitted under the status bar with a transparent background.
        StatusBarHelper.fitStatusBar(this, findViewById(R.id.view_content_holder));
        StatusBarHelper.setBackgroundColor(findViewById(R.id.view_content_holder), ContextCompat.getColor(DobyApp.app(), R
                .color.c00000000));
        StatusBarHelper.fitStatusBar(this, findViewById(R.id.view_steady_holder));
        StatusBarHelper.setBackgroundColor(findViewById(R.id.view_steady_holder), ContextCompat.getColor(DobyApp.app(), R
                .color.c00000000));
        // Applies the theme to the background and back button and sets the status bar mode.
        refreshLiveUi();
    }

    /**
     * A car animation switch value of 1 enables combo, festival effects and effect animations; any
     * other value disables them and clears the running animation.
     */
    public void onEffectSettingChanged() {
        boolean isOpen = UserManager.getInstance().getSettings().getCarAnimSwitch() == 1;
        if (liveCombo != null) liveCombo.setComboEnabled(isOpen);
        if (liveFestivalAtmo != null) liveFestivalAtmo.setEffectEnable(isOpen);
        if (liveEffectAnim != null) {
            if (!isOpen) {
                liveEffectAnim.clearCurrentAnim();
            } else {
                liveEffectAnim.enableAnim();
            }
        }
    }

    /**
     * Reacts only when the app moves to the background and the event concerns this activity;
     * studios get no notification, and onResume cancels it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBackground(BackgroundEvent event) {
        super.onEventBackground(event);
        if (event.isBackground() && event.isCurrent(this)) {
            SdkUtils.showDebugMessage("background");
            if (!isStudio()) {
                showNotification();
            }
        }
    }

    /**
     * Size flag changes restyle the background, back button and status bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        refreshLiveUi();
    }

    /**
     * Game rooms keep their status bar mode; every room then restyles from the anchor's resource.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (!isGame()) {
            boolean checked = vm() != null && vm().isSecondLiveUiMode();
            StatusBarHelper.setDarkMode(this, LiveThemeUtil.isDefaultStyle(checked, isGame()));
        }
        LogUtils.logWarnWithTag("res_background", "onEventAnchorChanged,resource=" + vm().getAnchor().getResource());
        updateAnchorResource(vm().getAnchor().getResource());
    }

    //下发主播资源成功
    @Override
    public void updateAnchorResource(AnchorBean.Resource resource) {
        // The menu takes the new resource first, then the background is restyled from the view
        // model.
        LogUtils.logWarnWithTag("res_background", "Activity.updateAnchorResource,resource=" + resource);
        if (liveMenu != null) {
            liveMenu.updateAnchorResource(resource);
        }
        updateBackground();
    }

    /**
     * Styles only the background view; refreshLiveUi also styles the back button.
     */
    public void updateBackground() {
        if (backgroundView != null) {
            LiveThemeUtil.styleMenuViews(vm(), backgroundView);
        }
    }

    /**
     * Called from init and on size flag events.
     */
    private void refreshLiveUi() {
        LiveThemeUtil.styleMenuViews(vm(), backgroundView, backButton);
        if (!isGame()) {
            boolean checked = vm() != null && vm().isSecondLiveUiMode();
            StatusBarHelper.setDarkMode(this, LiveThemeUtil.isDefaultStyle(checked, isGame()));
        }
    }

    @Override
    public void showPopup(PopupConfig config) {
        if (livePopup != null) {
            livePopup.showPopup(config);
        }
    }

    /**
     * Hit eggs are sent through the view model's hit-egg manager, not through the hit-egg panel.
     */
    @Override
    public void sendHitEgg(int type) {
        vm().getHitEggManager().sendHitEgg(type);
    }

    @Override
    public void addParticle(@NonNull ParticleView.Particle particle) {
        if (particleLayer != null) {
            particleLayer.addParticle(particle);
        }
    }

    /**
     * Guard info goes to the guard panel; updateGuradManagerLove goes to both guard and audience.
     */
    @Override
    public void guardInfoResult(KnightInfo knightInfo) {
        if (liveGuard != null) {
            liveGuard.guardInfoResult(knightInfo);
        }
    }

    @Override
    public void updateGuradManagerLove(RoomData roomData) {
        if (liveGuard != null) {
            liveGuard.updateGuradManagerLove(roomData);
        }
        if (liveAudien != null) {
            liveAudien.updateGuradManagerLove(roomData);
        }
    }

    @Override
    public void updateTopThree(MicUserSnapshot data) {
        if (liveAnchorInfo != null) {
            liveAnchorInfo.updateTopThree(data);
        }
    }

    /**
     * Transparent while the swipe is dragged; endDragging restores the color set in onCreate.
     */
    @Override
    public void startDragging() {
        super.startDragging();
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void endDragging() {
        super.endDragging();
        getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
    }

    /**
     * Free gift count, progress and animation go to the menu.
     */
    @Override
    public void playFreeGiftAnim(int freeGiftCount) {
        if (liveMenu != null) {
            liveMenu.playFreeGiftAnim(freeGiftCount);
        }
    }

    @Override
    public void setFreeGiftCount(int freeGiftCount) {
        if (liveMenu != null) {
            liveMenu.setFreeGiftCount(freeGiftCount);
        }
    }

    @Override
    public void setFreeGiftProgress(int progress, int total) {
        if (liveMenu != null) {
            liveMenu.setFreeGiftProgress(progress, total);
        }
    }

    /**
     * The send gift guide is shown and dismissed through sendGiftGuide, which this class never
     * assigns.
     */
    @Override
    public void showSendGiftGuide(int guideId, String targetId) {
        if (sendGiftGuide != null) {
            sendGiftGuide.showSendGiftGuide(guideId, targetId);
        }
    }

    @Override
    public void dismissSendGiftGuide() {
        if (sendGiftGuide != null) {
            sendGiftGuide.dismissSendGiftGuide();
        }
    }

    /**
     * Fans, seats, guard, audience, gag, kick and link-mic updates go to their list panels.
     */
    @Override
    public void updateFansCharts(List<AudienceRank> result) {
        if (liveFans != null) {
            liveFans.updateFansCharts(result);
        }
    }

    @Override
    public void updateSeats(GrubInfo grubInfo) {
        if (liveAudien != null) {
            liveAudien.updateSeats(grubInfo);
        }
    }

    @Override
    public void updateGuard(List<UserInfo> guardList) {
        if (liveGuard != null) {
            liveGuard.updateGuard(guardList);
        }
    }

    @Override
    public void updateAudience(AudienceListBean audienceInfo) {
        if (liveAudien != null) {
            liveAudien.updateAudience(audienceInfo);
        }
    }

    @Override
    public void checkGagUserId(int id, boolean gagRemove) {
        if (liveAudien != null) {
            liveAudien.checkGagUserId(id, gagRemove);
        }
    }

    @Override
    public void checkKickedUserId(int kickedUserId) {
        if (liveAudien != null) {
            liveAudien.checkKickedUserId(kickedUserId);
        }
    }

    @Override
    public void updateLinkMic(LinkMicListBean result) {
        if (liveAudien != null) {
            liveAudien.updateLinkMic(result);
        }
    }

    /**
     * The kick dialog comes from the router with content and type in its arguments, and both are
     * set again through setters. Cancel closes the room except in a LiveRoomView; OK with a type
     * below 2 offers VIP with from 0, and with 2 or more behaves like cancel.
     */
    @Override
    public void showKickDialog(String alert, final int type) {
        KickDialogFragment dialog = (KickDialogFragment) RouteFactory.kickDialog()
                .withString("content", alert).withInt("content_type", type).navigation();
        dialog.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View v) {
                super.onCancelClick(v);
                if (!(LiveActivity.this instanceof LiveRoomView)) {
                    finishV2();
                }
            }

            @Override
            public void onSureClick(View v) {
                super.onSureClick(v);
                // Example: type 1 opens the VIP dialog, while type 3 closes the room unless this
                // is a LiveRoomView.
                if (type < 2) {
                    showBySvipDialog(0);
                } else {
                    if (!(LiveActivity.this instanceof LiveRoomView)) {
                        finishV2();
                    }
                }
            }
        });
        dialog.setContentText(alert);
        dialog.setContentType(type);
        dialog.setCancelCallback(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A back press or outside cancel always tries to close the room, LiveRoomView
                // included. tryFinishFeatures() can still keep it.
                finishV2();
            }
        });
        // Cancelable, so back and outside taps reach the cancel callback above.
        dialog.setCancelable(true);
        dialog.show(
                getSupportFragmentManager(),
                "NormalDialogFragment");
    }

    /**
     * Any previous VIP dialog is dismissed and forgotten first, so only one is shown.
     */
    @Override
    public void showBySvipDialog(final int from) {
        DobyDialogFragment oldDialog = buyVipDialog;
        if (oldDialog != null) {
            oldDialog.dismiss();
            buyVipDialog = null;
        }
        // Requests vipType 2 with a fixed title.
        buyVipDialog = (BuyVipDialog) RouteFactory.buyVipDialog().withString("title", "开通尊贵VIP")
                .withInt("vipType", 2).navigation();
        // The item listener gets this activity and the from value.
        buyVipDialog.setOnItemClickListener(new com.cydero.m95xiu.live2.base.ItemClickListener(this, from));

        // The cancel button and the dialog's own cancel share handleVipDialogResult; both read the
        // buyVipDialog field when they run, not when they were created.
        buyVipDialog.setResultListener(new CommonDialogFragment.ResultListener() {
            @Override
            public void onCancelClick(View v) {
                super.onCancelClick(v);
                handleVipDialogResult(buyVipDialog, from);
            }
        });

        buyVipDialog.setCancelCallback(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handleVipDialogResult(buyVipDialog, from);
            }
        });

        buyVipDialog.show(getSupportFragmentManager(), "BuyVipDialog");
    }

    /**
     * Opens the car store for the given car id with from_line_chat set to true.
     */
    @Override
    public void showBuyCarDialog(int carId) {
        CarStoreDialog dialog = (CarStoreDialog) RouteFactory.carStoreDialog()
                .withInt("car_id", carId)
                .withBoolean("from_line_chat", true)
                .navigation();
        dialog.show(getSupportFragmentManager(), "CarStoreDialog");
    }

    /**
     * 开通VIP弹窗的条目点击监听
     */
    public static final class ItemClickListener implements PayItemAdapter.OnItemClick {
        /**
         * Held weakly, so a pending listener does not keep the activity reachable after it closes.
         */
        WeakReference<LiveActivity> ref;
        /**
         * 0 and 1 select the statistics event; other values log nothing.
         */
        int from;

        public ItemClickListener(LiveActivity act, int from) {
            this.ref = new WeakReference<LiveActivity>(act);
            this.from = from;
        }

        /**
         * Only records a statistics event, and only when an order is chosen and the activity still
         * exists: from 0 logs the coin event, 1 the VIP event.
         */
        @Override
        public void onItemClick(View v, @Nullable OrderBean data, @Nullable String payType) {
            LiveActivity act = ref.get();
            if (data != null && act != null) {
                switch (from) {
                    case 0:
                        StatisticsHelper.trackEvent(DobyApp.app(), "u_recharge_coin");
                        break;
                    case 1:
                        StatisticsHelper.trackEvent(DobyApp.app(), "u_recharge_vip");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The three variants show a one-button tip dialog from a string resource, spanned text or
     * plain text, under the same tag.
     */
    @Override
    public void showFriendlyTipDialog(int resId) {
        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
        dialog.setContentText(ResourceText.getText(resId));
        dialog.setCancelVisible(View.GONE);
        dialog.show(getSupportFragmentManager(), "NormalDialogFragment");
    }

    @Override
    public void showFriendlyTipDialog(Spanned spanned) {
        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
        dialog.setSpannedText(spanned);
        dialog.setCancelVisible(View.GONE);
        dialog.show(getSupportFragmentManager(), "NormalDialogFragment");
    }

    @Override
    public void showFriendlyTipDialog(String content) {
        NormalDialogFragment dialog = NormalDialogFragment.newInstance();
        dialog.setContentText(content);
        dialog.setCancelVisible(View.GONE);
        dialog.show(getSupportFragmentManager(), "NormalDialogFragment");
    }

    /**
     * Heart rain calls go to liveHeartRain when it exists.
     */
    @Override
    public void showFansGroupNotJoinedDialog(String cost) {
        if (liveHeartRain != null) {
            liveHeartRain.showFansGroupNotJoinedDialog(cost);
        }
    }

    @Override
    public void showHeartRainResult(int index, boolean isToday) {
        if (liveHeartRain != null) {
            liveHeartRain.showHeartRainResult(index, isToday);
        }
    }

    @Override
    public void startHeartRain() {
        if (liveHeartRain != null) {
            liveHeartRain.startHeartRain();
        }
    }

    @Override
    public void stopHeartRain() {
        if (liveHeartRain != null) {
            liveHeartRain.stopHeartRain();
        }
    }

    /**
     * Hit-egg results, config and visibility go to the hit-egg panel.
     */
    @Override
    public void setHitEggResult(GiftPackage data) {
        if (liveHitEgg != null) {
            liveHitEgg.setHitEggResult(data);
        }
    }

    @Override
    public void clearHitEggDisappearAnim() {
        if (liveHitEgg != null) {
            liveHitEgg.clearHitEggDisappearAnim();
        }
    }

    @Override
    public void onHitEggVisible(boolean show) {
        if (liveHitEgg != null) {
            liveHitEgg.onHitEggVisible(show);
        }
    }

    @Override
    public void onHitEggConfig(WSHitEggConfig data) {
        if (liveHitEgg != null) {
            liveHitEgg.onHitEggConfig(data);
        }
    }

    @Override
    public void showHitEgg(boolean hitEggAnimEnable) {
        if (liveHitEgg != null) {
            liveHitEgg.showHitEgg(hitEggAnimEnable);
        }
    }

    /**
     * Both overloads go to the split PK view controller.
     */
    @Override
    public void startLastReciprAnim(int type) {
        if (liveSplitPk != null) {
            liveSplitPk.startLastReciprAnim(type);
        }
    }

    @Override
    public void startLastReciprAnim(int type, LiveSplitPkView.PunishSelectListener listener) {
        if (liveSplitPk != null) {
            liveSplitPk.startLastReciprAnim(type, listener);
        }
    }

    /**
     * Dragon game results go to liveGragonGame.
     */
    @Override
    public void updateResult(GameResultBean data) {
        if (liveGragonGame != null) {
            liveGragonGame.updateResult(data);
        }
    }

    /**
     * Clears the saved drag positions for one game id.
     */
    public void clearGameLocation(int gameId) {
        if (liveGame != null) {
            liveGame.clearDragPositions(gameId);
        }
    }

    /**
     * A response whose URL matches a web view goes to that one; otherwise the content is evaluated
     * in every registered web view, or nowhere when the map is null.
     */
    @Override
    public void onWebResponse(String url, String content) {
        WebController webController = findWebView(url);
        if (webController == null) {
            Map<String, WebController> mapWeb = getWebViewMap();
            if (mapWeb != null) {
                for (WebController web : mapWeb.values()) {
                    web.evaluate(content);
                }
            }
        } else {
            webController.evaluate(content);
        }
    }

    /**
     * Clearing web views is passed to the chat panel.
     */
    @Override
    public void onWebViewClear() {
        if (liveChatMessage != null) {
            liveChatMessage.onWebViewClear();
        }
    }

    /**
     * Returns false here; showNotification, onEventBackground and the PK jump checks read it.
     */
    @Override
    public boolean isStudio() {
        return false;
    }

    @Override
    public void launchRoomGame(@Nullable GameConfig gameConfig) {
        if (liveGame != null) {
            liveGame.launchRoomGame(gameConfig);
        }
    }

    @Override
    public void onGameRequest(JSONObject obj) {
        if (liveGame != null) {
            liveGame.onGameRequest(obj);
        }
    }

    @Override
    public void onGameResponse(JSONObject obj) {
        if (liveGame != null) {
            liveGame.onGameResponse(obj);
        }
    }

    @Override
    public void onGameInvite(PkPropInfo info) {
        if (liveGame != null) {
            liveGame.onGameInvite(info);
        }
    }

    /**
     * Sending an invite calls respondGameInvite on the game panel.
     */
    public void onGameSendInvite(PkPropInfo info) {
        if (liveGame != null) {
            liveGame.respondGameInvite(info);
        }
    }

    @Override
    public void onGameRankList(WSGameRank bean) {
        if (liveGame != null) {
            liveGame.onGameRankList(bean);
        }
    }

    /**
     * PK data goes to the video controller; ranking results go to split PK and screen changes to
     * livePkScreen.
     */
    @Override
    public void onPkData(PkInfo info) {
        if (liveVideo != null) {
            liveVideo.onPkData(info);
        }
    }

    @Override
    public void onPkRankingResult(PkInfo result) {
        if (liveSplitPk != null) {
            liveSplitPk.onPkRankingResult(result);
        }
    }

    @Override
    public void bapingChanged(PkInfo result, boolean reason, boolean isFunGame, float winningRate) {
        if (livePkScreen != null) {
            livePkScreen.bapingChanged(result, reason, isFunGame, winningRate);
        }
    }

    @Override
    public void updateShootEnergy(ShootingEnergyBean data) {
        if (liveShoot != null) {
            liveShoot.updateShootEnergy(data);
        }
    }

    @Override
    public void updateShootGift(ShootingGiftBean data) {
        if (liveShoot != null) {
            liveShoot.updateShootGift(data);
        }
    }

    @Override
    public void updateShootWinningInfo(MatchRecord data) {
        if (liveShoot != null) {
            liveShoot.updateShootWinningInfo(data);
        }
    }

    /**
     * Red pack data, reset, publish state and rod start go to the red pack panel.
     */
    @Override
    public void setRedPackData(RedEnvelopeRecord result) {
        if (liveRedPack != null) {
            liveRedPack.setRedPackData(result);
        }
    }

    @Override
    public void resetRedPack() {
        if (liveRedPack != null) {
            liveRedPack.resetRedPack();
        }
    }

    /**
     * false without a red pack panel.
     */
    @Override
    public boolean isCoinPublish() {
        if (liveRedPack != null) {
            return liveRedPack.isCoinPublish();
        }
        return false;
    }

    @Override
    public void startRod(int coinRank, int redRank, WSChater rm) {
        if (liveRedPack != null) {
            liveRedPack.startRod(coinRank, redRank, rm);
        }
    }

    @Override
    public void showRankPK(boolean result) {
        if (liveMenu != null) {
            liveMenu.showRankPK(result);
        }
    }

    @Override
    public void showComboText() {
        if (giftComboView != null) {
            giftComboView.showComboText();
        }
    }

    /**
     * CallSuper, so overrides must call it to refresh the video and every registered layout view.
     */
    @Override
    @CallSuper
    public void notifyBackgroundUpdated() {
        if (liveVideo!= null) {
            liveVideo.notifyBackgroundUpdated();
        }
        if (location != null) {
            location.refreshAll();
        }
    }

    /**
     * Registers views with the layout manager so notifyBackgroundUpdated refreshes them.
     */
    @Override
    public void location(View... views) {
        if (location != null) {
            location.addLayoutViews(views);
        }
    }

    /**
     * Closes with plain finish when the order's uid equals the current anchor's id as text, for
     * example anchor 1234 and uid "1234"; tryFinishFeatures is not asked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlockAnchor(Event.OrderResultEvent event) {
        if (TextUtils.equals(String.valueOf(vm().getAnchor().getAnchorId()), event.order
                .getUid())) {
            finish();
        }
    }

    /**
     * Returns false here; onIdle, setDisplayEnum, the status bar logic and showNotification read
     * it.
     */
    @Override
    public boolean isGame() {
        return false;
    }

    @Override
    public void openSlideView(boolean show) {
        liveSidebar.openSlideView(show);
    }

    /**
     * Gift shortcut and whisper tips go to the menu.
     */
    @Override
    public void showGiftShortCut(GiftBean gift, int count) {
        if (liveMenu != null) {
            liveMenu.showGiftShortCut(gift, count);
        }
    }

    @Override
    public void showWhisperTips() {
        if (liveMenu != null) {
            liveMenu.showWhisperTips();
        }
    }

    /**
     * Treasure box updates go to liveTreasureBox.
     */
    @Override
    public void onTreasureBox(TreasureBox box) {
        if (liveTreasureBox != null) {
            liveTreasureBox.onTreasureBox(box);
        }
    }

    /**
     * Opens the login check; the result is not used.
     */
    @Override
    public void login() {
        LoginStats.checkLogin(this);
    }

    @Override
    protected void setStatusBarColor() {
        com.jaeger.library.b.j(this, ContextCompat.getColor(DobyApp.app(), R.color
                .c00000000), 0);
    }

    /**
     * Fallback large icon for the notification; an override returning 0 skips the fallback.
     */
    @DrawableRes
    protected int getAppIconRes() {
        return R.drawable.ic_app;
    }

    @Override
    public void showNotification() {
        // Studios get no notification.
        if (isStudio()) {
            return;
        }

        BaseAnchorBean anchorData = vm().getAnchor();

        String title;
        String desc;
        // Game rooms use the game strings with their game and coin words replaced; other rooms use
        // the live strings, each titled with the anchor's nickname.
        if (isGame()) {
            title = ResourceText.replaceGameAndCoin(getString(R.string.channel_title_running_game, anchorData.getNickName()));
            desc = ResourceText.replaceGameAndCoin(getString(R.string.channel_desc_running_game));
        } else {
            title = getString(R.string.channel_title_running_live, anchorData.getNickName());
            desc = getString(R.string.channel_desc_running_live);
        }

        // Tapping opens the app's main activity with the switch type under the dispatcher's
        // channel name and the anchor under "anchor_msg".
        Intent intent = new Intent(this, RouteFactory.libsDispatcher().getMainActivityClass());
        Bundle bundle = new Bundle();
        bundle.putInt(RouteFactory.libsDispatcher().getChannelName(), vm().getSwitchType());
        // A TalentShowBean is cast to its own type before being stored; either way the same object
        // goes into the bundle.
        bundle.putSerializable(
                "anchor_msg", anchorData instanceof TalentShowBean ? (TalentShowBean) anchorData : anchorData);
        intent.putExtras(bundle);
        // The anchor id is the request code, so different anchors get distinct PendingIntents.
        PendingIntent resultIntent = PendingIntent.getActivity(this, anchorData.getAnchorId(),
                intent, com.blankj.utilcode.util.NotificationHelper.getPendingIntentFlags());

        NotificationManager mNotificationManager = (NotificationManager) getSystemService
                (NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = null;
        // Android 8.0 (API 26) and above need a channel; when the helper returns none, or below
        // 26, the builder without a channel is used.
        if (Build.VERSION.SDK_INT >= 26){
            NotificationChannel nc = com.blankj.utilcode.util.NotificationHelper.getLiveChannel();
            if (nc != null) {
                mNotificationManager.createNotificationChannel(nc);
                mBuilder = new NotificationCompat.Builder(this, nc.getId());
            }
        }
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(this);
        }
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setColor(ContextCompat.getColor(DobyApp.app(), R.color.notification));

        // large icon
        Bitmap largeBitmap = vm().getHeadBitmap();
        // The view model's head bitmap is preferred; the app icon is the fallback, and with
        // neither no large icon is set.
        if (largeBitmap == null && getAppIconRes() != 0)
            largeBitmap = ImageUtils.getBitmap(getAppIconRes());
        if (largeBitmap != null) {
            mBuilder.setLargeIcon(largeBitmap);
        }

        mBuilder.setContentTitle(title);
        mBuilder.setContentText(desc);
        // Ongoing and not auto-cancelled, so it stays until onResume or clear cancels it.
        mBuilder.setAutoCancel(false);
        mBuilder.setOngoing(true);

        Notification notification = mBuilder.build();
        // The timestamp is set on the built notification, together with the tap intent.
        notification.when = System.currentTimeMillis();
        notification.contentIntent = resultIntent;

        // The same id is cancelled in onResume and clear.
        mNotificationManager.notify(vm().getNotificationId(), notification);
    }

    /**
     * Saving the anchor and PK limits, tool effects and tool queues go to split PK.
     */
    @Override
    public void onSaveAnchor(int type) {
        if (null != liveSplitPk) {
            liveSplitPk.onSaveAnchor(type);
        }
    }

    /**
     * info is not used; only the gift panel's tools are refreshed.
     */
    @Override
    public void onSplitPkSendedTool(TootInfo info) {
        if (liveGift != null) {
            liveGift.onToolsUpdate();
        }
    }

    @Override
    public void onSplitPkLimited(int remainTime, String content) {
        if (null != liveSplitPk) {
            liveSplitPk.onSplitPkLimited(remainTime, content);
        }
    }

    @Override
    public void onToolEffectUpdate(String tools) {
        if (null != liveSplitPk) {
            liveSplitPk.onToolEffectUpdate(tools);
        }
    }

    @Override
    public void onSplitPkToolsQueue(List<TimedTool> queue) {
        if (null != liveSplitPk) {
            liveSplitPk.onSplitPkToolsQueue(queue);
        }
    }

    /**
     * null without a chat panel; the two methods below return 0 and null in that case.
     */
    @Override
    @Nullable
    public ChatLineState getChatLastBean() {
        if (liveChatMessage != null) {
            return liveChatMessage.getChatLastBean();
        }
        return null;
    }

    @Override
    public long getLastLoginGoRoomTime() {
        if (liveChatMessage != null) {
            return liveChatMessage.getLastLoginGoRoomTime();
        }
        return 0L;
    }

    @Override
    public View.OnClickListener getParseOnClickListener() {
        if (liveChatMessage != null) {
            return liveChatMessage.getParseOnClickListener();
        }
        return null;
    }

    /**
     * Returns liveMenu seen as a ChatBarView.
     */
    public ChatBarView getILiveMenu() {
        return liveMenu;
    }

    public LiveChatMessage2<T> getLiveChatMessage() {
        return liveChatMessage;
    }

    public GiftComboPanel getLiveCombo() {
        return liveCombo;
    }

    public LiveFans2<T> getLiveFans() {
        return liveFans;
    }

    public FestivalFeature getLiveFestivalAtmo() {
        return liveFestivalAtmo;
    }

    public LiveGift2 getLiveGift() {
        return liveGift;
    }

    public LiveVideoController getLiveVideo() {
        return liveVideo;
    }

    public LiveAudien2<T> getLiveAudien() {
        return liveAudien;
    }

    public AudienceDetailsPanel<T> getLiveAudienceDetails() {
        return liveAudienceDetails;
    }

    public LiveAnchorInfo2<T> getLiveAnchorInfo() {
        return liveAnchorInfo;
    }

    public TreasureBoxController<T> getLiveTreasureBox() {
        return liveTreasureBox;
    }

    public LiveAction<T> getLiveAction() {
        return liveAction;
    }

    public LiveGuard2<T> getLiveGuard() {
        return liveGuard;
    }

    public DanmuPanel getLiveDanmu() {
        return liveDanmu;
    }

    public AppleGiftLiveMenu<T> getLiveMenu() {
        return liveMenu;
    }

    public LiveInput2<T> getLiveInput() {
        return liveInput;
    }

    public ShootingGameFeature<T> getLiveShoot() {
        return liveShoot;
    }

    public LiveSidebar2<T> getLiveSidebar() {
        return liveSidebar;
    }

    public LivePkFeature<T> getmLivePk() {
        return livePk;
    }

    public LiveAnimManager getLiveEffectAnim2() {
        return liveEffectAnim;
    }

    public LiveActs2<T> getLiveActs() {
        return liveActs;
    }

    /**
     * The state setDisplayEnum currently switches on.
     */
    public int getLive2AnimEnum() {
        return animEnum;
    }

    public LiveVideoLayoutManager getLocation() {
        return location;
    }

    /**
     * Message 1 carries a chat list. While the chat panel is parsing or its RecyclerView is
     * computing a layout, the same list is posted again and retried on later passes until the
     * panel is idle; with no chat panel or a null list it is dropped. Other codes are ignored, and
     * true is always returned.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (liveChatMessage != null && msg.obj != null) {
                if (!liveChatMessage.isOnParsing() && !liveChatMessage.isRecyclerComputing()) {
                    displayChatList((List<ChatLineState>) msg.obj);
                } else {
                    sendMessage(obtainMessageForList((List<ChatLineState>) msg.obj));
                }
            }
        }
        return true;
    }

    /**
     * Before display, setDisplayEnum(47) is called while the chat panel has not done its lazy
     * init, and 52 for the action panel outside game rooms. The list then goes to the input panel
     * while it is showing, otherwise to the chat panel.
     */
    private void displayChatList(List<ChatLineState> mChatLineStateLists) {
        LiveChatMessage2<T> chatMessage = liveChatMessage;
        if (chatMessage != null && mChatLineStateLists != null) {
            if (!chatMessage.isLazyInit()) {
                setDisplayEnum(47);
            }
            if (liveAction != null && !isGame() && !liveAction.isLazyInit()) {
                setDisplayEnum(52);
            }
            if (liveInput != null && liveInput.isOnShowing()) {
                liveInput.displayMessage(mChatLineStateLists);
            } else if (liveChatMessage != null) {
                liveChatMessage.displayMessage(mChatLineStateLists);
            }
        }
    }

    /**
     * Unchecked cast of the base class's view model; null whenever viewModel is null.
     */
    @Override
    @Nullable
    public VM vm() {
        return (VM) viewModel;
    }

    /**
     * Test hooks that call the video controller's statistics and debug paths directly; each does
     * nothing without a controller.
     */
    public void testFps() {
        if (liveVideo != null) {
            liveVideo.onStatsStall();
        }
    }

    public void testRecon() {
        if (liveVideo != null) {
            liveVideo.onStatsReconnect();
        }
    }

    public void testEmpty() {
        if (liveVideo != null) {
            liveVideo.onEmptyData();
        }
    }

    public void testEmptyEvent() {
        if (liveVideo != null) {
            liveVideo.onFirstDecodeStats();
        }
    }

    public void testDrop() {
        if (liveVideo != null) {
            liveVideo.onFrameDrop();
        }
    }

    public void testFirst() {
        if (liveVideo != null) {
            liveVideo.resetBufferStats();
        }
    }

    public void testPkData(PkInfo info) {
        if (liveVideo != null) {
            liveVideo.onPkData(info);
        }
    }

    /**
     * Only shows a fixed message.
     */
    public void testStroke() {
        SdkUtils.showDefaultMessage("testStroke");
    }

    public void testPlaying() {
        if (liveVideo != null) {
            liveVideo.onStatsPlayStart();
        }
    }

    public void testAnchorChanged() {
        if (liveVideo != null) {
            liveVideo.pauseStatistics();
        }
    }

    public void testLivend() {
        if (liveVideo != null) {
            liveVideo.reportLiveMode();
        }
    }

    public void testMenu(int type) {
    }

    public void testLiveDebugInfo(boolean show) {
        if (liveVideo != null) {
            liveVideo.setInfoLogVisible(show);
        }
    }

    /**
     * Action and acts state changes both go to chat and input.
     */
    @Override
    public void onLiveActionStateChange(boolean climbing) {
        if (liveChatMessage != null) {
            liveChatMessage.onLiveActionStateChange(climbing);
        }
        if (liveInput != null) {
            liveInput.onLiveActionStateChange(climbing);
        }
    }

    @Override
    public void onLiveActsStateChange(boolean climbing) {
        if (liveChatMessage != null) {
            liveChatMessage.onLiveActsStateChange(climbing);
        }
        if (liveInput != null) {
            liveInput.onLiveActsStateChange(climbing);
        }
    }

    /**
     * The menu click callbacks that follow go to the menu panel when it exists.
     */
    @Override
    public void onClickShortcut() {
        if (liveMenu != null) {
            liveMenu.onClickShortcut();
        }
    }

    @Override
    public void onClickPublicChat() {
        if (liveMenu != null) {
            liveMenu.onClickPublicChat();
        }
    }

    @Override
    public void onClickGift() {
        if (liveMenu != null) {
            liveMenu.onClickGift();
        }
    }

    @Override
    public void onClickPrivateChat() {
        if (liveMenu != null) {
            liveMenu.onClickPrivateChat();
        }
    }

    @Override
    public void onClickWhisperTips() {
        if (liveMenu != null) {
            liveMenu.onClickWhisperTips();
        }
    }

    @Override
    public void onClickMore() {
        if (liveMenu != null) {
            liveMenu.onClickMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Records focus and, while hideNavigation is set, reapplies the status bar style after each
     * change, whether focus was gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.windowFocused = hasFocus;
        if (hideNavigation) {
            // 延迟50ms再隐藏导航栏
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Stops when the weak reference no longer yields the activity.
                    LiveActivity act = LiveActivity.this.activityRef.get();
                    if (act == null) {
                        return;
                    }
                    boolean checked = LiveActivity.this.vm() != null && LiveActivity.this.vm().isSecondLiveUiMode();
                    SdkUtils.applyStatusBar(act, LiveThemeUtil.isDefaultStyle(checked, LiveActivity.this.isGame()),
                            LiveActivity.this.findViewById(R.id.view_content_holder));
                }
            }, 50L);
        }
    }

}
