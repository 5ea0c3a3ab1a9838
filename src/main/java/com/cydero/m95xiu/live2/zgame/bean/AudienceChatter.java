/*
 * Parses one audience member from JSON on top of WSChater, accepting either of two keys for the
 * id, wealth level and avatar, so differently shaped payloads fill the same inherited fields.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.data.WSChater;

import org.json.JSONObject;

public class AudienceChatter extends WSChater {

    public AudienceChatter() {

    }

    public AudienceChatter(JSONObject jsonObject) {
        super(jsonObject);
        if (ObjectUtils.isNotEmpty(jsonObject)) {

            // The fallback key is read only when the first gives 0, so an explicit id of 0 also
            // tries "uid"; e.g. {"uid":42} yields 42.
            this.uid = jsonObject.optInt("id", 0);
            if (uid == 0) uid = jsonObject.optInt("uid");

            this.wealthLev = jsonObject.optInt("wealth_level", 0);
            if (wealthLev == 0) wealthLev = jsonObject.optInt("wealth_lev");

            this.avatar_url = jsonObject.optString("head_image", "");
            if (TextUtils.isEmpty(avatar_url)) avatar_url = jsonObject.optString("avatar_url");
        }
    }

}
