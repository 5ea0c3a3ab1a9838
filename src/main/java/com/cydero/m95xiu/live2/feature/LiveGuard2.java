/*
 * Runs the guard (knight) panel of a live room: it inflates a ViewStub on demand, binds its views
 * with ButterKnife, and fills a ViewPager and a MagicIndicator tab strip from the fragments and
 * titles held in LiveGuardViewModel. AppEnviron.isOverlayOutdated() picks the layout: three pages
 * (knight, fans group, manager) or a single knight page. setVisibleAnim shows and hides the panel
 * with animations, or opens and dismisses knightDialog when state is 36. guardInfoResult stores
 * the KnightInfo whose remaining days feed the knight page and dialog. updateGuradManagerLove
 * passes RoomData to the pages after a delay. lazyInitView must run before the adapters, fragments
 * and dialog fields are non-null.
 */
package com.cydero.m95xiu.live2.feature;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.abs.LivePkView2;
import com.cydero.m95xiu.live2.adapter.FragmentAudienceAdapter;
import com.cydero.m95xiu.live2.adapter.LiveTabLineAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.NamedCount;
import com.cydero.m95xiu.live2.data.KnightInfo;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.fragment.KnightDialogFragment2;
import com.cydero.m95xiu.live2.fragment.LiveFansGroupFragment;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.GuardView;
import com.cydero.m95xiu.live2.vm.LiveGuardViewModel;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 守护设置View
 */

public class LiveGuard2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements GuardView {

    /**
     * Optional view, so it stays null when the inflated layout lacks it; every use is
     * null-checked.
     */
    @Nullable
    @BindView(R2.id.ll_guard_container)
    protected View llContainer;
    @BindView(R2.id.live_guard_magic_indicator)
    protected MagicIndicator mMagicIndicator;
    @BindView(R2.id.live_guard_viewpager)
    protected ViewPager mViewPager;
    @Nullable
    @BindView(R2.id.tv_live_guard_title)
    protected TextView mTitleTv;
    @Nullable
    @BindView(R2.id.tv_dialog_title_content)
    protected TextView mTitleContentTv;
    /**
     * Pager adapter built in lazyInitView over guardViewModel.getFragments(), so its page order is
     * the order of the addFragment calls.
     */
    protected FragmentAudienceAdapter audienceAdapter;
    protected LiveGuardViewModel guardViewModel;


    /**
     * Tab-title adapter over guardViewModel.getGuardItems(); it is refreshed through its e()
     * method whenever counts change.
     */
    private LiveTabLineAdapter titleAdapter;
    private Fragment knightFragment;
    /**
     * The same fragment is also held strongly in knightFragment, so this weak reference stays
     * reachable while this object holds that field.
     */
    private WeakReference<Fragment> knightFragmentRef;
    /*直播骑士团对话框*/
    private KnightDialogFragment2 knightDialog;
    /**
     * Last value from guardInfoResult; while it is null, remaining days are read as 0.
     */
    private KnightInfo guardInfo;

    /**
     * guardViewModel is assigned after super() and before initViews, so it is set by the time the
     * panel builds its fragments.
     */
    public LiveGuard2(@NonNull LiveActivity act, @NonNull T binding, @Nullable View parent) {
        super(act, binding, parent);
        // guardViewModel is assigned before initViews, so it is available during that call.
        guardViewModel = act.vm().getGuardViewModel();
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {
        // With no parent view passed in, the panel has not been inflated yet, so root() is called.
        if (mParent == null) {
            root();
        }
    }

    /**
     * A ViewStub inflates only once, so this setup is meant to run a single time; mParent then
     * points at the inflated panel root.
     */
    @Override
    protected void lazyInitView() {
        ((ViewStub) mActivity.findViewById(R.id.vs_guard)).inflate();
        mParent = mActivity.findViewById(R.id.rl_live_guard);
        // Without a view model it returns after inflating but before binding, so the bound view
        // fields stay null.
        if (guardViewModel == null) return;

        // Binding must come before mMagicIndicator and mViewPager are used below.
        ButterKnife.bind(this, mParent);
        // Builds the title items that getGuardItems returns further down.
        guardViewModel.buildGuardItems();
        // In this mode three pages are added in the order knight, fans group, manager, and that
        // order sets the indexes setCurrentPage uses.
        if (AppEnviron.isOverlayOutdated()) {
            knightFragmentRef = new WeakReference<>((Fragment) RouteFactory.liveKnight2Dialog().withBoolean("isManager", false).navigation());
            knightFragment = knightFragmentRef.get();
            guardViewModel.addFragment(knightFragment);

            fansGroupFragment = (LiveFansGroupFragment) RouteFactory.fansGroupDialog().navigation();
            guardViewModel.addFragment(fansGroupFragment);

            managerFragmentRef = new WeakReference<>((Fragment) RouteFactory.liveKnight2Dialog().withBoolean("isManager", true).navigation());
            managerFragment = managerFragmentRef.get();
            guardViewModel.addFragment(managerFragment);
        } else {
            // Remaining days go to the knight page as "time"; if guardInfoResult has not run yet,
            // it is 0.
            int time = guardInfo == null ? 0 : guardInfo.getRemainingDays();
            knightFragmentRef = new WeakReference<>((Fragment) RouteFactory.liveKnightDialog().withInt("time", time).withBoolean("isManager", false).navigation());
            knightFragment = knightFragmentRef.get();
            guardViewModel.addFragment(knightFragment);

            if (null != mParent) {
                // A tap on the panel root closes it through showGuardPanel.
                mParent.setOnClickListener(v -> showGuardPanel());
            }

            if (null != llContainer) {
                // The empty listener makes the content container clickable, so taps inside it are
                // consumed and do not reach the root's close listener.
                llContainer.setOnClickListener(v -> {
                });
            }
        }

        List<NamedCount> titleList = guardViewModel.getGuardItems();
        titleAdapter = new LiveTabLineAdapter(titleList);
        titleAdapter.setHostActivity(this);

        if (null != mTitleTv) {
            mTitleTv.setVisibility(View.VISIBLE);
        }
        if (null != mTitleContentTv) {
            mTitleContentTv.setText(ResourceText.getRequestUrl(AppEnviron.isOverlayOutdated() ? R.string.anchor_info_knight : R.string.audience_detail_guard));
        }
        // The tab strip shows only with two or more titles, e.g. one title or a null list gives
        // GONE.
        if (titleList != null && titleList.size() > 1) {//条目大于1时显示头部导航
            mMagicIndicator.setVisibility(View.VISIBLE);
        } else {
            mMagicIndicator.setVisibility(View.GONE);
        }
        // Horizontal padding of 40dp on both sides in overlay-outdated mode, otherwise none.
        mMagicIndicator.setPadding(SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40.0F : 0.0F), 0, SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40.0F : 0.0F), 0);
        audienceAdapter = new FragmentAudienceAdapter((mActivity).getSupportFragmentManager(), null, guardViewModel.getFragments());
        mViewPager.setAdapter(audienceAdapter);
        // Keeps up to two pages on each side of the current one alive, so with three pages all
        // stay created while swiping.
        mViewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(titleAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        if (null != mTitleTv) {
            mTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGuardPanel();
                }
            });
        }
        // When a knight list is already present, counts are recomputed and the tab titles redrawn
        // at once.
        if (guardViewModel.hasKnightList()) {
            guardViewModel.updateKnightCount();
            titleAdapter.e();
        }
        LiveActivity liveActivity = obtainLiveActivity();
        // Without a LiveActivity it returns before creating knightDialog and before linking the
        // indicator to the pager.
        if (liveActivity == null) return;

        // The knight dialog is created ahead with the current anchor; setVisibleAnim recreates it
        // if it is still null.
        knightDialog = (KnightDialogFragment2) RouteFactory.knightDialog2().withSerializable("anchor", liveActivity.vm().getAnchor()).navigation();

        // Keeps the tab strip in step with page scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Null-safe, so it can be called before lazyInitView has built either adapter.
     */
    private void refreshAdapters() {
        if (audienceAdapter != null) {
            audienceAdapter.notifyDataSetChanged();
        }
        if (titleAdapter != null) {
            titleAdapter.e();
        }
    }

    /**
     * Despite its name, it acts as the panel's close action (taps, back press). It sets display
     * value 22 on the LiveActivity and, outside game mode, shows rl_control and btn_back again.
     */
    public void showGuardPanel() {
        if (null != mActivity && mActivity instanceof LiveActivity) {
            ((LiveActivity) mActivity).setDisplayEnum(22);
        }

        if (null != mActivity && mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame()) {
            mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the pager is bound. The index follows the order the fragments were added.
     */
    public void setCurrentPage(int page) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(page);
        }
    }

    @Override
    public void setVisibleAnim(int showType, int state, Object obj, long delay) {
        // Any running animation is cleared first, so a new show or hide does not overlap one still
        // playing.
        super.setVisibleAnim(showType, state, obj, delay);
        if (mParent != null) {
            mParent.clearAnimation();
        }
        // showType 2 shows the panel (or, with state 36, opens knightDialog instead), and showType
        // 3 hides it (or, with state 36, dismisses knightDialog). Other values only run the super
        // call and clear the animation.
        switch (showType) {
            case 2:
                LiveActivity liveActivity = obtainLiveActivity();
                if (liveActivity == null) return;
                if (state != 36) {
                    if (mParent != null) {
                        mParent.setVisibility(View.VISIBLE);

                        // Overlay-outdated mode uses a rotate animation, otherwise a plain enter
                        // animation. The listener clears the animation on the view when it ends.
                        if (AppEnviron.isOverlayOutdated()) {
                            SdkUtils.startRotateAnimation(mParent, 1.0F, 0.0F, new LiveChatHelper.ClearAnimationListener(mParent) {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    super.onAnimationEnd(animation);
                                }
                            });
                        } else {
                            SdkUtils.createAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent));
                        }

                        SlidingLayout control = getActivity().findViewById(R.id.id_drawerlayout);
                        if (control == null) return;
                        // Turns off touch interception on the drawer layout while the panel is
                        // open; both hide paths turn it back on.
                        control.setInterceptTouch(false);
                    }
                } else {
                    int time = guardInfo == null ? 0 : guardInfo.getRemainingDays();
                    // The dialog is recreated if it was never made or was cleared, so this path
                    // does not depend on lazyInitView having reached its end.
                    if (knightDialog == null) {
                        knightDialog = (KnightDialogFragment2) RouteFactory.knightDialog2().withSerializable("anchor", liveActivity.vm().getAnchor()).navigation();
                    }
                    // Arguments are set and the dialog shown only when it is not already added, so
                    // a repeated event does not show it twice.
                    if (!knightDialog.isAdded()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("time", time);
                        bundle.putSerializable("anchor", liveActivity.vm().getAnchor());
                        knightDialog.setArguments(bundle);
                        knightDialog.show(liveActivity.getSupportFragmentManager(), "");
                    }
                    // isOnShowing is checked before the panel is hidden below, so the controls
                    // come back only when the panel was actually visible.
                    if (null != mActivity && mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame() && isOnShowing()) {
                        mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
                        mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
                    }

                    // Here the panel is hidden at once, with no animation, because the dialog
                    // takes its place.
                    if (mParent.getVisibility() == View.VISIBLE) {
                        mParent.setVisibility(View.GONE);
                    }

                    SlidingLayout control = getActivity().findViewById(R.id.id_drawerlayout);
                    if (control == null) return;
                    control.setInterceptTouch(true);
                }
                break;
            case 3:
                // With state 36 only the dialog is dismissed; the panel is left as it is.
                if (state == 36) {
                    if (knightDialog != null && knightDialog.isAdded()) {
                        knightDialog.dismiss();
                    }
                    return;
                }

                // isShown also needs every ancestor to be visible, so a panel under a hidden
                // parent is treated as already gone.
                if ((mParent == null || !mParent.isShown())) return;

                if (null != mActivity && mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame() && isOnShowing()) {
                    mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
                    mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
                }

                // Visibility turns GONE only in onAnimationEnd, so the slide-out or fade plays on
                // a view that is still visible.
                if (AppEnviron.isOverlayOutdated()) {
                    SdkUtils.startTranslateAnimation(mParent, 0.0F, 1.0F, new LiveChatHelper.ClearAnimationListener(mParent) {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            super.onAnimationEnd(animation);
                            LiveGuard2.this.mParent.setVisibility(View.GONE);
                        }
                    });
                } else {
                    SdkUtils.createFadeAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            super.onAnimationEnd(animation);
                            LiveGuard2.this.mParent.setVisibility(View.GONE);
                        }
                    });
                }

                SlidingLayout control = (SlidingLayout) getActivity().findViewById(R.id.id_drawerlayout);
                if (control == null) return;
                control.setInterceptTouch(true);
                break;
        }
    }

    @Override
    public boolean isOnShowing() {
        // Checks only the panel's own visibility, unlike the isShown checks that also look at
        // ancestors.
        return null != mParent && mParent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateGuard(List<UserInfo> guards) {
    }


    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the dialog first, then the panel, and only then falls through to the base
        // handling; each step consumes the press.
        if (knightDialog != null && knightDialog.isAdded()) {
            knightDialog.dismiss();
            return true;
        }
        if (mParent != null && mParent.isShown()) {
            showGuardPanel();
            return true;
        }
        return super.onBackPressed();
    }

    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    /**
     * Runs on the main thread because it touches the tab adapter. On an anchor change, the stored
     * guard info is cleared and the tab counts are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (guardViewModel.hasGuardItems()) {
            if (guardViewModel.getGuardInfo() != null) {
                guardViewModel.getGuardInfo().clear();
            }
            guardViewModel.updateGuardCounts();
            titleAdapter.e();
        }
    }

    @Override
    public void guardInfoResult(KnightInfo guardInfo) {
        this.guardInfo = guardInfo;
        // Only a LiveKnightFragment (the page used outside overlay-outdated mode) gets the
        // remaining-days tip; a null info sends 0.
        if (knightFragment instanceof LiveKnightFragment) {
            ((LiveKnightFragment) knightFragment).updateKnightTip(guardInfo == null ? 0 : guardInfo.getRemainingDays());
        }
    }

    @Override
    public void updateGuradManagerLove(RoomData roomData) {
        // Without a view model nothing is posted.
        if (guardViewModel == null) return;

        // The work runs 300 ms later. The view model is updated first, then each page that accepts
        // RoomData, then the tab counts.
        postDelayed(new Runnable() {
            @Override
            public void run() {

                guardViewModel.setGuardInfo(roomData);

                // The knight and manager pages are forwarded the data only when they are
                // LivePkView2 instances.
                if (knightFragment instanceof LivePkView2) {
                    ((LivePkView2) knightFragment).onEvent(roomData);
                }
                if (managerFragment instanceof LivePkView2) {
                    ((LivePkView2) managerFragment).onEvent(roomData);
                }
                if (fansGroupFragment != null) {
                    fansGroupFragment.onEvent(roomData);
                }

                if (guardViewModel.hasGuardItems()) {
                    guardViewModel.updateGuardCounts();
                    titleAdapter.e();
                }
            }
        }, 300L);
    }

    /**
     * These three are set only in the overlay-outdated branch of lazyInitView and stay null
     * otherwise, which is why the delayed update checks them.
     */
    private Fragment managerFragment;
    private WeakReference<Fragment> managerFragmentRef;
    private LiveFansGroupFragment fansGroupFragment;

}
