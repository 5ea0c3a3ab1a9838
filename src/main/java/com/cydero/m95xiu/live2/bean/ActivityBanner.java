/*
 * Parses an activity banner from a JSON object into a visibility flag and logo, name and url
 * strings, which the getters and setters then expose as a plain mutable holder.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class ActivityBanner {
    private boolean visible;
    private String logo;
    private String name;
    private String url;

    /**
     * When ObjectUtils.isNotEmpty rejects obj or the banner object, the fields stay null and visible stays false.
     * The defaults apply only to missing keys.
     */
    public ActivityBanner(JSONObject obj) {
        if (ObjectUtils.isNotEmpty(obj)) {
            // Any positive "view" value makes the banner visible, so 1 or 5 gives true, while 0, a
            // negative number or a missing key gives false.
            visible = obj.optInt("view", 0) > 0;
            // Visibility is read from the outer object before the nested banner object is checked,
            // so a banner can be visible while logo, name and url all stay null.
            JSONObject bannerObj = obj.optJSONObject("ative_banner");
            if (ObjectUtils.isNotEmpty(bannerObj)) {
                logo = bannerObj.optString("logo", "aaa");
                name = bannerObj.optString("name", "活动入口");
                url = bannerObj.optString("url", "");
            }
        }
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
