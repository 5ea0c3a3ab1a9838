/*
 * Fragment counterpart of the activity list model. Its constructor joins it to the host's view
 * model tree through extend. Paging calls go to a PagedListPresenter. reloadPage, loadConfig,
 * setPageConfig and hideLoading route into the subclass's requestData. onResume starts the first
 * load when none has begun, and onSaveInstanceState does the same when resumed with no load
 * started. Later resumes only schedule an auto refresh. viewPending and loadingShown let
 * onSaveInstanceState or reloadPage call showLoading at most once per created view.
 */
package com.cydero.library.dobyfunction.base;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.user.event.Event;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFrgRecyclerViewModle<T, K extends ErrorCallback> extends BaseFragmentViewModel<K> implements PageController {
    private static final String TAG = BaseFrgRecyclerViewModle.class.getSimpleName();
    /**
     * Assigned in the constructor before extend runs, so it exists as soon as this model is linked
     * to its parent.
     */
    private PagedListPresenter<T> presenter;

    // 视图已创建，等待首次显示加载状态
    private boolean viewPending;
    // 已开始首次加载
    private boolean loadStarted;
    /**
     * Set by showLoading and reset by onCreateView. It keeps reloadPage and onSaveInstanceState
     * from showing loading twice for the same view.
     */
    private boolean loadingShown;

    public BaseFrgRecyclerViewModle(K host) {
        super(host);
        presenter = new PagedListPresenter<>(host, this);
        // Adds this model to the host's view model right away, and throws if it already has a
        // parent.
        this.extend();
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


    public int setPageIndex(int pageIndex) {
        return presenter.setPageIndex(pageIndex);
    }

    @Override
    public void notifyListChanged() {
    }

    public long setRefreshInterval(long refreshInterval) {
        return this.presenter.setRefreshInterval(refreshInterval);
    }

    @Override
    public String getRequestUrl() {
        // Returns the presenter's no-data text, or an empty string while presenter is null.
        return presenter == null ? "" : presenter.getNoDataText();
    }

    protected abstract void requestData(boolean first, @NonNull PagedListPresenter.PageConfig.Builder2 builder2);

    @Override
    @CallSuper
    public void setPageConfig(@NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        requestData(false, builder2);
    }

    protected boolean isRefreshGuideShown() {
        return presenter.showRefreshGuide();
    }

    @Override
    public boolean hasMoreData() {
        // True when the list has no items. isListEmpty returns the same value.
        return ObjectUtils.isEmpty(getDataList());
    }

    @Override
    public String getRequestTag() {
        return presenter == null ? "" : presenter.getEmptyMessage();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle state) {
        super.onSaveInstanceState(state);
        // The presenter is asked to register the network receiver on every call of this hook, not
        // only the first.
        presenter.registerNetReceiver();
        // Starts the first load when resumed with no load begun. Otherwise, if the view is still
        // waiting, loading is shown once.
        if (resumed && !loadStarted) {
            loadStarted = true;
            presenter.reloadData();
        } else if (viewPending) {
            viewPending = false;
            if (!loadingShown) {
                showLoading();
            }
        }
    }

    @Override
    public void clearState() {
        // Records the refresh time in the presenter.
        presenter.markRefreshTime();
    }

    public BaseHttpCallback.RequestConfig buildRequestConfig(@Nullable BaseHttpCallback.RequestConfig requestConfig) {
        return presenter.buildRequestConfig(requestConfig);
    }

    public int getDataCount() {
        return presenter.getDataCount();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle mBundle) {
        super.onCreateView(inflater, container, mBundle);
        // Each new view waits for its loading state again and has not shown it yet, so a recreated
        // view gets showLoading once more.
        viewPending = true;
        loadingShown = false;
    }

    @Override
    public void clear() {
        super.clear();
        // The superclass clear runs onRelease and the parent detach before the presenter is
        // cleaned up.
        presenter.clear();
    }

    @Override
    @CallSuper
    public void reloadPage() {
        // The first reload after a new view shows loading once. Later reloads skip it because
        // viewPending is then false.
        if (viewPending) {
            viewPending = false;
            if (!loadingShown) {
                showLoading();
            }
        }
        // Then a first-page request with a default builder.
        requestData(true, new PagedListPresenter.PageConfig.Builder2());
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first onResume, loadStarted is false, so reloadData runs and the flag turns true.
        // Each later onResume schedules an auto refresh instead. loadStarted is never reset here,
        // so a recreated view does not reload on resume.
        if (loadStarted) {
            presenter.scheduleAutoRefresh();
        } else {
            loadStarted = true;
            presenter.reloadData();
        }
    }

    @NonNull
    public List<T> getDataList() {
        return presenter.getDataList();
    }

    @Override
    public boolean isListEmpty() {
        return hasMoreData();
    }

    @Override
    @CallSuper
    public void showLoading() {
        // A subclass that shows a loading view must call super, so that loadingShown is set and
        // reloadPage and onSaveInstanceState do not call this again.
        loadingShown = true;
    }

    @Override
    public boolean canLoadMore() {
        // Whether load-more is allowed comes from the host.
        return host.isLoadmoreEnable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlockUser(Event.OrderResultEvent event) {
        // Runs on the main thread (ThreadMode.MAIN) and is handed straight to the presenter.
        presenter.onEventBlockUser(event);
    }

    public <S> void loadPage(boolean reset, String emptyMessage, HttpClient.RequestParams
            params, PagedListPresenter.PageConfig pageConfig, @NonNull PagedListPresenter.PagedHttpRequest<S> request) {
        presenter.loadPage(reset, emptyMessage, params, pageConfig, request);
    }

    @Override
    @CallSuper
    public void loadConfig(@NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        // Passes first = true with the caller's builder, unlike setPageConfig.
        requestData(true, builder2);
    }

    public <S> void loadPageDefault(boolean reset, String emptyMessage, HttpClient.RequestParams params, @NonNull PagedListPresenter.PagedHttpRequest<S> request) {
        presenter.loadPageDefault(reset, emptyMessage, params, request);
    }

    @Override
    @CallSuper
    public void hideLoading() {
        // Issues a follow-up requestData with a fresh builder rather than changing any loading
        // view.
        requestData(false, new PagedListPresenter.PageConfig.Builder2());
    }
}
