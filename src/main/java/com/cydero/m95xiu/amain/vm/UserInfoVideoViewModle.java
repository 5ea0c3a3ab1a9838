/*
 * Lists the current user's short videos page by page and opens a watch queue from a tapped cover.
 * requestData sends uid, session_id and videoType to the video endpoint, and each loaded page is
 * appended to the data list inside isPageComplete. videoType comes from the saved state in
 * onCreate, or from setVideoType, which also reloads the page.
 */
package com.cydero.m95xiu.amain.vm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.g;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.VideoListPageView;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserInfoVideoViewModle extends AvclipSubViewModle<VideoListPageView> {
    /**
     * Sent as the type parameter. It stays 0 until onCreate or setVideoType sets it.
     */
    int videoType;

    public UserInfoVideoViewModle(VideoListPageView host) {
        super(host);
    }

    @Override
    public String getTabTitle() {
        return "个人资料视频";
    }

    public int getPageType() {
        return 1;
    }

    @Override
    public void onCoverClick(DynamicBean dynamicBean) {
        // The debug message is shown only in internal builds.
        if (AppEnviron.isInternalBuild()) {
            SdkUtils.showDefaultMessage("user info 点击封面 " + dynamicBean.getDisplayName());
        }
        ArrayList<DynamicBean> list = getVideoList();
        // Reuses listToken once it is set, so later taps share one queue token. A cover not found
        // in the list starts the queue at 0, because indexOf gives -1.
        LiveUtils.startAvClipWatchQue(host.getContext(), 2,
                listToken = TextUtils.isEmpty(listToken) ? g.a() : listToken, list,
                Math.max(0, list.indexOf(dynamicBean)), getPageIndex());
    }

    /**
     * Copies the current items into a new list, so later page loads do not change the list passed
     * to the queue.
     */
    private ArrayList<DynamicBean> getVideoList() {
        ArrayList<DynamicBean> dynamicList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(getDataList())) {
            for (int i = 0; i < getDataList().size(); i++) {
                dynamicList.add(getDataList().get(i));
            }
        }
        return dynamicList;
    }

    public void clearVideoList() {
        // With a null list nothing is cleared and the host is not notified.
        if( getDataList() != null){
            getDataList().clear();
            host.notifyDataSetChanged();
        }
    }

    @Override
    public String getRequestUrl() {
        return host.getContext().getString(R.string.user_info_video_empty);
    }

    @Override
    public boolean isListEmpty() {
        // A null list and a list of size 0 both count as empty.
        return getDataList() == null || getDataList().size() <= 0;
    }

    @Override
    public String getRequestTag() {
        return host.getContext().getString(R.string.user_info_video_empty_sub);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle, Bundle outState) {
        super.onCreate(bundle, outState);
        // The type is read from the "uid" key of the saved state. Without saved state it keeps its
        // current value.
        if (outState != null) {
            videoType = outState.getInt("uid");
        }
    }

    @Override
    public void onEventAvListResult(PlayArgs result) {
        if (result != null) {
            LogUtils.logWarnWithTag("onEventAvListResult","receive params "+result.playToken);
        }
    }

    @Override
    protected void requestData(boolean isLoadMore, @NonNull Builder2 builder) {
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("type", videoType);
        loadPage(isLoadMore, "/app/shortvideo/my_video.php", params, builder.build(),
                new PagedHttpRequest<JSONObject>() {
                    @Override
                    public boolean isPageComplete(boolean isLoadMore, JSONObject data) {
                        // Items are appended before super decides whether the page is complete. A
                        // missing videoList array reaches parseVideoList as null.
                        getDataList().addAll(parseVideoList(data.optJSONArray("videoList")));
                        return super.isPageComplete(isLoadMore, data);
                    }
                });
    }

    public void setVideoType(int videoType) {
        // Reloads after the change so the next request sends the new type.
        this.videoType = videoType;
        reloadPage();
    }
}
