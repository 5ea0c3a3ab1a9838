/*
 * Shows family rewards as two swipeable pages, gathering rewards and upgrade rewards, with a tab
 * indicator above them. onCreate reads which page to open, sets up the pager and then binds the
 * indicator. The indicator needs both the titles and the pager's adapter in place first.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.m95xiu.adapter.FamilyRewardFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/95xiu/activity/familyReward",name = "帮会奖励")
public class FamilyRewardActivity extends BaseActivity {

    private FamilyRewardFragmentAdapter pagerAdapter;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<String> titles;
    /**
     * Page opened first, taken from the "item" extra and 0 when the extra is absent. It is used
     * for both the pager and the indicator's start, so the two agree.
     */
    private int initialItem;

    private void initTabIndicator() {
        // Unselected tabs are black and the selected tab is grey; the indicator starts at
        // initialItem.
        IndicatorBinder.bindIndicatorSimple((MagicIndicator) findViewById(R.id.tpi), vp, titles, new IndicatorOptions.IndicatorOptionsBuilder()
                .setNormalColor(Color.parseColor("#000000"))
                .setSelectedColor(Color.parseColor("#999999"))
                .setIndicatorStart(initialItem)
                .build());
    }

    @Override
    public String getPageName() {
        return "帮会奖励";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialItem = getIntent().getIntExtra("item",0);
        setContentView(R.layout.activity_reward_viewpager);
        titles = new ArrayList<>();
        titles.add("集结奖励");
        titles.add("升级奖励");
        pagerAdapter = new FamilyRewardFragmentAdapter(getSupportFragmentManager(), titles);
        vp.setAdapter(pagerAdapter);
        vp.setCurrentItem(initialItem);
        initTabIndicator();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("帮会奖励");
        }
    }
}
