/*
 * Reads an entry's logo, name and url from one JSON object in the constructor and exposes them
 * read-only. Keys that are absent take fixed defaults, and url defaults to an empty string.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class ActivityEntryBean {
    private String name;
    private String logo;
    private String url;
    public ActivityEntryBean(JSONObject json) {
        // When ObjectUtils judges the object empty, as it does for null, all three fields stay
        // null instead of taking the defaults.
        if (ObjectUtils.isNotEmpty(json)) {
            logo = json.optString("logo", "aaa");
            name = json.optString("name", "活动入口");
            url = json.optString("url", "");
        }
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
