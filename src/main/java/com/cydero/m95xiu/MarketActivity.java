/*
 * Builds a shop screen with a ViewPager of tabs, opens on a tab chosen from the route extras, and
 * binds a tab indicator to the pager. The same titles list feeds both the fragment adapter and the
 * indicator, so tab order is defined once in onCreate. A title-bar label and an extra VIP tab
 * depend on the same environment check. Touch-down events are also passed to any
 * GoodNumberFragment before normal dispatch.
 */
package com.cydero.m95xiu;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.util.IndicatorBinder;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActivity;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.adapter.MarketFragmentAdapter;
import com.cydero.m95xiu.fragment.GoodNumberFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.g.d.e.f.a;
import net.lucode.hackware.magicindicator.g.d.e.f.c;

@Route(extras = 1, path = "/95xiu/activity/market", name = "商城")
public class MarketActivity extends BaseActivity {

    @Autowired(name = "type")
    int type;

    @Autowired(name = "item")
    int firstItem;

    @Autowired(name = "vipType")
    int vipType = 0;

    @Autowired(name = "item_name")
    String itemName;

    private List<String> titles;
    private MarketFragmentAdapter pagerAdapter;

    @BindView(R.id.vp)
    ViewPager vp;

    private void initIndicator() {

        MagicIndicator tpi = (MagicIndicator) findViewById(R.id.tpi);
        IndicatorOptions.IndicatorOptionsBuilder indicatorOptionsBuilder = new IndicatorOptions.IndicatorOptionsBuilder()
                .setNormalColor(Color.parseColor("#999999"))
                .setSelectedColor(Color.parseColor("#000000"))
                .setTextSize(14)
                .setIndicatorStart(firstItem);

        // Unless click_head_frame is stored as true, the indicator also gets an anchor view from
        // layout_market_title_new and the extra options below. Their dp offsets become pixels by
        // screen density; for example, -15dp at density 2 gives -30px.
        boolean showNewFlag = !PrefsUtils.getBooleanDefault("click_head_frame");
        if (showNewFlag) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_market_title_new, tpi, false);
            indicatorOptionsBuilder.setAnchorView(inflate)
                    .setNavigator(new c(a.CONTENT_RIGHT, -SizeUtils.dp2px(15.0F)))
                    .setSecondaryNavigator(new c(a.CONTENT_TOP, -SizeUtils.dp2px(7.5F)))
                    .setSelectedColors(new int[]{3});
        }
        IndicatorOptions indicatorOptions = indicatorOptionsBuilder.build();
        IndicatorBinder.bindIndicatorSimple(tpi, vp, titles, indicatorOptions);

    }

    @Override
    public String getPageName() {
        return "商城";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_viewpager);
        titles = new ArrayList<>();
        // The VIP tab is added first only when the check is true, which shifts the other tabs by
        // one. For example, tools is index 2 with VIP present and index 1 without it.
        if (AppEnviron.isOverlayOutdated()) {
            titles.add(("VIP"));
        }
        titles.add(ResourceText.getRequestUrl(R.string.market_good_number));
        titles.add(ResourceText.getRequestUrl(R.string.market_tools));
        pagerAdapter = new MarketFragmentAdapter(getSupportFragmentManager(), titles, vipType, type);
        vp.setAdapter(pagerAdapter);
        // A limit equal to the tab count keeps every page's fragment alive while others are shown.
        vp.setOffscreenPageLimit(titles.size());
        // An item_name matching a title overrides the item extra, and a non-matching name leaves
        // firstItem as injected. For example, titles [VIP, numbers, tools] with item_name equal to
        // the tools title give firstItem 2.
        if (!TextUtils.isEmpty(itemName)) {
            int index = titles.indexOf(itemName);
            if (index > -1) {
                firstItem = index;
            }
        }
        initIndicator();

    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(AppEnviron.isOverlayOutdated() ? ResourceText.getRequestUrl(R.string.market_title) : "商城");
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is forwarded, and super.dispatchTouchEvent runs on every path, so the
        // fragments see the down event without consuming it.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if(fragment instanceof  GoodNumberFragment) {
                    ((GoodNumberFragment)fragment).handleRootTouch(ev);
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }
}
