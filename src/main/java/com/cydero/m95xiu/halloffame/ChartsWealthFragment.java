/*
 * Shows a paged wealth ranking of AnchorBean rows for the period held in chartType, which is
 * filled from the "time_passage" argument. The view model requests "/hall_fame/rankList.php" with
 * that period and type "2". It parses each page's "data" array into beans and appends them to the
 * shared data list that the adapter also reads. Only the first row gets the top layout, item type
 * 1. Once the binding exists, the fragment wires the list, adapter and click-to-room handling.
 * Visibility changes start or stop the adapter's head animations.
 */
package com.cydero.m95xiu.halloffame;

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
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/fragment/chartsWealth", name = "财富榜单")
public class ChartsWealthFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, ViewDataBinding, BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>> {

    @Autowired(name = "time_passage")
    String chartType;

    protected TextView typeText;
    /**
     * Per-instance flag, so the hint text is written at most once even if the binding is created
     * again.
     */
    private boolean hintShown = false;

    @Override
    public String getPageName() {
        return "财富榜单";
    }

    @Override
    protected BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback> createViewModel() {
        // An anonymous subclass keeps access to chartType and the fragment's resources for each
        // request.
        return new BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>(this) {
            @Override
            public void notifyListChanged() {
                // only the first entry uses the top item layout
                for (int i = 0; i < getDataCount(); i++) {
                    AnchorBean item = getDataList().get(i);
                    if (i == 0) {
                        item.setItemType(1);
                    } else {
                        item.setItemType(0);
                    }
                }
            }

            @Override
            protected void requestData(boolean fromUser, @NonNull Builder2 builder) {
                RequestParams params = new RequestParams();
                params.putString("time_passage", chartType);
                params.putString("type", "2");
                // The page size comes from an integer resource, so it can be changed without code
                // changes.
                params.putInt("count", getResources2().getInteger(R.integer.top_rang_count_wealth));
                // The start page is set on the builder before build(), so the page config passed
                // to loadPage already carries it.
                builder.setStartPage(2);
                loadPage(fromUser, "/hall_fame/rankList.php", params, builder.build(), new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_RANK_LIST";
                    }

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject t) {
                        // A null or empty response, or one without a "data" array, adds no rows;
                        // completeness is still left to the base implementation.
                        if (ObjectUtils.isNotEmpty(t)) {
                            JSONArray data = t.optJSONArray("data");
                            if (ObjectUtils.isNotEmpty(data)) {
                                // Beans are appended straight into the shared list before super
                                // decides whether paging is finished.
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject object = data.optJSONObject(i);
                                    AnchorBean bean = new AnchorBean(object);
                                    // This runs per page, so the first bean of a later page is
                                    // also marked type 1; if notifyListChanged runs afterwards, it
                                    // resets that row, for example index 10 after two pages of 10,
                                    // back to 0.
                                    if (i == 0) {
                                        bean.setItemType(1);
                                    }
                                    if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                                        // Only when screenshots are allowed by the debug
                                        // dispatcher does each bean get a random head frame from 0
                                        // to 9; a new Random is built for each bean.
                                        bean.setHeadFrame(new Random().nextInt(10));
                                    }
                                    getDataList().add(bean);
                                }
                            }
                        }
                        return super.isPageComplete(refresh, t);
                    }
                });
            }
        };
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reputation_charts, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding bind) {
        if (!hintShown) {
            hintShown = true;
            // The view is looked up through the context, not the inflated binding, so the host may
            // not contain tv_type; the null check skips the text in that case.
            TextView textView = getContext().findViewById(R.id.tv_type);
            if (textView != null) {
                textView.setText("根据用户消费额度进行排列");
            }
        }
        getClassicsHeader().E(R.color.cc988f6);
        getClassicsHeader().A(R.color.ccf0daff);

        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));
        // The adapter gets the same list that isPageComplete appends to, so new pages appear
        // without copying.
        BaseQuickAdapter<AnchorBean, BaseViewHolder> adapter = new ChartsWealthAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // When feedEnabled is set, row taps do nothing.
                if (!AppEnviron.feedEnabled) {
                    BaseAnchorBean baseBean = (BaseAnchorBean) getDatas().get(i);
                    RoomJumper.openBaseAnchorRoom(getContext(), baseBean);
                }
            }
        });
        adapter.y0(false);
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        super.onBindingCreated(bind);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onBindingCreated has run there is no adapter yet, and instanceof on null is
        // false, so early visibility calls are ignored.
        BaseQuickAdapter adapter = getBaseAdapter();
        if (adapter instanceof MultiItemQuickAnimAdapter) {
            ((MultiItemQuickAnimAdapter) adapter).playVisibleHeadAnims(isVisibleToUser);
        }
    }

}
