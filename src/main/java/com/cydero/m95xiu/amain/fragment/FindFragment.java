/*
 * Hosts a swipeable set of discovery pages (ranking boards, a family ranking and a fallback game
 * page) under a scaling tab indicator, with a drop-down menu button above them. The view model
 * supplies the tab titles, and the pager adapter routes each title to a page built through
 * RouteFactory. The adapter records the page the pager reports as primary in currentFragment, and
 * refresh, hide/show, menu picks and getCurrentFragment are all forwarded to that page when it has
 * the right type. setMenu stores the menu list, updates the button and tab colours, and drops the
 * cached popup when the list size changes; the next button click then rebuilds it.
 */
package com.cydero.m95xiu.amain.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.FindMenuAdapter2;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.amain.vm.FindMainPageViewModleV2;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.bean.ListPageBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.MenuView;
import com.cydero.m95xiu.fragment.MainPageFragment;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(
        name = "发现",
        path = "/95xiu/fragment/find"
)
public class FindFragment extends MainPageFragment<ViewDataBinding, FindMainPageViewModleV2> implements View.OnClickListener, MenuPageView, FindMenuAdapter2.ItemClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.doby_statusbar_title_holder_id)
    View titleHolder;
    @BindView(R.id.ly_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tpi)
    MagicIndicator tpi;
    @BindView(R.id.btn_menu)
    Button btnMenu;
    @BindView(R.id.vp_find)
    ViewPager viewPager;

    /**
     * The page the pager last reported as primary, kept as Object and type-checked with instanceof
     * before every use; it stays null until the first setPrimaryItem call.
     */
    private Object currentFragment;
    /**
     * The list from the last setMenu call; the popup list is built from it and onItemClick indexes
     * into it.
     */
    private List<PairBean> menuItems;
    private FindMenuAdapter2<PairBean> menuAdapter;
    /**
     * Built lazily on the first menu click and cached; setMenu sets it to null when the item count
     * changes so that the next click rebuilds it.
     */
    private DobyPopupWindow menuPopup;

    /**
     * Needs viewPager and the view model's titles ready, so it is only called from
     * onBindingCreated after the pager adapter is set; the line height is 64dp when the account is
     * locked and 60dp otherwise.
     */
    private void initIndicator() {
        IndicatorOptions options = new IndicatorOptions.IndicatorOptionsBuilder()
                .setSelectedColor(getResources().getColor(R.color.main_tpi_normal_color))
                .setNormalColor(getResources().getColor(R.color.main_tpi_select_color))
                .setIndicatorColor(Color.TRANSPARENT)
                .setLineHeight(SizeUtils.dp2px(AppEnviron.isAccountLocked() ? 64.0F : 60.0F))
                .setTextSize(15)
                .setSelectedTextSize(22)
                .setIndicatorStart(0)
                .setIndicatorHeight(20)
                .setIndicatorWidth(4)
                .setDynamicWidth(true)
                .setSmoothMode(false)
                .build();
        // Tapping the already selected tab refreshes the current page
        IndicatorBinder.bindScaleIndicator(tpi.getContext(), tpi, viewPager, vm().getTitles(), options, (v, t, r) -> {
            if (viewPager != null && viewPager.getCurrentItem() == t) refresh();
            return false;
        });
    }

    /**
     * The count argument is the normal (unselected) title colour and size is the selected one;
     * nothing happens until the indicator view is bound.
     */
    private void setTabColors(int count, int size) {
        MagicIndicator mi = this.tpi;
        if (mi == null) {
            return;
        }
        // Titles coloured for a dark header (a light picked colour: the ranking boards, Mars) stand on a dark one.
        appBarLayout.setBackgroundColor(Color.luminance(size) > 0.5f ? Color.BLACK : Color.TRANSPARENT);
        // Assumes the indicator's navigator is a CommonNavigator, as set up by IndicatorBinder in
        // initIndicator; any other navigator type throws ClassCastException here.
        CommonNavigator navigator = (CommonNavigator) mi.getNavigator();
        LinearLayout linearLayout = navigator.getTitleContainer();
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            View v = linearLayout.getChildAt(i);
            // Only title children of this exact type are recoloured; any other child in the
            // container is skipped.
            if (v instanceof net.lucode.hackware.magicindicator.g.d.e.e) {
                net.lucode.hackware.magicindicator.g.d.e.e titleView = (net.lucode.hackware.magicindicator.g.d.e.e) v;
                titleView.setNormalColor(count);
                titleView.setSelectedColor(size);
                // Also sets the current text colour directly: the selected colour for the pager's
                // current item and the normal colour for every other title.
                titleView.setTextColor(i == viewPager.getCurrentItem() ? size : count);
            }
        }
    }

    @Override
    protected CommonFragment getCurrentFragment() {
        // Returns null before the first page is set as primary, or when the current page is not a
        // CommonFragment.
        return currentFragment instanceof CommonFragment ? (CommonFragment) currentFragment : null;
    }

    @Override
    public MainPageFragment getMainPageFragment() {
        return (MainPageFragment) MainViewModle.getFindFragment();
    }

    @Override
    public String getPageName() {
        return vm().getTabName();
    }

    @Override
    public boolean isPageVisible() {
        // Also counts as visible when the agreement state differs from isRecordAgreed, or when
        // LocationHelper.isAddressChanged(addr) returns true.
        return super.isPageVisible() || UserManager.getInstance().getProtocol().isAgreed() != isRecordAgreed || LocationHelper.isAddressChanged(addr);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false; the caller places the root view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        // Keeps two pages on each side of the current one alive, so the route-built fragments are
        // not recreated on nearby swipes.
        viewPager.setOffscreenPageLimit(2);
        // The adapter is set before initIndicator runs, so the pager already has its pages when it
        // is handed to IndicatorBinder.
        viewPager.setAdapter(new FindPagerAdapter(getActivity(), getChildFragmentManager()));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {

            // One Rect is reused for every offset callback rather than allocated on each scroll
            // frame.
            private final Rect bounds = new Rect();

            // Clips the app bar so that only its bottom 44dp plus the collapsed offset is drawn
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                bounds.left = 0;
                bounds.right = appBarLayout.getWidth();
                bounds.bottom = appBarLayout.getHeight();
                // Example: height 200, SizeUtils.dp2px(44.0F) returning 132, offset 0 gives top 68, so 132
                // rows are drawn. At offset -50, top is 118 and only 82 rows are drawn.
                bounds.top = bounds.bottom - SizeUtils.dp2px(44.0F) - verticalOffset;
                appBarLayout.setClipBounds(bounds);
            }
        });
        initIndicator();
        StatusBarUtils.apply(getContext(), statusBar);
        StatusBarUtils.apply(getContext(), titleHolder);
    }

    /**
     * Reached through the Butter Knife click binding and through View.OnClickListener, so the id
     * is checked before anything is done.
     */
    @Override
    @OnClick(R.id.btn_menu)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_menu) {
            // A popup is built only if none is cached and there is at least one item; with a null
            // or empty list and no cached popup, nothing is shown.
            if (menuPopup == null && menuItems != null && menuItems.size() > 0) {
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ranking_menu, null);
                ListView listView = (ListView) contentView.findViewById(R.id.lv_options);
                menuAdapter = new FindMenuAdapter2<>(getContext(), menuItems);
                menuAdapter.setListener(this);
                listView.setAdapter(menuAdapter);
                menuPopup = LiveUtils.createContentPopup(contentView);
            } else if (menuAdapter != null) {
                menuAdapter.setItems(menuItems);
                menuAdapter.notifyDataSetChanged();
            }
            // The popup is shown 100 ms later, and the runnable checks it again because setMenu
            // may have cleared it in the meantime.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (menuPopup != null) {
                        // Places the popup's left edge SizeUtils.dp2px(150.0F) left of the button's right
                        // edge, SizeUtils.dp2px(5.0F) below the button.
                        menuPopup.showAsDropDown(btnMenu, btnMenu.getMeasuredWidth() - SizeUtils.dp2px(150.0F), SizeUtils.dp2px(5.0F));
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child pages do not get this call on their own, so it is forwarded to the current page
        // when it is a BaseMVVMFragment.
        if (currentFragment instanceof BaseMVVMFragment) {
            ((BaseMVVMFragment) currentFragment).onHiddenChanged(hidden);
        }
    }

    /**
     * Example: with three items, picking position 1 calls setMenu with the same list, so the
     * button shows that item's label, the popup is dismissed but kept (3 equals 3), and the tab
     * colours go back to the defaults because pageBean is null.
     */
    @Override
    public void onItemClick(int position) {
        if (menuItems != null) {
            setMenu(menuItems, menuItems.get(position), null);
        }
        if (currentFragment instanceof MenuView) {
            ((MenuView) currentFragment).showMenuItem(menuItems.get(position));
        }
    }

    /**
     * Returns true only when the current page is an MvvmView that was told to refresh; otherwise
     * there is nothing to refresh and it returns false.
     */
    @Override
    public boolean refresh() {
        if (currentFragment instanceof MvvmView) {
            ((MvvmView) currentFragment).refresh();
            return true;
        }
        return false;
    }

    @Override
    public void setMenu(@Nullable List<PairBean> items, @Nullable PairBean selectMenuItem, @Nullable ListPageBean pageBean) {
        LogUtils.logDebug("setUserVisibleHint ============> FindFragment:setMenu:" + (items == null));
        int size2;
        // Any open popup is dismissed first; it is thrown away only if the old and new item counts
        // differ, with a null list counting as 0.
        if (menuPopup != null) {
            menuPopup.dismiss();
            int size1 = menuItems == null ? 0 : menuItems.size();
            size2 = items == null ? 0 : items.size();
            if (size1 != size2) {
                menuPopup = null;
            }
        }
        menuItems = items;
        // The button is hidden unless both a list and a selected item are given, and its text is
        // the selected item's label.
        if (items == null || selectMenuItem == null) {
            btnMenu.setVisibility(View.GONE);
        } else {
            btnMenu.setVisibility(View.VISIBLE);
            btnMenu.setText(selectMenuItem.getLabel());
        }
        // The page bean's getPageNo and getPageSize are used as the normal and selected tab
        // colours, getLoaded as the button background resource and getLimit as its text colour.
        if (pageBean != null) {
            setTabColors(pageBean.getPageNo(), pageBean.getPageSize());
            if (btnMenu != null) {
                btnMenu.setBackgroundResource(pageBean.getLoaded());
                btnMenu.setTextColor(pageBean.getLimit());
            }
        } else {
            // The default selected colour 0xff333333 has a luminance far below 0.5, so the app bar
            // stays transparent.
            setTabColors(0xff666666, 0xff333333);
        }
    }

    @Override
    public void showMessageUnreadTips(int unreadCount) {

    }

    @Override
    protected FindMainPageViewModleV2 createViewModel() {
        // The fragment passes itself to the view model as its view.
        return new FindMainPageViewModleV2(this);
    }

    /**
     * An inner class, so it reads the outer fragment's view model and writes its currentFragment;
     * there is one page per view-model title.
     */
    private class FindPagerAdapter extends FragmentPagerAdapterX {

        private FindPagerAdapter(Activity activity, FragmentManager fm) {
            super(activity, fm);
        }

        @Override
        public int getCount() {
            return vm().getTitles().size();
        }

        @Override
        public Fragment getItem(int position) {
            // The uppercased title from getPageTitle is compared exactly with three string
            // resources; a title that matches none of them, including "" from a failed lookup,
            // gets the game page.
            String title = getPageTitle(position).toString();
            RouteBuilder routeBuilder;
            if (getString(R.string.find_title_ranking).equals(title)) {
                routeBuilder = RouteFactory.findRankingFragment();
            } else if (getString(R.string.find_rank_mars).equals(title)) {
                routeBuilder = RouteFactory.findMarsRankingFragment();
            } else if (getString(R.string.find_title_other).equals(title)) {
                Bundle bundle = new Bundle();
                // Both flags travel to the family ranking page as route extras.
                bundle.putBoolean("param_no_tile", true);
                bundle.putBoolean("param_show_title", true);
                routeBuilder = RouteFactory.familyRankFragment().withExtras(bundle);
            } else {
                routeBuilder = RouteFactory.findGameFragment();
            }
            return ((Fragment) routeBuilder.navigate());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence ret = "";
            try {
                // Any failure in the lookup, such as a position out of range or a null title, is
                // printed and yields "".
                ret = vm().getTitles().get(position).toUpperCase();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the page before super runs, so currentFragment always matches the pager's
            // latest primary item.
            currentFragment = object;
            super.setPrimaryItem(container, position, object);
        }
    }
}
