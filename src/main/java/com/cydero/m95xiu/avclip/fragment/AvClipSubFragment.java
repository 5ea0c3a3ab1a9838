/*
 * Hosts a two-column staggered grid of video cards. Subclasses can change its view model, adapter
 * and list setup through the generic VM parameter and the protected createViewModel, createAdapter
 * and setupRecyclerView. onBindingCreated runs setupRecyclerView before the base implementation;
 * that creates the layout manager, then the adapter and its listener, and adds a scroll listener
 * that reassigns spans once scrolling stops. The VideoListView methods report fully visible
 * positions across both columns and forward scrolls to the same layout manager; before it exists
 * they return 0 or do nothing.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentVideoSubBinding;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.amain.view.page.VideoListView;
import com.cydero.m95xiu.amain.vm.AvclipSubViewModle;
import com.cydero.m95xiu.avclip.adapter.VideoSubAdapter;
import com.cydero.m95xiu.avclip.adapter.VideoSubAdapterV2;
import com.cydero.m95xiu.live2.bean.DynamicBean;

@Route(path = "/95xiu/fragment/avClipSub", name = "视频选项卡")
public class AvClipSubFragment<VM extends AvclipSubViewModle<? extends ErrorCallback>> extends BaseMVVMRecyclerViewFragment<DynamicBean, FragmentVideoSubBinding, VM> implements VideoListView {

    protected VideoSubAdapter adapter;
    protected StaggeredGridLayoutManager layoutManager;

    /**
     * Returns the smallest entry; the array must hold at least one element. A span with no
     * completely visible item reports RecyclerView.NO_POSITION (-1), which then wins, so {5, -1}
     * gives -1 and {5, 4} gives 4.
     */
    private int findMinPosition(int[] items) {
        int out = items[0];
        for (int item : items) {
            if (item < out) {
                out = item;
            }
        }
        return out;
    }

    /**
     * Returns the largest entry, so {9, 10} gives 10. A -1 from a span without a completely
     * visible item is returned only when every span reports it.
     */
    private int findMaxPosition(int[] items) {
        int out = items[0];
        for (int item : items) {
            if (item > out) {
                out = item;
            }
        }
        return out;
    }

    @Override
    public String getPageName() {
        return vm().getTabTitle();
    }

    @Override
    protected VM createViewModel() {
        // The cast is unchecked because of erasure. A subclass that binds VM to a narrower type
        // needs its own override; otherwise the mismatch shows up later as a ClassCastException
        // where the narrower type is used.
        return (VM) new AvclipSubViewModle(this);
    }

    protected VideoSubAdapter createAdapter() {
        // Compact covers, whose shape follows the item size, are requested when pay is disabled.
        // The binding in VideoSubAdapterV2 does not read that flag.
        return new VideoSubAdapterV2(vm().getDataList(), !AppEnviron.isPayEnabled());
    }

    @Override
    protected FragmentVideoSubBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_sub, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentVideoSubBinding binding) {
        setupRecyclerView();
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        if (AppEnviron.isPayEnabled()) {
            getSmartRefreshLayout().setPadding(0, SizeUtils.dp2px(15.0F), 0, 0);
        }
        // The base implementation runs only after the grid, adapter and listener are in place.
        super.onBindingCreated(binding);

    }

    protected void setupRecyclerView() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        setBaseLayoutManager(layoutManager);
        // With gap handling off, items are not moved to close gaps between columns. That is why
        // the listener below calls invalidateSpanAssignments when scrolling comes to rest.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        getRecyclerView().setLayoutManager(getLayoutManager());
        // Padding of 4 dp on the sides and bottom and 11 dp on top; with clipToPadding off, items
        // stay drawn inside that padding while scrolling.
        getRecyclerView().setPadding(SizeUtils.dp2px(4.0F), SizeUtils.dp2px(11.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F));
        getRecyclerView().setClipToPadding(false);
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = createAdapter();
        setBaseAdapter(adapter);
        // If an override of createAdapter returns null, no listener is set and the RecyclerView
        // receives a null adapter.
        if (adapter != null) {
            // The cast needs the view model to implement OnVideoItemListener. The adapter holds it
            // only weakly, so it must stay referenced elsewhere or cover clicks stop.
            adapter.setListener((VideoSubAdapter.OnVideoItemListener) vm());
        }
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    @Override
    public int findFirstVisibleItemPosition() {
        if (layoutManager != null) {
            // One slot per span, which is 2 for the grid built in setupRecyclerView.
            int[] items = new int[layoutManager.getSpanCount()];
            layoutManager.findFirstCompletelyVisibleItemPositions(items);
            // Taking the minimum over the columns gives the earliest fully visible position;
            // columns at 6 and 7 give 6.
            return findMinPosition(items);
        } else {
            return 0;
        }

    }

    @Override
    public int findLastVisibleItemPosition() {
        if (layoutManager != null) {
            int[] items = new int[layoutManager.getSpanCount()];
            layoutManager.findLastCompletelyVisibleItemPositions(items);
            // Taking the maximum over the columns gives the latest fully visible position; columns
            // at 12 and 13 give 13.
            return findMaxPosition(items);
        } else {
            return 0;
        }

    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        if (layoutManager != null) {
            // Does nothing until setupRecyclerView has created the layout manager.
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }
}
