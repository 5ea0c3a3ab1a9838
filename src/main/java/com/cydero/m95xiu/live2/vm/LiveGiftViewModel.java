/*
 * Keeps the gift panel's state: recent receivers, the last receiver, a self chater built from the
 * room's anchor bean, the panel's tab list and a send throttle. initSelfChater rebuilds the self
 * chater and resets the recent list to hold only it. addRecentChater then moves receivers to the
 * end and trims the list to five, sparing self and the new receiver. buildGiftTabs starts from
 * GiftManager's filtered types and adds fixed tabs depending on the panel mode.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Context;

import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.callback.GiftView;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftViewModel extends BaseViewModel<GiftView> {

    private static final int MAX_RECENT_CHATERS = 5;

    private LiveViewModel liveViewModel;
    private WSChater selfChater;
    private WSChater lastChater;
    private List<WSChater> recentChaters;
    /**
     * Time in milliseconds, moved forward only when isThrottleElapsed returns true.
     */
    public long lastSendTime;


    public LiveGiftViewModel(LiveViewModel liveViewModel, GiftView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    public void addRecentChater(WSChater chater, Context context) {
        if (context == null) return;
        if (chater == null) return;
        if (recentChaters == null) recentChaters = new ArrayList<>();

        // 把新添加到末尾
        recentChaters.add(chater);

        // 删除相同的
        for (int i = 0; i < recentChaters.size() - 1; i++) {
            if (chater.getUid() == recentChaters.get(i).getUid()) {
                recentChaters.remove(i);
                break;
            }
        }
        lastChater = chater;
        // 删除超过数量
        if (recentChaters.size() > MAX_RECENT_CHATERS) {
            for (int i = 0; i < recentChaters.size(); i++) {
                //保留自己的信息
                if (recentChaters.get(i).getUid() != getSelfChater(false, context).getUid()) {
                    //保留当前送礼对象
                    if (recentChaters.get(i).getUid() != chater.getUid()) {
                        recentChaters.remove(i);
                        break;
                    }
                }
            }
        }
    }

    public WSChater getSelfChater(boolean reset, Context context) {
        // The uid is filled in only while it is 0, the context is non-null and an anchor bean
        // exists. Otherwise it stays 0, and the next call tries again.
        if (selfChater == null || reset) {
            selfChater = new WSChater();
        }
        if (selfChater.getUid() == 0) {
            BaseAnchorBean anchor = null;
            if (context != null) {
                anchor = liveViewModel.getAnchorBean();
            }
            if (anchor != null) {
                selfChater.setUid(anchor == null ? 0 : anchor.getAnchorId());
                selfChater.setNickName(anchor == null ? "" : anchor.getNickName());
                selfChater.setAvatar_url(anchor == null ? "" : anchor.getHeadUrl());
            }
        }
        return selfChater;
    }

    public List<GiftManager.GiftType> buildGiftTabs(LiveActivity liveActivity) {
        // The full panel puts a type-9 tab first for studio rooms, then appends tabs 10001 and
        // 10002. The simple panel appends only tab 10001, and skips it when isSelfVip() is true.
        List<GiftManager.GiftType> giftTabs = GiftManager.getInstance().filterGiftTypes(liveViewModel.isPkRunning(), liveViewModel.isSimpleGiftPanel());

        if (!liveViewModel.isSimpleGiftPanel()) {
            if (liveActivity.isStudio()) {
                GiftManager.GiftType giftType = new GiftManager.GiftType();
                giftType.setTypeId(9);
                giftType.setName("主播");
                giftTabs.add(0, giftType);
            }
            // 添加 背包
            GiftManager.GiftType giftType1 = new GiftManager.GiftType();
            giftType1.setTypeId(10001);
            giftType1.setVisible(true);
            giftType1.setName("背包礼物");
            giftTabs.add(giftType1);
            // 添加 道具
            GiftManager.GiftType giftType2 = new GiftManager.GiftType();
            giftType2.setTypeId(10002);
            giftType2.setVisible(true);
            giftType2.setName("PK道具");
            giftTabs.add(giftType2);
        } else {
            if (isSelfVip())
                return giftTabs;

            GiftManager.GiftType giftType = new GiftManager.GiftType();
            giftType.setTypeId(10001);
            giftType.setVisible(true);
            giftType.setName("背包礼物");
            giftTabs.add(giftType);
        }

        return giftTabs;
    }

    public List<WSChater> getRecentChaters() {
        return recentChaters;
    }

    public WSChater getLastChater() {
        return lastChater;
    }

    public void initSelfChater(Context context) {
        lastChater = selfChater = getSelfChater(true, context);
        recentChaters = new ArrayList<>();
        recentChaters.add(selfChater);
    }

    public boolean isThrottleElapsed() {
        long now = System.currentTimeMillis();
        // Because the difference is absolute, a clock that moved backwards also blocks sending.
        // With a gap of 500, a last send at 1000 and now at 1300, the result is false and the
        // stamp is unchanged; at 1600 the result is true and the stamp becomes 1600.
        if (Math.abs(now - lastSendTime) < LiveConfig.getInstance().getGiftGapTime()) {
            return false;
        } else {
            lastSendTime = now;
            return true;
        }
    }

    public boolean isSelfVip() {
        // True when the self chater is the logged-in user, as judged by UserManager.isSelf.
        return UserManager.isSelf(selfChater);
    }

    public void setLastChater(WSChater lastChater) {
        this.lastChater = lastChater;
    }
}
