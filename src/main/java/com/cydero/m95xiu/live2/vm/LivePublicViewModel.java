/*
 * Backs a live room's public chat list: it keeps the chat adapter and a message list, reacts to
 * chat events and event-bus notices, and tells its host view how many lines to show and how much
 * space to give the chat. Almost every path checks chatAdapter and does nothing without it, so
 * setChatAdapter has to come first. Once it is set, messageList is the list returned by the
 * adapter's getBeans, and handleChatEvent and the reparse pass fill that list. The hosting
 * LiveActivity is read once in the constructor and supplies the stored chat messages, the input
 * view and the video layout.
 */
package com.cydero.m95xiu.live2.vm;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.m95xiu.input.ChatInputPresenter;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.adapter.ChatListAdapter2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.LiveChatMessage2;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.ChatListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePublicViewModel extends BaseFragmentViewModel<ChatListView> {

    /**
     * Starts as a standalone list; setChatAdapter replaces it, and getMessageList prefers the
     * adapter's getBeanList over it.
     */
    protected List<ChatLineState> messageList = new ArrayList<>();// 聊天内容

    private ChatListAdapter2 chatAdapter;
    private InputPresenter guideController;
    private boolean listRefreshing;
    /**
     * 正在发送消息
     */
    private volatile AtomicBoolean sendInProgress = new AtomicBoolean(false);
    public boolean chatVisible = false;
    private boolean bottomVisible = true;
    private LiveActivity liveActivity;

    public LivePublicViewModel(ChatListView view) {
        super(view);
        // Cast once here; the later null checks on liveActivity cover the case where getActivity2
        // returned null.
        liveActivity = (LiveActivity) getActivity2();
    }

    public boolean isListRefreshing() {
        return listRefreshing;
    }

    public int getChatItemCount() {
        if (null != chatAdapter) {
            return chatAdapter.getItemCount();
        }
        return 0;
    }

    public void setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
    }

    /**
     * Swaps messageList for the adapter's bean list, then returns the same adapter so the caller
     * can chain it.
     */
    public ChatListAdapter2 setChatAdapter(ChatListAdapter2 chatAdapter) {
        this.chatAdapter = chatAdapter;
        messageList = this.chatAdapter.getBeans();
        return chatAdapter;
    }

    public void setChatVisible(boolean chatVisible) {
        // Hiding the chat triggers a full refresh of the adapter; showing it only records the
        // flag.
        if (!chatVisible) {
            if (null != chatAdapter){
                chatAdapter.refreshAll();
            }
        }
        this.chatVisible = chatVisible;
    }

    public void setListRefreshing(boolean listRefreshing) {
        this.listRefreshing = listRefreshing;
    }

    /**
     * Only type 2 is handled; any other type leaves everything unchanged. Codes 19, 20, 53, 12 and
     * 16 set the host's max count to 0, and codes 11, 13, 14 and 15 set it to 8. Every type-2
     * call, listed code or not, ends with a scroll to the bottom. For example, type 2 with code 14
     * sets 8 and scrolls, while type 1 with code 14 does nothing.
     */
    public void handleChatEvent(int type, int code, Object object, long anchorId) {
        if (type == 2) {
            if (code == 19) {
                getHost().setMaxCount(0);
            } else if (code == 20) {
                getHost().setMaxCount(0);
                if (null != chatAdapter) {
                    chatAdapter.notifyDataSetChanged();
                }
            } else if (code == 53) {
                getHost().setMaxCount(0);
            } else if (code == 11 || code == 13 || code == 14 || code == 15) {
                getHost().setMaxCount(8);
            } else if (code == 12 || code == 16) {
                getHost().setMaxCount(0);

                if (null != chatAdapter) {
                    chatAdapter.notifyDataSetChanged();
                }
                // Codes 12 and 16 rebuild the list from the activity's stored chat messages, but
                // only while the input panel is not showing; otherwise the current list is just
                // redrawn.
                if (null != messageList && null != chatAdapter) {
                    if (null != liveActivity && null != liveActivity.getLiveChatMessage()
                            && null != liveActivity.getLiveChatMessage().getMessageList()
                            && !liveActivity.getLiveInput().isOnShowing()) {
                        LogUtils.logWarnWithTag("input", "input开始执行清除并添加message列表");
                        setListRefreshing(true);

                        // An empty store returns here, leaving listRefreshing true and skipping
                        // both the notify and the final scroll.
                        if (liveActivity.getLiveChatMessage().getMessageList().size() == 0){
                            return;
                        }
                        // Clears the adapter's beans before adding the stored messages, so the
                        // list holds the store's contents rather than a mix with the old lines.
                        this.chatAdapter.clearBeans();
                        messageList.addAll(liveActivity.getLiveChatMessage().getMessageList());
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            }

            // 滚动到底部
            if (null != chatAdapter) {
                chatAdapter.scrollToBottom(true);
            }
        }

    }

    @Override
    public void clear() {
        super.clear();
        if (null != guideController) {
            guideController.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if (null != chatAdapter) {
            chatAdapter.clearBeans();
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventLiveLayoutStatus(LiveModels.LayoutStatusEvent event) {
        // Status 0 only marks the bottom visible; 1 and 2 resize the chat area, and any other
        // status is ignored.
        switch (event.currentStatus) {
            case 0:
                setBottomVisible(true);
                break;
            case 1:
            case 2:
                // The resize applies only to game lives whose activity has a video location.
                if (!LiveThemeUtil.isGameLive(liveActivity) || liveActivity.getLocation() == null) return;
                // 延迟一些
                postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        if (null == liveActivity || null == liveActivity.getLiveInput() || null == liveActivity.getLiveInput().getInputView()){
                            return;
                        }
                        // The space between the input top and the video bottom, less the t_2.q
                        // value: with input top 1500, video bottom 900 and t_2.q at 60, the result
                        // is 540.
                        int availableSize = liveActivity.getLiveInput()
                                .getInputView()
                                .getInputTop() - liveActivity.getLocation().getVideoBottom() -
                                t_2.q(liveActivity);
                        // A negative gap means the input reaches above the video bottom, so the
                        // host is left as it was.
                        if (availableSize < 0) return;
                        int spaceHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.public_chat_message_height);
                        // The chat dimension acts as a floor: with 540 available and a dimension
                        // of 400 the host gets 540; with 300 available it gets 400.
                        spaceHeight = Math.max(availableSize, spaceHeight);
                        getHost().setSpeed(spaceHeight);
                    }
                }, 100L);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        if (null == event || null == liveActivity){
            return;
        }
        // Reparses the current messages into the adapter and recycler view, passing the
        // send-in-progress flag, and scrolls the host to the bottom once that succeeds.
        LiveChatMessage2.reparseMessages(liveActivity,
                sendInProgress, getHost().getChatRecyclerView(), chatAdapter,
                this.messageList,new LiveChatMessage2.ReparseListener() {
                    @Override
                    public void onSuccess() {
                        getHost().scrollToBottom();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    public void updateMessages(List<ChatLineState> messages) {
        if (null != chatAdapter) {
            chatAdapter.addMessages(messages);
        }
    }

    /**
     * Returns the adapter's getBeanList once an adapter is set, otherwise the local list.
     */
    public List<ChatLineState> getMessageList() {
        if (null != chatAdapter) {
            return chatAdapter.getBeanList();
        }
        return messageList;
    }

    public boolean isSendInProgress() {
        return sendInProgress.get();
    }

    public InputPresenter getGuideController() {
        // Built lazily on the first call, and only once the activity, its live input and the input
        // view all exist; until then this returns null.
        if (null == guideController && null != liveActivity && null != liveActivity.getLiveInput() && null != liveActivity.getLiveInput().getInputView()) {
            guideController = new ChatInputPresenter(liveActivity, liveActivity.getLiveInput().getInputView(), liveActivity.getLiveInput().getInputView().getPublicChatLowestLevel());
        }
        return guideController;
    }

    public boolean isBottomVisible() {
        return bottomVisible;
    }

    public boolean isChatVisible() {
        return chatVisible;
    }
}
