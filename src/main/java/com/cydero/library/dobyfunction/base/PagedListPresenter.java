/*
 * Drives paging for a list screen. loadPage writes the page index into the request parameters,
 * links a PagedHttpRequest to the presenter's item list, and dispatches it through a
 * RequestHolder. When a result arrives, the page callback clears the list for a first page and
 * drops items the flavor dispatcher flags. It then advances pageIndex unless the page is complete
 * and reports the list to the ValueSource view. The PageController supplies loading display, texts
 * and reloads, and checkLoadMore asks it for the next page as the user scrolls near the end.
 * Network reconnection and a delayed timed check can also reload, and registerNetReceiver must be
 * paired with clear.
 */
package com.cydero.library.dobyfunction.base;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.listener.ValueSource;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.user.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads a paged list, keeps its items and reports each loaded page to the list view.
 */
public class PagedListPresenter<T> extends WorkerHandler implements NetworkListener {

    /**
     * Simple class name, also returned as the tag of every PagedHttpRequest.
     */
    private static final String TAG = PagedListPresenter.class.getSimpleName();
    /**
     * Supplies loading display, texts, page config and reloads; never null-checked, so it must be
     * set.
     */
    PageController controller;
    /**
     * Receives loaded pages and refresh calls; only onEventBlockUser checks it for null.
     */
    ValueSource view;
    /**
     * Passed by reference to each PagedHttpRequest through setItems, so the request and the
     * presenter see the same additions and removals.
     */
    protected List<T> dataList;


    /**
     * Zero turns off the timed refresh in scheduleAutoRefresh.
     */
    protected long refreshInterval = 0L;
    /**
     * Milliseconds of the last refreshing load; zero means none yet, which also blocks the timed
     * refresh.
     */
    protected long lastRefreshTime = 0L;
    /**
     * Page number written under the page key in the next request; reset to the config's pageNumber
     * on refresh and incremented after each incomplete page.
     */
    protected int pageIndex = 0;
    /**
     * Bucket (position / 10) that last triggered checkLoadMore; reset to 0 on refresh.
     */
    protected int lastLoadedPage;
    /**
     * Set once checkLoadMore has asked for a page; cleared only by a refreshing load.
     */
    private boolean loadRequested;

    public PagedListPresenter(ValueSource view, PageController controller) {
        this.view = view;
        this.controller = controller;
        dataList = new ArrayList<>();
    }

    public boolean isEmptyState() {
        return controller.isListEmpty();
    }

    public void showLoading() {
        controller.showLoading();
    }

    /**
     * @see java.lang.System#currentTimeMillis()
     */
    public void markRefreshTime() {
        this.lastRefreshTime = System.currentTimeMillis();
    }

    public void registerNetReceiver() {
        // Pair with clear, which removes this listener again.
        NetReceiver.addListener(this);
    }

    public List<T> setDataList(@NonNull List<T> dataList) {
        // Only the reference is stored; a request already sent keeps the list it got in loadPage.
        this.dataList = dataList;
        return dataList;
    }

    public int setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return pageIndex;
    }

    public long setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
        return refreshInterval;
    }

    @Override
    public void onNetworkChanged(int networkType, boolean isConnected, boolean wifiConnected, boolean mobileConnected, boolean isChanged) {
        // Ignores callbacks NetReceiver does not treat as a change for this network type, and
        // reloads only when connected.
        if (!NetReceiver.isNetworkChanged(networkType)) {
            return;
        }
        if (isConnected) {
            controller.reloadPage();
        }
    }

    public void clear() {
        // Unregisters from network events, then releases the handler through onDestroy.
        NetReceiver.removeListener(this);
        onDestroy();
    }

    public <K> void loadPage(boolean refresh, String url, HttpClient.RequestParams params,
                             final PageConfig config, @NonNull final PagedHttpRequest<K> request) {
        // A null config means defaults: pageNumber 0, pageKey "page", startPage 1, showHint false.
        final PageConfig pageConfig = config != null ? config :
                new PageConfig.Builder2().build();

        final boolean reset = refresh;
        // A refresh restarts from pageNumber and resets the load-more guards so checkLoadMore can
        // fire again.
        if (reset) {
            markRefreshTime();
            pageIndex = pageConfig.pageNumber;
            loadRequested = false;
            lastLoadedPage = 0;
        }

        // Added only when both params and a non-empty key exist; e.g. a refresh with the default
        // config adds page=0.
        if (params != null && !TextUtils.isEmpty(pageConfig.pageKey)) {
            params.putString(pageConfig.pageKey, pageIndex + "");
        }
        // Rebuilt on every call so the view's target and login need and the controller's texts
        // always apply.
        BaseHttpCallback.RequestConfig mRequestConfig = buildRequestConfig(request.getConfig());
        request.setConfig(mRequestConfig);

        request.setItems(getDataList());
        // When the view already shows a refresh or load-more, the request's onStart skips its own
        // loading display.
        request.started = view.isRefreshing() || view.isLoadingMore();
        request.setPageCallback(new PagedHttpRequest.PageCallback<K>() {
            @Override
            public void onResult(boolean success, K result, boolean isSilent) {
                // On failure this value is reported as is: a failed refresh reports hasMore true,
                // a failed load-more false.
                boolean hasMore = reset;
                if (success) {
                    // A refresh, or a load of the first page number, replaces the list; totalCount
                    // keeps the previous size and pageIndex goes back to the first page.
                    if (reset || pageIndex == pageConfig.pageNumber) {
                        request.totalCount = dataList.size();
                        dataList.clear();
                        pageIndex = pageConfig.pageNumber;
                    }
                    // Marks where this page's items begin, for isPageComplete and the filter
                    // below.
                    request.currentIndex = dataList.size();
                    boolean pageComplete = request.isPageComplete(reset, result);
                    // The filter runs only for an incomplete page that has items past
                    // currentIndex.
                    if (!pageComplete && dataList.size() > request.currentIndex) {
                        // The filter applies only when the first new item converts to non-empty
                        // data; dispatcher exceptions are printed and swallowed, so the result is
                        // still reported.
                        try {
                            // Remove the items of the new page that the flavor filters out.
                            if (!TextUtils.isEmpty(FlavorsDispatcher
                                    .getInstance().convertData(dataList.get(request.currentIndex)))) {
                                List<T> blockList = null;
                                // Collects each item from currentIndex on that isDataValid
                                // accepts; removeAll then deletes equal items anywhere in the
                                // list.
                                for (int i = request.currentIndex, size = dataList.size(); i < size; i++) {
                                    T value = dataList.get(i);
                                    if (FlavorsDispatcher.getInstance().isDataValid(
                                            FlavorsDispatcher.getInstance().convertData(value))) {
                                        if (blockList == null) {
                                            blockList = new ArrayList<>();
                                        }
                                        blockList.add(value);
                                    }
                                }
                                if (blockList != null) {
                                    dataList.removeAll(blockList);
                                    controller.notifyListChanged();
                                    // Recomputed after removal: e.g. with currentIndex 20 and all
                                    // ten new items removed, size is 20 again, so a load-more page
                                    // counts as complete.
                                    pageComplete = !reset && (request.currentIndex == dataList.size());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // An incomplete page advances pageIndex, e.g. from 0 to 1 so the next request
                    // asks for page 1.
                    if (!pageComplete) {
                        pageIndex++;
                        hasMore = true;
                    } else {
                        // The all-loaded message appears only for a load-more that is not silent
                        // and whose config has showHint false.
                        if (!reset && !isSilent && !pageConfig.showHint) {
                            SdkUtils.showMessageRes(R.string.loading_all);
                        }
                    }
                }
                // Runs after every result, success or failure.
                showRefreshGuide();
                // pageIndex here is already advanced for an incomplete page.
                view.onLoadDataFinish(reset, dataList, hasMore, pageIndex);
            }
        });
        // The url serves as the holder's request key, and the holder sends the same params object.
        request.requestPage(new RequestHolder<>(pageConfig, url, params, request), params);
    }

    public <K> void loadPageDefault(boolean refresh, String url, HttpClient.RequestParams params,
                                    @NonNull PagedHttpRequest<K> request) {
        loadPage(refresh, url, params, null, request);
    }

    public void checkLoadMore(final int position) {
        // Returns at once when the layout's T() is false.
        if (!view.getSmartRefreshLayout().T()) {
            return;
        }
        // Needs at least 10 items and a position before the last item, within 8 of the end, plus
        // no earlier request or a later bucket of 10. E.g. with 20 items, position 12 triggers and
        // stores bucket 1, and position 15 then does not. With 30 items, position 22 is bucket 2
        // and triggers again.
        if (controller.canLoadMore() && (getDataCount() >= 10) &&
                ((position < (getDataCount() - 1)) && (((getDataCount() - position) <= 8))) &&
                (!loadRequested || ((position / 10) - lastLoadedPage > 0))) {
            loadRequested = true;
            lastLoadedPage = position / 10;
            // Hands the controller an unbuilt builder with showHint true; the controller decides
            // how the next page is loaded.
            controller.setPageConfig(new PageConfig.Builder2().setShowHint(true));
        }
    }

    public void onEventBlockUser(Event.OrderResultEvent event) {
        // Nothing to filter on a null or empty list.
        if (!(dataList != null && dataList.size() > 0)) {
            return;
        }
        try {
            final List<T> blockList = new ArrayList<>();
            // Unless the first item converts to non-empty data, no item is checked.
            if (!TextUtils.isEmpty(FlavorsDispatcher.getInstance()
                    .convertData(dataList.get(0)))) {
                // Every item that isDataValid accepts is removed, then the controller and, if
                // present, the view are notified.
                for (T value : dataList) {
                    if (FlavorsDispatcher.getInstance().isDataValid(
                            FlavorsDispatcher.getInstance().convertData(value))) {
                        blockList.add(value);
                    }
                }
                if (blockList.size() > 0) {
                    dataList.removeAll(blockList);
                    controller.notifyListChanged();
                    if (view != null) {
                        view.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            // Dispatcher errors are printed and swallowed.
            e.printStackTrace();
        }
    }

    public void scheduleAutoRefresh() {
        // One check, 500 ms after the call, posted to this handler; it does not repeat.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isAlive = false;
                // A view that is neither ErrorCallback nor ValueCallback2 counts as not alive and
                // is never auto-refreshed.
                if (view instanceof ErrorCallback) {
                    isAlive = ((ErrorCallback) view).isShown();
                } else if (view instanceof ValueCallback2) {
                    isAlive = ((ValueCallback2) view).isAlive();
                }
                // E.g. with interval 60000, a check 61000 ms after the last refresh calls refresh;
                // at 59000 ms it does not.
                if ((lastRefreshTime > 0L) &&
                        (refreshInterval > 0L) &&
                        isAlive &&
                        (System.currentTimeMillis() - lastRefreshTime > refreshInterval)) {
                    view.refresh();
                }
            }
        }, 500);
    }

    public boolean showRefreshGuide() {
        return view.checkShowRefreshGuide(isEmptyState(), controller.getRequestUrl());
    }

    /**
     * Paging settings, created only through Builder2 and not changed afterwards.
     */
    public static class PageConfig {
        /**
         * Start page given to HttpRequests.dispatchRequest by RequestHolder.execute.
         */
        private int startPage;
        /**
         * True suppresses the all-loaded message in loadPage.
         */
        private boolean showHint;
        /**
         * Parameter name for pageIndex; empty or null stops it being added.
         */
        private String pageKey;
        /**
         * Value pageIndex resets to on refresh, and the index treated as the first page.
         */
        private int pageNumber;

        private PageConfig(Builder2 builder) {
            this.startPage = builder.startPage;
            this.showHint = builder.showHint;
            this.pageKey = builder.pageKey;
            this.pageNumber = builder.pageNumber;
        }

        /**
         * Defaults are startPage 1, key "page", showHint false and pageNumber 0.
         */
        public static class Builder2 {
            private int startPage = 1;
            private String pageKey = "page";
            private boolean showHint;
            private int pageNumber;

            public PageConfig build() {
                return new PageConfig(this);
            }

            public Builder2 setStartPage(int startPage) {
                this.startPage = startPage;
                return this;
            }

            public Builder2 setPageKey(String pageKey) {
                this.pageKey = pageKey;
                return this;
            }

            public Builder2 setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
                return this;
            }

            public Builder2 setShowHint(boolean showHint) {
                this.showHint = showHint;
                return this;
            }
        }
    }

    /**
     * Layers the view's load target and login need, plus the controller's empty title (getRequestUrl) and tip (getRequestTag), over the
     * given config.
     */
    public BaseHttpCallback.RequestConfig buildRequestConfig(@Nullable BaseHttpCallback.RequestConfig mRequestConfig) {
        // loadPage stores this result on the request before sending it.
        return BaseHttpCallback
                .beginBuilder(mRequestConfig)
                .setTarget(view.getLoadSirTarget(), view.requireLogin())
                .setErrorText(controller.getRequestUrl())
                .setEmptyText(controller.getRequestTag())
                .build();
    }

    public String getEmptyMessage() {
        return "";
    }

    public String getNoDataText() {
        // Read from the app's resources on each call.
        return DobyApp.app().getResources().getString(R.string.no_data);
    }

    public int getDataCount() {
        // Zero for a null list.
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    public List<T> getDataList() {
        return dataList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void incrementPageIndex() {
        pageIndex++;
    }

    public void reloadData() {
        controller.reloadPage();
    }

    public boolean canLoadMore() {
        // Asks the controller's hasMoreData, not its canLoadMore.
        return controller.hasMoreData();
    }

    /**
     * HTTP callback that reads the presenter's list to decide whether loading and error display
     * appear, and forwards each result to the presenter's page callback.
     */
    public static class PagedHttpRequest<K> extends BaseHttpCallback<K> {

        /**
         * Set by loadPage; while null, results are not passed to the presenter.
         */
        PageCallback<K> pageCallback;
        /**
         * Set only by RequestHolder.cancel; makes isSilent return true.
         */
        private boolean silentMode;
        /**
         * Set by loadPage when the view is already refreshing or loading more.
         */
        private boolean started;

        /**
         * The presenter's own list, not a copy.
         */
        List items;
        /**
         * List size just before a first-page clear.
         */
        public int totalCount;
        /**
         * List size at the start of the current page.
         */
        int currentIndex;

        public PagedHttpRequest() {
            super();
        }

        public PagedHttpRequest(Context context, boolean checkConnect) {
            super(context, checkConnect);
        }

        public PagedHttpRequest(Context context, boolean checkConnect, boolean silent) {
            super(context, checkConnect, silent);
        }

        public PagedHttpRequest(RequestConfig mConfig) {
            super(mConfig);
        }

        private void setPageCallback(PageCallback<K> pageCallback) {
            this.pageCallback = pageCallback;
        }

        private void setItems(List items) {
            this.items = items;
        }

        private void enableSilentMode() {
            silentMode = true;
        }

        /**
         * Returns a request typed for JSONObject results.
         */
        public static PagedHttpRequest<JSONObject> newInstance() {
            return new PagedHttpRequest<>();
        }

        @Override
        protected String getTag() {
            return TAG;
        }

        @Override
        public boolean isDataEmpty() {
            // Null and empty both count as empty, so loading, error and timeout display then
            // appear normally.
            return items == null || items.size() == 0;
        }

        @Override
        protected boolean isSilent() {
            return silentMode || super.isSilent();
        }

        /**
         * Whether the list is complete, called by {@link PagedListPresenter#loadPage(boolean, String, HttpClient.RequestParams, PageConfig, PagedHttpRequest)}
         *
         * @param isRefresh Load first page?
         * @param t         result
         * @return true if all done.
         * @see #loadPage(boolean, String, HttpClient.RequestParams, PageConfig, PagedHttpRequest)
         */
        public boolean isPageComplete(boolean isRefresh, K t) {
            // A refresh is never complete; a load-more is complete when no items lie past
            // currentIndex. E.g. currentIndex 20 with 20 items is complete, with 30 it is not.
            return !isRefresh && (currentIndex == items.size());
        }

        /**
         * Executes the holder with the parameters it was created with.
         *
         * @param holder Entity contains request context.
         * @param params Request parameters.
         */
        public void requestPage(@NonNull RequestHolder<K> holder, @Nullable HttpClient.RequestParams params) {
            // Delegates to RequestHolder.retry, so the holder's stored params are sent.
            holder.retry();
        }

        @Override
        public void onError(boolean connected, @Nullable K data) {
            if (isDataEmpty()) {
                // Show the error only if the list is empty.
                super.onError(connected, data);
            } else {
                // Otherwise report it as a success.
                super.onSuccess();
            }
        }

        @Override
        public final void onHttpListener(boolean result, K item) {
            // The success flag passed on is the inherited httpResult, read after super has handled
            // the response, not the result argument.
            super.onHttpListener(result, item);
            if (pageCallback != null) {
                pageCallback.onResult(httpResult, item, isSilent());
            }
        }

        @Override
        public void onStart() {
            // Show loading only if the list is empty and no refresh or load-more is running.
            if (!started && isDataEmpty()) {
                super.onStart();
            }
        }

        @Override
        public void onTimeout() {
            // Like onError: the timeout is shown only for an empty list, otherwise it is reported
            // as success.
            if (isDataEmpty()) {
                super.onTimeout();
            } else {
                super.onSuccess();
            }
        }

        /**
         * Its onResult does nothing; loadPage supplies an anonymous subclass that does the
         * handling.
         */
        private static class PageCallback<K> {
            public void onResult(boolean success, K t, boolean isSilent) {
            }
        }
    }

    /**
     * Keeps what one page request needs so it can be sent again through retry.
     */
    public static class RequestHolder<T> {
        /**
         * The URL given to loadPage.
         */
        private String requestKey;
        private HttpClient.RequestParams requestParams;
        private PageConfig config;
        private PagedHttpRequest<T> callback;

        public RequestHolder(PageConfig config, String requestKey, HttpClient.RequestParams params, PagedHttpRequest<T> callback) {
            this.config = config;
            this.requestKey = requestKey;
            this.requestParams = params;
            this.callback = callback;
        }

        /**
         * Delivers a silent failed result, so the page callback runs with success false and
         * isSilent true.
         */
        public void cancel() {
            if (callback != null) {
                callback.enableSilentMode();
                callback.onHttpListener(false, null);
            }
        }

        public void retry() {
            // Resends with the params stored at construction.
            execute(requestParams);
        }

        public void execute(HttpClient.RequestParams params) {
            // A null config falls back to defaults, so startPage is then 1.
            if (config == null) {
                config = new PageConfig.Builder2().build();
            }
            HttpRequests.dispatchRequest(config.startPage, requestKey, params, callback);
        }
    }

}
