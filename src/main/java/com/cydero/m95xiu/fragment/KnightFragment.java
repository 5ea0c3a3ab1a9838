/*
 * Shows a paged ranking list of AnchorBean entries loaded from "/hall_fame/rankList.php" with type
 * "7" and the period given by chartType. The view model built in createViewModel sends each page
 * request, turns the reply's "data" array into beans appended to its list, and marks item types so
 * the first entry is type 1 and the rest type 0. onBindingCreated sets up the recycler view with a
 * ChartsWealthAdapter over the fragment's data and opens the anchor's room on tap.
 * setUserVisibleHint starts or stops head animations when the adapter supports them.
 */
package com.cydero.m95xiu.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.m95xiu.adapter.ChartsWealthAdapter;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 男神帮
 */

@Route(path = "/95xiu/fragment/knight", name = "95男神帮")
public class KnightFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, ViewDataBinding, BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>> {
    /**
     * Filled from the "time_passage" route argument and sent unchanged as the same-named request
     * parameter on every page load.
     */
    @Autowired(name = "time_passage")
    String chartType;

    @Override
    public String getPageName() {
        return "95男神榜";
    }


    @Override
    protected BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>(this) {
            // Re-marks the whole list each time it runs: after two pages of 20, the item at index
            // 20, marked type 1 while parsing, is set back to 0 and only index 0 stays 1.
            @Override
            public void notifyListChanged() {
                for (int i = 0; i < getDataCount(); i++) {
                    AnchorBean anchorBean = (AnchorBean) getDataList().get(i);
                    if (i == 0) {
                        anchorBean.setItemType(1);
                    } else {
                        anchorBean.setItemType(0);
                    }
                }
            }

            @Override
            protected void requestData(boolean isRefresh, @NonNull Builder2 builder) {
                RequestParams params = new RequestParams();
                params.putString("time_passage", chartType);
                params.putString("type", "7");
                // The first page number is set to 2 on every call, refresh or not, before the
                // config is built.
                builder.setStartPage(2);
                loadPage(isRefresh, "/hall_fame/rankList.php", params, builder.build(), new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_RANK_LIST";
                    }

                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject response) {
                        // A missing or empty response or "data" array adds nothing, but the result
                        // is still decided by the base isPageComplete below.
                        if (ObjectUtils.isNotEmpty(response)) {
                            JSONArray array = response.optJSONArray("data");
                            if (ObjectUtils.isNotEmpty(array)) {
                                // The index counts within this response only, so the first entry
                                // of every page is marked type 1 here. notifyListChanged is what
                                // sets the types over the whole list.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.optJSONObject(i);
                                    AnchorBean anchorBean = new AnchorBean(jsonObject);
                                    if (i == 0) anchorBean.setItemType(1);
                                    // When the debug dispatcher allows screenshots, each bean gets
                                    // its own random head frame from 0 to 9.
                                    if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                                        anchorBean.setHeadFrame(new Random().nextInt(10));
                                    }
                                    // Appended in response order after the items already in the
                                    // list; this callback itself never clears the list on refresh.
                                    getDataList().add(anchorBean);
                                }
                            }

                        }
                        // The completeness result comes from the base class; the loop above only
                        // fills the list.
                        return super.isPageComplete(isRefresh, response);
                    }

                });
            }
        };
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reputation_charts, null, false);
    }

    /**
     * Makes the description text set only once per fragment instance, even if the binding is
     * created again.
     */
    private boolean titleShown= false;
    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        if(!titleShown){titleShown=true;
            // The label is looked up through getContext(), not through this fragment's binding
            // root.
            TextView tv_type=(TextView)getContext().findViewById(R.id.tv_type);
            tv_type.setText("根据用户送出专属礼物金额排列 ");
        }
        getClassicsHeader().E(R.color.cc988f6);
        getClassicsHeader().A(R.color.ccf0daff);
        // The manager returned by setBaseLayoutManager is what the recycler view gets.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));

        // The adapter is built over getDatas(), and the click handler below reads that same list
        // by position.
        BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new ChartsWealthAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps open the anchor's room only while feed mode is off; with feedEnabled set, a
                // tap does nothing.
                if (!AppEnviron.feedEnabled) {
                    LiveJumpUtil.openBaseAnchorRoom(getContext(), (BaseAnchorBean) getDatas().get(position));
                }
            }
        });
        adapter.y0(false);
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
    }


    /**
     * Forwards visibility only to a MultiItemQuickAnimAdapter; any other adapter, or none at all,
     * fails the instanceof check and is skipped.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        BaseQuickAdapter adapter = getBaseAdapter();
        if (adapter instanceof MultiItemQuickAnimAdapter) {
            ((MultiItemQuickAnimAdapter) adapter).playVisibleHeadAnims(isVisibleToUser);
        }
    }
}
