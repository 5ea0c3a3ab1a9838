package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class CatTaskBonus {

    private JSONObject source;

    public CatTaskBonus(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
