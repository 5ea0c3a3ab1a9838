/*
 * Extends the shared user record with fan-club fields: fan level, status, badge name and image,
 * group level and integral. The base UserInfo constructor parses the common user keys first, and
 * then this constructor reads the fan keys from the same JSON object. The badge image is read only
 * when the SDK reports the feature as available.
 */
package com.cydero.m95xiu.live2.data;

import com.welraro.android.sdk.AppEnviron;

import org.json.JSONObject;

public class FansUserInfo extends UserInfo {
    // 粉丝等级
    private int fansLevel;
    // 粉丝状态
    private int fansStatus;
    // 粉丝团名称
    private String fansBadgeName;
    // 粉丝团图片
    private String fansBadgeImg;
    /**
     * Read from "fans_group_level" and kept separate from fansLevel. Both come from the same JSON
     * object.
     */
    private int fansGroupLevel;
    private int fansIntegral;

    public FansUserInfo(JSONObject jsonObject) {
        // Must run first. UserInfo accepts null and then leaves its own fields at their defaults.
        super(jsonObject);
        if (jsonObject != null) {
            this.fansLevel = jsonObject.optInt("fans_level");
            this.fansStatus = jsonObject.optInt("fans_status");
            this.fansBadgeName = jsonObject.optString("fans_badge_name");
            // When AppEnviron.isFeatureAvailable() is false, fansBadgeImg stays null rather than
            // "". No setter exists, so it stays null for the life of this object.
            if(AppEnviron.isFeatureAvailable()){
                this.fansBadgeImg = jsonObject.optString("fans_badge_img");
            }
            this.fansGroupLevel = jsonObject.optInt("fans_group_level");
            this.fansIntegral = jsonObject.optInt("fans_integral");
        }
    }

    /**
     * Returns null rather than an empty string when the feature gate was off during parsing.
     */
    public String getFansBadgeImg() {
        return fansBadgeImg;
    }

    public String getFansBadgeName() {
        return fansBadgeName;
    }

    public int getFansGroupLevel() {
        return fansGroupLevel;
    }

    public int getFansIntegral() {
        return fansIntegral;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public int getFansStatus() {
        return fansStatus;
    }

    public void setFansBadgeName(String fansBadgeName) {
        this.fansBadgeName = fansBadgeName;
    }

    public void setFansGroupLevel(int fansGroupLevel) {
        this.fansGroupLevel = fansGroupLevel;
    }

    public void setFansIntegral(int fansIntegral) {
        this.fansIntegral = fansIntegral;
    }

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public void setFansStatus(int fansStatus) {
        this.fansStatus = fansStatus;
    }
}
