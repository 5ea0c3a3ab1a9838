/*
 * Runs the live room's public chat list: the constructor only prepares state, and lazyInitView
 * later inflates the chat stub, binds views and builds a RecyclerView whose adapter type depends
 * on an environment flag. The `messages` list goes to the adapter's constructor and is treated as
 * its data: code here clears it, fills it, then notifies the adapter. Event bus handlers respond
 * to anchor, size, layout and user-info changes. A size change runs a reparse that empties the
 * list, sends the old payloads to the view model and refills it through ReparseCallback and
 * ReparseTask, with `onParsing` marking the run. It also shows a fast-chat strip to logged-out
 * users and toggles spacer views for other room features.
 */
package com.cydero.m95xiu.live2.feature;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.adapter.ChatListAdapter2;
import com.cydero.m95xiu.live2.adapter.InterChatListAdapter;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.ChaterMessage;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.LiveChatLayoutManager;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;
import com.cydero.m95xiu.live2.util.GuideConfigManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.BroadcastChatView;
import com.cydero.m95xiu.live2.view.callback.ChatMessageView;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.widget.ChatReportDialog;
import com.cydero.m95xiu.live2.widget.FastChatView;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;
import com.cydero.m95xiu.live2.widget.recyclerviewitem.ChatItemSpace;
import com.cydero.m95xiu.live2.widget.slideview.SlidingLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时房间公屏消息功能类
 */
public class LiveChatMessage2<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ChatMessageView, BroadcastChatView, View.OnClickListener, FastChatView.FastChatListener {

    @BindView(R.id.rv_public_chat_room)
    protected InterceptTouchRecyclerView rvPublicChat;
    @BindView(R.id.acts_space)
    protected View mActsSpace;
    @BindView(R.id.container)
    protected View parent;
    @BindView(R.id.contest_space)
    protected View mContestSpace;

    /**
     * Set once in the constructor and used for view lookups, feature state and the view model.
     */
    protected LiveActivity activity;
    /**
     * Replaced by every setupChatList call, so it is new after each reparse.
     */
    protected LiveChatLayoutManager layoutManager;
    private ChatListAdapter2 chatAdapter;
    /**
     * 公屏上一次的显示状态
     */
    private int lastVisibleState;
    /**
     * Reparse empties and refills this list in place, so any code holding it sees the change.
     */
    protected List<ChatLineState> messages = new ArrayList<>();
    /**
     * 冻结状态标记
     */
    public boolean chatListFrozen = false;
    private FastChatView fastChatView;
    protected SlidingLayout slidingLayout;
    /**
     * Wall-clock time of the last displayed batch that held a type-2 payload; 0 until one is
     * shown.
     */
    private long lastGoRoomTime;
    /**
     * Shared with the static reparse chain: set true when a reparse starts, and set false only by
     * ReparseTask once a parse lands on an empty list.
     */
    private volatile AtomicBoolean onParsing = new AtomicBoolean(false);
    private LiveViewModel viewModel;

    /**
     * ReparseTask calls onSuccess after the reparsed lines are added back to the list.
     */
    public interface ReparseListener {
        void onSuccess();
        void onFinish();
    }

    /**
     * Only resolves the view model and root here; the chat views stay null until lazyInitView
     * inflates the stub.
     */
    public LiveChatMessage2(@NonNull LiveActivity activity, @NonNull T dataBinding, @Nullable View root) {
        super(activity, dataBinding, root);
        this.activity = activity;
        this.viewModel = activity.vm();
        initViews(dataBinding);
    }

    /**
     * If the strip already exists, this only toggles it: visible when logged out, gone when logged
     * in. Otherwise it inflates the stub once, and only when isFastChatShow holds.
     */
    private void refreshFastChat() {
        if (fastChatView != null) {
            fastChatView.setVisibility(UserManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);
            return;
        }
        if(isFastChatShow()){
            // Any failure during inflation or setup is printed and swallowed, and fastChatView
            // keeps whatever was assigned before the throw.
            try {
                ViewStub fast = mParent.findViewById(R.id.v_fastchat);
                if(fast != null) {
                    fastChatView = (FastChatView) fast.inflate();
                    if (fastChatView != null) {
                        // With the outdated overlay flag the strip's height is forced to the dp40
                        // dimension.
                        if(AppEnviron.isOverlayOutdated()){
                            ViewGroup.LayoutParams lp = fastChatView.getLayoutParams();
                            lp.height = fastChatView.getResources().getDimensionPixelSize(R.dimen.dp40);
                            fastChatView.setLayoutParams(lp);
                        }
                        fastChatView.setFastChatCallBack(this);
                        fastChatView.setIsInRight(true);
                        List<String> fastChatList = GuideConfigManager.getInstance().getChatList();
                        fastChatView.setDatas(fastChatList);
                        fastChatView.setVisibility(View.VISIBLE);
                        activity.onFastChatOpen();
                        slidingLayout.setFastview(fastChatView);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses 160 ms moves; setHighSpeedMode builds a fresh one each time it turns animations back
     * on.
     */
    private RecyclerView.ItemAnimator createItemAnimator() {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setMoveDuration(160);
        return animator;
    }

    /**
     * Keeps the list pinned to its end when updateLocation resizes it. For example, measured
     * height 600 before and param height 400 after, with item 19 of 20 last visible, scrolls to 19
     * at offset 0. If both ends are visible, the bottom wins.
     */
    private void keepScrollPosition() {
        int rvTotalHeightBefore = rvPublicChat == null ? 0 : rvPublicChat.getMeasuredHeight();
        int itemCount = chatAdapter == null ? 0 : chatAdapter.getItemCount();
        boolean atTop = layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0;
        boolean atBottom = layoutManager != null &&
                layoutManager.findLastVisibleItemPosition() == itemCount - 1;

        // The top and bottom flags must be read before relocation changes the visible range.
        updateLocation();

        // The after value is the raw layout-param height, so a param such as -1 (MATCH_PARENT)
        // also counts as a change.
        int rvTotalHeight = 0;
        InterceptTouchRecyclerView list = this.rvPublicChat;
        if (list != null) {
            ViewGroup.LayoutParams params = list.getLayoutParams();
            if (params != null) {
                rvTotalHeight = params.height;
            }
        }
        // A zero measured height means the list was never laid out, so no correction is attempted.
        if (layoutManager != null
                && rvTotalHeightBefore > 0
                && rvTotalHeightBefore != rvTotalHeight
                && itemCount > 0) {
            try {
                if (atBottom) {
                    layoutManager.scrollToPositionWithOffset(itemCount - 1, 0);
                } else if (atTop) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Order matters. It sets the flag, flushes and notifies the adapter, snapshots and clears the
     * list, notifies again so the adapter sees it empty, then detaches the adapter. The view model
     * then parses the old payloads and reports through ReparseCallback. The RecyclerView has no
     * adapter until the listener reattaches one.
     */
    public static void reparseMessages(final LiveActivity activity,
                                       AtomicBoolean onParsing,
                                       final RecyclerView rv,
                                       final RecyclerView.Adapter adapter,
                                       final List<ChatLineState> messages,
                                       final ReparseListener listener) {
        onParsing.set(true);
        LogUtils.logWarnWithTag("onEventLiveModeChange", "开始重新parseMessageStyleAgain");
        if (adapter != null) {
            if (adapter instanceof InterChatListAdapter) {
                ((InterChatListAdapter) adapter).flushCachedMessages(false);
            }
            adapter.notifyDataSetChanged();
        }
        List<ChatLineState> tempList = new ArrayList<>();
        tempList.addAll(messages);
        messages.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (rv != null) {
                rv.setAdapter(null);
            }
        }
        // Payloads come from the snapshot, because the live list was just cleared.
        List<TypedPayload> beans = extractMessageBeans(tempList);
        activity.vm().updateMessageList(beans, new ReparseCallback(activity, adapter, messages, beans, listener, onParsing));
    }

    /**
     * A null or empty input gives an empty list, and null states are skipped. For example [a,
     * null, b] gives [a.data, b.data]. A null data field is added as it is.
     */
    public static List<TypedPayload> extractMessageBeans(List<ChatLineState> messageStates) {
        List<TypedPayload> beans = new ArrayList<>();
        if (messageStates != null && !messageStates.isEmpty()) {
            for (ChatLineState state : messageStates) {
                if (state != null) {
                    beans.add(state.data);
                }
            }
        }
        return beans;
    }

    /**
     * Scans from the newest record and stops at the first type-2 payload. It stores the current
     * clock, not a time from the message, and leaves the field alone if none is found.
     */
    private void updateLastGoRoomTime(List<ChatLineState> messageStates) {
        if (ObjectUtils.isNotEmpty(messageStates)) {
            for (int i = messageStates.size() - 1; i >= 0; i--) {
                ChatLineState chatLineState = messageStates.get(i);
                if (chatLineState != null && chatLineState.data != null) {
                    if (chatLineState.data.getType() == 2) {
                        lastGoRoomTime = System.currentTimeMillis();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so it serves both first setup and the
     * rebuild after a reparse. Both adapter types wrap the same `messages` list.
     */
    @SuppressLint("WrongConstant")
    private void setupChatList() {
        layoutManager = new LiveChatLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPublicChat.setLayoutManager(layoutManager);
        rvPublicChat.setItemAnimator(createItemAnimator());
        chatAdapter = AppEnviron.isAccountLocked() ?
                new InterChatListAdapter(activity, messages, parent, false) :
                new ChatListAdapter2(activity, messages, parent, false);
        // The layout manager reports scrolling to the adapter.
        layoutManager.setScrollListener(chatAdapter);
        rvPublicChat.setAdapter(chatAdapter);
        chatAdapter.scrollToBottom(true);
    }

    /**
     * FastChatView.FastChatListener
     */
    @Override
    public void onMoreClick() {
        SdkUtils.showDebugMessage("more");
    }

    public ChatListAdapter2 getChatAdapter() {
        return chatAdapter;
    }

    public RecyclerView getRecyclerView() {
        return rvPublicChat;
    }

    /**
     * The spacing decoration is added here and not in setupChatList, which reruns after each
     * reparse and would otherwise stack decorations.
     */
    protected void initChatList() {
        int itemSpace = activity.getResources().getDimensionPixelSize(R.dimen.live2_public_chat_item_space);
        rvPublicChat.addItemDecoration(new ChatItemSpace(itemSpace));
        this.setupChatList();
        if(rvPublicChat != null) {
            rvPublicChat.setInterceptTouchEvent(false);
            rvPublicChat.setOnTouchListener(null);
        }
    }

    public boolean isRecyclerComputing() {
        return rvPublicChat != null && rvPublicChat.isComputingLayout();
    }

    /**
     * Returns the adapter's list once the adapter exists, and the local list before that.
     */
    public List<ChatLineState> getMessageList() {
        if (chatAdapter != null) {
            return chatAdapter.getBeanList();
        } else {
            return messages;
        }
    }

    protected void updateLocation() {
        activity.location(parent, mParent);
    }

    protected ViewStub findChatStub() {
        return (ViewStub) activity.findViewById(R.id.vs_public_chat_main);
    }

    /**
     * Acts only in overlay-current mode. The spacer shows if the argument is true or the acts
     * feature is showing. onLiveActsStateChange mirrors this with the treasure box as its
     * fallback.
     */
    public void updateActsVisibility(boolean actsVisible) {
        if (AppEnviron.isOverlayCurrent() && mActsSpace != null) {
            boolean visible = actsVisible;
            if (!visible) {
                BaseFeature feature = activity.getLiveActs();
                visible = feature != null && feature.isOnShowing();
            }
            mActsSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void addPublicTalker(WSChater chater) {

    }

    @Override
    public void addWhisperTalkerData(WSChater chater) {

    }

    @Override
    public void configBroadcast(BroadcastConfigBean bean) {

    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Records that arrive before lazyInitView builds the adapter are dropped, and they do not
     * update lastGoRoomTime.
     */
    @Override
    public void displayMessage(@NonNull List<ChatLineState> records) {
        if (chatAdapter != null) {
            // 添加到视图
            chatAdapter.addMessages(records);
            updateLastGoRoomTime(records);
        }
    }

    @Override
    public boolean displayReady() {
        return activity != null && activity.isIdleCalled();
    }

    @Override
    public void freshChatList() {
        if (chatAdapter != null && !chatListFrozen) {
            chatAdapter.refreshAll();
        }
    }

    /**
     * Reads the local list, not the adapter's. On an empty list, get(-1) throws, and the catch
     * turns that into null.
     */
    @Nullable
    @Override
    public ChatLineState getChatLastBean() {
        try {
            return messages.get(messages.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getLastLoginGoRoomTime() {
        return lastGoRoomTime;
    }

    @Override
    public View.OnClickListener getParseOnClickListener() {
        return this;
    }

    @Override
    protected void initViews(T dataBinding) {
        if (mParent == null) {
            root();
        }
    }

    /**
     * All conditions must hold: not studio, not game, logged out, and either a connected socket or
     * deep-link debug.
     */
    @Override
    public boolean isFastChatShow() {
        return !activity.isStudio()
                && !activity.isGame()
                && !UserManager.getInstance().isLoggedIn()
                && ((viewModel != null && viewModel.isSocketConnected()) || DebugDispatcher.getInstance().isDeepLinkDebug());
    }

    @Override
    public boolean isOnParsing() {
        return onParsing.get();
    }

    /**
     * A ViewStub leaves the hierarchy once inflated, so a later call finds null and does nothing.
     * Views are bound before initChatList because it uses rvPublicChat.
     */
    @Override
    protected void lazyInitView() {
        super.lazyInitView();

        ViewStub stub = findChatStub();
        if (stub != null) {
            mParent = stub.inflate();
            ButterKnife.bind(this, mParent);
            initChatList();
            // Hands the list to the room view and forces a location check, so layout can account
            // for it.
            if(activity instanceof LiveRoomView){
                ((LiveRoomView)activity).setmMessageChatlistView(rvPublicChat);
                ((LiveRoomView)activity).forceCheckLocation();
            }
            // Brings the spacers in line with features already showing. The treasure box state
            // goes to updateActsVisibility and the acts state to onLiveActsStateChange, so the
            // acts spacer shows if either feature is showing.
            BaseFeature treasure = activity.getLiveTreasureBox();
            boolean actsShow = treasure != null && treasure.isOnShowing();
            updateActsVisibility(actsShow);
            BaseFeature acts = activity.getLiveActs();
            boolean actsAreaShow = acts != null && acts.isOnShowing();
            onLiveActsStateChange(actsAreaShow);
            LiveAction liveAction = activity.getLiveAction();
            boolean liveActionIsActing = liveAction != null && liveAction.isActionShow();
            onLiveActionStateChange(liveActionIsActing);
            refreshFastChat();
            updateLocation();
        }
    }


    /**
     * Returns 0 until the adapter exists.
     */
    @Override
    public int messageCount() {
        return chatAdapter != null ? chatAdapter.getItemCount() : 0;
    }



    /**
     * Clears the list only outside full screen; in full screen the messages are kept.
     */
    public void onAnchorChanged(AnchorBean bean, boolean isFullScreen){
        if (!isFullScreen && chatAdapter != null) {
            chatAdapter.clearBeans();
            chatAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Dispatches on the tag type. A WSChater or an account String opens the chat dialog, and a
     * ChaterMessage opens a report dialog. A null or other tag does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            if (v.getTag() instanceof WSChater) {
                WSChater chater = (WSChater) v.getTag();
                activity.showChatDialog(chater);
            } else if (v.getTag() instanceof String) {
                String account = (String) v.getTag();
                activity.showChatDialog(account);
            } else if (v.getTag() instanceof ChaterMessage) {
                ChatReportDialog reportDialog = (ChatReportDialog) RouteFactory.chatReportDialog().build();
                reportDialog.setReportBean((ChaterMessage) v.getTag());
                reportDialog.setTipText(ChatTextFormatter.formatText(DobyApp.app(),
                        ((ChaterMessage) v.getTag()).getContent()));
                reportDialog.setCancelVisible(View.GONE);
                reportDialog.setDismissable(true);
                // The confirm button only dismisses; the cancel button is hidden above.
                reportDialog.setResultListener(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View view) {
                        reportDialog.dismiss();
                    }
                });
                reportDialog.setTitleText(((ChaterMessage) v.getTag()).getChater().getNickName());
                SdkUtils.showDialogFragmentWithTag(getContext(), reportDialog, "ChatReportDialog");
            }
        }
    }

    @Override
    public void onClose() {
        // The close time is stored even when the strip was never inflated.
        Date date = new Date();
        UserManager.getInstance().setFastChatTime(date.getTime());
        if (fastChatView != null) {
            fastChatView.setVisibility(View.GONE);
            activity.onFastChatClose();
        }
        if(slidingLayout != null) {
            slidingLayout.setFastview(null);
        }
    }


    /**
     * Sends the tapped phrase only when checkLogin returns true.
     */
    @Override
    public void onItemClick2(String content) {
        if(viewModel != null && viewModel.checkLogin()) {
            viewModel.getModel().sendChatMessage(content, "0", "*");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        if(chatAdapter != null) {
            chatAdapter.scrollToBottom(true);
        }
    }

    /**
     * Every SizeFlagEvent triggers a full reparse, once the activity and list exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        if (event != null && activity != null && rvPublicChat != null) {
            reparseMessages(activity, onParsing, rvPublicChat, chatAdapter, messages, new ReparseListener() {
                @Override
                public void onSuccess() {
                    // reparseMessages detached the adapter, so onSuccess builds a new layout
                    // manager and adapter over the refilled list.
                    setupChatList();
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkStateChanged(LiveEvents.StateEvent event){
    }

    /**
     * Keeps the list pinned to its top or bottom when the view moves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkViewVisibilityChanged(LiveEvents.ViewPositionEvent event) {
        keepScrollPosition();
    }

    /**
     * A login change may show or hide the fast-chat strip, which can change the layout, so
     * relocation follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        refreshFastChat();
        updateLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent event) {
        event.gift.addLayoutViews(parent, mParent);
    }

    @Override
    public void onLiveActionStateChange(boolean show) {
        if (mContestSpace != null) {
            mContestSpace.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLiveActsStateChange(boolean show) {
        if (AppEnviron.isOverlayCurrent() && mActsSpace != null) {
            boolean visible = show;
            if (!visible) {
                BaseFeature treasure = activity.getLiveTreasureBox();
                visible = treasure != null && treasure.isOnShowing();
            }
            mActsSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onWebViewClear() {

    }

    /**
     * On unfreeze (false), the adapter refreshes before the flag clears. On freeze, only the flag
     * changes.
     */
    @Override
    public void setChatListState(boolean value) {
        if (!value) {
            if (chatAdapter != null) {
                chatAdapter.refreshAll();
            }
        }
        chatListFrozen = value;
    }

    @Override
    public void setChatLowestLevel(int lowestLevel) {
    }

    /**
     * Turning it on drops the item animator; turning it off restores a new one. Each branch does
     * nothing if the list is already in that mode.
     */
    @Override
    public void setHighSpeedMode(boolean open) {
        if (rvPublicChat != null) {
            if (open) {
                if (rvPublicChat.getItemAnimator() != null) {
                    rvPublicChat.setItemAnimator(null);
                }
            } else {
                if (rvPublicChat.getItemAnimator() == null) {
                    rvPublicChat.setItemAnimator(createItemAnimator());
                }
            }
        }
    }

    @Override
    public void whisper(WSChater chater) {

    }

    /**
     * Acts only once the stub is inflated, and only when the state differs from the last one. A
     * new type with the same state is ignored.
     */
    @Override
    public void setVisibleAnim(int visuableType, int visuableState, Object visuableText, long delay) {
        super.setVisibleAnim(visuableType, visuableState, visuableText, delay);
        if (mParent != null) {
            if (lastVisibleState == visuableState) return;
            mParent.clearAnimation();
            lastVisibleState = visuableState;
            // Visibility is read before type 2 forces VISIBLE, so the scroll decision below sees
            // the earlier state.
            int finalVisibility = mParent.getVisibility();
            switch (visuableType) {
                case 2:
                    mParent.setVisibility(View.VISIBLE);
                    if(activity.getLiveEffectAnim2() != null){
                        activity.getLiveEffectAnim2().setSlideVisible(true);
                    }
                    if (chatAdapter != null) {
                        // Replaces the list with the input panel's messages only when that panel
                        // has some and asks for a sync. The adapter's beans are cleared, then the
                        // input messages are added to `messages`.
                        if(messages != null && activity != null && activity.getLiveInput() != null && activity.getLiveInput().getInputMessages() != null && activity.getLiveInput().getInputMessages().size() > 0 && activity.getLiveInput().shouldSyncMessages()){
                            LogUtils.logWarnWithTag("chatmessage", "chatmessage开始执行清除并添加input列表");
                            chatAdapter.clearBeans();
                            messages.addAll(activity.getLiveInput().getInputMessages());
                            chatAdapter.notifyDataSetChanged();
                        }
                        // Skips the scroll only if the panel was already visible and the text is
                        // not "from input". For example, GONE before means it scrolls, and VISIBLE
                        // before with a null text means it does not.
                        if (finalVisibility == View.VISIBLE && !"from input".equals(visuableText)) {
                            // not refresh if root has the same state
                        } else {
                            chatAdapter.scrollToBottom(true);
                        }
                    }
                    if (activity.getLiveInput() != null && !activity.getLiveInput().isLazyInit()) {
                        activity.getLiveInput().init();
                    }
                    break;
                case 3:
                    // 按显示状态决定公屏是否隐藏
                    switch (visuableState) {
                        case 4:
                        case 6:
                        case 7:
                        case 8:
                        case 10:
                            LiveThemeUtil.styleMenuViews(viewModel, rvPublicChat);
                            if(activity.getLiveEffectAnim2() != null){
                                activity.getLiveEffectAnim2().setSlideVisible(true);
                            }
                            break;
                        case 13:
                            mParent.setVisibility(View.INVISIBLE);
                            LiveThemeUtil.styleMenuViews(viewModel, rvPublicChat);
                            if(activity.getLiveEffectAnim2() != null){
                                activity.getLiveEffectAnim2().setSlideVisible(true);
                            }
                            break;
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 53:
                        case 54:
                            mParent.setVisibility(View.INVISIBLE);
                            if(activity.getLiveEffectAnim2() != null){
                                activity.getLiveEffectAnim2().setSlideVisible(false);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void updateBroadcastHint() {
    }
}
