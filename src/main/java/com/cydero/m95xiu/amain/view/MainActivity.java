/*
 * Hosts a five-tab main screen, where each tab has a MainPageFragment that the view model supplies
 * and only the fragment in currentPage is visible in fl_content. A tap on either of a tab's two
 * containers selects it, asks the view model to switch from currentPage to that tab's page, and
 * plays that tab's looping animation. switchPageContent hides the current fragment, then shows the
 * next one or adds it on first visit, and records it with its listener. restoreFragments fills the
 * five page fields and must run before initViews touches livingPage. The current page's name goes
 * into the saved state and is read back on restore to reselect its tab, while EventBus handlers
 * add or remove a youth-mode fragment over the root and move a login event to a tab.
 */
package com.cydero.m95xiu.amain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.forceupdate.ForceUpdateHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityMainBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.NotifyTransitActivity;
import com.cydero.m95xiu.amain.view.page.MainHostView;
import com.cydero.m95xiu.amain.view.page.MainPageView;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.fragment.MainPageFragment;
import com.cydero.m95xiu.fragment.UpdateDialogFragment;
import com.cydero.m95xiu.fragment.YouthModeFragment;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.ExitDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;

/**
 * The route path is the same string that onCreate puts into the intent as router_path when the
 * intent lacks one.
 */
@Route(path = "/95xiu/activity/main", name = "主界面")
public class MainActivity extends BaseMVVMAvtivity<ActivityMainBinding, MainViewModle>
        implements View.OnClickListener, MainHostView
{
    /**
     * Each of the five tabs binds the same five views: an outer container, an inner container, a
     * label, an icon and an animation view. selectTab deselects either the outer set or the inner
     * set, depending on AppEnviron.isOverlayOutdated, and onClick treats a tap on either container
     * alike.
     */
    @BindView(R.id.layout_live)
    View rlLive;
    @BindView(R.id.ll_live)
    View llLive;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.lav_live)
    DobyAnimationView lavLive;
    @BindView(R.id.rlyt_like)
    View rlLike;
    @BindView(R.id.ll_like)
    View llLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.lav_like)
    DobyAnimationView lavLike;
    @BindView(R.id.layout_find)
    View rlFind;
    @BindView(R.id.ll_find)
    View llFind;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.lav_find)
    DobyAnimationView lavFind;
    @BindView(R.id.layout_video)
    View rlVideo;
    @BindView(R.id.ll_video)
    View llVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.lav_video)
    DobyAnimationView lavVideo;
    @BindView(R.id.rl_mine)
    View rlMine;
    @BindView(R.id.ll_mine)
    View llMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.lav_mine)
    DobyAnimationView lavMine;

    /**
     * Shown or hidden only by showMineUnreadTips.
     */
    @BindView(R.id.tv_notification_tips)
    TextView tvNotificationTips;

    /**
     * Taken from the brType of the br_params extra in initViews, and 0 when that extra is absent.
     * It is passed only to getLivingFragment.
     */
    private int startTab;
    /**
     * The fragment now shown in fl_content. It is set by restoreFragments and switchPageContent.
     * onSaveInstanceState calls getName on it, and switchPageContent hides it.
     */
    private MainPageFragment currentPage;
    /**
     * The listener paired with currentPage, handed to the view model through getCurListener.
     * switchPageContent replaces it with the one passed for the next page.
     */
    private MainViewModle.PageSwitchListener pageListener;
    //五个主界面的对象
    private MainPageFragment livingPage = null;
    /**
     * Like livingPage, these come from restoreFragments. Each can later be replaced by the
     * onPageFragmentReady callback that onClick creates for its tab.
     */
    private MainPageFragment likePage = null;
    private MainPageFragment findPage = null;
    private MainPageFragment avclipPage = null;
    private MainPageFragment minePage = null;
    /**
     * Non-null only while onEventYouthMode has added an overlay and not yet removed it.
     * onBackPressedEx offers the back key to it first.
     */
    private YouthModeFragment youthModeFragment;

    public View getIv_live() {
        return tvLive;
    }

    @Override
    public String getPageName() {
        // The title comes from the view model rather than from this activity.
        return vm().getPageTitle();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //获取开启tab
        Intent intent = getIntent();
        // When br_params is present it must be a NotifyTransitActivity.TransitParams, because it
        // is cast to that type both here and just below.
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("br_params");
            startTab = (serializable != null ? ((NotifyTransitActivity.TransitParams) serializable).brType : 0);
            // A transit to a live room (a tapped room push, a room link) goes on through the transit screen's room
            // type, as the room's own notification does.
            NotifyTransitActivity.TransitParams transit = (NotifyTransitActivity.TransitParams) serializable;
            // Only a first creation opens the room screen. On recreation savedInstanceState is
            // non-null, so the room is not started a second time. A transit without a live room or
            // without an anchor id opens nothing.
            if (savedInstanceState == null && transit != null && transit.isLiveRoom() && transit.hasAnchorId()) {
                // The anchor bean carries only the anchor id taken from the transit params.
                com.cydero.m95xiu.live2.bean.AnchorBean anchor = new com.cydero.m95xiu.live2.bean.AnchorBean();
                anchor.setAnchorId(transit.anchorId);
                // The target activity class and the extra key both come from
                // RouteFactory.libsDispatcher(). The key is given the value 1, and the bean is
                // passed under anchor_msg.
                startActivity(new Intent(this, RouteFactory.libsDispatcher().getMainActivityClass())
                        .putExtra(RouteFactory.libsDispatcher().getChannelName(), 1).putExtra("anchor_msg", anchor));
            }
        }

        // Labels lose their text, their drawables and their drawable padding, and take a per-tab
        // selector background instead. Only the live icon is made visible and selected; the other
        // four icons are hidden.
        if (AppEnviron.isShareEnabled() || AppEnviron.isPayEnabled()) {
            //tab栏改为只显示图标
            tvLive.setText("");
            tvLive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvLive.setCompoundDrawablePadding(0);
            tvLive.setBackgroundResource(R.drawable.tab_live_selector);
            ivLive.setVisibility(View.VISIBLE);
            ivLive.setSelected(true);

            tvLike.setText("");
            tvLike.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvLike.setCompoundDrawablePadding(0);
            tvLike.setBackgroundResource(R.drawable.tab_like_selector);
            ivLike.setVisibility(View.GONE);

            tvFind.setText("");
            tvFind.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvFind.setCompoundDrawablePadding(0);
            tvFind.setBackgroundResource(R.drawable.tab_find_selector);
            ivFind.setVisibility(View.GONE);

            tvVideo.setText("");
            tvVideo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvVideo.setCompoundDrawablePadding(0);
            tvVideo.setBackgroundResource(R.drawable.tab_family_selector);
            ivVideo.setVisibility(View.GONE);

            tvMine.setText("");
            tvMine.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvMine.setCompoundDrawablePadding(0);
            tvMine.setBackgroundResource(R.drawable.tab_mine_selector);
            ivMine.setVisibility(View.GONE);
        }

        // This must come before the next line, because livingPage is null until restoreFragments
        // has assigned it.
        restoreFragments(savedInstanceState);

        // Only the living page is given the main view model here.
        livingPage.setMainViewModel(vm());

        // The listeners keep each tab's static icon hidden while its animation runs, and show it
        // again on end or cancel.
        bindAnimationListeners();

        // A user already in youth mode gets the overlay at start through the same handler the
        // events use, which ignores a true value while a fragment is already held.
        if (UserManager.getInstance().getUser().isEnableYouthMode()) {
            onEventYouthMode(new Event.BooleanEvent(true));
        }

        //首页灰度
        int grayType = ShareData.getInstance().getHomeGray();
        // Any positive value desaturates both live tab containers. Only the value 3 also
        // desaturates the window's whole decor view.
        if (grayType > 0) {
            ViewDebugUtils.setViewSaturation(rlLive, 0.0F);
            ViewDebugUtils.setViewSaturation(llLive, 0.0F);
            if (grayType == 3) {
                ViewDebugUtils.setViewSaturation(getWindow().getDecorView(), 0.0F);
            }
        }
    }

    /**
     * On a fresh start, all five pages come from the view model but only the living page is added
     * to fl_content; switchPageContent adds the others on first visit. On a restore, fragments the
     * FragmentManager recreated are found by fixed tags. These match only if each page's getName
     * returned that same string when it was added, since that name is the tag used for adding.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            livingPage = (MainPageFragment) vm().getLivingFragment(startTab);
            likePage = (MainPageFragment) vm().getLikeFragment();
            findPage = (MainPageFragment) vm().getFindFragment();
            avclipPage = (MainPageFragment) vm().getAvclipFragment();
            minePage = (MainPageFragment) vm().getMineFragment();
            FragmentManager childFm = getSupportFragmentManager();
            // commitAllowingStateLoss lets the transaction commit even if the state has already
            // been saved, rather than throwing.
            childFm.beginTransaction().add(R.id.fl_content, livingPage, livingPage.getName()).commitAllowingStateLoss();
            currentPage = livingPage;

            // If the view model hands back a new living fragment, it replaces the livingPage
            // field.
            pageListener = new MainViewModle.PageSwitchListener() {
                @Override
                public void onPageFragmentReady(MainPageView page) {
                    livingPage = (MainPageFragment) page;
                }
            };
            // Both containers are selected directly rather than through selectTab, so no animation
            // is stopped or hidden here.
            rlLive.setSelected(true);
            llLive.setSelected(true);
        } else {
            // A failed lookup or cast is printed and uploaded. Fields assigned before the failure
            // keep their values, and the null ones are rebuilt below.
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                livingPage = (MainPageFragment) fragmentManager.findFragmentByTag("xiu_main_fragment_living");
                likePage = (MainPageFragment) fragmentManager.findFragmentByTag("xiu_main_fragment_like");
                findPage = (MainPageFragment) fragmentManager.findFragmentByTag("xiu_main_fragment_find");
                avclipPage = (MainPageFragment) fragmentManager.findFragmentByTag("xiu_main_fragment_avclip");
                minePage = (MainPageFragment) fragmentManager.findFragmentByTag("xiu_main_fragment_mine");

            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(LokApp.app(), e);
            }
            // Any page the FragmentManager did not hold is created anew from the view model. It is
            // not attached until it is first shown.
            if (livingPage == null) {
                livingPage = (MainPageFragment) vm().getLivingFragment(startTab);
            }
            if (likePage == null) {
                likePage = (MainPageFragment) vm().getLikeFragment();
            }
            if (findPage == null) {
                findPage = (MainPageFragment) vm().getFindFragment();
            }
            if (avclipPage == null) {
                avclipPage = (MainPageFragment) vm().getAvclipFragment();
            }
            if (minePage == null) {
                minePage = (MainPageFragment) vm().getMineFragment();
            }

            // This runs only when none of the five pages is attached. It re-adds the living page,
            // and it is the only restore path that sets currentPage before the saved name is read.
            if (!livingPage.isAdded() && !likePage.isAdded() && !findPage.isAdded()
                    && !avclipPage.isAdded() && !minePage.isAdded()) {
                try {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fl_content, livingPage, livingPage.getName())
                            .commitAllowingStateLoss();

                    currentPage = livingPage;

                    pageListener = new MainViewModle.PageSwitchListener() {
                        @Override
                        public void onPageFragmentReady(MainPageView page) {
                            livingPage = (MainPageFragment) page;
                        }
                    };
                } catch (Exception ex) {
                    ex.printStackTrace();
                    StatisticsHelper.uploadThrowable(LokApp.app(), ex);
                }
            }

            // Past this point currentPage is null and a saved name exists, so some restored page
            // is attached and the name picks which one becomes current.
            if (currentPage != null || !savedInstanceState.containsKey("name")) {
                return;
            }

            String name = savedInstanceState.getString("name", "xiu_main_fragment_living");

            LottieAnimationView lavNow = null;
            // Each case calls selectTab on both containers. Because selectTab also hides every
            // animation view, lavNow is made visible after the switch, but it is not played. A
            // name matching no case leaves currentPage null and selects no tab.
            switch (name) {
                case "xiu_main_fragment_living":
                    currentPage = livingPage;
                    selectTab(rlLive);
                    selectTab(llLive);
                    lavNow = lavLive;
                    break;
                case "xiu_main_fragment_like":
                    currentPage = likePage;
                    selectTab(rlLike);
                    selectTab(llLike);
                    lavNow = lavLike;
                    break;
                case "xiu_main_fragment_find":
                    currentPage = findPage;
                    selectTab(rlFind);
                    selectTab(llFind);
                    lavNow = lavFind;
                    break;
                case "xiu_main_fragment_avclip":
                    currentPage = avclipPage;
                    selectTab(rlVideo);
                    selectTab(llVideo);
                    lavNow = lavVideo;
                    break;
                case "xiu_main_fragment_mine":
                    currentPage = minePage;
                    selectTab(rlMine);
                    selectTab(llMine);
                    lavNow = lavMine;
                    break;
            }
            if (lavNow != null) {
                lavNow.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindAnimationListeners() {
        lavLive.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ivLive.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivLive.setVisibility(View.VISIBLE);
            }

            // INVISIBLE, unlike GONE, keeps the icon's layout space while the animation covers it.
            @Override
            public void onAnimationStart(Animator animation) {
                ivLive.setVisibility(View.INVISIBLE);
            }
        });
        lavLike.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ivLike.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivLike.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ivLike.setVisibility(View.INVISIBLE);
            }
        });
        lavFind.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ivFind.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivFind.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ivFind.setVisibility(View.INVISIBLE);
            }
        });
        lavVideo.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ivVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ivVideo.setVisibility(View.INVISIBLE);
            }
        });
        lavMine.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ivMine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivMine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ivMine.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The view passed in is skipped, and the other containers of one set are deselected: the outer
     * set when AppEnviron.isOverlayOutdated is true, otherwise the inner set. Next, all five
     * animations are stopped and hidden, whichever tab they belong to. Finally v is selected, and
     * a null v selects nothing.
     */
    private void selectTab(View v) {
        if (AppEnviron.isOverlayOutdated()) {
            if (rlLive != null && v != rlLive) {
                rlLive.setSelected(false);
            }
            if (rlFind != null && v != rlFind) {
                rlFind.setSelected(false);
            }
            if (rlVideo != null && v != rlVideo) {
                rlVideo.setSelected(false);
            }
            if (rlMine != null && v != rlMine) {
                rlMine.setSelected(false);
            }
            if (rlLike != null && v != rlLike) {
                rlLike.setSelected(false);
            }
        } else {
            if (llLive != null && v != llLive) {
                llLive.setSelected(false);
            }
            if (llLike != null && v != llLike) {
                llLike.setSelected(false);
            }
            if (llFind != null && v != llFind) {
                llFind.setSelected(false);
            }
            if (llVideo != null && v != llVideo) {
                llVideo.setSelected(false);
            }
            if (llMine != null && v != llMine) {
                llMine.setSelected(false);
            }
        }
        if (lavLive != null) {
            // Cancelling fires the listener's onAnimationCancel, which makes that tab's static
            // icon visible again before its animation view is hidden.
            if (lavLive.isAnimating()) {
                lavLive.cancelAnimation();
            }
            lavLive.setVisibility(View.INVISIBLE);
        }
        if (lavLike != null) {
            if (lavLike.isAnimating()) {
                lavLike.cancelAnimation();
            }
            lavLike.setVisibility(View.INVISIBLE);
        }
        if (lavFind != null) {
            if (lavFind.isAnimating()) {
                lavFind.cancelAnimation();
            }
            lavFind.setVisibility(View.INVISIBLE);
        }
        if (lavVideo != null) {
            if (lavVideo.isAnimating()) {
                lavVideo.cancelAnimation();
            }
            lavVideo.setVisibility(View.INVISIBLE);
        }
        if (lavMine != null) {
            if (lavMine.isAnimating()) {
                lavMine.cancelAnimation();
            }
            lavMine.setVisibility(View.INVISIBLE);
        }
        if (v != null) {
            v.setSelected(true);
        }
    }

    @Override
    public void finish() {
        // Logs this instance under a fixed tag before the normal finish.
        LogUtils.logWarnWithTag("setXiuMainActivity", this + ",,,finish call");
        super.finish();
    }

    @Override
    public MainPageView getCurPage() {
        return currentPage;
    }

    @Override
    public MainViewModle.PageSwitchListener getCurListener() {
        return pageListener;
    }

    @Override
    protected boolean isSupportActivitySwipeBack() {
        return false;
    }

    @Override
    public MainActivity getMainActivity() {
        return this;
    }

    @Override
    public boolean isThisCurPage(MainPageView page) {
        // Pages are compared by name, not by identity, so a replacement fragment with the same
        // name as currentPage counts as current. A null on either side gives false.
        return (currentPage != null && page != null
                && page.getName().equals(currentPage.getName()));
    }

    @Override
    protected MainViewModle createViewModel() {
        // The activity passes itself to the view model as its host view.
        return new MainViewModle(this);
    }

    @Override
    protected boolean isSupportDebugException() {
        return false;
    }

    @Override
    protected ActivityMainBinding createBinding() {
        // Inflates activity_main as the content view through data binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public boolean onBackPressedEx() {
        // Back is first offered to the web history of an attached youth-mode fragment. Otherwise
        // an exit dialog tagged ExitDialog is shown instead of leaving. Both branches return true.
        if (youthModeFragment != null && youthModeFragment.isAdded() && youthModeFragment.goBackInWeb()) {
            return true;
        }
        showExitDialog("ExitDialog");
        return true;
    }

    @Override
    @OnClick({R.id.layout_live, R.id.rlyt_like, R.id.layout_find, R.id.layout_video, R.id.rl_mine,
            R.id.ll_live, R.id.ll_like, R.id.ll_find, R.id.ll_video, R.id.ll_mine})
    public void onClick(View v) {
        // Selection is updated before the page switch, and the chosen animation view is hidden
        // here until it is shown again below.
        selectTab(v);
        DobyAnimationView lavNow = null;
        switch (v.getId()) {
            case R.id.ll_like:
            case R.id.rlyt_like: {
                // Each case hands the view model the current page, the target page and a listener
                // that stores any replacement fragment back into that tab's own field.
                vm().switchPage(currentPage, likePage, new MainViewModle.PageSwitchListener() {
                    @Override
                    public void onPageFragmentReady(MainPageView page) {
                        likePage = (MainPageFragment) page;
                    }
                });
                lavNow = lavLike;
                break;
            }
            case R.id.ll_find:
            case R.id.layout_find: {
                vm().switchPage(currentPage, findPage, new MainViewModle.PageSwitchListener() {
                    @Override
                    public void onPageFragmentReady(MainPageView page) {
                        findPage = (MainPageFragment) page;
                    }
                });
                lavNow = lavFind;
                break;
            }
            case R.id.ll_video:
            case R.id.layout_video: {
                vm().switchPage(currentPage, avclipPage, new MainViewModle.PageSwitchListener() {
                    @Override
                    public void onPageFragmentReady(MainPageView page) {
                        avclipPage = (MainPageFragment) page;
                    }
                });
                lavNow = lavVideo;
                break;
            }
            case R.id.ll_mine:
            case R.id.rl_mine: {
                vm().switchPage(currentPage, minePage, new MainViewModle.PageSwitchListener() {
                    @Override
                    public void onPageFragmentReady(MainPageView page) {
                        minePage = (MainPageFragment) page;
                    }
                });
                lavNow = lavMine;
                break;
            }
            case R.id.ll_live:
            case R.id.layout_live:
            // Any id not listed above falls to the live tab.
            default: {
                vm().switchPage(currentPage, livingPage, new MainViewModle.PageSwitchListener() {
                    @Override
                    public void onPageFragmentReady(MainPageView page) {
                        livingPage = (MainPageFragment) page;
                    }
                });
                lavNow = lavLive;
                break;
            }
        }
        // In secure mode the animation view stays hidden, as selectTab left it, and the icon stays
        // shown.
        if (lavNow != null && !AppEnviron.isSecureMode()) {
            lavNow.setVisibility(View.VISIBLE);
            // An empty asset folder means this view has not been loaded yet, so the folder and the
            // animation file are set only once per view. For example, a first tap on the find tab
            // sets the folder and find.json, and later taps go straight to looping playback.
            if (TextUtils.isEmpty(lavNow.getImageAssetsFolder())) {
                lavNow.setImageAssetsFolder("json_anim/main_tab_json/images/");
                int i = lavNow.getId();
                if(i == R.id.lav_live) {
                    lavNow.setAnimation("json_anim/main_tab_json/live.json");
                }
                if(i == R.id.lav_like) {
                    lavNow.setAnimation("json_anim/main_tab_json/like.json");
                }
                if(i == R.id.lav_mine) {
                    lavNow.setAnimation("json_anim/main_tab_json/mine.json");
                }
                if(i == R.id.lav_video) {
                    lavNow.setAnimation("json_anim/main_tab_json/video.json");
                }
                if(i == R.id.lav_find) {
                    lavNow.setAnimation("json_anim/main_tab_json/find.json");
                }
            }
            // The loop stops only when the next selectTab cancels it, and that cancel restores the
            // icon through the listener.
            lavNow.loop(true);
            lavNow.playAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The route path is added only when the intent has none, and it is set before
        // super.onCreate runs.
        if (intent != null && !intent.hasExtra("router_path")) {
            intent.putExtra("router_path", "/95xiu/activity/main");
        }
        super.onCreate(savedInstanceState);
        backLocked = true;
    }

    @Override
    protected void setStatusBarFontColor() {
        // The base class's status bar font color is used unless AppEnviron.isOfflineCapable is
        // true, in which case StatusBarDeviceChecker applies it.
        if (!AppEnviron.isOfflineCapable()) {
            super.setStatusBarFontColor();
        } else {
            StatusBarDeviceChecker.applyStatusBarFontColor(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A CountEvent goes to the default EventBus each time the activity pauses, after the base
        // onPause.
        EventBus.getDefault().post(new LiveEvent.CountEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both the address refresh and the forced-update check run on every resume, not only on
        // the first.
        LocationHelper.refreshAddress(this);
        ForceUpdateHelper.checkAndShowUpdate(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // restoreFragments reads this value back under the same key, "name", to pick the current
        // page.
        outState.putString("name", currentPage.getName());
    }

    @Override
    public void onEventLoginSuccess(Event.CodeEvent event) {
        // Only code 785 is acted on. When AppEnviron.isOverlayCurrent is true, an unchecked event
        // does nothing and a checked one acts like a tap on the mine tab; otherwise the live tab
        // is tapped whatever the checked flag holds.
        if (event.code == 785) {
            if (AppEnviron.isOverlayCurrent()) {
                if (!event.checked) {
                    return;
                }
                onClick(rlMine);
            } else {
                onClick(rlLive);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // The handler acts when there is no previous user, or when the youth-mode flag differs
        // between the previous and the target user. The new value is taken from targetUser.
        if (event != null
                && (event.currentUser == null
                || event.currentUser.isEnableYouthMode() != event.targetUser.isEnableYouthMode())) {
            onEventYouthMode(new Event.BooleanEvent(event.targetUser.isEnableYouthMode()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventYouthMode(Event.BooleanEvent event) {
        // A true event adds a fragment over rl_main_root when the field holds none. A false
        // event removes the one held in the field and clears it.
        if (event.value) {
            if (youthModeFragment != null) {
                return;
            }
            // The router builds the fragment, which is cast and added over rl_main_root rather
            // than into fl_content, so it covers the tab pages.
            youthModeFragment = (YouthModeFragment) RouteFactory.youthModeFragment(MainActivity.this).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.rl_main_root, youthModeFragment)
                    .commitAllowingStateLoss();
        } else {
            if (youthModeFragment != null) {
                // Removing the fragment and clearing the field lets a later true event add a new
                // one.
                getSupportFragmentManager().beginTransaction().remove(youthModeFragment).commitAllowingStateLoss();
                youthModeFragment = null;
            }
        }
    }

    @Override
    public void onScreenStateChanged(boolean on) {
        // Screen on and off changes reach only the living page, and only if it exists.
        if (livingPage != null) {
            livingPage.onScreenStateChanged(on);
        }
    }

    @Override
    public void showUpdateDialog(Bundle data) {
        ((UpdateDialogFragment) RouteFactory.updateDialog1Fragment().withBundle(data).navigation())
                .show(getSupportFragmentManager(), "");
    }
    @Override
    public void showExitDialog(String tag) {
        ((ExitDialog) RouteFactory.exitDialogFragment().navigation())
                .show(getSupportFragmentManager(), tag);
    }

    @Override
    public void showMessageUnreadTips(int messageCount) {
        // The same count is sent to both the living page and the mine page, each checked for null.
        if (livingPage != null) {
            livingPage.showMessageUnreadTips(messageCount);
        }
        if (minePage != null) {
            minePage.showMessageUnreadTips(messageCount);
        }
    }

    @Override
    public void showMineUnreadTips(boolean isShow) {
        if (tvNotificationTips != null) {
            // GONE rather than INVISIBLE, so a hidden tip takes no layout space.
            tvNotificationTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void switchPageContent(boolean isRemoved, MainPageView from, MainPageView to,
                                  MainPageView next, MainViewModle.PageSwitchListener nextListener) {
        // The page being left is removed, in its own transaction, only when isRemoved is true and
        // it is still attached.
        if (isRemoved && from != null && ((MainPageFragment) from).isAdded()) {
            getSupportFragmentManager().beginTransaction().remove((MainPageFragment) from).commitAllowingStateLoss();
        }
        MainPageFragment nextPage = (MainPageFragment) to;
        // The hide always applies to the currentPage field, so currentPage must be non-null here.
        // On a first visit next is added to fl_content under its name; on later visits it is only
        // shown. For example, a first tap on the like tab hides the living page and adds likePage,
        // and a return to like just shows it.
        if (!((MainPageFragment) next).isAdded()) {
            getSupportFragmentManager().beginTransaction().hide(currentPage)
                    .add(R.id.fl_content, (MainPageFragment) next, ((MainPageFragment) next).getName())
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentPage).show((MainPageFragment) next).commitAllowingStateLoss();
        }
        // From here on, getCurPage and getCurListener report next and its listener.
        currentPage = (MainPageFragment) next;
        pageListener = nextListener;
    }
}
