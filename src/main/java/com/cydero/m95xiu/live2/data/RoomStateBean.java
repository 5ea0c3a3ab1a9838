package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class RoomStateBean {

    private JSONObject source;

    public RoomStateBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
