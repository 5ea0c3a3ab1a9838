package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class EggSwitchBean {

    private JSONObject source;

    public EggSwitchBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
