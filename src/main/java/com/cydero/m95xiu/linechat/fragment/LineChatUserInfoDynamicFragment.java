/*
 * Shows one anchor's dynamics as a paged, video auto-playing list. The list is backed by the
 * DynamicFeed singleton: its dynamics are handed to the base class as the list data. The view
 * model asks /anchor_chat/anchor_dynamics.php for pages. Each response first updates the feed and
 * only then goes to the base paging logic. The scroll listener keeps the feed's selected index and
 * AutoPlayManager's visible range in step with the screen. EventBus handlers, lifecycle callbacks
 * and the delete flow then redraw, reload or start and stop playback against that same shared
 * state.
 */
package com.cydero.m95xiu.linechat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.subanchor.databinding.FragmentLineChatUserInfoDynamicBinding;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewFragment;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.autoplay.AutoPlayManager;
import com.cydero.m95xiu.autoplay.DynamicFeed;
import com.cydero.m95xiu.amain.listener.ChatBeanListener;
import com.cydero.m95xiu.linechat.adapter.LineChatUserInfoDynamicAdapter;
import com.cydero.m95xiu.linechat.bean.LineChatAnchorBean;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechatstate.LineChatManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as an ARouter route. RecyclerView, SmartRefreshLayout, paging and scroll helpers used
 * below come from BaseMVVMRecyclerViewFragment, since none are declared here.
 */
@Route(name = "陪聊动态", path = "/anchor/fragment/lineChatUserInfoDynamic")
public class LineChatUserInfoDynamicFragment
        extends BaseMVVMRecyclerViewFragment<LineChatDynamicBean, FragmentLineChatUserInfoDynamicBinding, BaseFrgRecyclerViewModle<LineChatDynamicBean, ErrorCallback>>
        implements ChatBeanListener {

    /**
     * Filled by ARouter from the extra of this name. When true, the request adds is_self=1, the
     * adapter gets mode 3 instead of 1, getSmartRefreshLayout().j gets true, and refreshes go to
     * the server instead of reusing the feed.
     */
    @Autowired(name = "param_linechat_from_my_dynamic")
    protected boolean fromMyDynamic;

    // 适配器
    private LineChatUserInfoDynamicAdapter adapter;
    // 布局
    private LinearLayoutManager layoutManager;

    @Override
    protected BaseFrgRecyclerViewModle<LineChatDynamicBean, ErrorCallback> createViewModel() {
        // The endpoint actually requested is the literal path passed to loadPage below;
        // getRequestUrl only returns a string resource.
        return new BaseFrgRecyclerViewModle<LineChatDynamicBean, ErrorCallback>(this) {
            @Override
            public String getRequestUrl() {
                return DobyApp.app().getResources().getString(R.string.empty_dynamic);
            }

            @Override
            protected void requestData(boolean b, @NonNull PagedListPresenter.PageConfig.Builder2 builder2) {
                // b is true for a load that restarts at the first page, as the feed reset in
                // isPageComplete shows. On another user's profile such a load skips the network
                // and goes through onChatBeanClick, which re-reports the data already held as a
                // finished first page.
                if (b && !fromMyDynamic) {
                    LineChatUserInfoDynamicFragment.this.onChatBeanClick(null);
                    return;
                }
                // The logged-in user's id and the anchor id held by the shared feed identify whose
                // dynamics to fetch.
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putInt("uid", UserManager.getInstance().getUser().getuId());
                params.putInt("anchor_id", DynamicFeed.getInstance().getAnchorId());
                if (fromMyDynamic) {
                    params.putInt("is_self", 1);
                }
                loadPage(b, "/anchor_chat/anchor_dynamics.php", params, builder2.build(), new PagedListPresenter.PagedHttpRequest<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "LINE_CHAT_USER_DYNAMIC";
                    }

                    @Override
                    public boolean isPageComplete(boolean success, JSONObject jsonObject) {
                        // The feed is updated before super sees the page. A first-page response
                        // resets the feed, then data.dynamics is appended with type 1. A null or
                        // empty response or data object leaves the feed as it was, and the paging
                        // result still comes from super.
                        if (ObjectUtils.isNotEmpty(jsonObject)) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (ObjectUtils.isNotEmpty(data)) {
                                if (b) {
                                    DynamicFeed.getInstance().resetState();
                                }
                                JSONArray array = data.optJSONArray("dynamics");
                                DynamicFeed.getInstance().appendWithType(array, 1);
                            }
                        }
                        return super.isPageComplete(success, jsonObject);
                    }
                });
            }
        };
    }

    @Override
    public String getPageName() {
        return "视频动态";
    }

    /**
     * Removes one dynamic on the server, sending the user id, session id and the dynamic id as
     * did.
     */
    public void deleteDynamic(int dynamicId) {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("did", dynamicId);
        HttpRequests.sendSimple("/anchor_chat/drop_dynamic.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_DELETE_DYNAMIC";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject httpData) {
                // httpResult is a field of the BaseHttpCallback base and is read only after
                // super.onHttpListener has run. getSmartRefreshLayout().Z() is called only when
                // httpResult is set and result is 1 or 2. Any other result, including a missing
                // one read as 0, changes nothing.
                super.onHttpListener(success, httpData);
                if (httpResult) {
                    if (httpData.optInt("result", 0) == 1
                            || httpData.optInt("result", 0) == 2) {
                        getSmartRefreshLayout().Z();
                    }
                }
            }
        });
    }

    @Override
    protected FragmentLineChatUserInfoDynamicBinding createBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached.
        return DataBindingUtil.inflate(inflater, com.fenretia.android.subanchor.R.layout.fragment_line_chat_user_info_dynamic, null, false);
    }

    @Override
    protected void onBindingCreated(FragmentLineChatUserInfoDynamicBinding binding) {
        // The data must be set before the adapter is built, because the adapter is constructed
        // over getDatas(). Both the layout manager and the adapter are kept in fields and also
        // registered with the base class.
        setDatas(DynamicFeed.getInstance().getDynamics());
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager = new LinearLayoutManager(getContext())));
        getRecyclerView().setAdapter(setBaseAdapter(adapter = new LineChatUserInfoDynamicAdapter(getDatas(), fromMyDynamic ? 3 : 1)));
        getSmartRefreshLayout().j(fromMyDynamic);
        getSmartRefreshLayout().O(true);
        getSmartRefreshLayout().u(true);

        // Only clicks on a row's tv_delete are handled. They open a confirmation dialog, and
        // confirming deletes the dynamic at the position captured when the row was clicked.
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == com.fenretia.android.subanchor.R.id.tv_delete) {
                    NormalDialogFragment dialog = NormalDialogFragment.newInstance();
                    dialog.setContentText(StringUtils.getString(com.fenretia.android.subanchor.R.string.line_chat_dynamic_delete));
                    dialog.setContentGravity2(Gravity.CENTER);
                    dialog.setResultListener(new CommonDialogFragment.ResultListener() {
                        @Override
                        public void onSureClick(View view) {
                            super.onSureClick(view);
                            deleteDynamic(getDatas().get(position).getId());
                        }
                    });
                    dialog.show(getFragmentManager(), "NormalDialogFragment");
                }
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, the first visible row becomes the feed's selected dynamic,
                // and the visible video is played. For example, a fling that settles with row 4 at
                // the top calls selectDynamic(4).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (((LinearLayoutManager) getLayoutManager()) != null) {
                        int p = findFirstVisibleItemPosition();
                        DynamicFeed.getInstance().selectDynamic(p);
                    }
                    AutoPlayManager.getInstance().playVisibleVideo(getRecyclerView());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step reports the on-screen range. With rows 2 to 4 visible this
                // calls setVisibleRange(2, 4).
                super.onScrolled(recyclerView, dx, dy);
                AutoPlayManager.getInstance()
                        .setVisibleRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            }

        });

        // Runs after the layout manager and adapter exist, and before super.onBindingCreated.
        scrollToCurrentPosition();
        super.onBindingCreated(binding);
    }

    /**
     * 滚动到当前动态位置
     */
    public void scrollToCurrentPosition() {
        // Scrolls only when the feed's current index is outside the visible range, and then puts
        // it at the top. With rows 3 to 5 visible, index 7 scrolls to 7 with offset 0, while index
        // 4 does nothing.
        int p = DynamicFeed.getInstance().getCurrentDynamicIndex();
        if (p < findFirstVisibleItemPosition() || p > findLastVisibleItemPosition()) {
            scrollToPositionWithOffset(p, 0);
        }
    }

    @Override
    public void onChatBeanClick(LineChatAnchorBean lineChatAnchorBean) {
        // The argument is never read, and requestData passes null. No request is made: the page
        // index goes back to 1 and the data already held is reported as a finished load.
        vm().setPageIndex(1);
        checkShowRefreshGuide();
        onLoadDataFinish(true, getDatas(), true, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for RESULT_OK with request code 114; super is always called afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 114) {
                vm().reloadPage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAppBarStateChanged(LineChatCodes.IntValue e) {
        // Value 1 starts the visible video 200 ms later, and any other value stops playback.
        // onResume calls this directly with value 1.
        if (e == null) return;
        if (e.value == 1) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    AutoPlayManager.getInstance().playVisibleVideo(getRecyclerView());
                }
            }, 200L);
        } else {
            AutoPlayManager.getInstance().stopPlayback();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicDataChanged(LineChatCodes.TypedFlag e) {
        if (e != null) {
            // Events of type 1 are ignored. Any other type copies the feed's page into the view
            // model, so later loads continue from the feed's paging, then redraws the list.
            if (e.type != 1) {
                vm().setPageIndex(DynamicFeed.getInstance().getPage());
                notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDynamicUpdate(LineChatCodes.ChatSnapshot e) {
        // Acts only when state is 2 and LineChatManager has a current chat. dialIn copies
        // endReason into the ding count and anchorFlag into ding, and autoRetry copies diffTime
        // into the comment count. Both can apply to one event, after which the list is redrawn.
        final LineChatDynamicBean currentChat = LineChatManager.getInstance().getCurrentChat();
        if (e != null && e.state == 2 && currentChat != null) {
            if (e.dialIn) {//打call
                currentChat.setDingCount(e.endReason);
                currentChat.setDing(e.anchorFlag);
            }
            if (e.autoRetry) {//评论
                currentChat.setComment(e.diffTime);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video whenever the fragment leaves the foreground.
        AutoPlayManager.getInstance().stopPlayback();
    }

    @Override
    public void onResume() {
        // Redraws first so changes made while paused show, brings the feed's current dynamic into
        // view, then schedules playback. All of this runs before super.onResume.
        notifyDataSetChanged();
        scrollToCurrentPosition();
        onEventAppBarStateChanged(new LineChatCodes.IntValue(1));
        super.onResume();
    }

}
