/*
 * Loads the logged-in user's followed anchors page by page from /myprofile/follow_list.php with
 * act follow_all. Each user_info entry is turned into an AnchorBean and appended to the shared
 * data list. loadPage and the base PagedHttpRequest handle paging and completion; this class
 * supplies only the parameters and per-page parsing.
 */
package com.cydero.m95xiu.vm;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.AnchorListCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAttend4AnchorViewModel
        extends BaseFrgRecyclerViewModle<AnchorBean, AnchorListCallback> {

    public MyAttend4AnchorViewModel(AnchorListCallback anchorListCallback) {
        super(anchorListCallback);
    }

    @Override
    protected void requestData(boolean fresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        // Page size is fixed at 10, and uid is read from the current user on every call, so a
        // fresh load follows a user change.
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        params.putString("act", "follow_all");
        params.putInt("page_size", 10);
        // The paging setup (start page 2, key page_index) is applied to the builder before
        // build(), so this pageConfig carries it.
        builder.setStartPage(2);
        builder.setPageKey("page_index");
        PagedListPresenter.PageConfig pageConfig = builder.build();

        loadPage(fresh,
                "/myprofile/follow_list.php",
                params,
                pageConfig,
                new PagedListPresenter.PagedHttpRequest<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "RQ_USER_ATTEN";
                    }

                    @Override
                    public boolean isPageComplete(boolean isFirstPage, JSONObject content) {
                        // Rows are appended, never cleared here; empty content or a missing
                        // user_info array adds nothing but still notifies.
                        if (ObjectUtils.isNotEmpty(content)) {
                            JSONArray data = content.optJSONArray("user_info");
                            if (ObjectUtils.isNotEmpty(data)) {
                                for (int index = 0; index < data.length(); index++) {
                                    JSONObject object = data.optJSONObject(index);
                                    AnchorBean anchorBean = new AnchorBean(object);
                                    getDataList().add(anchorBean);
                                }
                            }
                        }
                        // Notifies after the page is appended, so new rows show before super
                        // decides whether the list is complete.
                        notifyListChanged();

                        return super.isPageComplete(isFirstPage, content);
                    }
                }

        );
    }

}
