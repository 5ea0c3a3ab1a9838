/*
 * Hosts message pages in a ViewPager under a MagicIndicator tab strip, with titles from the view
 * model. The adapter's setPrimaryItem records the visible page in currentFragment, which
 * getCurrentFragment and refresh act on. The page listener tracks currentPage, so tapping the tab
 * already selected refreshes that page. setupIndicator runs after the adapter is attached and
 * picks colour, text size and margins from the share and pay flags.
 */
package com.cydero.m95xiu.amain.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMessageBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.widget.indicator.OnPageRefreshListener;
import com.cydero.library.dobyfunction.base.BaseFragment;
import com.cydero.library.dobyfunction.base.FragmentPagerAdapterX;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.amain.view.page.ChildPageView;
import com.cydero.m95xiu.amain.vm.MainViewModle;
import com.cydero.m95xiu.amain.vm.MessageMainPageViewModle;
import com.cydero.m95xiu.fragment.MainPageFragment;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 消息页面
 */
@Route(name = "消息",path = "/95xiu/fragment/message")
public class MessageFragment extends MainPageFragment<FragmentMessageBinding, MessageMainPageViewModle> implements ChildPageView {

    @BindView(8243)
    ViewPager viewPager;
    /**
     * Declared as View but cast to MagicIndicator in setupIndicator, so the bound view must be
     * one.
     */
    @BindView(7512)
    View tpi;
    TitlesPagerAdapter titlesAdapter;
    /**
     * Set by the adapter's setPrimaryItem; null until the pager shows a page, and refresh then
     * does nothing.
     */
    private BaseFragment currentFragment;
    /**
     * Selected page index for tabClickListener; starts at 0 and only onPageSelected changes it.
     */
    private int currentPage = 0;

    @Override
    protected MessageMainPageViewModle createViewModel() {
        return new MessageMainPageViewModle(this);
    }

    @Override
    protected BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    protected FragmentMessageBinding createBinding(LayoutInflater inflater) {
        FragmentMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false);
        return binding;
    }


    OnPageRefreshListener tabClickListener = new OnPageRefreshListener() {
        @Override
        public boolean onPageRefresh(View v, int position, String title) {
            // A tap on another tab does nothing here, and false is returned in every case.
            if (position == currentPage) {// 已经选择该Page
                refresh();
            }
            return false;
        }
    };

    private void setupIndicator(View v) {
        // Share enabled takes precedence over pay enabled. Each keeps text size 19 with its own
        // indicator colour; with neither, the first colour stays and the text drops to 17.
        int textSize = 19;
        String color = "#fed428";
        if (AppEnviron.isShareEnabled()) {
            color = "#973BFF";
        } else if (AppEnviron.isPayEnabled()) {
            color = "#FFFD7573";
        } else {
            textSize = 17;
        }
        // The indicator starts at the view model's current index, with a fixed height of 50 and
        // smooth mode on.
        IndicatorOptions options = new IndicatorOptions
               .IndicatorOptionsBuilder()
               .setSelectedColor(getResources().getColor(R.color.main_tpi_normal_color))
               .setNormalColor(getResources().getColor(R.color.main_tpi_select_color)).setIndicatorColor(Color.parseColor(color))
               .setTextSize(textSize).setIndicatorStart(vm().getCurrentIndex())
               .setIndicatorHeight(50).setSmoothMode(true)
               .build();
        // With share or pay enabled, the strip is inset 35dp on each side and bound as an offset
        // indicator; otherwise it is bound without the inset. The cast needs tpi's parent to be a
        // FrameLayout.
        if (AppEnviron.isShareEnabled() || AppEnviron.isPayEnabled()) {
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) tpi.getLayoutParams();
                layoutParams.setMargins(SizeUtils.dp2px(35), 0, SizeUtils.dp2px(35), 0);
                tpi.setLayoutParams(layoutParams);
                IndicatorBinder.bindOffsetIndicatorWithListener((MagicIndicator) tpi,viewPager,vm().getTitles(),options,tabClickListener);
        } else {
            IndicatorBinder.bindIndicatorWithContextListener((MagicIndicator) tpi,viewPager,vm().getTitles(),options,tabClickListener);
        }


    }

    @Override
    protected void onBindingCreated(FragmentMessageBinding binding) {
        // The same title list feeds the indicator, so tab count and page count agree.
        titlesAdapter = new TitlesPagerAdapter(getActivity(), getChildFragmentManager(), vm().getTitles());
        viewPager.setAdapter(titlesAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores only the index; currentFragment is updated separately by setPrimaryItem.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the adapter is attached, since the indicator binds to the pager.
        setupIndicator(rootView);
    }

    /**
     * 关联主页面
     */
    @Override
    public MainPageFragment getMainPageFragment() {
        // Looked up from MainViewModle rather than taken from this instance.
        return (MainPageFragment) MainViewModle.getMessageFragment();
    }

    @Override
    public String getPageName() {
        return vm().getPageTitle();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message_back:
                finish();
                break;
        }
    }

    /**
     * 刷新页面
     */
    @Override
    public boolean refresh() {
        // Delegates only when the visible page implements MvvmView; returns true either way.
        if (currentFragment instanceof MvvmView) {
            ((MvvmView) currentFragment).refresh();
        }
        return true;
    }

    @Override
    public void showMessageUnreadTips(int count) {

    }


    /**
     * Page count follows the title list, or 0 when it is null; the view model builds each page
     * when the pager asks for it.
     */
    private class TitlesPagerAdapter extends FragmentPagerAdapterX {

        private List<String> titles;

        TitlesPagerAdapter(Activity context, FragmentManager fm, List<String> data) {
            super(context, fm);
            titles = data;
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 is the main page; position 0 and every position from 2 on get a friend
            // page built with its own index.
            if (0 == position) {
                return (Fragment) vm().buildFriendPage(position);
            } else if (1 == position) {
                return (Fragment) vm().buildMainPage(position);
            }
            return (Fragment) vm().buildFriendPage(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are upper-cased with the default locale.
            return titles.get(position).toUpperCase();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Calls super first, then records the page the pager made primary; a page that is not
            // a BaseFragment leaves the previous value in place.
            super.setPrimaryItem(container, position, object);
            if (object instanceof BaseFragment) {
                currentFragment = (BaseFragment) object;
            }
        }
    }
}
