/*
 * Shows a paged, pull-to-refresh list of families ranked by reputation, either the daily chart or
 * the overall chart as chosen by chartsType. The view model created here asks
 * /app/charts/family_reputationv2.php for a page, parses each entry of the reply's "msg" array
 * into a FamilyBean and appends it to the data list before the base paging logic decides whether
 * the page is complete. onBindingCreated installs the layout manager and a FamilyReputationAdapter
 * over getDatas(), and that adapter routes taps to the family detail screen. The base fragment
 * drives when requests run and when the binding hooks are called.
 */
package com.cydero.m95xiu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.adapter.FamilyReputationAdapter;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 帮会声望榜（日榜/总榜）
 */
@Route(path = "/95xiu/fragment/familyReputation", name = "帮会声望榜")
public class FamilyReputationFragment extends BaseMVVMRecyclerViewFragment<FamilyBean,
        ViewDataBinding, BaseFrgRecyclerViewModle<FamilyBean, ErrorCallback>> {

    /**
     * Filled from the "chartsType" argument by the generated injector; it picks the page title and
     * is sent as the "type" request parameter.
     */
    @Autowired(name = "chartsType")
    String chartsType;

    /**
     * Known chartsType values; only TYPE_DAY is compared directly, so any other non-empty value
     * gets the overall-chart title.
     */
    public static final String TYPE_DAY = "day";
    public static final String TYPE_TOP = "top";

    @Override
    public String getPageName() {
        // Null or empty chartsType yields the generic title; "day" yields the daily title and
        // "top" or any other text yields the overall title.
        if (!TextUtils.isEmpty(chartsType)) {
            return chartsType.equals(TYPE_DAY) ? "帮会声望日榜" : "帮会声望总榜";
        }
        return "帮会声望榜";
    }

    @Override
    protected BaseFrgRecyclerViewModle<FamilyBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<FamilyBean, ErrorCallback>(this) {

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState, Bundle arguments) {
                super.onCreate(savedInstanceState, arguments);
                // Refresh pacing matches the interval the main pages use.
                setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
            }

            @Override
            protected void requestData(boolean isRefresh, @NonNull Builder2 builder) {
                RequestParams params = new RequestParams();
                params.putString("type", chartsType);
                params.putString("needcheck", "2");
                // Page size comes from the top_rang_count_wealth integer resource.
                params.putInt("count", getResources2().getInteger(R.integer.top_rang_count_wealth));
                // Paging state is carried by the built page config, so this method only supplies
                // the endpoint and parameters.
                loadPage(isRefresh, "/app/charts/family_reputationv2.php", params, builder.build(),
                        new PagedHttpRequest<JSONObject>() {

                            @Override
                            protected String getTag() {
                                return "RQ_BANGHUI_REPUTATION";
                            }

                            @Override
                            protected boolean isSilent() {
                                return true;
                            }

                            @Override
                            public boolean isPageComplete(boolean isRefresh, JSONObject result) {
                                if (ObjectUtils.isNotEmpty(result)) {
                                    JSONArray array = result.optJSONArray("msg");
                                    if (ObjectUtils.isNotEmpty(array)) {
                                        for (int i=0;i<array.length();i++) {
                                            FamilyBean familyBean = FamilyBean.parseFromJson(array.optJSONObject(i));
                                            if (familyBean != null) {
                                                // Only the array element at index 0 is marked with
                                                // item type 1; if that element fails to parse, no
                                                // bean on the page gets type 1. For a "msg" of three
                                                // valid entries, three beans are added and the first
                                                // has type 1.
                                                if (i == 0) {
                                                    familyBean.setItemType(1);
                                                }
                                                getDataList().add(familyBean);
                                            }
                                        }
                                    }
                                }
                                return super.isPageComplete(isRefresh, result);
                            }
                        });
            }
        };
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent and not attached; the base class places the root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reputation_charts, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        // Layout manager and adapter go through the base setters so the base fragment holds the
        // same instances.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        // The adapter receives the page name as well, so it reflects the day or overall chart.
        BaseQuickAdapter<FamilyBean, BaseViewHolder> adapter = new FamilyReputationAdapter(getDatas(), getPageName());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on position 0 open nothing; any other position is shifted by two before the
                // lookup, so a tap at position 1 reads getDatas() index 3.
                if (position == 0) return;
                position = position + 2;
                FamilyBean familyBean = getDatas().get(position);
                if (familyBean != null) {
                    // The detail screen gets the family id under the "family_id" extra.
                    RouteFactory.familyDetailActivity(getContext())
                            .withString("family_id", familyBean.getId()).navigation();
                }
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);
        // The adapter and layout manager are in place before the base class finishes its own
        // binding setup.
        super.onBindingCreated(binding);
        // The refresh guide is off when the page sits inside MainActivity and on in any other
        // host.
        if (getContext() instanceof MainActivity) {
            getRefreshGuideTool().setEnabled(false);
        } else {
            getRefreshGuideTool().setEnabled(true);
        }
    }
}
