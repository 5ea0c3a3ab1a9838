/*
 * Loads the anchors the current user manages as a paged list that feeds the shared data list. It
 * sends the same endpoint and tag as MyGuardViewModel and differs only in action 2, the list name
 * and the mode-5 bundle factory. Each page is parsed along one of two paths chosen by
 * AppEnviron.isOverlayOutdated(), and both paths read the anchorlist array.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.MyManagerView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyManagerViewModel extends RecommendAnchorViewModel<MyManagerView> {
    public MyManagerViewModel(MyManagerView host) {
        super(host);
    }


    @Override
    public Bundle buildDetailBundle(List<AnchorBean> list, int from, int itemIndex, String title) {
        // Builds the playing-screen arguments through the mode-5 factory, passing the whole list,
        // the source, the tapped index and the title.
        return LivePlayingViewModel.BundleFactory.createMode5Args(list, from, itemIndex, title);
    }

    @Override
    public String getListName() {
        return "管理";
    }

    @Override
    protected void requestData(boolean refresh, @NonNull Builder2 builder2) {
        RequestParams params = new RequestParams();

        // Session id and uid come from the current user, and the uid is sent as a string. Action 2
        // selects this list on the endpoint it shares with MyGuardViewModel.
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        params.putString("action", "2");

        builder2.setPageNumber(1);
        builder2.setPageKey("page_index");

        loadPage(refresh, "/app/anchorguard/myanchorguard_list.php",
                params, builder2.build(), new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_USER_GUARD_OR_MANAGE";
                    }

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject response) {
                        // When the flag is set, entries are appended here and super returns the
                        // completion result. Otherwise parseAnchors both parses the anchorlist key
                        // and returns the result.
                        if (AppEnviron.isOverlayOutdated()) {
                            if (ObjectUtils.isNotEmpty(response)) {
                                JSONArray listArray = response.optJSONArray("anchorlist");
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

                        return parseAnchors(refresh, response, "anchorlist");
                    }
                });
    }
}
