package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class CatTaskInfo {

    private JSONObject source;

    public CatTaskInfo(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
