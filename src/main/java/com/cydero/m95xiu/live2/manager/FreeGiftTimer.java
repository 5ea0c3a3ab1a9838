/*
 * Drives the free-gift cycle of a live room's chat bar. State results passed to
 * updateFreeGiftState are saved on the current user and shown on the view. Each result is then
 * replayed 200 ms later as a handler message whose what is the result code. Result 0 plays the
 * active animation and schedules a single check; results 1 and 2 start one repeating heartbeat,
 * and each check sends a like count over the live socket. A separate poll started in the
 * constructor runs every 5 s and forces a check when the day of month changes; both loops keep
 * reposting until release nulls the handler.
 */
package com.cydero.m95xiu.live2.manager;

import android.os.Handler;
import android.os.Message;

import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.util.Calendar;

public class FreeGiftTimer {

    /**
     * Passed to Calendar.get, 5 is Calendar.DATE, the day of the month, so a day change is
     * detected by comparing month days only.
     */
    private static final int REFRESH_DAY = 5;
    /**
     * Static, so it is read once at class load and shared by every timer instance; isNewDay
     * overwrites it when the month day moves on, so only the first instance to notice a change
     * gets true.
     */
    private static int APP_ENTER_DAY = Calendar.getInstance().get(REFRESH_DAY);
    /**
     * Stays true until a send actually goes out, so the first like count sent on a connected
     * session is 0 and every later one is 1.
     */
    private boolean firstCheck = true;
    /**
     * 0 means idle; STATE_ACTIVE or 2 keep the repeating heartbeat wanted. Set from handler
     * messages and reset to 0 on a new day.
     */
    private int freeGiftState = 0;
    public final static int STATE_ACTIVE = 1;
    private LiveViewModel viewModel;
    private ChatBarView view;
    /**
     * Heartbeat period in milliseconds, from the configured heartbeat seconds; for example 20 s
     * gives 20000 ms.
     */
    private long heartBeatInterval;

    public FreeGiftTimer(LiveViewModel viewModel, ChatBarView view) {
        this.viewModel = viewModel;
        this.view = view;
        heartBeatInterval = LiveConfig.getInstance().getHeartbeatTime() * 1000L;

        // The handler field initializer has already run before this body, so handler is non-null
        // here; this poll repeats every 5000 ms until release nulls it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNewDay()) {
                    freeGiftState = 0;
                    checkFreeGift();
                }

                if (handler != null) {
                    handler.postDelayed(this, 5000);
                }
            }

        },5000);
    }

    private boolean isNewDay() {
        int date = Calendar.getInstance().get(REFRESH_DAY);
        LogUtils.logWarnWithTag("rrrr", "免费礼物日期 APP_ENTER_DATE: " + APP_ENTER_DAY + "-- date: " + date);
        if (APP_ENTER_DAY == date) {
            return false;
        } else {
            APP_ENTER_DAY = date;
            return true;
        }
    }

    public void checkFreeGift() {
        LogUtils.logDebug("ajkhfg", "checkFreeGift");
        LiveSocketSession liveSession = viewModel.getModel();
        // Nothing is sent, and firstCheck stays true, while the session is missing or
        // disconnected.
        if (liveSession != null && liveSession.isConnected()) {
            liveSession.sendLikeCount(firstCheck ? 0 : 1);
            firstCheck = false;
        }
    }

    // 心跳定时器
    private Runnable heartBeatRunnable = null;
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Result 0 stops the repeating heartbeat, plays the active animation and schedules
                // one single check after heartBeatInterval; because freeGiftState becomes 0, the
                // block below does not restart the heartbeat.
                case 0:
                    if (heartBeatRunnable != null) {
                        handler.removeCallbacks(heartBeatRunnable);
                        heartBeatRunnable = null;
                    }

                    freeGiftState = 0;
                    view.playFreeGiftAnim(STATE_ACTIVE);
                    if (handler != null) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkFreeGift();
                            }
                        }, heartBeatInterval);
                    }
                    break;
                case 1:
                    freeGiftState = STATE_ACTIVE;
                    break;
                case 2:
                    freeGiftState = 2;
                    break;
            }

            // Codes other than 0, 1 and 2 leave freeGiftState unchanged and still reach this test.
            // Only one heartbeat loop exists at a time, because a new runnable is created only
            // while heartBeatRunnable is null, so repeated 1 or 2 messages do not stack loops.
            if (freeGiftState == STATE_ACTIVE || freeGiftState == 2) {
                LogUtils.logWarnWithTag("rgy_time_manager", "start free gift heart bit");
                // The first run waits at least 30 s: a configured 10 s gives 30000 ms, after which
                // runs follow heartBeatInterval (10000 ms); a configured 45 s gives 45000 ms for
                // both.
                long delayTime = Math.max(30L, LiveConfig.getInstance().getHeartbeatTime()) * 1000L;
                if (heartBeatRunnable == null) {
                    LogUtils.logWarnWithTag("rgy_time_manager", "heartBitRunnable is null and start to heart bit");
                    if (handler != null) {
                        handler.postDelayed(heartBeatRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 礼物箱心跳
                                checkFreeGift();
                                if (handler != null) {
                                    handler.postDelayed(this, heartBeatInterval);
                                }
                            }
                        }, delayTime);
                    }
                }
            }

            return false;
        }
    });

    /**
     * Clears every pending runnable and message; nulling the handler makes a running loop skip its
     * repost and turns updateFreeGiftState into a no-op.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void resumeHeartBeat(int state) {

        LogUtils.logDebug("ajkhfg", "checkFreeGift");
        // Reads the user's stored state, which updateFreeGiftState sets, not the field of the same
        // name that this local shadows.
        int freeGiftState = UserManager.getInstance().getUser().getuFreeGiftState();
        switch (freeGiftState) {
            case 0:
            case 1:
                break;
            case 2:
                if (heartBeatRunnable != null && handler != null) {
                    // Clears the pending heartbeat callback, leaving the day poll, and
                    // then reposts only the heartbeat.
                    handler.removeCallbacks(heartBeatRunnable);
                    handler.postDelayed(heartBeatRunnable, heartBeatInterval + 150);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null beans, and calls made after release, are ignored.
     */
    public void updateFreeGiftState(FreeGiftChangeBean dataBean) {
        if (dataBean != null && handler != null) {

            // 更新免费礼物数值
            LogUtils.logDebug("ajkhfg", "updateFreeGiftState:" + dataBean.getResult());
            int freeGift = UserManager.getInstance().getUser().getuFreeGift();
            UserManager.getInstance().getUser().setuFreeGiftState(dataBean.getResult());

            // saveUserJson is called only when the free gift count differs from the stored one.
            if (freeGift != dataBean.getSunlight()) {
                UserManager.getInstance().getUser().setuFreeGift(dataBean.getSunlight());
                UserManager.getInstance().saveUserJson();
            }

            view.setFreeGiftCount(dataBean.getSunlight());
            view.setFreeGiftProgress(5, 0);
            if (handler != null) {
                // Replacing a pending message with the same code collapses bursts: two result-1
                // beans 100 ms apart yield a single handled message, carrying the second bean, 200
                // ms after the second.
                if (handler.hasMessages(dataBean.getResult())) {
                    handler.removeMessages(dataBean.getResult());
                }
                handler.sendMessageDelayed(handler.obtainMessage(dataBean.getResult(), dataBean), 200);
            }
        }
    }


}
