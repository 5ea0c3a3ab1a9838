/*
 * Shows the talent-show anchor list in a pull-to-refresh RecyclerView and passes taps on it to the
 * hosting LiveActivity. A pull asks the host, when it is a LiveRoomView, for the list through
 * getTalentRoomList. The entries come back later through updateTalents, which rebuilds the talents
 * list with the live anchor first. The same talents list object is given to the adapter, so every
 * change to it is followed by notifyDataSetChanged and by showing tvAudinece only while the list
 * is empty. EventBus handlers on the main thread react to anchor and follow-list changes, and
 * initViews must run first, since updateTalents and the anchor handler return while adapter is
 * null.
 */
package com.cydero.m95xiu.live2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.abs.CountCallback;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.adapter.TalentShowAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmFragment;
import com.cydero.m95xiu.live2.data.AnchorShowInfo;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so the fragment can be created by route instead of by
 * class.
 */
@Route(path = "/baselive/dialog/talentShow", name = "节目列表")
public class TalentShowFragment extends LiveBaseMvvmFragment {

    /**
     * Label shown only while talents is empty; every place that rebuilds or clears the list resets
     * its visibility from the list size.
     */
    @BindView(R2.id.tv_audinece)
    protected TextView tvAudinece;
    @BindView(R2.id.smart_recyclerview)
    protected RecyclerView mRecyclerView;
    @BindView(R2.id.smart_header)
    protected ClassicsStyler mClassicsHeader;
    @BindView(R2.id.smart_refreshlayout)
    protected MySmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initViews, so it stays null until the view is set up; callers check it for null
     * before use.
     */
    private TalentShowAdapter adapter;
    /**
     * Created once in the constructor and never replaced, so it outlives view recreation; it is
     * the list passed to the adapter.
     */
    private List<AnchorShowInfo> talents;

    public TalentShowFragment() {
        talents = new ArrayList<>();
    }

    @Override
    protected BaseFragmentViewModel createViewModel() {
        return null;
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the layout must hold all four ids bound by the generated
        // binding, which fails when one is missing.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_audience, null, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews reads the bound view fields, so it runs here after the view exists; until then
        // adapter is null.
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is still null when the view is destroyed before initViews ran.
        if (adapter != null) {
            adapter.release();
        }
    }

    private void initViews() {
        mSmartRefreshLayout.setPadding(0, 0, 0, SizeUtils.dp2px(40.0F));
        mClassicsHeader.E(R.color.transparent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The callback works in seconds: onCoinsChanged gets finishAt as an epoch second, compared
        // below with the current time in seconds.
        adapter = new TalentShowAdapter(R.layout.item_talent_show, talents, new CountCallback() {
            @Override
            public void onCountChanged(int seconds) {

            }

            @Override
            public void onCoinsChanged(long finishAt) {
                // leave is the seconds left until finishAt; the value passed on is leave plus 3
                // seconds in milliseconds, or 3000 once finishAt has passed, so 20 seconds left
                // gives 23000 and 5 seconds past gives 3000.
                long leave = finishAt - System.currentTimeMillis() / 1000;
                // The field is set to null when the binding is cleared, so it is checked before
                // use.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.M((int) (leave >= 0 ? (leave + 3) * 1000 : 3 * 1000));
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is dropped when no LiveActivity host is found.
                LiveActivity liveActivity = obtainLiveActivity();
                if (liveActivity == null) {
                    return;
                }
                // Builds the user card data from the tapped entry, with uType fixed at 1, and
                // stores it on the activity before setting display value 9.
                WSChater user = new WSChater();
                user.setUid(talents.get(position).getAnchorId());
                user.setAvatar_url(talents.get(position).getAvatarUrl());
                user.setStarLev(talents.get(position).getStarLevel());
                user.setWealthLev(talents.get(position).getWealthLevel());
                user.setNickName(talents.get(position).getNickname());
                user.setuType(1);
                // When the tapped anchor is the signed-in user, the experience values and the
                // wealth level come from the local user record, replacing the wealth level copied
                // from the entry above.
                if (UserManager.isSelfId(talents.get(position).getAnchorId())) {
                    user.setStar_integral(UserManager.getInstance().getUser().getuCurStarExps());
                    user.setStar_next_integral(UserManager.getInstance().getUser().getuStarLevNextExps());
                    user.setWealth_integral(UserManager.getInstance().getUser().getuCurWealthExps());
                    user.setWealth_next_integral(UserManager.getInstance().getUser().getuWealthLevNextExps());
                    user.setWealthLev(UserManager.getInstance().getUser().getuWealthLev());
                }
                liveActivity.setClickWSChater(user);
                liveActivity.setDisplayEnum(9);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the follow button inside a row is handled; other child clicks do nothing.
                if (view.getId() == R.id.btn_item_talent_show_attention) {
                    // The numeric anchor id is turned into a string by concatenation, as
                    // toggleAttention takes a string.
                    toggleAttention(talents.get(position).getAnchorId() + "");
                }
            }
        });

        mRecyclerView.setAdapter(adapter);

        mSmartRefreshLayout.O(false);
        mSmartRefreshLayout.setTimeOut(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh only asks for data; the list changes when the host later calls
                // updateTalents.
                requestRoomList();
            }
        });


        // talents belongs to the fragment rather than the view, so when the view is rebuilt it may
        // already hold entries; the label follows its current size.
        adapter.notifyDataSetChanged();
        if (talents.size() > 0) {
            tvAudinece.setVisibility(View.GONE);
        } else {
            tvAudinece.setVisibility(View.VISIBLE);
        }
    }

    private void toggleAttention(String targetUid) {
        // The requested state is the opposite of the current one: an anchor in the local follow
        // list is unfollowed, any other is followed.
        RoomJumper.setFollowState(getContext(), !UserManager.getInstance().getUser().isAttenId(targetUid),
                "" + UserManager.getInstance().getUser().getuId(), targetUid, new LiveStateCallback() {
                    @Override
                    public void onStateChanged(boolean isSuc, boolean isFollow) {
                        // Rows are redrawn only when the callback reports isFollow true, whatever
                        // isSuc is.
                        if (isFollow) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Replaces the whole list from a server reply; it returns without change when the reply is
     * null or initViews has not created the adapter yet.
     */
    public void updateTalents(PkAnchorListInfo anchors) {
        if(anchors==null){
            return;
        }
        if (adapter == null) return;
        // Running countdowns are cancelled before the list is cleared and rebuilt.
        adapter.cancelCountDown();
        talents.clear();

        if (anchors.getAnchors() != null) {
            talents.addAll(anchors.getAnchors());
        }
        if (anchors.getLiveAnchor() != null) {
            // The live anchor is moved to the top: the first entry equal to it is removed, then it
            // is inserted at 0, so anchors [A, B, C] with live anchor B give [B, A, C], and live
            // anchor D gives [D, A, B, C].
            int position = talents.indexOf(anchors.getLiveAnchor());
            if (position >= 0) {
                talents.remove(position);
            }
            talents.add(0, anchors.getLiveAnchor());

        }

        // The server time from the same reply is handed to the adapter before the redraw.
        adapter.setCurrentTime(anchors.getServerTime());
        adapter.notifyDataSetChanged();
        if (talents.size() > 0) {
            tvAudinece.setVisibility(View.GONE);
        } else {
            tvAudinece.setVisibility(View.VISIBLE);
        }
    }

    private void requestRoomList() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.V(1000);
        }
        LiveActivity liveActivity = obtainLiveActivity();
        // Only a host implementing LiveRoomView can supply the list; otherwise the pull requests
        // nothing.
        if (liveActivity instanceof LiveRoomView) {
            ((LiveRoomView) liveActivity).getTalentRoomList();
        }
    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public void finish() {

    }

    @Override
    public boolean hasFocus() {
        return false;
    }

    /**
     * Runs on the main thread when the anchor changes; outside carousel mode a non-empty list is
     * cleared, and in carousel mode the refresh layout gets the same calls as in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        LiveActivity liveActivity = obtainLiveActivity();
        if (liveActivity == null) {
            return;
        }

        if (adapter == null) return;
        // In a talent show room the list is reloaded instead of cleared
        if (liveActivity.vm().isCarouselMode()) {
            if (mSmartRefreshLayout != null) {
                if (mSmartRefreshLayout.isRefreshing()) {
                    mSmartRefreshLayout.B();
                }
                mSmartRefreshLayout.M(300);
            }
            return;
        }

        // Nothing to clear, so the countdown cancel and the redraw are skipped.
        if (talents.size() == 0) {
            return;
        }
        adapter.cancelCountDown();
        talents.clear();
        adapter.notifyDataSetChanged();
        // The list was just cleared, so this branch always shows the label.
        if (talents.size() > 0) {
            tvAudinece.setVisibility(View.GONE);
        } else {
            tvAudinece.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPageName() {
        return "节目列表";
    }

    /**
     * Acts only in carousel mode, with the same refresh layout calls as onResume; it never touches
     * the adapter, so it needs no adapter check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        LiveActivity liveActivity = obtainLiveActivity();
        if (liveActivity == null) {
            return;
        }
        if (liveActivity.vm().isCarouselMode()) {
            if (mSmartRefreshLayout != null) {
                if (mSmartRefreshLayout.isRefreshing()) {
                    mSmartRefreshLayout.B();
                }
                mSmartRefreshLayout.M(300);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null once the binding is cleared.
        if (mSmartRefreshLayout != null) {
            if (mSmartRefreshLayout.isRefreshing()) {
                mSmartRefreshLayout.B();
            }
            mSmartRefreshLayout.M(300);
        }
    }
}
