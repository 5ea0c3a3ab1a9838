package com.cydero.library.dobyfunction.base.listener;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.cydero.library.dobyfunction.base.MvvmView;

import java.util.List;

/**
 * A paged list screen as its PagedListPresenter sees it: the refresh layout and its state, the
 * load target, the list finish report and the refresh guide.
 */
public interface ValueSource<T> extends MvvmView {

    boolean checkShowRefreshGuide();

    boolean checkShowRefreshGuide(String msg);

    boolean checkShowRefreshGuide(boolean isSuccess, String errorMsg);

    View getLoadSirTarget();

    MySmartRefreshLayout getSmartRefreshLayout();

    boolean isLoadingMore();

    boolean isLoadmoreEnable();

    boolean isRefreshing();

    void notifyDataSetChanged();

    void onLoadDataFinish(boolean success, List<T> records, boolean isTailPage, int pageSize);

    int findFirstVisibleItemPosition();

    int findLastVisibleItemPosition();

    Activity getActivityContext();

    BaseQuickAdapter getBaseAdapter();

    <K extends RecyclerView.LayoutManager> K getLayoutManager();

    View getLayoutView();

    boolean isRefreshEnable();

    void scrollToPositionWithOffset(int position, int offset);

    void scrollTop();
}
