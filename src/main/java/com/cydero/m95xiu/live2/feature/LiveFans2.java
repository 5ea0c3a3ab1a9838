/*
 * Runs the fans-ranking panel of a live room. On first use the panel layout is inflated from a
 * ViewStub. A ViewPager then holds the fragment from RouteFactory.liveFansContributionDialog()
 * and, when the host has a LiveViewModel, a week-ranking fragment, with a MagicIndicator tab strip
 * bound to the pager. setVisibleAnim shows the panel (anim 2) or hides it (anim 3), using
 * animations chosen by AppEnviron.isOverlayOutdated(), and switches the drawer's touch
 * interception off while the panel is shown and back on when it hides. Title clicks and back
 * presses call restoreLiveControls, and so do outer-area clicks in overlay-current mode.
 * updateFansCharts hands new ranking data to the current fragment 300 ms later.
 */
package com.cydero.m95xiu.live2.feature;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ImageButton;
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
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.abs.LiveEventView;
import com.cydero.m95xiu.live2.adapter.FragmentAudienceAdapter;
import com.cydero.m95xiu.live2.adapter.LiveTabAdapter;
import com.cydero.m95xiu.live2.adapter.LiveTabLineAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.fragment.WeekRankingFragment;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.FansChartsView;
import com.cydero.m95xiu.live2.vm.LiveFansViewModel;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 粉丝榜
 */
public class LiveFans2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements FansChartsView {
    /**
     * The optional views may be missing from the inflated layout and then stay null, so every use
     * of them below is null-checked.
     */
    @Nullable
    @BindView(R.id.tv_live_fans_title)
    protected TextView mTitleTv;
    @Nullable
    @BindView(R.id.tv_dialog_title_content)
    protected TextView mTitleContentTv;
    @Nullable
    @BindView(R.id.ll_fans_container)
    protected View llContainer;
    @Nullable
    @BindView(R.id.ib_dialog_tips)
    protected ImageButton mTitleTipsIb;

    /**
     * The pager and indicator are required by the binding, yet they stay null until lazyInitView
     * binds them, which is why selectPage checks mViewPager.
     */
    @BindView(R.id.live_fans_viewpager)
    protected ViewPager mViewPager;

    @BindView(R.id.live_fans_magic_indicator)
    protected MagicIndicator mMagicIndicator;

    /**
     * This is adapter and fragment state filled in by lazyInitView, and it is null before then;
     * currentFragment is the page that updateFansCharts and the show animation talk to.
     */
    protected FragmentAudienceAdapter audienceAdapter;
    protected Fragment currentFragment;
    protected LiveTabAdapter titleAdapter;
    protected WeekRankingFragment weekRankingFragment;

    /**
     * The host is held weakly so this panel does not keep it reachable by itself, and every use
     * checks get() for null first.
     */
    protected WeakReference<LiveActivity> activityRef;
    private LiveFansViewModel viewModel;

    /**
     * The host reference and the view model are stored before initViews, so anything it starts can
     * already use them.
     */
    public LiveFans2(@NonNull LiveActivity host, @NonNull T mainView, @Nullable View parent) {
        super(host, mainView, parent);
        this.activityRef = new WeakReference<>(host);
        this.viewModel = host.vm().getFansViewModel();
        initViews(mainView);
    }

    protected void restoreLiveControls() {
        if (mActivity instanceof LiveActivity) {
            ((LiveActivity) mActivity).setDisplayEnum(22);
        }
        if (mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame()) {
            mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
            mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index is a ViewPager page, and the call is ignored until lazyInitView has bound the
     * pager.
     */
    public void selectPage(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T mainView) {
        // mParent stays null until the ViewStub is inflated, so root() is only reached while the
        // panel does not exist yet.
        if (mParent == null) {
            root();
        }
    }

    @Override
    public boolean isOnShowing() {
        // This is false before inflation, and it checks only the panel's own visibility, unlike
        // View.isShown, which also needs every ancestor to be visible.
        return mParent != null && mParent.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void lazyInitView() {
        final LiveActivity activity = activityRef.get();
        // If the host activity has been collected, nothing is inflated.
        if (activity == null) return;
        ViewStub viewStub = (ViewStub) mActivity.findViewById(R.id.vs_fans);
        // inflate removes the stub from the hierarchy, so this path must run only once per
        // activity.
        viewStub.inflate();
        mParent = mActivity.findViewById(R.id.rl_live_fans);

        currentFragment = (Fragment) RouteFactory.liveFansContributionDialog().navigation();
        // Without a view model the panel stays inflated but gets no tabs, adapters, bindings or
        // listeners.
        if (viewModel == null) return;
        viewModel.addTabFragment(currentFragment);

        //周榜对象
        LiveViewModel liveViewModel = activity.vm();
        if (liveViewModel != null) {
            // The week-ranking fragment receives the anchor id under "anchor_id" and is only
            // created when the host has a LiveViewModel.
            weekRankingFragment = (WeekRankingFragment)
                    RouteFactory.weekRankingDialog().withInt("anchor_id", liveViewModel.getAnchor3().getAnchorId()).navigation();
            viewModel.addWeekRankingTab(weekRankingFragment);
        }

        // The tab titles and the pager pages both come from the view model's lists, which keeps
        // the two adapters in step.
        titleAdapter = new LiveTabLineAdapter(viewModel.getItems());
        titleAdapter.setHostActivity(this);
        viewModel.setTitle(ResourceText.getRequestUrl(R.string.anchor_info_rank));
        // Binding has to follow the stub inflation, since every bound view lives under mParent.
        ButterKnife.bind(this, mParent);
        if (AppEnviron.isOverlayCurrent()) {
            if (mParent != null)
                mParent.setOnClickListener(v -> restoreLiveControls());
            // The empty listener makes the inner container clickable so it consumes taps, which
            // means only taps outside it reach mParent's restore handler.
            if (llContainer != null) llContainer.setOnClickListener(v -> {
                // 拦截点击事件
            });
        }
        if (mTitleTv != null) mTitleTv.setVisibility(View.VISIBLE);
        if (mTitleContentTv != null) mTitleContentTv.setText(viewModel.getTitle());
        // The horizontal padding is 40 dp on each side when isOverlayOutdated is true and 6 dp
        // otherwise, and the same flag also turns on the navigator's adjust mode below.
        mMagicIndicator.setPadding(SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40.0F : 6.0F), 0, SizeUtils.dp2px(AppEnviron.isOverlayOutdated() ? 40.0F : 6.0F), 0);

        audienceAdapter = new FragmentAudienceAdapter(mActivity
                .getSupportFragmentManager(), null, viewModel.getFragments());
        mViewPager.setAdapter(audienceAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(AppEnviron.isOverlayOutdated());
        commonNavigator.setAdapter(titleAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        //点击标题栏 恢复直播界面
        if (null != mTitleTv) {
            mTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restoreLiveControls();
                }
            });
        }
        // Keeping as many offscreen pages as there are tabs keeps every tab fragment alive while
        // the user swipes.
        mViewPager.setOffscreenPageLimit(viewModel.getItemCount());
        // This makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        final LiveConfig liveConfig = LiveConfig.getInstance();
        // This labelled block breaks out when the entrance config, the room list info or the tips
        // button is missing, and the tips button then keeps its layout state.
        veil:
        {
            final LiveEntranceConfig liveEntranceConfig;
            liveEntranceConfig = liveConfig.getEntranceConfig();
            if (liveEntranceConfig == null) break veil;
            final LiveEntranceConfig.RoomListInfo roomInfo = liveEntranceConfig.getRoomList();
            if (roomInfo == null) break veil;
            if (mTitleTipsIb == null) break veil;
            mTitleTipsIb.setVisibility(roomInfo.isShowTips() ? View.VISIBLE : View.GONE);
            // The tips button opens a web page whose address is the room list's jump URL, passed
            // under "web_url".
            mTitleTipsIb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", roomInfo.getJumpUrl());
                    RouteFactory.webLoadActivity(getContext()).withBundle(bundle).navigation();
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        //拦截返回事件,恢复直播界面
        if (mParent != null && mParent.isShown()) {
            restoreLiveControls();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void setVisibleAnim(int anim, int direct, Object callback, long delay) {
        // Because && binds tighter than ||, this returns early for a show (2) while the panel is
        // already showing or a hide (3) while it is already hidden, so repeated calls do not
        // restart the animation. Any other anim value still reaches super and then matches no case
        // below.
        if ((anim == 2) && isOnShowing()
                || (anim == 3) && !isOnShowing()) {
            return;
        }
        super.setVisibleAnim(anim, direct, callback, delay);
        if (mParent != null) {
            // This stops any running show or hide animation before the new one starts.
            mParent.clearAnimation();
        }

        final LiveActivity activity = activityRef.get();
        if (activity == null) return;
        switch (anim) {
            case 2:
                if (mParent != null) {
                    if (weekRankingFragment != null) {
                        // The week-ranking data is refreshed every time the panel is shown.
                        weekRankingFragment.onUpdateData();
                    }
                    // The panel becomes visible before its animation starts, so the animation is
                    // drawn.
                    mParent.setVisibility(View.VISIBLE);
                    if (AppEnviron.isOverlayOutdated()) {
                        // In overlay-outdated mode the panel rotates from 1 to 0, and only the
                        // other branch refreshes a recycler-view fragment when its animation ends.
                        SdkUtils.startRotateAnimation(mParent, 1.0F, 0.0F, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                            }
                        });
                    } else {
                        SdkUtils.createAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                if (currentFragment instanceof BaseMVVMRecyclerViewFragment) {
                                    ((BaseMVVMRecyclerViewFragment) currentFragment).refresh();
                                }
                            }

                        });
                    }
                    // While the panel is shown the drawer stops intercepting touches, so the
                    // panel's pages receive them, and the hide branch turns interception back on.
                    SlidingLayout slidingLayout = (SlidingLayout) getActivity().findViewById(R.id.id_drawerlayout);
                    if (slidingLayout != null) {
                        slidingLayout.setInterceptTouch(false);
                    }
                    if (currentFragment instanceof LiveEventView) {
                        // The loading state is set off only when the room data is loaded and no
                        // refresh is running; in every other case it is set on.
                        if (activity.vm().isDataLoaded() && !activity.vm().isDataRefreshing()) {
                            ((LiveEventView) currentFragment).setLoading(false);
                        } else {
                            ((LiveEventView) currentFragment).setLoading(true);
                        }
                    }
                }
                break;
            case 3:
                // isShown also requires every ancestor to be visible, so a panel inside a hidden
                // container is not animated out.
                if (mParent != null && mParent.isShown()) {
                    if (mActivity instanceof LiveActivity && !((LiveActivity) mActivity).isGame()
                            && isOnShowing()) {
                        mActivity.findViewById(R.id.rl_control).setVisibility(View.VISIBLE);
                        mActivity.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
                    }
                    if (AppEnviron.isOverlayOutdated()) {
                        // The panel is set GONE only when the animation ends, so it stays visible
                        // while it slides or fades out, and isOnShowing keeps returning true until
                        // then.
                        SdkUtils.startTranslateAnimation(mParent, 0.0F, 1.0F, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                mParent.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        SdkUtils.createFadeAnimation(mParent, new LiveChatHelper.ClearAnimationListener(mParent) {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                super.onAnimationEnd(animation);
                                mParent.setVisibility(View.GONE);
                            }
                        });
                    }

                    SlidingLayout slidingLayout = (SlidingLayout) getActivity().findViewById(R.id.id_drawerlayout);
                    if (slidingLayout != null) {
                        slidingLayout.setInterceptTouch(true);
                    }
                }
                break;
        }
    }

    /**
     * 粉丝榜
     * @param list 粉丝榜列表
     */
    @Override
    public void updateFansCharts(List<AudienceRank> list) {
        // The update is delivered 300 ms after this call.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only a current fragment that implements LiveEventView receives the list, and any
                // other fragment leaves it unused.
                if (currentFragment instanceof LiveEventView) {
                    ((LiveEventView) currentFragment).onEvent(list);
                }
                if (titleAdapter != null) {
                    titleAdapter.e();
                }
            }
        }, 300L);
    }
}
