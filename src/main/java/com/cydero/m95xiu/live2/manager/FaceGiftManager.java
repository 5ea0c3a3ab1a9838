/*
 * Drives face stickers on a FaceBeautyController from two sources: gift combos, and a small queue
 * of normal and priority effects. Received gifts are grouped by combo ID in an ordered map. The
 * front combo sets its sticker and posts one delayed MSG_TICK, and each tick either replays that
 * combo or drops it and starts the next. A pending tick also serves as the busy flag: advanceQueue
 * returns early while one is queued, and isIdle requires that none is. When no combo is playing,
 * showCurrent puts the head of the effect queue, or EffectNone, on the controller.
 */
package com.cydero.m95xiu.live2.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.g;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.OrderedQueueMap;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.example.administrator.entity.EffectEnum;
import com.example.faceunity.wrapper.entity.Effect;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.abs.studio.FaceBeautyController;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;

import java.util.LinkedList;

public class FaceGiftManager {

    private static final String TAG = "y";
    private static final long ONE_SECOND_MS = 1000;
    private static final int MSG_TICK = 1;
    /**
     * Caps how many times one combo replays its sticker: 10 on internal builds, 200 otherwise.
     */
    private static final int maxPlayCount = AppEnviron.isInternalBuild() ? 10 : 200;

    private Activity activity;
    private FaceBeautyController studioController;
    private LiveStudioActivity studioActivity;
    private LivePushController.EffectListenerAdapter effectListener;
    /**
     * Combos keyed by combo ID in arrival order. The first entry is the one playing or next to
     * play, and isCombining compares against its key.
     */
    private OrderedQueueMap<String, GiftCombo> comboMap = new OrderedQueueMap<>();
    /**
     * Handles only MSG_TICK. Each tick ends one play of the front combo through playNext.
     */
    private SafeHandler handler = new SafeHandler<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TICK) {
                playNext();
            }
            return false;
        }
    });
    /**
     * Created lazily by enqueue, which is its only adder. It holds at most one item per type,
     * sorted so its head is the effect shown when idle.
     */
    private LinkedList<EffectItem> queue;
    private Effect lastEffect;

    public FaceGiftManager(Activity activity, FaceBeautyController studioController) {
        this.activity = activity;
        if (activity instanceof LiveStudioActivity) {
            this.studioActivity = (LiveStudioActivity) activity;
        }

        this.studioController = studioController;

        // Effects picked through the controller's listener enter the queue as normal items.
        effectListener = new LivePushController.EffectListenerAdapter() {
            @Override
            public void onEffectSelected(Effect effect) {
                super.onEffectSelected(effect);
                playEffect(effect);
            }
        };
        studioController.setAnimojiBundle(effectListener);

    }

    static String getTag() {
        return TAG;
    }

    /**
     * Drops every combo and pending tick but keeps the effect queue, so isIdle is true afterwards.
     */
    private void reset() {
        if (comboMap != null) {
            comboMap.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Converts the gift's configured time in seconds to milliseconds, floored at 0; for example, 3
     * gives 3000.
     */
    private long getGiftDelay(int giftID) {
        int giftTime = LiveStudioFaceUResManager.getInstance().getGiftTime(giftID);
        return Math.max(0, giftTime * 1000);
    }

    private void playNext() {
        advanceQueue(false);
    }

    /**
     * With false (the tick path), it counts one finished play of the front combo and then either
     * replays or removes that combo. With true (a new gift), it skips that accounting and only
     * starts the front combo.
     */
    private void advanceQueue(boolean playImmediately) {
        // A queued tick means a combo is still on screen; starting another would overlap stickers
        // and post a second timer.
        if (handler != null && handler.hasMessages(MSG_TICK)) {
            return;
        }

        int giftID = 0;
        if (!playImmediately) {
            GiftCombo giftCombo = comboMap.firstValue();
            if (giftCombo != null) {
                giftID = giftCombo.gift.getGiftId();

                giftCombo.playCount = giftCombo.playCount + 1;
                // Example: a gift of count 1 merged to comboCount 3 gives showTime 3. Ticks raise
                // playCount to 1 and then 2 (both replays), and at 3 the combo is removed, so the
                // sticker plays three times.
                int showTime = Math.min(giftCombo.comboCount * giftCombo.gift.getCount(), maxPlayCount);
                if (giftCombo.playCount < showTime) { // re play
                    // The sticker is switched to the queue's current effect before play sets the
                    // gift effect again.
                    studioController.setSticker(getCurrentEffect());
                    giftCombo.play(studioController);
                    return;
                }
            }

            // Debug-only summary of the finished combo. Exceptions are swallowed so the
            // diagnostics cannot stop the queue from advancing.
            if (AppEnviron.isDebugOrDebugger()) {
                // 播放完之前显示连组信息
                try {
                    GiftCombo combo = comboMap.firstValue();
                    if (combo != null) {
                        int giftCount = combo.gift.getCount();

                        // Counts of 520 or more are flagged as neither kind.
                        boolean isComb = giftCount < 520 && combo.gift.getData().isCompose();
                        boolean isCombo = giftCount < 520 && !isComb;
                        float duration = (System.currentTimeMillis() - combo.startTime) / 1000.0f;
                        String msg = combo.getDisplayName() + "显示完毕\n"
                                + "发送者：" + combo.gift.getSenderName() + "\n"
                                + "连击次数：" + combo.comboCount + "\n"
                                + "是否连击：" + isCombo + "\n"
                                + "是否连组：" + isComb + "\n"
                                + "等待次数：" + combo.waitCount + "\n"
                                + "播放次数：" + combo.playCount + "\n"
                                + "非等待次数：" + (combo.comboCount - combo.waitCount) + "\n"
                                + "单次礼物数量：" + combo.gift.getCount() + "\n"
                                + "单次礼物时间(s)：" + getGiftDelay(combo.gift.getGiftId()) + "\n"
                                + "总计显示时长(s)：" + duration;
                        LogUtils.logWarnWithTag(TAG, msg);
                        SdkUtils.showDebugMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Removes the finished front combo; it also removes a null entry, which keeps a bad
            // entry from blocking the queue.
            comboMap.pollFirstKey();
        }

        if (!comboMap.isEmpty()) {
            GiftCombo combo = comboMap.firstValue();
            if (combo != null) {
                // giftID stays 0 on the immediate path, so this only happens after a removal when
                // the next combo uses the same gift; the sticker is switched away first, as in the
                // replay branch.
                if (giftID != 0 && giftID == combo.gift.getGiftId()) {
                    studioController.setSticker(getCurrentEffect());
                }
                combo.play(studioController);
            } else { // 有空的gift数据时继续下一个，防止阻塞
                playNext();
            }
        } else {
            // No combos remain, so the effect queue's head takes over.
            showCurrent();
        }
    }

    private void forceAdvance() {
        advanceQueue(true);
    }

    /**
     * Removes the first item of the given type, which is the only one because enqueue keeps one
     * per type. The display is refreshed only when an item was actually removed.
     */
    private void removeByType(int type) {
        if (ObjectUtils.isNotEmpty(queue)) {
            EffectItem targetItem = null;
            for (EffectItem item : queue) {
                if (item != null && item.getType() == type) {
                    targetItem = item;
                    break;
                }
            }
            if (targetItem != null) {
                queue.remove(targetItem);
                showCurrent();
            }
        }
    }

    private void showCurrent() {
        // While a combo plays, the gift sticker owns the controller; queue changes appear once it
        // is idle.
        if (isIdle()) {
            studioController.setSticker(getCurrentEffect());
        }
    }

    public void onGiftReceived(RenderAnimData.Gift gift) {
        // Gifts arriving while the studio is paused are dropped, not queued.
        if (studioActivity != null && studioActivity.isStudioPaused()) {
            return;
        }
        if (gift != null && gift.getData() != null) {
            int giftCount = gift.getCount();
            String alValue = gift.getData().getOid();
            String alUnit = gift.getData().getComoid();
            String senderName = gift.getData().getSender() != null ? gift.getData().getSender().getNickName() : "sender is null";
            LogUtils.logWarnWithTag(TAG, "receive face gift : " + gift.getGiftName() + "(" + gift.getGiftId() + ")*"
                    + giftCount + "连组 : " + alUnit + "，" + "连击：" + alValue + "发送人 : " + senderName + "，数量：" + giftCount);

            WSGiftBean giftBean = gift.getData();
            Effect effect = LiveStudioFaceUResManager.getInstance().getEffectById(giftBean.getGiftId());
            // Gifts with no face effect never enter comboMap.
            if (effect == null) {
                return;
            }

// 连击ID为空时设置一个新值
            if (TextUtils.isEmpty(giftBean.anyComboIdEffect())) {
                giftBean.setOid(g.a());
            }

            // A repeat of a known combo only raises its counters via merge and does not restart
            // playback. A new key is appended at the end of the ordered map. If a present key maps
            // to null, control falls through to forceAdvance.
            if (comboMap.containsKey(giftBean.anyComboIdEffect())) {
                GiftCombo combo = comboMap.get(giftBean.anyComboIdEffect());
                if (combo != null) { // combo update
                    combo.merge(gift);
                    return;
                }
            } else { // new combo
                comboMap.put(giftBean.anyComboIdEffect(), new GiftCombo(comboMap, gift));
            }

            // Starts the front combo only if no tick is pending; otherwise the new combo waits for
            // earlier ones to finish.
            forceAdvance();
        }
    }

    /**
     * Builds a local gift with ID Integer.MAX_VALUE - 1 and no oid, then routes it through
     * onGiftReceived. It plays only if the resource manager has an effect for that ID.
     */
    public void sendRescueGift(int giftCount) {
        GiftBean giftBean = new GiftBean();

        RenderAnimData.Gift gift = new RenderAnimData.Gift();
        gift.setUserId(0);
        gift.setCount(giftCount);
        gift.setGiftId(Integer.MAX_VALUE - 1);
        gift.setBig(false);
        gift.setSenderName("拯救美颜er");
        gift.setUserUrl("");
        gift.setReceiverName("");
        gift.setGiftName("拯救美颜");
        gift.setAnchorUrl("");
        gift.setWholeNetAnima(false);
        WSGiftBean wsGiftBean = new WSGiftBean();
        wsGiftBean.setSender(new WSChater());
        wsGiftBean.setReciever(new WSChater());
        wsGiftBean.setGiftId(gift.getGiftId());
        gift.setData(wsGiftBean);
        gift.setGiftType(giftBean.getDisplayType());
        gift.setReceiverUserId(0);

        onGiftReceived(gift);
    }

    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler null, scheduleTimeout stops posting and isIdle ignores ticks.
            handler = null;
        }

        if (studioController != null && effectListener != null) {
            studioController.setBundle(effectListener);
        }
    }

    public boolean isIdle() {
        // True only when no combo is queued and no tick is pending; a null map or handler counts
        // as empty.
        return (comboMap == null || comboMap.isEmpty()) && (handler == null || !handler.hasMessages(MSG_TICK));
    }

    public void onPlayStateChanged(boolean isPlaying) {

    }

    /**
     * Each type has a fixed priority: normal items get 1 and priority items get 2, so the sort in
     * enqueue places a priority item first.
     */
    private static class EffectItem {
        private static final int TYPE_NORMAL = 1;
        private static final int TYPE_PRIORITY = 2;
        private static final int PRIORITY_NORMAL = 1;
        private static final int PRIORITY_HIGH = 2;

        private Effect effect;
        private int priority;
        private int type;

        private EffectItem(int type, int priority, Effect effect) {
            this.type = type;
            this.priority = priority;
            this.effect = effect;
        }

        public static EffectItem createNormal(Effect effect) {
            return new EffectItem(TYPE_NORMAL, PRIORITY_NORMAL, effect);
        }

        public static EffectItem createPriority(Effect effect) {
            return new EffectItem(TYPE_PRIORITY, PRIORITY_HIGH, effect);
        }

        public Effect getEffect() {
            return effect;
        }

        public int getPriority() {
            return priority;
        }

        public int getType() {
            return type;
        }
    }

    @NonNull
    public Effect getCurrentEffect() {
        // Falls back to EffectNone when the queue is null or empty, or when reading its head
        // throws.
        try {
            if (ObjectUtils.isNotEmpty(queue)) {
                return queue.getFirst().getEffect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EffectEnum.EffectNone.effect();
    }

    public Effect playEffect(Effect effect) {
        if (effect != null) {
            return enqueue(EffectItem.createNormal(effect));
        }
        return null;
    }

    public Effect enqueue(EffectItem item) {
        if (item == null || item.getEffect() == null) {
            return null;
        }
        if (queue == null) {
            queue = new LinkedList<>();
        }
        // Replaces any item of the same type. removeByType already refreshes the display once
        // without it; the final showCurrent shows the sorted head.
        removeByType(item.getType());
        // Inserting at the head makes the new item win among equal priorities, because the sort
        // below swaps only on strictly greater priority.
        queue.addFirst(item); // 保证一定添加到头部
        // 按优先级从高到低排序
        if (queue.size() > 1) {
            // Bubble sort by descending priority. Example: for [priority], enqueuing a normal item
            // gives [normal, priority], which is sorted to [priority, normal], so the priority
            // effect stays current.
            for (int i = 0; i < queue.size(); i++) {
                for (int j = 0; j < queue.size() - i - 1; j++) {
                    if (queue.get(j + 1).getPriority() > queue.get(j).getPriority()) {
                        EffectItem temp = queue.get(j);
                        queue.set(j, queue.get(j + 1));
                        queue.set(j + 1, temp);
                    }
                }
            }
        }
        // Takes effect on screen only when no combo is playing.
        showCurrent();
        return item.getEffect();
    }

    public Effect playPriorityEffect(Effect effect) {
        if (effect != null) {
            return enqueue(EffectItem.createPriority(effect));
        }
        return null;
    }

    public void cancelNormalEffects() {
        removeByType(EffectItem.TYPE_NORMAL);
    }

    public void cancelPriorityEffects() {
        removeByType(EffectItem.TYPE_PRIORITY);
    }

    /**
     * Disabling clears combos and ticks and shows the studio-paused effect; enabling shows the
     * queue head if idle.
     */
    public void setEnabled(boolean enable) {
        if (!enable) {
            reset();
            if (studioController != null) {
                studioController.setSticker(LiveStudioFaceUResManager.getInstance().getStudioPausedEffect());
            }
        } else {
            showCurrent();
        }
    }

    /**
     * One combo's state. comboCount counts merged gifts and starts at 1, playCount counts finished
     * plays, waitCount counts merges made while waiting or after a delay was added, and baseTime
     * is extra delay added to each tick.
     */
    private class GiftCombo {
        OrderedQueueMap<String, GiftCombo> comboMap;
        RenderAnimData.Gift gift;
        int comboCount;
        int waitCount;
        int playCount;

        long startTime;
        long baseTime;

        public GiftCombo(OrderedQueueMap comboMap, RenderAnimData.Gift gift) {
            this.comboMap = comboMap;
            this.gift = gift;

            this.comboCount = 1;
        }

        /**
         * Cancelling the tick first ensures that playNext is not blocked by the busy check.
         */
        private void finish(FaceBeautyController controller) {
            if (controller != null) {
                controller.setSticker(EffectEnum.EffectNone.effect());
            }
            cancelTimeout();
            playNext();
        }

        private String getDisplayName() {
            return gift != null && gift.getData() != null
                    ? gift.getData().getGiftName() + "(" + gift.getData().anyComboIdEffect() + ")" : "";
        }

        private void cancelTimeout() {
            if (handler != null) {
                handler.removeMessages(MSG_TICK);
            }
        }

        /**
         * 调度超时定时器，按礼物定义的播放时长定时
         */
        private void scheduleTimeout() {
            // Cancelling first keeps at most one tick pending.
            cancelTimeout();
            if (handler != null) {
                LogUtils.logWarnWithTag(FaceGiftManager.getTag(), getDisplayName() + "，发送时长：" + (baseTime + getGiftDelay(gift.getGiftId())));
                // Delay is baseTime plus the gift time; for example, a merge while waiting sets
                // baseTime to 1000, so a 3-second gift ticks after 4000 ms.
                handler.sendEmptyMessageDelayed(MSG_TICK, baseTime + getGiftDelay(gift.getGiftId()));
            }
        }

        public void merge(RenderAnimData.Gift gift) {
            // Ignores gifts with missing data, an empty oid on this combo, or a different combo
            // ID.
            if (gift == null || this.gift == null) {
                return;
            }
            if (gift.getData() == null || this.gift.getData() == null) {
                return;
            }
            if (TextUtils.isEmpty(this.gift.getData().getOid())) {
                return;
            }
            if (!this.gift.getData().anyComboIdEffect().equals(gift.getData().anyComboIdEffect())) {
                return;
            }

            comboCount++;
            // A merge while another combo is in front sets baseTime to one second, which lengthens
            // every later play of this combo.
            if (!isCombining()) {
                waitCount++; // GiftCombo等待次数
                baseTime = ONE_SECOND_MS;
                LogUtils.logWarnWithTag(FaceGiftManager.getTag(), getDisplayName() + "--等待中，basetime=" + baseTime);
            } else {
                if (baseTime > 0) {
                    waitCount++;
                }
                // A merge during playback leaves baseTime as it is; it adds to waitCount only if
                // an earlier wait already set a delay.
                LogUtils.logWarnWithTag(FaceGiftManager.getTag(), getDisplayName() + "--播放中，basetime=" + baseTime);
            }
        }

        /**
         * True when this combo's ID is the first key in the map, meaning it is the one playing
         * now.
         */
        public boolean isCombining() {
            if (comboMap != null) {
                String comboID = comboMap.firstKey();

                // 空值和不等号处理
                if (!TextUtils.isEmpty(comboID) && comboID.equals(gift.getData().anyComboIdEffect())) {
                    return true;
                }
            }

            return false;
        }

        public void play(FaceBeautyController controller) {
            if (controller != null) {
                // startTime is reset on every replay, so the debug duration covers only the final
                // play.
                startTime = System.currentTimeMillis();

                Effect effect = LiveStudioFaceUResManager.getInstance().getEffectById(gift.getGiftId());
                if (effect != null) {
                    controller.setSticker(effect);
                    scheduleTimeout();
                    return;
                }
            }

            // Without a controller or an effect, finish advances at once, and each step counts as
            // a play. A combo whose effect is missing is therefore recursed through its showTime
            // plays until it is removed.
            finish(controller);
        }
    }
}
