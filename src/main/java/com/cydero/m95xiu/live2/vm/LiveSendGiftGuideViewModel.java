/*
 * Shows a gift-sending guide to users who have not sent a gift, with a stored timestamp limiting
 * it by day. startGuide clears any pending guide and, if allowed, posts a delayed handler message
 * using the first interval from the new-user gift list. When that message fires, a random gift's
 * Lottie file is loaded by URL, and a successful load tells the host to show the guide. Cancelling
 * the dialog or failing the load reschedules using the list's frequency, while closing it stores
 * the current time so canShowGuideToday refuses further guides. Anchor changes and the user's own
 * non-free gift cancel everything, and a first public message restarts the countdown.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.DialogInterface;
import android.os.Message;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.GiftListBean;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.dialog.SendGiftGuideDialog;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.SendGiftGuideView;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新用户送礼引导
 */
public class LiveSendGiftGuideViewModel extends BaseViewModel<SendGiftGuideView>
        implements DialogInterface.OnCancelListener, SendGiftGuideDialog.CloseListener {
    private static final String LAST_GUIDE_TIME_KEY = "last_guide_time_millis";
    private static final int MSG_SHOW_GUIDE = 1;

    /**
     * Picks which gift in the new-user list the guide features.
     */
    private final Random random = new Random();
    /**
     * 延迟显示引导的时间, 单位: 秒
     */
    private long delaySeconds;
    /**
     * The success listener of the current Lottie load, kept so cancelLottieTask can detach it.
     */
    private GuideLoadListener currentGuide;
    private final GuideErrorListener errorListener = new GuideErrorListener(this);
    private LottieTask<LottieComposition> lottieTask;

    public LiveSendGiftGuideViewModel(SendGiftGuideView view) {
        super(view);
    }

    /**
     * Detaches both listeners from the pending load, so its result or failure no longer reaches
     * this model.
     */
    private void cancelLottieTask() {
        if (lottieTask != null) {
            lottieTask.removeListener(currentGuide).removeFailureListener(errorListener);
        }
    }

    /**
     * 清除记录的引导时间
     */
    public static void clearGuideTime() {
        PrefsUtils.removeKey(LAST_GUIDE_TIME_KEY);
        SdkUtils.showDefaultMessage("清除成功");
    }

    private boolean hasSentGift() {
        return UserManager.getInstance().getUser().isHasSendGift();
    }

    private boolean canShowGuideToday() {
        long lastGuideTime = PrefsUtils.getLongDefault(LAST_GUIDE_TIME_KEY);
        // A guide is allowed only when w_2.I0 returns false for the current date and the stored
        // last-guide time.
        return !w_2.I0(new Date(), new Date(lastGuideTime));
    }

    private void scheduleGuide(long second) {
        SdkUtils.showDebugMessage("将在" + second + "秒后显示送礼引导");
        LogUtils.logDebug("LiveSendGift ======> 将在" + second + "秒后显示送礼引导");
        delaySeconds = second;
        // The delay is in seconds, so 30 becomes a 30000 ms message.
        sendEmptyMessageDelayed2(MSG_SHOW_GUIDE, second * 1000L);
    }

    /**
     * Resets delaySeconds, drops any pending show message, detaches any Lottie load and dismisses
     * a guide already on screen, so it can be called whether or not a guide is pending.
     */
    public void cancelGuide() {
        LogUtils.logDebug("LiveSendGift ======> 取消送礼引导");
        delaySeconds = 0;
        if (hasPendingMessage(MSG_SHOW_GUIDE)) removeMessages2(MSG_SHOW_GUIDE);
        cancelLottieTask();
        getHost().dismissSendGiftGuide();
    }

    public void dismissGuideForToday() {
        SdkUtils.showDebugMessage("今天不再提示送礼引导");
        LogUtils.logDebug("LiveSendGift ======> 今天不再提示送礼引导");
        // Storing the current time makes every later canShowGuideToday check compare the date
        // against this moment.
        PrefsUtils.putLongDefault(LAST_GUIDE_TIME_KEY, System.currentTimeMillis());
        cancelGuide();
    }

    public void startGuide() {
        // Cancelling first stops a repeated call from stacking a second pending message on top of
        // an earlier one.
        cancelGuide();
        if (!canShowGuideToday() || hasSentGift()) {
            return;
        }
        GiftListBean data = GiftManager.getInstance().getNewUserGift();
        if (data != null && data.getGifts().size() > 0) {
            // 读取延迟显示引导时间配置
            long showDelay = data.getFirstInterval();
            // A zero or negative first interval means no guide is scheduled at all.
            if (showDelay > 0) {
                scheduleGuide(showDelay);
            }
        }
    }

    @Override
    public void clear() {
        // Guide work is stopped before the base cleanup runs.
        cancelGuide();
        super.clear();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (MSG_SHOW_GUIDE == msg.what) {
            GiftListBean data = GiftManager.getInstance().getNewUserGift();
            if (data != null && data.getGifts().size() > 0) {
                // The index is drawn from 0 to size minus one, so a list of 3 gifts yields 0, 1 or
                // 2.
                int index = random.nextInt(data.getGifts().size());
                GiftListBean.GiftItem gift = (GiftListBean.GiftItem) data.getGifts().get(index);
                // Any earlier load is detached first, so only the newest load can show the guide.
                cancelLottieTask();
                lottieTask = LottieCompositionFactory.fromUrl(getContext2(), gift.getZipUrl())
                        .addListener(currentGuide = new GuideLoadListener(this, gift.getId(), gift.getZipUrl()))
                        .addFailureListener(errorListener);
            }
            // The message is consumed even when the gift list is missing or empty, in which case
            // nothing is shown.
            return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (!canShowGuideToday() || hasSentGift()) {
            return;
        }
        GiftListBean data = GiftManager.getInstance().getNewUserGift();
        if (data != null && data.getGifts().size() > 0) {
            // 读取延迟显示引导时间配置
            long showDelay = data.getFrequency();
            if (showDelay > 0) {
                scheduleGuide(showDelay);
            }
        }
    }

    @Override
    public void onClose() {
        dismissGuideForToday();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        cancelGuide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveSendPublicMessage(LiveEvents.TotalEvent event) {
        // Only a total of exactly 1 restarts the countdown. delaySeconds is read before
        // cancelGuide zeroes it, and the same delay is then scheduled from now: with a 30-second
        // delay and a message 10 seconds in, the guide appears 30 seconds after the message.
        if (event.total == 1) {
            long second = delaySeconds;
            cancelGuide();
            if (second > 0) {
                scheduleGuide(second);
            } else {
                LogUtils.logDebug("LiveSendGift ======> delaySeconds == 0");
            }
        }
    }

    /**
     * 自己送礼活动完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveSendedGift(LiveEvents.GiftEvent event) {
        // 我送的免费礼物触发的送礼事件，不算首送礼
        if (event.gift != null
                && event.gift.getGiftId() != GiftManager.getInstance().getFreeGiftId()
                && UserManager.isSelf(event.gift.getSender())) {
            // Only a gift sent by this user whose id differs from the free gift id ends the guide.
            cancelGuide();
        }
    }

    /**
     * Holds the model weakly so a pending load does not keep it reachable; if the model is gone
     * the failure is ignored, otherwise it is handled like a dialog cancel.
     */
    private static class GuideErrorListener implements LottieListener<Throwable> {
        private final WeakReference<LiveSendGiftGuideViewModel> modelRef;

        public GuideErrorListener(LiveSendGiftGuideViewModel model) {
            modelRef = new WeakReference<>(model);
        }

        @Override
        public void onResult(Throwable e) {
            LiveSendGiftGuideViewModel model = modelRef.get();
            if (model != null) {
                model.onCancel(null);
            }
        }
    }

    /**
     * Carries the gift id and zip URL from handleMessage and, on a successful load, passes them to
     * the host's showSendGiftGuide if the model still exists.
     */
    private static class GuideLoadListener implements LottieListener<LottieComposition> {
        private final WeakReference<LiveSendGiftGuideViewModel> modelRef;
        private final int giftId;
        private final String giftName;

        private GuideLoadListener(LiveSendGiftGuideViewModel model, int giftId, String giftName) {
            modelRef = new WeakReference<>(model);
            this.giftId = giftId;
            this.giftName = giftName;
        }

        @Override
        public void onResult(LottieComposition composition) {
            LiveSendGiftGuideViewModel model = modelRef.get();
            if (model != null) {
                model.getHost().showSendGiftGuide(giftId, giftName);
            }
        }
    }
}
