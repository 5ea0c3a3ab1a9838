/*
 * Builds ranking tabs from the rank items of FindRankingViewModel. Each item supplies a tab title
 * and a drawable resource id, and that id chooses which page route to open. The pager adapter
 * records the page currently shown in primaryPage. refresh, showMenuItem and getCurrentFragment
 * all act on that page, and each does nothing or returns null before the first page is recorded.
 * Menu state from setMenu is cached and forwarded right away to a parent MenuPageView and to a
 * host Context that is a MenuListener. onPause3 sends the cached state to both again.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentFindRankingBinding;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.m95xiu.amain.view.page.MenuListener;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.view.WrapTabLayout;
import com.cydero.m95xiu.vm.FindRankingViewModel;

import java.util.List;

@Route(path = "/95xiu/fragment/findRanking", name = "榜单")
public class FindRankingFragment
    extends BaseMVVMFragment<FragmentFindRankingBinding, FindRankingViewModel>
    implements MenuView {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tl_ranking)
    TabLayout tlRanking;
    @BindView(R.id.vp_ranking)
    ViewPager viewPager;

    @Override
    protected CommonFragment getCurrentFragment() {
        // Returns null until the adapter has recorded a page, and also when the current page is
        // not a CommonFragment.
        if (primaryPage instanceof CommonFragment) return (CommonFragment) primaryPage;
        return null;
    }

    @Override
    public String getPageName() {
        // The title comes from the view model rather than from a resource.
        return vm().getTitle();
    }

    @Override
    public void showMenuItem(@NonNull PairBean item) {
        // The selection is cached even when the current page cannot show it, so onPause3 can send
        // it to the menu hosts later.
        menuSelected = item;
        if (primaryPage instanceof GenericMenuView) {
            ((GenericMenuView) primaryPage).showMenuItem(item);
        }
    }

    @Override
    public void onPause3() {
        super.onPause3();
        // The logged value is true while no menu list has reached setMenu.
        LogUtils.logDebug("setUserVisibleHint ============> FindRankingFragment:" + (menuList == null));
        // The cached menu is sent to each target only when that target implements the matching
        // interface. A fragment with neither kind of parent or host sends nothing.
        if (getParentFragment() instanceof MenuPageView) {
            ((MenuPageView) getParentFragment()).setMenu(menuList, menuSelected, menuOptions);
        }
        if (getContext() instanceof MenuListener) {
            ((MenuListener) getContext()).setMenu(menuList, menuSelected, menuOptions);
        }
    }

    @Override
    public boolean refresh() {
        // 代理刷新动作
        if (primaryPage instanceof MvvmHost) {
            ((MvvmHost) primaryPage).refresh();
            // Returns true when the current page handled the refresh. Returns false before any
            // page is recorded or when the page is not an MvvmHost.
            return true;
        }
        return false;
    }

    @Override
    public void setMenu(@Nullable List<PairBean> results, @Nullable PairBean selected, @Nullable ListPageBean options) {
        LogUtils.logDebug("setUserVisibleHint ============> FindRankingFragment:setMenu");
        menuList = results;
        menuSelected = selected;
        menuOptions = options;
        // Only a WrapTabLayout takes these options: isHasNext drives tab selection, and getTotal
        // and getPages are passed as the normal and selected text colours of
        // TabLayout.setTabTextColors(int, int).
        if (tlRanking instanceof WrapTabLayout && options != null) {
            ((WrapTabLayout) tlRanking).setTabSelected(options.isHasNext());
            tlRanking.setTabTextColors(options.getTotal(), options.getPages());
        }
        // The menu is forwarded at once here, and onPause3 sends the cached copy again later.
        if (getParentFragment() instanceof MenuPageView) {
            ((MenuPageView) getParentFragment()).setMenu(results, selected, options);
        }
        if (getContext() instanceof MenuListener) {
            ((MenuListener) getContext()).setMenu(results, selected, options);
        }
    }

    @Override
    protected FindRankingViewModel createViewModel() {
        return new FindRankingViewModel(this);
    }

    @Override
    protected FragmentFindRankingBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_ranking, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentFindRankingBinding binding) {
        StatusBarUtils.setStatusBarHeight(getContext(), statusBar);
        // Here base class setup runs before the pager and tabs are configured.
        super.onBindingCreated(binding);

        // The Context is cast to Activity, so this fragment must be hosted directly by an
        // Activity.
        viewPager.setAdapter(new RankingPagerAdapter((Activity) getContext(), getChildFragmentManager()));
        // setupWithViewPager creates the tabs from the adapter's getPageTitle results, one tab per
        // page.
        tlRanking.setupWithViewPager(viewPager);
        // 再次点击当前标签时刷新该页
        tlRanking.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again refreshes it only while the pager shows that same
                // position. The null check covers the view field after unbind has cleared it.
                if (null != viewPager && viewPager.getCurrentItem() == tab.getPosition()) {
                    FindRankingFragment.this.refresh();
                }
            }
        });
    }

    /**
     * This adapter is an inner class, not static, because it reads vm() and writes primaryPage on
     * the fragment.
     */
    private class RankingPagerAdapter extends FragmentPagerAdapterX {
        private RankingPagerAdapter(Activity activity, FragmentManager fm) {
            super(activity, fm);
        }

        @Override
        public int getCount() {
            // Count, titles and routes all index the same rank item list, so changing that list
            // changes every one of them together.
            return vm().getRankItems().size();
        }

        @Override
        public Fragment getItem(int position) {
            // The item's count field holds a drawable resource id that is used as the page key.
            // For example, find_week_gift_selector opens the week star page with isAnchor true,
            // find_week_rich_selector opens the same route with isAnchor false, and any unknown id
            // falls back to the wealth page.
            int res = vm().getRankItems().get(position).getCount();
            RouteBuilder builder;
            if (res == R.drawable.find_start_selector) {
                builder = RouteFactory.rankingStarFragment();
            } else if (res == R.drawable.find_wealth_selector) {
                builder = RouteFactory.rankingWealthFragment();
            } else if (res == R.drawable.find_popular_selector) {
                builder = RouteFactory.rankingPopularFragment();
            } else if (res == R.drawable.find_family_top20_selector) {
                builder = RouteFactory.rankingFamilyFragment();
            } else if (res == R.drawable.find_week_gift_selector) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAnchor", true);
                builder = RouteFactory.chartsWeekStarFragment().withExtras(bundle);
            } else if (res == R.drawable.find_week_rich_selector) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAnchor", false);
                builder = RouteFactory.chartsWeekStarFragment().withExtras(bundle);
            } else if (res == R.drawable.find_knight_selector) {
                // 骑士
                builder = RouteFactory.rankingKnightFragment();
            } else if (res == R.drawable.find_super_star_selector) {
                builder = RouteFactory.rankingGoddessFragment();
            } else {
                // 默认打开财富
                builder = RouteFactory.rankingWealthFragment();
            }
            // The object from navigate() is cast to Fragment, so every route above must produce a
            // Fragment.
            return (Fragment) builder.navigate();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Recorded before super so refresh and showMenuItem target the page now shown.
            primaryPage = object;
            super.setPrimaryItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title at each position is the name of the same rank item that chose the
            // page.
            return vm().getRankItems().get(position).getName();
        }
    }

    /**
     * Stays null until setPrimaryItem runs for the first time, and then always holds the page the
     * pager reports as current.
     */
    private Object primaryPage;
    /**
     * These menu fields are written by setMenu, and menuSelected is also written by showMenuItem.
     * onPause3 reads all three to publish them again.
     */
    private List<PairBean> menuList;
    private PairBean menuSelected;
    private ListPageBean menuOptions;
}
