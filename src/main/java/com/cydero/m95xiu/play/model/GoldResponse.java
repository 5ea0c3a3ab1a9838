/*
 * Wraps a gift reply JSON as a result code, a gold total and a message. These are read once in the
 * constructor and can be edited through the setters.
 */
package com.cydero.m95xiu.play.model;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

/**
 * When ObjectUtils.isNotEmpty rejects the object, every field stays 0 or null.
 */
public class GoldResponse {
    private int result;
    private int goldAll;
    private String msg;

    public GoldResponse(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            result = jsonObject.optInt("result", 0);
            // A present object without a goldAll key yields 2, not 0; only a rejected object
            // leaves the field at 0.
            goldAll = jsonObject.optInt("goldAll", 2);
            msg = jsonObject.optString("msg", "");
        }
    }

    public int getGoldAll() {
        return goldAll;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setGoldAll(int goldAll) {
        this.goldAll = goldAll;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
