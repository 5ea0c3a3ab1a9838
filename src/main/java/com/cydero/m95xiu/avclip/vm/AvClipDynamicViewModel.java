/*
 * Drives a paged list of dynamic items for a fragment host. requestData builds the request
 * parameters and calls loadPage against the dynamics endpoint, and the response callback appends
 * the parsed DynamicBean items to the shared data list before the base class decides whether the
 * page is complete. EventBus subscribers remove deleted items and apply count updates handed over
 * through ShareData, and each of these changes ends with the host redrawing the list. The scroll
 * listener turns the adapter's enable flag off while the list moves. When scrolling stops it
 * redraws, but only once per arrival at the bottom.
 */
package com.cydero.m95xiu.avclip.vm;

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
import com.welraro.android.sdk.http.HttpClient;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.FansListView;
import com.cydero.m95xiu.util.ShareData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvClipDynamicViewModel
        extends BaseFrgRecyclerViewModle<DynamicBean, FansListView>
        implements DynamicAdapter.OnDynamicChangeListener {

    public AvClipDynamicViewModel(FansListView fansListView) {
        super(fansListView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, Bundle bundle) {
        super.onCreate(savedInstanceState, bundle);
        // Applies the same refresh interval constant that BaseMainPageViewModle defines, so this
        // list shares that timing.
        setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reload the list when request 61 comes back with RESULT_OK
        if (resultCode == Activity.RESULT_OK && requestCode == 61) {
            reloadPage();
        }
        // The base handler still runs for every result, including request 61, after the reload has
        // been started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onChanged() {
        // Reached through DynamicAdapter.OnDynamicChangeListener; it only broadcasts a
        // LiveEvent.StartEvent and leaves the list untouched.
        EventBus.getDefault().post(new LiveEvent.StartEvent());
    }

    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        // On load-more, the id of the last loaded item is sent as "weibo_id" so the server
        // continues after it. A refresh omits it and starts from the top. The id is only sent when
        // ObjectUtils.isNotEmpty accepts the current list.
        if (!refresh && ObjectUtils.isNotEmpty(getDataList())) {
            requestParams.putString("weibo_id", getDataList().get(getDataList().size() - 1).getId());
        }
        // The user id and session id are read from UserManager on every request, so each page uses
        // whichever user is current at that moment.
        requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        requestParams.putString("action", "all");
        // The start page 2 and the "page_index" key must be set on the builder before build() is
        // called in the loadPage call below.
        builder2.setStartPage(2);
        builder2.setPageKey("page_index");
        loadPage(refresh, "/circle/dynamicsv2.php", requestParams, builder2.build(),
                new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject response) {
                        try {
                            // Items are appended in response order, and a missing or empty array
                            // adds nothing. A JSONException stops parsing at the failing element,
                            // and any items added before it stay in the list.
                            JSONArray jsonArray = response.optJSONArray("weibo");
                            if (ObjectUtils.isNotEmpty(jsonArray)) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    DynamicBean dynamicBean = new DynamicBean((JSONObject) jsonArray.get(i));
                                    AvClipDynamicViewModel.this.getDataList().add(dynamicBean);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Completion is left to the base implementation and is judged only after
                        // the new items have been added.
                        return super.isPageComplete(isRefresh, response);
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_DYNAMIC_V2";
                    }
                });
    }

    /**
     * 识别删除动态的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDelete(DynamicBean dynamicBean) {
        // Removal uses List.remove(Object), so it depends on DynamicBean equality. If nothing
        // matches, the list is unchanged but the host is still asked to redraw.
        if (dynamicBean != null) {
            if (getDataList() != null) {
                getDataList().remove(dynamicBean);
                getHost().notifyDataSetChanged();
            }
        }
    }

    /**
     * Acts only on room events with roomType 0 while ShareData holds a bean. locked copies roomId
     * into the praise count and userCount into the ding state, and muted copies maxUsers into the
     * comment count. The stored bean is cleared after one use, so a second event finds null and
     * does nothing. The bean is edited in place, so the redraw shows the change only if the list
     * holds that same object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateDynamic(LiveEvent.RoomEvent roomEvent) {
        DynamicBean dynamicBean = ShareData.getInstance().getUpgradeInfo();
        if (roomEvent != null && roomEvent.roomType == 0) {
            if (dynamicBean != null) {
                if (roomEvent.locked) {
                    dynamicBean.setPraiseCount(roomEvent.roomId);
                    dynamicBean.setIsDing(roomEvent.userCount);
                }
                if (roomEvent.muted) {
                    dynamicBean.setCommentCount(roomEvent.maxUsers);
                }
                getHost().notifyDataSetChanged();
                ShareData.getInstance().setUpgradeInfo(null);
            }
        }
    }

    /**
     * Each call builds a new listener with its own atBottom and pendingRefresh state.
     * pendingRefresh starts true, so the first stop at the bottom still redraws.
     */
    public RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            private boolean atBottom = false;
            private boolean pendingRefresh = true;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BaseQuickAdapter adapter = getHost().getBaseAdapter();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (adapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) adapter).setEnableFlag(true);
                        }
                        // Away from the bottom, every stop redraws and re-arms pendingRefresh. At
                        // the bottom, only the first stop redraws, and later stops do nothing
                        // until the view leaves the bottom again.
                        if (!atBottom) {
                            pendingRefresh = true;
                        } else {
                            if (!pendingRefresh) {
                                break;
                            }
                            pendingRefresh = false;
                        }
                        getHost().notifyDataSetChanged();
                        break;
                    // While dragging or settling, the adapter's enable flag is off; it is turned
                    // back on in the idle case above.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (adapter instanceof DynamicAdapter) {
                            ((DynamicAdapter) adapter).setEnableFlag(false);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The host is cast to FansListView. Only a LinearLayoutManager is handled; with
                // any other layout manager, atBottom and pendingRefresh keep their values.
                RecyclerView.LayoutManager layoutManager = ((FansListView) getHost()).getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                    int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int visibleCount = lastItem - firstItem;
                    boolean tmpAtBottom = atBottom;
                    // firstItem + visibleCount equals lastItem, so atBottom becomes true once
                    // itemCount <= lastItem + 1, that is, once the last item is visible. Example:
                    // with 20 items and positions 15 to 19 visible, 20 > 20 is false, so atBottom
                    // is true. With 14 to 18 visible, 20 > 19 is true, so atBottom is false.
                    atBottom = !(linearLayoutManager.getItemCount() > (firstItem + visibleCount) + 1);
                    // Moving away from the bottom re-arms the one-time redraw for the next stop
                    // there.
                    if (tmpAtBottom && !atBottom) {
                        pendingRefresh = true;
                    }
                }
            }
        };
    }

    @Override
    public String getRequestUrl() {
        // Returns the text of the empty_dynamic string resource. requestData does not read it and
        // passes its own path to loadPage.
        return DobyApp.app().getString(R.string.empty_dynamic);
    }

    @Override
    public void onStop() {
        // The host redraws before the base onStop runs.
        getHost().notifyDataSetChanged();
        super.onStop();
    }
}
