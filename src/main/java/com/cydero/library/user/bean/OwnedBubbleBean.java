/*
 * Holds one owned bubble parsed from JSON: its bubble id, the etime and expire_minutes values as
 * longs, and an in-use flag. setUsing can change the flag later, while the other fields stay
 * fixed.
 */
package com.cydero.library.user.bean;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class OwnedBubbleBean {

    public static final long NO_EXPIRE = -1;

    private long expireTime, expireMinutes;

    private String bubbleId;

    private boolean usingFlag;

    /**
     * When ObjectUtils.isNotEmpty(jsonObject) is false, the times are 0, bubbleId is null and usingFlag is false.
     */
    public OwnedBubbleBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // optLong gives 0 for a missing key, so an absent etime or expire_minutes reads as 0.
            expireTime = jsonObject.optLong("etime");

            bubbleId = jsonObject.optString("bubble_id");

            expireMinutes = jsonObject.optLong("expire_minutes");

            // Only is_using equal to 1 marks the bubble as in use.
            usingFlag = jsonObject.optInt("is_using", 0) == 1;
        }
    }


    public String getBubbleId() {
        return bubbleId;
    }

    public long getExpireTime() {
        return expireTime;
    }


    public long getExpireMinutes() {
        return expireMinutes;
    }


    public boolean isUsing() {
        return usingFlag;
    }


    public void setUsing(boolean usingFlag) {
        this.usingFlag = usingFlag;
    }
}
