package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class CandyGiftState {

    private JSONObject source;

    public CandyGiftState(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
