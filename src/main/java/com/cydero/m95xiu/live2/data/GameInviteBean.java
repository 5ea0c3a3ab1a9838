package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class GameInviteBean {

    private JSONObject source;

    public GameInviteBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
