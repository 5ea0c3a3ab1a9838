/*
 * Reads one hide flag from JSON and exposes it as visibility.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class ContentVisibility {

    private boolean hideContent;

    public ContentVisibility(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // Any positive hide_content hides the content. A missing key, zero, a negative value
            // or null JSON leaves it visible.
            this.hideContent = jsonObject.optInt("hide_content", 0) > 0;
        }
    }

    public boolean isVisible() {
        return !hideContent;
    }
}
