/*
 * Shows the anchors the user recently visited. requestData reads the stored id string from
 * RecentAccessStore. When that string is empty, no request is made and the host is told the load
 * finished with an empty list. Otherwise the ids are posted to the visited endpoint and each page
 * is parsed into AnchorBean entries. The lazily built timer config switches the page between its
 * empty and success states in the branches that skip parseAnchors.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.m95xiu.dynamic.contract.MyLastSeeView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.RecentAccessStore;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyLastSeeViewModel extends RecommendAnchorViewModel<MyLastSeeView> {
    public MyLastSeeViewModel(MyLastSeeView host) {
        super(host);
    }

    @Override
    public Bundle buildDetailBundle(List<AnchorBean> list, int from, int itemIndex, String title) {
        // Uses the mode-3 factory, which takes no source argument, so from is not passed on.
        return LivePlayingViewModel.BundleFactory.createMode3Args(list, itemIndex, title);
    }

    @Override
    public String getListName() {
        return "看过";
    }

    @Override
    protected void requestData(boolean refresh, @NonNull Builder2 builder2) {
        String anchorIds = new RecentAccessStore().getAccessIds();
        // The list is cleared first so entries from an earlier load are dropped. The host then
        // receives an empty list, with true and a count of 0.
        if (TextUtils.isEmpty(anchorIds)) { // 缓存数据为空
            getDataList().clear();
            // Only one empty-state path runs: either the refresh is ended and the timer updated,
            // or parseAnchors is called with a null response under the user_info key.
            if (AppEnviron.isOverlayOutdated()) {
                finishRefresh();
                updateTimer();
            } else {
                parseAnchors(true, null, "user_info");
            }
            getHost().onLoadDataFinish(refresh, getDataList(), true, 0);
        } else {
            RequestParams params = new RequestParams();
            // The whole stored id string is sent as a single parameter.
            params.putString("anchorIds", anchorIds);
            builder2.setStartPage(2);
            builder2.setPageKey("");
            loadPage(refresh, "/woxiu/visited.php", params, builder2.build(),
                    new PagedHttpRequest<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "RQ_LATEST_VISIT";
                        }

                        @Override
                        public boolean isPageComplete(boolean refresh, JSONObject response) {
                            if (AppEnviron.isOverlayOutdated()) {
                                if (ObjectUtils.isNotEmpty(response)) {
                                    JSONArray listArray = response.optJSONArray("user_info");
                                    if (ObjectUtils.isNotEmpty(listArray)) {
                                        for (int i = 0; i < listArray.length(); i++) {
                                            JSONObject object = listArray.optJSONObject(i);
                                            AnchorBean anchorDetails = new AnchorBean(object);
                                            getDataList().add(anchorDetails);
                                        }
                                    }
                                }

                                // The timer is updated only after this page's entries are
                                // appended, so the empty or success state matches the filled list.
                                updateTimer();
                                return super.isPageComplete(refresh, response);
                            }

                            return parseAnchors(refresh, response, "user_info");
                        }
                    });
        }
    }

    private BaseHttpCallback.RequestConfig timer;

    /**
     * Builds the request config once on first use, then shows the empty state when the list has no
     * items and the success state otherwise.
     */
    private void updateTimer() {
        if (timer == null) {
            timer = buildRequestConfig(null);
        }

        if (isListEmpty()) {
            timer.showEmpty();
        } else {
            timer.showSuccess();
        }
    }

    /**
     * Ends the host's pull-to-refresh, when it has a refresh layout.
     */
    private void finishRefresh() {
        if (getHost().getSmartRefreshLayout() != null) {
            getHost().getSmartRefreshLayout().B();
        }
    }
}
