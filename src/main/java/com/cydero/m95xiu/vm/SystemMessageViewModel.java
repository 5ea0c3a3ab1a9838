/*
 * Drives a paged list of system messages (MessageChatListBean) kept in a MessageStore. onCreate2
 * makes that store's list the base class data list. loadSystemMessages asks MessageManager for a
 * page, using the ctime of the last non-type-1 row as a cursor, then merges the reply into the
 * store and notifies the host's adapter. For a later page it reports only the inserted range. The
 * adapter's action callbacks route clicks by newsType and activate to web, notice, dynamic-detail,
 * photo, profile or family screens. Accept and cancel send a family-join status of 1 or 2 to the
 * server and update the row from the reply.
 */
package com.cydero.m95xiu.vm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.Result2;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.dobyfunction.activity.PhotoBrowseActivity;
import com.cydero.library.dobyfunction.base.BaseActRecyclerViewModle;
import com.cydero.library.dobyfunction.base.PagedListPresenter;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.adapter.messages.MessageStore;
import com.cydero.m95xiu.adapter.messages.SystemRecycleViewAdapter;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.dynamic.contract.MsgTipView;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.util.RoomJumper;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageViewModel extends BaseActRecyclerViewModle<MessageChatListBean, MsgTipView> implements SystemRecycleViewAdapter.MessageActionListener {
    /**
     * The store is created in onCreate2, and loads and clicks use it directly. It must therefore
     * exist before any request or action handler runs.
     */
    private MessageStore messageAdapter;
    /**
     * This flag is set by every reload and cleared after each successful response. It makes the
     * first response after a reload skip the empty/success state refresh.
     */
    private boolean firstLoad = true;
    /**
     * This is built lazily on first use by refreshLoadState and reused after that.
     */
    private BaseHttpCallback.RequestConfig loadHelper;

    public SystemMessageViewModel(MsgTipView host) {
        super(host);
    }

    @Override
    public String getRequestTag() {
        return "以后可以常来看看啊~";
    }

    @Override
    public String getRequestUrl() {
        return "这里还没有消息喔~";
    }

    /**
     * Shows the empty state when isListEmpty is true and the success state otherwise. It builds
     * the config with a null argument the first time it is needed.
     */
    private void refreshLoadState() {
        if (loadHelper == null) {
            loadHelper = buildRequestConfig(null);
        }
        if (isListEmpty()) {
            loadHelper.showEmpty();
        } else {
            loadHelper.showSuccess();
        }
    }

    @Override
    protected void requestData(boolean refresh, @NonNull PagedListPresenter.PageConfig.Builder2 builder) {
        loadSystemMessages(refresh);
    }

    /**
     * Page 0 always yields 0. Later pages return the ctime of the newest-positioned row whose
     * type is not 1, scanning from the end. The result is 0 if the adapter list is missing, empty,
     * or holds only type-1 rows.
     */
    private long findLastMsgId(int page) {
        long msgId = 0;
        if (page > 0 && getHost().getBaseAdapter() != null) {
            List<MessageChatListBean> messages = getHost().getBaseAdapter().T();
            if(messages == null || messages.isEmpty())
                return msgId;
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageChatListBean msg = messages.get(i);
                if (msg != null && msg.getType() != 1) {
                    return msg.getCtime();
                }
            }
        }
        return msgId;
    }

    private void openUrlMessage(MessageChatListBean item) {
        if(item != null && !TextUtils.isEmpty(item.getUrl())){
            RouteFactory
            .webLoadActivity(LokApp.app())
            .withString("web_url",item.getUrl())
            .start();
        } else {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_can_not_find_page));
        }
    }

    private void updateMessageStatus(MessageChatListBean msg, int status) {
        // The arguments are the message's receiver uid, fid, sender uid, message id and activate
        // value, followed by the chosen status.
        MessageManager.getInstance().handleFamilyJoin(msg.getReceiverUid(),
                msg.getFid(),
                msg.getSendUid(),
                msg.getMessageId(),
                msg.getActivate(),
                status, new ResultCallback<MessageChatListBean>() {
                    @Override
                    public void onSuccess(MessageChatListBean result) {
                        super.onSuccess(result);
                        // A null result is ignored. When activate is -1, only the FProcessing text
                        // is shown. When FProcessing is non-empty, the store's row with that
                        // message id takes the new activate value and the list is redrawn. In
                        // every other case the host shows its tip.
                        if(result != null) {
                            if (result.getActivate() == -1) {
                                SdkUtils.showDefaultMessage(result.getFProcessing());
                            } else if (!TextUtils.isEmpty(result.getFProcessing())) {
                                messageAdapter.updateStatus(result.getMessageId(), result.getActivate());
                                getHost().notifyDataSetChanged();
                            } else {
                                getHost().showTip();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                    }
                });
    }

    private void handleMessageClick(MessageChatListBean item) {
        // Activate 1 opens the charge-notice screen with the title and content. Activate 2 opens
        // the message's url through openWebMessage. Any other value does nothing.
        if (item.getActivate() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getTitle());
            bundle.putString("content", item.getContent());
            RouteFactory.chargeNoticeActivity(getContext2()).withBundle(bundle).start();
        } else if (item.getActivate() == 2) {
            openWebMessage(item);
        }
    }

    private void openWebMessage(MessageChatListBean item) {
        // A null item or an empty url opens nothing and shows no message, unlike openUrlMessage.
        if (item == null || TextUtils.isEmpty(item.getUrl()))
            return;

        Bundle bundle = new Bundle();
        bundle.putString("web_url", item.getUrl());
        bundle.putString("web_title", item.getTitle());
        RouteFactory.webLoadActivity(getContext2()).withBundle(bundle).start();
    }

    private void openPhotoBrowser(MessageChatListBean msg) {
        ArrayList<String> photos = new ArrayList<>();
        List<MessageChatListBean> msgs = messageAdapter.getMessages();
        int index = 0;
        // The store is scanned from its end, collecting the image url of each newsType 2 row that
        // has one. The index is the clicked message's position in that collected list. Example:
        // rows [A image, B text, C image] with A clicked give photos [C, A] and index 1. If the
        // message is not found, index stays 0.
        for (int i = msgs.size() - 1; i >= 0;i--) {
            MessageChatListBean item = msgs.get(i);
            if (item.getNewsType() == 2 && !TextUtils.isEmpty(item.getImageUrl())) {
                photos.add(item.getImageUrl());
                if (msg.getMessageId() == item.getMessageId()) {
                    index = photos.size() - 1;
                }
            }
        }

        RouteFactory.photoBrowseActivity(getContext2())
        .withInt("image_index", index)
        .withObject("photos", PhotoBrowseActivity.getPhotoBean(photos))
        .start();
    }

    @Override
    public void onUserClick(int userId, int position) {
        RoomJumper.openUserProfile(getContext2(), userId);
    }

    @Override
    public void onCancelClick(MessageChatListBean msg) {
        updateMessageStatus(msg, 2);
    }

    @Override
    public void onFollowClick(MessageChatListBean item) {
        // The follow state is read from the current user's attention list, keyed by the sender uid
        // as a string, and the opposite state is requested.
        boolean isFollowed = UserManager.getInstance().getUser().isAttenId(String.valueOf(item.getSendUid()));
        RoomJumper.setFollowState(getContext2(), !isFollowed, UserManager.getInstance().getUser().getuId() + "",
                item.getSendUid() + "", new LiveStateCallback() {
                    @Override
                    public void onStateChanged(boolean isAdd, boolean success) {
                        // The list is redrawn only when the change succeeded and the host has an
                        // adapter.
                        if (success) {
                            if (getHost().getBaseAdapter() != null) {
                                getHost().notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onContentClick(MessageChatListBean item) {
        if (item == null)
            return;
        // NewsType 4 or 5 opens the dynamic detail with entry 5 and the weibo id, for request code
        // 61. That is the same code UserDynamicViewModel.onActivityResult reloads on. Type 7 is
        // routed by activate, type 3 opens the url, and any other type is ignored.
        if(item.getNewsType() == 4 || item.getNewsType() == 5){
            Bundle bundle=new Bundle();
            bundle.putInt("entry", 5);
            bundle.putInt("weibo_id",item.getWeiboId());
            RouteFactory.dynamicDetailActivity(getContext2()).withBundle(bundle).startForResult(61);
        }else if(item.getNewsType() == 7){
            handleMessageClick(item);
        } else if (item.getNewsType() == 3) {
            openWebMessage(item);
        }
    }

    @Override
    public void onThumbClick(MessageChatListBean item) {
        // Only a message without a url reacts here. It opens the family page with family_type 1
        // when the fid is non-empty and not "0".
        if(TextUtils.isEmpty(item.getUrl())) {
            if (item != null && !TextUtils.isEmpty(item.getFid()) && !"0".equals(item.getFid()))
                RouteFactory.familyActivity(getContext2()).withInt("family_type", 1)
                        .withString("family_id", item.getFid())
                .start();
        }
    }

    @Override
    public void onAcceptClick(MessageChatListBean msg) {
        updateMessageStatus(msg, 1);
    }

    public void loadSystemMessages(final boolean reload) {
        // A reload resets the page to 0 and rearms firstLoad. Because page 0 makes findLastMsgId
        // return 0, a reload always requests without a cursor.
        if (reload) {
            setPageIndex(0);
            firstLoad = true;
        }
        // The cursor is computed once before the request and captured, so the callback can tell a
        // first-page reply (0) from a later page.
        final long lastMsgId = findLastMsgId(getPageIndex());
        MessageManager.getInstance().loadMessageHistory(
                UserManager.getInstance().getUser().getuId(),
                UserManager.getInstance().getUser().getuSessionId()
                , lastMsgId, getHost().getMsgId(),
                1, 0L, getPageIndex(),
                new ResultCallback<Result2<List<MessageChatListBean>>>() {
                    @Override
                    public void onSuccess(Result2<List<MessageChatListBean>> result) {
                        super.onSuccess(result);
                        // An empty result only ends the refresh or load-more gesture. The list and
                        // firstLoad are left as they were.
                        if (ObjectUtils.isEmpty(result)) {
                            finishRefreshLayout(reload);
                            return;
                        }
                        List<MessageChatListBean> list = result.getData();
                        if (list != null && !list.isEmpty()) {
                            if (reload) {
                                messageAdapter.clear();
                            }
                            notifyListChanged();
                            // addMessages returns how many rows it added. That count is used below
                            // to report an inserted range.
                            int insert = messageAdapter.addMessages(list);
                            // A reply without a cursor redraws the whole adapter. A later page
                            // reports only the new tail. Example: if the adapter's list now has 25
                            // rows and 5 were added, notifyItemRangeInserted(20, 5) is sent.
                            // Nothing is reported when 0 rows were added.
                            if (lastMsgId == 0) {
                                if (getHost().getBaseAdapter() != null) {
                                    getHost().getBaseAdapter().notifyDataSetChanged();
                                }
                            } else {
                                if (getHost().getBaseAdapter() != null && insert > 0) {
                                    getHost().getBaseAdapter().notifyItemRangeInserted(getHost().getBaseAdapter().T().size() - insert, insert);
                                }
                            }
                        } else {
                            // An empty reload clears the store and redraws, so stale rows
                            // disappear. An empty later page keeps the rows and shows the
                            // loading_all message.
                            if (reload) {
                                messageAdapter.clear();
                                notifyListChanged();
                                if (getHost().getBaseAdapter() != null) {
                                    getHost().getBaseAdapter().notifyDataSetChanged();
                                }
                            } else {
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.loading_all));
                            }
                        }

                        if (getHost().getSmartRefreshLayout() != null) {
                            if (reload) {
                                getHost().getSmartRefreshLayout().V(0);
                            } else {
                                getHost().getSmartRefreshLayout().o(0);
                            }
                        }
                        // The first successful reply after a reload skips this block. Each later
                        // reply re-notifies the base class and switches between the empty and
                        // success states.
                        if (!firstLoad) {
                            notifyListChanged();
                            refreshLoadState();
                        }
                        firstLoad = false;
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        super.onFail(errCode, errMessage);
                        // A failure only ends the refresh gesture. The rows and firstLoad stay
                        // unchanged.
                        finishRefreshLayout(reload);
                    }
                });
    }

    /**
     * This repeats the reload versus load-more ending used inline in the success path. Each branch
     * makes its own call on the refresh layout with 0, and nothing happens when the host has no
     * layout.
     */
    private void finishRefreshLayout(boolean reload) {
        if (getHost().getSmartRefreshLayout() != null) {
            if (reload) {
                getHost().getSmartRefreshLayout().V(0);
            } else {
                getHost().getSmartRefreshLayout().o(0);
            }
        }
    }

    @Override
    public boolean isListEmpty() {
        // This counts as empty before onCreate2 has created the store, as well as when the store
        // holds no messages.
        return messageAdapter == null || ObjectUtils.isEmpty(messageAdapter.getMessages());
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        // The store must exist before setDataList, so that the base class and this class share one
        // message list.
        messageAdapter = new MessageStore();
        setDataList(messageAdapter.getMessages());
    }
}
