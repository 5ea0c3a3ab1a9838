/*
 * Holds one activity entry read from a JSON object: an activity id, a type code and a raw data
 * string.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class ActivityData {
    private int activityId;
    private String data;
    private int type;

    public ActivityData(JSONObject jsonObject) {
        // If ObjectUtils reports the object as empty, nothing is read, so activityId and type stay
        // 0 and data stays null.
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.activityId = jsonObject.optInt("activity_id");
            // optString returns an empty string when "data" is absent. Any nested payload is kept
            // as raw text and is not parsed here.
            this.data = jsonObject.optString("data");
            this.type = jsonObject.optInt("type");
        }
    }

    public int getActivityId() {
        return activityId;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }
}
