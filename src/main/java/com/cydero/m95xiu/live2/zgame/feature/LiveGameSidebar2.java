/*
 * Sidebar for game rooms, built on LiveSidebar2. It marks the audience item to be hidden on close,
 * hides recommended anchors, and shows a two-column grid whose header is a GameSideHeadView.
 * Header item clicks are routed back through onItemClick, which matches each item's sub type
 * against two drawable ids. The clear-cache item clears the game activity's cache, and the
 * audience item switches the display to value 8.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.widget.GameSideHeadView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LiveGameSidebar2 extends LiveSidebar2<ActivityLiveZgameBinding> {
    /**
     * These drawable ids also serve as item ids: onItemClick compares ChatItemInfo.getSubType()
     * against them.
     */
    public static final int audienceIconRes = R.drawable.bg_side_function_audience;
    public static final int clearCacheIconRes = R.drawable.bg_side_effect_clear_cache;

    /**
     * Filled by LiveGameSidebar2_ViewBinding, which looks the view up by R.id.view_sidebar_holder.
     */
    @BindView(6065)
    protected View vHolder;

    public LiveGameSidebar2(@NonNull LiveActivity liveActivity, @NonNull ActivityLiveZgameBinding layout, @Nullable View parent) {
        super(liveActivity, layout, parent);
    }

    @Override
    protected void initItemIds() {
        super.initItemIds();
        // super runs first and may set up the list. If the list is null, the audience item is not
        // added.
        if (hideOnCloseIds != null) {
            hideOnCloseIds.add(audienceIconRes);
        }
    }

    @Override
    protected void loadRecommendAnchors(boolean closed) {
        // Recommendations are never loaded here: the closed flag is ignored and the section is
        // simply hidden.
        setRecommendVisibility(View.GONE);
    }

    @Override
    protected void setupRecyclerView() {
        if (mRecyclerView != null) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            // setLayoutManager 后再setAdapter
            mRecyclerView.setAdapter(anchorAdapter);

            sideHeadView = new GameSideHeadView(liveActivity);
            // Header item taps go through onItemClick, the same path as other sidebar clicks, so
            // the sub-type checks below apply to them too.
            sideHeadView.setSideItemListener(new ResultCallback<ChatItemInfo>() {
                @Override
                public void onSuccess(ChatItemInfo t) {
                    super.onSuccess(t);
                    onItemClick(t);
                }
            });

            if (anchorAdapter != null){
                anchorAdapter.u(sideHeadView);
            }
        }
    }

    @Override
    protected void setupRefreshLayout() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.j(false);
            mSmartRefreshLayout.O(false);
            mSmartRefreshLayout.w(false);
            mSmartRefreshLayout.o0(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh reloads the anchor list.
                    refreshAnchors();
                }
            });
        }
    }

    @Override
    public void onItemClick(ChatItemInfo info) {
        super.onItemClick(info);
        // The parent sees every click, including null ones; only non-null items reach the sub-type
        // checks.
        if (info == null) return;

        int id = info.getSubType();
        if (id == clearCacheIconRes) {
            if (mActivity != null && mActivity instanceof Live2GameBaseActivity) {
                ((Live2GameBaseActivity) mActivity).clearAllCache();
            }
        } else if (id == audienceIconRes) {
            if (mActivity != null && mActivity instanceof LiveActivity) {
                ((LiveActivity) mActivity).setDisplayEnum(8);
            }
        }
    }
}
