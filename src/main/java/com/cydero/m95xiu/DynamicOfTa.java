/*
 * Shows the dynamic posts of the user whose id is uid as a paged RecyclerView list. Each page
 * request sends uid and the current user's id. The "weibo" array in the response becomes
 * DynamicBean items that are added to the data list. A scroll listener turns the adapter's enable
 * flag off while the list moves and redraws the list when scrolling stops. uid must be injected
 * before initViews runs, because an empty uid closes the activity at once.
 */
package com.cydero.m95xiu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityDynamicTaBinding;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.DynamicAdapter;
import com.cydero.m95xiu.bean.DynamicBean;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/dynamicOfTa",name = "Ta的动态")
public class DynamicOfTa extends BaseMVVMRecyclerViewActivity<DynamicBean, ActivityDynamicTaBinding, BaseActRecyclerViewModle<DynamicBean, ValueCallback2>> {


    /**
     * Set from the "uid" intent extra by the ARouter injector, and sent as a request parameter on
     * every page load.
     */
    @Autowired
    String uid;

    /**
     * Created in initViews, so it stays null when initViews returns early. onResume checks for
     * that case.
     */
    private DynamicAdapter adapter;

    @Override
    public String getPageName() {
        return "个人档案";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // isEmpty covers both a missing extra (null) and an empty string. Returning here skips all
        // of the setup below, including super.initViews.
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }

        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        adapter = new DynamicAdapter(this, R.layout.adapter_dynamic_item, getDatas(),2);

        getRecyclerView().setAdapter(setBaseAdapter(adapter));

        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);

        // Refreshes the list once when scrolling stops at the last item
        final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

            // Recomputed on every scroll callback; true while the final adapter position is
            // visible.
            private boolean isLastItem = false;
            // Makes an idle stop at the bottom redraw only once. It is re-armed when the list
            // leaves the bottom or stops anywhere else.
            private boolean needRefresh = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if(adapter != null){
                            adapter.setEnableFlag(true);
                        }
                        LogUtils.logVerboseWithTag("test", ">>>mIsLastItem: " + isLastItem);
                        // Away from the bottom, every idle stop redraws and re-arms needRefresh.
                        // At the bottom, only the first idle stop redraws, until the list moves
                        // away again.
                        if (!isLastItem) {
                            needRefresh = true;
                            adapter.notifyDataSetChanged();
                        } else {
                            if (needRefresh) {
                                needRefresh = false;
                                adapter.notifyDataSetChanged();
                                LogUtils.logWarnWithTag("test", "刷新最底部。。。。");

                            }
                        }
                        LogUtils.logVerboseWithTag("test", ">>>SCROLL_STATE_IDLE");
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if(adapter != null){
                            adapter.setEnableFlag(false);
                        }
                        LogUtils.logVerboseWithTag("test", "SCROLL_STATE: " + newState);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast needs the activity's layout manager to be a LinearLayoutManager;
                // otherwise a ClassCastException is thrown on the first scroll.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) getLayoutManager();

                int lastVisibleItem = findLastVisibleItemPosition();
                int firstVisibleItem = findFirstVisibleItemPosition();
                int visibleItemCount = lastVisibleItem - firstVisibleItem;


                final boolean isLastItemTmp = isLastItem;
                // first + (last - first) + 1 equals last + 1, so this is true when the last
                // visible position is the final item. With 10 items and last visible position 9,
                // 10 <= 10 is true; with last visible position 8, 10 <= 9 is false.
                isLastItem = mLayoutManager.getItemCount() <= findFirstVisibleItemPosition() + visibleItemCount + 1;

                // Moving from the bottom to away from it re-arms the one-time redraw for the next
                // stop at the bottom.
                if (isLastItemTmp && !isLastItem) {
                    needRefresh = true;
                }

                LogUtils.logVerboseWithTag("test", "mIsLastItem: " + isLastItem);
            }
        };

        getRecyclerView().addOnScrollListener(onScrollListener);

        super.initViews(savedInstanceState);
    }

    @Override
    protected BaseActRecyclerViewModle<DynamicBean, ValueCallback2> createViewModel() {

        return new BaseActRecyclerViewModle<DynamicBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putString("uid", uid);
                params.putInt("user_id", UserManager.getInstance().getUser().getuId());
                builder.setStartPage(2);
                builder.setPageKey("page_index");

                loadPage(refresh, "/circle/person_dynamicsv2.php", params, builder.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_PERSON_DYNAMIC_V2";
                    }

                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject responseObject) {
                        // Each "weibo" entry that is a JSON object becomes one DynamicBean added
                        // to getDataList(). A null response or a missing or empty array adds
                        // nothing, and non-object entries are skipped because optJSONObject
                        // returns null for them.
                        if (ObjectUtils.isNotEmpty(responseObject)) {
                            JSONArray weibos = responseObject.optJSONArray("weibo");
                            if (ObjectUtils.isNotEmpty(weibos)) {
                                for (int i = 0; i < weibos.length(); i++) {
                                    JSONObject json = weibos.optJSONObject(i);
                                    if (json != null) {
                                        DynamicBean bean = new DynamicBean(json);
                                        getDataList().add(bean);
                                    }
                                }
                            }

                        }

                        // The base request still decides whether the page is complete; this
                        // override only adds the parsed items first.
                        return super.isPageComplete(isRefresh, responseObject);
                    }
                });
            }
        };
    }


    @Override
    protected ActivityDynamicTaBinding createBinding() {

        return DataBindingUtil.setContentView(this, R.layout.activity_dynamic_ta);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 61 reloads the page; every result is still
        // passed on to super.
        if (resultCode == RESULT_OK && requestCode == 61) {
            vm().reloadPage();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {

        // adapter is null if initViews returned early. Otherwise, each return to this activity
        // redraws every row.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("Ta的动态");
        }
    }
}
