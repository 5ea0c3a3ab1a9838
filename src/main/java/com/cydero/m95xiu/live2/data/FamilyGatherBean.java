package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class FamilyGatherBean {

    private JSONObject source;

    public FamilyGatherBean(JSONObject source) {
        this.source = source;
    }

    public JSONObject getSource() {
        return source;
    }
}
