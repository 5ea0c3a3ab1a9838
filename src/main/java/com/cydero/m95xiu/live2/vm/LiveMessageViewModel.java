/*
 * Feeds the live room chat list. Raw TypedPayloads go to ChatMessageBuilder2, which parses them
 * and calls back onMessage. Parsed lines then wait in a synchronized pending list that a
 * background MessageLoop drains every 333 ms into host.displayMessage, merging runs of similar
 * chat lines. The loop holds this view model's monitor while draining, and onAnchorChanged takes
 * the same monitor to stop it and clear the queue before starting a new loop. Nothing is shown
 * until the official line (type -4) has been parsed; onMessage puts it at the head of the queue.
 * Follow and whisper guide notices are scheduled as handler messages when the socket opens, re-arm
 * while GuideConfigManager allows, and have their counters reset per anchor.
 */
package com.cydero.m95xiu.live2.vm;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.abs.LiveActionInterceptor;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.ChatterInfo;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;
import com.cydero.m95xiu.live2.util.GuideConfigManager;
import com.cydero.m95xiu.live2.view.callback.ChatMessageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class LiveMessageViewModel extends BaseViewModel<ChatMessageView> implements ChatMessageBuilder2.MessageListener {
    private static final String TAG = LiveMessageViewModel.class.getName();

    private SocketSessionProxy chatHelper;
    private ChatMessageBuilder2 messageManager;

    private LiveViewModel liveViewModel;

    private MessageLoop messageLoop;
    /**
     * Written by onMessage and drained by MessageLoop; onMessage stops adding once it holds 20000
     * entries.
     */
    private List<ChatLineState> pendingMessages = Collections.synchronizedList(new LinkedList<ChatLineState>());

    /**
     * Handler message codes: TYPE_ENTER drives the follow guide and TYPE_CAR the whisper guide.
     */
    private static final int TYPE_ENTER = 4;
    private static final int TYPE_CAR = 5;

    /**
     * enterCount counts follow notices added and carCount counts whisper notices;
     * GuideConfigManager uses them to limit repeats, and both reset on an anchor change.
     */
    private int enterCount;
    private int carCount;

    public LiveMessageViewModel(LiveViewModel liveViewModel, ChatMessageView host) {
        super(host);
        this.liveViewModel = liveViewModel;
        this.chatHelper = liveViewModel.getModel();
        messageManager = new ChatMessageBuilder2(liveViewModel.getHost().getContext(), liveViewModel, host.getParseOnClickListener(), this);
        resetSession();
    }

    private void resetSession() {
        // A new loop starts only when none exists or the old one was stopped, so repeated calls
        // never run two loops at once.
        if (messageLoop == null || messageLoop.isStopped()) {
            runTask(messageLoop = new MessageLoop());
        }
    }

    private boolean bothHaveNoCar(WSChater chater1, WSChater chater2) {
        // Also true when either chatter is null.
        return chater1 == null || chater2 == null || (chater1.getCarId() == 0 && chater2.getCarId() == 0);
    }

    private boolean canShowEnterTips() {
        return GuideConfigManager.getInstance().shouldShowFollowGuide(liveViewModel.getAnchor3(), enterCount);
    }

    private boolean isNotAttention() {
        // True when logged out, or when logged in but not following the current anchor.
        return !UserManager.getInstance().isLoggedIn() || !UserManager.getInstance().getUser().isAttenId(liveViewModel.getAnchor3().getAnchorId());
    }

    private boolean isRecentlyLoggedIn(TypedPayload chatBean) {
        // Only the host's last login-into-room time matters; the payload just has to be non-null.
        // A login 2 s ago gives true, and 3 s or more gives false.
        return chatBean != null && System.currentTimeMillis() - host.getLastLoginGoRoomTime() < 3 * 1000;
    }

    private boolean bothLowWealth(WSChater chater1, WSChater chater2) {
        return chater1 != null && chater2 != null && chater1.getWealthLev() < 3 && chater2.getWealthLev() < 3;
    }

    /**
     * Two lines merge only when both are type 2 with WSChater payloads from users other than self.
     * Neither may have a car, both wealth levels must be below 3, and either justLoggedIn is set
     * or the last room login was under 3 s ago. A null prev falls back to the host's last shown
     * line.
     */
    private boolean shouldMergeMessage(boolean justLoggedIn, ChatLineState prev, ChatLineState cur) {
        if (prev == null) {
            prev = host.getChatLastBean();
        }

        if (prev == null || cur == null || prev.data == null || cur.data == null
                || prev.data.getType() != 2
                || cur.data.getType() != 2) {
            return false;
        }

        WSChater pc = (WSChater) prev.data.getPayload();
        WSChater cc = (WSChater) cur.data.getPayload();
        return bothNotPrivileged(UserManager.getInstance().getUser().getuId(), pc, cc) && bothHaveNoCar(pc, cc) && bothLowWealth(pc, cc)
                && (justLoggedIn || isRecentlyLoggedIn(cur.data));
    }

    private boolean canShowCarTips() {
        return GuideConfigManager.getInstance().shouldShowWhisperGuide(carCount);
    }

    private boolean isNotLoggedIn() {
        return !UserManager.getInstance().isLoggedIn();
    }

    private boolean bothNotPrivileged(int uid, WSChater chater1, WSChater chater2) {
        // True only when both chatters exist and neither is the current user.
        return chater1 != null && chater2 != null && !UserManager.isSelf(chater1) && !UserManager.isSelf(chater2);
    }

    public void onSocketOpen() {
        LogUtils.logWarnWithTag(TAG + "offical_msg", "onSocketOpen add!");
        // The official line is requested first; guide timers are then armed only outside private,
        // studio and game rooms with guides enabled, and hasPendingMessage keeps a second socket
        // open from queuing a duplicate timer.
        addOfficerBean();
        if (!liveViewModel.isPrivateRoom() && !liveViewModel.getHost().isStudio() && !liveViewModel.getHost().isGame() && !liveViewModel.isGuideDisabled()) {
            if (isNotAttention() && canShowEnterTips() && !hasPendingMessage(TYPE_ENTER)) {
                sendEmptyMessageDelayed2(TYPE_ENTER, GuideConfigManager.getInstance().getFollowEnterTime());
            }

            if (isNotLoggedIn() && canShowCarTips() && !hasPendingMessage(TYPE_CAR)) {
                sendEmptyMessageDelayed2(TYPE_CAR, GuideConfigManager.getInstance().getWhisperEnterTime());
            }
        }
    }

    public void updateMessageList(List<TypedPayload> list, ChatMessageBuilder2.ParseCallback callback) {
        if (messageManager != null) {
            messageManager.parseMessages(list, callback);
        }
    }

    public ChatLineState getMessageItem(TypedPayload payload) {
        if (messageManager != null && payload != null) { return messageManager.parseMessage(payload); }
        return null;
    }

    public void setMessageFilter(LiveActionInterceptor listener) {
        if (messageManager != null) {
            messageManager.removeListener(listener);
        }
    }

    public void setChatListVisible(boolean visible) {
        if (host != null) {
            host.setChatListState(visible);
        }
    }

    public void setParseOnClickListener(View.OnClickListener listener) {
        if (messageManager != null) {
            messageManager.setClickListener(listener);
        }
    }

    @Override
    public void onPause() {
        LogUtils.logWarnWithTag("bilibili", "onDestroy");
        if (messageManager != null) {
            messageManager.setClickListener(null);
        }
        if (host != null) {
            host.onWebViewClear();
        }
        super.onPause();
    }

    @Override
    public void onFocusChanged(boolean hasFocus, boolean hasWindowFocus) {
        super.onFocusChanged(hasFocus, hasWindowFocus);
    }

    private long lastTickTime;
    private int newMessageCount;

    public void addDisplayData(TypedPayload message) {
        if (messageManager != null && message != null) {
            // Burst detection: a gap under 300 ms adds one, a gap of 300 to 1999 ms resets the
            // count to 1, and 2000 ms or more resets it to 0. From a count of 1, three quick
            // messages give 2, 3 and 4, and at 4 high-speed mode turns on. Counts of 1 to 3 leave
            // the mode unchanged, and 0 turns it off.
            if (lastTickTime != 0) {
                long time = (SystemClock.elapsedRealtime() - lastTickTime);
                if (time < 300) {
                    newMessageCount++;
                } else if (time < 2000) {
                    newMessageCount = 1;
                } else {
                    newMessageCount = 0;
                }
                LogUtils.logWarnWithTag("high_speed", "addDisplayData,time=" + time + ",mNewsCount=" + newMessageCount);
                if (newMessageCount > 3) {
                    host.setHighSpeedMode(true);
                } else if (newMessageCount == 0) {
                    host.setHighSpeedMode(false);
                }
            }

            // The first message only records the timestamp, so it never changes the mode.
            lastTickTime = SystemClock.elapsedRealtime();

            messageManager.dispatchMessage(message);
        }
    }

    public void addDisplayList(List<TypedPayload> list) {
        // Dispatches each non-null payload without touching the burst tracking used by
        // addDisplayData.
        for (TypedPayload payload : list) {
            if (payload != null) {
                messageManager.dispatchMessage(payload);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Together with officerAdded, keeps the official line to one per session; officialReady is set
     * once that line returns parsed, and MessageLoop shows nothing before then.
     */
    protected boolean officerAdded;

    protected boolean officialReady;

    public  void  addOfficerBean(){
        // Added only while the chat list is still empty.
        if (!officerAdded && host.messageCount() == 0) {
            LogUtils.logWarnWithTag(TAG + "offical_msg", "addOfficerBean add success");
            officerAdded = true;
            TypedPayload data = new TypedPayload();
            // Type -4 marks the official line, which onMessage moves to the head of the queue and
            // uses to set officialReady.
            data.setType(-4);
            ChatterInfo chatter = new ChatterInfo();
            chatter.count = 0;
            data.setPayload(chatter);
            addDisplayData(data);
        }
    }

    public void addItem(LiveActionInterceptor listener) {
        if (messageManager != null) {
            messageManager.addListener(listener);
        }
    }

    public void addEnterNotice() {
        // The counter rises before the notice is added, so the next guide check already counts
        // this notice.
        enterCount++;
        TypedPayload chatBean = new TypedPayload();
        chatBean.setType(2147483646);
        addDisplayData(chatBean);
    }

    public void addLeaveNotice() {
        carCount++;
        TypedPayload chatBean = new TypedPayload();
        chatBean.setType(2147483645);
        addDisplayData(chatBean);
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
            case TYPE_ENTER:
                if (isNotAttention()) {
                    addEnterNotice();
                    if (GuideConfigManager.getInstance().shouldShowFollowGuide(liveViewModel.getAnchor3(), enterCount) && !hasPendingMessage(TYPE_ENTER)) {
                        sendEmptyMessageDelayed2(TYPE_ENTER, GuideConfigManager.getInstance().getFollowStayTime());
                    }
                }
                break;
            case TYPE_CAR:
                if (isNotLoggedIn()) {
                    addLeaveNotice();
                    if (GuideConfigManager.getInstance().shouldShowWhisperGuide(carCount) && !hasPendingMessage(TYPE_CAR)) {
                        sendEmptyMessageDelayed2(TYPE_CAR, GuideConfigManager.getInstance().getWhisperStayTime());
                    }
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean shouldMergeWithLast(ChatLineState cur) {
        // Passes justLoggedIn as false, so merging then depends on the 3 s recent-login window.
        return shouldMergeMessage(false, null, cur);
    }

    public boolean shouldMergeWith(ChatLineState prev, ChatLineState cur) {
        return shouldMergeMessage(false, prev, cur);
    }

    public boolean isNotSameDay() {
        return !w_2.I0(new Date(), new Date(UserManager.getInstance().getLastLoginTime()));
    }

    private class MessageLoop implements TaskCallback {
        /**
         * Volatile, so a setStopped call from another thread is seen at the loop's next condition
         * check.
         */
        private volatile boolean stopped;

        @Override
        public void onRun(RunState state) {
            // The loop ends when it is stopped, when the RunState stops running, or when
            // liveViewModel is no longer alive.
            while (!stopped && state != null && state.isRunning() && liveViewModel.isAlive()) {
                synchronized (LiveMessageViewModel.this) {
                    try {
                        // A pass drains only when something is pending, the official line has been
                        // parsed, and the host is ready and not parsing.
                        if (!pendingMessages.isEmpty() && officialReady && host.displayReady() && !host.isOnParsing()) {
                            List<ChatLineState> displayList = new ArrayList<>();
                            List<ChatLineState> tmp = new ArrayList<>();
                            ChatLineState last = null;
                            for (int i = 0; i < pendingMessages.size(); i++) {
                                ChatLineState itemState = pendingMessages.get(i);
                                // tmp records every item consumed in this pass, nulls included, so
                                // they can be removed afterwards, while displayList holds only the
                                // lines to show.
                                tmp.add(itemState);
                                if (itemState != null) {
                                    // Lines whose display state no longer matches the current
                                    // context are reparsed from their data before use.
                                    if (!itemState.isSameDisplayState(liveViewModel.getHost().getContext()) && messageManager != null) {
                                        itemState = messageManager.parseMessage(itemState.data);
                                    }
                                    boolean first = last == null;
                                    if (first) {
                                        last = host.getChatLastBean();
                                    }
                                    // The first item is compared with the host's last shown line
                                    // using justLoggedIn false, and later items with the previous
                                    // item of this batch using true. A mergeable first item is
                                    // still shown and ends the batch. A mergeable later item is
                                    // dropped from tmp so it stays queued and is compared with the
                                    // host's last line on the next pass.
                                    if (shouldMergeMessage(!first, last, itemState)) {
                                        if (!first) {
                                            tmp.remove(tmp.size() - 1);
                                            break;
                                        }
                                        displayList.add(itemState);
                                        break;
                                    }

                                    displayList.add(itemState);
                                    // A batch ends once 501 lines are collected; items not reached
                                    // stay queued.
                                    if (displayList.size() > 500) {
                                        break;
                                    }
                                    last = itemState;
                                }
                            }
                            if (!displayList.isEmpty()) {
                                host.displayMessage(displayList);
                            }
                            if (!tmp.isEmpty()) {
                                // Only consumed items leave the queue, so lines added by onMessage
                                // during the pass are kept.
                                pendingMessages.removeAll(tmp);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The sleep is outside the synchronized block, so onAnchorChanged can take the
                // lock between passes.
                SystemClock.sleep(333);
            }
        }

        public boolean isStopped() {
            return stopped;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }
    }

    @Override
    public void onMessage(ChatLineState cur) {
        // Lines with empty text are dropped, and so are new lines once 20000 are pending.
        if (cur != null && !TextUtils.isEmpty(cur.builder) && pendingMessages.size() < 20000) {
            try {
                if (cur.data.getType() == -4) {
                    LogUtils.logWarnWithTag(TAG + "offical_msg", "parseOk");
                    // The official line goes to the head so it shows first, and setting
                    // officialReady lets the loop start draining.
                    pendingMessages.add(0, cur);
                    officialReady = true;
                } else {
                    pendingMessages.add(cur);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onAnchorChanged(AnchorBean bean, boolean changed) {
        // The session resets only when changed is false; a true value leaves the loop, queue and
        // counters as they are.
        if (!changed) {
            if (messageLoop != null) {
                synchronized (this) {
                    // Stopping and clearing under the loop's lock ensures no drain pass is halfway
                    // through a batch while the queue is emptied.
                    try {
                        messageLoop.setStopped(true);
                        messageLoop = null;
                        pendingMessages.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Drops pending guide timers, then clears the flags and counters so the official line
            // and guides start over, and finally starts a fresh loop.
            removeCallbacksAndMessages2(null);
            officialReady = officerAdded = false;
            enterCount = carCount = 0;
            resetSession();
        }
    }
}
