/*
 * Drives the free-gift progress bar and animations on the chat bar from server updates.
 * updateFreeGiftState stores the new state on the current user, cancels every pending message and
 * schedules the next cycle on one handler. That cycle has a progress message that animates the bar
 * toward MAX_PROGRESS and a check message at the end. The check either asks the socket for a fresh
 * count or plays an animation and waits 20 s before asking. When no countdown runs, the bar shows
 * -2 if the user holds free gifts and -1 otherwise.
 */
package com.cydero.m95xiu.live2.manager;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.SafeHandler;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

public class LiveFreeGiftManager {
    private static final String TAG = "LiveFreeGiftManager2";
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_CHECK_GIFT = 2;
    private static final int MSG_PLAY_ANIM = 3;
    private static final int MSG_TIMEOUT = 4;
    public static final int ANIM_TYPE_1 = 1;
    public static final int ANIM_TYPE_2 = 2;
    public static final int ANIM_TYPE_3 = 3;
    public static final int ANIM_TYPE_4 = 4;
    public static final int ANIM_TYPE_5 = 5;
    public static final int ANIM_TYPE_6 = 6;
    /**
     * Full scale of the bar; progress runs from 0 up to this value.
     */
    private static final int MAX_PROGRESS = 2400;

    private int progress = -1;
    private ValueAnimator animator;

    private final SafeHandler<?> handler;
    @NonNull
    private final LiveViewModel<?> viewModel;
    @NonNull
    private final ChatBarView view;

    public LiveFreeGiftManager(@NonNull LiveViewModel<?> viewModel, @NonNull ChatBarView view) {
        handler = new SafeHandler<>(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case MSG_PROGRESS: {
                        long progressDuration = (long) msg.obj;
                        long delayInterval = LiveConfig.getInstance().getAppleTime();
                        long delay = Math.max(0L, delayInterval - progressDuration);
                        // The payload is the remaining time in ms. With appleTime 60000 and 15000
                        // ms remaining, delay is 45000 and progress starts at 45000 × 2400 / 60000
                        // = 1800, then animates to 2400 over 15 s. A remaining time at or above
                        // appleTime starts the bar at 0, and an appleTime of 0 avoids the
                        // division.
                        progress = 0L == delayInterval ? 0 : (int) (delay * MAX_PROGRESS / delayInterval);
                        view.setFreeGiftProgress(MAX_PROGRESS, progress);
                        if (0L < progressDuration) {
                            animator = ValueAnimator.ofInt(progress, MAX_PROGRESS);
                            animator.setDuration(progressDuration);
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    progress = (int) animation.getAnimatedValue();
                                    view.setFreeGiftProgress(MAX_PROGRESS, progress);
                                }
                            });
                            animator.start();
                        }
                        break;
                    }
                    case MSG_CHECK_GIFT:
                        checkFreeGift(ANIM_TYPE_1);
                        break;
                    case MSG_PLAY_ANIM:
                        view.playFreeGiftAnim(2);
                        // While this timeout is pending, updateFreeGiftState ignores type 115
                        // broadcasts.
                        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000L);
                        break;
                    case MSG_TIMEOUT:
                        view.playFreeGiftAnim(3);
                        checkFreeGift(ANIM_TYPE_4);
                        break;
                }
                return true;
            }
        });
        this.viewModel = viewModel;
        this.view = view;
    }

    /**
     * Sends the type over the live socket and does nothing when no socket is connected.
     */
    public void checkFreeGift(int type) {
        LiveSocketSession socket = viewModel.getModel();
        if (null == socket || !socket.isConnected()) {
            return;
        }
        Log.d(TAG, "checkFreeGift: " + type);
        socket.sendLikeCount(type);
    }

    public void clear() {
        Log.d(TAG, "clear: ");
        // Removing all queued messages cancels any scheduled progress, check or timeout step.
        handler.removeCallbacksAndMessages(null);
        if (null != animator) {
            animator.cancel();
            animator = null;
        }
    }

    public int getProgress() {
        return progress;
    }

    public void resetState() {
        clear();
        view.playFreeGiftAnim(3);
        // -2 when the user still holds free gifts, -1 otherwise; the bar shows this instead of a
        // countdown.
        progress = UserManager.getInstance().getUser().getuFreeGift() > 0 ? -2 : -1;
        view.setFreeGiftProgress(MAX_PROGRESS, progress);
    }

    public void checkFreeGiftNow() {
        checkFreeGift(0);
    }

    public void restart() {
        resetState();
    }

    public void onSendApple(int count) {
        Log.d(TAG, "onSendApple: " + count);
        view.playFreeGiftAnim(count > 1 ? ANIM_TYPE_6 : ANIM_TYPE_5);
        // State 1 only refreshes the resting value, state 2 asks the server at once with type 3,
        // and any other state only plays the animation.
        switch (UserManager.getInstance().getUser().getuFreeGiftState()) {
            case 1:
                progress = UserManager.getInstance().getUser().getuFreeGift() > 0 ? -2 : -1;
                view.setFreeGiftProgress(MAX_PROGRESS, progress);
                break;
            case 2:
                checkFreeGift(ANIM_TYPE_3);
                break;
        }
    }

    public void onUserWealthUpdated(int oldLevel, int newLevel) {
        Log.d(TAG, "onUserWealthUpdated: " + oldLevel + " - " + newLevel);
        int level = LiveConfig.getInstance().getFreeGiftLvLimit();
        // Fires only when the level crosses the limit upward: with a limit of 10, going from 10 to
        // 11 triggers it but going from 11 to 12 does not.
        if (oldLevel <= level && newLevel > level) {
            // 高于等级，立即重置刷新周期
            handler.removeCallbacksAndMessages(null);
            view.playFreeGiftAnim(3);
            checkFreeGift(ANIM_TYPE_1);
        }
    }

    public void updateFreeGiftState(FreeGiftChangeBean bean) {
        Log.d(TAG, "updateFreeGiftState: " + bean);
        if (null == bean) {
            return;
        }
        // 超时消息尚未处理时忽略该类型广播
        if (115 == bean.getMsgType() && handler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // The user JSON is saved only when the free-gift count changed.
        int oldFreeGift = UserManager.getInstance().getUser().getuFreeGift();
        UserManager.getInstance().getUser().setuFreeGiftState(bean.getResult());
        if (oldFreeGift != bean.getSunlight()) {
            UserManager.getInstance().getUser().setuFreeGift(bean.getSunlight());
            UserManager.getInstance().saveUserJson();
        }
        int level = LiveConfig.getInstance().getFreeGiftLvLimit();
        boolean isOverLevel = UserManager.getInstance().getUser().getuWealthLev() > level;
        // All earlier timers are cancelled, so only the cycle scheduled below stays pending.
        handler.removeCallbacksAndMessages(null);
        view.setFreeGiftCount(bean.getSunlight());
        if (bean.getUserAddSunLight() > 0) {
            view.playFreeGiftAnim(isOverLevel ? ANIM_TYPE_1 : ANIM_TYPE_4);
        }
        view.playFreeGiftAnim(ANIM_TYPE_3);
        if (null != animator) {
            animator.cancel();
        }
        // nextTime is in seconds; a negative value ends the cycle with only the resting value
        // shown.
        long delay = bean.getNextTime() * 1000L;
        if (delay < 0L) {
            progress = bean.getSunlight() > 0 ? -2 : -1;
            view.setFreeGiftProgress(MAX_PROGRESS, progress);
            return;
        }
        // Users above the level limit go straight to a server check; others first get the
        // play-animation step and its 20 s timeout.
        int checkMsg = isOverLevel ? MSG_CHECK_GIFT : MSG_PLAY_ANIM;
        switch (bean.getResult()) {
            case 1:
                progress = bean.getSunlight() > 0 ? -2 : -1;
                view.setFreeGiftProgress(MAX_PROGRESS, progress);
                long progressDelay = LiveConfig.getInstance().getAppleTime();
                // The bar starts filling appleTime before the check. With delay 90000 and
                // appleTime 60000, it starts at 30 s, and because the payload equals appleTime it
                // fills from 0 over the full 60 s, ending as the check fires.
                handler.sendMessageDelayed(handler.obtainMessage(MSG_PROGRESS, progressDelay), delay - progressDelay);
                handler.sendEmptyMessageDelayed(checkMsg, delay);
                break;
            case 0:
                // Posted at once with the whole remaining time, so the bar starts part way, as in
                // the MSG_PROGRESS example.
                handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, delay));
                handler.sendEmptyMessageDelayed(checkMsg, delay);
                break;
            case 2:
                // Result 2 schedules nothing and only shows the resting value.
                progress = bean.getSunlight() > 0 ? -2 : -1;
                view.setFreeGiftProgress(MAX_PROGRESS, progress);
                break;
        }
    }

}
