/*
 * Shows a tab strip over a ViewPager of hall pages whose tab list comes from the view model. The
 * adapter is built from vm().getTabs() once the binding exists, and the tab layout and a page
 * listener are wired to it. currentPosition is shared state: each page selection updates it,
 * getUnreadCount reports it, onTabClick receives it and it picks the start page. A routed index
 * overrides it once. refresh and getCurrentFragment both act on the page the adapter reports as
 * current. Selecting certain tabs may reactivate the anchor dispatcher or ask for location access.
 */
package com.cydero.m95xiu.amain.fragment;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentLiveMainTypeAllBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.ViewDebugUtils;
import com.google.android.material.tabs.TabLayout;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.adapter.MainViewPagerAdapter;
import com.cydero.m95xiu.amain.view.page.UnreadCountView;
import com.cydero.m95xiu.amain.vm.MainTypeHallViewModle;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.WrapTabLayout;

import java.util.List;

@Route(name = "大厅", path = "/95xiu/fragment/liveMainTypeHall")
public class LiveMainTypeHallFragment extends BaseMVVMFragment<FragmentLiveMainTypeAllBinding, MainTypeHallViewModle> implements UnreadCountView {
    /**
     * Null until onBindingCreated runs, which is why refresh and getCurrentFragment check it
     * first.
     */
    private MainViewPagerAdapter pagerAdapter;
    /**
     * Assigned by LiveMainTypeHallFragment_ViewBinding from the view with id vp_live_main.
     */
    @BindView(8244)
    ViewPager viewPager;
    /**
     * Assigned by LiveMainTypeHallFragment_ViewBinding from the view with id
     * fragment_live_main_type_all_tl.
     */
    @BindView(6055)
    WrapTabLayout tabLayout;

    @Override
    public String getPageName() {
        return "大厅fragment";
    }

    /**
     * Index of the last selected page; starts at 0, so the first tab opens unless a routed index
     * or an earlier selection changes it.
     */
    private int currentPosition = 0;
    /**
     * 当前选中Tab的位置
     */
    @Override
    public int getUnreadCount() {
        return currentPosition;
    }

    @Override
    public boolean refresh() {
        // Forwards the refresh only when the current page implements MvvmView; with no adapter or
        // another page type nothing happens, and true is returned either way.
        BaseFragment baseFragment = null;
        if(pagerAdapter!=null){
            baseFragment = pagerAdapter.getCurrentFragment();
        }
        if(baseFragment instanceof MvvmView){
            ((MvvmView) baseFragment).refresh();
        }
        return true;
    }

    @Override
    protected MainTypeHallViewModle createViewModel() {
        return new MainTypeHallViewModle(this);
    }

    @Override
    protected BaseFragment getCurrentFragment() {
        // Returns null before onBindingCreated has created the adapter.
        if(pagerAdapter!=null){
            return pagerAdapter.getCurrentFragment();
        }
        return null;
    }

    @Override
    protected FragmentLiveMainTypeAllBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so nothing is attached to a container
        // here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_main_type_all, null, false);
    }



    @Override
    protected void onBindingCreated(FragmentLiveMainTypeAllBinding binding) {
        super.onBindingCreated(binding);
        // The same tab list is indexed again in onTabReselected and sizes the offscreen limit
        // below.
        pagerAdapter = new MainViewPagerAdapter(this.getChildFragmentManager(), vm().getTabs());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Only a tap on the already selected tab reaches the view model. It passes the
            // previous currentPosition, the tapped position and that tab's entry; ordinary
            // selection changes are handled by the page listener instead.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                vm().onTabClick(rootView,currentPosition,tab.getPosition(),vm().getTabs().get(tab.getPosition()));
            }
        });
        // Links tabs to pages, so tab titles come from the adapter and selecting a tab switches
        // the page.
        tabLayout.setupWithViewPager(viewPager);
        if (ShareData.getInstance().getHomeGray() > 0) {//首页置灰
            // Saturation 0 draws the tab strip in greyscale whenever the stored home-gray value is
            // positive.
            ViewDebugUtils.setViewSaturation(tabLayout, 0);
        }
        // The view model is added before the fragment's own listener, so it is notified of each
        // page change first.
        viewPager.addOnPageChangeListener(vm());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before anything else, so a refresh triggered below and getUnreadCount
                // both see the new page.
                currentPosition = position;
                TitleBean titleBean = vm().getTab(position);
                // For a trial account with the anchor dispatcher paused, only landing on the tab
                // with title id 23 makes it active again; other tabs leave it paused.
                if(AppEnviron.isTrialAccount()&& AnchorDispatcher.getInstance().isPaused()){
                    if(titleBean!=null&&titleBean.getTitleId()==23){
                        AnchorDispatcher.getInstance().setActive(true);
                    }
                }
                if(titleBean!=null){


                    // Opening the tab with title ID 14 may ask for location access, gated by
                    // LocationHelper.hasLocationPermission(). In either branch, a grant refreshes the current page and a denial
                    // adds nothing to the default handling.
                    if(titleBean.getTitleId()==14){
                        if(!LocationHelper.hasLocationPermission()){
                            // The branch only chooses how the request is made: quietly on a
                            // special channel, otherwise through LiveUtils' prompt.
                            if(DeviceInfo.isSpecialChannel()){
                                PermissionHelper.requestLocationQuietly(getContext(), new PermissionHelper.PermissionCallback(){
                                    @Override
                                    public void onDenied(Context context, @Nullable List<String> grantedList, @NonNull List<String> deniedList, @Nullable List<String> foreverDeniedList) {
                                        super.onDenied(context, grantedList, deniedList, foreverDeniedList);
                                    }

                                    @Override
                                    public void onGranted(Context context, List<String> permissions) {
                                        super.onGranted(context, permissions);
                                        // LiveMainTypeHallFragment.this targets the fragment, not
                                        // the anonymous callback object.
                                        LiveMainTypeHallFragment.this.refresh();
                                    }
                                });
                            }else{
                                LiveUtils.checkAndShowPrompt(getContext(), new PermissionHelper.PermissionCallback(){
                                    @Override
                                    public void onDenied(Context context, @Nullable List<String> grantedList, @NonNull List<String> deniedList, @Nullable List<String> foreverDeniedList) {
                                        super.onDenied(context, grantedList, deniedList, foreverDeniedList);
                                    }

                                    @Override
                                    public void onGranted(Context context, List<String> permissions) {
                                        super.onGranted(context, permissions);
                                        LiveMainTypeHallFragment.this.refresh();
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A routed index, when in range, is used once as the position to open on.
        if(index>0&&pagerAdapter.getCount()>index){
            // Example: index 2 with 5 pages sets currentPosition to 2 and clears index, so a later
            // rebinding keeps the user's last page instead of reapplying 2. An index of 0 or 5
            // leaves currentPosition alone.
            currentPosition = index;
            index = 0;
        }
        // Skips the jump when currentPosition is past the tab count, for instance after the tab
        // list shrinks; with no tabs no page is set.
        if(pagerAdapter.getCount()>currentPosition){
            viewPager.setCurrentItem(currentPosition);
        }
        // Keeps pages alive up to a cap of 10: 14 tabs give a limit of 10, and 3 tabs give 3.
        viewPager.setOffscreenPageLimit(Math.min(vm().getTabs().size(), 10));
    }

    /**
     * Filled from the "index" argument by the ARouter injector; reset to 0 once onBindingCreated
     * has applied it.
     */
    @Autowired(name = "index")
    int index;
}
