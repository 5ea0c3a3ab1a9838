/*
 * Shows a live room's guard list in a refreshable list, with a title count, a remaining-days tip
 * and an open or renew button. onBindingCreated wires the adapter and the refresh layout, applies
 * the injected dayTime to the tip, and builds a load-state service that starts on its empty state.
 * Item clicks, button clicks and the refresh timeout all go to LiveKnightViewModel. Results come
 * back through onPkAction, which updates the title and header count, finishes the load and picks
 * the empty or success state. An anchor-change event clears the list, resets the tip to 0 days and
 * waits for the live socket before refreshing.
 */
package com.cydero.m95xiu.live2.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.abs.StateListener;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.loadsir.DrawableStatusCallback;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.databinding.FragmentKnightDialogBinding;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.abs.LivePkView2;
import com.cydero.m95xiu.live2.adapter.LiveKnightAdapter;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LiveKnightViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播守护
 */

@Route(path = "/baselive/dialog/liveKnight", name = "骑士")
public class LiveKnightFragment extends BaseMVVMRecyclerViewFragment<UserInfo, FragmentKnightDialogBinding, LiveKnightViewModel>
        implements LivePkView2 {


    /**
     * Days left on the current guard, filled from the "time" argument. A value above 0 selects the
     * remaining-days tip and the renew text; 0 or less selects the open text.
     */
    @Autowired(name = "time")
    int dayTime = 0;

    @BindView(R.id.tv_knight_title)
    TextView tvKnightTitle;
    @BindView(R.id.tv_knight_tip)
    TextView tvKnightTip;
    @BindView(R.id.btn_open_knight)
    TextView btnOpenKnight;
    private LiveKnightAdapter adapter;
    /**
     * Built only at the first onBindingCreated and put on its empty state there. onPkAction later
     * switches it between empty and success.
     */
    private BaseHttpCallback.RequestConfig loadService;

    @Override
    public String getPageName() {
        return "骑士";
    }

    @Override
    protected LiveKnightViewModel createViewModel() {
        return new LiveKnightViewModel(this);
    }

    @Override
    protected FragmentKnightDialogBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knight_dialog, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentKnightDialogBinding binding) {
        getClassicsHeader().E(R.color.transparent);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        adapter = new LiveKnightAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                vm().onItemClick(adapter, view, i);
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().setTimeOut(true);
        // When the refresh layout reports a timeout start, onEvent(null) asks the view model to
        // reload with no room data.
        getSmartRefreshLayout().setRefreshTimeOutListener(new StateListener() {
            @Override
            public void onStart() {
                onEvent(null);
            }

            @Override
            public void onStop() {

            }
        });
        // Runs before super.onBindingCreated and uses the dayTime injected from the arguments.
        updateKnightTip(dayTime);
        super.onBindingCreated(binding);
        // The null check keeps a rebuilt view from replacing the service or setting it back to
        // empty.
        if (this.loadService == null) {
            loadService = BaseHttpCallback.beginBuilder().setTarget(getLoadSirTarget(), requireLogin()).setEmptyCallback(new DrawableStatusCallback(R.drawable.ic_guard_empty)).build();
            loadService.showEmpty();
        }
    }

    /**
     * Stores times before the null check. A call made while the tip or button view is still null
     * is kept this way, and onBindingCreated later passes dayTime back in so it is shown.
     */
    public void updateKnightTip(int times) {
        this.dayTime = times;
        if (tvKnightTip == null || btnOpenKnight == null) return;
        if (times > 0) {
            // Index 7 is where the number starts after the seven-character prefix, and length-1
            // leaves out the one-character suffix, so only the number is coloured. For times 15
            // the text is 10 characters long and the span covers 7 to 9.
            SpannableString ss = new SpannableString("当前守护还剩：" + times + "天");
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cff1e9d)), 7, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvKnightTip.setText(ss);
            btnOpenKnight.setText(ResourceText.getRequestUrl(R.string.knight_recharge2));
        } else {
            tvKnightTip.setText(ResourceText.getRequestUrl(R.string.knight_open_tip));
            btnOpenKnight.setText(ResourceText.getRequestUrl(R.string.knight_open2));
        }
    }

    @OnClick(R.id.btn_open_knight)
    public void onClick(View v) {
        vm().onClick(v);
    }

    @Override
    public void onEvent(RoomData data) {
        vm().setKnightData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        getDatas().clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateKnightTip(0);
        if (getSmartRefreshLayout() != null) {
            loadData(300);
        }
    }

    // Retries every 2s until the live room is ready, then triggers a refresh
    private void loadData(final int delay) {
        // Retries pass a delay of 0, so the 300 from an anchor change is used only when the socket
        // is already connected on the first call.
        if (vm().getLiveViewModel() == null || !vm().getLiveViewModel().isSocketConnected()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(0);
                }
            }, 2000);
        } else {
            // If the list has been refilled in the meantime, no further refresh is started.
            if (!getDatas().isEmpty()) {
                return;
            }
            // When a refresh is still in progress, B() is called on the layout before M(delay).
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
        int count = 0;
        if (data != null && data.getItems() != null) {
            count = data.getItems().size();
        }
        tvKnightTitle.setText("守护（" + count + "）");
        if (adapter != null) {
            adapter.setHeaderCount(data != null && data.getTopItems() != null ? data.getTopItems().size() : 0);
        }
        onLoadDataFinish(true, getDatas(), true, 0);
        if (getDatas().size() == 0) {
            loadService.showEmpty();
        } else {
            loadService.showSuccess();
        }
    }

    @Override
    public boolean isPkRunning() {
        return false;
    }
}
