/*
 * Hosts the family ranking screen: a pager with a daily-prestige tab and a total-prestige tab, a
 * title bar whose buttons depend on the layout and on routing flags, and a family control popup.
 * ARouter fills isPureArange and showTitle, onCreate may force isPureArange on, and
 * onBindingCreated then lays out the bars, attaches the pager adapter once and binds the tab
 * indicator. Tapping the selected tab and calling refresh both reach the pager's primary page,
 * which also serves as the current fragment.
 */
package com.cydero.m95xiu.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.widget.DobyPopupWindow;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.m95xiu.FamilyActivity;
import com.cydero.m95xiu.adapter.FamilyRankAdapter;
import com.cydero.m95xiu.adapter.PopFamilyControlAdapter;
import com.cydero.m95xiu.amain.view.page.MenuPageView;
import com.cydero.m95xiu.application.LokApp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/95xiu/fragment/familyRank", name = "帮会排行")
public class FamilyRankFragment extends BaseMVVMFragment<ViewDataBinding, BaseFragmentViewModel> implements MvvmHost, View.OnClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.title_bar)
    View titleBar;

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.iv_about)
    View iv_about;
    @BindView(R.id.iv_menu)
    View iv_menu;
    @BindView(R.id.ll_bar)
    LinearLayout ll_bar;
    @BindView(R.id.tpi)
    MagicIndicator mMagicIndicator;
    DobyPopupWindow popupWindow;
    /**
     * Passed on to the popup's list adapter; onCreate also turns it on when the fragment sits in a
     * FamilyActivity.
     */
    @Autowired(name = "param_no_tile")
    boolean isPureArange;
    /**
     * When on, the status bar and title bar views are sized and shown in onBindingCreated;
     * otherwise they keep the layout's visibility.
     */
    @Autowired(name = "param_show_title")
    boolean showTitle;
    private FamilyRankAdapter adapter;


    @Override
    protected BaseFragmentViewModel createViewModel() {
        return BaseFragmentViewModel.create(this);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_family_rank, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        if (showTitle) {
            StatusBarUtils.setStatusBarView(getContext(), statusBar);
            statusBar.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    /**
     * Returns without changes if the fragment has no view yet.
     */
    private void setupViews() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        // Layouts that contain rl_title show a back button and the family control button and hide
        // the menu icon; other layouts show the menu icon instead.
        View rlTitle = rootView.findViewById(R.id.rl_title);
        if (rlTitle != null) {
            rlTitle.setVisibility(View.VISIBLE);
            View tvBack = rootView.findViewById(R.id.tv_back);
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setOnClickListener(this);
            rootView.findViewById(R.id.iv_family_control).setOnClickListener(this);
            iv_menu.setVisibility(View.GONE);
        } else {
            iv_menu.setVisibility(View.VISIBLE);
        }
        // The about icon is hidden while the account is locked.
        iv_about.setVisibility(AppEnviron.isAccountLocked() ? View.GONE : View.VISIBLE);
        // Both the bar and the indicator are forced to 35dp high in pixels for the current screen
        // density.
        ViewGroup.LayoutParams lp = ll_bar.getLayoutParams();
        lp.height = SizeUtils.dp2px(35f);
        ll_bar.setLayoutParams(lp);
        if (AppEnviron.isOverlayOutdated()) {
            ll_bar.setBackgroundResource(R.drawable.nav_title_white_and_bottom_divider_dbdbdb);
        }

        ViewGroup.LayoutParams layoutParams = mMagicIndicator.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(35f);
        mMagicIndicator.setLayoutParams(layoutParams);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.family_pop_day_prestige));
        titles.add(getString(R.string.family_pop_total_prestige));
        // The binding, and so this pager, outlives the view: its adapter is kept, so the pages its saved state names stay.
        if (adapter == null) vp.setAdapter(adapter = new FamilyRankAdapter(getChildFragmentManager(), titles));
        iv_about.setOnClickListener(this);
        iv_menu.setOnClickListener(this);
        IndicatorOptions indicatorOptions = new IndicatorOptions.IndicatorOptionsBuilder()
                .setSelectedColor(Color.parseColor("#999999"))
                .setNormalColor(Color.parseColor("#000000"))
                .setTextSize(14)
                .setIndicatorHeight(50)
                .build();
        // Tapping the already selected tab refreshes the current page
        IndicatorBinder.bindIndicatorWithContextListener(mMagicIndicator, vp, titles, indicatorOptions, (v, position, pagerTitles) -> {
            if (vp != null && vp.getCurrentItem() == position) {
                refresh();
            }
            return false;
        });
    }

    @Override
    protected CommonFragment getCurrentFragment() {
        return adapter != null && adapter.getPrimaryItem() instanceof CommonFragment ? (CommonFragment) adapter.getPrimaryItem() : null;
    }

    @Override
    public void onPause3() {
        super.onPause3();
        if (getParentFragment() instanceof MenuPageView) {
            ((MenuPageView) getParentFragment()).setMenu(null, null, null);
        }
    }

    /**
     * Builds a new popup on each call and drops it below the anchor view; the transparent
     * background together with outside touch lets taps outside close it.
     */
    private void showControlPopup(View anchor) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_family_control,
                null);
        ((FrameLayout) contentView.findViewById(R.id.fl_parent)).setOnClickListener(this);

        ListView lvPop = (ListView) contentView.findViewById(R.id.lv_pop);

        // This local list adapter is separate from the pager adapter field of the same name.
        PopFamilyControlAdapter adapter = new PopFamilyControlAdapter(getContext(), isPureArange);
        lvPop.setAdapter(adapter);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        popupWindow = new DobyPopupWindow(contentView, -1, -2);
        adapter.setPopupWindow(popupWindow);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.getContentView().setClickable(true);
        // The back key closes an open popup and is consumed; other keys pass through.
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public String getPageName() {
        return "帮会排行Fragment";
    }

    @Override
    public void onClick(View v) {
        // The iv_menu case has no break, so after its own check it runs into the iv_family_control
        // branch; both open the control popup only when none is showing.
        switch (v.getId()) {
            case R.id.iv_menu:
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
            case R.id.iv_family_control:
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
                showControlPopup(v);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.fl_parent:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // Records the tap event, then opens a page from the web_url and web_title values in
            // the bundle through LiveHelper.
            case R.id.iv_about:
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_family");
                Bundle param = new Bundle();
                param.putString("web_url", "https://api.{domain}/web/active.php?id=107");
                param.putString("web_title", getString(R.string.family_pop_about));
                LiveHelper.openPage(getContext(), param);
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A true value from routing is kept; a false one becomes true only inside FamilyActivity.
        if (!isPureArange) {
            isPureArange = getContext() instanceof FamilyActivity;
        }
    }

    /**
     * Delegates to the visible page when it is an MvvmView and reports true; with no adapter or
     * another page type it reports false.
     */
    @Override
    public boolean refresh() {
        if (adapter != null && adapter.getPrimaryItem() instanceof MvvmView) {
            ((MvvmView) adapter.getPrimaryItem()).refresh();
            return true;
        }
        return false;
    }
}
