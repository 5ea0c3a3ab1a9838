/*
 * Drives a paged list of DynamicBean videos. requestData sends the user's id and session, parses
 * each page's videoList into beans, caches the list in ShareData and posts a refresh event.
 * Tapping a cover opens a watch queue with the whole list, the tapped index and the page index,
 * tagged with a list token. When a PlayArgs event arrives with the same token, the list is
 * replaced if the event's list is longer, and the view scrolls so the reported item is visible.
 * beforeBindingCreated seeds the list from the ShareData cache.
 */
package com.cydero.m95xiu.amain.vm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.page.VideoListView;
import com.cydero.m95xiu.avclip.adapter.VideoSubAdapter;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvclipSubViewModle<T extends VideoListView> extends BaseFrgRecyclerViewModle<DynamicBean, T> implements VideoSubAdapter.OnVideoItemListener {
    private static final String TAG2 = AvclipSubViewModle.class.getSimpleName();

    /**
     * Ties this list to the watch queue it opened. It stays null until the first cover click, and
     * replies carrying any other token are ignored.
     */
    protected String listToken;

    public AvclipSubViewModle(T host) {
        super(host);
        // Uses the shared auto-refresh interval from BaseMainPageViewModle.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
    }

    public String getTabTitle() {
        return "视频选项卡";
    }

    public String getListToken() {
        return listToken;
    }

    /**
     * A null or empty array gives an empty list. An element that is empty or throws JSONException
     * is skipped without dropping the others.
     */
    protected List<DynamicBean> parseVideoList(JSONArray videoList) {
        List<DynamicBean> list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(videoList)) {
            for (int i = 0; i < videoList.length(); i++) {
                try {
                    JSONObject obj = (JSONObject) videoList.get(i);
                    if (ObjectUtils.isNotEmpty(obj)) {
                        list.add(new DynamicBean(obj));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    @Override
    public void onCoverClick(DynamicBean info) {
        SdkUtils.showDebugMessage("视频id： " + info.getId() + " 被点击");
        // The cast holds because T is bounded by VideoListView.
        Context context = ((VideoListView) host).getContext();
        // Reuse the list token, creating one on first use
        String listToken = TextUtils.isEmpty(this.listToken) ? (this.listToken = com.blankj.utilcode.util.g.a()) : this.listToken;
        // Passes the literal 1, the full data list, the tapped position and the current page
        // index. indexOf returns -1 for a bean that is not in the list, and Math.max turns that
        // into 0.
        LiveUtils.startAvClipWatchQue(context, 1, listToken, (ArrayList<DynamicBean>)
                getDataList(), Math.max(0, getDataList().indexOf(info)), getPageIndex());
    }

    @Override
    public void onItemSecondaryAction(DynamicBean info) {
        SdkUtils.showDebugMessage("like " + info.getDisplayName());
    }

    /**
     * Position from the fragment arguments; -1 when none was given.
     */
    int savedPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedState, Bundle args) {
        super.onCreate(savedState, args);
        if (args != null) {
            // Falls back to the current value, so a missing key keeps -1.
            savedPosition = args.getInt("position", savedPosition);
        }
    }

    @Override
    public void beforeBindingCreated() {
        super.beforeBindingCreated();
        // Replaces the current data with the cached list only when the cache is non-empty; an
        // empty cache leaves the data as it is.
        List<DynamicBean> list = ShareData.getInstance().getLiveList();
        if (ObjectUtils.isNotEmpty(list)) {
            getDataList().clear();
            getDataList().addAll(list);
            // Notifies both the host's adapter and the base class's list-change path, so each sees
            // the new contents.
            host.notifyDataSetChanged();
            notifyListChanged();
        }
    }

    /**
     * Delivered on the main thread because it touches the adapter and scrolls the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAvListResult(PlayArgs event) {
        LogUtils.logWarnWithTag(TAG2, "result from av list : " + event.playToken + " frommode:" + event.playFrom + " currToken:" + listToken);
        try {
            // Handles only replies carrying this list's token. While listToken is still null,
            // equals returns false and the event is ignored.
            if (event != null && !TextUtils.isEmpty(event.playToken) && event.playToken.equals(listToken)) {
                if (event.dataList != null) {
                    // Identity check: if the event holds this very list object, no copy is needed.
                    if (event.dataList != (getDataList())) {
                        // Take over the player's list only when it holds more items
                        if (getDataList() != null && getDataList().size() < event.dataList.size()) {
                            getDataList().clear();
                            getDataList().addAll(event.dataList);

                            // Takes the event's page index along with its items, so page index and
                            // data stay in step.
                            setPageIndex(event.playPage);
                        }
                    }
                    if (host.getBaseAdapter() != null) {
                        host.getBaseAdapter().notifyDataSetChanged();
                    }

                    // initialIndex counts data items, and the adapter's d0() value is added to it
                    // before the visibility check; for example, 4 plus 1 gives 5.
                    int position = event.initialIndex;
                    if (host.getBaseAdapter() != null) {
                        position += host.getBaseAdapter().d0();
                    }
                    // Scrolls only when the target is outside the visible range. For example, with
                    // items 2 to 6 visible and a target of 8, the list scrolls so 8 is at the top,
                    // with offset 0.
                    if (position < host.findFirstVisibleItemPosition() ||
                            position > host.findLastVisibleItemPosition()) {
                        host.scrollToPositionWithOffset(
                                position, 0);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here is printed and dropped, leaving whatever changes were already made.
            e.printStackTrace();
        }
    }

    @Override
    protected void requestData(boolean bRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 config) {
        HttpClient.RequestParams req = new HttpClient.RequestParams();
        // The request carries the current user's id and session, so a user must be present here.
        req.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        req.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        loadPage(bRefresh, "/app/shortvideo/short_video.php", req, config.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
            @Override
            public boolean isPageComplete(boolean responseOK, JSONObject value) {
                // Appends the parsed page even on a failed response; a missing videoList parses to
                // an empty list.
                getDataList().addAll(parseVideoList(value.optJSONArray("videoList")));
                if (responseOK && ObjectUtils.isNotEmpty(getDataList())) {
                    // Caches only after a good response that leaves data; beforeBindingCreated
                    // reads this cache back.
                    ShareData.getInstance().setLiveList(getDataList());
                }
                // A refresh event is posted on every response, whether it succeeded or not.
                EventBus.getDefault().post(new LiveEvent.RefreshEvent());

                // Completion is left to the default rule of PagedHttpRequest.
                return super.isPageComplete(responseOK, value);
            }
        });
    }
}
