/*
 * Runs the current user's own dynamics list. It pages entries in from
 * /circle/person_dynamicsv2.php and keeps rows in sync with EventBus events for deletions and
 * like/comment counts. It also supplies a scroll listener that turns the DynamicAdapter enable
 * flag off while scrolling and back on when idle, refreshing the list when scrolling stops. The
 * listener's two flags work together so that at the bottom of the list the refresh happens only
 * once until the user scrolls away again.
 */
package com.cydero.m95xiu.vm;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.UserRecommendView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MyDynamicViewModel extends BaseFrgRecyclerViewModle<DynamicBean, UserRecommendView> {

    public MyDynamicViewModel(UserRecommendView userRecommendView) {
        super(userRecommendView);
    }

    public RecyclerView.OnScrollListener createScrollListener() {

        return new RecyclerView.OnScrollListener() {

            // True while the last visible row is the final item; recomputed on every onScrolled.
            private boolean mIsLastItem = false;
            // Allows one refresh while at the bottom; the first idle there uses it up, and leaving
            // the bottom restores it.
            private boolean needRestData = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The adapter is fetched on each state change; only a DynamicAdapter gets its flag
                // toggled, though every idle branch still refreshes through the host.
                BaseQuickAdapter adapter = getHost().getBaseAdapter();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (adapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) adapter).setEnableFlag(true);
                        }

                        LogUtils.logVerboseWithTag("test", ">>>mIsLastItem: " + mIsLastItem);
                        // At the bottom the list refreshes once and then stops until needRestData
                        // is set again; anywhere else every idle refreshes and restores the flag.
                        if (mIsLastItem) {
                            if (needRestData) {
                                needRestData = false;
                                getHost().notifyDataSetChanged();
                                LogUtils.logWarnWithTag("test", "刷新最底部。。。。");
                            }
                        } else {
                            needRestData = true;
                            getHost().notifyDataSetChanged();
                        }
                        LogUtils.logVerboseWithTag("test", ">>>SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (adapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) adapter).setEnableFlag(false);
                        }
                        LogUtils.logVerboseWithTag("test", "SCROLL_STATE: " + newState);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (adapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) adapter).setEnableFlag(false);
                        }

                        LogUtils.logVerboseWithTag("test", "SCROLL_STATE: " + newState);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Works only with a LinearLayoutManager; any other layout manager leaves
                // mIsLastItem unchanged.
                RecyclerView.LayoutManager layoutManager = getHost().getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItem = linearManager.findLastVisibleItemPosition();
                    int firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    // visibleItemCount is last minus first, so the check below reduces to
                    // itemCount <= last + 1.
                    int visibleItemCount = lastVisibleItem - firstVisibleItem;

                    boolean lastState = mIsLastItem;
                    // With 20 items, first 15 and last 19, the test is 20 <= 20, so true; with
                    // last 18 it is 20 <= 19, so false.
                    mIsLastItem = linearManager.getItemCount()
                            <= linearManager.findFirstVisibleItemPosition()
                            + visibleItemCount + 1;
                    //last --> first
                    if (lastState && !mIsLastItem) {
                        // Moving off the bottom makes the one-time bottom refresh available again.
                        needRestData = true;
                    }

                    LogUtils.logVerboseWithTag("test", "mIsLastItem: " + mIsLastItem);
                }
            }
        };

    }

    /**
     * Delivered on the main thread; the entry is removed by equals, and null events are ignored.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEventDelete(DynamicBean bean) {
        if (bean == null) return;
        if (getDataList() != null) {
            getDataList().remove(bean);
            getHost().notifyDataSetChanged();
        }
    }

    /**
     * 同步动态数据
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEventUpdateDynamic(LiveEvent.RoomEvent event) {
        if (event == null) {
            return;
        }

        // Only events with roomType 3 apply to this list.
        if (event.roomType != 3) return;

        // The row is found by matching getId against roomName; with no match, nothing changes and
        // no refresh happens.
        DynamicBean dynamicBean = null;
        if (ObjectUtils.isNotEmpty(getDataList())) {
            for (int i = 0; i < getDataList().size(); i++) {
                if (getDataList().get(i).getId().equals(event.roomName)) {
                    dynamicBean = getDataList().get(i);
                    break;
                }
            }
        }

        if (dynamicBean == null) return;

        //是否赞
        if (event.locked) {
            // The event fields are reused here: roomId carries the praise count and userCount the
            // like state.
            dynamicBean.setPraiseCount(event.roomId);
            dynamicBean.setIsDing(event.userCount);
        }
        if (event.muted) {
            // muted marks a comment update, with maxUsers carrying the new comment count; both
            // flags can apply in one event.
            dynamicBean.setCommentCount(event.maxUsers);
        }
        // Refreshes whenever a row matched, even if neither flag was set.
        getHost().notifyDataSetChanged();
    }

    @Override
    protected void requestData(boolean first, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        // Only logged-in users with uType 1 load; otherwise the method returns before loadPage, so
        // no request is made and the list stays as it was.
        if (!UserManager.getInstance().isLoggedIn()
                || UserManager.getInstance().getUser().getuType() != 1) return;
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        // uid is sent as an int here, unlike the string uid in the follow lists.
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        builder.setStartPage(2);
        builder.setPageKey("page_index");
        // The first flag is passed straight on as loadPage's fresh argument.
        loadPage(first,
                "/circle/person_dynamicsv2.php",
                params,
                builder.build(),
                new PagedListPresenter.PagedHttpRequest<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "RQ_PERSON_DYNAMIC_V2";
                    }

                    @Override public boolean isPageComplete(boolean fresh, JSONObject object) {
                        // Entries from "weibo" are appended without clearing, and null entries are
                        // skipped.
                        if (ObjectUtils.isNotEmpty(object)) {
                            JSONArray array = object.optJSONArray("weibo");
                            if (ObjectUtils.isNotEmpty(array)) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject json = array.optJSONObject(i);
                                    if (json != null) {
                                        DynamicBean bean = new DynamicBean(json);
                                        getDataList().add(bean);
                                    }
                                }
                            }
                        }

                        return super.isPageComplete(fresh, object);
                    }


                }
        );
    }


}
