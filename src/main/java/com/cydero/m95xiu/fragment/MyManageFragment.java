/*
 * Shows a paged list of anchors in a two-column grid, with MyManagerViewModel (created in
 * createViewModel) handling loading and item taps. onBindingCreated runs after the base class sets
 * up the binding, then wires the layout manager, adapter and span rules into the base class's
 * recycler and refresh views. The adapter and the span lookup share the base class's data list
 * from getDatas.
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
import com.cydero.m95xiu.dynamic.contract.MyManageContract;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.vm.MyManagerViewModel;

/**
 * 我管理的
 */
@Route(path = "/95xiu/fragment/myManage", name = "我管理的", extras = 3)
public class MyManageFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, FragmentMyAttendBinding, MyManagerViewModel> implements MyManageContract {

    @Override
    public String getPageName() {
        return "我管理的";
    }

    @Override
    protected MyManagerViewModel createViewModel() {
        return new MyManagerViewModel(this);
    }

    @Override
    protected FragmentMyAttendBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_attend, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMyAttendBinding binding) {
        super.onBindingCreated(binding);
        // 4dp padding all round; with clipping turned off, items can scroll into the padding
        // rather than being cut at its edge.
        int padding = SizeUtils.dp2px(4.0F);
        getRecyclerView().setPadding(padding, padding, padding, padding);
        getRecyclerView().setClipToPadding(false);
        GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 2);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        RecommendAnchorAdapter adapter = new RecommendAnchorAdapter(getDatas());
        adapter.y1((adapter1, view, position) -> vm().onChildClick(adapter1, view, position));
        // Passes the view model's offline-anchor list to the adapter alongside the shared data
        // list.
        adapter.setAnchorList(vm().getOfflineAnchors());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(true);
        getRefreshGuideTool().setTextStyle(1.5F, 12.0F, ContextCompat.getColor(LokApp.app(), R.color.c999999));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A position at or beyond getDataCount has no data item and gets a single span.
                if (position < getDataCount()) {
                    int itemType = getDatas().get(position).getItemType();
                    // Item types 222, 224, 225 and 226 span both columns. For example, a 226 item
                    // at position 5 takes a full row, while any other type sits beside a neighbour
                    // at one span.
                    if (itemType == 222 || itemType == 224
                            || itemType == 225 || itemType == 226) {
                        return 2;
                    }
                }
                return 1;
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // Halts any scroll or fling in progress before the base class rebinds the data, so the
        // list is not moving while its items change.
        getRecyclerView().stopScroll();
        super.notifyDataSetChanged();
    }
}
