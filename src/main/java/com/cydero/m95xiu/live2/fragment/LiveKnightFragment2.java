/*
 * Shows a guard list whose layout depends on whether it is opened as manager. onBindingCreated
 * sets the visibility and bottom padding of the tip and the open button from mIsManager and the
 * host activity. It then wires the adapter and the refresh layout and sets the tip from the
 * current data. Clicks and the refresh timeout go to LiveKnightViewModel. onPkAction shows the
 * no-data tip when the relevant RoomData list is empty, then finishes the load. An anchor-change
 * event clears the list and waits for the live socket before refreshing.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.abs.StateListener;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.databinding.FragmentKnightBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.live2.abs.LivePkView2;
import com.cydero.m95xiu.live2.adapter.LiveWatchAdapter2;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.vm.LiveKnightViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baselive/dialog/liveKnight2", name = "骑士")
public class LiveKnightFragment2 extends BaseMVVMRecyclerViewFragment<UserInfo, FragmentKnightBinding, LiveKnightViewModel> implements LivePkView2 {

    @BindView(R.id.tv_knight)
    TextView tvKnight;
    @BindView(R.id.btn_open_knight)
    TextView btnOpenKnight;
    private LiveWatchAdapter2 adapter;
    /**
     * Set from the "isManager" argument and read again from the arguments on each onEvent. It
     * picks the layout in onBindingCreated and the list checked in onPkAction, and isPkRunning
     * returns it.
     */
    @Autowired(name = "isManager")
    boolean mIsManager;

    @Override
    public String getPageName() {
        return "骑士";
    }

    @Override
    protected LiveKnightViewModel createViewModel() {
        return new LiveKnightViewModel(this);
    }

    @Override
    protected FragmentKnightBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knight, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentKnightBinding binding) {
        getClassicsHeader().E(R.color.transparent);
        // Bottom padding follows the button: 40dp while the button is shown, 7dp when it is
        // hidden.
        if (mIsManager) {//管理员
            tvKnight.setVisibility(View.GONE);
            btnOpenKnight.setVisibility(View.GONE);
            getSmartRefreshLayout().setPadding(0, 0, 0, SizeUtils.dp2px(7.0F));
        } else {
            tvKnight.setVisibility(View.VISIBLE);
            btnOpenKnight.setVisibility(View.VISIBLE);
            getSmartRefreshLayout().setPadding(0, 0, 0, SizeUtils.dp2px(40.0F));
        }
        // Checked after the manager branch. Inside a studio activity the button is hidden and the
        // padding set to 7dp even for a non-manager, while tvKnight keeps the visibility chosen
        // above.
        if (LiveJumpUtil.isStudioActivity(activity)) {
            btnOpenKnight.setVisibility(View.GONE);
            getSmartRefreshLayout().setPadding(0, 0, 0, SizeUtils.dp2px(7.0F));
        }
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        adapter = new LiveWatchAdapter2(R.layout.live_audit_watch2, getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                vm().onItemClick(adapter, view, i);
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().setTimeOut(true);
        // A refresh timeout start reloads through onEvent(null), which also reads the manager flag
        // again.
        getSmartRefreshLayout().setRefreshTimeOutListener(new StateListener() {
            @Override
            public void onStart() {
                onEvent(null);
            }

            @Override
            public void onStop() {

            }
        });
        // With data the tip is hidden. Without data it is shown only for non-managers, so in the
        // manager view the tip stays hidden until onPkAction sets it.
        if (getDatas() != null && getDataCount() > 0) {
            tvKnight.setVisibility(View.GONE);
        } else {//无数据
            if (!mIsManager) {
                tvKnight.setVisibility(View.VISIBLE);
            }

        }
        if (getDataCount() > 0) tvKnight.setVisibility(View.GONE);
        super.onBindingCreated(binding);
    }

    @OnClick(R.id.btn_open_knight)
    public void onClick(View v) {
        vm().onClick(v);
    }

    @Override
    public void onEvent(RoomData data) {
        // The flag is read again only when the key is present; without the key the earlier value
        // is kept.
        if (getArguments() != null && getArguments().containsKey("isManager")) {
            mIsManager = getArguments().getBoolean("isManager");
        }
        vm().setKnightData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        getDatas().clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (getSmartRefreshLayout() != null) {
            loadData(300);
        }
    }

    // Retries every 2s until the live room is ready, then triggers a refresh
    private void loadData(final int delay) {
        // Retries pass a delay of 0, so 300 applies only when the socket is already connected.
        // Once connected, a non-empty list skips the refresh, and a refresh still in progress gets
        // B() before M(delay).
        if (vm().getLiveViewModel() == null || !vm().getLiveViewModel().isSocketConnected()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(0);
                }
            }, 2000);
        } else {
            if (!getDatas().isEmpty()) {
                return;
            }
            if (getSmartRefreshLayout().isRefreshing()) {
                getSmartRefreshLayout().B();
            }
            getSmartRefreshLayout().M(delay);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            adapter.playVisibleHeadAnims(isVisibleToUser);
        }
    }

    @Override
    public void onPkAction(RoomData data) {
        if (mIsManager) {//主播后台
            if (data == null || data.getRewards() == null || data.getRewards().size() <= 0) {
                tvKnight.setVisibility(View.VISIBLE);
            } else {
                tvKnight.setVisibility(View.GONE);
            }
        }else {//直播间
            if (data == null || data.getItems() == null || data.getItems().size() <= 0) {
                tvKnight.setVisibility(View.VISIBLE);
            } else {
                tvKnight.setVisibility(View.GONE);
            }
        }
        onLoadDataFinish(true, getDatas(), true, 0);
    }

    @Override
    public boolean isPkRunning() {
        return mIsManager;
    }

}
