package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class GiftDynamicBean {

    private JSONObject source;

    public GiftDynamicBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
