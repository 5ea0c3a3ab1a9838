/*
 * Holds a PK status, a "pk" value and an anchor, either given directly or parsed from JSON, where
 * the anchor comes from the "a_anchor" object.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class PkStatusBean {
    private WSChater anchor;
    private int status;
    private int pk;

    /**
     * pk is left at 0 by this constructor.
     */
    public PkStatusBean(int status,WSChater wsChater) {
        this.status = status;
        this.anchor = wsChater;
    }

    public PkStatusBean(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            status = jsonObject.optInt("status", 0);
            pk = jsonObject.optInt("pk", 0);
            anchor = WSChater.parseChater(jsonObject.optJSONObject("a_anchor"));
        }
    }

    public WSChater getAnchor() {
        return anchor;
    }

    public int getPk() {
        return pk;
    }

    public int getStatus() {
        return status;
    }
}
