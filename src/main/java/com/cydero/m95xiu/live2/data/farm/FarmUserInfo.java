package com.cydero.m95xiu.live2.data.farm;

import org.json.JSONObject;

/**
 * Outcome of a farm operation for the user: status 1 is success, 2 means too few coins, any other
 * status carries the server's message.
 */
public class FarmUserInfo {
    protected int status;
    protected String msg;

    public FarmUserInfo(JSONObject json) {
        if (json != null) {
            status = json.optInt("status");
            msg = json.optString("msg", "");
        }
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
