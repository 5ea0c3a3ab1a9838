/*
 * Hosts the Like page: a tab strip tied to a ViewPager whose pages come from
 * LikeMainPageViewModle, one per entry in titles. initViews builds the title list, adding the
 * line-chat tab only when LivingTabManager enables that feature, and the pager adapter maps each
 * title back to a view-model page. The adapter records the page currently shown, which
 * getCurrentPage and refresh use, so reselecting the current tab or tapping the title refreshes
 * that page. initViews reads the bound view fields, so they must be set before onBindingCreated
 * runs it.
 */
package com.cydero.m95xiu.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.amain.view.page.DynamicPageView;
import com.cydero.m95xiu.amain.vm.LikeMainPageViewModle;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.LivingTabManager;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 喜欢Fragment
 */

@Route(path = "/95xiu/fragment/like", name = "喜欢")
public class LikeFragment extends MainPageFragment<ViewDataBinding, LikeMainPageViewModle> implements DynamicPageView, View.OnClickListener {

    /**
     * These five fields are set from the layout by LikeFragment_ViewBinding and set to null again
     * by its unbind.
     */
    @BindView(R.id.fragment_like_tl)
    WrapTabLayout tabLayout;
    @BindView(R.id.vp_like)
    ViewPager viewPager;
    @BindView(R.id.tv_like_title)
    TextView tv_like_title;
    @BindView(R.id.v_find)
    View v_find;
    @BindView(R.id.doby_statusbar_title_holder_id)
    View doby_statusbar_title_holder_id;

    /**
     * Tab titles in display order; getCount, getItem and getPageTitle all index into this list, so
     * its order decides which page sits at each position.
     */
    private List<String> titles;
    /**
     * Created in initViews and null until then, which getCurrentPage and refresh check for.
     */
    TabPagerAdapter pagerAdapter;

    private void initViews(View mView) {
        StatusBarUtils.fitStatusBarHolder(getContext(), doby_statusbar_title_holder_id);
        titles = new ArrayList<>();

        // With line chat enabled the order is attention, line chat, guard, fans group, manager,
        // last seen (six tabs); without it there are five and every later tab moves left by one.
        titles.add(getString(R.string.like_my_attention));

        if (LivingTabManager.getInstance().isFeatureEnabled()) {
            titles.add(getString(R.string.like_my_line_chat));
        }

        titles.add(getString(R.string.like_my_guard));
        titles.add(getString(R.string.like_my_fans_group));
        titles.add(getString(R.string.like_my_manager));
        titles.add(getString(R.string.like_my_last_see));


        viewPager.setAdapter(pagerAdapter = new TabPagerAdapter(getActivity(), getChildFragmentManager()));
        // The offscreen limit equals the tab count, for example 6 with line chat on, so every page
        // is kept alive while off screen.
        viewPager.setOffscreenPageLimit(titles.size());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both selecting and reselecting a tab report its position to the view model.
                if (titles != null) {
                    getViewModel().trackTabClick(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (titles != null) {
                    getViewModel().trackTabClick(tab.getPosition());
                }
                // Only a reselect of the tab the pager already shows refreshes that page.
                if (viewPager != null && viewPager.getCurrentItem() == tab.getPosition()) {
                    refresh();
                }
            }
        });
        // Runs after the adapter is set, so the tabs take their texts from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // In the Lele flavor the title, status bar holder and find view are hidden, yet the title
        // still gets the click listener below.
        if (FlavorConfig.getInstance().isLele()) {
            tv_like_title.setVisibility(View.GONE);
            doby_statusbar_title_holder_id.setVisibility(View.GONE);
            v_find.setVisibility(View.GONE);
        }
        tv_like_title.setOnClickListener(this);
    }

    @Override
    public String getPageName() {
        return "喜欢";
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_like, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        initViews(rootView);
    }

    /**
     * Reads the fragment's titles list directly and keeps no page list of its own; each page is
     * asked from the view model.
     */
    class TabPagerAdapter extends FragmentPagerAdapterX {
        private BaseFragment currentFragment;

        public TabPagerAdapter(Activity activity, FragmentManager fm) {
            super(activity, fm);
        }

        /**
         * The page the pager last made primary; null until setPrimaryItem first receives a
         * BaseFragment.
         */
        public BaseFragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public int getCount() {
            return (titles == null) ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The title at this position is compared with each string resource as written. A
            // title that matches none falls back to the last-seen page.
            String title = (titles != null && position >= 0 && position < titles.size()) ? titles.get(position) : "";
            Fragment fragment = null;
            if (getString(R.string.like_my_attention).equals(title)) {
                fragment = (Fragment) getViewModel().getAttentionPage();
            } else if (getString(R.string.like_my_line_chat).equals(title)) {
                fragment = (Fragment) getViewModel().getLinePage();
            } else if (getString(R.string.like_my_guard).equals(title)) {
                fragment = (Fragment) getViewModel().getGuardPage();
            } else if (getString(R.string.like_my_fans_group).equals(title)) {
                fragment = (Fragment) getViewModel().getFansGroupPage();
            } else if (getString(R.string.like_my_manager).equals(title)) {
                fragment = (Fragment) getViewModel().getManagerPage();
            } else if (getString(R.string.like_my_last_see).equals(title)) {
                fragment = (Fragment) getViewModel().getLastSeenPage();
            }
            if (fragment == null) {
                //未匹配到标题时使用最近观看页
                fragment = (Fragment) getViewModel().getLastSeenPage();
            }
            return fragment;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Only BaseFragment pages are recorded; any other object leaves the previous current
            // page in place.
            if (object instanceof BaseFragment) {
                currentFragment = (BaseFragment) object;
            }
        }

        @Override
        @NonNull
        public CharSequence getPageTitle(int position) {
            // A null list or an out-of-range position is caught and yields an empty title instead
            // of throwing.
            try {
                return titles.get(position).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    @Override
    public void showMessageUnreadTips(int count) {

    }

    @Override
    protected LikeMainPageViewModle createViewModel() {
        return new LikeMainPageViewModle(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_like_title) {
            refresh();
        }
    }

    /**
     * Null before initViews has created the adapter, and also before any page has become primary.
     */
    @Override
    protected CommonFragment getCurrentPage() {
        return pagerAdapter == null ? null : pagerAdapter.getCurrentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the dialog can appear again each time while the notification
        // check is still unset.
        if (!LibraryConfig.isNotificationChecked()) {
            LiveUtils.showCommonDialog(getContext());
        }
    }

    @Override
    public boolean refresh() {//点击tab当前页面的刷新
        // Returns true only when the current page implements MvvmView and was told to refresh;
        // otherwise false, including before any page became current.
        if (pagerAdapter != null) {
            BaseFragment baseFragment = pagerAdapter.getCurrentFragment();
            if (baseFragment instanceof MvvmView) {
                ((MvvmView) baseFragment).refresh();
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the base class's null with the like fragment held by MainViewModle, which
     * getMainFragment returns while the page counts as visible.
     */
    @Override
    public MainPageFragment getMainPageFragment() {
        return (MainPageFragment) MainViewModle.getLikeFragment();
    }
}
