/*
 * Shows one live-room fan ranking list, chosen by the routed index, in a pull-to-refresh list
 * whose rows the view model supplies. Rank results come in through onEvent and go to the view
 * model first. Finishing the load then redraws the shared rows and decides whether the empty tip
 * shows. Event bus messages about anchor changes and talent show status clear the list, then
 * either leave it empty or schedule a refresh. refreshWhenReady holds that refresh back until the
 * live view model reports a connected socket.
 */
package com.cydero.m95xiu.live2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.abs.StateListener;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.FragmentLiveFansRankingBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.live2.abs.LiveEventListener;
import com.cydero.m95xiu.live2.adapter.LiveFansContributionAdapter2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.AudienceUser;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LiveFansRankingViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/baselive/dialog/liveFansRanking", name = "手机直播礼物榜单")
public class LiveFansRankingFragment extends BaseMVVMRecyclerViewFragment<AudienceUser, FragmentLiveFansRankingBinding, LiveFansRankingViewModel>
        implements LiveEventListener{
    /**
     * Set from the arguments by the ARouter injector. It is read once, when the view model is
     * built, so later changes to it don't reach the view model.
     */
    @Autowired(name = "parm_live_fans_ranking_index")
    int index;

    /**
     * Null until onBindingCreated, which is why the event handlers and setUserVisibleHint check it
     * first.
     */
    private LiveFansContributionAdapter2 contributionAdapter;
    @BindView(R2.id.tv_tip)
    protected TextView tvTip;

    @Override
    public String getPageName() {
        return "手机直播礼物榜单";
    }

    @Override
    protected LiveFansRankingViewModel createViewModel() {
        // index must already be injected here, because it is passed by value at construction.
        return new LiveFansRankingViewModel(this, index);
    }

    @Override
    protected FragmentLiveFansRankingBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_fans_ranking,
                null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLiveFansRankingBinding binding) {
        if (getDataCount() > 0) {
            tvTip.setVisibility(View.GONE);
        }
        // Bottom padding of 7dp on the refresh layout, converted to pixels for the current screen
        // density.
        int padding = SizeUtils.dp2px(7.0F);
        getSmartRefreshLayout().setPadding(0,0, 0, padding);
        getClassicsHeader().E(R.color.transparent);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        // Built on the getDatas() list itself, not a copy. Clearing or filling that list and then
        // notifying the adapter is how the handlers below change the rows.
        contributionAdapter = new LiveFansContributionAdapter2(getDatas());
        contributionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks go to the view model with the adapter, view and position unchanged.
                vm().onItemClick(adapter, view, position);
            }
        });
        setBaseAdapter(contributionAdapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);

        getSmartRefreshLayout().setTimeOut(true);
        // When a refresh times out, onStart calls onEvent with no rank. The load is still finished
        // with whatever rows are held, and the tip follows their count.
        getSmartRefreshLayout().setRefreshTimeOutListener(new StateListener() {
            @Override
            public void onStart() {
                onEvent(null);
            }

            @Override
            public void onStop() {

            }
        });

        // Called last, so the base class finds the layout manager, adapter and refresh settings
        // already in place.
        super.onBindingCreated(binding);
    }

    @Override
    public void onEvent(AudienceRank rank) {
        // The view model gets the rank first. onLoadDataFinish then reports the list as it stands
        // after that call, as a successful refresh with code 0.
        vm().onRankingLoaded(rank);

        if (rank == null || rank.getAudienceList() == null || rank.getAudienceList().size() <= 0
                || ObjectUtils.isNotEmpty(rank.getAudienceList())) {
            tvTip.setVisibility(View.GONE);
        }

        onLoadDataFinish(true, getDatas(), true, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // Acts only when hosted by LiveActivity, because the refresh decision reads that
        // activity's view model.
        if (getActivity() instanceof LiveActivity) {
            getDatas().clear();

            if (contributionAdapter != null) {
                contributionAdapter.notifyDataSetChanged();
            }

            // Refreshes unless the room is in carousel mode with the talent show off. In carousel
            // mode with talent on, it still refreshes.
            if (!((LiveActivity) getActivity()).vm().isCarouselMode() || ((LiveActivity) getActivity()).vm().isTalentOn()) {
                if (getSmartRefreshLayout() != null) {
                    // The 300 reaches the refresh call only if the socket is already connected on
                    // this first check; retries pass 0.
                    refreshWhenReady(300);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event) {
        // Cases 2 and 3 empty the list and show the tip, case 1 schedules a refresh, and any other
        // index is ignored.
        switch (event.index) {
            case 2:
            case 3:

                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().j(false);
                }
                if (contributionAdapter != null) {
                    // Clearing happens only once the adapter exists, so an event before binding
                    // leaves the list and the tip as they are.
                    getDatas().clear();
                    contributionAdapter.notifyDataSetChanged();
                    tvTip.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().j(true);
                    refreshWhenReady(300);
                }
                break;
        }
    }

    // Retries every 2 seconds until the room is ready, then refreshes if the list is empty
    private void refreshWhenReady(int time) {
        // Reschedules itself without limit while the live view model is missing or not connected.
        // For example, called with 300 at 0ms, with the socket up at 3000ms: it checks at 0, 2000
        // and 4000ms, and only the last check goes on, passing 0 rather than 300.
        if (vm().getLiveViewModel() == null || !vm().getLiveViewModel().isSocketConnected()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshWhenReady(0);
                }
            }, 2000);
        } else {
            // Rows already present mean no refresh starts, even after waiting.
            if (!getDatas().isEmpty()) return;
            if (getSmartRefreshLayout().isRefreshing()) {
                getSmartRefreshLayout().B();
            }
            // time is the caller's value on a first-call success, and 0 after any retry.
            getSmartRefreshLayout().M(time);
        }
    }

    @Override
    public void onLoadDataFinish(boolean success, List<AudienceUser> datas, boolean isRefresh, int code) {
        super.onLoadDataFinish(success, datas, isRefresh, code);

        // The tip follows the datas argument, not the held list. onEvent passes getDatas(), so
        // there the two are the same.
        if (datas == null || datas.size() == 0) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes can arrive before onBindingCreated, while the adapter is still null;
        // head animations are then skipped.
        if (contributionAdapter != null) {
            contributionAdapter.playVisibleHeadAnims(isVisibleToUser);
        }
    }
}
