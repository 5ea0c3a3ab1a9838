package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class SocketEventBean {

    private JSONObject source;

    public SocketEventBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
