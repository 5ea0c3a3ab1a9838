/*
 * Family search page built on a paged MVVM list activity. Typing a query calls onSearch, which
 * sends the name with the user's uid and session to the search endpoint through vm().loadPage.
 * isPageComplete parses the "familyInfo" array and appends FamilyBeans to getDatas(), the same
 * list the adapter was given. The view model's own loading is stubbed out (canLoadMore is false
 * and requestData does nothing), so rows arrive only through searchFamilies. Tapping a row opens
 * that family's detail page.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityFamilySearchBinding;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.FamilyListAdapter;
import com.cydero.m95xiu.live2.widget.SearchView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description:  搜索帮会列表
 */

@Route(path = "/95xiu/activity/familySearch", name = "搜索帮会")
public class FamilySearchActivity extends BaseMVVMRecyclerViewActivity<FamilyBean, ActivityFamilySearchBinding, BaseActRecyclerViewModle<FamilyBean, ValueCallback2>> implements SearchView.SearchCallback {
    @BindView(R.id.sv_search)
    SearchView svSearch;
    @BindView(R.id.rl_contnet)
    RelativeLayout rlContnet;

    @Override
    public String getPageName() {
        return "搜索帮会";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The page registers itself as the search callback, so onSearch and onSearchCancel below
        // drive the flow.
        svSearch.setSearchCallBack(this);
        svSearch.setSearchVisibility(View.VISIBLE);
        svSearch.setCancelVisibility(View.GONE);
        // This translucent black background stays in place until a response comes back without a
        // "familyInfo" array, which switches it to white.
        rlContnet.setBackgroundColor(getResources().getColor(R.color.black_alph60));

        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        // The adapter is handed getDatas() itself, so items appended in isPageComplete show up in
        // the list.
        BaseQuickAdapter<FamilyBean, BaseViewHolder> baseQuickAdapter = new FamilyListAdapter(R.layout.group_list_item, getDatas(), false);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps do nothing while vm().hasMoreData() reports true.
                if (vm().hasMoreData()) {
                    return;
                }
                if (getDatas().get(position) != null) {
                    RouteFactory.familyDetailActivity(FamilySearchActivity.this)
                            .withExtra("family_id", getDatas().get(position).getId())
                            .navigate();
                }
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(baseQuickAdapter));
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(false);
        // The layout manager and adapter are set before the base class initialisation runs.
        super.initViews(savedInstanceState);
    }

    @Override
    protected ActivityFamilySearchBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_family_search);
    }

    @Override
    protected BaseActRecyclerViewModle<FamilyBean, ValueCallback2> createViewModel() {
        // Loading more is disabled and requestData is empty, so the base list never fetches on its
        // own; only searchFamilies fills it.
        return new BaseActRecyclerViewModle<FamilyBean, ValueCallback2>(this) {
            @Override
            public boolean canLoadMore() {
                return false;
            }

            @Override
            protected void requestData(boolean z, @NonNull Builder2 builder) {

            }

            @Override
            public String getRequestUrl() {
                return getString3(R.string.no_search);
            }
        };
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void onSearch(String text) {
        // Each search passes true for the first argument and a new page builder.
        searchFamilies(true, text, new Builder2());
    }

    @Override
    public void onSearchCancel() {
        // Cancelling the search closes the page.
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onSearchKeyDown(String text) {

    }

    @Override
    public void onTextClean() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * 搜索帮会
     */
    private void searchFamilies(boolean instanced, String text, @NonNull Builder2 builder) {
        // An empty or null query shows a hint message and returns without a request, leaving the
        // current list unchanged.
        if (TextUtils.isEmpty(text)) {
            //帮会名称不能为空
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.family_pop_search_hint));
            return;
        }
        if (svSearch != null) {
            // The keyboard is hidden before the request is sent.
            svSearch.hideKeyboard(this);
        }

        RequestParams requestParams = new RequestParams();
        requestParams.putInt("uid", UserManager.getInstance().getUser().getuId());
        requestParams.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        requestParams.putString("name", text);

        // The start page is set on the builder before it is built.
        builder.setStartPage(2);
        vm().loadPage(instanced, "/app/family/familysearch.php", requestParams, builder.build(), new PagedHttpRequest<JSONObject>(this, true) {
            @Override
            protected String getTag() {
                return "FAMILY_SEARCH";
            }

            @Override
            public boolean isPageComplete(boolean refresh, JSONObject jsonObject) {
                // A null or empty response adds nothing. A non-empty response with an empty or
                // missing "familyInfo" array switches the background to white. Entries that
                // parseFromJson returns as null are skipped.
                if (ObjectUtils.isNotEmpty(jsonObject)) {
                    JSONArray jsonArray = jsonObject.optJSONArray("familyInfo");
                    if (ObjectUtils.isNotEmpty(jsonArray)) {
                        for (int index = 0; index < jsonArray.length(); index++) {
                            FamilyBean FamilyBean = com.cydero.library.user.bean.FamilyBean.parseFromJson(jsonArray.optJSONObject(index));
                            if (FamilyBean != null) {
                                getDatas().add(FamilyBean);
                            }
                        }
                    } else {
                        rlContnet.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }
                // Items have already been appended to getDatas() at this point; the base class
                // then decides the page state.
                return super.isPageComplete(refresh, jsonObject);
            }

        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden whenever the page is paused, including when it is left by the
        // back button or by cancelling.
        if (svSearch != null) {
            svSearch.hideKeyboard(this);
        }
        super.onPause();
    }
}
