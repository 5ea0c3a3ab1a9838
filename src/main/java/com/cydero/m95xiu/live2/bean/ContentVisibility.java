package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

import com.blankj.utilcode.util.r_2;

public class ContentVisibility {

    private boolean hideContent;

    public ContentVisibility(JSONObject jsonObject) {
        if (r_2.l(jsonObject)) {
            // Any positive hide_content hides the content. A missing, zero or negative value keeps
            // it visible.
            this.hideContent = jsonObject.optInt("hide_content", 0) > 0;
        }
    }

    public boolean isVisible() {
        return !hideContent;
    }
}
