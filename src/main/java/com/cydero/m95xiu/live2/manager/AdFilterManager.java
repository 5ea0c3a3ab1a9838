/*
 * Detects chat spam by catching users who repeat the same text. Callers hand messages to
 * cacheMessage, which queues only those passing isFilterable; a background FilterLoopTask takes
 * them one by one through takeCachedMessage, blocking on this object's monitor until cacheMessage
 * or stopLoop calls notifyAll. Each message taken goes to checkRepeatSpeech, which prunes records
 * older than the time window, adds the message to its sender's ChatMessageGroup and to the shared
 * recentRecords list, and reports the sender over HTTP once the group counts as repeated. All four
 * thresholds come from preferences and are read once in the constructor.
 */
package com.cydero.m95xiu.live2.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.ChatMessageGroup;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.similarity.CosineSimilarity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 刷屏过滤管理
 */
public class AdFilterManager extends WorkerHandler {
    /**
     * Preference keys read once by the constructor, so stored values changed later do not affect
     * an instance that already exists.
     */
    public static final String KEY_MAX_LEVEL = "max_level";
    public static final String KEY_MIN_CONTENT_LEN = "min_content_len";
    public static final String KEY_TIME = "time";
    public static final String KEY_MIN_NUM = "min_num";

    private static AdFilterManager instance;

    private FilterLoopTask loopTask;
    /**
     * Queue between cacheMessage and the loop thread; stopLoop sets it to null, after which
     * nothing is queued or taken again.
     */
    private List<ChatMessage> pendingMessages;
    public CosineSimilarity filterStore = null;

    /**
     * Per-sender groups keyed by uid; addRecord makes each group hold only a run of identical
     * consecutive texts.
     */
    private Map<Integer, ChatMessageGroup> userHistories;
    /**
     * Every recorded message from all senders, oldest first, because addRecord appends with the
     * current elapsed time; pruneExpired relies on this order and only looks at the head.
     */
    private List<com.cydero.m95xiu.live2.bean.ChatMessage> recentRecords;
    /**
     * Highest wealth level still screened; with the default of -1, only senders whose level is -1
     * or lower pass isFilterable.
     */
    private int maxLevel;
    private int minContentLen;
    /**
     * Window in seconds, default 90, used for pruning and passed to the group's repeat test.
     */
    private int timeWindow;
    /**
     * Repeat count, default 5, passed to the repeat test and also the cap on how many records one
     * group keeps.
     */
    private int minNum;

    public AdFilterManager() {
        super(true);
        filterStore = new CosineSimilarity();
        pendingMessages = Collections.synchronizedList(new LinkedList<>());
        userHistories = new HashMap<>();
        recentRecords = new ArrayList<>();
        maxLevel = PrefsUtils.getIntDefaultOr(KEY_MAX_LEVEL, -1);
        minContentLen = PrefsUtils.getIntDefaultOr(KEY_MIN_CONTENT_LEN, 8);
        timeWindow = PrefsUtils.getIntDefaultOr(KEY_TIME, 90);
        minNum = PrefsUtils.getIntDefaultOr(KEY_MIN_NUM, 5);
        // The loop starts at once, so the singleton begins consuming as soon as it is first
        // fetched.
        startLoop();
    }

    /**
     * Lazily builds the single shared manager; the method is already synchronized on the class, so
     * the inner check runs under that same lock.
     */
    public static synchronized AdFilterManager getInstance() {
        if (null == instance) {
            synchronized (AdFilterManager.class) {
                if (null == instance) {
                    instance = new AdFilterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Accepts a message only when its sender is at or below maxLevel and its content is non-empty
     * and at least minContentLen characters long, which is 8 or more with the defaults.
     */
    private boolean isFilterable(ChatMessage message) {
        return null != message && null != message.getChater()
                && message.getChater().getWealthLev() <= maxLevel
                && !TextUtils.isEmpty(message.getContent()) && message.getContent().length() >= minContentLen;
    }

    /**
     * A new task is created only if none exists or the previous one was stopped, so repeated calls
     * never run two loops.
     */
    private void startLoop() {
        if (null == loopTask || loopTask.isStopped()) {
            loopTask = new FilterLoopTask();
            run(loopTask);
        }
    }

    /**
     * Stops the loop and drops both history stores; after this, checkRepeatSpeech returns at once
     * because userHistories is null.
     */
    public synchronized void clear() {
        stopLoop();
        AdFilterManager.logDebug("停止线程结束...");
        if (null != userHistories) {
            userHistories.clear();
            userHistories = null;
        }
        if (null != recentRecords) {
            recentRecords.clear();
            recentRecords = null;
        }
    }

    /**
     * Skips senders whose uType is 1, then queues the message and wakes the loop thread waiting in
     * takeCachedMessage. Because it shares the same monitor, this call blocks while the loop is
     * inside checkRepeatSpeech.
     */
    public synchronized void cacheMessage(ChatMessage message) {
        WSChater user = (null != message) ? message.getChater() : null;
        if (null != user && 1 == user.getuType()) {
            return;
        }
        if (null == pendingMessages || !isFilterable(message)) {
            return;
        }
        pendingMessages.add(message);
        try {
            notifyAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Worker body; stopped is set from stopLoop on the caller's thread.
     */
    private class FilterLoopTask implements TaskCallback {
        private boolean stopped;

        @Override
        public void onRun(RunState state) {
            // The 100 ms sleep on each pass limits processing to about ten messages a second, and
            // each message is screened again before it is checked.
            while (!stopped) {
                SystemClock.sleep(100);
                AdFilterManager.logDebug("=====================================================================> loop start!!! ");
                ChatMessage message = takeCachedMessage();
                if (null != message && isFilterable(message)) {
                    checkRepeatSpeech(message);
                }
                AdFilterManager.logDebug("loop end! ");
            }
            AdFilterManager.logDebug("消息列表线程结束...");
        }

        public boolean isStopped() {
            return stopped;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }
    }

    public CosineSimilarity getFilterStore() {
        if (null == filterStore) {
            filterStore = new CosineSimilarity();
        }
        return filterStore;
    }

    /**
     * Waits on this object's monitor while the queue is empty, then removes and returns the head.
     * Returns null when the queue is gone or when woken with nothing queued, which is what happens
     * after stopLoop nulls the queue.
     */
    private synchronized ChatMessage takeCachedMessage() {
        if (null == pendingMessages) {
            return null;
        }
        ChatMessage message = null;
        try {
            if (0 == pendingMessages.size()) {
                wait();
            }
            AdFilterManager.logDebug("开始从缓存获取数据...");
            if (null != pendingMessages && !pendingMessages.isEmpty()) {
                message = pendingMessages.get(0);
                pendingMessages.remove(0);
            }
        } catch (Exception ex) {
            AdFilterManager.logDebug("e: " + ex.toString());
            ex.printStackTrace();
        }
        return message;
    }

    /**
     * The queue is nulled and stopped is set before notifyAll, so the woken loop gets null from
     * takeCachedMessage and then exits on its next check.
     */
    public synchronized void stopLoop() {
        if (null != pendingMessages) {
            pendingMessages.clear();
            pendingMessages = null;
            AdFilterManager.logDebug("清除缓存数据...");
        }
        if (null != loopTask) {
            loopTask.setStopped(true);
            try {
                notifyAll();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            loopTask = null;
        }
    }

    /**
     * 刷屏过滤检测
     */
    private synchronized void checkRepeatSpeech(ChatMessage inputMessage) {
        if (null == inputMessage || null == userHistories) {
            return;
        }
        WSChater user = (null != inputMessage) ? inputMessage.getChater() : null;
        int userId = (null != user) ? user.getUid() : 0;
        // Pruning comes first, so the repeat test only sees records inside the time window.
        pruneExpired(SystemClock.elapsedRealtime());
        // Stops when the message could not be recorded, for example when it has no sender.
        if (!addRecord(inputMessage)) {
            return;
        }
        if (null != userHistories.get(userId)) {
            AdFilterManager.logDebug("mDatas 数据量：" + userHistories.get(userId).getMessageCount());
        }
        if (null != recentRecords) {
            AdFilterManager.logDebug("lDatas 数据量：" + recentRecords.size());
        }
        ChatMessageGroup group = userHistories.get(userId);
        // A successful report marks the group selected, and selected groups are skipped here, so
        // each group is reported at most once after success.
        if (null != group && group.isRepeatedContent(AdFilterManager.this, minNum, timeWindow) && !group.isSelected()) {
            AdFilterManager.logDebug("上传重复发言...");
            reportFilteredUser(group);
        }
    }

    /**
     * Drops expired records from the head of recentRecords, recursing until the oldest one is
     * inside timeWindow. With integer division, a 90-second window and a record at 10000 ms, now =
     * 101000 gives 91 and the record is removed; now = 100000 gives 90 and the record is kept.
     */
    private void pruneExpired(long currentTime) {
        if (null == recentRecords || 0 >= recentRecords.size()) {
            return;
        }
        com.cydero.m95xiu.live2.bean.ChatMessage older = recentRecords.get(0);
        if (null == older || older.getTime() >= currentTime) {
            return;
        }
        if (((currentTime - older.getTime()) / 1000) > timeWindow) {
            int type = older.getType();
            if (null != userHistories) {
                // The group is looked up by the record's getType(); addRecord builds each record
                // with the sender's uid as the first constructor argument.
                ChatMessageGroup group = userHistories.get(type);
                if (null != group) {
                    group.removeMessage(older);
                    // Empty groups are removed so the map keeps no key for senders with no live
                    // records.
                    if (0 == group.getMessageCount()) {
                        userHistories.remove(type);
                    }
                }
            }
            recentRecords.remove(older);
            pruneExpired(currentTime);
        }
    }

    /**
     * Stores the message with the current elapsed time in the sender's group and in recentRecords.
     * Returns true only when the message has a sender and recentRecords still exists.
     */
    private boolean addRecord(ChatMessage chatMessage) {
        if (null == chatMessage) {
            return false;
        }
        WSChater user = chatMessage.getChater();
        long realtime = SystemClock.elapsedRealtime();
        if (null != user) {

            int userId = user.getUid();
            com.cydero.m95xiu.live2.bean.ChatMessage message = new com.cydero.m95xiu.live2.bean.ChatMessage(userId, chatMessage.getContent(), realtime);
            if (null != userHistories) {
                ChatMessageGroup group = userHistories.get(userId);
                if (null == group) {
                    group = new ChatMessageGroup(chatMessage);
                    userHistories.put(userId, group);
                    group.addMessage(message);
                } else if (!group.isSelected()) {
                    com.cydero.m95xiu.live2.bean.ChatMessage lMessage = group.getLastMessage();
                    // A different text breaks the run: every record of the group is removed from
                    // both stores, so the group restarts with the new text.
                    if (null != lMessage && !lMessage.getContent().equals(chatMessage.getContent())) {
                        List<com.cydero.m95xiu.live2.bean.ChatMessage> messages = group.getMessages();
                        if (null != messages) {
                            for (int i = 0; i < messages.size(); i++) {
                                com.cydero.m95xiu.live2.bean.ChatMessage messages1 = messages.get(i);
                                if (null != recentRecords) {
                                    recentRecords.remove(messages1);
                                }
                            }
                            messages.clear();
                        }
                    }
                    // Keeps the group at minNum records. With minNum 5 and five identical records,
                    // the earliest is dropped before the sixth is added, which leaves five.
                    if (group.getMessageCount() >= minNum) {
                        // 移除最早数据
                        com.cydero.m95xiu.live2.bean.ChatMessage liChMessage = group.getFirstMessage();
                        if (null != liChMessage && null != recentRecords) {
                            recentRecords.remove(liChMessage);
                            group.removeFirstMessage();
                        }
                    }
                    group.addMessage(message);
                }
            }
            if (null != recentRecords) {
                recentRecords.add(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the group's sender together with the current user's uid and session id and the
     * group's last text.
     */
    private void reportFilteredUser(final ChatMessageGroup group) {
        if (null == group) {
            return;
        }
        RequestParams params = new RequestParams();
        params.putInt("uid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("filter_uid", group.getUserId());
        params.putString("content", group.getLastMessageText());
        HttpRequests.sendSimple("/app/filter/filteruser.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "ANCHOR_FILTER_USER";
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject result) {
                super.onHttpListener(httpResult, result);
                // A failed report leaves the group unselected, so checkRepeatSpeech may report it
                // again later.
                if (this.httpResult) {
                    // 上报成功，标记为已选中
                    group.setSelected(true);
                }
            }
        });
    }


    /**
     * Logs at warning level under the adfilter tag.
     */
    public static void logDebug(String text) {
        LogUtils.logWarnWithTag("adfilter", "==================================> " + text);
    }
}
