/*
 * Fetches the followed-anchor list (act follow) for the logged-in user and feeds it into the
 * RecommendAnchorViewModel list handling. It also supplies the bundle and label used when opening
 * the player from this list. Each page's user_info array becomes AnchorBean rows, either through
 * parseAnchors or through a manual loop, chosen by AppEnviron.isOverlayOutdated().
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.AnchorListCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyAttendViewModel extends RecommendAnchorViewModel<AnchorListCallback> {

    public MyAttendViewModel(AnchorListCallback fragment) {
        super(fragment);
    }

    @Override
    protected void requestData(boolean fresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        // Differs from the follow_all list only in this act value; page size and paging setup are
        // identical.
        params.putString("act", "follow");
        params.putInt("page_size", 10);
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
                        // As on the guard and manager pages: the inherited parseAnchors reads
                        // user_info unless the overlay UI is outdated, which takes the manual loop.
                        if (!AppEnviron.isOverlayOutdated()) return parseAnchors(isFirstPage,
                                content,
                                "user_info");

                        // The fallback appends without clearing. A missing or empty array adds
                        // nothing, yet the list is still notified and super still decides
                        // completion.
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
                        notifyListChanged();
                        return super.isPageComplete(isFirstPage, content);
                    }
                }

        );
    }

    @Override
    public Bundle buildDetailBundle(List<AnchorBean> items, int position, int page,
            String listName) {
        // The whole list, the tapped position, the page and the list name are passed to
        // createMode2Args.
        return LivePlayingViewModel.BundleFactory.createMode2Args(items, position, page, listName);
    }

    @Override
    public String getListName() {
        // Fixed label ("follow") for this list, handed on as listName.
        return "关注";
    }
}
