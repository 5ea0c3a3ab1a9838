/*
 * Wraps one activity entry read from JSON; when a key is missing, logo becomes "aaa", name becomes
 * "活动入口" and url becomes "", and a null object leaves all three null.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

public class ActivityEntryBean2 {
    private String logo;
    private String name;
    private String url;

    public ActivityEntryBean2(JSONObject json) {
        if (json != null) {
            this.logo = json.optString("logo", "aaa");
            this.name = json.optString("name", "活动入口");
            this.url = json.optString("url", "");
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
