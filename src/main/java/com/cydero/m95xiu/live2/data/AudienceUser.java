/*
 * Holds one viewer's profile and ranking figures as parsed from a ranking payload. Setters fill
 * the fields. The getters marked @Override expose them through HeaderItem and UserInfo: getId
 * returns userId, getHeadId returns headFrame, and isMystical turns the int flag into a boolean.
 * flagged, extra and rankChange change only through their own setters, never through the parsing
 * in AudienceRank.
 */
package com.cydero.m95xiu.live2.data;

import com.welraro.android.sdk.abs.HeaderItem;
import com.cydero.library.user.common.UserInfo;

public class AudienceUser implements HeaderItem, UserInfo {

    /**
     * Read from the uid key by AudienceRank; getId and getUserId both return it.
     */
    private int userId;// 用户id
    private String nickname; // 用户昵称
    /**
     * Kept as text exactly as the payload gives it, with no numeric parsing.
     */
    private String contribution;// 贡献值
    private String avatarUrl;// 头像url
    private int wealthLevel;// 财富等级
    private int vip;// vip等级
    private int liang;// 靓号
    private int sid;
    private int guardLevel;// 守护等级
    private int fansLevel;// 粉丝勋章等级
    private int fansGroupLevel;// 粉丝团等级
    private String fansBadgeName;// 粉丝勋章名称
    private String fansBadgeImg;
    /**
     * Starts false and changes only through setFlagged.
     */
    private boolean flagged;
    /**
     * Null until setExtra is called; getExtra returns it unchanged.
     */
    private String extra;
    /**
     * Also reported as the header id through getHeadId.
     */
    private int headFrame;
    private int carId;
    private String realUid;
    /**
     * Raw flag value. isMystical treats any value above 0 as true, so 1 gives true while 0 and -1
     * both give false.
     */
    private int mystical;
    private String encryptUid;
    /**
     * Places moved since the last ranking; only mock ranking sets it.
     */
    private int rankChange;

    public void setRankChange(int rankChange) {
        this.rankChange = rankChange;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public void setMystical(int mystical) {
        this.mystical = mystical;
    }

    public void setLiang(int liang) {
        this.liang = liang;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealUid(String realUid) {
        this.realUid = realUid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getCarId() {
        return carId;
    }

    public String getExtra() {
        return extra;
    }

    public String getContribution() {
        return contribution;
    }

    public String getFansBadgeImg() {
        return fansBadgeImg;
    }

    public String getFansBadgeName() {
        return fansBadgeName;
    }

    public int getFansGroupLevel() {
        return fansGroupLevel;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    @Override
    public String getEncryptUid() {
        return encryptUid;
    }

    /**
     * The header id is the head frame value, not the user id.
     */
    @Override
    public int getHeadId() {
        return getHeadFrame();
    }

    /**
     * Same value as getUserId.
     */
    @Override
    public int getId() {
        return userId;
    }

    /**
     * Every AudienceUser reports item type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getRealUid() {
        return realUid;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    @Override
    public boolean isMystical() {
        return mystical > 0;
    }

    public int getLiang() {
        return liang;
    }

    public int getSid() {
        return sid;
    }

    public int getUserId() {
        return userId;
    }

    public int getVip() {
        return vip;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setEncryptUid(String encryptUid) {
        this.encryptUid = encryptUid;
    }

    public void setFansBadgeImg(String fansBadgeImg) {
        this.fansBadgeImg = fansBadgeImg;
    }

    public void setFansBadgeName(String fansBadgeName) {
        this.fansBadgeName = fansBadgeName;
    }

    public void setFansGroupLevel(int fansGroupLevel) {
        this.fansGroupLevel = fansGroupLevel;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }
}
