/*
 * Loads the current user's fan list page by page into the shared data list as AnchorBean entries.
 * requestData builds the parameters and page settings and hands them to loadPage with a callback.
 * That callback's isPageComplete parses each response before the base class decides whether paging
 * is done. getRequestUrl returns one of two fixed empty-list messages, chosen by the host's title,
 * rather than a URL.
 */
package com.cydero.m95xiu.vm;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.TitledAnchorView;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyFansViewModel extends BaseActRecyclerViewModle<AnchorBean, TitledAnchorView> {
    public MyFansViewModel(TitledAnchorView host) {
        super(host);
    }

    @Override
    public String getRequestUrl() {
        // The message is picked by an exact match on the host title; any other title, null
        // included, gets the second message.
        if ("Ta的粉丝".equals(getHost().getTitleName())) {
            return "亲，Ta还没有粉丝哦！";
        } else {
            return "亲，你还没有粉丝哦！";
        }
    }


    @Override
    protected void requestData(boolean refresh, @NonNull Builder2 builder2) {

        RequestParams params = new RequestParams();
        // The user id is taken from the current user and sent as an int, and each page is fixed at
        // 10 entries.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("act", "fans");
        params.putInt("page_size", 10);

        builder2.setStartPage(2);
        builder2.setPageKey("page_index");

        loadPage(refresh, "/myprofile/follow_list.php", params,
                builder2.build(), new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_USER_ATTEN";
                    }

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject response) {
                        // Each object in the user_info array becomes one AnchorBean, appended in
                        // order. A missing or empty response or array appends nothing, and super
                        // still decides completion.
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
                        return super.isPageComplete(refresh, response);
                    }
                });
    }

}
