/*
 * Holds a user's profile read from JSON: id, avatar, levels, nickname, badges, guard, knight, VIP,
 * car, head frame and hidden-identity fields. It also carries list-display state (selected, rank,
 * item type, remark) that only setters fill. It implements both HeaderItem and the library
 * UserInfo interface, and several interface methods are aliases of the plain getters. Subclasses
 * call the JSON constructor first and then read their own keys.
 */
package com.cydero.m95xiu.live2.data;

import com.welraro.android.sdk.abs.HeaderItem;

import org.json.JSONObject;

public class UserInfo implements HeaderItem, com.cydero.library.user.common.UserInfo {
    // 用户ID
    private int uid;
    /**
     * Read from "liang" and returned unchanged by getLiang.
     */
    private int liang;
    /**
     * Read from "sid" and returned unchanged by getSid.
     */
    private int sid;
    // 用户头像链接
    private String avatarUrl;
    // 财富等级
    private int wealthLevel;
    // 昵称
    private String nickname;
    // 守护等级
    private int guardLevel;
    // 座驾ID
    private int carId;
    // 家族等级
    private int familyLevel;
    // 守护
    private int guard;
    // 亲密度
    private long intimacyValue;
    // 骑士
    private int knight;
    // VIP等级
    private int vip;
    // 勋章
    private String badge;
    // 用户类型
    private int userType;
    /**
     * Read from "talk_status" as an int code that this class does not interpret.
     */
    private int talkStatus;
    // 用户签名
    private String signature;
    // 星级
    private int starLevel;
    // 头像框Id
    private int headFrame;
    // 勋章名
    private String badgeName;
    // 是否已选中
    private boolean selected;
    // 排名
    private int rank;
    // 列表项类型
    private int itemType;

    /**
     * Never read from JSON. It stays null until setRemark is called.
     */
    private String remark;


    /**
     * Any positive "is_myStical" value makes isMystical true. The key's mixed case must match the
     * server exactly.
     */
    private int mystical;
    /**
     * Unlike most strings here, these two use an explicit "" default, so they are "" rather than
     * null only when the JSON is present and the key is absent.
     */
    private String realUid;
    private String encryptUid;


    /**
     * With the no-argument constructor, every string field stays null and every number stays 0.
     */
    public UserInfo() {
    }

    public UserInfo(JSONObject jsonObject) {
        // With null input, all fields keep their Java defaults, including null strings.
        if (jsonObject != null) {
            this.uid = jsonObject.optInt("uid");
            this.liang = jsonObject.optInt("liang");
            this.sid = jsonObject.optInt("sid");
            // optString without a default returns "" for a missing key, so after parsing non-null
            // JSON these strings are never null.
            this.avatarUrl = jsonObject.optString("avatar_url");
            this.wealthLevel = jsonObject.optInt("wealth_lev");
            this.nickname = jsonObject.optString("nickname");
            this.guardLevel = jsonObject.optInt("guard_level");
            this.intimacyValue = jsonObject.optInt("intimate_value");
            this.knight = jsonObject.optInt("knight");
            this.vip = jsonObject.optInt("vip");
            this.badge = jsonObject.optString("badge");
            this.familyLevel = jsonObject.optInt("family_level");
            this.badgeName = jsonObject.optString("badge_name");
            this.talkStatus = jsonObject.optInt("talk_status");
            this.signature = jsonObject.optString("signature");
            this.starLevel = jsonObject.optInt("star_lev");
            this.userType = jsonObject.optInt("user_type");
            this.guard = jsonObject.optInt("guard");
            this.headFrame = jsonObject.optInt("head_frame");
            this.carId = jsonObject.optInt("car_id");//坐骑id
            this.mystical = jsonObject.optInt("is_myStical", 0);
            this.realUid = jsonObject.optString("real_uid", "");
            this.encryptUid = jsonObject.optString("encrypt_uid", "");


        }
    }

    public void setIntimacyValue(long intimacyValue) {
        this.intimacyValue = intimacyValue;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }

    public void setGuardLevel(int guardLevel) {
        this.guardLevel = guardLevel;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public void setKnight(int knight) {
        this.knight = knight;
    }

    public void setLiang(int liang) {
        this.liang = liang;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getRemark() {
        return remark;
    }

    public String getBadge() {
        return badge;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public long getIntimacyValue() {
        return intimacyValue;
    }

    public int getCarId() {
        return carId;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public int getGuard() {
        return guard;
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getKnight() {
        return knight;
    }

    public int getLiang() {
        return liang;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Returns the same nickname as getNickname.
     */
    public String getDisplayName() {
        return nickname;
    }

    public int getSid() {
        return sid;
    }

    public String getSignature() {
        return signature;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    /**
     * Returns the same uid as getId.
     */
    public int getUserId() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public int getVip() {
        return vip;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    @Override
    public String getEncryptUid() {
        return encryptUid;
    }

    /**
     * Aliases the head frame id for the interface, so setHeadFrame changes both getters.
     */
    @Override
    public int getHeadId() {
        return getHeadFrame();
    }

    /**
     * HeaderItem identity is the numeric uid, not realUid or encryptUid.
     */
    @Override
    public int getId() {
        return uid;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getRealUid() {
        return realUid;
    }

    @Override
    public boolean isMystical() {
        return mystical > 0;
    }
}
