package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class LiveNoticeBean {

    private JSONObject source;

    public LiveNoticeBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
