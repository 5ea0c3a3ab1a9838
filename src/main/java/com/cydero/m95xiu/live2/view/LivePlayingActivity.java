/*
 * A live room screen that pages vertically between anchors. A pager layout and a pull-to-refresh
 * layout are wired to the view model's anchor list. onCreate records entry, adds the secure window
 * flag when needed, applies the theme and builds the video controller. onIdle takes the pager and
 * refresh views from the data binding, builds the remaining room features against the same binding
 * (two of them only under a condition), and then starts the view model's room, anchor-list and
 * extras loading. Pager callbacks go to the view model, while PK, multi-link and split-PK
 * callbacks go to their feature objects behind null checks.
 */
package com.cydero.m95xiu.live2.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.jaeger.library.StatusBarUtil;
import com.cydero.library.baselive.databinding.ActivityLivePlayingBinding;
import com.cydero.library.liveplaying.BR;
import com.cydero.library.liveplaying.R;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.CanvasLayout;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.feature.DanmuPanel;
import com.cydero.m95xiu.live2.feature.HeartRainFeature;
import com.cydero.m95xiu.live2.feature.HitEggFeature;
import com.cydero.m95xiu.live2.feature.LIveFarm;
import com.cydero.m95xiu.live2.feature.LiveAction;
import com.cydero.m95xiu.live2.feature.LiveActs2;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2;
import com.cydero.m95xiu.live2.feature.LiveAudien2;
import com.cydero.m95xiu.live2.feature.LiveBottomActs2;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.feature.LiveFans2;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.feature.LiveGragonGame;
import com.cydero.m95xiu.live2.feature.LiveGuard2;
import com.cydero.m95xiu.live2.feature.LiveInput2;
import com.cydero.m95xiu.live2.feature.LiveLoginFeature;
import com.cydero.m95xiu.live2.feature.LiveMultiPk;
import com.cydero.m95xiu.live2.feature.LivePkCageBeauty;
import com.cydero.m95xiu.live2.feature.LivePkFeature;
import com.cydero.m95xiu.live2.feature.LivePlayingCover;
import com.cydero.m95xiu.live2.feature.LivePlayingPkFeature;
import com.cydero.m95xiu.live2.feature.LivePopupFeature;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.feature.LiveVideoController;
import com.cydero.m95xiu.live2.feature.ParticleLiveMenu;
import com.cydero.m95xiu.live2.feature.SendGiftGuideFeature;
import com.cydero.m95xiu.live2.feature.ShootingGameFeature;
import com.cydero.m95xiu.live2.feature.TreasureBoxController;
import com.cydero.m95xiu.live2.manager.LiveAnimManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.GuideUtil;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.ConnectingTextview;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;
import com.cydero.m95xiu.live2.widget.LivePlayingPagerLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live room opened through ARouter at this path. The generated injector fills anchor_uid and
 * anchor_msg from the intent. The screen pages vertically between anchors and builds its room
 * features in onIdle.
 */
@Route(path = "/playing/activity/livePlaying", name = "直播间", extras = 4)
public class LivePlayingActivity extends LiveActivity<ActivityLivePlayingBinding, LivePlayingViewModel> implements LivePlayingPagerLayout.PagerListener, LiveRoomView {
    public static final String TAG = LivePlayingActivity.class.getSimpleName();

    /**
     * This is set through setmMessageChatlistView. While it is null, isChatlistCanScroll returns
     * false without looking at the menu or fast-chat views.
     */
    private InterceptTouchRecyclerView messageChatlistView;
    /**
     * This is the same instance as liveDialogPanel once onIdle has run. It is kept with its
     * concrete type for the next-anchor preview calls, which are dropped while it is null.
     */
    private LivePlayingCover<ActivityLivePlayingBinding> playingCover;
    /**
     * Assigned only in onIdle. Until then onPkScreenRatioChangedFromVideo logs a warning instead
     * of forwarding.
     */
    private LivePlayingPkFeature<ActivityLivePlayingBinding> pkScreen;
    /**
     * Assigned only in onIdle. Every multi-link and multi-PK callback below is dropped while this
     * is null, and isMultiPkingUI then returns false.
     */
    private LiveMultiPk<ActivityLivePlayingBinding> multiPk;

    /**
     * This field and mPagerLayout are reassigned from the data binding in onIdle, so later
     * code sees the binding's views.
     */
    @BindView(5531)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(4745)
    LivePlayingPagerLayout mPagerLayout;

    /**
     * ChairInfoHolder.lazyInitView reads this stub and inflates it only when it is non-null.
     */
    @BindView(5994)
    ViewStub vsChair;
    /**
     * GiftComboHolder.lazyInitView inflates this stub when it is non-null.
     */
    @BindView(5995)
    ViewStub vsCombo;
    /**
     * SplitPkHolder.lazyInitView inflates this stub when it is non-null, which happens only if
     * onIdle created liveSplitPk.
     */
    @BindView(6020)
    ViewStub vsSplitPk;
    /**
     * MenuHolder.lazyInitView inflates this stub when it is non-null.
     */
    @BindView(6007)
    ViewStub vsMenu;
    /**
     * This stub is passed directly to the HeartRainFeature constructor in onIdle.
     */
    @BindView(6004)
    ViewStub vsHeartRain;

    // 允许上下拖动切换主播的动画状态
    private int[] dragAnimEnums = {22, 5, 45, 44, 34, 47, 39, 40, 43, 52};

    @Autowired(name = "anchor_uid")
    int anchorUid;
    @Autowired(name = "anchor_msg")
    String anchorMsg;


    @Override
    protected LivePlayingViewModel createViewModel() {
        return new LivePlayingViewModel(this);
    }

    @Override
    protected ActivityLivePlayingBinding createBinding() {
        // setTheme must come before setContentView, because a theme applies only to views inflated
        // after it is set.
        setTheme(LiveThemeUtil.getLiveStyle(getViewModel()));
        return DataBindingUtil.setContentView(this, R.layout.activity_live_playing);
    }

    @Override
    protected boolean isStatusBarEnable() {
        // Status bar handling is turned on only where StatusBarUtils reports support.
        return StatusBarUtils.isSupported();
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.j(this,
                ContextCompat.getColor(DobyApp.app(), R.color.c00000000), 0);
    }

    @Override
    public void updateTalentRoomList(PkAnchorListInfo data) {
        // Talent-room data that arrives before onIdle has created liveAudien is dropped.
        if (liveAudien != null) liveAudien.updateTalentShow(data);
    }

    @Override
    public void getTalentRoomList() {
        // stopDataSource sends the talent-room list request (PlayingSocketSession.isStreamPaused); its answer fills the list.
        getViewModel().stopDataSource();
    }

    @Override
    public boolean queueIdle(Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        // The base queueIdle runs first, and its result is returned unchanged whatever the setup
        // below does.
        boolean queueIdle = super.queueIdle(savedInstanceState, intent, inflater);
        // The refresh layout and pager are configured only if the bound fields are already set.
        // onIdle later replaces both fields with the views from the data binding.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.s(new MaterialHeader(this).k(false));
            mSmartRefreshLayout.c0(new ClassicsFooter(this).a0(SpinnerStyle.FixedBehind).M(0).Q(0).b0(14f).p(0).z(0));
            mSmartRefreshLayout.G(false);
            mSmartRefreshLayout.n(false);
        }
        if (mPagerLayout != null) {
            // The pager's location is also rechecked after display value 22, after a
            // sliding-layout event with column 0, and from forceCheckLocation.
            mPagerLayout.checkLocation(this);
        }
        return queueIdle;
    }

    /**
     * Returns true when the touch lies on the shown chat list, on the shown menu parent, or on the
     * shown fast-chat view. Nothing is tested unless both the chat list view and its rect are
     * present.
     */
    @Override
    public boolean isChatlistCanScroll(Rect mChatlistRect, boolean isConfigPortrait, float x, float y) {
        //触摸在聊天列表、菜单或快捷聊天上时不切换房间
        if (messageChatlistView != null && mChatlistRect != null) {
            // Float coordinates are truncated toward zero before every contains test, so a touch
            // at (10.9, 20.7) is tested as (10, 20).
            if (messageChatlistView.isShown() && mChatlistRect.contains(Float.valueOf(x).intValue(), Float.valueOf(y).intValue()))
                return true;
            // Any exception while finding or measuring the menu or fast-chat views is printed, and
            // the method then falls through to false.
            try {
                final View viewMenu = getLiveMenuParent();
                // The fast-chat view is looked up inside the message parent only when that parent
                // exists. Otherwise it is null and skipped in the loop.
                final View viewFast = (getLiveMessageParent() == null) ? null : getLiveMessageParent().findViewById(R.id.v_fastchat);
                for (final View value : new View[]{viewMenu, viewFast}) {
                    if (value != null && value.isShown()) {
                        int[] position = new int[2];
                        value.getLocationOnScreen(position);
                        // The bounds are rebuilt on each call from the screen position and the
                        // measured size. For example, a view at (0, 1600) measured 1080 by 200
                        // covers (0,1600)-(1080,1800), so a touch at (500, 1700) returns true.
                        if (new Rect(position[0], position[1], position[0] + value.getMeasuredWidth(),
                                position[1] + value.getMeasuredHeight()).contains(Float.valueOf(x).intValue(),
                                Float.valueOf(y).intValue()))
                            return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The statistics event is sent before super.onCreate, so it comes before anything the base
        // onCreate does.
        StatisticsHelper.trackEvent(DobyApp.app(), "u_switch__living2");
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays. It is added only when room screenshots are disabled.
        if (!LiveConfig.getInstance().isRoomScreenshotEnabled()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Applies the theme once for the current carousel mode. The same method is also the
        // EventBus handler for later ViewModelEvent posts.
        onEventTalentShowChanged(new LiveEvents.ViewModelEvent(getViewModel(), getViewModel().isCarouselMode()));
        (liveVideo = new LiveVideoController<ActivityLivePlayingBinding>(this, getBinding(), null, i -> {

        }) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                // mParent and mVideoContainer are taken from the binding before super.initViews so
                // the base can use them. Touches on the video layout go to this controller, and
                // the view model is then added as a video state listener.
                mParent = mBinding.videoLayout;
                mParent.setOnTouchListener(this);
                mVideoContainer = mBinding.linearLayout;
                super.initViews(mBinding);
            }
        }).addVideoStateListener(getViewModel());

    }

    @Override
    protected void onIdle(Bundle savedInstanceState) {
        // The base onIdle runs before any feature here is created. The pager and refresh fields
        // are then replaced with the binding's views, and the pager reports to this activity as
        // its listener.
        super.onIdle(savedInstanceState);
        (mPagerLayout = getBinding().livePagerLayout).setListener(this);
        (mSmartRefreshLayout = getBinding().smartRefreshLayout).setNestedScrollingEnabled(true);
        mSmartRefreshLayout.b(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public boolean a(View content) {
                // True only when paging is not locked, no previous anchor can be played, and the
                // pager exists and is idle.
                return !AppEnviron.isPagingLocked() && !getViewModel().canPlayPrev()
                        && mPagerLayout != null && mPagerLayout.isIdle();
            }

            @Override
            public boolean b(View content) {
                // The mirror of the check above for the next anchor: true only when paging is not
                // locked, canPlayNext is false, and the pager is idle.
                return !AppEnviron.isPagingLocked() && !getViewModel().canPlayNext()
                        && mPagerLayout != null && mPagerLayout.isIdle();
            }
        });
        mSmartRefreshLayout.a0(new com.scwang.smartrefresh.layout.f.e() {
            @Override
            public void b(RefreshLayout refreshLayout) {
                // Loads more anchors and fetches living anchors with true. onRefresh below instead
                // rebuilds the list and fetches with false.
                getViewModel().tryLoadAnchors(true);
                getViewModel().fetchLivingAnchors(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getViewModel().refreshAnchorList();
                getViewModel().fetchLivingAnchors(false);
            }
        });
        liveGift = new LiveGift2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        liveSidebar = new LiveSidebar2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        liveAudien = new LiveAudien2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        liveFans = new LiveFans2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        livePopup = new LivePopupFeature<>(this, getBinding(), null);
        liveGuard = new LiveGuard2<>(this, getBinding(), null);
        // The activity is passed twice: once as the LivePlayingActivity whose stubs and binding
        // the holder reads, and once as the base LiveActivity. The same pattern is used for the
        // combo, chair and split-PK holders.
        liveMenu = new MenuHolder(this, this, getBinding(), null);
        liveInput = new LiveInput2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        liveChatMessage = new LiveChatMessage2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                // Before the base initViews runs, this sets the sliding layout from the activity
                // binding and registers this chat feature as the view model's parse click
                // listener.
                slidingLayout = mBinding.slidingLayout;
                ((LivePlayingViewModel) LivePlayingActivity.this.viewModel).setParseOnClickListener(this);
                super.initViews(mBinding);
            }
        };
        liveDanmu = new DanmuPanel<>(this, getBinding(), null);
        liveActs = new LiveActs2<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        liveTreasureBox = new TreasureBoxController<>(this, getBinding(), null);
        liveBottomActs = new LiveBottomActs2<>(this, getBinding(), null);
        sendGiftGuide = new SendGiftGuideFeature<>(this, getBinding(), null);
        liveEffectAnim = new LiveAnimManager(this);
        liveHitEgg = new HitEggFeature<>(this, getBinding(), null);
        liveShoot = new ShootingGameFeature<>(this, getBinding(), null);
        liveFarm = new LIveFarm<>(this, getBinding(), null);
        liveLoginFeature = new LiveLoginFeature<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }
        };
        // The dragon game feature is created only when the game manager reports it open. If it is
        // never created, isCanDragAnchor counts it as not showing.
        if (LiveGameManager.getInstance().isDragonGameOpen()) {
            liveGragonGame = new LiveGragonGame<ActivityLivePlayingBinding>(this, getBinding(), null) {
                @Override
                protected void initViews(final ActivityLivePlayingBinding mBinding) {
                    super.initViews(mBinding);
                }
            };
        }
        liveHeartRain = new HeartRainFeature<>(this, getBinding(), null, vsHeartRain);
        // Both holders inflate their stubs from lazyInitView, so their views exist only after the
        // base calls it.
        giftComboView = new GiftComboHolder(this, this, getBinding(), null);
        liveAnchorInfo = new ChairInfoHolder(this, this, getBinding(), null);
        // Split PK is built only when canSplitPk allows it. onFunGameEffect forwards only when
        // liveSplitPk is non-null.
        if (LiveSplitPkViewModel.canSplitPk(this, getViewModel())) {
            liveSplitPk = new SplitPkHolder(this, this, getBinding(), null);
        }
        // multiPk and pkScreen become non-null only from here on, so PK callbacks that arrive
        // before onIdle are dropped or logged.
        multiPk = new LiveMultiPk<>(this, getBinding(), null);
        pkScreen = new LivePlayingPkFeature<>(this, getBinding(), null);
        // liveDialogPanel and playingCover hold the same instance.
        liveDialogPanel = playingCover = new LivePlayingCover<>(this, getBinding(), null);
        liveAction = new LiveAction<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                // Like the chat feature, this takes the sliding layout and its content from the
                // activity binding before the base initViews.
                slidingLayout = mBinding.slidingLayout;
                slideContentLayout = mBinding.slideContent;
                super.initViews(mBinding);
            }
        };
        livePkCageBeauty = new LivePkCageBeauty<ActivityLivePlayingBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(final ActivityLivePlayingBinding mBinding) {
                super.initViews(mBinding);
            }

            @Override
            protected void lazyInitView() {
                super.lazyInitView();
            }
        };
        liveAudienceDetails = new AudienceDetailsPanel<>(this, getBinding(), null);
        particleLayer = new ParticleLiveMenu<>(this, getBinding(), null);
        livePk = new LivePkFeature<>(this, getBinding(), null);
        // After each anchorInfo change, the callback pushes the view model into the anchor-info
        // feature binding again. It returns early once activityRef no longer yields an activity,
        // and any exception from setVariable is printed.
        if (getViewModel() != null) {
            getViewModel().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (activityRef.get() == null) return;
                    if (propertyId == BR.anchorInfo && liveAnchorInfo != null && liveAnchorInfo.getFeatureBinding() != null) {
                        try {
                            liveAnchorInfo.getFeatureBinding().setVariable(BR.viewModel, getViewModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // The room state, anchor list and extras are started in this order, after all the feature
        // objects above have been created.
        getViewModel().initRoomState();
        getViewModel().initAnchorList();
        getViewModel().initRoomExtras();
    }

    @Override
    public boolean setDisplayEnum(int value, Object keyParam, long receiveTime) {
        // An illegal operation is reported as handled (true) and never reaches the base.
        if (checkOperationIllegal(value)) return true;
        if (mPagerLayout != null) {
            switch (value) {
                // Value 22 resets the pager position and rechecks its location, and then the base
                // still handles it. Every other value goes straight to the base.
                case 22:
                    mPagerLayout.resetPosition();
                    mPagerLayout.checkLocation(this);
                    break;
            }
        }
        return super.setDisplayEnum(value, keyParam, receiveTime);
    }

    @Override
    public void startChangeRoomByPage(boolean upOrDown) {
        getViewModel().switchToNextAnchor(upOrDown);
    }

    @Override
    public void changeRoomByPage(boolean upOrDown) {
        getViewModel().advanceAnchor(upOrDown);
    }

    @Override
    public void forceCheckLocation() {
        if (mPagerLayout != null) mPagerLayout.checkLocation(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The room guide is shown on each focus gain until loadedFinish is set. The base handler
        // runs afterwards in both cases.
        if (!loadedFinish && hasFocus) {//引导
            GuideUtil.showRoomGuide(this);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void linkListCompleted() {
        if (mPagerLayout != null) mPagerLayout.onLinkListCompleted();
    }


    @Override
    public boolean isCanDragUp() {
        // Dragging up maps to the next anchor and dragging down to the previous one, matching
        // startChangeRoomByPage and changeRoomByPage, which pass the direction on unchanged.
        return getViewModel().canPlayNext();
    }

    @Override
    public boolean isCanDragDown() {
        return getViewModel().canPlayPrev();
    }

    /**
     * Assumes onIdle has run, since mSmartRefreshLayout is used without a null check. A
     * refresh or load-more resets the anchor cursor; otherwise the carousel toggle is applied.
     */
    @Override
    public void notifyDataChanged(boolean actionUpOrDown, int direction, boolean refreshOrLoadMore, AnchorListArgs anchorListArgs, boolean isCarouselMode, boolean needTryLoadAnchors) {
        LivePlayingViewModel viewModel = getViewModel();
        if (refreshOrLoadMore) {
            viewModel.resetAnchorCursor(isCarouselMode);
            mSmartRefreshLayout.B();
        } else {
            viewModel.onCarouselToggled(isCarouselMode);
            mSmartRefreshLayout.i();
        }
    }

    @Override
    public void notifyDragStart(boolean dragUpOrDown) {
        // The drag direction becomes the fetchLivingAnchors flag. Load-more passes true and
        // refresh passes false to the same method.
        getViewModel().fetchLivingAnchors(dragUpOrDown);
    }

    @Override
    public void showNextAnchorInfo(final String bigImageUrl, final String smallImageUrl, int v) {
        if (playingCover != null) playingCover.showTalentNextPause(bigImageUrl, smallImageUrl, v);
    }

    @Override
    public void showNextAnchorInfoHideTime(final String bigImageUrl, final String smallImageUrl) {
        if (playingCover != null) playingCover.showTalentNextDefault(bigImageUrl, smallImageUrl);
    }

    @Override
    public void hideNextAnchorInfo() {
        if (playingCover != null) playingCover.stopTalentNext();
    }

    @Override
    public void loadImageResourse(LivePlayingPagerLayout.ItemHolder prevItemHolder, LivePlayingPagerLayout.ItemHolder nextItemHolder) {
        // The holders are filled crosswise. The anchor from getAdjacentAnchor(false) goes into
        // prevItemHolder, and the one from getAdjacentAnchor(true) goes into nextItemHolder. Each
        // side is skipped when its anchor or its holder is null.
        BaseAnchorBean nextAnchor = getViewModel().getAdjacentAnchor(false);
        BaseAnchorBean prevAnchor = getViewModel().getAdjacentAnchor(true);
        if ((nextAnchor != null) && (prevItemHolder != null)) {
            prevItemHolder.nameView.setText(nextAnchor.getNickName());
            ImageHelper.loadBlurred(this, nextAnchor.getHeadUrl(),
                    prevItemHolder.avatarView, R.drawable.live_studio_balance_root_bg);
        }
        if ((prevAnchor != null) && (nextItemHolder != null)) {
            nextItemHolder.nameView.setText(prevAnchor.getNickName());
            ImageHelper.loadBlurred(this, prevAnchor.getHeadUrl(),
                    nextItemHolder.avatarView, R.drawable.live_studio_balance_root_bg);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public boolean isTouchOnAction(float x, float y) {
        // False until onIdle has created liveAction.
        return liveAction != null && liveAction.isTouchOnAction(x, y);
    }

    @Override
    public void onSplitPkPunish(SplitPkPunishBean data) {
        // Each of the three features receives the punish data only if it exists. The others are
        // skipped without error.
        if (livePkCageBeauty != null) livePkCageBeauty.onSplitPkPunish(data);
        if (liveAnchorInfo != null) liveAnchorInfo.onSplitPkPunish(data);
        if (liveCombo != null) liveCombo.onSplitPkPunish(data);
    }

    @Override
    public boolean isCanDragAnchor() {
        // The array is sorted in place because binarySearch needs sorted input. After the first
        // call the order stays the same, so later sorts change nothing.
        Arrays.sort(dragAnimEnums);
        // A state that is not in the array gives a negative search result, and the whole check is
        // false at once. Otherwise it is true only if no listed panel is showing, and a feature
        // that was never created counts as not showing.
        return Arrays.binarySearch(dragAnimEnums, getLive2AnimEnum()) >= 0
                && (liveSidebar == null || !liveSidebar.isOnShowing())
                && (liveGragonGame == null || !liveGragonGame.isOnShowing())
                && (liveHitEgg == null || !liveHitEgg.isOnShowing())
                && (liveShoot == null || !liveShoot.isOnShowing())
                && (liveFarm == null || !liveFarm.isOnShowing())
                && (liveBottomActs == null || !liveBottomActs.isPanelShowing())
                && (liveGuard == null || !liveGuard.isOnShowing())
                && (liveFans == null || !liveFans.isOnShowing())
                && (liveAudien == null || !liveAudien.isOnShowing())
                && (liveFarm == null || !liveFarm.isOnShowing());
    }

    @Override
    public void onFunGameEffect(PkRecord result) {
        if (liveSplitPk != null) liveSplitPk.onFunGameEffect(result);
    }

    @Override
    public void onPkRankingResult(PkMatchBean matchBean) {
        if (multiPk != null) multiPk.onPkRankingResult(matchBean);
    }

    @Override
    public void changeMultiLayout(@Nullable CanvasLayout layout) {
        if (multiPk != null) multiPk.changeMultiLayout(layout);
    }

    @Override
    public void startMultiLink(@NonNull MultiPkInfo mMultipkInfo) {
        if (multiPk != null) multiPk.startMultiLink(mMultipkInfo);
    }

    @Override
    public void endMultiLink(@Nullable MultiPkInfo multiPkInfo) {
        if (multiPk != null) multiPk.endMultiLink(multiPkInfo);
    }

    @Override
    public void startMultiPk(@NonNull MultiPkInfo multiPkInfo, boolean isTeamVs, CountdownTimer power) {
        if (multiPk != null) multiPk.startMultiPk(multiPkInfo, isTeamVs, power);
    }

    @Override
    public void changeMultiPkPower(@NonNull MultiPkInfo multiPkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> power) {
        if (multiPk != null) multiPk.changeMultiPkPower(multiPkInfo, power);
    }

    @Override
    public void changeMultiMember(@NonNull MultiPkInfo multiPkInfo, List<MultiPkInfo.PkTeam.TeamMember> onlineMember, boolean isTeamVs) {
        if (multiPk != null) multiPk.changeMultiMember(multiPkInfo, onlineMember, isTeamVs);
    }


    @Override
    public void endMultiPk(@NonNull MultiPkInfo mMultipkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> teamOneMembers, @Nullable List<MultiPkInfo.PkTeam.TeamMember> teamTwoMembers) {
        if (multiPk != null) multiPk.endMultiPk(mMultipkInfo, teamOneMembers, teamTwoMembers);
    }

    @Override
    public boolean isMultiPkingUI() {
        return multiPk != null && multiPk.isMultiPkingUI();
    }


    @Override
    public void onPkScreenRatioChangedFromVideo(float ratio) {
        // Without the PK feature the ratio is only logged as a warning, and no feature sees it.
        if (pkScreen != null) pkScreen.onPkScreenRatioChangedFromVideo(ratio);
        else {
            LogUtils.logWarnWithTag("onPkScreenRatioChangedFromVideo", " mLivePlayingPkScreen is null ratio： " + ratio);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSocketOpen() {
        super.onSocketOpen();
        // After the base handles the socket opening, the connecting text switches to its connected
        // form if the view exists.
        if (tvConnecting != null) tvConnecting.showConnectedText();
    }

    @Nullable
    @BindView(5716)
    ConnectingTextview tvConnecting;

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 hides the connecting text when it is not already GONE. Every message,
        // including this one, then goes to the base handler, whose result is returned.
        if (msg.what == 1) {
            if (tvConnecting != null) {
                if (tvConnecting.getVisibility() != View.GONE) {
                    tvConnecting.setVisibility(View.GONE);
                }
            }
        }
        return super.handleMessage(msg);
    }

    @Override
    public void setmMessageChatlistView(InterceptTouchRecyclerView messageChatlistView) {
        this.messageChatlistView = messageChatlistView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowChanged(LiveEvents.ViewModelEvent event) {
        if (event != null) {
            // A true flag selects theme mode 1; otherwise the default mode from LiveThemeUtil is
            // used.
            LiveThemeUtil.switchTheme(getViewModel(), false, event.flag ? 1 : LiveThemeUtil.getDefaultThemeMode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSlidingLayoutState(LiveEvents.PositionEvent event) {
        // Only events with column 0 recheck the pager location, and only after onIdle or binding
        // has set mPagerLayout.
        if (event != null && (event.column == 0) && mPagerLayout != null)
            mPagerLayout.checkLocation(this);
    }
}
