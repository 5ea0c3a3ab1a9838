/*
 * Bottom dialog with two horizontal lists, one for host functions and one for games. Each list is
 * filled from a LiveSidebarProvider when the host context is a LiveActivity. setupContent builds
 * the function list first, then the game list, which gets page snapping and a page indicator. Each
 * selection goes to the optional selectListener. Game picks and most function picks then dismiss
 * the dialog. The effect open and close icons keep it open and reload the function list if the
 * provider reports a change. onLayoutCreated and both init methods do nothing when isHostInvalid()
 * is true.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.welraro.android.sdk.widget.DobyPagerSnapHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.adapter.LiveMoreAdapter;
import com.cydero.m95xiu.live2.adapter.LiveMorePageAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;
import com.cydero.m95xiu.live2.bean.LiveSidebarProvider;
import com.cydero.m95xiu.live2.feature.LiveSidebar2;
import com.cydero.m95xiu.live2.widget.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多 dialog
 */
@Route(path = "/baselive/dialog/moreDialog")
public class LiveMoreDialogFragment extends BaseBottomFullDialogFragment {
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.divider)
    View dividerView;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.iv_game)
    PageIndicatorView ivGame;

    private LinearLayoutManager functionLayoutManager;
    private LiveMoreAdapter functionAdapter;
    /**
     * Empty until a provider replaces it, and stays empty when the host is not a LiveActivity.
     */
    private List<ChatItemInfo> functionItems = new ArrayList<>();

    private LinearLayoutManager gameLayoutManager;
    private LiveMorePageAdapter gamePageAdapter;
    private List<ChatItemInfo> gameItems = new ArrayList<>();

    /**
     * Optional; when it is null, selections only dismiss the dialog or refresh the list.
     */
    private ResultCallback<ChatItemInfo> selectListener;

    /**
     * Both providers stay null unless the host is a LiveActivity; the function click path checks
     * functionProvider for null before comparing items.
     */
    protected LiveSidebarProvider functionProvider;
    protected LiveSidebarProvider gameProvider;

    /**
     * Skips all setup when isHostInvalid() is true.
     */
    private void initFunctionList() {
        if (isHostInvalid()) {
            return;
        }
        Context activity = getContext();
        // Only a LiveActivity host gets a provider; any other host leaves the function list empty.
        if (activity instanceof LiveActivity) {
            functionProvider = new LiveSidebarProvider(((LiveActivity) activity), false/*不含 game*/);
            functionItems = functionProvider.getItems();
        }
        functionLayoutManager = new LinearLayoutManager(getContext());
        functionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFunction.setLayoutManager(functionLayoutManager);
        functionAdapter = new LiveMoreAdapter(R.layout.item_rv_more, functionItems, new ResultCallback<ChatItemInfo>() {
            @Override
            public void onSuccess(ChatItemInfo data) {
                super.onSuccess(data);
                if (selectListener != null) {
                    selectListener.onSuccess(data);
                }
                // A null item counts as subtype 0. Only the effect open and close icons keep the
                // dialog open; every other subtype dismisses it.
                int clickType = data != null ? data.getSubType() : 0;
                if (clickType != LiveSidebar2.effectOpenIcon && clickType != LiveSidebar2.effectCloseIcon) {
                    dismiss();
                } else {
                    // hasChanged receives the adapter's current data. When it returns true, that
                    // list is refilled in place from getItems() and redrawn.
                    if (functionProvider != null && functionProvider.hasChanged(functionAdapter.getData())) {
                        functionAdapter.getData().clear();
                        functionAdapter.getData().addAll(functionProvider.getItems());
                        functionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        rvFunction.setAdapter(functionAdapter);
    }

    private void initGameList() {
        if (isHostInvalid()) {
            return;
        }
        Context activity = getContext();
        if (activity instanceof LiveActivity) {
            gameProvider = new LiveSidebarProvider(((LiveActivity) activity), true);
            gameItems = gameProvider.getItems();
        }
        // The divider shows only when there is at least one game item.
        dividerView.setVisibility(gameItems != null && gameItems.size() != 0 ? View.VISIBLE : View.GONE);
        gameLayoutManager = new LinearLayoutManager(getContext());
        gameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGame.setLayoutManager(gameLayoutManager);
        gamePageAdapter = new LiveMorePageAdapter(getContext(), gameItems, new ResultCallback<ChatItemInfo>() {
            @Override
            public void onSuccess(ChatItemInfo data) {
                super.onSuccess(data);
                if (selectListener != null) {
                    selectListener.onSuccess(data);
                }
                dismiss();
            }
        });
        rvGame.setAdapter(gamePageAdapter);
        DobyPagerSnapHelper snapHelper = new DobyPagerSnapHelper();
        // Each snap reports a position, which becomes the indicator's selected index.
        snapHelper.setPositionListener(position -> {
            ivGame.setIndex(position);
        });
        snapHelper.attachToRecyclerView(rvGame);
        // The indicator count is read from the adapter after the adapter is built from gameItems.
        ivGame.setCount(gamePageAdapter.getItemCount());
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected void onLayoutCreated(LinearLayout parent) {
        super.onLayoutCreated(parent);
        if (isHostInvalid()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_more, parent, true);
    }

    @Override
    public void setupContent(LinearLayout container) {
        initFunctionList();
        initGameList();
    }

    public void setSelectListener(ResultCallback<ChatItemInfo> selectListener) {
        this.selectListener = selectListener;
    }
}
