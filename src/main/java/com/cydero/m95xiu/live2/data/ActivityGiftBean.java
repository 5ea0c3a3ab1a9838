package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class ActivityGiftBean {

    private JSONObject source;

    public ActivityGiftBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
