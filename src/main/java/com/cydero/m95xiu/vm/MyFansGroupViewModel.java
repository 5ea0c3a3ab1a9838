/*
 * Loads the fan clubs the logged-in user has joined from /fans_club/join_list.php, sending
 * session_id and uid. Each entry of the "list" array becomes an AnchorBean row for the
 * RecommendAnchorViewModel list. The class also supplies the mode-10 bundle and the label used
 * when opening the player from this list.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.dynamic.contract.FansGroupListCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyFansGroupViewModel extends RecommendAnchorViewModel<FansGroupListCallback> {

    public MyFansGroupViewModel(FansGroupListCallback anchorFragment) {
        super(anchorFragment);
    }

    @Override
    public Bundle buildDetailBundle(List<AnchorBean> items, int position, int page,
            String listName) {
        // The whole list, the tapped position, the page and the list name are passed to
        // createMode10Args.
        return LivePlayingViewModel.BundleFactory.createMode10Args(items, position, page, listName);

    }

    @Override
    public String getListName() {
        // Fixed label ("true love") for this list, handed on as listName.
        return "真爱";
    }

    @Override
    protected void requestData(boolean fresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // Session and uid are read from the stored user on every request.
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
        // The builder is built as given. Unlike the follow lists, no start page, page key or page
        // size is set here, so whatever the builder already holds applies.
        loadPage(fresh,
                "/fans_club/join_list.php",
                params,
                builder.build(),
                new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "FANS_CLUB_JOIN_LIST";
                    }

                    @Override
                    public boolean isPageComplete(boolean isFirstPage, JSONObject content) {
                        // As on the guard and manager pages: the inherited parseAnchors reads
                        // the "list" array unless the overlay UI is outdated, which takes the manual loop.
                        if (!AppEnviron.isOverlayOutdated()) return parseAnchors(isFirstPage,
                                content,
                                "list");
                        // The fallback appends each entry without clearing, and, unlike the follow
                        // list's fallback, calls no notifyListChanged before super decides
                        // completion.
                        if (ObjectUtils.isNotEmpty(content)) {
                            JSONArray data = content.optJSONArray("list");
                            if (ObjectUtils.isNotEmpty(data)) {
                                for (int index = 0; index < data.length(); index++) {
                                    JSONObject object = data.optJSONObject(index);
                                    AnchorBean anchorBean = new AnchorBean(object);
                                    getDataList().add(anchorBean);
                                }
                            }
                        }

                        return super.isPageComplete(isFirstPage, content);
                    }
                });
    }
}
