/*
 * Lists a room's fans-group entries in the base class's shared list, with an empty-state text and
 * a button whose click goes to the view model. Room data arrives in onEvent and is passed to
 * LiveFansGroupViewModel, and the empty text is then set by whether the event carries gifts. On an
 * anchor change, the list is emptied and refreshWhenReady checks every two seconds until the live
 * view model reports a connected socket, then starts a refresh. A refresh timeout calls
 * onEvent(null), which shows the empty state.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.abs.StateListener;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.live2.abs.LiveListView;
import com.cydero.m95xiu.live2.adapter.LiveFansGroupAdapter;
import com.cydero.m95xiu.live2.data.FansUserInfo;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LiveFansGroupViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "真爱团", path = "/baselive/dialog/fansGroup")
public class LiveFansGroupFragment extends BaseMVVMRecyclerViewFragment<FansUserInfo, ViewDataBinding, LiveFansGroupViewModel> implements LiveListView {

    @BindView(R2.id.tv_fans_group_empty)
    TextView tvEmpty;

    private LiveFansGroupAdapter adapter;


    /**
     * Starts a refresh once the room is ready and the list is empty, otherwise retries after two seconds.
     * */
    private void refreshWhenReady(int delay) {
        // When connected and the list already holds data, it returns with no retry; only the
        // disconnected path polls. Retries pass a delay of 0, so the caller's delay (300 ms after
        // an anchor change) applies only if the first check finds a connection.
        if (vm().getLiveViewModel() != null && vm().getLiveViewModel().isSocketConnected()) {
            if (!getDatas().isEmpty()) return;
            if (getSmartRefreshLayout().isRefreshing()) {
                getSmartRefreshLayout().B();
            }
            getSmartRefreshLayout().M(delay);
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshWhenReady(0);
            }
        }, 2000);
    }


    @Override
    public String getPageName() {
        return "真爱团";
    }

    @Override
    protected LiveFansGroupViewModel createViewModel() {
        return new LiveFansGroupViewModel(this);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fans_group, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding viewBinding) {
        // The adapter wraps getDatas() directly, so changes to that list appear after a notify.
        adapter = new LiveFansGroupAdapter(R.layout.item_live_fans_group, getDatas());
        getClassicsHeader().E(R.color.transparent);

        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().onItemClick(adapter, view, position);
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);

        getSmartRefreshLayout().setTimeOut(true);
        // On timeout, onEvent(null) also reports the load as finished with the current list.
        getSmartRefreshLayout().setRefreshTimeOutListener(new StateListener() {
            @Override
            public void onStart() {
                LiveFansGroupFragment.this.onEvent(null);  //count为0的时候显示空白状态
            }

            @Override
            public void onStop() {
            }
        });

        // Sets the starting empty-text state: the text is hidden only when the list exists and has
        // items.
        tvEmpty.setVisibility(getDatas() != null && getDataCount() > 0 ? View.GONE : View.VISIBLE);
        // The base setup runs last, after the adapter and layout manager are in place.
        super.onBindingCreated(viewBinding);
    }

    @OnClick(R2.id.btn_fans_group)
    public void onClick(View view) {
        vm().onClick(view);
    }

    public void onEvent(RoomData event) {
       vm().onEvent(event);
        // The empty text follows the event's gifts, not the list. An event with one or more gifts
        // hides it, and a null event or one without gifts shows it.
        if (event != null && event.getGifts() != null && event.getGifts().size() > 0) {
            // tvEmpty is only touched while the binding exists.
            if (binding != null) {
                tvEmpty.setVisibility(View.GONE);
            }
        } else {
            if (binding != null) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
        // Reached for every event, a null event included, so each refresh ends by reporting the
        // current list.
        onLoadDataFinish(true, getDatas(), true, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // The previous anchor's rows are removed from the list and the display before any reload,
        // and the empty list lets refreshWhenReady go ahead.
        getDatas().clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (getSmartRefreshLayout() != null) {
            refreshWhenReady(300);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Head animations play only while the page is visible. Before onBindingCreated the adapter
        // is null, so this is skipped.
        if (adapter != null) adapter.playVisibleHeadAnims(isVisibleToUser);
    }

}
