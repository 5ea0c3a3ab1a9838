/*
 * Shows the gift contribution ranking of a live room as three pages (current, one week and one
 * month) in a ViewPager with a MagicIndicator tab strip. Ranking data arrives through onEvent as a
 * list with one entry per page. It is handed only to pages whose index is in pendingPositions, and
 * that set is then cleared. All pages start pending, an anchor change clears every mark, and each
 * ranking refresh event marks one page again, so the next onEvent reaches only the pages that
 * asked for it.
 */
package com.cydero.m95xiu.live2.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentLiveFansContributionBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.live2.abs.LiveEventListener;
import com.cydero.m95xiu.live2.abs.LiveEventView;
import com.cydero.m95xiu.live2.adapter.LiveFansContributionPageAdapter;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LiveFansContributionViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "手机直播礼物榜单", path = "/baselive/dialog/liveFansContribution")
public class LiveFansContributionFrgment2 extends BaseMVVMRecyclerViewFragment<AudienceUser, FragmentLiveFansContributionBinding, LiveFansContributionViewModel> implements LiveEventView {

    @BindView(R2.id.fragment_live_fans_contribution_mi)
    MagicIndicator magicIndicator;
    @BindView(R2.id.fragment_live_fans_contribution_vp)
    ViewPager viewPager;
    /**
     * The order of the tab titles sets each page's index, which onEvent also uses as the index
     * into the ranking list.
     */
    private ArrayList<String> titles;
    private LiveFansContributionPageAdapter pagerAdapter;

    /**
     * Indices of pages still waiting for ranking data. Duplicates are harmless, since only
     * membership is checked.
     */
    private List<Integer> pendingPositions = new ArrayList<>();

    @Override
    public String getPageName() {
        return "手机直播礼物榜单";
    }

    @Override
    protected LiveFansContributionViewModel createViewModel() {
        return new LiveFansContributionViewModel(this);
    }

    @Override
    protected FragmentLiveFansContributionBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_fans_contribution, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLiveFansContributionBinding viewBinding) {
        super.onBindingCreated(viewBinding);

        titles = new ArrayList<>();
        titles.add(getString(R.string.live_fans_ranking_current));
        titles.add(getString(R.string.live_fans_ranking_a_week));
        titles.add(getString(R.string.live_fans_ranking_a_month));

        pagerAdapter = new LiveFansContributionPageAdapter(getChildFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the two other pages, so all three stay alive while the user swipes.
        viewPager.setOffscreenPageLimit(3);

        // Chooses one of two tab styles by AppEnviron.isOverlayOutdated(). The second style has
        // its own colors and sizes, plus a white indicator and smooth mode.
        IndicatorOptions options = AppEnviron.isOverlayOutdated()
                ? new IndicatorOptions.IndicatorOptionsBuilder().setAdjustMode(false).setGravity(0).setNormalColor(Color.parseColor("#999999")).setSelectedColor(Color.parseColor("#000000")).setTextSize(14).setLineHeight(SizeUtils.dp2px(120.0F)).setLineWidth(SizeUtils.dp2px(40.0F)).setIndicatorGap(2).setIndicatorHeight(SizeUtils.dp2px(30.0F)).setTabPadding(SizeUtils.dp2px(60.0F)).build()
                : new IndicatorOptions.IndicatorOptionsBuilder().setAdjustMode(false).setGravity(0).setNormalColor(Color.parseColor("#6E73B3")).setSelectedColor(Color.parseColor("#3E4166")).setTextSize(14).setLineHeight(SizeUtils.dp2px(86.0F)).setLineWidth(SizeUtils.dp2px(30.0F)).setIndicatorGap(2).setIndicatorHeight(SizeUtils.dp2px(30.0F)).setTabPadding(SizeUtils.dp2px(82.0F)).setIndicatorColor(Color.WHITE).setSmoothMode(true).build();
        IndicatorBinder.bindIndicatorWithContext(getContext(), magicIndicator, viewPager, titles, options, null);

        // Every page starts pending, so pendingPositions becomes [0, 1, 2] and the first onEvent
        // fills all three pages.
        for (int i = 0; i < titles.size(); i++) {
            pendingPositions.add(i);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading state is passed on only when the refresh layout exists.
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().j(loading);
        }
    }


    @Override
    public void onEvent(List<AudienceRank> ranks) {
        // Page i gets ranks.get(i) when the list is non-empty, and null when it is null or empty.
        // A non-empty list therefore needs at least one entry per tab, here three, or get throws.
        for (int i = 0; i < titles.size(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            // A page is skipped if it is not pending or its fragment does not implement
            // LiveEventListener.
            if (pendingPositions.contains(i) && fragment instanceof LiveEventListener) {
                boolean hasRank = ObjectUtils.isNotEmpty(ranks);
                ((LiveEventListener)fragment).onEvent(hasRank ? ranks.get(i) : null);
            }
        }
        // Each pending mark is used by one onEvent call only, including marks for pages that were
        // skipped.
        pendingPositions.clear();
    }

    /**
     * Priority 1 puts this ahead of default-priority subscribers in the same thread mode. After an
     * anchor change, no page takes ranking data until a refresh event marks it.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        pendingPositions.clear();
    }

    /**
     * Runs on the posting thread, which is the default thread mode. event.count is used as a page
     * index; for example, a count of 1 marks the second (week) tab, so the next onEvent updates
     * only that page.
     */
    @Subscribe
    public void onEventLiveFansRankingRefresh(LiveEvents.ValueEvent event) {
        pendingPositions.add(event.count);
    }
}
