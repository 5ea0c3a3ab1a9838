/*
 * Shows one chat conversation in a list, sends text and image messages, and keeps the list current
 * by polling. The list is kept newest-first: index 0 holds the newest message, and a reversed
 * layout draws it at the bottom. Paged history requests append older items at the end, using the
 * oldest ctime. Polling and pushed events insert newer items at index 0, using the newest ctime.
 * After every change, refreshTimeFlags recomputes which items show a time. Polling runs from
 * onResume until onStop or a push toggle event, and pollGeneration makes late responses from a
 * stopped chain do nothing.
 */
package com.cydero.m95xiu.activity.messages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.ActivityMessageChatlistBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.refresh.ClassicsStyler;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.d.b.MessageResult;
import com.cydero.app.messagelibs.manager.MessageConfigManager;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.BaseMVVMRecyclerViewActivity;
import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.library.dobyfunction.base.PagedListPresenter.PageConfig;
import com.cydero.library.dobyfunction.bean.PhotoBrowseBean;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.messages.MessageChatListAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.bean.ResultHolder;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.widget.InputView;
import com.cydero.m95xiu.util.ShareData;
import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.f.c;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/95xiu/activity/messageChatList", name = "聊天列表")
public class MessageChatListActivity extends BaseMVVMRecyclerViewActivity<MessageChatListBean,
        ActivityMessageChatlistBinding, BaseActRecyclerViewModle<MessageChatListBean, ValueCallback2>>
        implements View.OnClickListener, TitleBarView.OnTitleBarClickListener {
    /**
     * Chat id used by removeChat, the clean request in finish, history, send and poll requests,
     * and to match pushed events in onEventPassThroughMessage.
     */
    @Autowired(name = "MSGID")
    String mCalculateObjId;
    /**
     * Type 3 adds the follow hint, title bar icons and push-dependent polling; type 4 hides the
     * input view.
     */
    @Autowired(name = "TYPE")
    int mType;//2客服
    @Autowired(name = "MSG_NAME")
    String mTitle;

    /**
     * The uid that profile, report, follow, send and poll requests target; it is also turned into
     * a string for isAttenId.
     */
    @Autowired(name = "RELEV_ID")
    long mRelevUid;

    @BindView(R.id.iv_input)
    InputView ivInput;
    @BindView(R.id.rl_attention_hint)
    RelativeLayout rlAttentionHint;


    private MessageChatListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Starts true so the first onResume starts polling; stopPolling sets it back to true.
     */
    private boolean paused = true;
    /**
     * Polling interval in milliseconds, set in initViews.
     */
    private int refreshInterval;
    /**
     * Wall-clock millis of the last stopPolling call; it stays 0 until the first stop, which makes
     * startPolling wait a full interval.
     */
    private long lastStopTime;
    /**
     * Advanced on every stop, so responses from an earlier poll chain are dropped.
     */
    private int pollGeneration;

    @Override
    public String getPageName() {
        return "聊天列表";
    }

    @Override
    protected BaseActRecyclerViewModle<MessageChatListBean, ValueCallback2> createViewModel() {
        return new BaseActRecyclerViewModle<MessageChatListBean, ValueCallback2>(
                MessageChatListActivity.this) {

            @Override
            protected void requestData(boolean isLoadMore, @NonNull PageConfig.Builder2 pageBuilder) {
                // Ignores isLoadMore and pageBuilder. It passes the ctime of the last, oldest item
                // so the server returns older messages, or 0 for an empty list, which
                // loadMessageHistory treats as a full reload.
                loadMessageHistory(getDataList().size() > 0 ? getDataList().get(getDataList().size() - 1).getCtime() : 0);
            }
        };
    }

    @Override
    protected ActivityMessageChatlistBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_message_chatlist);
    }

    @Override
    public void finish() {
        // The clean request is sent asynchronously and the local messages are cleared before
        // super.finish(), so both happen on every finish path; the response is not acted on.
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        requestParams.putString("objid", mCalculateObjId);
        HttpClient.getInstance().postAsyncAlt(DomainManager.getInstance().getApiUrl(),
                "/app/mesgenews/clean_message.php",
                requestParams, new BaseHttpCallback<JSONObject>() {
                    @Override
                    protected String getTag() {
                        return "URL_MESSAGE_CLEAN_MESSAGE";
                    }

                    @Override
                    public void onHttpListener(boolean isCache, JSONObject mResult) {
                        super.onHttpListener(isCache, mResult);
                    }
                });
        MessageManager.getInstance().clearLocalMessages();
        super.finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Config seconds are turned into milliseconds, for example 30 gives 30000. A missing
        // config or a value of 0 or below gives 60000.
        refreshInterval = (MessageConfigManager.getInstance().getConfig() != null &&
                MessageConfigManager.getInstance().getConfig().getRefreshSeconds() > 0) ?
                MessageConfigManager.getInstance().getConfig().getRefreshSeconds() * 1000 : 60 * 1000;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("MSGID")) {
                // Relies on mCalculateObjId already holding the MSGID extra, because removeChat
                // gets the field, not the extra.
                MessageManager.getInstance().removeChat(mCalculateObjId);
            }
            if (intent.hasExtra("TYPE")) {
                if (mType == 2) {
                    StatisticsHelper.trackEvent(LokApp.app(), "u_click__news_kefu");
                }
            }
        }
        ivInput.setBroadCastImgBtnVisibility(View.GONE);
        ivInput.setEditTextHint("");
        ivInput.setSendImgImgBtnVisibility(View.GONE);
        ivInput.setOnInputViewListener(new InputView.InputViewListener() {
            @Override
            public void onHeightChanged(int i) {

            }

            @Override
            public void onSend(String text, boolean f) {
                // Text is passed through the sensitive word filter before sending, so the sent
                // text can differ from what was typed; text messages use type 1.
                String newText = SensitiveWordFilter.getInstance().replaceKeywords(text, 2, "*");
                sendMessage(newText, 1);
            }

            @Override
            public void onImageSent(boolean b, Bitmap bitmap, String path) {
                // Only a true flag sends the image, and the local path goes as a type 2 message.
                if (b) {
                    sendMessage(path, 2);
                }
            }

            @Override
            public void onPayloadSent(ResultHolder resultHolder) {
                // Payloads go as text (type 1) using their toString() form.
                sendMessage(resultHolder.getPayload().toString(), 1);
            }
        });
        // With reverseLayout true and stackFromEnd true, index 0 is drawn at the bottom. This is
        // why scrollToBottom scrolls to position 0.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        getRecyclerView().setLayoutManager(setBaseLayoutManager(layoutManager));
        adapter = new MessageChatListAdapter(getDatas(), mType);
        // The follow hint shows only for type 3 when the user does not already follow mRelevUid;
        // onEventAttenListChanged repeats this check.
        if (mType == 3 && !UserManager.getInstance().getUser().isAttenId("" + mRelevUid)) {
            rlAttentionHint.setVisibility(View.VISIBLE);
        } else {
            rlAttentionHint.setVisibility(View.GONE);
        }
        setBaseAdapter(adapter).z(getRecyclerView());
        // Returning false lets the touch still reach the RecyclerView for scrolling, while any
        // open keyboard or emoji panel is closed.
        getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != ivInput) {
                    ivInput.hideKeyboard();
                    ivInput.hideEmojiPanel();
                }
                return false;
            }
        });
        adapter.y1(new BaseQuickAdapter.i_2() {
            @Override
            public void h(BaseQuickAdapter adapter, View view, int i) {
                // Any exception in the click handling, such as a stale position, is printed and
                // the click is dropped.
                try {
                    final MessageChatListBean item =
                            MessageChatListActivity.this.adapter.T().get(i);
                    if (item != null) {
                        int id = view.getId();
                        if (id == R.id.iv_header) {
                            // The profile opens only for type 3 with a non-zero
                            // sender uid.
                            if (item.getType() == 3 &&
                                    item.getSendUid() != 0) {
                                MessageChatListActivity.this.forceHideInput();
                                RoomJumper.openUserProfileWithType(MessageChatListActivity.this,
                                        item.getSendUid(), 0);
                            }
                        } else if (id == R.id.tv_jump) {
                            if (item.getAnchorId() != 0) {
                                MessageChatListActivity.this.forceHideInput();
                                RoomJumper.skipRoom(MessageChatListActivity.this,
                                        item.getAnchorId());
                            }

                        } else if (id == R.id.ib_msg_resend) {
                            // Resending reuses the item's content and messageId as chatId, keeping
                            // type 2 for images and 1 for everything else, then jumps to the
                            // newest message.
                            NormalDialogFragment fragment = NormalDialogFragment
                                    .newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                                        @Override
                                        public void onSureClick(View v) {
                                            // content type 2 is an image message
                                            if (item.getType() == 2) {
                                                sendChatMessage(item.getContent(), 2, item.getMessageId());
                                            } else {
                                                sendChatMessage(item.getContent(), 1, item.getMessageId());
                                            }
                                            scrollToBottom(0);
                                        }
                                    });
                            fragment.setContentText("你需要重发这条信息吗?");
                            fragment.setSureText("重新发送");
                            fragment.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));
                            fragment.show(MessageChatListActivity.this.getSupportFragmentManager(),
                                    "NormalDialogFragment");
                        } else if (id == R.id.iv_content) {
                            MessageChatListActivity.this.forceHideInput();
                            List<MessageChatListBean> imageBanks = new ArrayList();
                            ArrayList<PhotoBrowseBean> photoBrowseBean =
                                    new ArrayList();
                            // Walks from the last index down to 0, so images are collected oldest
                            // first. For items [image A, text, image B] at indices 0..2,
                            // imageBanks becomes [B, A], and tapping A gives image_index 1.
                            for (int positionTemp =
                                 MessageChatListActivity.this.adapter.T()
                                         .size() - 1; positionTemp >= 0; positionTemp--) {
                                MessageChatListBean bean =
                                        MessageChatListActivity.this.adapter.T()
                                                .get(positionTemp);

                                if ((bean.getType() == 2) &&
                                        (!TextUtils.isEmpty(bean.getImageUrl()))) {
                                    imageBanks.add(bean);
                                    photoBrowseBean.add(new PhotoBrowseBean(
                                            PhotoBrowseBean.TYPE_DEFAULT,
                                            bean.getImageUrl()));
                                }
                            }
                            Bundle mBundle = new Bundle();
                            mBundle.putParcelableArrayList("photos",
                                    photoBrowseBean);
                            // indexOf gives -1 when the tapped item is not a type 2 item with a
                            // non-empty image URL.
                            mBundle.putInt("image_index",
                                    imageBanks.indexOf(item));

                            RouteFactory.photoBrowseActivity(MessageChatListActivity.this)
                                    .withBundle(mBundle)
                                    .navigation();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        getClassicsHeader().E(R.color.cf0f0f0);
        getClassicsHeader().m(-SizeUtils.dp2px(10.0F));
        getSmartRefreshLayout().n(false);
        getSmartRefreshLayout().O(false);
        getSmartRefreshLayout().j(true);
        // Only the state-change callback u does anything here. When the header is a
        // ClassicsStyler, it blanks the header title on each state change.
        getSmartRefreshLayout().v(new c() {
            @Override
            public void n(e header, float fraction, int offset,
                          int thresholdHeight, int maxDragHeight) {

            }

            @Override
            public void o(e header, boolean success) {

            }

            @Override
            public void t(e header, int thresholdHeight, int maxDragHeight) {

            }

            @Override
            public void F(d footer, float fraction, int offset,
                          int thresholdHeight, int maxDragHeight) {

            }

            @Override
            public void l(d footer, boolean success) {

            }

            @Override
            public void u(h refreshLayout, b oldState, b newState) {
                if (refreshLayout.getRefreshHeader() != null &&
                        refreshLayout.getRefreshHeader() instanceof ClassicsStyler) {
                    ClassicsStyler classicsHeader =
                            (ClassicsStyler) refreshLayout.getRefreshHeader();
                    classicsHeader.setTitleText("");
                }

            }

            @Override
            public void onRefresh(h refreshLayout) {

            }

            @Override
            public void b(h refreshLayout) {

            }

            @Override
            public void c(e header, int height, int extendHeight) {

            }

            @Override
            public void B(d footer, int height, int extendHeight) {

            }

            @Override
            public void w(d footer, float percent, int offset, int height, int extendHeight) {

            }

            @Override
            public void g(d footer, int height, int extendHeight) {

            }

            @Override
            public void v(e header, float percent, int offset, int height,
                          int extendHeight) {

            }
        });
        // Type 4 conversations get no input view, so they cannot be replied to.
        if (mType == 4) {
            ivInput.setVisibility(View.GONE);
        } else {
            ivInput.setVisibility(View.VISIBLE);
        }
        // Runs after the adapter, layout manager and refresh settings are in place, and before the
        // base initViews.
        initRecyclerView();

        super.initViews(savedInstanceState);
    }

    @Override
    @OnClick({R.id.btn_attention})
    public void onClick(View v) {
        // Only the follow button in the attention hint is bound to this handler.
        if (v.getId() == R.id.btn_attention) {
            followAnchor();
        }
    }

    @Override
    public void onClick(View v, int icon) {
        if (icon == R.drawable.icon_person_details_selector) {//查看用户
            forceHideInput();
            RoomJumper.openUserProfileWithType(MessageChatListActivity.this,
                    (int) mRelevUid, 0);
        } else if (icon == R.drawable.icon_black_report_selector) {
            // The report target is built from mRelevUid and the title as nickname, since no other
            // user data is held here.
            WSChater chater = new WSChater();
            chater.setUid((int) mRelevUid);
            chater.setNickName(mTitle);
            RoomJumper.reportUser(MessageChatListActivity.this,
                    chater, 4, 0);
        }

    }

    private void followAnchor() {
        // Requests a follow of mRelevUid for the current user. The hint is hidden only when the
        // callback reports the new state as true.
        RoomJumper.setFollowState(MessageChatListActivity.this, true,
                UserManager.getInstance().getUser().getuId() + "", mRelevUid + "", new LiveStateCallback() {
                    @Override
                    public void onStateChanged(boolean oldState, boolean newState) {
                        if (newState) {
                            rlAttentionHint.setVisibility(View.GONE);
                            StatisticsHelper.trackEvent(LokApp.app(), "u_success__attention");
                        }
                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.cF9f9f9);
    }

    /**
     * time is the oldest loaded ctime, or 0 for a first or full load; the current page index from
     * the view model goes with it.
     */
    private void loadMessageHistory(final long time) {
        MessageManager.getInstance().loadMessageHistory(UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(), time,
                mCalculateObjId, mType, mRelevUid, vm().getPageIndex(),
                new ResultCallback<Result2<List<MessageChatListBean>>>() {

                    @Override
                    public void onSuccess(Result2<List<MessageChatListBean>> data) {
                        super.onSuccess(data);
                        if (ObjectUtils.isEmpty(data)) {
                            return;
                        }
                        // The result code is used both as a signal (-1 skips B() on the refresh
                        // layout) and as a count (a value above 0 marks more data available).
                        int totalCount = data.getCode();
                        if (totalCount != -1) {
                            if (getSmartRefreshLayout() != null) {
                                getSmartRefreshLayout().B();
                            }
                        }

                        List<MessageChatListBean> list = data.getData();
                        if (!list.isEmpty()) {
                            // Compared before clearing, so a full reload that returns the same
                            // list as shown does not trigger a scroll.
                            boolean equals = getDatas().equals(list);
                            // time 0 replaces the list; any other time appends the older page
                            // after the existing items.
                            if (time == 0) {
                                getDatas().clear();
                            }
                            int positionStart = getDatas().size();
                            getDatas().addAll(list);
                            int itemCount = getDatas().size();

                            // With 20 items already loaded and 10 appended, flags are recomputed
                            // from index 0 to the end.
                            refreshTimeFlags(getDatas(), positionStart, itemCount);

                            // positionStart is 0 only for a first or replaced page, so paging
                            // older history does not move the view away from where the user is
                            // reading.
                            if (positionStart == 0 && itemCount > 0) {
                                if (!equals) {
                                    scrollToBottom(50);
                                }
                            }
                            if (totalCount > 0) {
                                vm().setHasMoreData();
                            }
                        } else if (time != 0) {
                            // An empty page while paging older history means there is nothing
                            // older to load; an empty first load shows nothing.
                            SdkUtils.showMessageRes(R.string.loading_all);
                        }
                    }
                });
    }

    /**
     * Fresh sends pass an empty chatId; resends pass the original messageId instead.
     */
    private void sendMessage(String text, final int type) {
        sendChatMessage(text, type, "");
    }

    private void sendChatMessage(final String message, final int type, String chatId) {
        // The newest ctime (index 0) goes with the send, or 0 when the list is empty.
        long _time = 0;
        if (getDatas().size() > 0) {
            _time = getDatas().get(0).getCtime();
        }
        MessageManager.getInstance().loadChatListChecked(MessageChatListActivity.this,
                UserManager.getInstance().getUser().getuId(), mRelevUid,
                UserManager.getInstance().getUser().getuSessionId(), message,
                mCalculateObjId, type, chatId, mType, _time,
                new ResultCallback<Result2<List<MessageChatListBean>>>() {
                    @Override
                    public void onSuccess(Result2<List<MessageChatListBean>> result) {
                        super.onSuccess(result);
                        if (ObjectUtils.isEmpty(result)) {
                            return;
                        }
                        int from_status = result.getCode();
                        List<MessageChatListBean> beans = result.getData();
                        boolean success = result.isSuccess();
                        // Code 2 shows a notice, but the returned list is still applied and the
                        // failure check still runs.
                        if (from_status == 2) {
                            SdkUtils.showDefaultMessage("你和对方还不是好友，不能聊天~");
                        }
                        if (!beans.isEmpty()) {
                            // A send response replaces the whole list instead of merging, so
                            // positionStart is always 0 here.
                            getDatas().clear();
                            int positionStart = getDatas().size();
                            getDatas().addAll(beans);
                            int itemCount = getDatas().size();

                            refreshTimeFlags(getDatas(), positionStart, itemCount);
                        }
                        // Scrolls after 50 ms whether or not the send succeeded, giving the list
                        // time to update first.
                        scrollToBottom(50);
                        if (!success) {
                            SdkUtils.showDefaultMessage("发送失败");
                        } else {
                            // Only successful text sends clear the edit box; image sends leave it
                            // as it is.
                            if (type == 1) {
                                ivInput.getEditText().setText("");
                            }
                        }
                    }
                });
    }

    /**
     * Position 0 is the newest message, which sits at the bottom of the reversed layout. A delay
     * of 0 scrolls at once; any other value posts the scroll.
     */
    private void scrollToBottom(long delayMillis) {
        if (getRecyclerView() == null) {
            return;
        }
        if (delayMillis == 0) {
            getRecyclerView().scrollToPosition(0);
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRecyclerView().scrollToPosition(0);
                }
            }, delayMillis);
        }
    }

    private void refreshTimeFlags(List<MessageChatListBean> beans, int positionStart, int itemCount) {
        int startIndex = positionStart;
        if (startIndex == 0) {
            startIndex = 0;
        } else {
            // For a non-zero start, recomputation also begins at index 0, since new items may sit
            // at either end of the list.
            startIndex = 0;
        }
        if (startIndex < 0) startIndex = 0;
        // Each item shows a time when it is at least 600 newer than the next, older item; the
        // last, oldest item always shows one. For ctimes [2000, 1500, 800]: index 0 has 500 and no
        // time, index 1 has 700 and a time, index 2 is last and gets a time.
        for (int i = startIndex; i < beans.size(); i++) {
            MessageChatListBean info = beans.get(i);
            boolean showTime = false;
            if (i < beans.size() - 1) {
                long off = info.getCtime() - beans.get(i + 1).getCtime();
                if (off >= 600) {
                    showTime = true;
                }
            } else {
                showTime = true;
            }
            info.setChecked(showTime);
        }

        // Redraws every row, because flags can change anywhere in the list.
        adapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
        // Layout statuses 1 and 2 move the list straight to the newest message.
        if (event.currentStatus == 1 ||
                event.currentStatus == 2) {
            scrollToBottom(0);
        }


    }

    @Subscribe(priority = 200, threadMode = ThreadMode.MAIN)
    public void onEventPassThroughMessage(MessageResult.Detail event) {
        // Accepts only pushed messages for this chat that are addressed to the current user. For
        // those, the event's placeholder flag is set before any duplicate check.
        if (mCalculateObjId.equals(event.objectId) && UserManager.getInstance().getUser().getuId() == event.message.getReceiverUid()) {
            event.placeholder = true;
            if (getDatas() == null || adapter == null) {
                return;
            }

            // A message whose messageId is already in the list is ignored, so a push and a poll
            // that return the same message insert it only once.
            if (getDatas().size() > 0) {
                for (int i = 0; i < getDatas().size(); i++) {
                    if ((getDatas().get(i)).getMessageId().equals(event.message.getMessageId())) {
                        return;
                    }
                }
            }
            int positionStart = getDatas().size();
            // Pushed messages are newest, so they go to index 0, the bottom of the view.
            getDatas().add(0, event.message);
            int itemCount = getDatas().size();
            vm().notifyItemInserted(0);
            refreshTimeFlags(getDatas(), positionStart, itemCount);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        // Re-evaluated on every follow-list change; the hint shows only for type 3.
        if (mType == 3 && !UserManager.getInstance().getUser().isAttenId("" + mRelevUid)) {
            rlAttentionHint.setVisibility(View.VISIBLE);
        } else {
            rlAttentionHint.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPushTokenResult(LiveModels.ToggleEvent event) {
        // For type 3, a true push toggle stops polling. onResume then restarts it only while
        // ShareData reports isNotReady.
        if (event != null && event.flag) {
            if (mType == 3) {
                stopPolling();
            }
        }
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(mTitle);
            // Only type 3 gets right-side icons and a click listener. The report icon is added
            // only when AppEnviron.isCacheEnabled() is true.
            if (mType == 3) {
                if (AppEnviron.isCacheEnabled()) {
                    titleBarView.setRightDrawables(new int[]{R.drawable.icon_black_report_selector,
                            R.drawable.icon_person_details_selector});
                } else {
                    titleBarView.setRightDrawable(R.drawable.icon_person_details_selector);
                }
                titleBarView.setOnTitleBarClickListener(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // paused keeps a second resume from starting another chain. Type 3 polls only when
        // ShareData reports isNotReady; all other types always poll.
        if (paused && (mType != 3 || ShareData.getInstance().isNotReady())) {
            paused = false;
            startPolling();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping on every onStop means polling never runs while the activity is in the
        // background.
        stopPolling();
    }

    private void startPolling() {
        long time = 0;

        // If the app was stopped for at least one interval, the first poll runs at once.
        // Otherwise, and on the first start (lastStopTime 0), it waits a full interval. For
        // example, with 60000 ms and a stop 90 s ago, the delay is 0.
        if (lastStopTime != 0 && (System.currentTimeMillis() - lastStopTime) >=
                refreshInterval) {
            schedulePolling(time);
        } else {
            schedulePolling(refreshInterval);
        }
    }

    private void stopPolling() {
        lastStopTime = System.currentTimeMillis();

        paused = true;
        // Bumping the generation makes any request already in flight return without rescheduling,
        // even if it completes after a later restart.
        pollGeneration++;
        // Clears every pending callback and message on the message handler, not only poll
        // runnables.
        getMessageHandler().removeCallbacksAndMessages(null);
    }

    private void schedulePolling(long time) {
        SdkUtils.showDebugMessage("消息详情轮轮询更新发起--间隔:" + time / 1000);
        // The debug message is shown before this check, so it appears even when no poll is
        // scheduled.
        if (paused) {
            return;
        }
        // Captured now and compared in the callbacks, so only the chain that is still current
        // keeps rescheduling itself.
        final int generation = pollGeneration;

        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Asks for messages newer than the current newest ctime at index 0, or everything
                // when the list is empty. The ctime is read when the runnable runs, not when it is
                // scheduled.
                MessageManager.getInstance().loadMessageDetails(UserManager.getInstance().getUser().getuId(),
                        UserManager.getInstance().getUser().getuSessionId(), getDatas().size() > 0 ?
                                getDatas().get(0).getCtime() : 0, mRelevUid,
                        mCalculateObjId, mType, new ResultCallback<List<MessageChatListBean>>() {
                            @Override
                            public void onSuccess(List<MessageChatListBean> list) {
                                super.onSuccess(list);
                                if (paused || generation != pollGeneration) {
                                    return;
                                }
                                if (!list.isEmpty()) {
                                    int positionStart = getDatas().size();
                                    // New messages are inserted ahead of the existing ones,
                                    // keeping the list newest-first.
                                    getDatas().addAll(0, list);
                                    int itemCount = getDatas().size();
                                    if (!list.isEmpty()) {
                                        vm().notifyItemInserted(0);

                                        refreshTimeFlags(getDatas(), positionStart, itemCount);
                                    }

                                }
                                // Each successful poll schedules the next one, so polling runs as
                                // a chain of single delayed runs, not a fixed-rate timer.
                                schedulePolling(refreshInterval);
                            }

                            @Override
                            public void onFail(int errCode, String msg) {
                                super.onFail(errCode, msg);
                                if (paused || generation != pollGeneration) {
                                    return;
                                }
                                // A failed poll is retried after the normal interval, so errors do
                                // not end the chain.
                                schedulePolling(refreshInterval);
                            }
                        });

            }
        }, time);
    }
}
