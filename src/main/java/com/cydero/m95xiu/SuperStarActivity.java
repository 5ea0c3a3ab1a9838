/*
 * Shows a ranking screen with two tabs, this week and last week, as ViewPager pages under a
 * MagicIndicator text tab strip. createViewModel builds the tab list, and initViews then uses it
 * for the fragment adapter and the indicator titles. So rankTabs must be filled, and vp and
 * magicIndicator bound, before initViews runs. The holder background uses the c8a78ff colour, and
 * the title bar shows white text on a transparent background.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityViewpagerWhitTypeBinding;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.fragment.SuperStarFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/95xiu/activity/superStar", name = "明星榜")
public class SuperStarActivity extends BaseMVVMAvtivity<ActivityViewpagerWhitTypeBinding, BaseViewModel<MvvmView>> {

    /**
     * Assigned by SuperStarActivity_ViewBinding, together with vp.
     */
    @BindView(R.id.tpi)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * It is null until createViewModel runs; initViews and initIndicator both read it without a
     * check.
     */
    private List<PairBean> rankTabs;

    /**
     * Titles follow rankTabs order, so tab i of the indicator labels page i of the adapter. The
     * indicator is 26dp wide in colour #DBB5FF.
     */
    private void initIndicator() {
        List<String> titles = new ArrayList<>();
        for (PairBean bean : rankTabs) {
            titles.add(bean.getLabel());
        }
        IndicatorBinder.bindTextIndicator(magicIndicator, vp, titles, new IndicatorOptions.IndicatorOptionsBuilder().setIndicatorWidth(SizeUtils.dp2px(26.0F)).setIndicatorColor(Color.parseColor("#DBB5FF")).build());
    }

    @Override
    protected ActivityViewpagerWhitTypeBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_viewpager_whit_type);
    }

    @Override
    public String getPageName() {
        return "95女神榜";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        // Each entry pairs a Chinese label with a key, "week" or "week_old". The tab list is built
        // here rather than in initViews so it exists before the pager is set up.
        rankTabs = new ArrayList<>();
        rankTabs.add(new PairBean("本周", "week"));
        rankTabs.add(new PairBean("上周", "week_old"));
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        SuperStarFragmentAdapter fragmentAdapter = new SuperStarFragmentAdapter(getSupportFragmentManager(), rankTabs);
        vp.setAdapter(fragmentAdapter);
        // Starts on the first tab.
        vp.setCurrentItem(0);
        // With the limit equal to the tab count (2), both pages stay alive and are not rebuilt
        // when switching.
        vp.setOffscreenPageLimit(rankTabs.size());
        initIndicator();
    }

    @Override
    protected void setHolderBackground() {
        // The colour is resolved through the application context from LokApp.
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.c8a78ff));
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.find_rank_6));
            titleBarView.setTitleBackgroundResource(R.color.transparent);
            titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
            titleBarView.setTitleColor(R.color.white);
        }
    }
}
