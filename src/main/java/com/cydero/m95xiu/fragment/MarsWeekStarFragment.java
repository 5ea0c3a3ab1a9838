/*
 * Shows a week-star ranking in a pull-to-refresh recycler, and the page name depends on isAnchor.
 * ARouter fills isAnchor and chartType from the arguments. They must be set before createViewModel
 * runs, because the view model takes them in its constructor. Menu choices from GenericMenuView go
 * to the view model, and visibility changes turn head animations on or off when the adapter is a
 * QuickAnimAdapter.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.MarsWeekRankingAdapter;
import com.cydero.m95xiu.bean.AnchorGroupBean;
import com.cydero.m95xiu.bean.PairBean;
import com.cydero.m95xiu.dynamic.contract.GenericMenuView;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.vm.ChartsWeekStarViewModel;
import com.cydero.m95xiu.vm.RankingViewModel;

@Route(path = "/95xiu/fragment/marsRankingWeekStar", name = "火星周星明星榜")
public class MarsWeekStarFragment extends BaseMVVMRecyclerViewFragment<AnchorGroupBean, ViewDataBinding, ChartsWeekStarViewModel> implements GenericMenuView<AnchorGroupBean> {
  /**
   * Read from "time_passage" with no default, so it is null when that argument is absent.
   */
  @Autowired(name = "time_passage")
  String chartType;
  /**
   * Filled from the "isAnchor" argument on injection; true when that argument is absent.
   */
  @Autowired(name = "isAnchor")
  boolean isAnchor = true;

  @Override
  public String getPageName() {
    return isAnchor ? "周星明星榜" : "周星富豪榜";
  }

  @Override
  protected ChartsWeekStarViewModel createViewModel() {
    // The view model gets the injected values once. Changing the fields afterwards does not reach
    // it.
    return new ChartsWeekStarViewModel(this, isAnchor, chartType, true);
  }

  @Override
  protected ViewDataBinding createBinding(LayoutInflater mLayoutInflater) {
    return DataBindingUtil.inflate(mLayoutInflater, R.layout.fragment_charts_week_mars, null, false);
  }

  @Override
  protected void onBindingCreated(ViewDataBinding mRootBinding) {
    // Colour 0 is fully transparent ARGB, so this container shows whatever lies behind it.
    this.rootView.findViewById(R.id.fl_charts_week).setBackgroundColor(0);
    getClassicsHeader().z(0);
    getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
    // The adapter shares the list returned by getDatas(), so changes the base class makes to that
    // list are what the rows show.
    BaseQuickAdapter<AnchorGroupBean, BaseViewHolder> mAdapter = new MarsWeekRankingAdapter(getDatas(), isAnchor);
    mAdapter.y0(false);
    getRecyclerView().setAdapter(setBaseAdapter(mAdapter));
    getSmartRefreshLayout().O(false);
    // The base setup runs after this class has installed its own layout manager and adapter.
    super.onBindingCreated(mRootBinding);
  }

  @Override
  public void showMenuItem(@NonNull PairBean pairBean) {
    // vm() is checked for null, so a menu choice that arrives before the view model exists is
    // dropped.
    RankingViewModel model = (ChartsWeekStarViewModel) vm();
    if (model != null) {
      model.setSelectedOption(pairBean);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // instanceof is false for a null adapter, so a visibility hint that arrives before binding
    // only reaches the superclass.
    if (getBaseAdapter() instanceof QuickAnimAdapter) {
      ((QuickAnimAdapter) getBaseAdapter()).playVisibleHeadAnims(isVisibleToUser);
    }
  }

  /**
   * The empty body means calls that try to switch load-more on or off have no effect on this page.
   */
  @Override
  public void setLoadMoreEnabled(boolean isEnable) {
  }
}
