/*
 * Shows a paged list of families the user can join, loaded from "/app/family/familyjoinlist.php"
 * with the user's session and uid, and offers a join button per row. The view model's requestData
 * sends each page request, and its isPageComplete appends parsed "all_family" entries to the
 * shared data list that the adapter shows. A row tap opens the family detail route; a join tap
 * starts FamilyJoinHelper when logged in, or goes to login. After a successful join, the family
 * becomes the user's saved family. The tip row above the list leads to FamilyJoinHelper's family
 * entry flow, or to login.
 */
package com.cydero.m95xiu;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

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
import com.fenretia.android.xiu.databinding.ActivityTitleListviewBinding;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.FamilyListAdapter;
import com.cydero.m95xiu.util.FamilyJoinHelper;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(
        path = "/95xiu/activity/familyJoin",
        name = "加入帮会"
)
public class FamilyJoinActivity extends
        BaseMVVMRecyclerViewActivity<FamilyBean, ActivityTitleListviewBinding,
                BaseActRecyclerViewModle<FamilyBean, ValueCallback2>> {

    /**
     * Built once on first initViews and reused on later calls, so the spans are not rebuilt.
     */
    private SpannableStringBuilder tipText;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.v_showdow_below_type)
    View vShowdowBelowType;

    /**
     * A null bean does nothing. The helper gets the family id and a literal 0, and every follow-up
     * happens in the callback.
     */
    private void joinFamily(final FamilyBean bean) {
        if (bean != null) {
            new FamilyJoinHelper(this, 0,
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            super.onSuccess(result);
                            // Shows the server's result message before the local state is changed.
                            SdkUtils.showDefaultMessage(result);
                            // The same bean object sits in the data list, so setting status 2 here
                            // changes the row the adapter redraws below.
                            bean.setFamilyStatus(2);
                            UserManager.getInstance().getUser().setUserFamily(bean);
                            // Saved after setUserFamily, so the stored user JSON includes the
                            // joined family.
                            UserManager.getInstance().saveUserJson();
                            FamilyJoinActivity.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(int status, String msg) {
                            super.onFail(status, msg);
                            // The failure message is shown as is; no local state changes.
                            SdkUtils.showDefaultMessage(msg);
                        }
                    }, bean.getId());
        }
    }

    /**
     * The link part " 创建帮会" is 5 chars with a leading space: the color span covers 0..5, but the
     * underline starts at 1, so the space is colored and not underlined.
     */
    private SpannableStringBuilder buildTipText() {
        final SpannableStringBuilder tipsBuilder = new SpannableStringBuilder("没有合适的？您还可以");
        final SpannableString familyStr = new SpannableString(" 创建帮会");
        familyStr.setSpan(new UnderlineSpan(), 1, familyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        familyStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 0, familyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsBuilder.append(familyStr);
        return tipsBuilder;
    }

    @Override
    public String getPageName() {
        return "加入帮会";
    }

    @Override
    protected ActivityTitleListviewBinding createBinding() {
        // Sets the content view and returns its binding in one step.
        return DataBindingUtil.setContentView(this,R.layout.activity_title_listview);
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(ResourceText.getRequestUrl(R.string.family_pop_add));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Makes the tip row and the shadow under it visible on this screen.
        tvType.setVisibility(View.VISIBLE);
        vShowdowBelowType.setVisibility(View.VISIBLE);
        if (tipText == null) {
            tipText = buildTipText();
        }
        // SPANNABLE keeps the underline and color spans of tipText when shown.
        tvType.setText(tipText, TextView.BufferType.SPANNABLE);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(this)));
        BaseQuickAdapter<FamilyBean, BaseViewHolder> adapter =
                new FamilyListAdapter(R.layout.group_list_item,
                        getDatas(),true);
        adapter.B1(new BaseQuickAdapter.k_2() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty list returns early and a null item at the position is skipped;
                // otherwise the item's id goes to the detail screen as "family_id".
                try {
                    if (ObjectUtils.isEmpty(getDatas())) return;
                    FamilyBean bean = getDatas().get(position);
                    if (bean != null) {
                        RouteFactory.familyDetailActivity(FamilyJoinActivity.this)
                                .putExtra("family_id", getDatas().get(position).getId())
                                .navigate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on tv_join_group are handled; a logged-out user is sent to login
                // instead of joining.
                switch (view.getId()) {
                    case R.id.tv_join_group:
                        FamilyBean bean = getDatas().get(position);
                        if (bean != null) {
                            if (UserManager.getInstance().isLoggedIn() ) {
                                joinFamily(bean);
                            } else {
                                RouteFactory.login(FamilyJoinActivity.this)
                                        .navigate();
                            }
                        }
                        break;
                }
            }
        });
        // The value returned by setBaseAdapter is what the RecyclerView shows.
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().j(true);
        // The base setup runs only after the layout manager and adapter are in place.
        super.initViews(savedInstanceState);
    }

    @Override
    protected BaseActRecyclerViewModle<FamilyBean, ValueCallback2> createViewModel() {
        // The view model's requestData takes isRefresh and a page config builder, and sends one
        // paged request through loadPage.
        return new BaseActRecyclerViewModle<FamilyBean, ValueCallback2>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull Builder2 builder) {
                BaseUser user = UserManager.getInstance().getUser();
                RequestParams params = new RequestParams();
                // Each page request carries the current user's session id and uid.
                params.putString("session_id", user.getuSessionId());
                params.putInt("uid", user.getuId());
                // The page number goes under "page_index", and numbering starts at 1.
                builder.setPageKey("page_index");
                builder.setPageNumber(1);
                loadPage(isRefresh, "/app/family/familyjoinlist.php", params, builder.build(), new PagedHttpRequest<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "RQ_FAMILY_JOIN_LIST";
                    }

                    // Adds the families of the response to the list
                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject result) {
                        // A null or empty response, or a missing or empty "all_family" array, adds
                        // nothing; entries that parse to null are skipped.
                        if (ObjectUtils.isNotEmpty(result)) {
                            JSONArray dataArray = result.optJSONArray("all_family");
                            if (ObjectUtils.isNotEmpty(dataArray)) {
                                for (int i = 0, size = dataArray.length(); i < size; i++) {
                                    FamilyBean item = FamilyBean.parseFromJson(dataArray.optJSONObject(i));
                                    if (item != null) {
                                        getDataList().add(item);
                                    }
                                }
                            }
                        }
                        // Items are appended first; whether the page is complete is left to the
                        // base class.
                        return super.isPageComplete(isRefresh, result);
                    }
                });
            }
        };
    }

    /**
     * A tap on the tip row opens the family entry flow when logged in, else the login screen.
     */
    @OnClick({R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                if (UserManager.getInstance().isLoggedIn()) {
                    new FamilyJoinHelper(this).handleFamilyEntry();
                } else {
                    RouteFactory.login(this)
                            .navigate();
                }
                break;
        }
    }
}
