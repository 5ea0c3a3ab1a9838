/*
 * Shows a live room's audience in a pull-to-refresh list, which can be topped by a header of four
 * seat views. onBindingCreated builds the adapter over the shared getDatas() list. The view model
 * is created with this fragment, and the fragment implements the chat-view and seat-click
 * callbacks. Outside input arrives in two ways. Public update methods forward to the view model
 * only once it exists. Main-thread events for anchor and talent-show changes reset the list and
 * seats and may reload them. seatViews exists only when isSeat was set, so each use of it is
 * null-checked.
 */
package com.cydero.m95xiu.live2.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.m95xiu.live2.abs.LiveChatView;
import com.cydero.m95xiu.live2.adapter.LiveAudienceAdapter2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LoadingDialogs;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveAudienceFragmentViewModel;
import com.cydero.m95xiu.live2.widget.SeatView;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 观众 Fragment     某个房间的观众列表
 */

@Route(path = "/baselive/dialog/liveAudience2", name = "观众")
public class LiveAudienceFragment2 extends BaseMVVMRecyclerViewFragment<WSChater, ViewDataBinding
    , LiveAudienceFragmentViewModel> implements SeatView.OnSeatClickListener ,LiveChatView{
    /**
     * Holders for seats 1 to 4. They are created only by initSeatViews, and the field stays null
     * when isSeat is false.
     */
    private SeatView[] seatViews;
    /**
     * Injected by the router from the isSeat extra. It decides whether the seat header is built.
     */
    @Autowired(name = "isSeat")
    boolean isSeat;
    /**
     * Empty-state text. It is visible while the data list is empty and hidden once the list has
     * entries.
     */
    @BindView(R.id.tv_audinece)
    TextView tvAudinece;

    /**
     * Null until onBindingCreated runs. Several methods check it for that reason.
     */
    private LiveAudienceAdapter2 adapter;
    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_audience,null, false);
    }

    @Override
    public String getPageName() {
        return "观众列表";
    }

    @Override
    protected LiveAudienceFragmentViewModel createViewModel() {
        // The view model receives this fragment, which implements both
        // SeatView.OnSeatClickListener and LiveChatView.
        return new LiveAudienceFragmentViewModel(this) ;
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        // Sets the empty-state text from the list as it stands before any load.
        if (getDatas().size() > 0) {
            tvAudinece.setVisibility(View.GONE);
        } else {
            tvAudinece.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        adapter = new LiveAudienceAdapter2(R.layout.live_audience_layout_item2, getDatas());
        // Item clicks are passed straight to the view model together with the adapter and
        // position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vm().onItemClick(adapter, view, position);
            }
        });
        // The adapter is both registered with the base fragment and set on the list itself.
        setBaseAdapter(adapter);
        getRecyclerView().setAdapter(adapter);
        getClassicsHeader().E(R.color.transparent);
        getSmartRefreshLayout().O(false);

        // The seat header is added before the first notify, so it appears in the first layout
        // pass.
        if(isSeat){
            initSeatViews();
        }
        adapter.notifyDataSetChanged();

        // Without a LiveActivity this returns early. The carousel check, setTimeOut and
        // super.onBindingCreated are then all skipped.
        LiveActivity activity = obtainLiveActivity();
        if (activity == null) {
            return;
        }

        // In carousel mode with the talent show off, j(false) is applied to the refresh layout.
        // Talent event index 1 later applies j(true).
        if (activity.vm().isCarouselMode() && !activity.vm().isTalentOn()) {
            getSmartRefreshLayout().j(false);
        }
        getSmartRefreshLayout().setTimeOut(true);
        super.onBindingCreated(binding);
    }

    private void initSeatViews(){
        // Inflated against the list for its layout params, but not attached. The adapter attaches
        // it through u(header).
        View header = getContext().getLayoutInflater().inflate(R.layout.living_audience_seat2, getRecyclerView(), false);
        adapter.setSeatList(vm().getSeats());
        // Seat numbers are one-based, so seatViews[0] is seat 1. Calling this again replaces the
        // holders with new ones.
        seatViews = new SeatView[4];
        seatViews[0] = new SeatView(1, header.findViewById(R.id.seatView1), this);
        seatViews[1] = new SeatView(2, header.findViewById(R.id.seatView2), this);
        seatViews[2] = new SeatView(3, header.findViewById(R.id.seatView3), this);
        seatViews[3] = new SeatView(4, header.findViewById(R.id.seatView4), this);
        adapter.u(header);
        if(viewModel != null) {
            updateSeatUsers(vm().getSeats());
        }
    }

    /**
     * Retries every 2000 ms until the live view model exists and its socket is connected. It also
     * returns without loading if the list already has entries. Example: called with 300 while
     * disconnected, it reschedules as loadAudienceList(0), so the retry passes 0 to M rather than
     * 300.
     */
    private void loadAudienceList(int delayTime) {
        if(vm().getLiveViewModel() == null || !vm().getLiveViewModel().isSocketConnected()){
            // not ready yet, try again later
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAudienceList(0);
                }
            },2*1000);
            return;
        }else if(!getDatas().isEmpty()){
            return;
        }
        if(getSmartRefreshLayout().isRefreshing()){
            getSmartRefreshLayout().B();
        }
        getSmartRefreshLayout().M(delayTime);
    }

    /**
     * Does nothing before the adapter exists. Otherwise it sets the adapter's total, reports the
     * current list to the base class through onLoadDataFinish, and re-syncs the empty-state text.
     */
    private void refreshAudienceCount(int count) {
        if(adapter != null) {
            adapter.setTotalAudience(count);
            onLoadDataFinish(true, getDatas(), true, 1);
            if (getDatas().size() > 0) {
                tvAudinece.setVisibility(View.GONE);
            } else {
                tvAudinece.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Forwards the flag to j on the refresh layout, skipping the call when there is no layout.
     */
    public void setLoadMoreEnabled(boolean enabled){
        if(getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().j(enabled);
        }
    }

    /**
     * A non-null list dismisses the loading dialog opened by onChatItemClick and assigns entries
     * by index, so entry 0 goes to seat 1. Once seatViews exists, the list must hold at most four
     * entries. A null list clears all four seats.
     */
    @Override
    public void updateChatList(List<SeatBean> chatterBeans) {
        if(chatterBeans != null){
            LoadingDialogs.dismissLoading(getContext());
            for (int i = 0; i < chatterBeans.size(); i++) {
                if(seatViews != null){
                    seatViews[i].setSeat(chatterBeans.get(i));
                }
            }
        }else{
            for (int i = 0; i <4; i++) {
                if(seatViews != null){
                    seatViews[i].setSeat(null);
                }
            }
        }
    }

    @Override
    public void setUnreadCount(int count) {
        // setUnreadCount and setMessageCount both treat their count as the audience total.
        refreshAudienceCount(count);
    }

    @Override
    public void setOnlineCount(int count) {
        // List.remove(int) removes by position, so count must be a valid index into the list, or
        // it throws. The total then drops by exactly one.
        getDatas().remove(count);
        adapter.setTotalAudience(adapter.getTotalAudience()-1);
        adapter.notifyDataSetChanged();
        LiveActivity liveActivity = obtainLiveActivity();
        if(liveActivity!=null){
            // Each link is checked because the details helper and its dialog may not exist.
            // Dismissal is attempted only while the dialog fragment is added.
            if (liveActivity.getLiveAudienceDetails()!=null && liveActivity.getLiveAudienceDetails().getDetailsDialog()!=null && liveActivity.getLiveAudienceDetails().getDetailsDialog().isAdded()) {
                liveActivity.getLiveAudienceDetails().getDetailsDialog().dismissIfShowing();
            }
        }
    }

    @Override
    public void onChatItemClick(View view, SeatBean seatBean, int position) {
        // Only shows the loading dialog. It is dismissed when updateChatList next receives a
        // non-null seat list.
        LoadingDialogs.showLoadingDialogWithFlag(getContext(),true);

    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    @Override
    public void onSeatClick(View view, SeatBean seatBean, int position) {
        if(viewModel!=null){
            vm().grabSeat(view,seatBean,position);
        }

    }

    /**
     * Both arguments are ignored. The method only redraws the list and closes an open details
     * dialog, as setOnlineCount does.
     */
    @Override
    public void setItemEnabled(int index, boolean enabled) {
        adapter.notifyDataSetChanged();
        LiveActivity liveActivity = obtainLiveActivity();
        if(liveActivity!=null){
            if (liveActivity.getLiveAudienceDetails()!=null && liveActivity.getLiveAudienceDetails().getDetailsDialog()!=null && liveActivity.getLiveAudienceDetails().getDetailsDialog().isAdded()) {
                liveActivity.getLiveAudienceDetails().getDetailsDialog().dismissIfShowing();
            }
        }
    }

    /**
     * Prefers the hosting activity, then the current live view from LiveConfig, and returns null
     * if neither is a LiveActivity. Callers treat null as a signal to skip their work.
     */
    @Override
    public LiveActivity obtainLiveActivity() {
        Activity activity = getContext();
        if (activity instanceof LiveActivity) {
            return (LiveActivity) activity;
        }
        LivePlayingView liveView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if (liveView instanceof LiveActivity) {
            return (LiveActivity) liveView;
        }
        return null;
    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public void finish() {

    }

    /**
     * grubInfo must be non-null, because getSeatList is called on it directly.
     */
    public void updateSeats(GrubInfo grubInfo){
        updateSeatUsers(grubInfo.getSeatList());
    }

    /**
     * Each step is guarded, so this is safe to call before the view model or adapter exists.
     * Changes then show only once both are present.
     */
    private void updateSeatUsers(List<SeatBean> list){

        if(viewModel != null) {
            vm().updateSeats(list);
        }
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onZGameMessage(AudienceList zGame){
        if(viewModel != null) {
            vm().updateZGameAudienceList(zGame);
        }
    }

    public void checkGagUserId(int userId,boolean status){
        if(viewModel != null) {
            vm().setChaterEnabled(userId, status);
        }
    }

    public void updateAudience(AudienceListBean audience){
        if(viewModel != null) {
            vm().updateAudienceList(audience);
        }
    }
    /**
     * A kicked user's id goes to the view model's updateOnlineCount.
     */
    public void checkKickedUserId(int userId){
        if(viewModel != null) {
            vm().updateOnlineCount(userId);
        }
    }

   @Override
    public void onDestroyView() {
        // Seat holders are released before the base class tears down the view. The loop does
        // nothing when no seat header was built.
        for (int i = 0; i < 4; i++) {
            if(seatViews != null){
                seatViews[i].release();
            }
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event){
        LiveActivity activity = obtainLiveActivity();
        if (activity == null) {
            return;
        }
        getDatas().clear();
        updateChatList(null);
        // This is the negation of the condition in onBindingCreated, so a reload happens exactly
        // when that method left j unchanged.
        if(!activity.vm().isCarouselMode()|| activity.vm().isTalentOn()){
            if (getSmartRefreshLayout() != null) {
                loadAudienceList(300);
            }
        }
        vm().getSeats().clear();
        for (int i = 0; i < 4; i++) {
            if(seatViews != null){
                seatViews[i].release();
            }
        }
        if(adapter != null) {
            if (event.anchor.isCarouselRoom()) {
                if (adapter.d0() > 0) {
                    adapter.Y0();
                }
            } else {
                if (adapter.d0() == 0) {
                    if (isSeat) {
                        initSeatViews();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event){
        switch (event.index) {
            case 1:
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().j(true);
                    loadAudienceList(300);
                }
                break;
            case 2:
            case 3:
                if (getSmartRefreshLayout() != null) {
                    getSmartRefreshLayout().j(false);
                }
                if (adapter != null) {
                    getDatas().clear();
                    adapter.notifyDataSetChanged();
                    if (tvAudinece != null) {
                        tvAudinece.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }
 @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility flag to the adapter's head animations whenever the adapter
        // exists.
        if (adapter != null) {
            adapter.playVisibleHeadAnims(isVisibleToUser);
        }
    }
    @Override
    public void setMessageCount(int count) {
        refreshAudienceCount(count);
    }
}
