/*
 * Loads chat bubbles of one fixed type into a list, with no paging. Each requestData call picks a
 * Single from BubbleManager by bubbleType and disposes any earlier subscription. It replaces the
 * whole data list with the result, then shows the empty, success or error view before it reports
 * back to the host. firstLoad is true only for the very first request, and that value is passed to
 * BubbleManager.
 */
package com.cydero.m95xiu.vm;

import androidx.annotation.NonNull;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.decorate.BubbleManager;
import com.cydero.m95xiu.loadsir.callback.EmptyDataCallback;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class BubbleViewModel extends BaseFrgRecyclerViewModle<ChatBubbleBean, ErrorCallback<ChatBubbleBean>> {

    /**
     * Set once in the constructor. Only 1 and 2 are accepted, and any other value makes
     * requestData throw.
     */
    private final int bubbleType;
    private boolean firstLoad = true;

    private Disposable disposable;

    public BubbleViewModel(ErrorCallback<ChatBubbleBean> host, int bubbleType) {
        super(host);
        this.bubbleType = bubbleType;
    }

    private BaseHttpCallback.RequestConfig loadSirHelper;
    /**
     * Built lazily on the first response, because it needs the host's LoadSir target and login
     * rule. Later calls return the same config.
     */
    private BaseHttpCallback.RequestConfig getLoadSirHelper() {
        if (loadSirHelper == null) {
            EmptyDataCallback error = new EmptyDataCallback(null, R.string.title_shop_empty, true);
            error.setEmptyText(ResourceText.getRequestUrl(R.string.title_sub_shop_empty));
            loadSirHelper = BaseHttpCallback.beginBuilder(loadSirHelper)
                    .setTarget(this.host.getLoadSirTarget(), this.host.requireLogin())
                    .setEmptyCallback(error)
                    .setEmptyText(getRequestUrl())
                    .setErrorText(getRequestTag())
                    .build();
        }
        return loadSirHelper;
    }

    @Override
    public String getRequestUrl() {
        return ResourceText.getRequestUrl(R.string.title_shop_empty);
    }

    @Override
    public String getRequestTag() {
        return ResourceText.getRequestUrl(R.string.title_sub_shop_empty);
    }

    @Override
    protected void requestData(final boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageBuilder) {
        Single<List<ChatBubbleBean>> observable = null;
        switch (bubbleType) {
            case 1:
                observable = BubbleManager.getInstance().getType1Bubbles(firstLoad);
                break;
            case 2:
                observable = BubbleManager.getInstance().getType2Bubbles(firstLoad);
                break;
            default: throw new IllegalArgumentException("wrong bubble show type");
        }
        // Cleared before the subscription starts, so even a failed first request counts as the
        // first load.
        firstLoad = false;

        // Disposing the previous subscription stops an older request from delivering into the list
        // after a newer one has started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        observable.subscribe(new SingleObserver<List<ChatBubbleBean>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(@NonNull List<ChatBubbleBean> bubbles) {
                // Every success replaces the list rather than adding to it, because there is no
                // paging here.
                getDataList().clear();
                getDataList().addAll(bubbles);
                if (isListEmpty()) {
                    getLoadSirHelper().showEmpty();
                } else {
                    getLoadSirHelper().showSuccess();
                }
                // The host is told that loading is finished, with true and 0, after both success
                // and error.
                getHost().onLoadDataFinish(isRefresh, getDataList(), true, 0);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On error the list is emptied, so the host shows no stale bubbles alongside the
                // error view.
                getDataList().clear();
                getLoadSirHelper().showDefaultError();
                getHost().onLoadDataFinish(isRefresh, getDataList(), true, 0);
            }
        });
    }
}
