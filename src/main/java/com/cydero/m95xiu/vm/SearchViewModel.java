/*
 * Runs anchor searches for a result screen: search() checks the keyword, sends it in a single
 * request, records it in the search history and appends the returned anchors before the host shows
 * the results. The base paging hooks are disabled, so data only arrives through search(). A follow
 * button on each result toggles following that anchor.
 */
package com.cydero.m95xiu.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.m95xiu.db.bean.SearchHistoryBean;
import com.cydero.m95xiu.db.manager.SearchHistoryBeanManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.SearchResultView;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.widget.SearchView;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchViewModel extends BaseActRecyclerViewModle<AnchorBean, SearchResultView> {


    public SearchViewModel(SearchResultView host) {
        super(host);
    }

    /**
     * The request URL is the no_search string resource; searches post to their own path below.
     */
    @Override
    public String getRequestUrl() {
        return SdkUtils.getAppString(R.string.no_search);
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    /**
     * Left empty so base refreshes fetch nothing; results only arrive through search().
     */
    @Override
    protected void requestData(boolean isRefresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {

    }

    public void search(SearchView search, String str) {
        // An empty or null keyword only shows the input prompt and sends nothing.
        if (TextUtils.isEmpty(str)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string.xiu_input_anchor_id));
            return;
        }
        // A null SearchView skips hiding the keyboard but still searches.
        if (null != search) {
            search.hideKeyboard(host.getActivity());
        }
        final String keyword = str;
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("find_data", keyword);
        PagedListPresenter.PagedHttpRequest<JSONObject> request = new PagedListPresenter.PagedHttpRequest<JSONObject>(host.getActivity(), true) {

            @Override
            protected String getTag() {
                return "SEARCH_ANCHOR";
            }

            @Override
            public boolean isPageComplete(boolean isRefresh, JSONObject result) {
                // The keyword is saved with the current time before the result is parsed, so it is
                // recorded even when no anchors come back.
                SearchHistoryBean item = new SearchHistoryBean();
                item.setKeyword(keyword);
                item.setTime(System.currentTimeMillis());
                SearchHistoryBeanManager.getInstance().insertOrReplace2(item);

                if (ObjectUtils.isNotEmpty(result)) {
                    JSONArray anchorArr = result.optJSONArray("user_info");
                    if (ObjectUtils.isNotEmpty(anchorArr)) {
                        // Anchors are added in server order with no item type set.
                        for (int i = 0; i < anchorArr.length(); i++) {
                            JSONObject obj = anchorArr.optJSONObject(i);
                            AnchorBean anchor = new AnchorBean(obj);
                            SearchViewModel.this.getDataList().add(anchor);
                        }
                    }
                }
                return super.isPageComplete(isRefresh, result);
            }

            @Override
            public void onEnd() {
                // After the base end handling, the host is told to show the results.
                super.onEnd();
                SearchViewModel.this.getHost().showSearchResult();
            }
        };

        // The search always loads as a refresh, with an empty page key and start page 2 passed to
        // the base paging.
        loadPage(true, "/discovery/find_anchor.php", params, new PagedListPresenter.PageConfig.Builder2()
                .setPageKey("")
                .setStartPage(2)
                .build(), request);
    }

    public void onChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.item_search_anchor_attend_tv) {
            if (!LoginStats.checkLogin(getActivity2())) {
                return;
            }
            // The row is read by position with no bounds check.
            AnchorBean anchorBean = getDataList().get(position);
            boolean isFollow = UserManager.getInstance().getUser().isAttenId(String.valueOf(anchorBean.getAnchorId()));
            // Carousel rooms follow cr_uid and other anchors follow uid, while the current state
            // is looked up by anchor id.
            LiveJumpUtil.requestFollow(this.getActivity2(), !isFollow, UserManager.getInstance().getUser().getuId() + "", anchorBean.isCarouselRoom() ? anchorBean.getCr_uid() + "" : anchorBean.getUid() + "", new LiveStateCallback() {
                @Override
                public void onStateChanged(boolean isSuccess, boolean isFollow) {
                    // Returns without refreshing the row when the callback reports not following;
                    // a successful follow is also tracked.
                    if (isSuccess) {
                        if (!isFollow) {
                            return;
                        }
                        StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                    } else {
                        if (!isFollow) {
                            return;
                        }
                    }
                    adapter.notifyItemChanged(position);
                }
            }, false);
        }
    }
}
