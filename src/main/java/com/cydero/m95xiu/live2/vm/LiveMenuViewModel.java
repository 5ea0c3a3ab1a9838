/*
 * Backs the live room chat bar. It tracks the gift and count on the quick-send shortcut and the
 * receiver they go to, and forwards taps to the ChatBarView host behind a login check. It also
 * drives a LiveFreeGiftManager that exists only outside studio and game rooms. The constructor
 * registers with the GiftManager singleton and clear() removes that listener, so clear must run
 * when the bar goes away. EventBus callbacks on the main thread reset the receiver when the anchor
 * changes and track the user's wealth level so the free gift manager learns of changes. For users
 * with no login history, a whisper tip appears 15 seconds after construction unless a user-info
 * event arrives first.
 */
package com.cydero.m95xiu.live2.vm;

import com.blankj.utilcode.util.StringUtils;
import com.cydero.m95xiu.live2.bean.MenuItemBean;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.manager.LiveFreeGiftManager;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMenuViewModel extends BaseViewModel<ChatBarView> implements LiveGift2.GiftSendListener, LiveGift2.ReceiverChangeListener, GiftManager.GiftListener {
    private static final String TAG = LiveMenuViewModel.class.getSimpleName();

    /**
     * Stays null in studio and game rooms; every method that uses it checks for null first, so
     * those calls do nothing there.
     */
    private LiveFreeGiftManager giftManager;

    /**
     * Receiver of shortcut gifts; it starts as the anchor and is replaced by onReceiverChanged or
     * on an anchor change.
     */
    private WSChater chatter;
    /**
     * The shortcut starts on the GiftManager default gift with a count of 1, and onGiftChanged
     * updates both.
     */
    private int giftType = GiftManager.getInstance().getDefaultGiftId();
    private int giftCount = 1;

    private LiveViewModel liveViewModel;
    private LiveGiftViewModel giftViewModel;
    /**
     * Last wealth level seen; onEventUserUpdatedEvent compares against it to detect a change.
     */
    private int wealthLev;

    public LiveMenuViewModel(LiveViewModel liveViewModel, ChatBarView host) {
        super(host);
        this.liveViewModel = liveViewModel;
        this.giftViewModel = liveViewModel.getGiftViewModel();

        LivePlayingView playingView = liveViewModel.getHost();
        if (!playingView.isStudio() && !playingView.isGame()) {
            giftManager = new LiveFreeGiftManager(liveViewModel, this.host);
        }

        GiftManager.getInstance().addListener(this);
        initChatter();
        wealthLev = UserManager.getInstance().getUser().getuWealthLev();
        if (!UserManager.getInstance().hasLoginHistory()) {
            // The delay is 15 * 1000 = 15000 ms, and whispered is read only when the runnable
            // runs, so a UserInfoEvent during the wait suppresses the tip.
            postDelayed2(new Runnable() {
                @Override
                public void run() {
                    if (!whispered) {
                        getHost().showWhisperTips();
                    }
                }
            }, 15 * 1000);
        }
    }

    /**
     * Set by onEventUserDataChanged; once true, the delayed whisper tip is not shown.
     */
    private boolean whispered;
    private void initChatter() {
        chatter = new WSChater();
        // Without an anchor the chatter keeps its default uid and nickname.
        BaseAnchorBean anchor = liveViewModel.getAnchor3();
        if (anchor != null) {
            chatter.setUid(anchor.getAnchorId());
            chatter.setNickName(anchor.getNickName());
        }
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
    }

    @Override
    public void onDataChanged(boolean firstTime) {
        // The shortcut is drawn here only on the first data change; later changes reach the host
        // through onGiftChanged.
        if (firstTime && host != null) {
            host.showGiftShortCut(getGiftItem(), getGiftCount());
        }
    }

    public void setGiftNum(int giftNum) {
        if (giftManager != null) {
            giftManager.checkFreeGift(giftNum);
        }
    }

    public GiftBean getGiftItem() {
        return GiftManager.getInstance().getLoadedGift(giftType);
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getCurrentCount() {
        // Reports 0 progress when there is no free gift manager.
        return giftManager == null ? 0 : giftManager.getProgress();
    }

    private MenuItemBean menuItem;

    /**
     * Keeps the chat-bar menu entry the room last handed on.
     */
    public void updateMenuItem(MenuItemBean item) {
        menuItem = item;
    }

    public void startTimer() {
        if (giftManager != null) {
            // Starting resets the free gift state; stopTimer instead forces an immediate free gift
            // check.
            giftManager.resetState();
        }
    }

    public void stopTimer() {
        if (giftManager != null) {
            giftManager.checkFreeGiftNow();
        }
    }

    public void onGiftListClick() {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__gift_list");
        // The click is tracked and the task state recorded before the login check, so both happen
        // even when the user is not logged in.
        FlavorsDispatcher.getInstance().setTaskState("account_72h_gift");

        if (liveViewModel.checkLogin()) {
            host.onClickGift();
        }
    }

    public void onMoreClick() {
        if (liveViewModel.checkLogin()) {
            host.onClickMore();
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (giftManager != null) {
            giftManager.clear();
        }
        GiftManager.getInstance().removeListener(this);
    }

    public void onPrivateChatClick() {
        // A missing host only skips tracking; the host call below depends on checkLogin alone.
        if (host != null) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__chat_private");
        }

        if (liveViewModel.checkLogin()) {
            host.onClickPrivateChat();
        }
    }

    public void onPublicChatClick() {
        if (host != null) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__chat_public");
        }
        if (liveViewModel.checkLogin()) {
            host.onClickPublicChat();
        }
    }

    public void onGiftShortcutClick() {
        StatisticsHelper.trackEvent(DobyApp.app(), "u_click__gift_shortcut");
        if (liveViewModel.checkLogin()) {
            // The checkSendable result picks the action. 0 does nothing, 1 sends from the shop, 2
            // sends from the backpack and -1 opens purchase. Any other non-zero value sends
            // nothing but still reaches the event post below.
            int result = GiftManager.checkSendable(liveViewModel.getAnchor3(), false, giftType, giftCount, chatter.getUid());
            if (result != 0){
                // Sends are throttled through the gift view model; when the throttle has not
                // elapsed, only a warning is logged.
                if (giftViewModel.isThrottleElapsed()) {
                    if (result == 1) {
                        liveViewModel.sendShopGiftWithCombo(giftType, giftCount, UserManager.getInstance().getUser().getuSessionId(), chatter.getUid(), true);
                    } else if (result == 2) {
                        liveViewModel.sendBackpackGiftWithCombo(giftType, giftCount, UserManager.getInstance().getUser().getuSessionId(), chatter.getUid(), true);
                    } else if (result == -1)
                        liveViewModel.purchase();

                    GiftBean gift = GiftManager.getInstance().getLoadedGift(giftType);

                    // 显示类型为 6、7 的礼物不处理
                    if (gift != null && gift.getDisplayType() != 7 && gift.getDisplayType() != 6) {
                        // The gift's sort order is overwritten with the send count before the gift
                        // object itself is posted as an event.
                        gift.setSortOrder(giftCount);
                        postEvent(gift);

                    }
                } else {
                    LogUtils.logWarnWithTag(TAG, StringUtils.getString(R.string.live_send_gift_fast));
                }
            }
        }
    }

    public void onWhisperTipsClick() {
        // The login check's result is ignored, so the tip click reaches the host either way.
        liveViewModel.checkLogin();
        host.onClickWhisperTips();
    }

    public void setGiftType(int giftType) {
        if (giftManager != null) {
            giftManager.onSendApple(giftType);
        }
    }

    public void setGiftBadge(FreeGiftChangeBean bean) {
        if (giftManager != null) {
            giftManager.updateFreeGiftState(bean);
        }
    }

    @Override
    public void onReceiverChanged(WSChater receiver) {
        // A null receiver is ignored and the previous one is kept.
        if (receiver != null) {
            chatter = receiver;
        }
    }

    @Override
    public void onGiftChanged(int giftType, int giftCount) {
        GiftBean gift = GiftManager.getInstance().getLoadedGift(giftType);
        // A fans-entry gift never replaces the shortcut gift, and counts below 1 are clamped, so 0
        // becomes 1.
        if(!GiftManager.getInstance().isEnterFansGift(gift)) {
            this.giftType = giftType;
            this.giftCount = giftCount < 1 ? 1 : giftCount;
            host.showGiftShortCut(getGiftItem(), getGiftCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // On an anchor change the receiver resets to the new anchor and the free gift manager
        // restarts.
        initChatter();
        if (giftManager != null) {
            giftManager.restart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent userDataChangeEvent) {
        // Any user data change marks the whisper tip as handled, tells the host, and re-reads the
        // wealth level without notifying the free gift manager.
        whispered = true;
        getHost().onClickWhisperTips();
        wealthLev = UserManager.getInstance().getUser().getuWealthLev();
    }

    // 财富等级变化时通知免费礼物管理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent userUpdatedEvent) {
        // The new level is compared with the stored one; for example, stored 3 and new 4 calls
        // onUserWealthUpdated(3, 4) and then stores 4. Without a free gift manager the stored
        // level keeps its old value.
        int weathLev = UserManager.getInstance().getUser().getuWealthLev();
        if (weathLev != wealthLev) {
            if (giftManager != null) {
                giftManager.onUserWealthUpdated(wealthLev, weathLev);
                this.wealthLev = weathLev;
            }
        }
    }
}
