/*
 * Lists the dynamic posts of followed users in a pull-to-refresh RecyclerView built on the base
 * MVVM list fragment. The view model is created with this fragment as its FollowListView.
 * onBindingCreated gives the list a vertical linear layout, a DynamicAdapterV2 over the base
 * class's data list and a scroll listener supplied by the view model. It then hands the binding to
 * super, and getItemCount reports the size of that same data list.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.DynamicAttenMainBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.adapter.DynamicAdapterV2;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.contract.FollowListView;
import com.cydero.m95xiu.vm.AttendDynamicViewModel;

@Route(path = "/95xiu/fragment/attendDynamic",name = "关注动态",extras = 3)
public class AttendDynamicFragment
        extends BaseMVVMRecyclerViewFragment<DynamicBean, DynamicAttenMainBinding, AttendDynamicViewModel>
        implements FollowListView {
    /**
     * Filled from the "position" argument on injection; -1 stays when it is missing.
     */
    @Autowired(name = "position")
    int mIndex = -1;

    /**
     * Declared as the base DynamicAdapter type but always holds the DynamicAdapterV2 created in
     * onBindingCreated.
     */
    private DynamicAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public String getPageName() {
        return "关注动态";
    }

    @Override
    protected AttendDynamicViewModel createViewModel() {
        return new AttendDynamicViewModel(this);
    }

    @Override
    protected DynamicAttenMainBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dynamic_atten_main, null, false);
    }

    @Override
    protected void onBindingCreated(DynamicAttenMainBinding binding) {
        // Over-scroll glow and bounce are turned off for the list.
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new LinearLayoutManager(getActivity());
        // The layout manager passes through setBaseLayoutManager so the base class also knows
        // which manager the list uses.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));

        // The adapter is built on getDatas, the same list that getItemCount measures.
        adapter = new DynamicAdapterV2(getContext(),getDatas(), 1);
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        // The scroll listener comes from the view model, so scroll handling lives there rather
        // than in the fragment.
        getRecyclerView().addOnScrollListener(vm().createScrollListener());

        // super runs only after the list's layout manager, adapter and listener have been set.
        super.onBindingCreated(binding);
    }

    @Override
    public int getItemCount() {
        // Reports the size of the data list.
        return getDatas().size();
    }
}
