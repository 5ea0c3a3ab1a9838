/*
 * Shows the wealth ranking as four swipeable pages (day, week, month, super) under a tab strip.
 * createViewModel builds rankTypes, and initViews uses that list for both the fragment adapter and
 * the tab titles, so it depends on createViewModel running first. The pager starts on the second
 * page. The title is find_rank_2 filled with the top_rang_count_wealth integer.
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
import com.cydero.m95xiu.adapter.ChartsWealthFragmentAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.PairBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 财富榜
 */
@Route(path = "/95xiu/activity/chartsWealth", name = "财富TOP20")
public class ChartsWealthActivity extends BaseMVVMAvtivity<ActivityViewpagerWhitTypeBinding, BaseViewModel<MvvmView>> {


    private ChartsWealthFragmentAdapter fragmentAdapter;
    /**
     * Label and key pairs whose order fixes the page order. Index 1 is the week page.
     */
    private List<PairBean> rankTypes;


    @BindView(R.id.vp)
    ViewPager vp_charts;
    @BindView(R.id.tpi)
    MagicIndicator magicIndicator;

    private void initIndicator() {
        List<String> titles = new ArrayList<>();
        // The titles are gathered in the same order as the pages, so tab i matches page i.
        for (PairBean rankType : rankTypes) {
            titles.add(rankType.getLabel());
        }
        // The indicator is 26dp wide (78 px at density 3) and colored #DBB5FF.
        IndicatorBinder.bindTextIndicator(magicIndicator, vp_charts, titles, new IndicatorOptions.IndicatorOptionsBuilder()
                .setIndicatorWidth(SizeUtils.dp2px(26.0F))
                .setIndicatorColor(Color.parseColor("#DBB5FF"))
                .setIndicatorStart(1).build());
    }

    @Override
    protected ActivityViewpagerWhitTypeBinding createBinding() {

        return DataBindingUtil.setContentView(this, R.layout.activity_viewpager_whit_type);
    }

    @Override
    public String getPageName() {
        return "财富榜";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        // Created here so the list exists before initViews reads it. Without it, the adapter and
        // title loop would hit null.
        rankTypes = new ArrayList<>();
        rankTypes.add(new PairBean("日榜", "day"));
        rankTypes.add(new PairBean("周榜", "week"));
        rankTypes.add(new PairBean("月榜", "month"));
        rankTypes.add(new PairBean("超榜", "super"));
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        fragmentAdapter = new ChartsWealthFragmentAdapter(getSupportFragmentManager(), rankTypes);
        vp_charts.setAdapter(fragmentAdapter);
        // Starts on index 1, the week page.
        vp_charts.setCurrentItem(1);
        // A limit of 4 with four pages keeps all of them alive.
        vp_charts.setOffscreenPageLimit(rankTypes.size());
        initIndicator();
    }
    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.c8a78ff));
    }
    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            // The number in the title comes from the top_rang_count_wealth integer resource.
            titleBarView.setTitle(getString(R.string.find_rank_2, getResources().getInteger(R.integer.top_rang_count_wealth)));
            titleBarView.setTitleBackgroundResource(R.color.transparent);
            titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
            titleBarView.setTitleColor(R.color.white);
        }
    }
}
