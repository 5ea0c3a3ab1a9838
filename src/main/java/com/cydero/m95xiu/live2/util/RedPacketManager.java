/*
 * Queues red packet tasks per room, keeps them sorted by expected open time, and works through
 * them one at a time. Starting the head task jumps to its anchor's room and marks the manager
 * running. Each task schedules its own timeout on a shared Handler when it is created.
 * grabRedPacket tags the task for the receiver's room with the packet id, sends the key and value
 * through the view model, and checks the result two seconds later. onGrabResult or onTimeout then
 * end the task, reset the state to idle and call playNext, while enqueue, playNext, jumpToRoom,
 * grabRedPacket and onGrabResult each first require isInvalidCondition to report valid.
 */
package com.cydero.m95xiu.live2.util;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.UnprizedResult;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;

public class RedPacketManager {
    private final static String TAG = "auto_red";

    /**
     * state is STATE_RUNNING while runningTask is the task whose room was last started. playNext
     * starts nothing new until state returns to STATE_IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;

    /**
     * User ids checked by isInvalidCondition. The current user counts as valid only when their uid
     * equals an entry, so a null list or a list with no match leaves the conditions invalid.
     */
    private static final int[] blacklistUids = null;
    /**
     * Base timeout of 65 000 ms (40 s + 25 s), which getWaitTime extends for each task already
     * queued for the same room.
     */
    private static final long BASE_WAIT_MS = 40 * 1000 + 25 * 1000;

    private static RedPacketManager instance;
    private int state = STATE_IDLE;
    private RedPacketTask runningTask;
    /**
     * Bound to the looper of the thread that first calls getInstance. Every task timeout and every
     * delayed grab-result check runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Must stay a LinkedList because sortQueue casts it to one to swap by index.
     */
    private Queue<RedPacketTask> queue = new LinkedList<>();
    /**
     * Only used to format open times in log lines.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");

    private RedPacketManager() {
    }

    /**
     * Counts queued tasks for the room, skipping null entries. It is called from the task
     * constructor before the new task is offered, so a room's first packet sees a count of 0.
     */
    private int countRedPackets(int anchorId) {
        int count = 0;
        if (!queue.isEmpty())
            for (RedPacketTask redPacketTask : queue) {
                if (redPacketTask != null) {
                    if (redPacketTask.anchorId == anchorId) {
                        count++;
                    }
                }
            }
        LogUtils.logWarnWithTag(TAG, "当前房间：" + anchorId + "，红包数量：" + count);
        return count;
    }

    /**
     * Returns the first queued task tagged with this packet id. Tasks start with redPackId 0, so
     * an id of 0 returns null and never matches an untagged task.
     */
    @Nullable
    private RedPacketTask findByRedPackId(int redPackId) {
        if (redPackId != 0)
            for (RedPacketTask redPacket : queue) {
                if (redPacket != null)
                    if (redPacket.redPackId == redPackId) {
                        return redPacket;
                    }
            }
        return null;
    }

    /**
     * Returns the first task for the room in queue order, which after sortQueue is the one with
     * the earliest open time.
     */
    @Nullable
    private RedPacketTask findByAnchorId(int anchorId) {
        for (RedPacketTask redPacket : queue) {
            if (redPacket != null)
                if (redPacket.anchorId == anchorId) {
                    return redPacket;
                }
        }
        return null;
    }

    /**
     * Lazily creates the single instance with a double check around the class lock.
     */
    public static RedPacketManager getInstance() {
        if (instance == null)
            synchronized (RedPacketManager.class) {
                if (instance == null) {
                    instance = new RedPacketManager();
                }
            }
        return instance;
    }

    /**
     * 跳转到直播间
     */
    private void jumpToRoom(int anchorId) {
        // Jumps only when the current view is a LiveActivity showing a different anchor. If it
        // already shows that room, or is another kind of view, nothing happens here, but playNext
        // still marks the task running.
        if (isInvalidCondition()) return;
        LivePlayingView currentView = LiveConfig.LiveActivityHelper.getCurrentLiveView();
        if (currentView instanceof LiveActivity && ((LiveActivity) currentView).getAnchorV2().getAnchorId() != anchorId) {
            RoomJumper.skipRoom(DobyApp.app(), anchorId);
            LogUtils.logWarnWithTag(TAG, "跳转直播间完成：" + anchorId);
            countRedPackets(anchorId);
        }
    }

    /**
     * 是否是队首
     */
    private boolean isQueueHead(RedPacketTask redPacketTask) {
        // Compares by identity with the head, so only that exact task object counts.
        return redPacketTask != null && queue.peek() == redPacketTask;
    }

    /**
     * 是否是失效条件
     */
    private boolean isInvalidCondition() {
        // Reports invalid outside internal builds, for a logged-out user, and when any exception
        // is thrown, for example while reading the user.
        if (!AppEnviron.isInternalBuild()) {
            return true;
        }
        try {
            if (!UserManager.getInstance().isLoggedIn()) return true;
            boolean invalid = true;
            if (blacklistUids != null) {
                // Stops at the first uid equal to the current user's, leaving invalid false.
                for (int i = 0; i < blacklistUids.length; i++) {
                    invalid = blacklistUids[i] != UserManager.getInstance().getUser().getuId();
                    // 有一个相同即为有效
                    if (!invalid) {
                        break;
                    }
                }
            }
            // Valid only with an internal build and a uid match. For example, a match gives !(true
            // && true) = false, which means valid.
            invalid = !(AppEnviron.isInternalBuild() && !invalid);
            LogUtils.logWarnWithTag(TAG, "是否有效条件：" + (invalid ? "无效" : "有效"));
            return invalid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void playNext() {
        // The head is peeked, not removed, so it stays queued until a result or timeout ends it.
        // An empty queue forces the state back to idle.
        if (isInvalidCondition()) return;
        if (queue.isEmpty()) {
            state = STATE_IDLE;
            return;
        }
        // A running task blocks starting another, even if a later sort has moved a different task
        // to the head.
        if (state == STATE_RUNNING) return;
        RedPacketTask first = queue.peek();
        if (first != null) {
            LogUtils.logWarnWithTag(TAG, "next：跳转到直播间-" + first.anchorId);
            jumpToRoom(first.anchorId);
            state = STATE_RUNNING;
            runningTask = first;
        }
    }

    /**
     * A task still at the head is polled and the next one is started. Otherwise end() removes the
     * task wherever it sits and cancels its timeout, and the manager is reset and advanced only if
     * that task was the running one.
     */
    private void onTimeout(RedPacketTask redPacketTask) {
        LogUtils.logWarnWithTag(TAG, "超时：" + redPacketTask);
        if (isQueueHead(redPacketTask)) {
            queue.poll();
            state = STATE_IDLE;
            playNext();
        } else if (redPacketTask != null) {
            redPacketTask.end();
            if (redPacketTask == runningTask) {
                state = STATE_IDLE;
                playNext();
            }
        }
    }

    /**
     * 排序
     */
    private void sortQueue() {
        // Bubble sort by ascending openTime, done in place with index swaps. Only strictly greater
        // times swap, so tasks with equal times keep their arrival order. The whole queue is
        // logged afterwards.
        if (queue.size() > 1) {
            LinkedList<RedPacketTask> list = (LinkedList<RedPacketTask>) queue;
            int i, j;
            for (i = 0; i < list.size() - 1; i++) {
                for (j = 0; j < list.size() - 1 - i; j++) {
                    if (list.get(j).openTime > list.get(j + 1).openTime) {
                        RedPacketTask temp = list.get(j);
                        list.set(j, list.get(j + 1));
                        list.set(j + 1, temp);
                    }
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (RedPacketTask redPacketTask : queue) {
            stringBuilder.append("\n房间：" + redPacketTask.anchorId + "，" + "开枪时间：" + dateFormat.format(new Date(redPacketTask.openTime)));
        }
        LogUtils.logWarnWithTag(TAG, "排序后所有红包队列:" + stringBuilder.toString());
    }

    /**
     * 获取等待时间
     */
    private long getWaitTime(int anchorId) {
        // Example: with no task for the room queued, the wait is 65 s. With one it is 95 s, and
        // with two it is 65 + 2 × 30 = 125 s.
        final int count = countRedPackets(anchorId);
        if (count == 0)
            return BASE_WAIT_MS;
        if (count == 1)
            return BASE_WAIT_MS + 30 * 1000;
        return BASE_WAIT_MS + count * 30 * 1000;
    }

    /**
     * The new task's timeout starts in its constructor, before the task is offered. playNext runs
     * only if the queue was empty before. Otherwise the new task waits for the running one to end,
     * even if sorting put it first.
     */
    public void enqueue(int anchorId) {
        if (isInvalidCondition()) return;
        boolean triggerNow = queue.isEmpty();
        queue.offer(new RedPacketTask(anchorId));
        sortQueue();
        if (triggerNow)
            playNext();
    }

    /**
     * Only logs status codes 1 to 5 and changes no queue state. For status 1 with the current user
     * as sender, gold above 0 marks a won amount, and anything else marks a pending draw.
     */
    public void onGrabStatus(LivePlayingView view, RedEnvelopeRecord redEnvelopeRecord) {
        if (redEnvelopeRecord != null) {
            if (view == null) return;
            switch (redEnvelopeRecord.getStatus()) {
                case 1:
                    if (redEnvelopeRecord.getSender() != null &&
                            UserManager.isSelfId(redEnvelopeRecord.getSender().getUid())) {
                        if (redEnvelopeRecord.getGold() > 0) {
                            LogUtils.logDebugWithTag(TAG, "成功抢到红包：" + redEnvelopeRecord.getGold());
                        } else {
                            LogUtils.logDebugWithTag(TAG, "准备开奖，记录数据，isCoinPublish:" + view.isCoinPublish());
                        }
                    }
                    break;
                case 2:
                    LogUtils.logDebugWithTag(TAG, "红包位置已抢完，这里表示已经失败");
                    break;
                case 3:
                    LogUtils.logDebugWithTag(TAG, "还没开抢哟，小伙伴请耐心等候");
                    break;
                case 4:
                    LogUtils.logDebugWithTag(TAG, "抢红包已过期");
                    break;
                case 5:
                    LogUtils.logDebugWithTag(TAG, "红包已抢完，此状态已取消");
                    break;
                default:
                    LogUtils.logDebugWithTag(TAG, "未知状态：" + redEnvelopeRecord.getStatus());
                    break;
            }
        }
    }

    /**
     * Only logs the unprized uid list and whether the current user is in it.
     */
    public void onBlacklistResult(UnprizedResult unprizedResult) {
        if (unprizedResult != null) {
            LogUtils.logDebugWithTag(TAG, "红包黑名单：" + unprizedResult.getUnPrizeUids());
            LogUtils.logDebugWithTag(TAG, UserManager.getInstance().getUser().getuId() + "是否在黑名单中：" + unprizedResult.containsCurrentUser());
        }
    }

    public void grabRedPacket(final LiveViewModel model, final RedEnvelopeRecord redPacket) {
        // redPacket must be non-null because it is read here and in the delayed check. The check
        // is scheduled even when model is null. In that case no task is tagged, so onGrabResult
        // only logs and calls playNext.
        if (isInvalidCondition()) return;
        if (model != null) {
            model.sendKeyValue(redPacket.getRedId() + "", redPacket.getGiftId() + "");
            // The receiver's uid is looked up as an anchor id, and the task it finds gets the
            // packet id that onGrabResult later searches for.
            RedPacketTask redPacketTask = findByAnchorId(redPacket.getReceiver().getUid());
            if (redPacketTask != null) {
                redPacketTask.isRoded = true;
                redPacketTask.redPackId = redPacket.getRedId();
            }
            LogUtils.logWarnWithTag(TAG, "抢红包：" + redPacket.getRedId());
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onGrabResult(redPacket.getRedId());
            }
        }, 2 * 1000);
    }

    public void onGrabResult(int redPackId) {
        // The head task is polled and ended, and any other matching task is removed by end(). The
        // head path always resets state, while the other path resets it only for the running task.
        // playNext runs after the validity check in every case, including when no task matches.
        if (isInvalidCondition()) return;
        RedPacketTask redPacketTask = findByRedPackId(redPackId);
        if (redPacketTask != null) {
            if (isQueueHead(redPacketTask)) {
                queue.poll().end();
                state = STATE_IDLE;
                LogUtils.logWarnWithTag(TAG, "抢：" + redPackId + "的结果，为当前任务，结束");
            } else {
                redPacketTask.end();
                if (redPacketTask == runningTask) state = STATE_IDLE;
                LogUtils.logWarnWithTag(TAG, "抢：" + redPackId + "的结果，不是当前任务，结束");
            }
        } else {
            LogUtils.logWarnWithTag(TAG, "rodResult：" + redPackId + "，无结果wrapper==null");
        }
        playNext();
    }

    /**
     * One pending packet for a room. anchorId picks the room, redPackId and isRoded are set when a
     * grab is sent, and the timeout runnable fires after waitTime.
     */
    private class RedPacketTask {
        int anchorId;
        int redPackId;
        boolean isRoded;
        boolean isFinished;
        Runnable timeoutRunnable;
        long waitTime;
        long openTime;

        public RedPacketTask(int anchorId) {
            this.anchorId = anchorId;
            // waitTime is assigned inside the postDelayed call, so openTime below uses the same
            // value as the timeout.
            if (handler != null) {
                handler.postDelayed(timeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        onTimeout(RedPacketTask.this);
                    }
                }, waitTime = getWaitTime(anchorId));
            }
            // Creation time plus the wait, for example now + 65 000 ms for a room's first packet.
            // sortQueue orders tasks by this value.
            openTime = System.currentTimeMillis() + waitTime;
            LogUtils.logWarnWithTag(TAG, "加入红包：" + anchorId + "，等待时间：" + waitTime + "，开抢时间：" + dateFormat.format(new Date(openTime)));
        }

        /**
         * Marks the task finished. While timeoutRunnable is still set, it also removes the task
         * from the queue and cancels the timeout. A second call finds the runnable null, so it
         * only logs and sets the flag. The logged size is taken before removal.
         */
        public void end() {
            LogUtils.logWarnWithTag(TAG, "红包结束：" + anchorId + "，当前队列数量：" + queue.size());
            isFinished = true;
            if (timeoutRunnable != null) {
                if (handler != null) {
                    // contains and remove compare with equals, which this class does not override,
                    // so they match by identity.
                    if (queue.contains(this)) {
                        try {
                            queue.remove(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    handler.removeCallbacks(timeoutRunnable);
                    timeoutRunnable = null;
                }
            }
        }

        @Override
        public String toString() {
            return "anchorId:" + anchorId + "\n" +
                    "redPackId:" + redPackId + "\n" +
                    "roded:" + isRoded + "\n" +
                    "isFinished:" + isFinished + "\n" +
                    "waitTime:" + waitTime + "\n" +
                    "runnable:" + (timeoutRunnable == null ? "null" : timeoutRunnable);
        }
    }
}
