/*
 * Runs a rotating display of live-room activities on an HourRankView2 host. Each valid item is
 * shown for its play time, and SWITCH_ACT_WHAT messages, handled in handleMessage, advance to the
 * next one. Playback starts only after hour-rank data has arrived. A 10-second fallback after the
 * socket opens counts as an empty arrival. When some listed game depends on the socket, the
 * anchor's game data must also have arrived, and startPlay then rebuilds actsList from the
 * filtered activities. Anchor changes and event-bus notices either clear the rotation or rebuild
 * it while it is playing. The nested HourRankHolder sits in that list as the hour-rank item: it
 * keeps the latest WSAnchorHourRank, schedules end and end-countdown callbacks on its own handler,
 * and computes the State the view displays.
 */
package com.cydero.m95xiu.live2.vm;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ActiviteJSON;
import com.cydero.library.user.bean.ActiviteJSON.ActivityItem;
import com.cydero.library.user.bean.ActiviteJSON.LiveActiviteBean;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.HourRankView2;
import com.cydero.m95xiu.live2.view.callback.HourRankView2.HourRankState;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveActsViewModel extends BaseViewModel<HourRankView2> {
    @NonNull
    protected final LiveViewModel<?> liveViewModel;
    @NonNull
    private final HourRankHolder hourRankHolder;
    /**
     * Set by startPlay, even when the rebuilt list is empty. Cleared only when an anchor change or
     * a data change stops the rotation to wait for socket-dependent game data.
     */
    private boolean isPlaying;
    /**
     * Null until the first startPlay, then reused and refilled in place. The socket fallback in
     * onSocketOpen treats null as "playback never started".
     */
    private ArrayList<ActiviteJSON.ActivityItem> actsList;
    /**
     * Start gates read by isCanStartPlay. The game flag is set only for the current anchor's game
     * data. The hour-rank flag is set for matching or null hour-rank data. Both reset on an anchor
     * change when a socket game is listed.
     */
    private boolean isAnchorGameCalled, isHourRankCalled;
    /**
     * User summary captured by startPlay; onEventUserUpdatedEvent rebuilds the list when the
     * summary no longer matches it.
     */
    private String lastUserId;
    /**
     * Round-robin counter. It advances on every switch that reaches index selection, even when
     * msg.obj overrides the index, and is never reset by startPlay.
     */
    private int messageIndex = 0;
    /**
     * The pending 10-second fallback from onSocketOpen. It is removed as soon as hour-rank data
     * arrives, so it cannot fire afterwards.
     */
    private Runnable timeoutRunnable;
    private static final int SWITCH_ACT_WHAT = 2003;
    /**
     * Makes onViewSwitch call setUiMode(0) at most once for the lifetime of this view model.
     */
    private boolean actTipShown = false;
    /**
     * The item last passed to switchActView, or null while nothing is shown.
     */
    private ActiviteJSON.ActivityItem currentAct;

    public ActivityItem getCurrentAct() {
        return currentAct;
    }

    public LiveActsViewModel(@NonNull LiveViewModel<?> liveViewModel, HourRankView2 host) {
        super(host);
        this.liveViewModel = liveViewModel;
        this.hourRankHolder = new HourRankHolder(this, liveViewModel);
    }

    /**
     * Re-queries the filtered activities on each call. It is true if any of them is a game whose
     * GameConfig has isShowSocket set; a game id unknown to LiveGameManager counts as not
     * depending on the socket.
     */
    private boolean hasGameDependOnSocket() {
        ArrayList<LiveActiviteBean> list = LiveActivityManager.getInstance().getActivitiesFiltered(true);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LiveActiviteBean bean = list.get(i);
                if (bean != null && bean.isGameType()) {
                    final GameConfig config = LiveGameManager.getInstance().findGameById(bean.getGame_id());
                    if (config != null && config.isShowSocket()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hour-rank data is always required; the anchor game callback is required only when a socket
     * game is listed. For example, with no socket game and isHourRankCalled true, this returns
     * true even though isAnchorGameCalled is false.
     */
    private boolean isCanStartPlay() {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "check isCanStartPlay," + "hasGameDependOnSocket=" + hasGameDependOnSocket()
                + ",isAnchorGameCalled=" + isAnchorGameCalled + ",isHourRankCalled=" + isHourRankCalled);
        return (!hasGameDependOnSocket() || isAnchorGameCalled) && isHourRankCalled;
    }

    private boolean isHourRankFirst() {
        return actsList != null && actsList.size() > 0 && actsList.get(0).getActId() == 4;
    }

    //cancel
    private void cancelSwitchMessage() {
        removeMessages2(SWITCH_ACT_WHAT);
    }

    /**
     * Records the item before telling the host, so isCurrentHourRank and restartHourRankIfCurrent
     * reflect what the host was last asked to show.
     */
    private void switchActView(ActiviteJSON.ActivityItem item) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "switchActView, item=" + item);

        final HourRankView2 host = this.host;
        currentAct = item;
        host.switchActView(item);
    }

    /**
     * Drops any queued switch and queues an immediate one, cutting short the remaining play time
     * of the current item.
     */
    private void restartSwitch() {
        cancelSwitchMessage();
        sendEmptyMessage2(SWITCH_ACT_WHAT);
    }

    public boolean isCurrentHourRank() {
        return currentAct != null && currentAct.getActId() == 4;
    }

    /**
     * After a valid item is shown, a delayed switch stays queued for its whole play time, so this
     * is true only while playing with no switch waiting.
     */
    public boolean isPlayingNow() {
        return isPlaying && !hasPendingMessage(SWITCH_ACT_WHAT);
    }

    @Override
    public void onStop() {
        super.onStop();
        hourRankHolder.refreshHourRankNow();
    }

    public void onAnchorGameComplete(int anchorId) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onAnchorGameComplete," +
                "id=" + anchorId + ",playing=" + isPlaying);
        // Only the current anchor's completion sets the gate. startPlay is still attempted in
        // every case and returns early if the gates are not met.
        if (anchorId == liveViewModel.getAnchor3().getAnchorId()) {
            isAnchorGameCalled = true;
        }
        if (!isPlaying) startPlay();
    }

    public void onAnchorHourRank(final WSAnchorHourRank data) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onAnchorHourRank.data=" + data
                + ",anchorId=" + liveViewModel.getAnchor3().getAnchorId());

        // Null data, as sent by the socket fallback, also opens the gate, so playback is not held
        // back forever when no rank arrives.
        if (data == null || data.getAnchorId() == liveViewModel.getAnchor3().getAnchorId()) {
            isHourRankCalled = true;
        }

        if (timeoutRunnable != null) {
            removeCallbacks2(timeoutRunnable);
            timeoutRunnable = null;
        }
        // setData runs before startPlay, so the holder already has the new data when startPlay
        // queues the first switch and handleMessage checks its validity.
        postTask(() -> {
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "onAnchorHourRank.post run." +
                    "isPlaying=" + isPlaying + ",isHourRankCalled=" + isHourRankCalled);
            hourRankHolder.setData(data);
            if (!isPlaying) startPlay();
        });
    }

    @Override
    public void clear() {
        super.clear();
        // The holder's onDestroy also stops its debug countdown timer.
        hourRankHolder.onDestroy();
    }

    /**
     * Always clears the holder's data for the new anchor. With a socket game listed, both gates
     * reset and the rotation stops until both callbacks arrive again. Otherwise only the game gate
     * is set, and the hour-rank gate keeps its old value.
     */
    public void onEventAnchorChanged() {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onEventAnchorChanged set data null.");
        hourRankHolder.setData(null);

        if (hasGameDependOnSocket()) {
            isHourRankCalled = false;
            isAnchorGameCalled = false;
            if (actsList != null) {
                cancelSwitchMessage();
                actsList.clear();
                switchActView(null);
            }
            isPlaying = false;
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "onEventAnchorChanged, hasGameDependOnSocket and restart.");
        } else {
            isAnchorGameCalled = true;
        }
    }

    public void restartIfPlaying() {
        if (isPlaying) startPlay();
    }

    /**
     * Requests the activity state and arms a 10-second fallback. If no startPlay has created
     * actsList by then, onAnchorHourRank(null) opens the hour-rank gate and tries to start.
     */
    public void onSocketOpen() {
        if (isCurrentHourRank()) {
            liveViewModel.setUiMode(0);
        }
        liveViewModel.requestActivityState();
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onSocketOpen asyAnchorHourRank");
        // Replaces any earlier fallback, so at most one is pending.
        if (timeoutRunnable != null) {
            removeCallbacks2(timeoutRunnable);
            timeoutRunnable = null;
        }
        postDelayed2(timeoutRunnable = () -> {
            // no list arrived within the timeout: treat the hour rank as empty
            if (actsList == null) {
                LogUtils.logWarnWithTag(HourRankHolder.TAG, "asyAnchorHourRank fail.set null.");
                onAnchorHourRank(null);
            }
        }, 10000L);
    }

    public void onViewSwitch(ActivityItem item, boolean showing) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onViewSwitch, item=" + item + ",show=" + showing);
        if (item != null && !actTipShown && showing && item.getActId() == 4) {
            liveViewModel.setUiMode(0);
            actTipShown = true;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        final boolean handle = super.handleMessage(msg);
        // With nothing to show, the host is cleared and no further switch is queued, so the
        // rotation stays idle until startPlay or a caller sends a switch.
        if (actsList == null || actsList.isEmpty()) {
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "actsList is null or isEmpty, switchActView null");
            switchActView(null);
            return handle;
        }
        // If every item is null or invalid, nothing is shown and nothing is queued. This also
        // keeps the immediate re-send for invalid slots below from looping without end.
        boolean allInvalid = true;
        for (int i = 0; i < actsList.size(); i++) {
            ActivityItem item = actsList.get(i);
            if (item != null && item.isValid()) {
                allInvalid = false;
                break;
            }
        }
        if (allInvalid) {
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "all is not valid, switchActView null");
            switchActView(null);
            return handle;
        }
        // For example, with 3 items and messageIndex 7, index is 1 and the counter becomes 8. An
        // Integer in msg.obj replaces the index, clamped to 0..size-1, so 5 becomes 2. A
        // non-Integer obj is logged and the round-robin index is kept.
        int index = messageIndex++ % actsList.size();
        if (msg.obj != null) {
            try {
                int tmpIndex = (Integer) msg.obj;
                index = Math.max(0, Math.min(actsList.size() - 1, tmpIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "handleMessage, index=" + index);
        ActivityItem item = actsList.get(index);
        // Cancelling before re-queuing keeps at most one switch pending.
        cancelSwitchMessage();
        if (item != null) {
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "will send item, name=" + item.getName() + ",valid=" + item.isValid());
        } else {
            LogUtils.logWarnWithTag(HourRankHolder.TAG, "will send item is null");
        }
        // An invalid slot is skipped at once with an immediate switch. A valid item stays for
        // playTimeMilliSec before the next switch; for the holder that is the rank's play time,
        // and 0 when it has no data.
        if (item == null || !item.isValid()) {
            sendEmptyMessage2(SWITCH_ACT_WHAT);
        } else {
            switchActView(item);
            sendEmptyMessageDelayed2(SWITCH_ACT_WHAT, item.playTimeMilliSec());
        }
        return handle;
    }

    /**
     * Cancels a queued switch only while not playing, or while a switch is already waiting.
     */
    public void cancelSwitchIfIdle() {
        if (!isPlayingNow()) {
            cancelSwitchMessage();
        }
    }

    /**
     * Queues an immediate switch only while playing with none pending, so a second switch is never
     * stacked on a waiting one.
     */
    public void switchIfPlaying() {
        if (isPlayingNow()) {
            sendEmptyMessage2(SWITCH_ACT_WHAT);
        }
    }

    /**
     * Rebuilds the list on every call, then queues an immediate switch. Because messageIndex is
     * not reset, rotation resumes at the counter modulo the new list size.
     */
    public void startPlay() {
        if (!isCanStartPlay()) return;
        lastUserId = UserManager.getInstance().getUserSummary();
        if (actsList == null) actsList = new ArrayList<>();
        actsList.clear();

        ArrayList<LiveActiviteBean> list = LiveActivityManager.getInstance().getActivitiesFiltered(true);
        if (list != null) {
            for (LiveActiviteBean bean : list) {
                // Ids 1 and 2 are always excluded, and id 4 is excluded only when the live view
                // model filters activities. Games the user cannot enter for this anchor are
                // skipped. Hour-rank beans are replaced by hourRankHolder, so the holder's live
                // state decides their validity and play time.
                if (bean != null &&
                        bean.getActivity_id() != 1 &&
                        bean.getActivity_id() != 2 &&
                        (!liveViewModel.isActivityFiltered() || (liveViewModel.isActivityFiltered() && bean.getActivity_id() != 4))) {
                    if (bean.isGameType()) {
                        if (!LiveGameManager.getInstance().canEnterGameAt(getContext2(), bean.getGame_id(), liveViewModel.getAnchor3().getAnchorId())) {
                            LogUtils.logWarnWithTag(HourRankHolder.TAG, "pass game=" + bean.getGame_id());
                            continue;
                        }
                    }
                    if (!bean.isHourRank()) {
                        actsList.add(bean);
                    } else {
                        this.actsList.add(hourRankHolder);
                    }
                }
            }
        }
        // The item names are built for the log only in internal builds. showActions(true) is
        // called only for a non-empty list and is never reverted here.
        String content = "is empty";
        if (!actsList.isEmpty()) {
            host.showActions(true);
            if (AppEnviron.isInternalBuild()) {
                content = "";
                for (int i = 0; i < actsList.size(); i++) {
                    if (!TextUtils.isEmpty(content)) {
                        content += ",";
                    }
                    content += "<" + i + ">=" + actsList.get(i).getName();
                }
            } else {
                content = "for debug";
            }
        }

        LogUtils.logWarnWithTag(HourRankHolder.TAG,
                "startPlay, LiveActsControlManager.getInstance().getActsList:" + content);
        cancelSwitchMessage();
        sendEmptyMessage2(SWITCH_ACT_WHAT);
        isPlaying = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventActsDataChanged(Event.NoticeEvent event) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onEventActsDataChanged startPlay." +
                "isPlaying=" + isPlaying + ",actsList=" + actsList);
        // Does nothing unless playing. If a socket game is now listed but its game data has not
        // arrived, the rotation stops and clears until onAnchorGameComplete; otherwise the list is
        // rebuilt.
        if (isPlaying) {
            if (hasGameDependOnSocket() && !isAnchorGameCalled) {
                if (actsList != null) {
                    cancelSwitchMessage();
                    actsList.clear();
                    switchActView(null);
                }
                isPlaying = false;
                LogUtils.logWarnWithTag(HourRankHolder.TAG, "data changed," +
                        "hasGameDependOnSocket,but isAnchorGameCalled is not call.restart.");
            } else {
                startPlay();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTalentShowChanged(LiveEvents.ViewModelEvent msg) {
        LogUtils.logWarnWithTag(HourRankHolder.TAG, "onEventTalentShowChanged startPlay." +
                "isPlaying=" + isPlaying + ",actsList=" + actsList);

        if (isPlaying) {
            startPlay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
        // A null lastUserId means startPlay never ran, so no rebuild happens.
        if (isPlaying && lastUserId != null && !lastUserId.equals(UserManager.getInstance().getUserSummary())) {
            startPlay();
        }
    }

    /**
     * Called by the holder when its data becomes invalid, so the rotation moves off the hour-rank
     * item at once. It returns whether a restart happened.
     */
    public boolean restartHourRankIfCurrent() {
        if (currentAct != null && currentAct.isHourRank()) {
            restartSwitch();
            return true;
        }
        return false;
    }

    /**
     * In the else branch isPlayingNow is false, so cancelSwitchIfIdle always cancels the queued
     * switch there.
     */
    public void playOrSwitch() {
        if (isPlayingNow()) {
            switchIfPlaying();
        } else {
            cancelSwitchIfIdle();
        }
    }

    @Override
    public boolean sendEmptyMessage2(int what) {
        return super.sendEmptyMessage2(what);
    }

    /**
     * Extends WorkerHandler so its own postDelayed and removeCallbacks schedule the end,
     * end-countdown and polling runnables. As an ActivityItem it joins actsList, and its
     * HourRankState methods let the view query and report countdown state.
     */
    public static class HourRankHolder extends WorkerHandler implements ActivityItem, HourRankState {
        public static final String TAG = HourRankHolder.class.getSimpleName();

        /**
         * May hold invalid or null data after setData's else branch, so readers check isValid and
         * the anchor id before using it.
         */
        @Nullable
        WSAnchorHourRank hourRank;
        @NonNull
        LiveActsViewModel actsViewModel;
        @NonNull
        LiveViewModel<?> liveViewModel;
        HourRankView2 view;
        /**
         * newRunnable polls the activity state every 60 s after game over, endRunnable fires when
         * the round ends, and endCountDownRunnable fires when the end countdown begins.
         */
        Runnable newRunnable, endRunnable, endCountDownRunnable;
        /**
         * Debug ticker that writes timing text to the view; it is created only in internal builds.
         */
        CountdownTimer countDownTimer;
        /**
         * Round length in seconds, 3600 until data with a positive getTotalTime replaces it. It
         * turns endTime and past into elapsed time for the start countdown.
         */
        int maxTotalTime = 3600;

        public HourRankHolder(@NonNull LiveActsViewModel actsViewModel, @NonNull LiveViewModel<?> liveViewModel) {
            this.actsViewModel = actsViewModel;
            this.view = actsViewModel.getHost();
            this.liveViewModel = liveViewModel;
        }

        private void setData(@Nullable WSAnchorHourRank data) {
            // Updated from any data with a positive total time, even data that fails the validity
            // check below.
            if (data != null && data.getTotalTime() > 0) {
                this.maxTotalTime = data.getTotalTime();
            }
            boolean dataValid = data != null && data.isValid()
                    && data.getAnchorId() == liveViewModel.getAnchor3().getAnchorId();
            if (dataValid) {
                // Same id: updateAsSame merges the new data into the existing object and leaves
                // the existing timers alone. A new id cancels and reschedules everything.
                boolean sameOne = this.hourRank != null && data.getId() == this.hourRank.getId();
                if (sameOne) {
                    this.hourRank.updateAsSame(data);
                    LogUtils.logWarnWithTag(TAG, "setData,same one, data=" + data);
                } else {
                    this.hourRank = data;
                    LogUtils.logWarnWithTag(TAG, "setData,new one, data=" + data);
                    clearNewRunnable();
                    clearEndRunnable();
                    // Seconds left are endTime minus past. For example, endTime 3600 and past 3000
                    // give 600 s, so the delay is 600000 ms; the delay is clamped to 0 once past.
                    long end2EndPastDelay = Math.max(0L, (this.hourRank.getEndTime() - this.hourRank.getPast()) * 1000L);
                    // Captured so that a late endRunnable passes the id of the round it was
                    // scheduled for.
                    final long id = this.hourRank.getId();
                    endRunnable = () -> {
                        LogUtils.logWarnWithTag(TAG, "mEndRunnable run!");
                        onGameOver(id);
                    };
                    postDelayed(endRunnable, end2EndPastDelay);
                    LogUtils.logWarnWithTag(TAG, "mEndRunnable will run after " + end2EndPastDelay);

                    clearEndCountDownRunnable();
                    // Fires one second after the end countdown begins. For example, endTime 3600,
                    // past 3000 and endCountDown 60 give 540 s, so the delay is 541000 ms. When
                    // the round is already over, the negative result is clamped to a delay of 0.
                    if (!isEndCountDownPhase()) {
                        int second = this.hourRank.getEndTime() - this.hourRank.getPast() - this.hourRank.getEndCountDown();
                        int delay = Math.max(0, second + 1) * 1000;
                        endCountDownRunnable = () -> {
                            LogUtils.logWarnWithTag(TAG, "mEndCountDownRunnable run!");
                            updateHourRank2(3);
                            endCountDownRunnable = null;
                        };
                        postDelayed(endCountDownRunnable, delay);
                        LogUtils.logWarnWithTag(TAG, "mEndCountDownRunnable will run after " + delay);
                    }
                    if (AppEnviron.isInternalBuild()) {
                        if (countDownTimer != null) {
                            countDownTimer.stop();
                        }
                        countDownTimer = new CountdownTimer(data.getEndTime(), 1000L, new CountdownTimer.CountdownListener() {
                            @Override
                            public void onTick(int seconds) {
                                String content = seconds + "/" + maxTotalTime + "\n" + data.getStarCountDown() + "-" + data.getEndCountDown() + "\n" + "has data=" + (hourRank == null ? "null" : "yes");
                                HourRankView2 v = view;
                                if (v != null) {
                                    v.logHourRank(content);
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        countDownTimer.start();
                    }
                }
                // Pushes the freshly derived state to the view for both new and same-id data.
                refreshHourRankNow();
            } else {
                // Keeps the invalid or null data, cancels every timer, and moves the rotation off
                // the hour rank if it is currently shown.
                LogUtils.logWarnWithTag(TAG, "data is not valid, clear");
                this.hourRank = data;
                clearNewRunnable();
                clearEndRunnable();
                clearEndCountDownRunnable();
                actsViewModel.restartHourRankIfCurrent();
                if (countDownTimer != null) {
                    countDownTimer.stop();
                }
                final HourRankView2 v = view;
                if (v != null) {
                    v.logHourRank("is not valid,waiting...");
                }
            }
        }

        private void refreshHourRankNow() {
            updateHourRank2(0);
        }

        /**
         * type 0 lets computeState pick the phase from the times. 3 forces the end countdown and
         * is sent by endCountDownRunnable. computeState also treats 1 as forcing the start
         * countdown.
         */
        private void updateHourRank2(int type) {
            LogUtils.logWarnWithTag(TAG, "updateHourRank!");
            if (view != null) {
                WSAnchorHourRank.State state = computeState(false, type);
                view.updateHourRank(state);
            }
        }

        private void clearEndCountDownRunnable() {
            LogUtils.logWarnWithTag(TAG, "clearEndCountDownRunnable");
            if (endCountDownRunnable != null) {
                removeCallbacks(endCountDownRunnable);
                endCountDownRunnable = null;
            }
        }

        private void clearEndRunnable() {
            LogUtils.logWarnWithTag(TAG, "clearEndRunnable");
            if (endRunnable != null) {
                removeCallbacks(endRunnable);
                endRunnable = null;
            }
        }

        private void clearNewRunnable() {
            LogUtils.logWarnWithTag(TAG, "clearNewRunnable");
            if (newRunnable != null) {
                removeCallbacks(newRunnable);
                newRunnable = null;
            }
        }

        /**
         * Always re-requests the activity state. If hourRank.gameOver accepts the id, the debug
         * timer stops and polling every 60 s begins, lasting until clearNewRunnable runs for new
         * or invalid data.
         */
        private void onGameOver(long id) {
            LogUtils.logWarnWithTag(TAG, "gameOver!");
            liveViewModel.requestActivityState();
            if (this.hourRank == null) return;
            if (this.hourRank.gameOver(id, maxTotalTime)) {
                if (countDownTimer != null) {
                    countDownTimer.stop();
                }
                final HourRankView2 v = view;
                if (v != null) {
                    v.logHourRank("game over!");
                }
                clearNewRunnable();
                newRunnable = new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.logWarnWithTag(TAG, "mNewRunnable run");
                        liveViewModel.requestActivityState();
                        // this is the Runnable itself, so it reposts itself through the holder's
                        // postDelayed.
                        postDelayed(this, 60000L);
                    }
                };
                postDelayed(newRunnable, 60000L);
            }
        }

        /*****************************************************************************
         ******************************* acts implement ******************************
         *****************************************************************************/

        @Override
        public boolean isHourRank() {
            return true;
        }

        @Override
        public LiveActiviteBean getActiviteBean() {
            return LiveActivityManager.getInstance().getHourRankActivity();
        }

        private WSAnchorHourRank.State getCurrentState() {
            return findRankState(false);
        }

        private boolean isHourRankEnd() {
            return hourRank != null && hourRank.isEnd();
        }

        /**
         * Remaining time is end minus past; for example, 3600 − 3550 = 50, which is ≤ 60, so the
         * phase is active. It is false when there is no data or the round is over.
         */
        private boolean isEndCountDownPhase() {
            if (this.hourRank == null || isOver()) return false;
            int end = this.hourRank.getEndTime();
            int past = this.hourRank.getPast();
            int endCountDown = this.hourRank.getEndCountDown();
            return end - past <= endCountDown;
        }

        private boolean isNormalPhase() {
            return !isStartCountDownPhase() && !isEndCountDownPhase();
        }

        /**
         * Elapsed time is maxTotalTime − end + past; for example, 3600 − 3600 + 20 = 20, which is
         * < 30, so the phase is active.
         */
        private boolean isStartCountDownPhase() {
            if (this.hourRank == null || isOver()) return false;
            int end = this.hourRank.getEndTime();
            int past = this.hourRank.getPast();
            int startCountDown = this.hourRank.getStarCountDown();
            return maxTotalTime - end + past < startCountDown;
        }

        /**
         * Missing data counts as over.
         */
        private boolean isOver() {
            return this.hourRank == null || this.hourRank.getPast() >= this.hourRank.getEndTime();
        }

        /**
         * Returns the state's endTime, minus one when it equals the full countdown length for its
         * phase. That length is starCountDown for type −1 and endCountDown otherwise. For example,
         * endCountDown 60 and endTime 60 give 59; a null state gives 0.
         */
        @Override
        public int getRankIndex(WSAnchorHourRank.State state) {
            if (state != null && this.hourRank != null && state.getEndTime() > 0
                    && ((state.getType() == -1 && this.hourRank.getStarCountDown() == state.getEndTime())
                    || (state.getType() != -1 && this.hourRank.getEndCountDown() == state.getEndTime()))) {
                return state.getEndTime() - 1;
            }
            return state != null ? state.getEndTime() : 0;
        }

        @Override
        public void updateRankState(WSAnchorHourRank.State curState) {
            LogUtils.logWarnWithTag(TAG, "onCountDownFinish,state=" + curState);
            if (curState == null) {
                return;
            }
            if (curState.getType() != -1) {
                onGameOver(curState.getId());
            }
            refreshHourRankNow();
        }

        @Override
        public String getPic_url() {
            return "";
        }

        @Override
        public int getActId() {
            return 15;
        }

        @Override
        public int getType() {
            return -1;
        }

        @Override
        public String getName() {
            return "小时榜";
        }

        @Override
        public int playTimeSec() {
            return hourRank != null ? hourRank.getPlayTime() : 0;
        }

        /**
         * True only when computeState yields a state: data for the current anchor and a next item
         * whose type is non-zero.
         */
        @Override
        public boolean isValid() {
            LogUtils.logWarnWithTag(TAG, "holder is valid");
            return getCurrentState() != null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (countDownTimer != null) {
                countDownTimer.stop();
            }
        }

        @Override
        public long playTimeMilliSec() {
            // Multiplying by 1000L makes the product long, so large second counts do not overflow
            // int.
            return playTimeSec() * 1000L;
        }

        /*****************************************************************************
         ****************************** rank state implement *************************
         *****************************************************************************/

        @Nullable
        @Override
        public WSAnchorHourRank.State findRankState(boolean isSequence) {
            return computeState(isSequence, 0);
        }

        @Nullable
        public WSAnchorHourRank.State computeState(boolean isSequence, int type) {
            final boolean hasData = hourRank != null && hourRank.isValid()
                    && hourRank.getAnchorId() == liveViewModel.getAnchor3().getAnchorId();

            LogUtils.logWarnWithTag(TAG, "getState.hasData=" + hasData + ",isSequence=" + isSequence);
            WSAnchorHourRank.State curState = view != null ? view.getCurHourRankState() : null;
            WSAnchorHourRank.State state = null;
            if (hasData) {
                WSAnchorHourRank.Item item = hourRank.getNextItem(curState, isSequence);
                LogUtils.logWarnWithTag(TAG, "getState.getNextItem.item=" + item);
                if (item != null) {
                    boolean isOver = hourRank.isEnd() || isOver();
                    long id = hourRank.getId();
                    int type2 = item.getType();
                    int rank = item.getRank();
                    if (type2 != 0) {
                        int endTime = 0;
                        boolean isStartCountDown = !isOver && (type == 1 || (isStartCountDownPhase() && type == 0));
                        boolean isEndCountDown = !isOver && (type == 3 || (isEndCountDownPhase() && type == 0));
                        if (isStartCountDown) {
                            endTime = this.hourRank.getStarCountDown() - (this.maxTotalTime - this.hourRank.getEndTime() + this.hourRank.getPast());
                            LogUtils.logWarnWithTag(TAG, "getState.isStartCountDown,endTime=" + endTime);
                            type2 = -1;
                        } else if (isEndCountDown) {
                            endTime = this.hourRank.getEndTime() - this.hourRank.getPast();
                            LogUtils.logWarnWithTag(TAG, "getState.isEndCountDown,endTime=" + endTime);
                        }
                        state = new WSAnchorHourRank.State(id, type2, rank, endTime, item.getName());
                        state.setEnded(isOver);
                    }
                }
            }
            LogUtils.logWarnWithTag(TAG, "getState curState=" + curState + ",state=" + state);
            return state;
        }
    }
}
