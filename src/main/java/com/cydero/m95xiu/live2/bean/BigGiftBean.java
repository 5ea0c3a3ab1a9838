/*
 * Describes one large-gift event (gift, sender, receiver and worth) that can be written to and
 * read back from an Android Parcel. The Parcel constructor and writeToParcel handle the same
 * fifteen fields in the same order, and CREATOR uses that constructor to rebuild instances.
 * hasEffect combines the highlight flag, the gift's worth and AnimResManager's banner URL for the
 * receiver into one yes/no answer. queueLevel overrides QueueUserBean's method with a fixed 3.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cydero.m95xiu.live2.manager.AnimResManager;

/**
 * 功能：大礼物
 */
public class BigGiftBean extends QueueUserBean implements Parcelable {

    /**
     * The 0 and "" defaults hold only for the no-argument constructor; the Parcel constructor
     * overwrites them, and readString can restore null for giftName and senderName.
     */
    private int giftId = 0;
    private int giftType;
    private String giftIconUrl, giftPicUrl;          //礼物小图标Url
    private String giftName = "";             //礼物名称
    private String giftAnimUrl;               //礼物对应动画url
    private String senderName = "";
    private int giftLevel;                    //礼物等级
    private int count;
    private int targetUid;                           //接收礼物者id
    private long worth;                              //礼物价值
    private boolean highlight;
    private String senderAvatarUrl;
    private String receiverName;
    private String anchorAvatarUrl;


    /**
     * Reads must follow writeToParcel's order exactly, including senderName coming before
     * giftAnimUrl; a new field has to be added at the same position in both methods. Nothing is
     * read for QueueUserBean here, so its state is not restored by this constructor.
     */
    protected BigGiftBean(Parcel in) {
        giftId = in.readInt();
        giftType = in.readInt();
        giftIconUrl = in.readString();
        giftPicUrl = in.readString();
        giftName = in.readString();
        senderName = in.readString();
        giftAnimUrl = in.readString();
        giftLevel = in.readInt();
        count = in.readInt();
        targetUid = in.readInt();
        worth = in.readLong();
        // Restores the boolean from the 1 or 0 int that writeToParcel stores.
        highlight = in.readInt() != 0;
        senderAvatarUrl = in.readString();
        receiverName = in.readString();
        anchorAvatarUrl = in.readString();
    }

    public BigGiftBean() {

    }

    public int getGiftId() {
        return giftId;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftIconUrl() {
        return giftIconUrl;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftLevel() {
        return giftLevel;
    }

    public int getCount() {
        return count;
    }

    public String getGiftAnimUrl() {
        return giftAnimUrl;
    }

    public int getTargetUid() {
        return targetUid;
    }

    public long getWorth() {
        return worth;
    }

    public String getSenderName() {
        return senderName;
    }

    public boolean isHighlight() {
        return highlight;
    }

    /**
     * All three conditions must hold: highlight is set, worth is at least 100000, and
     * AnimResManager has a non-empty banner URL for targetUid. For example, worth 99999 gives
     * false without asking AnimResManager, because && stops at the first false operand.
     */
    public boolean hasEffect() {
        return isHighlight() && getWorth() >= 100000 && !TextUtils.isEmpty(AnimResManager.getInstance().getBannerGiftUrl(getTargetUid()));
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftIconUrl(String giftIconUrl) {
        this.giftIconUrl = giftIconUrl;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftLevel(int giftLevel) {
        this.giftLevel = giftLevel;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftAnimUrl(String giftAnimUrl) {
        this.giftAnimUrl = giftAnimUrl;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public void setWorth(long worth) {
        this.worth = worth;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    /**
     * The same value for every big gift, regardless of worth or level.
     */
    @Override
    public int queueLevel() {
        return 3;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(giftId);
        dest.writeInt(giftType);
        dest.writeString(giftIconUrl);
        dest.writeString(giftPicUrl);
        dest.writeString(giftName);
        dest.writeString(senderName);
        dest.writeString(giftAnimUrl);
        dest.writeInt(giftLevel);
        dest.writeInt(count);
        dest.writeInt(this.targetUid);
        dest.writeLong(worth);
        dest.writeInt(this.highlight ? 1 : 0);
        dest.writeString(senderAvatarUrl);
        dest.writeString(receiverName);
        dest.writeString(anchorAvatarUrl);

    }

    /**
     * Parcelable requires this public static CREATOR field; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<BigGiftBean> CREATOR = new Creator<BigGiftBean>() {
        @Override
        public BigGiftBean createFromParcel(Parcel in) {
            return new BigGiftBean(in);
        }

        @Override
        public BigGiftBean[] newArray(int size) {
            return new BigGiftBean[size];
        }
    };
}
