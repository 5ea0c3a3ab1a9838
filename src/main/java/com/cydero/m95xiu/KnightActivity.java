/*
 * Shows a ranking screen with two swipeable pages, "week" and "week_old", with tabs bound to the
 * pager. createViewModel fills rankTypes, and initViews builds the pager adapter, page limit and
 * tab titles from that list. initViews therefore depends on createViewModel having already run,
 * and would fail on a null list otherwise. setHolderBackground and setTitleBar style the page with
 * a purple background and a transparent title bar with white text.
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
import com.cydero.m95xiu.adapter.KnightFragmentAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.PairBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/95xiu/activity/knight", name = "95男神帮")
public class KnightActivity extends BaseMVVMAvtivity<ActivityViewpagerWhitTypeBinding, BaseViewModel<MvvmView>> {

  @BindView(R.id.tpi)
  MagicIndicator magicIndicator;
  @BindView(R.id.vp)
  ViewPager vp;

  /**
   * Page order equals list order; the first value of each pair is read back with getLabel as the
   * tab title.
   */
  private List<PairBean> rankTypes;

  @Override
  protected ActivityViewpagerWhitTypeBinding createBinding() {
    return DataBindingUtil.setContentView(this, R.layout.activity_viewpager_whit_type);
  }

  @Override
  public String getPageName() {
    return "95男神榜";
  }

  @Override
  protected BaseViewModel<MvvmView> createViewModel() {
    rankTypes = new ArrayList<>();
    rankTypes.add(new PairBean("本周", "week"));
    rankTypes.add(new PairBean("上周", "week_old"));
    return BaseViewModel.of(this);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);

    KnightFragmentAdapter adapter = new KnightFragmentAdapter(getSupportFragmentManager(), rankTypes);
    vp.setAdapter(adapter);
    vp.setCurrentItem(0);
    // A limit equal to the page count (2 here) keeps every page alive while the user swipes
    // between tabs.
    vp.setOffscreenPageLimit(rankTypes.size());
    initTabs();
  }

  private void initTabs() {
    List<String> titles = new ArrayList<>();
    for (PairBean pairBean : rankTypes) {
      titles.add(pairBean.getLabel());
    }
    // Titles are taken in the same order as the pages, so each tab index matches its page.
    IndicatorBinder.bindIndicator(magicIndicator, vp, titles, new IndicatorOptions.IndicatorOptionsBuilder()
            .setIndicatorHeight(SizeUtils.dp2px(26.0F))
            .setIndicatorColor(Color.parseColor("#DBB5FF"))
            .build()
    );
  }

  @Override
  protected void setHolderBackground() {
    super.setHolderBackgroundColor(ContextCompat.getColor(LokApp.app(), R.color.c8a78ff));
  }

  @Override
  protected void setTitleBar() {
    if (titleBarView != null) {
      titleBarView.setTitle(ResourceText.getText(R.string.find_rank_7));
      titleBarView.setTitleBackgroundResource(R.color.transparent);
      titleBarView.setLeftDrawable(R.drawable.left_arrow_white_selector);
      titleBarView.setTitleColor(R.color.white);
    }
  }
}
