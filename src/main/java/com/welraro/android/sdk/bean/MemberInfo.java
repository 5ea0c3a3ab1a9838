/*
 * Reads a member record from a JSON object once, at construction, and exposes its values through
 * getters only, so an instance never changes after it is built. Several fields come from keys
 * whose names differ from the field: frozen from "is_frozen", tip from "is_tip" and endTime from
 * "etime".
 */
package com.welraro.android.sdk.bean;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class MemberInfo {
    private int status;
    private int days;
    private int frozen;
    private int tip;
    private int headFrame;
    private long frozenTime;
    private long endTime;
    private int validStatus;
    private String avatarUrl;

    /**
     * Fields are filled only when ObjectUtils.isNotEmpty accepts data; otherwise the numbers stay 0 and avatarUrl
     * stays null. Missing keys give 0, or "" for avatar_url.
     */
    public MemberInfo(JSONObject data) {
        if (ObjectUtils.isNotEmpty(data)) {
            this.status = data.optInt("status");
            this.days = data.optInt("days");
            this.frozen = data.optInt("is_frozen");
            // frozenTime and endTime are read with optLong and held as long; the other numeric
            // keys go through optInt.
            this.frozenTime = data.optLong("frozen_time");
            this.endTime = data.optLong("etime");
            this.validStatus = data.optInt("valid_status");
            this.tip = data.optInt("is_tip");
            this.avatarUrl = data.optString("avatar_url");
            this.headFrame = data.optInt("head_frame");
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getDays() {
        return days;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFrozenTime() {
        return frozenTime;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public int getFrozen() {
        return frozen;
    }

    public int getTip() {
        return tip;
    }

    public int getStatus() {
        return status;
    }

    public int getValidStatus() {
        return validStatus;
    }
}
