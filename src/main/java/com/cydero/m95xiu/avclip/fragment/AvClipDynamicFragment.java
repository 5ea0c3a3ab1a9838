/*
 * Shows a vertical list of DynamicBean entries through DynamicAdapterV2 inside the base MVVM list
 * fragment. AvClipDynamicViewModel serves as both the adapter's change listener and the source of
 * a scroll listener. onBindingCreated builds the layout manager and adapter, turns on two
 * refresh-layout options and only then calls the base implementation. Activity results are handed
 * to the adapter once it exists.
 */
package com.cydero.m95xiu.avclip.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentAvClipDynamicBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.adapter.DynamicAdapterV2;
import com.cydero.m95xiu.avclip.vm.AvClipDynamicViewModel;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.contract.FansListView;

@Route(path = "/95xiu/fragment/avClipDynamic", name = "视频动态页面")
public class AvClipDynamicFragment extends BaseMVVMRecyclerViewFragment<DynamicBean, FragmentAvClipDynamicBinding, AvClipDynamicViewModel> implements FansListView {
    /**
     * Filled from the "position" argument by the generated injector; -1 when that argument is absent.
     */
    @Autowired(name = "position")
    int mIndex = -1;
    private DynamicAdapter adapter;

    @Override
    public String getPageName() {
        return "视频动态";
    }

    /**
     * Results before onBindingCreated has created the adapter are reported as unhandled.
     */
    @Override
    public boolean onActivityResult(int requestCode, Intent data) {
        if (adapter != null) {
            return adapter.handleActivityResult(requestCode, data);
        }
        return false;
    }

    @Override
    protected AvClipDynamicViewModel createViewModel() {
        return new AvClipDynamicViewModel(this);
    }

    @Override
    protected FragmentAvClipDynamicBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached to one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_av_clip_dynamic, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentAvClipDynamicBinding binding) {
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        getRecyclerView().setLayoutManager(setBaseLayoutManager(linearLayoutManager));
        // The adapter is built on the list from getDatas(), which getItemCount below also
        // measures.
        adapter = new DynamicAdapterV2(getContext(), getDatas(), 0);
        adapter.setOnDynamicChangeListener(vm());
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        getRecyclerView().addOnScrollListener(vm().createScrollListener());
        // The base implementation runs last, after the RecyclerView has its layout manager,
        // adapter and scroll listener.
        super.onBindingCreated(binding);
    }

    @Override
    public int getItemCount() {
        // Reads the fragment's data list directly and never touches the adapter, so calling it
        // before onBindingCreated cannot hit a null adapter.
        return getDatas().size();
    }
}
