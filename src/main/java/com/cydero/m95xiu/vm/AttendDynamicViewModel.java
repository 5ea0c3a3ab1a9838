/*
 * Drives the followed-users feed list. requestData pages through the dynamics endpoint: a
 * load-more sends the id of the last loaded item, and the response's "weibo" array is parsed into
 * the shared data list. EventBus handlers on the main thread keep the list in step with other
 * screens. They remove deleted items, reload when follows change, and apply praise and comment
 * counts kept in ShareData. The scroll listener turns the adapter's enable flag off while the list
 * moves. When scrolling stops it refreshes the list, but only once while the list stays at its
 * end.
 */
package com.cydero.m95xiu.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.FollowListView;
import com.cydero.m95xiu.loadsir.callback.RecommendAnchorCallback;
import com.cydero.m95xiu.util.ShareData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendDynamicViewModel extends BaseFrgRecyclerViewModle<DynamicBean, FollowListView> {

    /**
     * Built on the first request and then reused. Its empty callback shows the recommend-anchor
     * view.
     */
    private BaseHttpCallback.RequestConfig loadSirHelper;

    public AttendDynamicViewModel(FollowListView host) {
        super(host);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request code 61 reloads the whole feed before the base class handles the
        // result.
        if (resultCode == Activity.RESULT_OK && requestCode == 61) {
            reloadPage();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 滚动监听器
     */
    public RecyclerView.OnScrollListener createScrollListener() {
        // Each call returns a new listener with its own atEnd and canNotify state, so two lists
        // should not share one listener.
        return new RecyclerView.OnScrollListener() {

            // atEnd is updated in onScrolled. canNotify lets only one refresh happen while the
            // list rests at its end.
            private boolean atEnd = false;
            private boolean canNotify = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                BaseQuickAdapter baseQuickAdapter = getHost().getBaseAdapter();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (baseQuickAdapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) baseQuickAdapter).setEnableFlag(true);
                        }

                        // Away from the end, every idle state refreshes and re-arms canNotify. At
                        // the end, the first idle refreshes and later idles return early until the
                        // list scrolls away from the end.
                        if (!atEnd) {
                            canNotify = true;
                        } else {
                            if (!canNotify) {
                                return;
                            }
                            canNotify = false;
                        }

                        getHost().notifyDataSetChanged();
                        break;
                    // While the list is dragging or settling, the adapter's flag is off, and it is
                    // turned back on when the list is idle.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (baseQuickAdapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) baseQuickAdapter).setEnableFlag(false);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = getHost().getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int vChildCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: first visible 5, last visible 9, so vChildCount is 4. With 10
                    // items, 10 <= 1 + 5 + 4, so the list is at its end. With 11 items it is not.
                    boolean atEnd2 = linearLayoutManager.getItemCount() <= 1 + linearLayoutManager.findFirstVisibleItemPosition() + vChildCount;
                    // Leaving the end re-arms canNotify, so the next stop at the end refreshes
                    // again.
                    if (atEnd && !atEnd2) {
                        canNotify = true;
                    }
                    atEnd = atEnd2;
                }
            }
        };
    }

    @Override
    public String getRequestUrl() {
        return DobyApp.app().getResources().getString(R.string.empty_dynamic);
    }

    @Override
    public String getRequestTag() {
        return ResourceText.getRequestUrl(R.string.state_tip_empty_tip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle extras) {
        super.onCreate(savedInstanceState, extras);
        // The refresh interval is set after super.onCreate, on top of whatever the base class set
        // up.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(DynamicBean eventInfo) {
        if (eventInfo == null || getDataList() == null) {
            return;
        }
        // List.remove matches by equals, so the event's bean must be equal to an item in the list
        // for anything to be removed.
        getDataList().remove(eventInfo);
        getHost().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMyAttentionChanged(LiveEvent.StartEvent data) {
        // The reload runs only when isIdle() reports true. Otherwise the event is dropped.
        if (isIdle()) {
            reloadPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateDynamic(LiveEvent.RoomEvent event) {
        DynamicBean eventInfo = ShareData.getInstance().getUpgradeInfo();

        // Only events with roomType 1 are handled. The ShareData read above happens even when the
        // event is rejected.
        if (event == null || event.roomType != 1) {
            return;
        }

        if (eventInfo != null) {
            // With locked set, the praise count takes roomId and isDing takes userCount. With
            // muted set, the comment count takes maxUsers.
            if (event.locked) {
                eventInfo.setPraiseCount(event.roomId);
                eventInfo.setIsDing(event.userCount);
            }
            if (event.muted) {
                eventInfo.setCommentCount(event.maxUsers);
            }
            getHost().notifyDataSetChanged();
            // The shared info is cleared after it has been applied, so a later event does not
            // apply it again.
            ShareData.getInstance().setUpgradeInfo(null);
        }
    }

    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 pageBuilder) {
        RequestParams params = new RequestParams();
        // A refresh sends no weibo_id. A load-more with a non-empty list sends the last item's id
        // as the cursor.
        if (!isRefresh && ObjectUtils.isNotEmpty(getDataList())) {
            params.putString("weibo_id", getDataList().get(getDataList().size() - 1).getId());
        }
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("action", "follow");
        // Page numbering for later loads starts at 2, and the number is sent under "page_index".
        pageBuilder.setStartPage(2);
        pageBuilder.setPageKey("page_index");

        if (loadSirHelper == null) {
            loadSirHelper = BaseHttpCallback.beginBuilder().setEmptyCallback(new RecommendAnchorCallback()).build();
        }

        loadPage(isRefresh, "/circle/dynamicsv2.php", params, pageBuilder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>(loadSirHelper) {

            @Override
            protected String getTag() {
                return "RQ_DYNAMIC_V2";
            }

            @Override
            public boolean isPageComplete(boolean refresh, JSONObject jsonObject) {
                // Items are added to the data list here, before the base class decides whether the
                // page is complete. A JSONException on one entry is logged and that entry is
                // skipped.
                if (ObjectUtils.isNotEmpty(jsonObject)) {
                    JSONArray weiboArray = jsonObject.optJSONArray("weibo");
                    if (ObjectUtils.isNotEmpty(weiboArray)) {
                        for (int i = 0; i < weiboArray.length(); i++) {
                            JSONObject temp;
                            try {
                                temp = (JSONObject) weiboArray.get(i);
                                if (temp != null) {
                                    DynamicBean tempBean = new DynamicBean(temp);
                                    AttendDynamicViewModel.this.getDataList().add(tempBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return super.isPageComplete(refresh, jsonObject);
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // On an empty result, false is passed to the refresh layout's O. On success,
                // onSuccess passes true.
                AttendDynamicViewModel.this.getHost().getSmartRefreshLayout().O(false);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                AttendDynamicViewModel.this.getHost().getSmartRefreshLayout().O(true);
            }
        });
    }
}
