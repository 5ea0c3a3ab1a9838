/*
 * Base view model for a paged list hosted by an activity. The list state sits in a
 * PagedListPresenter that is built in the constructor with the host and this object, and the
 * paging methods here forward to it. Subclasses supply requestData. reloadPage and loadConfig
 * reach it with first set to true, while setPageConfig and hideLoading pass false. Lifecycle hooks
 * also call into the presenter: onCreateView registers the network receiver and reloads before the
 * superclass builds the view, onStop schedules an auto refresh, and clear cleans up the presenter
 * after the superclass.
 */
package com.cydero.library.dobyfunction.base;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.user.event.Event;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActRecyclerViewModle<T, K extends ValueCallback2> extends BaseViewModel<K> implements PageController {
    private static final String TAG = BaseActRecyclerViewModle.class.getSimpleName();
    /**
     * Assigned once in the constructor and never reassigned here. The paging calls below all go
     * through it.
     */
    private PagedListPresenter<T> presenter;
    /**
     * Set to true by onCreate2 and never reset in this class.
     */
    protected boolean created;

    public BaseActRecyclerViewModle(K host) {
        super(host);
        // The presenter receives both the host and this view model, so it can reach the overrides
        // below.
        presenter = new PagedListPresenter<>(host, this);
    }

    public int getPageIndex() {
        return presenter.getPageIndex();
    }

    @Override
    public void setTabPosition(int position) {
        presenter.checkLoadMore(position);
    }

    public void incrementPageIndex() {
        presenter.incrementPageIndex();
    }

    public List<T> setDataList(@NonNull List<T> dataList) {
        return presenter.setDataList(dataList);
    }

    public <S> void loadPage(boolean reset, String emptyMessage, HttpClient.RequestParams
            params, PagedListPresenter.PageConfig pageConfig, @NonNull PagedListPresenter.PagedHttpRequest<S> request) {
        presenter.loadPage(reset, emptyMessage, params, pageConfig, request);
    }

    public <S> void loadPageDefault(boolean reset, String emptyMessage, HttpClient.RequestParams params, @NonNull PagedListPresenter.PagedHttpRequest<S> request) {
        presenter.loadPageDefault(reset, emptyMessage, params, request);
    }

    public int setPageIndex(int pageIndex) {
        return presenter.setPageIndex(pageIndex);
    }

    /**
     * Left empty, so list change notices are ignored at this level. A subclass overrides this to
     * react.
     */
    @Override
    public void notifyListChanged() {

    }

    public long setRefreshInterval(long refreshInterval) {
        return this.presenter.setRefreshInterval(refreshInterval);
    }

    @Override
    public String getRequestUrl() {
        // Returns the presenter's no-data text, not a URL. Falls back to an empty string while
        // presenter is null.
        return presenter == null ? "" : presenter.getNoDataText();
    }

    protected abstract void requestData(boolean first, @NonNull PagedListPresenter.PageConfig.Builder2 builder2);

    @Override
    @CallSuper
    public void setPageConfig(@NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        // Treated as a follow-up load: requestData gets first = false together with the caller's
        // builder.
        requestData(false, builder2);
    }

    protected boolean isRefreshGuideShown() {
        return presenter.showRefreshGuide();
    }

    @Override
    public boolean hasMoreData() {
        // True only when the data list has no items. For example, 0 items gives true and 3 items
        // give false. isListEmpty relies on this.
        return ObjectUtils.isEmpty(getDataList());
    }

    @Override
    public String getRequestTag() {
        // Returns the presenter's empty message as the tag, or an empty string while presenter is
        // null.
        return presenter == null ? "" : presenter.getEmptyMessage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After the superclass stop handling, asks the presenter to schedule an automatic refresh.
        presenter.scheduleAutoRefresh();
    }

    @Override
    public void clearState() {
        presenter.markRefreshTime();
    }

    public BaseHttpCallback.RequestConfig buildRequestConfig(@Nullable BaseHttpCallback.RequestConfig requestConfig) {
        return presenter.buildRequestConfig(requestConfig);
    }

    public int getDataCount() {
        return presenter.getDataCount();
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        // Set only after the superclass onCreate2 returns, so code running inside it still sees
        // false.
        created  = true;
    }

    @NonNull
    public List<T> getDataList() {
        return presenter.getDataList();
    }

    @Override
    public void clear() {
        super.clear();
        // Superclass cleanup runs first, then the presenter's.
        presenter.clear();
    }

    @Override
    public boolean onCreateView(Bundle mBundle, Intent mIntent, LayoutInflater mLayoutInflater) {
        // The receiver is registered and a reload is started before super.onCreateView, so the
        // first load is already requested when the view setup returns.
        presenter.registerNetReceiver();
        presenter.reloadData();
        return super.onCreateView(mBundle, mIntent, mLayoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlockUser(Event.OrderResultEvent event) {
        // Runs on the main thread (ThreadMode.MAIN) and is handed straight to the presenter.
        presenter.onEventBlockUser(event);
    }

    @Override
    @CallSuper
    public void reloadPage() {
        // A reload is a first load with a fresh default Builder2.
        requestData(true, new PagedListPresenter.PageConfig.Builder2());
    }

    @Override
    public boolean isListEmpty() {
        // Same test as hasMoreData: true when the list has no items.
        return hasMoreData();
    }

    /**
     * No-op here. The fragment version records that loading was shown.
     */
    @Override
    public void showLoading() {
    }

    @Override
    @CallSuper
    public void loadConfig(@NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        // Passes first = true with the caller's builder, unlike setPageConfig, which passes false.
        requestData(true, builder2);
    }

    @Override
    @CallSuper
    public void hideLoading() {
        // Issues a follow-up requestData with a fresh builder rather than changing any loading
        // view.
        requestData(false, new PagedListPresenter.PageConfig.Builder2());
    }

    @Override
    public boolean canLoadMore() {
        // Whether load-more is allowed comes from the host.
        return host.isLoadmoreEnable();
    }

    /**
     * Tells the host's adapter that the item at this position of the data list was just added;
     * header rows come before the data, so the adapter position is shifted by their count.
     */
    public void notifyItemInserted(int position) {
        BaseQuickAdapter adapter = host.getBaseAdapter();
        if (adapter != null) {
            // With 1 header, data position 0 maps to adapter position 1. Nothing happens while the
            // host has no adapter.
            adapter.notifyItemInserted(position + adapter.getHeaderLayoutCount());
        }
    }

    /**
     * Reports the list as loaded with more pages to come: the host finishes its refresh or
     * load-more state and keeps load-more on.
     */
    public void setHasMoreData() {
        host.onLoadDataFinish(false, getDataList(), true, getPageIndex());
    }
}
