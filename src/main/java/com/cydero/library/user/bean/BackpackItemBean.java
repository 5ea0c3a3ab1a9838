package com.cydero.library.user.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

@Keep
public class BackpackItemBean {

    public BackpackItemBean() {

    }

    /**
     * Built directly from a gift id and count, without JSON.
     */
    public BackpackItemBean(int gid, int count) {
        this.gid = gid;
        this.count = count;
    }

    /**
     * Reads the same keys named on the field annotations below. Keep them in step. A missing key
     * gives 0, and when the ObjectUtils.isNotEmpty check fails both fields stay 0.
     */
    public BackpackItemBean(JSONObject jObj) {
        if (ObjectUtils.isNotEmpty(jObj)) {
            gid = jObj.optInt("gift_id", 0);
            count = jObj.optInt("acount", 0);
        }
    }

    /**
     * 礼物ID
     */
    @com.google.gson.annotations.SerializedName("gift_id")
    private int gid;

    /**
     * 数量
     */
    @com.google.gson.annotations.SerializedName("acount")
    private int count;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
