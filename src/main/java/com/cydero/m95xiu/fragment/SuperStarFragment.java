/*
 * Shows a paged ranking of anchors for one time period held in chartType, which ARouter injects
 * from the "time_passage" argument. The view model posts that period with type 8 to
 * /hall_fame/rankList.php and turns each "data" entry into an AnchorBean, marking the first entry
 * of a response as the large title item. onBindingCreated sets up the layout manager, the adapter
 * and a click handler that opens the anchor's room with the whole list. LiveEvents.BeanIndexEvent
 * results are then applied back to the list, using the layout manager and the session id stored by
 * the last click.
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
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.http.HttpClient;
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
import com.cydero.m95xiu.live2.util.LiveJumpUtil;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

@Route(name = "超星榜单", path = "/95xiu/fragment/superStar")
public class SuperStarFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, ViewDataBinding, BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>> {
    /**
     * Sent as the same-named request parameter and passed on as the chart argument when a room is
     * opened.
     */
    @Autowired(name = "time_passage") String chartType;
    /**
     * Makes sure the tip text is set only on the first binding of this instance.
     */
    private boolean tipShown = false;
    private LinearLayoutManager layoutManager;
    private ChartsStarAdapter adapter;
    /**
     * A new UUID is stored on each item click. The same value goes into the room arguments and
     * later into applyAnchorListResultWithTop.
     */
    private String sessionId;

    @Override
    public String getPageName() {
        return "超星榜单";
    }

    @Override
    protected BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>(this) {
            @Override
            public void notifyListChanged() {
                // Reassigns the types over the whole list. Only index 0 gets type 1, and every
                // other index gets type 0. So when this runs, a type 1 that isPageComplete gave to
                // the first bean of a later page becomes 0.
                for (int i = 0; i < getDataCount(); i++) {
                    AnchorBean bean = getDataList().get(i);
                    if (i == 0) {       //大标题类型
                        bean.setItemType(1);
                    } else {    //普通类型
                        bean.setItemType(0);
                    }
                }
            }

            @Override
            protected void requestData(boolean isRefresh, @NonNull PageConfig.Builder2 loadParams) {
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putString("time_passage", chartType);
                params.putString("type", "8");

                // The first request of this list is numbered page 2.
                loadParams.setStartPage(2);

                loadPage(isRefresh, "/hall_fame/rankList.php", params, loadParams.build(), new PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "RQ_RANK_LIST";
                    }

                    @Override
                    public boolean isPageComplete(boolean isRefresh, JSONObject response) {
                        // A null or empty response, or a missing or empty "data" array, adds
                        // nothing. In those cases the base request alone decides whether paging is
                        // complete.
                        if (ObjectUtils.isNotEmpty(response)) {
                            JSONArray array = response.optJSONArray("data");
                            if (ObjectUtils.isNotEmpty(array)) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject o = array.optJSONObject(i);
                                    AnchorBean bean = new AnchorBean(o);

                                    // This index is per response. For a response with three
                                    // entries, only entry 0 is typed 1 at this point.
                                    if (i == 0) { //大标题类型
                                        bean.setItemType(1);
                                    }

                                    // When the debug dispatcher allows screenshots, each bean gets
                                    // a random head frame from 0 to 9.
                                    if (DebugDispatcher.getInstance().isScreenshotAllowed()){
                                        bean.setHeadFrame(new Random().nextInt(10));
                                    }
                                    // Beans are appended to the view model's list before the base
                                    // completion check is called.
                                    getDataList().add(bean);
                                }
                            }
                        }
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

    @Override
    protected void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);

        if (!tipShown) {
            tipShown = true;
            // The tip is found by id under the binding root, so the layout must contain
            // R.id.tv_type.
            TextView tvType = binding.getRoot().findViewById(R.id.tv_type);
            tvType.setText("根据主播收到专属礼物金额排列");
        }

        getClassicsHeader().E(R.color.cc988f6);
        getClassicsHeader().A(R.color.ccf0daff);
        // The manager is kept in a field because the event handler passes it on to scroll or
        // update the list.
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager = new LinearLayoutManager(getActivity())));
        // The adapter is built on the same list the view model fills, so new pages appear in it.
        adapter = new ChartsStarAdapter(getDatas());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__find_goddess");
                if(!AppEnviron.feedEnabled){
                    // The room opens only when feedEnabled is false. Otherwise a click is only
                    // tracked. The arguments carry the full list, chartType, the clicked position
                    // and a fresh session id.
                    LiveJumpUtil.openAnchorRoomChecked(getContext(), getDatas().get(position),
                            LivePlayingViewModel.BundleFactory.createMode8Args(getDatas(), chartType, position, sessionId = UUID.randomUUID().toString()));
                }
            }
        });
        setBaseAdapter(adapter).z(getRecyclerView());
        getSmartRefreshLayout().O(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        // Runs on the main thread. The list, adapter and layout manager set up in onBindingCreated
        // are handed over together with the last click's session id.
        LiveUtils.applyAnchorListResultWithTop(getDatas(), 0, event, adapter, layoutManager, sessionId, 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter can be null before the binding exists, and then the instanceof check below
        // is false.
        BaseQuickAdapter baseAdapter = getBaseAdapter();
        // Head animations get the visibility change only when the adapter is a
        // MultiItemQuickAnimAdapter.
        if (baseAdapter instanceof MultiItemQuickAnimAdapter) {
            ((MultiItemQuickAnimAdapter) baseAdapter).playVisibleHeadAnims(isVisibleToUser);
        }
    }
}
