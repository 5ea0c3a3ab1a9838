/*
 * Shows the current user's message main entries in a refreshable list and keeps their order
 * current. A full load replaces the list; loadFriendList runs only on refresh. loadFriendUpdates
 * and EventBus pass-through messages move changed entries to the top. Both loaders end with
 * notifyListChanged and updateAutoRefresh, so the empty view or the list is shown. A tap clears
 * the entry's unread count, both locally and in MessageMainManager, before opening the chat list.
 * onPageInvisible, any onHiddenChanged and a ToggleEvent with a true flag all clear the dispatcher
 * queue.
 */
package com.cydero.m95xiu.vm;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.app.messagelibs.d.b.MessageResult;
import com.cydero.app.messagelibs.cache.MessageMainManager;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.messages.MessageMainAdapter;
import com.cydero.m95xiu.dynamic.contract.PositionedItemView;
import com.cydero.m95xiu.util.ShareData;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendViewModel
        extends BaseFrgRecyclerViewModle<MessageMainBean, PositionedItemView>
        implements MessageMainAdapter.ItemActionListener {

    /**
     * The Message.what value that makes handleMessage fetch updates.
     */
    private static final int refreshWhat = 1;

    public FriendViewModel(PositionedItemView host) {
        super(host);
    }

    /**
     * Stays null until the first updateAutoRefresh call.
     */
    private BaseHttpCallback.RequestConfig refreshRequest;

    /**
     * The state config is created once. The empty view or the list is then shown to match the
     * current data.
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
     * Only a refresh loads. A load-more request (refresh false) fetches nothing, so this view
     * model never pages.
     */
    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 paramBuilder) {
        if (refresh){
            loadFriendList();
        }
    }

    /**
     * Returns a fixed user-facing sentence rather than a request path; getRequestTag below
     * likewise returns a fixed sentence.
     */
    @Override
    public String getRequestUrl() {
        return "您还没有好友哦~";
    }

    @Override
    public String getRequestTag() {
        return "互相关注可以成为好友哦~";
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (ShareData.getInstance().isNotReady()) {
            onRefreshToggled(true);
        }
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // 重刷消息
        reloadPage();
    }

    @Override
    public void onPageInvisible() {
        super.onPageInvisible();
        cancelAutoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        cancelAutoRefresh();
    }

    @Override
    public void onContentClick(BaseQuickAdapter adapter, View view, MessageMainBean message) {
        if (message != null) {
            //将未读信息数置0
            message.setCalculate(0);
            getHost().notifyDataSetChanged();
            //重置未读消息数
            MessageMainManager.getInstance().resetUnreadCount(message.getMessageId(), 0);

            //跳转到聊天列表
            Bundle bundle = new Bundle();
            bundle.putString("MSGID", message.getMessageId());
            // When the current user is the entry's relevUid, the other party is taken from
            // getUid(). That value must be a decimal number or Long.parseLong throws, and an empty
            // uid leaves RELEV_ID out. Otherwise relevUid itself is passed.
            if (message.getRelevUid() == UserManager.getInstance().getUser().getuId()) {
                if (!TextUtils.isEmpty(message.getUid())) {
                    bundle.putLong("RELEV_ID", Long.parseLong(message.getUid()));
                }
            } else {
                bundle.putLong("RELEV_ID", message.getRelevUid());
            }
            bundle.putInt("TYPE", message.getTypeCode());
            bundle.putString("MSG_NAME", message.getNickname());
            RouteFactory.messageChatListActivity(getContext2()).withExtras(bundle).navigate();
        }

    }

    @Override
    public void onDeleteClick(int position) {

    }

    /**
     * Full reload that passes 0L as the time argument and calls B() on the refresh layout when
     * there is one. It then clears the list and refills it. An empty result leaves the list empty,
     * which updateAutoRefresh turns into the empty view. A failure only calls B() and keeps the
     * old data.
     */
    public void loadFriendList() {
        MessageManager.getInstance().loadMainList(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                0L,
                new ResultCallback<MessageManager.PagedResult<List<MessageMainBean>>>() {

                    @Override
                    public void onSuccess(MessageManager.PagedResult<List<MessageMainBean>> result) {
                        super.onSuccess(result);
                        if (getHost().getSmartRefreshLayout()!=null)
                            getHost().getSmartRefreshLayout().B();
                        List<MessageMainBean> messageMains = result.getData();
                        getDataList().clear();
                        if (ObjectUtils.isNotEmpty(messageMains)) {
                            getDataList().addAll(messageMains);
                            getHost().notifyDataSetChanged();
                        }
                        notifyListChanged();
                        updateAutoRefresh();
                    }

                    @Override
                    public void onFail(int paramInt, String paramString) {
                        super.onFail(paramInt, paramString);
                        if (getHost().getSmartRefreshLayout()!=null)
                            getHost().getSmartRefreshLayout().B();
                    }
                });
    }

    public void loadFriendUpdates() {
        // The first entry's newMessageTime is passed as the time argument, or 0 when the list is
        // empty.
        long lastTime = getDataList().size()>0?getDataList().get(0).getNewMessageTime():0L;
        MessageManager.getInstance().loadMainList(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId(),
                lastTime,
                new ResultCallback<MessageManager.PagedResult<List<MessageMainBean>>>() {
                    @Override
                    public void onSuccess(MessageManager.PagedResult<List<MessageMainBean>> result) {
                        super.onSuccess(result);
                        List<MessageMainBean> messageMains = result.getData();
                        // Each returned bean replaces the list entry with the same messageId and
                        // moves to index 0. Beans without a match are not added, and neither is
                        // any result while the list is empty. Example: [A,B,C] with results
                        // [C',B'] becomes [C',A,B], then [B',C',A], so the last returned item ends
                        // on top. No onFail is overridden, so a failed request changes nothing
                        // here.
                        if (ObjectUtils.isNotEmpty(messageMains)) {
                            if (getDataList().size()>0){
                                for (int i = 0;i<messageMains.size();i++){
                                    MessageMainBean bean = messageMains.get(i);
                                    for (int j = 0;j<getDataList().size();j++){
                                        if (getDataList().get(j).getMessageId().equals(bean.getMessageId())){
                                            getDataList().remove(j);
                                            getDataList().add(0,bean);
                                            break;
                                        }
                                    }
                                }
                            }
                            getHost().notifyDataSetChanged();
                        }
                        notifyListChanged();
                        updateAutoRefresh();
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only refreshWhat is acted on, and false is returned for every message.
        if (msg.what == refreshWhat) {
            loadFriendUpdates();
            onRefreshToggled(false);
        }
        return false;
    }

    private void onRefreshToggled(boolean empty) {

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onEventPassThroughMessage(MessageResult.Detail detail) {
        // Handles only messages addressed to the logged-in user. The cached entry from
        // MessageMainManager replaces the list entry with the same messageId and moves to index 0;
        // its unread count is zeroed first when detail.placeholder is set. If no list entry
        // matches, the list is unchanged. Priority 100 puts this subscriber ahead of
        // lower-priority ones on the main thread.
        if (UserManager.getInstance().getUser().getuId() == detail.message.getReceiverUid()) {
            // 找到消息main
            MessageMainBean messageMain = MessageMainManager.getInstance().findById(detail.objectId);
            if (detail.placeholder) {
                messageMain.setCalculate(0);
            }
            if (ObjectUtils.isNotEmpty(getDataList())) {
                for (int i = 0;i<getDataList().size();i++){
                    MessageMainBean bean= getDataList().get(i);
                    if (bean.getMessageId().equals(messageMain.getMessageId())){
                        getDataList().remove(i);
                        getDataList().add(0,messageMain);
                        getHost().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPushTokenResult(LiveModels.ToggleEvent event) {
        // A null event or a false flag is ignored.
        if (event != null && event.flag) {
            cancelAutoRefresh();
        }
    }
}
