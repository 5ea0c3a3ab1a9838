/*
 * Shows one user's dynamics as a paged list inside a fragment. requestData posts the target uid
 * and the current user id to the person-dynamics endpoint. The reply's weibo array is parsed into
 * DynamicBean rows, which are appended to the data list before the base class decides whether the
 * page is complete. createScrollListener returns a listener that switches the DynamicAdapter flag
 * with scroll state and tracks whether the bottom is visible, so that the list is redrawn at most
 * once per arrival at the bottom. A successful result for request code 61, or stopping the page,
 * reloads or redraws the list.
 */
package com.cydero.m95xiu.vm;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.dynamic.contract.UidView;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDynamicViewModel extends BaseFrgRecyclerViewModle<DynamicBean, UidView> {

    public UserDynamicViewModel(UidView host) {
        super(host);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 61 reloads. SystemMessageViewModel starts the
        // dynamic detail with that same code.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 61:
                    reloadPage();
                    break;
            }
        }
        // The superclass is called after the reload check, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("uid", getHost().getUid());
        params.putInt("user_id", UserManager.getInstance().getUser().getuId());
        // Paging starts at 2 and is sent under the key page_index.
        builder.setStartPage(2);
        builder.setPageKey("page_index");
        loadPage(refresh, "/circle/person_dynamicsv2.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
            @Override
            protected String getTag() {
                return "RQ_PERSON_DYNAMIC_V2";
            }

            @Override
            public boolean isPageComplete(boolean refresh, JSONObject result) {
                // Each non-null entry of the weibo array becomes a DynamicBean appended to the
                // data list. A missing or empty array appends nothing. Completion is always
                // decided by the superclass.
                if(ObjectUtils.isNotEmpty(result)) {
                    JSONArray array = result.optJSONArray("weibo");
                    DynamicBean bean;
                    if (ObjectUtils.isNotEmpty(array)) {
                        for(int i = 0;i < array.length();i++){
                            JSONObject obj = array.optJSONObject(i);
                            if(obj != null){
                                bean = new DynamicBean(obj);
                                getDataList().add(bean);
                            }
                        }
                    }
                }
                return super.isPageComplete(refresh, result);
            }
        });
    }

    public RecyclerView.OnScrollListener createScrollListener(){
        return new RecyclerView.OnScrollListener() {
            // This state belongs to each listener instance, so every call to createScrollListener
            // starts with "not at bottom, redraw allowed".
            private boolean isLastItem = false;
            private boolean canRefresh = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BaseQuickAdapter ada = getHost().getBaseAdapter();
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // While scrolling is idle the DynamicAdapter flag is true. During dragging
                        // or settling it is false. Adapters of any other type are left alone.
                        if(ada instanceof DynamicAdapter){
                            ((DynamicAdapter)ada).setEnableFlag(true);
                        }
                        LogUtils.logVerboseWithTag("test", ">>>mIsLastItem: " + isLastItem);

                        // Away from the bottom, each idle state redraws and rearms canRefresh. At
                        // the bottom, only the first idle state redraws, and later ones are
                        // skipped until the list leaves the bottom.
                        if (!isLastItem) {
                            canRefresh = true;
                            getHost().notifyDataSetChanged();
                        } else if (canRefresh) {
                            canRefresh = false;
                            getHost().notifyDataSetChanged();
                            LogUtils.logWarnWithTag("test", "刷新最底部。。。。");
                        }
                        LogUtils.logVerboseWithTag("test", ">>>SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if(ada instanceof DynamicAdapter){
                            ((DynamicAdapter)ada).setEnableFlag(false);
                        }
                        LogUtils.logVerboseWithTag("test", "SCROLL_STATE: " + newState);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The host's layout manager must be a LinearLayoutManager, or this cast throws.
                LinearLayoutManager layoutManager = (LinearLayoutManager) getHost().getLayoutManager();
                int visibleItemCount = getHost().findLastVisibleItemPosition() - getHost().findFirstVisibleItemPosition();
                //判断是否滚动到底部
                boolean lastItem = isLastItem;
                // The bottom counts as reached when the item count is no more than the last
                // visible position plus one. Example: first 10, last 14 and count 15 give 15 <= 4
                // + 10 + 1, so the result is true.
                isLastItem = (layoutManager.getItemCount() <= (visibleItemCount + getHost().findFirstVisibleItemPosition() + 1));
                // Moving from the bottom back up rearms canRefresh, so the next arrival at the
                // bottom redraws again.
                if(lastItem && !isLastItem){
                    canRefresh = true;
                }
                LogUtils.logVerboseWithTag("test", "mIsLastItem: " + isLastItem);
            }
        };
    }

    @Override
    public String getRequestUrl() {
        return host.getContext().getString(R.string.user_info_dynamic_empty);
    }

    @Override
    public String getRequestTag() {
        return host.getContext().getString(R.string.user_info_dynamic_empty_sub);
    }

    @Override
    public void onStop() {
        // The list is redrawn before the superclass handles the stop.
        getHost().notifyDataSetChanged();
        super.onStop();
    }
}
