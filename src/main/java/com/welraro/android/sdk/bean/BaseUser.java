package com.welraro.android.sdk.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The signed-in user's account data shared by the SDK: identity and session, profile, levels and
 * experience, wallet, cars, badges and flags. Fields are protected so the app's user class can
 * reset them in place; each has the accessor pair the app reads and writes it through.
 */
public abstract class BaseUser implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int uId;
    protected int uType;
    protected int uIsLiving;
    protected String uPassword;
    protected String uNickName;
    protected String uName;
    protected String uPhone;
    protected String uQQ;
    protected int uSex;
    protected String uAvatarUrl;
    protected String uVerifyAvatarUrl;
    protected int chargeStatus;
    protected int uStarLev;
    protected int uWealthLev;
    protected int vipType;
    protected int vipExpires;
    protected int uRegisterType;
    protected String uSignature;
    protected int uCoin;
    protected int uFreeGift;
    protected String uAttnTags;
    protected int uAttnedCount;
    protected int uAttnOthersCount;
    protected String uAttnOthersIds;
    protected String uNewAttnOthersIds;
    protected String uCarTime;
    protected int uCarId;
    protected String uAllCars;
    protected long uCurStarExps;
    protected long uStarLevNextExps;
    protected long uCurWealthExps;
    protected long uWealthLevNextExps;
    protected String uSessionId;
    protected String uLivingIds;
    protected boolean uIsBindPhone;
    protected boolean uIsBuyTC;
    protected String third_uid;
    protected String third_token;
    protected long third_expires;
    protected String uDynamicJSON;
    protected String uAlbumJSON;
    protected String extra_identity;
    protected String extra_identity2;
    protected boolean isGuider;
    protected String giftPack;
    protected int sid;
    protected String is_liang;
    protected String openup_liang;
    protected String openup_price;
    protected String badgeIds;
    protected String badgeTimes;
    protected String expireBadge;
    protected int hastools;
    protected int has_uncheck_tools;
    protected int uUnreadNewsCount;
    protected int uDiamond;
    protected String periodGiftIncome;
    protected int task_switch;
    protected int daily_task_switch;
    protected int nickname_ticket;
    protected int isUserMystical;
    protected MemberInfo mysticalBean;
    protected int headFrame;
    protected int hideStatus;
    protected int knightStatus;
    protected int exchangeSwitch;
    protected boolean hasSendGift;
    protected boolean hasnewMessage;
    protected int uAnchorApply;

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public int getuType() {
        return uType;
    }

    public void setuType(int uType) {
        this.uType = uType;
    }

    public int getuIsLiving() {
        return uIsLiving;
    }

    public void setuIsLiving(int uIsLiving) {
        this.uIsLiving = uIsLiving;
    }

    public String getuPassword() {
        return uPassword;
    }

    public void setuPassword(String uPassword) {
        this.uPassword = uPassword;
    }

    public String getuNickName() {
        return uNickName;
    }

    public void setuNickName(String uNickName) {
        this.uNickName = uNickName;
    }

    public String getuName() {
        return uName;
    }

    public void setuName(String uName) {
        this.uName = uName;
    }

    public String getuPhone() {
        return uPhone;
    }

    public void setuPhone(String uPhone) {
        this.uPhone = uPhone;
    }

    public String getuQQ() {
        return uQQ;
    }

    public void setuQQ(String uQQ) {
        this.uQQ = uQQ;
    }

    public int getuSex() {
        return uSex;
    }

    public void setuSex(int uSex) {
        this.uSex = uSex;
    }

    public String getuAvatarUrl() {
        return uAvatarUrl;
    }

    public void setuAvatarUrl(String uAvatarUrl) {
        this.uAvatarUrl = uAvatarUrl;
    }

    public String getuVerifyAvatarUrl() {
        return uVerifyAvatarUrl;
    }

    public void setuVerifyAvatarUrl(String uVerifyAvatarUrl) {
        this.uVerifyAvatarUrl = uVerifyAvatarUrl;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getuStarLev() {
        return uStarLev;
    }

    public void setuStarLev(int uStarLev) {
        this.uStarLev = uStarLev;
    }

    public int getuWealthLev() {
        return uWealthLev;
    }

    public void setuWealthLev(int uWealthLev) {
        this.uWealthLev = uWealthLev;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getVipExpires() {
        return vipExpires;
    }

    public void setVipExpires(int vipExpires) {
        this.vipExpires = vipExpires;
    }

    public int getuRegisterType() {
        return uRegisterType;
    }

    public void setuRegisterType(int uRegisterType) {
        this.uRegisterType = uRegisterType;
    }

    public String getuSignature() {
        return uSignature;
    }

    public void setuSignature(String uSignature) {
        this.uSignature = uSignature;
    }

    public int getuCoin() {
        return uCoin;
    }

    public void setuCoin(int uCoin) {
        this.uCoin = uCoin;
    }

    public int getuFreeGift() {
        return uFreeGift;
    }

    public void setuFreeGift(int uFreeGift) {
        this.uFreeGift = uFreeGift;
    }

    public String getuAttnTags() {
        return uAttnTags;
    }

    public void setuAttnTags(String uAttnTags) {
        this.uAttnTags = uAttnTags;
    }

    public int getuAttnedCount() {
        return uAttnedCount;
    }

    public void setuAttnedCount(int uAttnedCount) {
        this.uAttnedCount = uAttnedCount;
    }

    public int getuAttnOthersCount() {
        return uAttnOthersCount;
    }

    public void setuAttnOthersCount(int uAttnOthersCount) {
        this.uAttnOthersCount = uAttnOthersCount;
    }

    public String getuAttnOthersIds() {
        return uAttnOthersIds;
    }

    public void setuAttnOthersIds(String uAttnOthersIds) {
        this.uAttnOthersIds = uAttnOthersIds;
    }

    public String getuNewAttnOthersIds() {
        return uNewAttnOthersIds;
    }

    public void setuNewAttnOthersIds(String uNewAttnOthersIds) {
        this.uNewAttnOthersIds = uNewAttnOthersIds;
    }

    public String getuCarTime() {
        return uCarTime;
    }

    public void setuCarTime(String uCarTime) {
        this.uCarTime = uCarTime;
    }

    public int getuCarId() {
        return uCarId;
    }

    public void setuCarId(int uCarId) {
        this.uCarId = uCarId;
    }

    public String getuAllCars() {
        return uAllCars;
    }

    public void setuAllCars(String uAllCars) {
        this.uAllCars = uAllCars;
    }

    public long getuCurStarExps() {
        return uCurStarExps;
    }

    public void setuCurStarExps(long uCurStarExps) {
        this.uCurStarExps = uCurStarExps;
    }

    public long getuStarLevNextExps() {
        return uStarLevNextExps;
    }

    public void setuStarLevNextExps(long uStarLevNextExps) {
        this.uStarLevNextExps = uStarLevNextExps;
    }

    public long getuCurWealthExps() {
        return uCurWealthExps;
    }

    public void setuCurWealthExps(long uCurWealthExps) {
        this.uCurWealthExps = uCurWealthExps;
    }

    public long getuWealthLevNextExps() {
        return uWealthLevNextExps;
    }

    public void setuWealthLevNextExps(long uWealthLevNextExps) {
        this.uWealthLevNextExps = uWealthLevNextExps;
    }

    public String getuSessionId() {
        return uSessionId;
    }

    public void setuSessionId(String uSessionId) {
        this.uSessionId = uSessionId;
    }

    public String getuLivingIds() {
        return uLivingIds;
    }

    public void setuLivingIds(String uLivingIds) {
        this.uLivingIds = uLivingIds;
    }

    public boolean getuIsBindPhone() {
        return uIsBindPhone;
    }

    public void setuIsBindPhone(boolean uIsBindPhone) {
        this.uIsBindPhone = uIsBindPhone;
    }

    public boolean getuIsBuyTC() {
        return uIsBuyTC;
    }

    public void setuIsBuyTC(boolean uIsBuyTC) {
        this.uIsBuyTC = uIsBuyTC;
    }

    public String getThird_uid() {
        return third_uid;
    }

    public void setThird_uid(String third_uid) {
        this.third_uid = third_uid;
    }

    public String getThird_token() {
        return third_token;
    }

    public void setThird_token(String third_token) {
        this.third_token = third_token;
    }

    public long getThird_expires() {
        return third_expires;
    }

    public void setThird_expires(long third_expires) {
        this.third_expires = third_expires;
    }

    public String getuDynamicJSON() {
        return uDynamicJSON;
    }

    public void setuDynamicJSON(String uDynamicJSON) {
        this.uDynamicJSON = uDynamicJSON;
    }

    public String getuAlbumJSON() {
        return uAlbumJSON;
    }

    public void setuAlbumJSON(String uAlbumJSON) {
        this.uAlbumJSON = uAlbumJSON;
    }

    public String getExtra_identity() {
        return extra_identity;
    }

    public void setExtra_identity(String extra_identity) {
        this.extra_identity = extra_identity;
    }

    public String getExtra_identity2() {
        return extra_identity2;
    }

    public void setExtra_identity2(String extra_identity2) {
        this.extra_identity2 = extra_identity2;
    }

    public boolean isGuider() {
        return isGuider;
    }

    public void setGuider(boolean isGuider) {
        this.isGuider = isGuider;
    }

    public String getGiftPack() {
        return giftPack;
    }

    public void setGiftPack(String giftPack) {
        this.giftPack = giftPack;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getIs_liang() {
        return is_liang;
    }

    public void setIs_liang(String is_liang) {
        this.is_liang = is_liang;
    }

    public String getOpenup_liang() {
        return openup_liang;
    }

    public void setOpenup_liang(String openup_liang) {
        this.openup_liang = openup_liang;
    }

    public String getOpenup_price() {
        return openup_price;
    }

    public void setOpenup_price(String openup_price) {
        this.openup_price = openup_price;
    }

    public String getBadgeIds() {
        return badgeIds;
    }

    public void setBadgeIds(String badgeIds) {
        this.badgeIds = badgeIds;
    }

    public String getBadgeTimes() {
        return badgeTimes;
    }

    public void setBadgeTimes(String badgeTimes) {
        this.badgeTimes = badgeTimes;
    }

    public String getExpireBadge() {
        return expireBadge;
    }

    public void setExpireBadge(String expireBadge) {
        this.expireBadge = expireBadge;
    }

    public int getHastools() {
        return hastools;
    }

    public void setHastools(int hastools) {
        this.hastools = hastools;
    }

    public int getHas_uncheck_tools() {
        return has_uncheck_tools;
    }

    public void setHas_uncheck_tools(int has_uncheck_tools) {
        this.has_uncheck_tools = has_uncheck_tools;
    }

    public int getuUnreadNewsCount() {
        return uUnreadNewsCount;
    }

    public void setuUnreadNewsCount(int uUnreadNewsCount) {
        this.uUnreadNewsCount = uUnreadNewsCount;
    }

    public int getDiamond() {
        return uDiamond;
    }

    public void setDiamond(int uDiamond) {
        this.uDiamond = uDiamond;
    }

    public String getPeriodGiftIncome() {
        return periodGiftIncome;
    }

    public void setPeriodGiftIncome(String periodGiftIncome) {
        this.periodGiftIncome = periodGiftIncome;
    }

    public int getTask_switch() {
        return task_switch;
    }

    public void setTask_switch(int task_switch) {
        this.task_switch = task_switch;
    }

    public int getDaily_task_switch() {
        return daily_task_switch;
    }

    public void setDaily_task_switch(int daily_task_switch) {
        this.daily_task_switch = daily_task_switch;
    }

    public int getNickname_ticket() {
        return nickname_ticket;
    }

    public void setNickname_ticket(int nickname_ticket) {
        this.nickname_ticket = nickname_ticket;
    }

    public int getIsUserMystical() {
        return isUserMystical;
    }

    public void setIsUserMystical(int isUserMystical) {
        this.isUserMystical = isUserMystical;
    }

    public MemberInfo getMysticalBean() {
        return mysticalBean;
    }

    public void setMysticalBean(MemberInfo mysticalBean) {
        this.mysticalBean = mysticalBean;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public int getHideStatus() {
        return hideStatus;
    }

    public void setHideStatus(int hideStatus) {
        this.hideStatus = hideStatus;
    }

    public int getKnightStatus() {
        return knightStatus;
    }

    public void setKnightStatus(int knightStatus) {
        this.knightStatus = knightStatus;
    }

    public int getExchangeSwitch() {
        return exchangeSwitch;
    }

    public void setExchangeSwitch(int exchangeSwitch) {
        this.exchangeSwitch = exchangeSwitch;
    }

    public boolean isHasSendGift() {
        return hasSendGift;
    }

    public void setHasSendGift(boolean hasSendGift) {
        this.hasSendGift = hasSendGift;
    }

    public boolean isHasnewMessage() {
        return hasnewMessage;
    }

    public void setHasnewMessage(boolean hasnewMessage) {
        this.hasnewMessage = hasnewMessage;
    }

    public int getuAnchorApply() {
        return uAnchorApply;
    }

    public void setuAnchorApply(int uAnchorApply) {
        this.uAnchorApply = uAnchorApply;
    }

    /**
     * Anchors have user type 1.
     */
    public boolean isAnchor() {
        return uType == 1;
    }

    public boolean isLineChatAnchor() {
        return isAnchor();
    }

    /**
     * A new avatar is waiting for review.
     */
    public boolean isAvatarVerify() {
        return !TextUtils.isEmpty(uVerifyAvatarUrl);
    }

    /**
     * The avatar under review when there is one, so the user sees their own upload; else the
     * current avatar.
     */
    public String getAvatarUrlAfterVerify() {
        return isAvatarVerify() ? uVerifyAvatarUrl : uAvatarUrl;
    }
}
