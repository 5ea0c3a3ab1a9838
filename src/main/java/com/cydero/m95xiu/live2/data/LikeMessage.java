package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class LikeMessage {

    private JSONObject source;

    public LikeMessage(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
