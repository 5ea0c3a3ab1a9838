/*
 * Hosts a tabbed pager for one Mars ranking kind, picked by the injected type: wealth, star or
 * popular. onViewCreated links the tab layout to the pager, installs a TabPagerAdapter carrying
 * that type, and picks the tab indicator drawable for it. The adapter builds four child fragments,
 * one per period, each routed with its period code as the chartsType argument. The same type
 * therefore decides both the indicator and which fragment class every tab loads.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 火星会榜单
 */
@Route(name = "火星榜", path = "/95xiu/fragment/marsRanking")
public class MarsRankingFragment extends BaseFragment {

    /**
     * 火星财富
     */
    public static final int TYPE_WEALTH = 1;
    /**
     * 火星明星
     */
    public static final int TYPE_STAR = 2;
    /**
     * 火星人气
     */
    public static final int TYPE_POPULAR = 3;

    /**
     * Must be TYPE_WEALTH, TYPE_STAR or TYPE_POPULAR; any other value makes onViewCreated and
     * TabPagerAdapter.getItem throw IllegalArgumentException.
     */
    @Autowired(name = "mars_type")
    int type;

    @BindView(R.id.tl_mars_ranking)
    WrapTabLayout tlMarsRanking;
    @BindView(R.id.vp_mars_ranking)
    ViewPager vpMarsRanking;

    @Override
    public String getPageName() {
        return "火星榜";
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the layout's top view are not applied.
        return inflater.inflate(R.layout.fragment_mars_ranking, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tlMarsRanking.setupWithViewPager(vpMarsRanking);
        // Children come from getChildFragmentManager, so they are held within this fragment's
        // lifecycle.
        vpMarsRanking.setAdapter(new TabPagerAdapter(getActivity(), getChildFragmentManager(), type));

        // The type is checked only after the adapter is set, so an invalid type still throws
        // IllegalArgumentException during view creation.
        switch (type) {
            case TYPE_WEALTH:
                tlMarsRanking.setSelectedTabIndicator(R.drawable.bg_mars_wealth_tab_indicator);
                break;
            case TYPE_STAR:
                tlMarsRanking.setSelectedTabIndicator(R.drawable.bg_mars_star_tab_indicator);
                break;
            case TYPE_POPULAR:
                tlMarsRanking.setSelectedTabIndicator(R.drawable.bg_mars_popular_tab_indicator);
                break;
            default:
                throw new IllegalArgumentException("Illegal mars ranking type = " + type);
        }
    }

    private static class TabPagerAdapter extends FragmentPagerAdapterX {

        /**
         * Static and filled once, shared by every adapter; the order here is the tab order.
         */
        private static final List<PairBean> TABS = new ArrayList<>();

        static {
            TABS.add(new PairBean("日榜", "day"));
            TABS.add(new PairBean("周榜", "week"));
            TABS.add(new PairBean("月榜", "month"));
            TABS.add(new PairBean("超榜", "super"));
        }

        private final int rankingType;

        private TabPagerAdapter(Activity activity, FragmentManager fm, int rankingType) {
            super(activity, fm);
            this.rankingType = rankingType;
        }

        @Override
        public int getCount() {
            return TABS.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            RouteBuilder router;
            // Repeats the type check from onViewCreated, because the adapter works from its own
            // copy of the type in rankingType.
            switch (rankingType) {
                case TYPE_WEALTH:
                    router = RouteFactory.marsRankingWealthFragment();
                    break;
                case TYPE_STAR:
                    router = RouteFactory.marsRankingStarFragment();
                    break;
                case TYPE_POPULAR:
                    router = RouteFactory.marsRankingPopularFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Illegal mars ranking type = " + rankingType);
            }
            // Example: position 1 with TYPE_STAR routes to the star fragment with chartsType week,
            // which that fragment's pickDefaultOption turns into its starting chart.
            return (Fragment) router.withString("chartsType", TABS.get(position).getCode()).navigate();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Labels come from the same list as the codes, so each title and its chart stay paired
            // by index.
            return TABS.get(position).getLabel();
        }
    }
}
