/*
 * Holds one daily task as read from JSON: ids, level range, reward fields, status counters and an
 * image URL. The JSON constructor fills every field through its setter, so reading JSON and
 * setting fields in code follow the same path. The no-argument constructor and a null object both
 * leave every field at 0 or null.
 */
package com.cydero.m95xiu.live2.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 任务数据
 */
public class DailyTaskBean implements Serializable {
    private int id;
    private String taskName;
    /**
     * 任务 ID
     */
    private int taskId;
    /**
     * 任务类型
     */
    private int type;
    /**
     * Stored as given. Nothing here checks that minLevel is not above maxLevel.
     */
    private int minLevel;
    private int maxLevel;
    /**
     * 奖励类型
     */
    private int rewardType;
    /**
     * status and rewardStatus are separate raw codes, and the class does not tie one to the other.
     */
    private int status;
    private int gold;
    private int rewardStatus;
    private String taskImage;
    private int sendCount;
    private int acount;

    public DailyTaskBean() {

    }

    /**
     * Missing keys give 0 for the int fields and "" for the two strings. The JSON key names differ
     * from the field names in places, so task_name, min_level, reward_status and sendcount must
     * match the server spelling exactly.
     */
    public DailyTaskBean(JSONObject json) {
        if (json == null)
            return;
        setId(json.optInt("id"));
        setTaskName(json.optString("task_name"));
        setTaskId(json.optInt("task_id"));
        setType(json.optInt("type"));
        setMinLevel(json.optInt("min_level"));
        setMaxLevel(json.optInt("max_level"));
        setRewardType(json.optInt("reward_type"));
        setStatus(json.optInt("status"));
        setGold(json.optInt("gold"));
        setRewardStatus(json.optInt("reward_status"));
        setTaskImage(json.optString("task_image"));
        // The lowercase "sendcount" key fills sendCount; "acount" is a separate key.
        setSendCount(json.optInt("sendcount"));
        setAcount(json.optInt("acount"));
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAcount() {
        return acount;
    }

    public int getGold() {
        return gold;
    }

    public int getId() {
        return id;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getSendCount() {
        return sendCount;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getType() {
        return type;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
