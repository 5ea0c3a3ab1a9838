/*
 * Mutable holder for one chat participant, filled through setters. It serves as a UserInfo, giving
 * id, real and encrypted uid, nickname and the mystical flag. It is also a TaskQueue.QueueItem
 * whose queue level is its queueLevel field. Several accessors share a field: getId and getUserId
 * both read userId, and getNickname and getUserNickname both read nickname, so one setter changes
 * what two getters return.
 */
package com.cydero.library.user.bean;

import com.welraro.android.sdk.task.TaskQueue;
import com.cydero.library.user.common.UserInfo;

public class ChatUserBean extends BaseUserInfo implements TaskQueue.QueueItem, UserInfo {

    private int userId;

    /**
     * realUid and encryptUid are strings kept apart from the numeric userId; nothing here derives
     * one from another.
     */
    private String realUid

            , encryptUid;
    private String nickname;


    private String avatarUrl;

    private int charmValue;

    private int rank, carId;

    private int seatIndex;


    /**
     * Starts at Integer.MAX_VALUE and keeps that value until setQueueLevel is called; queueLevel()
     * and getQueueLevel() both return it.
     */
    private int queueLevel = Integer.MAX_VALUE;

    private boolean vip, mystical;


    public String getAvatarUrl() {
        return avatarUrl;
    }


    public int getRank() {
        return rank;
    }


    public int getCharmValue() {
        return charmValue;
    }


    public String getUserNickname() {
        return nickname;
    }


    public int getQueueLevel() {
        return queueLevel;
    }


    public int getUserId() {
        return userId;
    }


    public int getSeatIndex() {
        return seatIndex;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Override
    public String getEncryptUid() {
        return encryptUid;
    }

    /**
     * The UserInfo id is the same userId that getUserId returns.
     */
    @Override
    public int getId() {
        return userId;
    }


    public boolean isVip() {
        return vip;
    }


    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean isMystical() {
        return mystical;
    }


    public void setVip(boolean vip) {
        this.vip = vip;
    }


    public void setRank(int rank) {
        this.rank = rank;
    }


    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }


    public void setEncryptUid(String encryptUid) {
        this.encryptUid = encryptUid;
    }


    public void setMystical(boolean mystical) {
        this.mystical = mystical;
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setRealUid(String realUid) {
        this.realUid = realUid;
    }

    @Override
    public int queueLevel() {
        return queueLevel;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }


    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    /**
     * Returns the same field as getUserNickname, so setNickname changes both.
     */
    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getRealUid() {
        return realUid;
    }

    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }
}
