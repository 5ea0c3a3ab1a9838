/*
 * Shows DynamicBean items in a vertical list whose loading and paging are handled by
 * MyDynamicViewModel. The fragment builds the list, attaches the view model's scroll listener and
 * reacts to two events. A click on the send view opens the editor through RouteFactory, and the
 * UserRecommendView callback reloads the page. The layout manager and adapter are passed through
 * the base class setters, so the base fragment keeps references to them.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentMyDynamicBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.adapter.DynamicAdapterV2;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.contract.UserRecommendView;
import com.cydero.m95xiu.vm.MyDynamicViewModel;

@Route(name = "我的动态", path = "/95xiu/fragment/myDynamic")
public class MyDynamicFragment extends BaseMVVMRecyclerViewFragment<DynamicBean, FragmentMyDynamicBinding, MyDynamicViewModel> implements UserRecommendView, View.OnClickListener {

    private DynamicAdapterV2 dynamicAdapter;

    /**
     * Plain factory with no arguments; the route annotation is the other way this fragment is
     * created.
     */
    public static MyDynamicFragment newInstance() {
        return new MyDynamicFragment();
    }

    @Override
    public String getPageName() {
        return "我的动态";
    }

    @Override
    protected MyDynamicViewModel createViewModel() {
        // The view model receives this fragment as its host, which is how it can call back through
        // UserRecommendView.
        return new MyDynamicViewModel(this);
    }

    @Override
    protected FragmentMyDynamicBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_dynamic, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentMyDynamicBinding b) {
        super.onBindingCreated(b);

        // Disables the overscroll edge effect at the list ends.
        getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getRecyclerView().setLayoutManager(this.setBaseLayoutManager(layoutManager));

        // Shares the base class's data list with the adapter, so view model updates appear after
        // the base class notifies a change.
        dynamicAdapter = new DynamicAdapterV2(getContext(), getDatas(),3);
        getRecyclerView().setAdapter(this.setBaseAdapter(dynamicAdapter));

        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);
        // Added after the adapter is set; the view model supplies the listener and decides what
        // scrolling triggers.
        getRecyclerView().addOnScrollListener(vm().createScrollListener());
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the send view is handled; other ids are ignored. This fires only if this fragment
        // was set as that view's listener.
        if (viewId == R.id.iv_send_dynamic) {
            RouteFactory.dynamicEditActivity(getContext()).navigation();
        }
    }

    @Override
    public void onRecommendLoaded() {
        // When the recommendation data arrives, the whole page is reloaded so it appears with the
        // list.
        vm().reloadPage();
    }
}
