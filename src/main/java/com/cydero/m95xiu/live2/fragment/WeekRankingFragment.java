/*
 * Shows the week star ranking for the anchor of the hosting LiveActivity, using the paged list
 * support of BaseMVVMRecyclerViewFragment. A refresh reaches the view model's requestData, which
 * calls loadData; loadData checks carousel mode and the anchor's playing status, then
 * requestRankData posts the anchor id to the ranking endpoint. Rows are parsed and appended to
 * getDatas inside isPageComplete, and onLoadDataFinish shows tipsView once any row exists. Anchor
 * changes, talent-show status events and onUpdateData clear the list through resetList and, where
 * they reload, call loadData again. Only refreshes load; a load-more request asks for nothing.
 */
package com.cydero.m95xiu.live2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.loadsir.LayoutStatusCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.adapter.WeekRankAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.GiftRankBean;
import com.cydero.m95xiu.live2.bean.TalentShowBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path; the type arguments tie the list, adapter and view model
 * to GiftRankBean rows.
 */
@Route(path = "/baselive/dialog/weekRanking", name = "周星排行")
public class WeekRankingFragment extends BaseMVVMRecyclerViewFragment<GiftRankBean, ViewDataBinding,
        BaseFrgRecyclerViewModle<GiftRankBean, ErrorCallback>> {
    /**
     * newInstance stores the id under this key; the requests take their id from the host's view
     * model through getAnchorId2.
     */
    public static final String ANCHOR_ID_KEY = "anchor_id";
    /**
     * Last anchor id seen by onUpdateData; 0 means no id has been recorded yet.
     */
    private int currentAnchorId;
    protected TextView tipsView;
    /**
     * Built at most once, and only while AppEnviron.isOverlayCurrent holds; otherwise null is
     * passed to the request.
     */
    private BaseHttpCallback.RequestConfig emptyViewBuilder;

    @Override
    protected BaseFrgRecyclerViewModle<GiftRankBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<GiftRankBean, ErrorCallback>(this) {
            @Override
            protected void requestData(boolean isRefresh, @NonNull PageConfig.Builder2 builder) {
                // Only a refresh loads, so load-more calls end without a request.
                if (isRefresh) {
                    loadData();
                }
            }

            @Override
            public String getRequestUrl() {
                // Both resource strings joined by a newline.
                return ResourceText.getRequestUrl(R.string.anchor_info_fans_week_error) + "\n" +
                        ResourceText.getRequestUrl(R.string.anchor_info_fans_week_error2);
            }
        };
    }

    private void requestRankData() {
        int anchorId = getAnchorId2();
        // getAnchorId2 returns 0 when there is no LiveActivity host or view model; the refresh is
        // ended and nothing is sent.
        if (anchorId <= 0) {
            finishRefreshOrLoadmore();
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("anchor_id", anchorId + "");
        // type 2 is added only when the account is locked and the room is in carousel mode.
        if (AppEnviron.isAccountLocked() && isTalentMode()) {
            params.putString("type", "2");
        }
        PageConfig pageConfig = new PageConfig.Builder2()
                .setPageKey("")
                .build();

        // Checked on every request, so the empty layout is created the first time the condition
        // holds and reused after that.
        if (AppEnviron.isOverlayCurrent() && emptyViewBuilder == null) {
            emptyViewBuilder = BaseHttpCallback.beginBuilder()
                    .setEmptyCallback(new LayoutStatusCallback(R.layout.layout_week_ranking_empty))
                    .build();
        }

        vm().loadPage(true, "/app/charts/week_star_ranking.php", params, pageConfig,
                new PagedHttpRequest<JSONObject>(emptyViewBuilder) {

                    @Override
                    protected String getTag() {
                        return "ANCHOR_WEEK_RANK";
                    }

                    @Override
                    protected String getErrorMsg(boolean isUpdate, @NonNull JSONObject reply, boolean isSuccess, String errMsg) {
                        errMsg = super.getErrorMsg(isUpdate, reply, isSuccess, errMsg);
                        // Any positive httpResultInt turns the message into an empty string;
                        // otherwise the message from the base class is kept.
                        return httpResultInt > 0 ? "" : errMsg;
                    }

                    @Override
                    public boolean isPageComplete(boolean isUpdate, JSONObject reply) {
                        // Each entry of the msg array becomes a GiftRankBean appended straight to
                        // getDatas before the base completion check runs; an entry that fails to
                        // parse is skipped and the rest are still added.
                        if (ObjectUtils.isNotEmpty(reply)) {
                            JSONArray msg = reply.optJSONArray("msg");
                            if (ObjectUtils.isNotEmpty(msg)) {
                                for (int i = 0; i < msg.length(); i++) {
                                    try {
                                        GiftRankBean item = new GiftRankBean(msg.getJSONObject(i));
                                        WeekRankingFragment.this.getDatas().add(item);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        return super.isPageComplete(isUpdate, reply);
                    }
                });
    }

    @Override
    public String getPageName() {
        return "TA的周星";
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_week_ranking, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        getClassicsHeader().E(R.color.transparent);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(new LinearLayoutManager(getActivity())));

        // Every later use of tipsView checks it for null.
        tipsView = rootView.findViewById(R.id.tv_tips);
        BaseQuickAdapter<GiftRankBean, BaseViewHolder> adapter = new WeekRankAdapter(R.layout.item_week_gift_rank_2, getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
            }
        });
        // The adapter is built on the list from getDatas, the list that isPageComplete fills and
        // resetList clears.
        getRecyclerView().setAdapter(setBaseAdapter(adapter));
        getSmartRefreshLayout().O(false);

        // Runs after the adapter is set; it hides tipsView until rows arrive.
        initEmptyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // Null events and events without flag set are ignored.
        if (event == null || !event.flag) {
            return;
        }
        resetList();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowStatusChange(LiveEvents.TalentEvent event) {
        // Status 1 reloads; 2 and 3 only clear the list without a request; any other value is
        // ignored.
        switch (event.index) {
            case 1:
                loadData();
                break;
            case 2:
            case 3:
                resetList();
                break;
        }
    }

    @Override
    public void onLoadDataFinish(boolean isSuccess, List<GiftRankBean> reply, boolean isUpdate, int errorCode) {
        super.onLoadDataFinish(isSuccess, reply, isUpdate, errorCode);
        if (tipsView != null) {
            // Visible only when at least one row has been loaded.
            tipsView.setVisibility(getDatas().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void loadData() {
        try {
            Activity context = getContext();
            if (context instanceof LiveActivity) {
                LiveViewModel vm = ((LiveActivity) context).vm();
                // In carousel mode the ranking is requested only while the anchor's playing status
                // is 1; otherwise the refresh is ended and no request is sent. Outside carousel
                // mode, or without a LiveActivity host, it always requests.
                if (vm != null && vm.isCarouselMode()) {
                    TalentShowBean anchor = (TalentShowBean) vm.getAnchor3();
                    if (anchor != null &&
                            anchor.getPlayingStatus() == 1) {
                        getSmartRefreshLayout().j(true);
                    } else {
                        getSmartRefreshLayout().j(false); // 节目未开始，禁止下拉
                        finishRefreshOrLoadmore();
                        return;
                    }
                } else {
                    getSmartRefreshLayout().j(true);
                }
            } else {
                getSmartRefreshLayout().j(true);
            }
            requestRankData();
        } catch (Exception e) {
            e.printStackTrace();
            finishRefreshOrLoadmore();
        }
    }

    /**
     * The id goes into the fragment arguments under ANCHOR_ID_KEY.
     */
    public static WeekRankingFragment newInstance(int anchorId) {
        WeekRankingFragment fragment = new WeekRankingFragment();
        Bundle args = new Bundle();
        args.putInt(ANCHOR_ID_KEY, anchorId);
        fragment.setArguments(args);
        return fragment;
    }

    private int getAnchorId2() {
        Activity context = getContext();
        // Stays 0 when the host is not a LiveActivity or has no view model, which requestRankData
        // treats as no anchor.
        int anchorId = 0;
        if (context instanceof LiveActivity) {
            LiveViewModel vm = ((LiveActivity) context).vm();
            if (vm != null) {
                anchorId = vm.getAnchor3().getAnchorId();
            }
        }
        return anchorId;
    }

    private void initEmptyView() {
        // The guide view is styled only when the base class provides one; checkShowRefreshGuide
        // runs either way.
        if (getRefreshGuideTool() != null) {
            getRefreshGuideTool().setBgColor(ContextCompat.getColor(DobyApp.app(), R.color.transparent));
            getRefreshGuideTool().setGuideImage(R.drawable.iv_fansrank_empty);
            getRefreshGuideTool().setTextStyle(1.5f, 15.0f, ContextCompat.getColor(DobyApp.app(), R.color.white));
        }

        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }

        checkShowRefreshGuide();
    }

    private boolean isTalentMode() {
        Activity context = getContext();
        // false when there is no LiveActivity host or view model.
        boolean isTalent = false;
        if (context instanceof LiveActivity) {
            LiveViewModel vm = ((LiveActivity) context).vm();
            if (vm != null) {
                isTalent = vm.isCarouselMode();
            }
        }
        return isTalent;
    }

    public void onUpdateData() {
        int newId = getAnchorId2();
        // The list reloads only when the id changed and an earlier non-zero id was recorded: from
        // 0, a new id 42 is only stored, then 57 clears and reloads, and 57 again just logs.
        if (newId != currentAnchorId && currentAnchorId != 0) {
            currentAnchorId = newId;
            resetList();
            loadData();
        } else {
            currentAnchorId = newId;
            LogUtils.logWarnWithTag("ranking_test", "==============> onUpdateData: return");
        }
    }

    private void resetList() {
        // Rows are cleared only when an adapter is attached; tipsView and the refresh layout are
        // handled either way.
        if (getDatas() != null && getRecyclerView() != null && getRecyclerView().getAdapter() != null) {
            getDatas().clear();
            notifyDataSetChanged();
        }
        if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().j(false);
        }
    }
}
