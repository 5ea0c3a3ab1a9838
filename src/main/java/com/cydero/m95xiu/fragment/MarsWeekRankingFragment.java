/*
 * Shows a two-tab weekly ranking, with a button that switches all tabs between this week and last
 * week. showingThisWeek picks one of two PairBean periods, and onViewCreated passes it to a
 * WeekPagerAdapter. Each click flips the flag, relabels the button and pushes the new period to
 * the adapter. The adapter writes the period code into each new child's bundle and also sends it
 * via showMenuItem to the primary page. Pages therefore get the current period both when built and
 * when shown.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 周星瑰榜
 */
@Route(name = "火星周星榜", path = "/95xiu/fragment/marsRankingWeek")
public class MarsWeekRankingFragment extends BaseFragment {

    @BindView(R.id.tl_mars_ranking)
    WrapTabLayout tlMarsRanking;
    @BindView(R.id.vp_mars_ranking)
    ViewPager vpMarsRanking;
    @BindView(R.id.btn_mars_ranking_switch)
    TextView tvMarsRankingSwitch;

    /**
     * Starts true, so the first screen shows this week and the button reads its label.
     */
    private boolean showingThisWeek = true;
    /**
     * The codes week_old and week are what children receive as time_passage.
     */
    private final PairBean lastWeek = new PairBean("上周", "week_old");
    private final PairBean thisWeek = new PairBean("本周", "week");
    /**
     * Null until onViewCreated, hence the null check in onClick.
     */
    private WeekPagerAdapter pagerAdapter;

    @Override
    public String getPageName() {
        return "火星周星榜";
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mars_week_ranking, null);
    }

    @OnClick(R.id.btn_mars_ranking_switch)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_mars_ranking_switch:
                // Example: starting from true, one click gives false, labels the button with the
                // last-week label and sends week_old to the adapter.
                showingThisWeek = !showingThisWeek;
                tvMarsRankingSwitch.setText((showingThisWeek ? thisWeek : lastWeek).getLabel());
                if (pagerAdapter != null) {
                    pagerAdapter.updateTimeRange(showingThisWeek ? thisWeek : lastWeek);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tlMarsRanking.setupWithViewPager(vpMarsRanking);
        // Assigned inline so onClick can reach the same adapter the pager uses.
        vpMarsRanking.setAdapter(pagerAdapter = new WeekPagerAdapter(
                getActivity(), getChildFragmentManager(), showingThisWeek ? thisWeek : lastWeek));
        tvMarsRankingSwitch.setText((showingThisWeek ? thisWeek : lastWeek).getLabel());
    }

    private static class WeekPagerAdapter extends FragmentPagerAdapterX {

        private static final List<String> TITLES = new ArrayList<>();

        static {
            TITLES.add("明星");
            TITLES.add("富豪");
        }

        @NonNull
        private PairBean timeRange;
        /**
         * The primary page if it implements GenericMenuView, else null; set in setPrimaryItem.
         */
        private GenericMenuView<?> currentFragment;

        private WeekPagerAdapter(Activity activity, FragmentManager fm, @NonNull PairBean timeRange) {
            super(activity, fm);
            this.timeRange = timeRange;
        }

        private void updateTimeRange(@NonNull PairBean timeRange) {
            this.timeRange = timeRange;
            // Only the primary page is told at once. Other pages get the new range in
            // setPrimaryItem when they become primary, and pages built later get it in getItem.
            if (currentFragment != null) {
                currentFragment.showMenuItem(timeRange);
            }
        }

        @Override
        public int getCount() {
            return TITLES.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Both tabs route to the same fragment; isAnchor is true for position 0 and false for
            // 1, which tells them apart, and both carry the current period code.
            switch (position) {
                case 0:
                    bundle.putBoolean("isAnchor", true);
                    bundle.putString("time_passage", timeRange.getCode());
                    break;
                case 1:
                    bundle.putBoolean("isAnchor", false);
                    bundle.putString("time_passage", timeRange.getCode());
                    break;
            }
            return (Fragment) RouteFactory.marsRankingWeekStarFragment().withExtras(bundle).navigate();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Every call re-sends timeRange, so a page that becomes primary after a switch catches
            // up.
            if (object instanceof GenericMenuView) {
                currentFragment = (GenericMenuView<?>) object;
                currentFragment.showMenuItem(timeRange);
            } else {
                currentFragment = null;
            }
        }
    }
}
