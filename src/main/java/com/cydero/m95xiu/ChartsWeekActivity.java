/*
 * Shows a weekly ranking screen as a ViewPager with two tabs and a text tab indicator. The tabs
 * list is created empty in createViewModel and filled with the this-week and last-week pairs in
 * initTitleBar. It is then handed to ChartsWeekFragmentAdapter and read again by initIndicator for
 * the tab labels, so initViews must keep that order. The isAnchor flag, injected from the intent,
 * picks the title and is also passed to the adapter.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityViewpagerBinding;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.ChartsWeekFragmentAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.PairBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/95xiu/activity/chartsWeek", name = "周星榜")
public class ChartsWeekActivity extends BaseMVVMAvtivity<ActivityViewpagerBinding, BaseViewModel<MvvmView> > {

    @BindView(R.id.tpi)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp)
    ViewPager vp_charts;
    /**
     * The adapter and the indicator share this list. It holds entries only if the title bar
     * existed when initTitleBar ran.
     */
    private List<PairBean> tabs;

    @Autowired
    boolean isAnchor = true;

    private void initIndicator() {
        List<String> indicators = new ArrayList<>();
        for (PairBean bean : tabs)
            indicators.add(bean.getLabel());
        // The indicator is 26dp wide, converted to pixels for the screen density, and uses a fixed
        // light purple.
        IndicatorOptions options = new IndicatorOptions.IndicatorOptionsBuilder()
                .setIndicatorWidth(SizeUtils.dp2px(26.0F))
                .setIndicatorColor(Color.parseColor("#DBB5FF"))
                .build();
        // Labels are added in tab order, so indicator position i matches pager page i.
        IndicatorBinder.bindTextIndicator(magicIndicator, vp_charts, indicators, options);
    }

    @Override
    protected ActivityViewpagerBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_viewpager);
    }

    @Override
    public String getPageName() {
        return "周星榜";
    }

    @Override
    protected BaseViewModel<MvvmView> createViewModel() {
        // tabs is allocated here rather than where it is declared, so it is non-null only after
        // createViewModel has run, and initViews relies on that.
        tabs = new ArrayList<>();
        return BaseViewModel.of(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // This call must come before the adapter and indicator are built, because it is what adds
        // the two tabs. If titleBarView is null, the pager and indicator get an empty list.
        initTitleBar(isAnchor);
        ChartsWeekFragmentAdapter adapter = new ChartsWeekFragmentAdapter(isAnchor, getSupportFragmentManager(), tabs);
        vp_charts.setAdapter(adapter);
        initIndicator();
    }

    @Override
    protected void setHolderBackground() {
        super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(),R.color.c8a78ff) );
    }

    private void initTitleBar(boolean isAnchor){
        if (titleBarView != null) {
            // Anchor mode takes the title from a string resource. Otherwise a fixed literal title
            // is shown.
            titleBarView.setTitle(isAnchor ? ResourceText.getRequestUrl(R.string.find_rank_4) : "周星富豪榜");
            tabs.add(new PairBean("本周", "week"));
            tabs.add(new PairBean("上周", "week_old"));
            titleBarView.setTitleBackgroundResource(R.color.transparent);
            titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
            titleBarView.setTitleColor(R.color.white);
        }
    }

}
