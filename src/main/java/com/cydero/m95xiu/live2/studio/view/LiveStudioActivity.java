/*
 * Hosts the screen that pushes the local video, built on LiveActivity with a data-binding layout
 * and LiveStudioViewModel. onIdle creates the feature objects, each sharing the activity binding,
 * and puts several of them into base-class fields so that shared code and studio code reach one
 * instance. Callbacks from LiveStudioView and PkListener are forwarded to the feature that owns
 * that area, most of them guarded against a null field, since some features are created only under
 * a condition. setDisplayEnum adjusts studio-only panels for a display id before the base class
 * handles it. finish, onStop and onDestroy release the monitor, the video feature and the
 * managers.
 */
package com.cydero.m95xiu.live2.studio.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.BR;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLiveStudioBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live.studio.control.StudioNetworkMonitor;
import com.cydero.m95xiu.live.studio.view.contract.LiveStudioView;
import com.cydero.m95xiu.pk.model.PkSeasonInfo;
import com.cydero.m95xiu.pk.view.PkListener;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.feature.DanmuPanel;
import com.cydero.m95xiu.live2.feature.HeartRainFeature;
import com.cydero.m95xiu.live2.feature.HitEggFeature;
import com.cydero.m95xiu.live2.feature.LIveFarm;
import com.cydero.m95xiu.live2.feature.LiveAction;
import com.cydero.m95xiu.live2.feature.LiveActs2;
import com.cydero.m95xiu.live2.feature.LiveAudien2;
import com.cydero.m95xiu.live2.feature.LiveBottomActs2;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.feature.LiveFans2;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.feature.LiveGragonGame;
import com.cydero.m95xiu.live2.feature.LiveGuard2;
import com.cydero.m95xiu.live2.feature.LiveInput2;
import com.cydero.m95xiu.live2.feature.LivePkFeature;
import com.cydero.m95xiu.live2.feature.LivePkCageBeauty;
import com.cydero.m95xiu.live2.feature.LivePopupFeature;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.feature.ParticleLiveMenu;
import com.cydero.m95xiu.live2.feature.ShootingGameFeature;
import com.cydero.m95xiu.live2.feature.TreasureBoxController;
import com.cydero.m95xiu.live2.manager.AdFilterManager;
import com.cydero.m95xiu.live2.manager.FaceGiftManager;
import com.cydero.m95xiu.live2.manager.LiveAnimManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.studio.feature.BeautyFeature;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioAnchorInfo;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioBeauty;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioBeautyTestFace;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioExitSimulator;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioPkScreen;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioTalentLimit;
import com.cydero.m95xiu.live2.studio.feature.PkFeature;
import com.cydero.m95xiu.live2.studio.feature.RankPkFeature;
import com.cydero.m95xiu.live2.studio.feature.SplitConsoleFeature;
import com.cydero.m95xiu.live2.studio.feature.SplitPkFeature;
import com.cydero.m95xiu.live2.studio.feature.StudioContinueFeature;
import com.cydero.m95xiu.live2.studio.feature.StudioToolbarFeature;
import com.cydero.m95xiu.live2.studio.feature.LiveStudioFeature;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.studio.StudioSuperAdminDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/anchor/activity/liveStudio",
        name = "手机录制端",
        extras = 5)
public class LiveStudioActivity extends LiveActivity<ActivityLiveStudioBinding, LiveStudioViewModel> implements PkListener, LiveStudioView {

    /**
     * Drives the pushed video. finish or onDestroy clears it and sets it to null, so the callbacks
     * below check it before use.
     */
    private LiveStudioFeature<ActivityLiveStudioBinding> liveStudioVideo;
    private LiveStudioAnchorInfo<ActivityLiveStudioBinding> liveStudioAnchorInfo;
    /**
     * Created in onIdle. onResume turns manual mode on, onStop turns it off unless the activity is
     * finishing, and finish unregisters it and sets it to null.
     */
    private StudioNetworkMonitor keepScreenHelper;
    /**
     * Exit requests here go through this object: the stop dialog, finishStudio,
     * msg54ForceCloseStudio, case 41 of setDisplayEnum, and pending exits dispatched from onResume
     * and from the balance event.
     */
    private LiveStudioExitSimulator exitSimulator;
    private FaceGiftManager faceEffectManager;
    private AdFilterManager adFilterManager;
    private PkFeature<ActivityLiveStudioBinding> pkMatchFeature;
    private SplitConsoleFeature<ActivityLiveStudioBinding> splitConsoleFeature;
    private RankPkFeature<ActivityLiveStudioBinding> rankPanelFeature;
    private SplitPkFeature<ActivityLiveStudioBinding> splitPkFeature;
    private StudioContinueFeature<ActivityLiveStudioBinding> pauseStateFeature;
    private LiveStudioTalentLimit<ActivityLiveStudioBinding> talentLimitFeature;
    private LiveStudioPkScreen<ActivityLiveStudioBinding> pkScreenFeature;
    /**
     * Package-private so that MenuInflateListener can read it and set it as the menu layout's
     * feature. It holds the same object as the base field liveMenu.
     */
    StudioToolbarFeature<ActivityLiveStudioBinding> liveStudioMenu;
    private StudioSuperAdminDialog superAdminDialog;
    /**
     * Filled by LiveStudioActivity$$ARouter$$Autowired from the anchor_msg string extra. The
     * injector writes the field directly, so the field cannot be private.
     */
    @Autowired(name = "anchor_msg")
    String anchorMsg;

    /**
     * Status bar settings of this screen, set in onCreate: the bar is shown and drawn transparent.
     */
    protected boolean hideStatusBarFlag = true;
    protected boolean transparentBarFlag;

    protected BeautyFeature beautyFeature;
    /**
     * Created only in dev builds, so it stays null otherwise. Every use in setDisplayEnum checks
     * it for null first.
     */
    protected BeautyFeature beautyTestFaceFeature;


    /**
     * Null until onIdle has created it.
     */
    public FaceGiftManager getFaceEffectManager() {
        return faceEffectManager;
    }


    public StudioToolbarFeature<ActivityLiveStudioBinding> getLiveStudioMenu() {
        return liveStudioMenu;
    }

    public LiveStudioAnchorInfo<ActivityLiveStudioBinding> getLiveStudioAnchorInfo() {
        return liveStudioAnchorInfo;
    }

    public LiveStudioFeature<ActivityLiveStudioBinding> getLiveStudioVideo() {
        return liveStudioVideo;
    }

    /**
     * Null until onIdle creates it. The exit callbacks below use the same field.
     */
    public LiveStudioExitSimulator getmLiveStudioExitSimulator() {
        return exitSimulator;
    }

    /**
     * Asks for confirmation before finishing the studio. Only the sure button calls
     * exitSimulator.finishStudio, so closing the dialog any other way leaves the studio running.
     */
    private void showStopDialog() {
        NormalDialogFragment fragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View sureButton) {
                if (exitSimulator != null) {
                    exitSimulator.finishStudio();
                }
            }
        });
        fragment.setNotFocusable(true);
        fragment.setContentText(ResourceText.getRequestUrl(R.string.studio_stop_tip));
        SdkUtils.showDialogFragment(this, fragment);
    }

    @Override
    protected LiveStudioViewModel createViewModel() {
        return new LiveStudioViewModel(this);
    }

    @Override
    protected ActivityLiveStudioBinding createBinding() {
        // DataBindingUtil.setContentView both sets the content view and returns its binding. The
        // features later reach that binding through getBinding.
        return DataBindingUtil.setContentView(this, R.layout.activity_live_studio);
    }

    @Override
    public void onClick(View v) {
        // The back button asks for confirmation when AppEnviron.isRestricted is true. Otherwise it
        // sends display id 41, which setDisplayEnum routes to liveInput and exitSimulator before
        // the base class sees it. Any other view id goes to the base handler.
        if (v.getId() == R.id.btn_back) {
            if (AppEnviron.isRestricted()) {
                showStopDialog();
            } else {
                setDisplayEnum(41);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Builds the studio features when the base class calls onIdle. Order matters: liveStudioVideo
     * must exist before faceEffectManager and the beauty features, because they take the video
     * feature or its beauty host. Fields assigned here are null before this runs, which is why the
     * callbacks below check them.
     */
    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);

        keepScreenHelper = new StudioNetworkMonitor(this);
        exitSimulator = new LiveStudioExitSimulator(this);

        // The anonymous subclass sets mParent and rightFrame before calling super.initViews, so
        // the base setup already sees the video layout. The feature itself is registered as the
        // touch listener of that layout.
        liveStudioVideo = new LiveStudioFeature<ActivityLiveStudioBinding>(this, getBinding(), null, vm().getPushParams()) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                mParent = binding.videoLayout;
                mParent.setOnTouchListener(this);
                rightFrame = binding.rightFrame;
                super.initViews(binding);
            }
        };

        // Needs liveStudioVideo's beauty host, so it must come after the video feature.
        faceEffectManager = new FaceGiftManager(this, liveStudioVideo.getBeautyHost());
        adFilterManager = new AdFilterManager();
        beautyFeature = new LiveStudioBeauty<ActivityLiveStudioBinding>(this, liveStudioVideo, getBinding(), null);
        // In non-dev builds beautyTestFaceFeature is never assigned and stays null.
        if (AppEnviron.isDevBuild()) {
            beautyTestFaceFeature = new LiveStudioBeautyTestFace<ActivityLiveStudioBinding>(this, liveStudioVideo, getBinding(), null);
        }
        liveGift = new LiveGift2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        liveSidebar = new LiveSidebar2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        // One AnchorInfoFeature fills both liveStudioAnchorInfo, used by the studio callbacks, and
        // the base field liveAnchorInfo, so both code paths drive the same panel.
        liveStudioAnchorInfo = new AnchorInfoFeature(this, this, getBinding(), null);
        liveAnchorInfo = liveStudioAnchorInfo;
        if (vm() != null) {
            vm().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // When the view model reports property BR.ID_TWO, it is bound again to the
                    // anchor info feature's binding. That binding is null until the panel has
                    // inflated, so the change is skipped then. An exception from setVariable is
                    // printed and swallowed, so the callback stays registered and working.
                    if (propertyId == BR.ID_TWO) {
                        if (liveAnchorInfo != null && liveAnchorInfo.getFeatureBinding() != null) {
                            try {
                                liveAnchorInfo.getFeatureBinding().setVariable(BR.VIEW_MODEL, vm());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        liveAudien = new LiveAudien2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        liveFans = new LiveFans2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        liveAudienceDetails = new AudienceDetailsPanel<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveInput = new LiveInput2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        liveChatMessage = new LiveChatMessage2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                ((LiveStudioViewModel) LiveStudioActivity.this.viewModel).setParseOnClickListener(this);
                // Both the parse click listener registration and slidingLayout are set before
                // super.initViews, so the base setup can use them.
                slidingLayout = binding.slidingLayout;
                super.initViews(binding);
            }
        };
        liveGuard = new LiveGuard2<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveTreasureBox = new TreasureBoxController<ActivityLiveStudioBinding>(this, getBinding(), null);
        // On this screen, canShowDialog returns false and getUnavailableTip supplies a fixed tip
        // string.
        liveActs = new LiveActs2<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected String getUnavailableTip() {
                return "正在直播中，不能跳转";
            }

            @Override
            protected boolean canShowDialog() {
                return false;
            }

            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        livePk = new LivePkFeature<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveBottomActs = new LiveBottomActs2<ActivityLiveStudioBinding>(this, getBinding(), null);
        // Same pattern as the anchor info feature: the studio field and the base field liveMenu
        // share one LiveStudioMenu.
        liveStudioMenu = new LiveStudioMenu(this, this, getBinding(), null);
        liveMenu = liveStudioMenu;
        // Chained assignment, so livePkScreen and pkScreenFeature hold the same object.
        livePkScreen = pkScreenFeature = new LiveStudioPkScreen<>(this, getBinding(), null);
        liveEffectAnim = new LiveAnimManager(this);
        liveHitEgg = new HitEggFeature<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveShoot = new ShootingGameFeature<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveFarm = new LIveFarm<ActivityLiveStudioBinding>(this, getBinding(), null);
        liveDanmu = new DanmuPanel<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };

        // The dragon game feature is created only when both LiveGameManager checks return true.
        // Otherwise this method leaves the field unassigned.
        if (LiveGameManager.getInstance().shouldHideEntry() && LiveGameManager.getInstance().shouldShowEntry()) {
            liveGragonGame = new LiveGragonGame<ActivityLiveStudioBinding>(this, getBinding(), null) {
                @Override
                protected void initViews(ActivityLiveStudioBinding binding) {
                    super.initViews(binding);
                }
            };
        }

        // When canSplitPk is false, splitPkFeature stays null. dealSplitPkPunish, setPunishText,
        // showSplitApply and showSplitApplyRefuse then do nothing.
        if (LiveSplitPkViewModel.canSplitPk(this, vm())) {
            liveSplitPk = splitPkFeature = new StudioSplitPkFeature(this, this, getBinding(), null);
        }
        liveAction = new LiveAction<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                // slidingLayout and slideContentLayout come from the activity binding before
                // super.initViews runs.
                slidingLayout = binding.slidingLayout;
                slideContentLayout = binding.slideContentLayout;
                super.initViews(binding);
            }
        };
        splitConsoleFeature = new SplitConsoleFeature<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        pkMatchFeature = new PkFeature<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        rankPanelFeature = new RankPkFeature<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        pauseStateFeature = new StudioContinueFeature<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };
        talentLimitFeature = new LiveStudioTalentLimit<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }
        };

        // The heart rain stub is looked up now and handed to the constructor.
        liveHeartRain = new HeartRainFeature<ActivityLiveStudioBinding>(this, getBinding(), null, findViewById(R.id.vs_heart_rain));
        // ComboFeature inflates vs_combo2 itself when its lazyInitView runs.
        giftComboView = new ComboFeature(this, this, getBinding(), null);
        livePkCageBeauty = new LivePkCageBeauty<ActivityLiveStudioBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveStudioBinding binding) {
                super.initViews(binding);
            }

            @Override
            protected void lazyInitView() {
                super.lazyInitView();
            }
        };
        livePopup = new LivePopupFeature<ActivityLiveStudioBinding>(this, getBinding(), null);
        particleLayer = new ParticleLiveMenu<ActivityLiveStudioBinding>(this, getBinding(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is added unless LiveConfig allows studio screenshots. The flag keeps the
        // window content out of screenshots and off non-secure displays.
        if (!LiveConfig.getInstance().isStudioScreenshotEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Both bar flags are assigned after super.onCreate returns, so any code inside
        // super.onCreate still sees their initial values.
        hideStatusBarFlag = false;
        transparentBarFlag = true;
    }

    @Override
    protected boolean isSupportActivitySwipeBack() {
        return false;
    }

    @Override
    protected void setStatusBarColor() {
        // The transparent color is read through the application context from LokApp, not through
        // this activity.
        com.jaeger.library.b.j(this, ContextCompat.getColor(LokApp.app(), R.color.c00000000), 0);
    }

    @Override
    protected boolean shouldHideSoftInputOnDispatchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public String getPageName() {
        return "手机直播间录制端";
    }

    /**
     * If checkOperationIllegal claims the id, this returns true and neither the studio panels nor
     * the base class see it. Otherwise the cases below only adjust studio-only panels.
     * super.setDisplayEnum still handles every id afterwards, including ids with no case here.
     */
    @Override
    @SuppressLint("WrongConstant")
    public boolean setDisplayEnum(int aid, Object data, long sid) {
        if (checkOperationIllegal(aid)) {
            return true;
        }
        // In the cases below, pkMatchFeature and rankPanelFeature use the two-argument
        // setVisibleAnim. The beauty features get 0 instead of aid in cases 5, 22 and 28.
        switch (aid) {
            case 5:
                if (pkMatchFeature != null) {
                    pkMatchFeature.setVisibleAnim(3, aid);
                }

                if (rankPanelFeature != null) {
                    rankPanelFeature.setVisibleAnim(3, aid);
                }

                if (beautyFeature != null) {
                    beautyFeature.setVisibleAnim(3, 0, data, sid);
                }

                if (beautyTestFaceFeature != null) {
                    beautyTestFaceFeature.setVisibleAnim(3, 0, data, sid);
                }
                break;
            // Same as case 5, plus the split console, which gets state 3 together with aid, data
            // and sid.
            case 22:
                if (pkMatchFeature != null) {
                    pkMatchFeature.setVisibleAnim(3, aid);
                }

                if (rankPanelFeature != null) {
                    rankPanelFeature.setVisibleAnim(3, aid);
                }

                if (splitConsoleFeature != null) {
                    splitConsoleFeature.setVisibleAnim(3, aid, data, sid);
                }

                if (beautyFeature != null) {
                    beautyFeature.setVisibleAnim(3, 0, data, sid);
                }
                if (beautyTestFaceFeature != null) {
                    beautyTestFaceFeature.setVisibleAnim(3, 0, data, sid);
                }
                break;
            // Ids 24 and 30 share one branch: only beautyFeature changes, to state 2 with the id
            // itself.
            case 24:
            case 30:
                if (beautyFeature != null) {
                    beautyFeature.setVisibleAnim(2, aid, data, sid);
                }
                break;
            case 25:
                if (pkMatchFeature != null) {
                    pkMatchFeature.setVisibleAnim(2, aid);
                }
                break;
            // The PK panel goes to state 3 while the split console goes to state 2.
            case 26:
                if (pkMatchFeature != null) {
                    pkMatchFeature.setVisibleAnim(3, aid);
                }

                if (splitConsoleFeature != null) {
                    splitConsoleFeature.setVisibleAnim(2, aid);
                }
                break;
            // The PK panel goes to state 3 while the rank panel goes to state 2.
            case 27:
                if (pkMatchFeature != null) {
                    pkMatchFeature.setVisibleAnim(3, aid);
                }

                if (rankPanelFeature != null) {
                    rankPanelFeature.setVisibleAnim(2, aid);
                }
                break;
            case 28:
                if (beautyFeature != null) {
                    beautyFeature.setVisibleAnim(3, 0, data, sid);
                }
                if (beautyTestFaceFeature != null) {
                    beautyTestFaceFeature.setVisibleAnim(3, 0, data, sid);
                }
                break;
            // Only the test-face beauty panel changes, and it exists in dev builds only.
            case 29:
                if (beautyTestFaceFeature != null) {
                    beautyTestFaceFeature.setVisibleAnim(2, aid);
                }
                break;
            // Reached from the back button when not restricted: liveInput goes to state 3 and
            // exitSimulator to state 2.
            case 41:
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, aid);
                }

                if (exitSimulator != null) {
                    exitSimulator.setVisibleAnim(2, aid);
                }
                break;
            // pauseStateFeature is updated before the video. setPauseState receives
            // isStudioPaused, which asks pauseStateFeature, so the video sees that feature's state
            // after setDisplayState has run. With no pause feature, the video is passed false.
            case 49: {
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, aid, data, sid);
                }
                if (pauseStateFeature != null) {
                    pauseStateFeature.setDisplayState(aid);
                }
                if (liveStudioAnchorInfo != null) {
                    liveStudioAnchorInfo.onRecordPause();
                }
                if (liveStudioVideo != null) {
                    liveStudioVideo.setPauseState(isStudioPaused());
                }
            }
            break;
            // Same order as case 49, but the anchor info panel gets resumeRecord instead of
            // onRecordPause, and the sidebar is left unchanged.
            case 51: {
                if (pauseStateFeature != null) {
                    pauseStateFeature.setDisplayState(aid);
                }
                if (liveStudioAnchorInfo != null) {
                    liveStudioAnchorInfo.resumeRecord();
                }
                if (liveStudioVideo != null) {
                    liveStudioVideo.setPauseState(isStudioPaused());
                }
            }
            break;
        }
        return super.setDisplayEnum(aid, data, sid);
    }

    @Override
    public void addAdFilter(ChatMessage adFilter) {
        // A null message is ignored. After finish, adFilterManager is null, so late messages are
        // dropped.
        if (adFilterManager != null && adFilter != null) {
            adFilterManager.cacheMessage(adFilter);
        }
    }

    @Override
    public void addEffectFace(RenderAnimData.Gift gift) {
        // Base handling runs first, then the face effect manager gets the same gift.
        super.addEffectFace(gift);
        if (faceEffectManager != null) {
            faceEffectManager.onGiftReceived(gift);
        }
    }

    @Override
    public void adjustUserPlaybackSignalVolume(int volume) {
        if (liveStudioVideo != null) {
            liveStudioVideo.adjustUserPlaybackSignalVolume(volume);
        }
    }

    @Override
    public int checkUImodeByVideoSize() {
        // Always 0 on this screen, whatever the video size.
        return 0;
    }

    @Override
    public float curSelfScreenViewRatio() {
        if (liveStudioVideo != null) {
            return liveStudioVideo.curSelfScreenViewRatio();
        }
        // Returned once the video feature has been cleared by finish or onDestroy, or before
        // onIdle.
        return 0.0F;
    }

    @Override
    public void dealSplitPkPunish(SplitPkPunishBean bean) {
        // Unlike onSplitPkPunish below, this goes only to the split PK feature.
        if (splitPkFeature != null) {
            splitPkFeature.dealSplitPkPunish(bean);
        }
    }

    @Override
    public void finish() {
        // Releases resources after super.finish. The monitor, the video feature and the ad filter
        // manager are set to null once cleared, so a later onDestroy or a second finish skips
        // them. liveStudioVideo is cleared by whichever of finish and onDestroy runs first.
        super.finish();
        if (keepScreenHelper != null) {
            keepScreenHelper.unregister();
            keepScreenHelper = null;
        }
        if (liveStudioVideo != null) {
            liveStudioVideo.clear();
            liveStudioVideo = null;
        }
        if (faceEffectManager != null) {
            faceEffectManager.release();
        }
        if (adFilterManager != null) {
            adFilterManager.clear();
            adFilterManager = null;
        }
    }

    @Override
    public void finishStudio() {
        if (exitSimulator != null) {
            exitSimulator.finishStudio();
        }
    }

    @Override
    public void finishStudio(int type) {
        if (exitSimulator != null) {
            exitSimulator.finishStudio(type);
        }
    }

    @Override
    public View getPushDrawView() {
        if (liveStudioVideo != null) {
            return liveStudioVideo.getPushDrawView();
        }
        return null;
    }

    @Override
    public boolean isErrorInfoOnshow() {
        // True if either failure view is showing. With no video feature, both checks return false.
        return isPushFailOnshow() || isSocketFailOnshow();
    }

    @Override
    public boolean isPushFailOnshow() {
        // isPushFailOnshow and isPushFailShowing return the same value from the video feature.
        if (liveStudioVideo != null) {
            return liveStudioVideo.isPushFailShowing();
        }
        return false;
    }

    @Override
    public boolean isPushFailShowing() {
        if (liveStudioVideo != null) {
            return liveStudioVideo.isPushFailShowing();
        }
        return false;
    }

    @Override
    public boolean isSocketFailOnshow() {
        // Same result as isSocketFailShowing below.
        if (liveStudioVideo != null) {
            return liveStudioVideo.isSocketFailShowing();
        }
        return false;
    }

    @Override
    public boolean isSocketFailShowing() {
        if (liveStudioVideo != null) {
            return liveStudioVideo.isSocketFailShowing();
        }
        return false;
    }

    @Override
    public boolean isStudio() {
        // Always true here.
        return true;
    }

    public boolean isStudioPaused() {
        // False when the pause feature is null. Otherwise it reflects whether the continue view is
        // showing.
        return pauseStateFeature != null && pauseStateFeature.isContinueShowing();
    }

    @Override
    public void msg54ForceCloseStudio() {
        if (exitSimulator != null) {
            // Same path as finishStudio(1).
            exitSimulator.finishStudio(1);
        }
    }

    @Override
    public void notifyRankPkStart() {
        if (rankPanelFeature != null) {
            rankPanelFeature.notifyRankPkStart();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the video feature before super.onDestroy, unless finish has already done so and
        // set it to null.
        if (liveStudioVideo != null) {
            liveStudioVideo.clear();
            liveStudioVideo = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEffectSettingChanged() {
        super.onEffectSettingChanged();
        // Only a switch value of 1 enables face effects; any other value disables them.
        boolean effectEnabled = UserManager.getInstance().getSettings().getCarAnimSwitch() == 1;
        if (faceEffectManager != null) {
            faceEffectManager.setEnabled(effectEnabled);
        }
    }

    /**
     * Delivered on the main thread by EventBus. Pending exits are dispatched with false here,
     * where onResume passes true, and the activity then finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBalanceActivity(LiveStudioBalanceActivity activity) {
        LogUtils.logDebugWithTag("studio_balance_queueIdle", "onEventBalanceActivity call...");
        if (exitSimulator != null) {
            exitSimulator.dispatchPendingExit(false);
        }
        finish();
    }

    @Override
    public void onFunGameEffect(PkRecord effect) {
        // Goes to the base field liveSplitPk, not to the private splitPkFeature.
        if (liveSplitPk != null) {
            liveSplitPk.onFunGameEffect(effect);
        }
    }

    @Override
    public void onGetInfo(PkSeasonInfo info) {
        // The rank PK callbacks here all go to rankPanelFeature and do nothing if it is null.
        if (rankPanelFeature != null) {
            rankPanelFeature.onGetInfo(info);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRecordPause() {
        if (liveStudioAnchorInfo != null) {
            // Case 49 of setDisplayEnum makes the same call on the panel directly.
            liveStudioAnchorInfo.onRecordPause();
        }
    }

    @Override
    public void onRecordStart(long startTime) {
        if (liveStudioAnchorInfo != null) {
            liveStudioAnchorInfo.onRecordStart(startTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the monitor on every resume, undoing onStop. Pending exits are then
        // dispatched with true.
        if (keepScreenHelper != null) {
            keepScreenHelper.setManualEnabled(true);
        }
        if (exitSimulator != null) {
            exitSimulator.dispatchPendingExit(true);
        }
    }

    @Override
    public void onSplitCommendList(List<AnchorBean> list) {
        // The commend, history and search lists all go to the split console.
        if (splitConsoleFeature != null) {
            splitConsoleFeature.onSplitCommendList(list);
        }
    }

    @Override
    public void onSplitHistoryList(List<AnchorBean> list) {
        if (splitConsoleFeature != null) {
            splitConsoleFeature.onSplitHistoryList(list);
        }
    }

    @Override
    public void onSplitPkPunish(SplitPkPunishBean bean) {
        // Both the cage beauty feature and the anchor info panel get the punish bean, in that
        // order.
        if (livePkCageBeauty != null) {
            livePkCageBeauty.onSplitPkPunish(bean);
        }
        if (liveStudioAnchorInfo != null) {
            liveStudioAnchorInfo.onSplitPkPunish(bean);
        }
    }

    @Override
    public void onSplitSearchList(List<AnchorBean> list) {
        if (splitConsoleFeature != null) {
            splitConsoleFeature.onSplitSearchList(list);
        }
    }

    @Override
    public void onStartPkMatch(int type, String message) {
        if (rankPanelFeature != null) {
            rankPanelFeature.onStartPkMatch(type, message);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When finishing, the monitor is left alone, because finish unregisters it instead.
        if (!isFinishing()) {
            if (keepScreenHelper != null) {
                keepScreenHelper.setManualEnabled(false);
            }
        }
        isFinishing();
    }

    @Override
    public void onStopPkMatch(int type, String message) {
        if (rankPanelFeature != null) {
            rankPanelFeature.onStopPkMatch(type, message);
        }
    }

    @Override
    public void onSuperManageWaring(NoticeBean warning) {
        // The dialog is created once through RouteFactory and then reused. If it is already added,
        // it is dismissed before show is called again, since showing an added fragment fails. Each
        // warning replaces the previous content text.
        if (superAdminDialog == null) {
            superAdminDialog = (StudioSuperAdminDialog) RouteFactory.superAdminFragment().create();
        }
        if (superAdminDialog != null) {
            if (superAdminDialog.isAdded()) {
                superAdminDialog.dismiss();
            }
            superAdminDialog.setContentText(warning.getContent());
            superAdminDialog.setCancelVisible(View.GONE);
            superAdminDialog.setSureText("好的");
            superAdminDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void resetSplitScreenRatio() {
        if (liveStudioVideo != null) {
            liveStudioVideo.resetSplitScreenRatio();
        }
    }

    @Override
    public void setPunishText(String text) {
        if (splitPkFeature != null) {
            splitPkFeature.setPunishText(text);
        }
    }

    @Override
    public void setSplitScreenRatio(float ratio) {
        // The split ratio calls, set and reset, do nothing once the video feature is cleared.
        if (liveStudioVideo != null) {
            liveStudioVideo.setSplitScreenRatio(ratio);
        }
    }

    @Override
    public void showPushFail(boolean show) {
        if (liveStudioVideo != null) {
            // The failure views are shown or hidden on the video feature, which isPushFailOnshow
            // and isSocketFailOnshow then read back.
            liveStudioVideo.showPushFail(show);
        }
    }

    @Override
    public void showSocketFail(boolean show) {
        if (liveStudioVideo != null) {
            liveStudioVideo.showSocketFail(show);
        }
    }

    @Override
    public void showSplitApply(PkStatusBean apply) {
        if (splitPkFeature != null) {
            splitPkFeature.showSplitApply(apply);
        }
    }

    @Override
    public void showSplitApplyRefuse(WSChater chater, AnchorBean bean) {
        if (splitPkFeature != null) {
            splitPkFeature.showSplitApplyRefuse(chater, bean);
        }
    }

    @Override
    public void showSplitConsole(boolean show) {
        if (splitConsoleFeature != null) {
            splitConsoleFeature.showSplitConsole(show);
        }
    }

    @Override
    public void showTalentLimit(int limit) {
        if (talentLimitFeature != null) {
            talentLimitFeature.showTalentLimit(limit);
        }
    }

    @Override
    public void startSplitPk(PkStatusBean apply) {
        // Both startSplitPk overloads go to the video feature: one with the apply status, the
        // other with start data and a message.
        if (liveStudioVideo != null) {
            liveStudioVideo.startSplitPk(apply);
        }
    }

    @Override
    public void startSplitPk(PkInfo startData, String message) {
        if (liveStudioVideo != null) {
            liveStudioVideo.startSplitPk(startData, message);
        }
    }

    @Override
    public void stopSplitPk() {
        if (liveStudioVideo != null) {
            liveStudioVideo.stopSplitPk();
        }
    }

    @Override
    public void stopVideo() {
        if (liveStudioVideo != null) {
            liveStudioVideo.stopVideo();
        }
    }

    @Override
    public void testLiveDebugInfo(boolean show) {
        if (liveStudioVideo != null) {
            liveStudioVideo.showDebugInfo(show);
        }
    }

    @Override
    public void toggleNotifyPushFail() {
        // Goes straight to the view model without a null check, so vm() must be non-null here.
        vm().togglePushFail();
    }

    @Override
    public void toggleNotifySocketFail() {
        vm().toggleSocketFail();
    }

    @Override
    public void tryPushSendAsSplitDataBack() {
        // Does nothing once the video feature has been cleared.
        if (liveStudioVideo != null) {
            liveStudioVideo.tryPushSendAsSplitDataBack();
        }
    }
}
