package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class GameOperateBean {

    private JSONObject source;

    public GameOperateBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
