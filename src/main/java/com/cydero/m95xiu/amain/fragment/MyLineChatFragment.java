/*
 * Shows the current user's followed line-chat anchors in a pull-to-refresh list and opens a call
 * dialog when a row is tapped. The view model from createViewModel posts the user's uid to
 * /anchor_chat/chat_follow_list.php. It turns each entry of the response's data array into an
 * AnchorBean and appends it to the shared data list, then lets the paging base judge completeness.
 * onBindingCreated wires a LinearLayoutManager and a NormalAnchorAdapter over that same list. A
 * main-thread EventBus handler passes index events to LiveUtils and stores the page index it
 * returns.
 */
package com.cydero.m95xiu.amain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.FragmentRecyclerBinding;
import com.welraro.android.sdk.http.RequestParams;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PagedHttpRequest;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig.Builder2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.NormalAnchorAdapter;
import com.cydero.m95xiu.amain.vm.BaseMainPageViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.util.LiveUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/****
 * 我的陪聊
 */
@Route(path = "/anchor/fragment/myLineChat", name = "我的陪聊", extras = 3)
public class MyLineChatFragment extends BaseMVVMRecyclerViewFragment<AnchorBean, FragmentRecyclerBinding, BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>> {

    /**
     * Built in onBindingCreated over getDatas(), and null before that runs.
     */
    private NormalAnchorAdapter adapter;
    private String eventKey;
    private LinearLayoutManager layoutManager;

    @Override
    public String getPageName() {
        return "我关注的";
    }

    @Override
    protected BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback> createViewModel() {
        return new BaseFrgRecyclerViewModle<AnchorBean, ErrorCallback>(this) {

            @Override
            public void onCreate(@Nullable Bundle paramBundle, Bundle savedInstanceState) {
                super.onCreate(paramBundle, savedInstanceState);
                // Shares BaseMainPageViewModle.REFRESH_INTERVAL instead of defining its own
                // interval.
                setRefreshInterval(BaseMainPageViewModle.REFRESH_INTERVAL);
            }

            @Override
            protected void requestData(boolean refresh, @NonNull Builder2 pageInfo) {
                RequestParams params = new RequestParams();
                params.putString("uid", UserManager.getInstance().getUser().getuId() + "");
                // page is always sent as 0, so every request asks for the first page whether or
                // not it is a refresh; pageInfo only reaches loadPage.
                params.putInt("page", 0);
                loadPage(refresh, "/anchor_chat/chat_follow_list.php", params, pageInfo.build(), new PagedHttpRequest<JSONObject>() {

                    @Override
                    public boolean isPageComplete(boolean refresh, JSONObject json) {
                        //设置数据结构
                        if (ObjectUtils.isNotEmpty(json)) {
                            JSONArray array = json.optJSONArray("data");
                            if (ObjectUtils.isNotEmpty(array)) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.optJSONObject(i);
                                    AnchorBean bean = new AnchorBean(jsonObject);
                                    getDataList().add(bean);
                                }
                            }
                        }
                        return super.isPageComplete(refresh, json);
                    }

                    @Override
                    protected String getTag() {
                        return "RQ_USER_ATTEN";
                    }
                });
            }
        };
    }

    @Override
    protected FragmentRecyclerBinding createBinding(LayoutInflater paramLayoutInflater) {
        return DataBindingUtil.inflate(paramLayoutInflater, R.layout.fragment_recycler, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentRecyclerBinding paramViewBinding) {
        super.onBindingCreated(paramViewBinding);

        // The layout manager is stored in the field as it is created, then handed to
        // setBaseLayoutManager, whose return value becomes the RecyclerView's manager.
        getRecyclerView().setLayoutManager(setBaseLayoutManager((layoutManager = new LinearLayoutManager(getActivity()))));
        // The adapter is built over the same list that the view model's parser appends to.
        adapter = new NormalAnchorAdapter(R.layout.normal_anchor_adapter_item, getDatas());
        adapter.setShowLineChat(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the typed adapter field instead of the raw BaseQuickAdapter
                // parameter, so the item comes back as an AnchorBean, and a null item opens no
                // dialog.
                AnchorBean anchorBean = MyLineChatFragment.this.adapter.getItem(position);
                if (anchorBean != null) {
                    LineChatHelper.showCallDialog(getContext(), anchorBean, anchorBean.getVoice_price(), anchorBean.getVideo_price(), anchorBean.getLive_status());
                }
            }
        });
        getRecyclerView().setAdapter(setBaseAdapter(adapter));

        getSmartRefreshLayout().O(true);
        // The grey colour is resolved through the application context from LokApp.app() rather
        // than the fragment's context.
        getRefreshGuideTool().setTextStyle(1.5f, 12f, ContextCompat.getColor(LokApp.app(), R.color.c999999));
    }

    /**
     * Runs on the main thread because the adapter and layout manager it hands to LiveUtils are UI
     * objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.BeanIndexEvent event) {
        // The resulting page is written back to the view model. The layout manager kept in
        // onBindingCreated is passed along here.
        vm().setPageIndex(LiveUtils.applyAnchorListResult(getDatas(), vm().getPageIndex(), event, adapter, layoutManager, eventKey));
    }
}
