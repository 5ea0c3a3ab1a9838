/*
 * Holds the current user's privilege flags and settings switches as ints, where 1 means on for
 * every boolean check here. Plain setters only store a value. The update methods store it and then
 * call UserManager.getInstance().saveSettings(), and updateBadge also posts
 * Event.StateEvent.postDefault(). The live-remind accessors are another path to
 * anchorLivingSwitch, and isPrimary, isSecondary and isEnabled read personalSwitch,
 * advancedUserSwitch and giftAnimSwitch.
 */
package com.cydero.library.user.bean;

import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;

public class UserPrivilegeBean {
    /**
     * Any value other than 1 counts as off in the boolean checks; for example, ghost 2 makes
     * isGhost false.
     */
    private int admin, ghost, rankLevel, vipFlag, hidden, score, speed;

    private int badge;

    /**
     * Switches kept in prefs by UserManager.saveSettings/loadSettings (1 = on, the default).
     */
    private int audioSwitch, carAnimSwitch, giftAnimSwitch, anchorLivingSwitch, advancedUserSwitch,
            youthModeStatus, personalSwitch;

    /**
     * Whether the phone lets the app notify (1), as the settings screen last found it; not the user's live reminder switch.
     */
    private int remindStatus;

    /**
     * The event is posted after the badge is set and saved, so a listener that reads this bean
     * then sees the new value.
     */
    public void updateBadge(int badge) {
        setBadge(badge);
        UserManager.getInstance().saveSettings();
        Event.StateEvent.postDefault();
    }

    /**
     * Stores the badge without saving or posting an event; updateBadge does both.
     */
    public void setBadge(int badge) {
        this.badge = badge;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    /**
     * @param rankLevel 0-房间权限   1-房间主持人权限
     */
    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    /**
     * @param rankLevel 0-房间权限   1-房间主持人权限
     */
    public void updateRankLevel(int rankLevel) {
        // Saves but, unlike updateBadge, posts no state event.
        setRankLevel(rankLevel);
        UserManager.getInstance().saveSettings();
    }

    public int getAdmin() {
        return admin;
    }

    /***
     *@param  isAdmin    0--普通用户权限,   1--超级管理员权限
     */
    public void updateAdmin(int isAdmin) {
        // Assigns the field directly instead of through setAdmin; the effect is the same, and then
        // settings are saved.
        this.admin = isAdmin;
        UserManager.getInstance().saveSettings();
    }

    public void setAdmin(int isAdmin) {
        this.admin = isAdmin;
    }

    public int getGhost() {
        return ghost;
    }

    public void setGhost(int ghost) {
        this.ghost = ghost;
    }

    /*
     * 1-开启隐身(0-关闭隐身)
     * */
    public void updateGhost(int ghost) {
        setGhost(ghost);
        UserManager.getInstance().saveSettings();
    }

    public int getVipFlag() {
        return vipFlag;
    }

    /**
     * @param vipFlag 0-非vip , 1-vip
     */
    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    /**
     * @param vipFlag 0-非vip , 1-vip
     */
    public void updateVipFlag(int vipFlag) {
        setVipFlag(vipFlag);
        UserManager.getInstance().saveSettings();
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void updateHidden(int hidden) {
        // Same pattern as the other update methods: set the value, then save.
        setHidden(hidden);
        UserManager.getInstance().saveSettings();
    }

    public int getScore() {
        return score;
    }

    /**
     * @param score 调戏值
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * @param speed 录音倍速
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }


    /**
     * @param speed 录音倍速
     */
    public void updateSpeed(int speed) {
        // speed is stored as an int and passed through unchanged; no range is checked.
        setSpeed(speed);
        UserManager.getInstance().saveSettings();
    }


    public boolean isAdmin() {
        return getAdmin() == 1;
    }


    public boolean isGhost() {
        return getGhost() == 1;
    }


    public boolean hasRankLevel() {
        return getRankLevel() == 1;
    }


    public boolean isVip() {
        return getVipFlag() == 1;
    }


    public boolean isHidden() {
        return getHidden() == 1;
    }


    public boolean hasBadge() {
        // Compares through getBadge, so it follows whatever setBadge or updateBadge last stored.
        return getBadge() == 1;
    }


    public int getBadge() {
        return badge;
    }

    public int getAudioSwitch() {
        return audioSwitch;
    }

    public void setAudioSwitch(int audioSwitch) {
        // Like the other switch setters, this only stores the value; persisting it needs a
        // separate saveSettings call.
        this.audioSwitch = audioSwitch;
    }

    public int getCarAnimSwitch() {
        return carAnimSwitch;
    }

    public void setCarAnimSwitch(int carAnimSwitch) {
        this.carAnimSwitch = carAnimSwitch;
    }

    public int getGiftAnimSwitch() {
        return giftAnimSwitch;
    }

    public void setGiftAnimSwitch(int giftAnimSwitch) {
        this.giftAnimSwitch = giftAnimSwitch;
    }

    public int getAnchorLivingSwitch() {
        return anchorLivingSwitch;
    }

    public void setAnchorLivingSwitch(int anchorLivingSwitch) {
        this.anchorLivingSwitch = anchorLivingSwitch;
    }

    /**
     * The user's live-start reminder switch (1 on): the anchor-living switch, saved at once, where the reminder
     * checker reads it.
     */
    public int getLiveRemind() {
        // Reads the same field as getAnchorLivingSwitch, so both return one value.
        return getAnchorLivingSwitch();
    }

    public void setLiveRemind(int liveRemind) {
        // Unlike setAnchorLivingSwitch, this also saves settings at once.
        setAnchorLivingSwitch(liveRemind);
        UserManager.getInstance().saveSettings();
    }

    public void setRemindStatus(int remindStatus) {
        // No getter or save call for remindStatus exists in this class; the value is only stored.
        this.remindStatus = remindStatus;
    }

    public int getAdvancedUserSwitch() {
        return advancedUserSwitch;
    }

    public void setAdvancedUserSwitch(int advancedUserSwitch) {
        this.advancedUserSwitch = advancedUserSwitch;
    }

    public int getYouthModeStatus() {
        return youthModeStatus;
    }

    public void setYouthModeStatus(int youthModeStatus) {
        this.youthModeStatus = youthModeStatus;
    }

    public int getPersonalSwitch() {
        return personalSwitch;
    }

    public void setPersonalSwitch(int personalSwitch) {
        this.personalSwitch = personalSwitch;
    }

    /**
     * The personal (recommendation) switch, the first of the user's settings.
     */
    public boolean isPrimary() {
        // True only when personalSwitch is exactly 1.
        return getPersonalSwitch() == 1;
    }

    /**
     * The advanced-user switch.
     */
    public boolean isSecondary() {
        return getAdvancedUserSwitch() == 1;
    }

    /**
     * The animation switch: whether gift and effect animations may play.
     */
    public boolean isEnabled() {
        // Reads giftAnimSwitch alone; carAnimSwitch has no part in the result.
        return getGiftAnimSwitch() == 1;
    }

}
