/*
 * Drives the split-screen PK overlay of a live room as a small state machine (IDLE, PK, PUNISH,
 * WAITING, FINISH) fed by server PkInfo pushes through onPkDataReceived. Each push is matched
 * against currentBean by pk id. A match updates coins, saves, results or ranking on the host view,
 * while a new or hidden PK reopens the overlay through openSplitPk. Timers chain the phases: the
 * PK countdown leads to a wait timer or to idle, the punish timer ends in resetToIdle, and a
 * separate effect timer clears the gift image. Every change goes through setState, which cancels
 * timers, posts a StateEvent and refreshes the LiveViewModel UI mode; after clear() reaches
 * FINISH, no further change takes effect.
 */
package com.cydero.m95xiu.live2.vm;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.PkToolState;
import com.cydero.m95xiu.live2.data.RoomState;
import com.cydero.m95xiu.live2.data.TimedMessage;
import com.cydero.m95xiu.live2.data.TimedTool;
import com.cydero.m95xiu.live2.data.TootInfo;
import com.cydero.m95xiu.live2.data.UserSegmentInfo;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.view.callback.SplitPkView2;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveSplitPkViewModel<T extends SplitPkView2> extends BaseViewModel<T> {

    private static final String TAG = LiveSplitPkViewModel.class.getSimpleName();

    /**
     * Source-only marker for int parameters and fields that hold one of the STATE_ constants
     * below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SplitPkState {
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_PK = 1;
    public static final int STATE_PUNISH = 2;
    public static final int STATE_WAITING = 3;
    public static final int STATE_FINISH = 4;

    /**
     * Split PK is allowed only when both the playing view and the LiveViewModel exist and the
     * playing view is not in game mode.
     */
    public static boolean canSplitPk(LivePlayingView livePlayingView, LiveViewModel liveViewModel) {
        return livePlayingView != null && liveViewModel != null && !livePlayingView.isGame();
    }

    /**
     * True for PK, PUNISH and WAITING; IDLE and FINISH count as inactive.
     */
    public static boolean isActiveState(@SplitPkState int state) {
        return state != STATE_IDLE && state != STATE_FINISH;
    }

    /**
     * Current phase; FINISH is terminal because setState refuses any change once it is set.
     */
    @SplitPkState
    protected int state = STATE_IDLE;

    private LiveViewModel liveViewModel;

    /**
     * Cleared when a split PK is opened from pushed data, and set again when a matching status-4
     * push arrives.
     */
    protected boolean ready = true;

    /**
     * Latest PkInfo for the PK on screen. Pushes are compared with it by pk id, and it is nulled
     * on an actual change to IDLE or FINISH.
     */
    protected PkInfo currentBean;

    protected CountdownTimer countDownTimer;

    protected CountdownTimer punishTimer;

    protected CountdownTimer waitTimer;

    /**
     * Right-hand participant passed to openSplitPk, read by isRival and getRivalId.
     */
    protected UserSegmentInfo rivalInfo;
    /**
     * Taken from the pushed bean's started flag; it stays set until onEventLiveUiChange shows the
     * overlay in portrait or a standard-mode start clears it.
     */
    protected boolean pendingShow;
    protected PkBattle roomInfo;

    public boolean isReady() {
        return ready;
    }

    public boolean isRival(int rivalId) {
        return rivalInfo != null && rivalInfo.getUserId() == rivalId;
    }

    private void finishSplitPk() {
        setState(STATE_FINISH);
    }


    /**
     * An empty or missing uid list on roomInfo counts as including every user; a null roomInfo
     * counts as not involved.
     */
    public boolean isUserInvolved() {
        return roomInfo != null && (ObjectUtils.isEmpty(roomInfo.getUids())
                || roomInfo.getUids().contains(UserManager.getInstance().getUser().getuId()));
    }

    public LiveSplitPkViewModel(LiveViewModel liveViewModel, T splitPkView) {
        super(splitPkView);
        this.liveViewModel = liveViewModel;
    }

    /**
     * Both animation variants do nothing once the model is finished.
     */
    public void showLastReciprocalAnim(int countDown) {
        if (isRunning())
            host.startLastReciprAnim(countDown);
    }

    public void showLastReciprocalAnimWithCallback(int countDown, LiveSplitPkView.PunishSelectListener listener) {
        if (isRunning())
            host.startLastReciprAnim(countDown, listener);
    }

    private void cancelAllTimers() {
        cancelWaitTimer();
        cancelCountDownTimer();
        cancelPunishTimer();
    }

    /**
     * Handles one server push and is ignored after FINISH. For every accepted push, whatever its
     * status, the anchor's rival id, pk end time, pull id and full-screen flag are reset before
     * the status is looked at.
     */
    public void onPkDataReceived(PkInfo bean) {
        if (bean == null || !isRunning()) return;

        pkId = bean.getPkId();
        pkStatus = bean.getStatus();

        liveViewModel.getAnchor().setRival_id(0);
        liveViewModel.getAnchor().setPk_endtime(0);
        liveViewModel.getAnchor().setPull_id("");
        liveViewModel.getAnchor().setAll_screen(0);

        switch (bean.getStatus()) {
            case 0:
                setState(STATE_IDLE);
                return;
            case 1:
            case 3:
                // Same pk id with the overlay showing means an in-place update; otherwise the
                // overlay is opened again from this bean.
                if (isSamePkId(currentBean, bean) && isSplitPkVisible()) {
                    if (bean.getStatus() == 1) {
                        // Coin changes are sent as deltas. For example, anchor1 totals going from
                        // 120 to 150 passes 30, and a drop passes a negative number.
                        if (currentBean.getAnchor1().getTotalsInt() != bean.getAnchor1().getTotalsInt()) {
                            addPkCoin(bean, currentBean.getAnchor1(), bean.getAnchor1().getTotalsInt() - currentBean.getAnchor1().getTotalsInt());
                        }
                        if (currentBean.getAnchor2().getTotalsInt() != bean.getAnchor2().getTotalsInt()) {
                            addPkCoin(bean, currentBean.getAnchor2(), bean.getAnchor2().getTotalsInt() - currentBean.getAnchor2().getTotalsInt());
                        }

                        if (bean.getAnchor1().isSendSave() && isSamePkId(currentBean, bean)) {
                            host.onSaveAnchor(currentBean.getAnchor1().getUserId());
                        }
                        if (bean.getAnchor2().isSendSave() && isSamePkId(currentBean, bean)) {
                            host.onSaveAnchor(currentBean.getAnchor2().getUserId());
                        }
                    } else if (bean.getStatus() == 3) {
                        LogUtils.logWarnWithTag("---分屏pk信息返回---", "showResult from onData, STATE_PUNISH");
                        // STATE_PUNISH keeps setSplitPkResult from running the countdown's finish;
                        // the punish timer then starts from the server-synced remaining time.
                        showResult(bean, STATE_PUNISH, true);
                        startPunish(bean, bean.getAnchor1(), bean.getAnchor2(), bean.getRemainingTimeOf(callback));
                    }

                    // Stored after the comparisons so the next push is diffed against this one.
                    currentBean = bean;
                } else {
                    LogUtils.logWarnWithTag(TAG + "_pull_id", "split onData bean.pull_id=" + bean.getPullId());
                    // ready stays false until a status-4 push for this pk id arrives.
                    ready = false;
                    currentBean = bean;
                    // A RoomState result is passed only for status 3, which makes openSplitPk
                    // enter PUNISH instead of PK; the started flag is also kept in pendingShow.
                    openSplitPk(bean.getAnchor1(), bean.getAnchor2(),
                            bean.getStatus() == 3 ? new RoomState(getAnchorBean(), bean) : null,
                            pendingShow = bean.isStarted(),
                            currentBean.getRemainingTimeOf(callback));
                    // The pushed pull id is written into the global AppEnviron.serverUrl, and a
                    // debug dialog appears when the push's pull number differs from the current
                    // anchor id.
                    AppEnviron.serverUrl = bean.getPullId();
                    if (bean.getPullNumber() != liveViewModel.getAnchor().getAnchorId())
                        RoomJumper.showDebugInfoDialog(host.getActivity(), "(72)返回了错误的pull_id=" + bean.getPullId() + "(当前直播间id=" + liveViewModel.getAnchor().getAnchorId() + ")");
                }
                break;

            case 4:
                if (!isSamePkId(currentBean, bean))
                    return;

                // A PK last seen in status 3 goes straight to idle. Otherwise the result is shown,
                // and setSplitPkResult runs the countdown's finish, which enters WAITING and
                // starts the wait timer.
                ready = true;
                if (currentBean != null && currentBean.getStatus() == 3) {
                    resetToIdle();
                    return;
                }
                // currentBean is non-null and not in status 3 at this point, so playAnim reduces
                // to isSplitPkVisible().
                boolean playAnim = isSplitPkVisible() && currentBean != null && currentBean.getStatus() != 3;
                LogUtils.logWarnWithTag("---分屏pk信息返回---", "showResult from onData, STATE_WAITTING, isPlayAnim=" + playAnim);
                showResult(bean, STATE_WAITING, playAnim);
                break;
            case 5:
                // The punish subject and tool effect are applied only when the push has the
                // current pk id.
                if (isSamePkId(currentBean, bean)) {
                    host.onPunishSubject(bean.getPunishName());
                    showToolEffect(bean);
                }
                // 继续处理排名结果
            case 10:
                if (!isSamePkId(currentBean, bean))
                    return;
                host.onPkRankingResult(bean);
                break;
            default:
                // Unknown statuses return here, as do status 0 and mismatched pk ids, so none of
                // them reach the tool effect below.
                return;
        }

        // Reached only after statuses 1, 3, 4, 5 and 10.
        showToolEffect(bean);
    }

    /**
     * A pk id of 0 never matches, so tool state received before a real pk id is known stays
     * cached.
     */
    protected boolean matchesPkId(PkInfo pkInfo, PkToolState toolState) {
        return pkInfo != null
                && toolState != null
                && pkInfo.getPkId() != 0
                && pkInfo.getPkId() == toolState.getPk();
    }

    public void onFunGameEffectReceived(PkRecord bean) {
        if (host != null)
            host.onFunGameEffect(bean);
    }

    public void onPkLimitedReceived(TimedMessage bean) {
        if (bean != null) {
            host.onSplitPkLimited(bean.getEndTime(), bean.getContent());
        }
    }

    public void onToolSentResult(TootInfo bean) {
        if (bean != null) {
            // Only statuses 1 and 4 update the stored tool count. Status 1 also notifies the view
            // and shows a toast, 2 and 3 only toast, and 4 refreshes tools through the
            // LiveViewModel's host without a toast. Each toast prefers the server message and
            // falls back to a string resource.
            switch (bean.getStatus()) {
                case 1:
                    ToolManager.getInstance().updateUserToolCount(bean.getTootId(), bean.getUserToolCount());
                    host.onSplitPkSendedTool(bean);
                    SdkUtils.showDefaultMessage(
                            !TextUtils.isEmpty(bean.getMsgContent())
                                    ? bean.getMsgContent()
                                    : ResourceText.getText(R.string.live_use_success));
                    break;
                case 2:
                    SdkUtils.showDefaultMessage(!TextUtils.isEmpty(bean.getMsgContent()) ? bean.getMsgContent() : ResourceText.getText(R.string.live_num_not_enough));
                    break;
                case 3:
                    SdkUtils.showDefaultMessage(
                            !TextUtils.isEmpty(bean.getMsgContent())
                                    ? bean.getMsgContent()
                                    : ResourceText.getText(R.string.common_operation_failed));
                    break;
                case 4:
                    ToolManager.getInstance().updateUserToolCount(bean.getTootId(), bean.getUserToolCount());
                    liveViewModel.getHost().onToolsUpdate();
                    break;
                default:
                    break;
            }
        }
    }

    private void cancelEffectTimer() {
        if (effectTimer != null) {
            effectTimer.stop();
            effectTimer = null;
        }
    }

    /**
     * Server time source passed into the remaining-time calculations for the PK, punish and
     * gift-effect countdowns.
     */
    public void setCallback(ServerTimeSync callback) {
        this.callback = callback;
    }

    /**
     * An anchor change drops any running split PK back to idle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        setState(STATE_IDLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent sizeFlagEvent) {
        if (sizeFlagEvent == null) return;
        // Portrait only counts when a PK bean exists. pendingShow is consumed the first time the
        // view is shown that way, so the start flag reaches the host as true at most once.
        boolean isStandard = sizeFlagEvent.height == 1;
        boolean isPortrait = currentBean != null && isStandard;

        host.showSplitPkView(isPortrait,
                pendingShow && isPlaying(),
                currentBean != null ? currentBean.getAnchor1() : null,
                currentBean != null ? currentBean.getAnchor2() : null);

        if (pendingShow && isPortrait) pendingShow = false;
    }

    private boolean isFinished() {
        return state == STATE_FINISH;
    }

    private boolean isRunning() {
        return !isFinished();
    }

    public boolean isPlaying() {
        return state == STATE_PK;
    }

    public boolean isSplitPkVisible() {
        // Visible only in an active phase and only when the host reports the split UI as showing.
        return (isPlaying() || isWaiting() || isPunishing())
                && host.isSplitPkUIvisible();
    }

    public boolean isWaiting() {
        return state == STATE_WAITING;
    }

    public boolean isPunishing() {
        return state == STATE_PUNISH;
    }

    /**
     * Reads the raw server status of the last push, not state; resetToIdle clears it.
     */
    public boolean isPunishState() {
        return pkStatus == 3
                || pkStatus == 5;
    }

    public boolean isCurrentSettled() {
        return currentBean != null && currentBean.isQualifying();
    }

    protected boolean isSamePkId(PkInfo old, PkInfo now) {
        return old != null
                && now != null
                && old.getPkId() != 0
                && old.getPkId() == now.getPkId();
    }

    /**
     * Ignored after FINISH. On an actual change to IDLE or FINISH, every timer stops, the host
     * ends the split if LiveViewModel still marks it active, and the PK fields are cleared. The
     * other phases cancel the three phase timers, so callers must create their new timer after
     * this call. The StateEvent and UI refresh run even when the state did not change.
     */
    protected void setState(@SplitPkState int newState) {
        if (!isRunning()) return;
        int oldState = state;
        state = newState;
        boolean isStateChanged = state != oldState;
        if (isStateChanged) {
            switch (state) {
                case STATE_FINISH:
                case STATE_IDLE:
                    cancelAllTimers();
                    cancelEffectTimer();
                    if (liveViewModel.isSplitPkActive())
                        host.endImmediately();
                    currentBean = null;
                    rivalInfo = null;
                    pendingShow = false;
                    break;
                case STATE_PK:
                case STATE_PUNISH:
                case STATE_WAITING:
                    cancelAllTimers();
                    break;
            }
        }

        // After an actual change to IDLE or FINISH, currentBean is already null, so the qualifying
        // flag is false.
        EventBus.getDefault().post(new LiveEvents.StateEvent(isStateChanged, currentBean != null ? currentBean.isQualifying() : false, state, oldState));
        liveViewModel.refreshUiMode();
    }

    /**
     * Forces the PK countdown to a zero tick. Unless the result is for punishment, it also runs
     * the countdown's finish right away, moving to WAITING or idle.
     */
    public void setSplitPkResult(RoomState result, @SplitPkState int countStatus, boolean playAnim) {
        if (result != null && isRunning() && isSplitPkVisible()) {
            host.setSplitPkResult(result, playAnim);
            if (countDownTimer != null) {
                countDownTimer.stop();
                countDownTimer.onTick(0);
                if (countStatus != STATE_PUNISH)
                    countDownTimer.onTimerFinish();
            }
        }
    }

    @Override
    public void clear() {
        // Entering FINISH runs the IDLE/FINISH cleanup once and then blocks every later setState.
        super.clear();
        finishSplitPk();
    }

    /**
     * A result for a pk id other than currentBean's, or one that arrives while the overlay is
     * hidden, drops to idle instead and returns false.
     */
    public boolean showResult(PkInfo bean, @SplitPkState int countStatus, boolean success) {
        if (!isSplitPkVisible() || !isSamePkId(currentBean, bean)) {
            setState(STATE_IDLE);
            return false;
        }

        setSplitPkResult(new RoomState(getAnchorBean(), bean), countStatus, success);
        return true;
    }

    public void setRoomInfo(PkBattle roomInfo) {
        this.roomInfo = roomInfo;
    }

    public int getRivalId() {
        // Falls back to the anchor's rival id when no split PK rival is stored.
        return rivalInfo != null ? rivalInfo.getUserId() : liveViewModel.getAnchor().getRival_id();
    }

    public void startPk(UserSegmentInfo leftBean, UserSegmentInfo rightBean) {
        // Local start with no result and a fixed 900 passed to the countdown as remaining time.
        openSplitPk(leftBean, rightBean, null, true,
                900);
    }

    /**
     * Shows the overlay and starts the PK countdown; a non-null state means the PK is already in
     * its punish phase.
     */
    public void openSplitPk(final UserSegmentInfo leftBean, final UserSegmentInfo rightBean, final RoomState state, boolean isStart, int timeLeft) {
        if (leftBean == null || rightBean == null
                || !isRunning())
            return;

        rivalInfo = rightBean;

        boolean hasResult = state != null;
        // Live UI mode 1 counts as standard; starting there shows the overlay at once, so nothing
        // is left pending.
        final boolean isStandard = liveViewModel.getLiveUiMode() == 1;
        if (isStandard && isStart) {
            pendingShow = false;
        }
        cancelAllTimers();
        // The state changes before the countdown is created because setState cancels timers on a
        // change, which would otherwise stop and null the new countdown.
        this.setState(hasResult ? STATE_PUNISH : STATE_PK);
        this.host.startSplitPk(currentBean,
                leftBean,
                rightBean,
                state,
                isStandard,
                isStart,
                countDownTimer = new CountdownTimer(timeLeft, 1000) {
                    @Override
                    public void onTick(int millisUntilFinished) {
                        if (isRunning()) {
                            // In the final ten ticks of a PK opened without a result, the
                            // last-count animation is restarted on every tick.
                            if (millisUntilFinished <= 10 && state == null) {
                                showLastReciprocalAnimWithCallback(millisUntilFinished, new LiveSplitPkView.PunishSelectListener() {
                                    @Override
                                    public void onPunishItemClick(int position, View anchorView) {

                                    }

                                    @Override
                                    public void onPunishItemLongClick(int position, View anchorView) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onTimerFinish() {
                        // After a PK without a result, WAITING lasts 10 ticks of the wait timer
                        // before resetToIdle; a PK opened with a result goes idle at once.
                        cancelCountDownTimer();
                        if (isRunning()) {
                            if (!hasResult) {
                                setState(STATE_WAITING);
                                waitTimer = new CountdownTimer(10, 1000) {
                                    @Override
                                    public void onTimerFinish() {
                                        resetToIdle();
                                        cancelWaitTimer();
                                    }

                                    @Override
                                    public void onTick(int millisUntilFinished) {

                                    }
                                };
                                waitTimer.start();
                            } else {
                                cancelAllTimers();
                                resetToIdle();
                            }
                        }
                    }
                });

        // 显示之前缓存的道具
        if (matchesPkId(currentBean, pendingTools)) {
            showPendingTools(pendingTools);
        }

        countDownTimer.start();
    }

    /**
     * Unlike resetToIdle, this leaves pkStatus unchanged.
     */
    public void hideSplitPkAndReset() {
        cancelCountDownTimer();
        setState(STATE_IDLE);
        host.hideSplitPk();
        cancelWaitTimer();
    }

    public AnchorBean getAnchorBean() {
        return liveViewModel != null ? liveViewModel.getAnchor() : null;
    }

    public void setPunishState() {
        setState(STATE_PUNISH);
    }

    /**
     * Enters PUNISH, replaces any punish countdown with one for the given remaining time and hands
     * it to the host; when it finishes, the overlay goes idle.
     */
    public void startPunish(final PkInfo pkInfo, final UserSegmentInfo anchor1, final UserSegmentInfo anchor2, int remainingTimeOf) {
        setState(STATE_PUNISH);
        if (punishTimer != null)
            punishTimer.stop();
        host.splitPkPunish(pkInfo,
                anchor1,
                anchor2,
                punishTimer = new CountdownTimer(remainingTimeOf,
                        1000) {

                    @Override
                    public void onTimerFinish() {
                        super.onTimerFinish();
                        resetToIdle();
                        cancelPunishTimer();
                    }

                    @Override
                    public void onTick(int millisUntilFinished) {
                        // Each tick value passes through adjustCountDown before the base handling.
                        super.onTick(adjustCountDown(pkInfo, millisUntilFinished));
                    }
                });
        punishTimer.start();
    }


    /**
     * Clears pkStatus so isPunishState turns false, and hides the overlay even when the state was
     * already idle.
     */
    public void resetToIdle() {
        pkStatus = 0;
        setState(STATE_IDLE);
        if (host != null)
            host.hideSplitPk();
    }

    /**
     * Identity hook that subclasses can override to change the punish tick value.
     */
    protected int adjustCountDown(PkInfo pkInfo, int millisUntilFinished) {
        return millisUntilFinished;
    }

    /**
     * A tool state for another pk id, or a null one, replaces the cache and waits for openSplitPk;
     * a matching one is shown now. Null entries are removed from the bean's own list, and an empty
     * list clears the host's queue with null.
     */
    public void showPendingTools(PkToolState bean) {
        if (!matchesPkId(currentBean, bean)) {
            pendingTools = bean;
            return;
        }

        if (bean == null) return;
        if (ObjectUtils.isNotEmpty(bean.getTools())) {
            List<TimedTool> timedTools = bean.getTools();
            // 去除列表中空元素
            timedTools.removeAll(Collections.singleton(null));
            host.onSplitPkToolsQueue(timedTools);
        } else {
            host.onSplitPkToolsQueue(null);
        }
    }

    /**
     * 将该主播的币数变化刷新到分屏pk上
     *
     * @param pkInfo
     * @param anchor
     * @param coin
     */
    public void addPkCoin(PkInfo pkInfo, UserSegmentInfo anchor, int coin) {
        if (isRunning())
            host.addSplitPkCoint(pkInfo, anchor, coin);
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public int getPkId() {
        return pkId;
    }

    public int getCurrentPkId() {
        return currentBean != null ? currentBean.getPkId() : 0;
    }

    public String getCurrentPullId() {
        return currentBean != null ? currentBean.getPullId() : "";
    }

    public UserSegmentInfo getRivalInfo() {
        return rivalInfo;
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    private void cancelPunishTimer() {
        if (punishTimer != null) {
            punishTimer.stop();
            punishTimer = null;
        }
    }

    private void cancelWaitTimer() {
        if (waitTimer != null) {
            waitTimer.stop();
            waitTimer = null;
        }
    }

    /**
     * Pk id and raw status of the latest accepted push, kept apart from currentBean, which pushes
     * replace only on statuses 1 and 3.
     */
    protected int pkId;

    protected int pkStatus;

    protected ServerTimeSync callback;

    // pkId未对比上之前缓存收到的道具
    protected PkToolState pendingTools;

    /**
     * With no first-gift image, the current effect is left alone. Otherwise the old effect timer
     * stops. A positive remaining time and an image other than "0" show the image and clear it
     * when the timer ends; anything else clears it at once.
     */
    public void showToolEffect(PkInfo bean) {
        if (TextUtils.isEmpty(bean.getFirstGiftImg())) {
            return;
        }
        if (effectTimer != null)
            effectTimer.stop();
        int remainingTimeOf = bean.getFirstGiftRemainingTime(callback);
        if (remainingTimeOf > 0 && !"0".equals(bean.getFirstGiftImg())) {
            host.onToolEffectUpdate(bean.getFirstGiftImg());
            effectTimer = new CountdownTimer(remainingTimeOf, 1000) {
                @Override
                public void onTick(int millisUntilFinished) {
                    super.onTick(millisUntilFinished);
                }

                @Override
                public void onTimerFinish() {
                    super.onTimerFinish();
                    host.onToolEffectUpdate(null);
                    cancelEffectTimer();
                }
            };
            effectTimer.start();
        } else
            host.onToolEffectUpdate(null);
    }

    protected CountdownTimer effectTimer;
}
