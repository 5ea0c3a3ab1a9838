/*
 * Drives the main messages list through three loaders: paged loads through loadFriendList, a
 * type-filtered reload through refreshMessages, and a reload of the current page through
 * loadMainPage. Each one replaces the whole list when data comes back. needsRefresh decides
 * whether resuming or becoming visible reloads; onCreate2 clears it, so the first such event after
 * creation only re-arms it. Taps route by type code to systemMessageActivity,
 * messageChatListActivity, systemCenterActivity or a live room. Deletes go through deleteCalculate
 * before the entry is removed by id.
 */
package com.cydero.m95xiu.vm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.app.messagelibs.cache.MessageMainManager;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.R;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.messages.MessageMainAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.PositionedItemPresenter;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

import java.util.List;

public class MessageMainViewModel
        extends BaseFrgRecyclerViewModle<MessageMainBean, PositionedItemPresenter>
        implements MessageMainAdapter.ItemActionListener {

    /**
     * The Message.what value that makes handleMessage run loadMessagesByType.
     */
    private static final int refreshWhat = 1;

    public MessageMainViewModel(PositionedItemPresenter presenter) {
        super(presenter);
    }

    private BaseHttpCallback.RequestConfig refreshRequest;

    /**
     * The state config is built once, on first use, and reused. It shows the empty view when
     * isListEmpty() is true and the list otherwise.
     */
    private void updateAutoRefresh() {
        if (refreshRequest == null) {
            refreshRequest = buildRequestConfig(null);
        }
        if (isListEmpty()) {
            refreshRequest.showEmpty();
        } else {
            refreshRequest.showSuccess();
        }
    }

    /**
     * Removes every pending callback and message on the dispatcher, including a queued refreshWhat
     * message. Does nothing while getDispatcher() is null.
     */
    private void cancelAutoRefresh() {
        if (getDispatcher() != null) {
            getDispatcher().removeCallbacksAndMessages(null);
        }
    }

    /**
     * After creation needsRefresh is false, so the first onPostResume or onPageVisible skips
     * loadLatestMessages and only sets the flag back to true. If both events arrive, the second
     * one loads.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState,
                          @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        // 避免进入间接触发
        needsRefresh = false;
    }

    @Override
    public void onContentClick(BaseQuickAdapter adapter, View view, MessageMainBean message) {
        if (message != null) {
            // Types 1, 2, 4 and 5 have their unread count zeroed on the bean and in
            // MessageMainManager. This happens even when the tap then leads nowhere, as with type
            // 4 and relevUid 0.
            if (message.getTypeCode() == 2 || message.getTypeCode() == 5 || message.getTypeCode() == 1 || message.getTypeCode() == 4) {
                //将未读信息数置0
                message.setCalculate(0);
                getHost().notifyDataSetChanged();
                //重置未读消息数
                MessageMainManager.getInstance().resetUnreadCount(message.getMessageId(), 0);
            }
            Bundle bundle = new Bundle();
            bundle.putString("MSGID", message.getMessageId());
            bundle.putLong("RELEV_ID", message.getRelevUid());
            bundle.putInt("TYPE", message.getTypeCode());
            bundle.putString("MSG_NAME", message.getNickname());
            RouteBuilder builder;
            // Type 1 opens systemMessageActivity, 2 opens messageChatListActivity and 5 opens
            // systemCenterActivity, each with the bundle and a tracking event. Type 4 with a
            // non-zero relevUid reports the click and enters a live room; relevUid is cast to int
            // there, so only its low 32 bits are kept. Any other case returns without navigating,
            // leaving the bundle unused.
            if (message.getTypeCode() == 1) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__message_system");
                builder = RouteFactory.systemMessageActivity(getContext2());
            } else if (message.getTypeCode() == 2) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__message_service");
                builder = RouteFactory.messageChatListActivity(getContext2());
            } else if (message.getTypeCode() == 5) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__message_activity");
                builder = RouteFactory.systemCenterActivity(getContext2());
            } else if (message.getTypeCode() == 4 && message.getRelevUid() != 0) {
                StatisticsHelper.trackEvent(LokApp.app(), "u_click__news_rcmd_jump2anchor");
                reportMessageClick(message.getMessageId(), message.getTypeCode(), message.getRelevUid());
                LiveJumpUtil.enterLiveRoom(getContext2(), (int) message.getRelevUid());
                return;
            } else {
                return;
            }
            builder.withExtras(bundle).navigate();
        }

    }

    /**
     * Linear search by messageId that returns -1 for a null id or no match.
     */
    private int indexOfMessage(String messageId) {
        List<MessageMainBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            if (messageId != null && messageId.equals(list.get(i).getMessageId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDeleteClick(int position) {
        // Out-of-range positions are ignored, and only the messageId is carried into the callback.
        if (position >= 0 && position < getDataList().size()) {
            final String messageId = getDataList().get(position).getMessageId();
            MessageManager.getInstance().deleteCalculate(
                    UserManager.getInstance().getUser().getuId(),
                    UserManager.getInstance().getUser().getuSessionId(),
                    messageId,
                    new ResultCallback<Boolean>() {

                        @Override
                        public void onSuccess(Boolean paramT) {
                            super.onSuccess(paramT);
                            try {
                                // The message is looked up again by id when the reply arrives,
                                // because the list may have changed while the request was pending.
                                int index = indexOfMessage(messageId);
                                // Removal needs a true reply and a current match. A null paramT
                                // throws on unboxing and, like any other exception in this block,
                                // is caught and printed.
                                if (paramT && index >= 0) {
                                    getDataList().remove(index);
                                    getHost().notifyDataSetChanged();
                                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(com.fenretia.android.xiu.R.string.xiu_delete_msg_sucess));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int paramInt, String paramString) {
                            super.onFail(paramInt, paramString);
                            // Any failure shows xiu_delete_msg_fail and leaves the list unchanged.
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(com.fenretia.android.xiu.R.string.xiu_delete_msg_fail));
                        }
                    });
        }
    }

    /**
     * Set by each refresh and cleared after the first response, so that response skips
     * notifyListChanged and updateAutoRefresh.
     */
    private boolean firstLoad = true;

    /**
     * 需要刷新
     */
    protected boolean needsRefresh = true;

    public void onPollingChanged(boolean b) {

    }

    /**
     * 加载消息列表
     */
    private void loadMessages(boolean refresh) {
        if (refresh) {
            setPageIndex(0);
            firstLoad = true;
        }
        MessageManager.getInstance().loadFriendList(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                getPageIndex(),
                new ResultCallback<MessageManager.PagedResult<List<MessageMainBean>>>() {

                    @Override
                    public void onSuccess(MessageManager.PagedResult<List<MessageMainBean>> result) {
                        super.onSuccess(result);
                        int code = result.getCode();
                        List<MessageMainBean> messageMains = result.getData();
                        // When the host has a refresh layout, it gets B() after a refresh and i()
                        // after a load-more, on success and failure alike.
                        if (getHost().getSmartRefreshLayout() != null) {
                            if (refresh) {
                                getHost().getSmartRefreshLayout().B();
                            } else {
                                getHost().getSmartRefreshLayout().i();
                            }
                        }
                        // Non-empty data replaces the whole list rather than appending to it. It
                        // also sets the page index to result.getCode() + 1, so a code of 2 makes
                        // the next load-more ask for page 3. An empty load-more shows loading_all;
                        // an empty refresh keeps the old list.
                        if (ObjectUtils.isNotEmpty(messageMains)) {
                            getDataList().clear();
                            getDataList().addAll(messageMains);
                            setPageIndex(code + 1);
                            getHost().notifyDataSetChanged();

                        } else {
                            if (!refresh) {
                                SdkUtils.showMessageRes(R.string.loading_all);
                            }
                        }
                        //非第一次加载
                        if (!firstLoad) {
                            notifyListChanged();
                            updateAutoRefresh();
                        }
                        firstLoad = false;
                    }

                    @Override
                    public void onFail(int paramInt, String paramString) {
                        super.onFail(paramInt, paramString);
                        if (getHost().getSmartRefreshLayout() != null) {
                            if (refresh) {
                                getHost().getSmartRefreshLayout().B();
                            } else {
                                getHost().getSmartRefreshLayout().i();
                            }
                        }
                        // A failed load-more also shows loading_all, while a failed refresh shows
                        // nothing and keeps the list.
                        if (!refresh) {
                            SdkUtils.showMessageRes(R.string.loading_all);
                        }
                        //非第一次加载
                        if (!firstLoad) {
                            notifyListChanged();
                            updateAutoRefresh();
                        }
                        firstLoad = false;
                    }
                });
    }


    /**
     * Requests types 1, 2 and 4, plus 5 unless AppEnviron.hideActivityMessages is set, in which
     * case 0 is passed in its place. The page asked for is getPageIndex() - 1: an index of 3 asks
     * for page 2, and an index of 0 passes -1. A non-empty result replaces the list and notifies
     * the host twice, after the clear and again after the fill. An empty result leaves the list as
     * it is, and nothing here handles a failure.
     */
    public void loadMessagesByType() {
        MessageManager.getInstance().refreshMessages(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                getPageIndex() - 1,
                new ResultCallback<List<MessageMainBean>>() {
                    @Override
                    public void onSuccess(List<MessageMainBean> bean) {
                        super.onSuccess(bean);
                        if (ObjectUtils.isNotEmpty(bean)) {
                            getDataList().clear();
                            getHost().notifyDataSetChanged();
                            getDataList().addAll(bean);
                            getHost().notifyDataSetChanged();
                        }


                    }
                }, 1,
                2,
                4,
                !AppEnviron.hideActivityMessages ? 5 : 0);
    }

    /**
     * 上报点击的消息
     */
    private void reportMessageClick(String msgId, int typeCode, long uid) {
        // Calls loadMessageHistory with a null callback, so no result returns to this view model.
        // 0L and 0 fill the remaining arguments.
        MessageManager.getInstance().loadMessageHistory(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                0L,
                msgId,
                typeCode,
                uid,
                0,
                null);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        //清除内存缓存
        MessageManager.getInstance().clearLocalMessages();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only refreshWhat is acted on, and false is returned for every message.
        if (msg.what == refreshWhat) {
            loadMessagesByType();
            onPollingChanged(false);
        }
        return false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Follows the same rule as onPageVisible. When needsRefresh is set, the current page
        // reloads; otherwise the flag is re-armed for the next event.
        if (needsRefresh) {
            loadLatestMessages();
            onPollingChanged(false);
        } else {
            needsRefresh = true;
            onPollingChanged(true);
        }

    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        if (needsRefresh) {
            loadLatestMessages();
            onPollingChanged(false);
        } else {
            needsRefresh = true;
            onPollingChanged(true);
        }
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        // Setting needsRefresh here makes the next visible or resume event reload the page, and
        // pending dispatcher work is dropped.
        needsRefresh = true;
        cancelAutoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        cancelAutoRefresh();
    }

    /**
     * Reloads the page before the current index, clamped at 0: an index of 3 asks for page 2, and
     * an index of 0 or 1 asks for page 0. B() is called on the refresh layout either way. A
     * non-empty result replaces the list; an empty result or a failure keeps it.
     */
    public void loadLatestMessages() {
        MessageManager.getInstance().loadMainPage(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                getPageIndex()>0?getPageIndex()-1:0,
                new ResultCallback<MessageManager.PagedResult<List<MessageMainBean>>>() {
                    @Override
                    public void onSuccess(MessageManager.PagedResult<List<MessageMainBean>> result) {
                        super.onSuccess(result);
                        List<MessageMainBean> messageMains = result.getData();
                        if (getHost().getSmartRefreshLayout() != null)
                            getHost().getSmartRefreshLayout().B();
                        if (ObjectUtils.isNotEmpty(messageMains)) {
                            getDataList().clear();
                            getDataList().addAll(messageMains);
                            getHost().notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFail(int paramInt, String paramString) {
                        super.onFail(paramInt, paramString);
                        if (getHost().getSmartRefreshLayout() != null)
                            getHost().getSmartRefreshLayout().B();
                    }
                });
    }


    @Override
    protected void requestData(boolean refresh,
                      @NonNull PagedListPresenter.PageConfig.Builder2 paramBuilder) {
        // Both refresh and load-more go through loadMessages.
        loadMessages(refresh);
    }
}
