/*
 * Shows followed anchors from MyAttendViewModel in a two-column grid with 4 dp padding on every
 * side. Child clicks on items go to the view model, and the adapter also receives the view model's
 * offline-anchor list. Four item types take the full row, while every other item, and any position
 * past the data list, takes one column. Scrolling is stopped before each full data refresh.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyAttendBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.MyGridLayoutManager;
import com.cydero.m95xiu.adapter.RecommendAnchorAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.AnchorListCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.vm.MyAttendViewModel;

@Route(path = "/95xiu/fragment/myAttend", extras = 3, name = "我关注的")
public class MyAttendFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, FragmentMyAttendBinding, MyAttendViewModel> implements AnchorListCallback {

  @Override
  public String getPageName() {
    return "我关注的";
  }

  @Override
  protected MyAttendViewModel createViewModel() {
    return new MyAttendViewModel(this);
  }

  @Override
  protected FragmentMyAttendBinding createBinding(LayoutInflater mLayoutInflater) {
    return DataBindingUtil.inflate(mLayoutInflater, R.layout.fragment_my_attend, null, false);
  }

  @Override
  protected void onBindingCreated(FragmentMyAttendBinding mRootBinding) {
    super.onBindingCreated(mRootBinding);
    // The padding is converted for the screen density, for example 8 px on a density-2 screen.
    int padding = SizeUtils.dp2px(4.0f);
    getRecyclerView().setPadding(padding, padding, padding, padding);
    // With clipping off, items scroll into the padded area instead of being cut off at its edge.
    getRecyclerView().setClipToPadding(false);

    GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 2);
    getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));

    RecommendAnchorAdapter adapter = new RecommendAnchorAdapter(getDatas());
    adapter.setOnItemChildClickListener((baseAdapter, view, position) -> vm().onChildClick(baseAdapter, view, position));
    // The offline list is handed over before the adapter is attached to the recycler.
    adapter.setAnchorList(vm().getOfflineAnchors());
    getRecyclerView().setAdapter(setBaseAdapter(adapter));
    getSmartRefreshLayout().O(true);
    getRefreshGuideTool().setTextStyle(1.5f, 12.0f, ContextCompat.getColor(LokApp.app(), R.color.c999999));

    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // A position at or beyond getDataCount() has no bean to inspect, so it falls through to
        // one span.
        if (position < getDataCount()) {
          int itemType = getDatas().get(position).getItemType();
          // these item types fill the whole row
          if (itemType == 222 || itemType == 224 || itemType == 225 || itemType == 226) {
            // Two spans equal the grid's full width of two columns.
            return 2;
          }
        }
        return 1;
      }
    });
  }

  @Override
  public void notifyDataSetChanged() {
    // Any fling is halted first, so the data refresh does not arrive while the list is still
    // scrolling over the old positions.
    getRecyclerView().stopScroll();
    super.notifyDataSetChanged();
  }
}
