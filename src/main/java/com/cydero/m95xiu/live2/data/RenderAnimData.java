/*
 * Wraps server data as items for an animation render queue, with nested subclasses for gifts,
 * guard purchases, level-ups and car entries. Each item keeps its payload, an animation resource,
 * a play count, an aspect-ratio key, a queue level and the time it was added. queueLevel() serves
 * RenderQueue.Item, the is...() flags and the typed resource getters tell the kind of item and
 * resource, and attach() copies fields into an AnimationItem. addTime must come from
 * SystemClock.elapsedRealtime for getTimeFromAdd to give a real wait time.
 */
package com.cydero.m95xiu.live2.data;

import android.os.SystemClock;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.task.RenderQueue;
import com.cydero.library.user.bean.BaseUserInfo;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.animationplayer.AnimationQueue.AnimationItem;
import com.cydero.m95xiu.live2.bean.UserLevelUpBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

/**
 * Extends BaseUserInfo, so each item also carries that class's user fields, such as the room id
 * that Gift.copy reads.
 */
@Keep
public abstract class RenderAnimData<T> extends BaseUserInfo implements RenderQueue.Item {

    /**
     * 加入队列的时间.
     */
    protected long addTime;
    /**
     * 资源.
     */
    protected RenderAnimRes animRes;
    /**
     * 服务器返回的数据.
     */
    @Nullable protected T data;
    /**
     * 数据量 .
     */
    protected int count = 1;
    /**
     * 屏适配.
     */
    protected String preserveAspectRatio;
    /**
     * 队列等级.
     */
    protected int queueLevel;

    /**
     * Leaves data null and count at 1, for subclasses that fill their fields themselves.
     */
    public RenderAnimData() {
    }

    /**
     * Stores the payload through setData rather than writing the field directly.
     */
    public RenderAnimData(T data) {
        setData(data);
    }

    /**
     * Overrides must call this so the resource and key reach the AnimationItem; the shown
     * overrides call it before setting their own fields.
     */
    @CallSuper
    public void attach(@NonNull AnimationItem animation) {
        // Only a JSON resource is handed over in bean; with an SVGA or null resource, bean keeps
        // whatever value it already held.
        if (animRes instanceof JsonAnimRes) {
            animation.bean = (JsonAnimRes) animRes;
        }
        // Set unconditionally, so a null preserveAspectRatio clears any earlier key.
        animation.key = preserveAspectRatio;
    }

    /**
     * Calls queueLevel() instead of reading the field, so an override shows in the text;
     * subclasses append this string as their [parent=...] part.
     */
    public String debugInfo() {
        return "data=" + data +
                ",addTime=" + addTime +
                ",count=" + count +
                ",preserveAspectRatio=" + preserveAspectRatio +
                ",queueLevel=" + queueLevel() +
                ",animRes=" + animRes;

    }

    public long getAddTime() {
        return addTime;
    }

    public RenderAnimRes getAnimRes() {
        return animRes;
    }

    public int getCount() {
        return count;
    }

    @Nullable
    public T getData() {
        return data;
    }

    /**
     * 获取动画资源（如果是json的话）.
     *
     * @return 动画资源.
     */
    @Nullable
    public JsonAnimRes getJSONAnimRes() {
        // instanceof is false for null, so a missing resource gives null here, the same as an SVGA
        // one.
        if (animRes instanceof JsonAnimRes) {
            return (JsonAnimRes) animRes;
        } else {
            return null;
        }
    }

    public String getPreserveAspectRatio() {
        return preserveAspectRatio;
    }

    /**
     * 获取动画资源（如果是SVGA的话）.
     *
     * @return 动画资源.
     */
    @Nullable
    public SvgaAnimRes getSvgaAnimRes() {
        // Gives null both for a JSON resource and for no resource at all.
        if (animRes instanceof SvgaAnimRes) {
            return (SvgaAnimRes) animRes;
        } else {
            return null;
        }
    }

    /**
     * 距加入队列已过去的时间.
     */
    public long getTimeFromAdd() {
        // Example: added at 10,000 ms and read at 12,500 ms gives 2,500; with addTime still 0 it
        // returns the whole time since boot.
        return SystemClock.elapsedRealtime() - addTime;
    }

    /**
     * Kind flags default to false; each nested subclass overrides exactly one to true: Car, Gift,
     * Guard and Level.
     */
    public boolean isCarAnim() {
        return false;
    }

    public boolean isGiftAnim() {
        return false;
    }

    public boolean isGuardJson() {
        return false;
    }

    public boolean isLevelUp() {
        return false;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns this for chaining; Gift narrows the return type so chains keep the Gift type.
     */
    public RenderAnimData<T> setAnimRes(RenderAnimRes res) {
        animRes = res;
        return this;
    }

    /**
     * Replaces the default of 1; Gift's constructor sets it from the payload's gift count.
     */
    public void setCount(int playCount) {
        this.count = playCount;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPreserveAspectRatio(String preserveAspectRatio) {
        this.preserveAspectRatio = preserveAspectRatio;
    }

    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }

    /**
     * Delegates to debugInfo, so each subclass's override decides what toString prints.
     */
    @NonNull
    @Override
    public String toString() {
        return debugInfo();
    }

    /**
     * Returns 0 until setQueueLevel is called.
     */
    @Override
    public int queueLevel() {
        return queueLevel;
    }

    /**
     * 礼物.
     */
    @Keep
    public static class Gift extends RenderAnimData<WSGiftBean> {

        /**
         * 发送者ID.
         */
        private int userId = 0;
        /**
         * 显示的送礼昵称.
         */
        private String senderName = "";
        /**
         * 发送者头像地址.
         */
        private String userUrl = "";
        /**
         * 接收者昵称.
         */
        private String receiverName = "";
        /**
         * 接收者用户id.
         */
        private int receiverUserId = 0;
        /**
         * 接收者头像地址.
         */
        private String anchorUrl = "";

        /**
         * 礼物id.
         */
        private int giftId = 0;
        /**
         * 大礼物.
         */
        private boolean isBig;
        /**
         * 礼物名称.
         */
        private String giftName = "";
        /**
         * 全网飘.
         */
        private boolean isWholeNetAnima;
        /**
         * 礼物类型.
         */
        private int giftType;

        /**
         * Separate from the inherited count: the constructor never sets it, so it stays 0 until
         * setPlayCount runs, and copy does not carry it.
         */
        private int playCount;


        /**
         * All fields keep their defaults (ids 0, strings empty, count 1, data null); copy starts
         * from this.
         */
        public Gift() {
        }

        public Gift(@NonNull WSGiftBean data) {
            this(data, false);
        }

        /**
         * Stores the payload through super first, so data is kept even when the early return below
         * skips every other field.
         */
        public Gift(@NonNull WSGiftBean data, boolean wholeNet) {
            super(data);

            // The gift configuration supplies size, name and display type; the payload supplies
            // ids, count and the people involved.
            GiftBean giftConfigItem = GiftManager.getInstance().getGiftById(data.getGiftId());

            // Unknown gift id: giftId stays 0, names stay empty, count stays 1 and
            // preserveAspectRatio stays null.
            if (giftConfigItem == null) {
                return;
            }

            // With no sender, userId is 0 and senderName and userUrl are empty strings.
            userId = data.getSender() != null ? data.getSender().getUid() : 0;
            setCount(data.getGiftCount());
            giftId = data.getGiftId();
            isBig = giftConfigItem.isBigOne();
            senderName = data.getSender() != null ? data.getSender().getNickName() : "";
            userUrl = data.getSender() != null ? data.getSender().getAvatar_url() : "";
            giftName = giftConfigItem.getGiftName();
            anchorUrl = data.getReciever().getAvatar_url();
            isWholeNetAnima = wholeNet;
            giftType = giftConfigItem.getDisplayType();
            receiverName = data.getReciever().getNickName();
            receiverUserId = data.getReciever().getUid();
            // Kept so attach can pass it on as the animation key.
            preserveAspectRatio = data.getPreserveAspectRatio();

        }

        /**
         * Adds gift id, names and avatars after the base resource and key.
         */
        @Override
        public void attach(@NonNull AnimationItem animation) {
            super.attach(animation);
            animation.id = getGiftId();
            animation.userNickname = getSenderName();
            animation.userAvatarUrl = getUserUrl();
            animation.anchorNickname = getReceiverName();
            animation.anchorAvatarUrl = getAnchorUrl();
            // Pinned state is looked up in GiftManager on each attach, not stored in the item.
            animation.pinned = GiftManager.getInstance().isPinned(getGiftId());
        }

        /**
         * Builds the copy from stored fields, not from data: it has null data, receiverUserId and
         * playCount 0, and no aspect ratio or queue level, so its attach sets a null key.
         */
        public Gift copy() {
            Gift gift = new Gift();
            gift.setRoomId(getRoomId());
            gift.setCount(getCount());
            gift.setGiftId(getGiftId());
            gift.setAnchorUrl(getAnchorUrl());
            gift.setUserUrl(getUserUrl());
            gift.setUserId(getUserId());
            gift.setSenderName(getSenderName());
            gift.setBig(isBig());
            gift.setGiftName(getGiftName());
            gift.setReceiverName(getReceiverName());
            gift.setWholeNetAnima(isWholeNetAnima());
            gift.setGiftType(getGiftType());
            // A fresh addTime restarts the wait that getTimeFromAdd measures for the copy.
            gift.setAddTime(SystemClock.elapsedRealtime());
            // The copy shares the same resource object as the original.
            gift.setAnimRes(getAnimRes());
            return gift;
        }

        /**
         * Example: sender A (id 12) giving 3 of big gift 5 named Rose to B (id 34) reads A(12) 送给
         * [B]34 Rose(5-大)x3[parent=...].
         */
        @Override
        public String debugInfo() {
            return senderName +
                    "(" +
                    userId +
                    ") 送给 [" +
                    receiverName +
                    "]" +
                    receiverUserId +
                    " " +
                    giftName +
                    "(" +
                    giftId +
                    "-" +
                    (isBig ? "大" : "小") +
                    ")x" +
                    count +
                    "[parent=" + super.debugInfo() + "]";
        }

        public String getAnchorUrl() {
            return anchorUrl;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftType() {
            return giftType;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public int getReceiverUserId() {
            return receiverUserId;
        }

        public String getSenderName() {
            return senderName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public boolean isBig() {
            return isBig;
        }

        @Override
        public boolean isGiftAnim() {
            return true;
        }

        public boolean isWholeNetAnima() {
            return isWholeNetAnima;
        }

        public void setAnchorUrl(String anchorUrl) {
            this.anchorUrl = anchorUrl;
        }

        /**
         * Covariant override only, so chained calls keep the Gift type; the behaviour is the base
         * one.
         */
        @Override
        public Gift setAnimRes(RenderAnimRes res) {
            super.setAnimRes(res);
            return this;
        }

        public void setBig(boolean big) {
            isBig = big;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverUserId(int receiverUserId) {
            this.receiverUserId = receiverUserId;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public void setWholeNetAnima(boolean wholeNetAnima) {
            isWholeNetAnima = wholeNetAnima;
        }
    }

    /**
     * 开通守护.
     */
    @Keep
    public static class Guard extends RenderAnimData<PurchaseBean> {

        /**
         * Filled once from the payload in the constructor; there are no setters.
         */
        private final String senderName;
        private final int receiverUserId;
        private final String receiverName;

        /**
         * The payload's sender and receiver are dereferenced directly, so both are required.
         */
        public Guard(@NonNull PurchaseBean data) {
            super(data);
            senderName = data.getSender().getNickName();
            receiverUserId = data.getReceiver().getUid();
            receiverName = data.getReceiver().getNickName();
        }

        /**
         * Adds loveMode and the two nicknames after the base resource and key; no ids or avatars
         * are passed.
         */
        @Override
        public void attach(@NonNull AnimationItem animation) {
            super.attach(animation);
            animation.loveMode = true;
            animation.userNickname = senderName;

            animation.anchorNickname = receiverName;
        }

        @Override
        public String debugInfo() {
            return senderName +
                    " 开通了 " +
                    receiverName +
                    " 守护[parent=" + super.debugInfo() + "]";
        }

        @Override
        public boolean isGuardJson() {
            return true;
        }
    }

    /**
     * 等级提升.
     */
    @Keep
    public static class Level extends RenderAnimData<UserLevelUpBean> {

        /**
         * Level does not override attach, so only the base resource and key reach the
         * AnimationItem.
         */
        private int levelUpType;
        private String senderName;
        private String userUrl;
        private int senderOldLevel;
        private int senderNewLevel;

        /**
         * Stores the values as given without calling setData, so data stays null.
         */
        public Level(int type, String senderName, String userUrl, int old, int newLevel) {
            this.levelUpType = type;
            this.senderName = senderName;
            this.userUrl = userUrl;
            this.senderOldLevel = old;
            this.senderNewLevel = newLevel;
        }

        /**
         * Picks the level pair by type: 1 takes wealth levels, 2 takes star levels, any other type
         * leaves both at 0; e.g. type 1 with old wealth 4 and new 5 gives 4 and 5.
         */
        public Level(@NonNull UserLevelUpBean bean) {
            super(bean);
            this.levelUpType = bean.getType();
            senderName = bean.getMSender().getNickname();
            if (this.levelUpType == 1) {
                senderOldLevel = bean.getMSender().getOld_wealth_lev();
                senderNewLevel = bean.getMSender().getWealth_lev();
            } else if (this.levelUpType == 2) {
                senderOldLevel = bean.getMSender().getOld_star_lev();
                senderNewLevel = bean.getMSender().getStar_lev();
            }
            // Nickname and avatar are read for every type, so the payload's sender must be
            // present.
            userUrl = bean.getMSender().getAvatar_url();
        }

        /**
         * Example: A rising from 4 to 5 with type 1 reads A 从 4 升级到 5
         * userUrl=...,type=1[parent=...].
         */
        @Override
        public String debugInfo() {
            return senderName +
                    " 从 " +
                    senderOldLevel +
                    " 升级到 " +
                    senderNewLevel +
                    " userUrl=" +
                    userUrl +
                    ",type=" + levelUpType +
                    "[parent=" + super.debugInfo() + "]";
        }

        public int getLevelUpType() {
            return levelUpType;
        }

        public String getSenderName() {
            return senderName;
        }

        public int getSenderNewLevel() {
            return senderNewLevel;
        }

        public int getSenderOldLevel() {
            return senderOldLevel;
        }

        public String getUserUrl() {
            return userUrl;
        }

        @Override
        public boolean isLevelUp() {
            return true;
        }
    }

    /**
     * 座驾.
     */
    @Keep
    public static class Car extends RenderAnimData<WSChater> {

        /**
         * 座驾标识.
         */
        private int carId;
        /**
         * 用户ID.
         */
        private int userId;
        /**
         * 用户昵称.
         */
        private String senderName;
        /**
         * 动画资源.
         */
        private RenderAnimRes showEffectRes;

        /**
         * Leaves data null and ids 0; fields are then filled through setters.
         */
        public Car() {
        }

        /**
         * Copies car id, user id and nickname from the payload; neither animRes nor showEffectRes
         * is set here.
         */
        public Car(@NonNull WSChater data) {
            super(data);
            carId = data.getCarId();
            userId = data.getUid();
            senderName = data.getNickName();
        }

        @Override
        public String debugInfo() {
            return senderName + " 进场，座驾= " + carId + ",userId=" + userId +
                    "[parent=" + super.debugInfo() + "]";
        }

        public int getCarId() {
            return carId;
        }

        public String getSenderName() {
            return senderName;
        }

        /**
         * Kept apart from the inherited animRes; getJSONAnimRes and getSvgaAnimRes never look at
         * it.
         */
        public RenderAnimRes getShowEffectRes() {
            return showEffectRes;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * 是否有特效资源.
         *
         * @return 是否有有效的特效资源.
         */
        public boolean hasEffectRes() {
            // False when no effect resource is set or when it reports itself invalid, so a true
            // result means the resource is present and valid.
            return showEffectRes != null && showEffectRes.isValid();
        }

        @Override
        public boolean isCarAnim() {
            return true;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setShowEffectRes(RenderAnimRes showEffectRes) {
            this.showEffectRes = showEffectRes;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

    }

}
