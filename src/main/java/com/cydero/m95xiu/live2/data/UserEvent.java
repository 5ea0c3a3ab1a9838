/*
 * Pairs a user id with a lifecycle or network event type. Instances are built directly, read from
 * JSON, or mapped by Gson.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class UserEvent {

    // 事件类型
    @com.google.gson.annotations.SerializedName("mType")
    private UserEventType type;
    // 标识ID
    private int uid;

    public UserEvent() {
    }

    public UserEvent(int uid, UserEventType type) {
        this.uid = uid;
        this.type = type;
    }

    public UserEvent(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.uid = jsonObject.optInt("uid");
            // Maps the int to the enum by ordinal. For example, 1 gives GO_HOME. A value outside
            // 0–3 throws ArrayIndexOutOfBoundsException, and reordering the constants changes the
            // mapping.
            this.type = UserEventType.values()[jsonObject.optInt("mType", 0)];
        }
    }

    public UserEventType getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setType(UserEventType type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public enum UserEventType {
        RESUME, // 恢复
        GO_HOME, // 返回桌面
        CALLING, // 接听电话
        WEAK_NETWORK // 弱网
    }
}
