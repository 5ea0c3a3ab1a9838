/*
 * Parses a PK message from JSON into status, content, pk id, uid, type and passth, and keeps the
 * source JSONObject itself for callers that need other keys.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class PkMessage {
    private JSONObject rawJson;
    private String msgContent;
    private int status;
    private int pk;
    private int uid;
    private int type;
    private int passth;
    public PkMessage(JSONObject json) {
        super();
        if (ObjectUtils.isNotEmpty(json)) {
            status = json.optInt("mStatus", 0);
            msgContent = json.optString("mMsgContent", "");
            pk = json.optInt("pk");
            uid = json.optInt("uid");
            type = json.optInt("type");
            passth = json.optInt("passth");

            // rawJson stays null for null or empty input, and the other fields keep 0 or null.
            rawJson = json;
        }
    }

    public JSONObject getRawJson() {
        return rawJson;
    }

    public int getPassth() {
        return passth;
    }

    public int getPk() {
        return pk;
    }

    public int getType() {
        return type;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getStatus() {
        return status;
    }

}
