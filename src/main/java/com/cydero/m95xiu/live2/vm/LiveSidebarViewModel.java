/*
 * Feeds the live room's side panel with recommended anchors, loaded page by page from the server
 * into one list that the panel's adapter reads through the AnchorDataProvider methods. Each page
 * supplies family anchors and individual anchors, and both are appended with a type, position and
 * group label. The paging index moves forward only when a page has entries. The provider methods
 * scan the list for positions and parity of special-type and ordinary entries, and a separate
 * request reports the current anchor taken from the shared LiveViewModel.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.adapter.RecommendAnchorAdapter;
import com.cydero.m95xiu.live2.bean.AnchorLiveBean;
import com.cydero.m95xiu.live2.view.callback.SlidePanelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveSidebarViewModel extends BaseViewModel<SlidePanelView> implements RecommendAnchorAdapter.AnchorDataProvider {
    /**
     * Filled by loadRecommendAnchors and read by the panel through the provider methods.
     */
    protected List<AnchorLiveBean> anchors = new ArrayList<>();
    private LiveViewModel liveViewModel;
    /**
     * The next page to request; reset to 0 on refresh and advanced after each non-empty page.
     */
    private int pageIndex;

    public LiveSidebarViewModel(LiveViewModel liveViewModel, SlidePanelView view) {
        super(view);
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onCreate2(@Nullable Bundle extras, @Nullable Intent intent) {
        super.onCreate2(extras, intent);
    }

    @Override
    public int getFirstPosition() {
        int position = 0;
        for (int i = 0; i < anchors.size(); i++) {
            AnchorLiveBean anchorLiveBean = getAnchorAt(i);
            if (anchorLiveBean.isSpecialType()) {
                position = i;
            }
        }

        return position;
    }

    public void clearAnchors() {
        if (anchors != null) {
            anchors.clear();
        }
    }

    @Override
    public AnchorLiveBean getAnchorAt(int position) {
        // Out-of-range positions return null instead of throwing.
        if (anchors != null && position >= 0 && position < anchors.size()) {
            return anchors.get(position);
        }
        return null;
    }

    public List<AnchorLiveBean> getAnchors() {
        return anchors;
    }

    public boolean hasAnchors() {
        return ObjectUtils.isNotEmpty(anchors);
    }

    /**
     * The callback gets onFail(0, "") when the base class marks the request failed, and otherwise
     * onSuccess with the raw result, including when the page is empty.
     */
    public void loadRecommendAnchors(boolean isRefresh, int anchorId, ResultCallback<JSONObject> callback) {
        if (isRefresh) pageIndex = 0;
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("page", String.valueOf(pageIndex));
        params.putInt("anchor_id", anchorId);

        HttpRequests.sendDefault("/show/recommend_anchor.php",
                params,
                new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "URL_SIDE_RECOMMEND_ANCHOR";
                    }

                    @Override
                    public void onHttpListener(boolean success, JSONObject result) {
                        super.onHttpListener(success, result);
                        // Returning here skips parsing, so a call with a null callback never adds
                        // anchors or moves pageIndex.
                        if (callback == null) return;
                        // httpResult 为父类记录的请求结果
                        if (!httpResult) {
                            callback.onFail(0, "");
                            return;
                        }
                        JSONArray family_user_info = result.optJSONArray("family_user_info");
                        JSONArray user_info = result.optJSONArray("user_info");
                        if (!ObjectUtils.isNotEmpty(family_user_info) && !ObjectUtils.isNotEmpty(user_info)) {
                            // An empty page on a load-more shows a no-more toast, unless the
                            // response carries its own error message.
                            if (!isRefresh && TextUtils.isEmpty(getErrorMsg(success, result, false)))
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_no_more));
                        } else {
                            // The list is replaced on a refresh or on the first page; later pages
                            // append to it.
                            if (isRefresh || pageIndex == 0) anchors.clear();
                            parseAnchors(family_user_info, 1, "优选家族");
                            parseAnchors(user_info, 2, "优选主播");
                            // Incremented only here, so after an empty page the next request asks
                            // for the same index again.
                            pageIndex++;
                        }
                        callback.onSuccess(result);
                    }

                    // Family entries get live type 1 and individual ones get 2. Each entry gets
                    // the array length as its flag and its index in the array as its state, so 3
                    // family entries get states 0, 1 and 2, each with flag 3.
                    private void parseAnchors(JSONArray anchorArray, int pos, String rank) {
                        if (ObjectUtils.isNotEmpty(anchorArray)) {
                            int length = anchorArray.length();
                            for (int j = 0; j < length; j++) {
                                AnchorLiveBean anchor = new AnchorLiveBean(anchorArray.optJSONObject(j));
                                anchor.setLiveType(pos);
                                anchor.setFlag(length);
                                anchor.setState(j);
                                anchor.setTag(rank);
                                anchors.add(anchor);
                            }
                        }
                    }
                });
    }

    public void reportAnchorRecord() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // Sends the anchor id of the LiveViewModel's current anchor; only a success is shown, as a
        // debug message with the server's msg field.
        params.putInt("anchor_id", liveViewModel.getAnchor3().getAnchorId());
        HttpRequests.sendDefault("/show/save_anchor_record.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "URL_SIDE_ANCHOR_REOCRD";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject result) {
                super.onHttpListener(httpResult, result);
                if (httpResult) {
                    SdkUtils.showDebugMessage("调用用户数量统计接口：" + result.opt("msg"));
                }
            }
        });
    }

    @Override
    public boolean hasSecondItem() {
        int count = 0;
        for (int i = 0; i < anchors.size(); i++) {
            AnchorLiveBean anchorLiveBean = getAnchorAt(i);
            if (!anchorLiveBean.isSpecialType()) {
                count++;
            }
        }
        return count % 2 == 1;
    }

    @Override
    public boolean hasFirstItem() {
        int count = 0;
        for (int i = 0; i < anchors.size(); i++) {
            AnchorLiveBean anchorLiveBean = getAnchorAt(i);
            if (anchorLiveBean.isSpecialType()) {
                count++;
            }
        }
        return count % 2 == 1;
    }

    @Override
    public int getSecondPosition() {
        int position = 0;
        for (int i = 0; i < anchors.size(); i++) {
            AnchorLiveBean anchorLiveBean = getAnchorAt(i);
            if (!anchorLiveBean.isSpecialType()) {
                position = i;
            }
        }

        return position;
    }
}
