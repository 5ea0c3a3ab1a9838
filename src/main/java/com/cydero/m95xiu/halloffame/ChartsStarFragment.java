/*
 * Shows one hall-of-fame ranking as a paged list of anchors, using the same flow as
 * ChartsPopularFragment but with request type 1. The view model posts time_passage, type and count
 * to /hall_fame/rankList.php, turns each page's data array into AnchorBean rows and marks the top
 * row with item type 1. onBindingCreated sets a fixed hint on tv_type once, then wires a
 * ChartsStarAdapter over getDatas() and a click handler that tracks the click and opens the
 * anchor's room with a mode-6 bundle and a fresh request id. That id and the layout manager stay
 * in fields so that onEventLivingResult can apply a LiveEvents.BeanIndexEvent to the list.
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
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.m95xiu.adapter.ChartsStarAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.MultiItemQuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = "/95xiu/fragment/chartsStar", name = "明星榜Top20")
public class ChartsStarFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, ViewDataBinding, BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>> {

    /**
     * Filled by ARouter injection from the time_passage argument and null if that key is absent;
     * it is sent as time_passage with each request and passed to the room bundle.
     */
    @Autowired(name = "time_passage")
    String chartType;
    /**
     * A random UUID made per item click and reused by onEventLivingResult, so the room bundle and
     * the later LiveUtils call get the same value; it is null before any click.
     */
    private String requestId;
    private ChartsStarAdapter adapter;
    /**
     * Set in onBindingCreated; onEventLivingResult passes whatever it holds, which is null before
     * the binding exists.
     */
    private LinearLayoutManager layoutManager;
    protected TextView typeView;

    @Override
    public String getPageName() {
        return "明星榜单";
    }

    /**
     * Ensures the tv_type hint is attempted only once per fragment instance.
     */
    private boolean hasTypeHint = false;

    @Override
    protected BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>(this) {

            // Resets item types by position in the whole list: with four rows the types become 1,
            // 0, 0, 0, so only row 0 keeps type 1.
            @Override
            public void notifyListChanged() {
                for (int i = 0; i < getDataCount(); i++) {
                    AnchorBean anchorBean = getDataList().get(i);
                    if (i == 0) {
                        anchorBean.setItemType(1);
                    } else {
                        anchorBean.setItemType(0);
                    }
                }
            }

            @Override
            protected void requestData(boolean refresh, @NonNull PageConfig.Builder2 priorPageConfig) {
                RequestParams params = new RequestParams();
                params.putString("time_passage", chartType);
                // Type 1 is the only parameter that sets this request apart from
                // ChartsPopularFragment's type 3 on the same endpoint; the count is read from the
                // top_rang_count_popular resource.
                params.putString("type", "1");
                params.putInt("count", getResources2().getInteger(R.integer.top_rang_count_popular));
                // The builder's start page must be set before build(), or loadPage would get a
                // PageConfig without it.
                priorPageConfig.setStartPage(2);//列表开始页码
                loadPage(refresh,
                        "/hall_fame/rankList.php",
                        params,
                        priorPageConfig.build(),
                        new PagedHttpRequest<JSONObject>() {

                            @Override
                            protected String getTag() {
                                return "RQ_RANK_LIST";
                            }

                            // Rows are parsed and appended to the view model's list here, before
                            // the base class decides whether the page is complete; a null result
                            // or a missing data array adds nothing.
                            @Override
                            public boolean isPageComplete(boolean refresh, JSONObject result) {
                                if (ObjectUtils.isNotEmpty(result)) {
                                    try {
                                        JSONArray jsonArray = result.optJSONArray("data");
                                        if (ObjectUtils.isNotEmpty(jsonArray)) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                // get plus a cast throws on a null or non-object
                                                // entry; the catch then ends the loop, so if entry 2
                                                // of 5 fails, rows 0 and 1 stay and rows 2 to 4 are
                                                // dropped.
                                                JSONObject obj = (JSONObject) jsonArray.get(i);
                                                AnchorBean anchorBean = new AnchorBean(obj);
                                                // i counts within one page, so the first entry of
                                                // each page is marked here; notifyListChanged
                                                // reassigns types across the whole list.
                                                if (i == 0) {
                                                    anchorBean.setItemType(1);
                                                }
                                                // Only when DebugDispatcher allows screenshots does
                                                // each row get a random head frame from 0 to 9.
                                                if (DebugDispatcher.getInstance().isScreenshotAllowed()) {
                                                    anchorBean.setHeadFrame(new Random().nextInt(10));
                                                }
                                                getDataList().add(anchorBean);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Reached even after a parse exception, so completion is still
                                // decided by the base PagedHttpRequest.
                                return super.isPageComplete(refresh, result);
                            }
                        }
                );
            }
        };
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater) {
        // Inflates fragment_reputation_charts through data binding with no parent view and no
        // attaching.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_reputation_charts, null, false);
    }

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        if (!hasTypeHint) {
            hasTypeHint = true;
            TextView view = getContext().findViewById(R.id.tv_type);
            // When tv_type is not found, nothing is set, yet hasTypeHint is already true, so the
            // lookup is not retried.
            if (view != null) {
                view.setText("根据主播收到的礼物金额排列");
            }
        }
        getClassicsHeader().E(R.color.cc988f6);
        getClassicsHeader().A(R.color.ccf0daff);
        // The inline assignment keeps the instance given to setBaseLayoutManager for later use by
        // onEventLivingResult.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager = new LinearLayoutManager(getActivity())));
        // The adapter reads getDatas(), the same list that the click handler and the event handler
        // index by position.
        adapter = new ChartsStarAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The statistics event is tracked on every click, but the room opens only when
                // AppEnviron.feedEnabled is false.
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_star");
                if (!AppEnviron.feedEnabled) {
                    // The request id is replaced before the mode-6 bundle is built, so a later
                    // result event is matched against the latest click's id.
                    RoomJumper.openAnchorRoomChecked(
                            getContext(),
                            getDatas().get(position),
                            LivePlayingViewModel.BundleFactory.createMode6Args(
                                    getDatas(), chartType, position, requestId = UUID.randomUUID().toString()
                            )
                    );
                }
            }
        });
        adapter.y0(false);
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
        // The base onBindingCreated runs only after the layout manager and adapter are set up.
        super.onBindingCreated(binding);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        LiveUtils.applyAnchorListResultWithTop(getDatas(), 0, event, adapter, layoutManager, requestId, 1);
    }

    /**
     * Head animations follow visibility only when the base adapter is a MultiItemQuickAnimAdapter;
     * otherwise only the base method runs.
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
