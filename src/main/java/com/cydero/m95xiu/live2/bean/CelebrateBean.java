/*
 * Parses a celebration payload: a background URL plus a list of celebration items, with a flag
 * telling whether it came from cache. Each element of the "celebrate" array becomes a
 * CelebrateItem, which copies its fields from JSON and turns its color strings into ARGB ints with
 * a fallback when they are empty. The list object is created once and never replaced, so callers
 * always get a non-null list, empty when the JSON is null or has no array.
 */
package com.cydero.m95xiu.live2.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CelebrateBean {
    /**
     * Final and returned directly by getCelebrates, so callers that modify the returned list
     * modify this bean.
     */
    private final List<CelebrateItem> celebrates = new ArrayList<>();
    String bgUrl;
    boolean fromCache;

    public CelebrateBean(JSONObject json) {
        this(json, false);
    }

    /**
     * fromCache is set before the null check, so even a bean built from null JSON records where it
     * came from.
     */
    public CelebrateBean(JSONObject json, boolean fromCache) {
        this.fromCache = fromCache;
        if (json == null) {
            return;
        }
        // optString without a fallback gives "" for a missing key.
        bgUrl = json.optString("celebrate_bg_url");
        celebrates.clear();
        JSONArray jsonArray = json.optJSONArray("celebrate");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int index = 0; index < jsonArray.length(); index++) {
                // A non-object element gives a null JSONObject, which still adds an item whose
                // fields stay at their defaults.
                celebrates.add(new CelebrateItem(jsonArray.optJSONObject(index)));
            }
        }
    }

    public String getBgUrl() {
        return bgUrl;
    }

    @NonNull
    public List<CelebrateItem> getCelebrates() {
        return celebrates;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    /**
     * Can be changed after parsing, for example when a freshly fetched bean is later kept as
     * cache.
     */
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public static class CelebrateItem {
        private String anchorHeadImage;
        private String anchorNickname;
        private int id;
        private int celebrateType;
        private String nameColor;
        private String title;
        private String titleColor;
        private int type;
        private String url;
        private String headImage;
        private String nickname;

        /**
         * Null JSON leaves the strings null and the ints 0; missing keys give "" or 0 instead.
         */
        public CelebrateItem(JSONObject json) {
            if (json == null) {
                return;
            }
            // Read from the "celebrate_id" key.
            id = json.optInt("celebrate_id");
            title = json.optString("title");
            anchorHeadImage = json.optString("anchor_head_image");
            anchorNickname = json.optString("anchor_nickname");
            headImage = json.optString("head_image");
            nickname = json.optString("nickname");
            type = json.optInt("type");
            celebrateType = json.optInt("celebrate_type");
            titleColor = json.optString("title_color");
            nameColor = json.optString("name_color");
            url = json.optString("url");
        }

        public String getAnchorHeadImage() {
            return anchorHeadImage;
        }

        public String getAnchorNickname() {
            return anchorNickname;
        }

        public int getId() {
            return id;
        }

        public int getCelebrateType() {
            return celebrateType;
        }

        public String getNameColor() {
            return nameColor;
        }

        @ColorInt
        public int getNameColorValue() {
            // An empty or null name color falls back to "#FFF282". A non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException to the caller.
            String color = TextUtils.isEmpty(getNameColor()) ? "#FFF282" : getNameColor();
            return Color.parseColor(color);
        }

        public String getTitle() {
            return title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        @ColorInt
        public int getTitleColorValue() {
            // An empty title color gives opaque white 0xFFFFFFFF; otherwise the string is parsed
            // with the same rules as the name color.
            return TextUtils.isEmpty(getTitleColor()) ? 0xFFFFFFFF
                    : Color.parseColor(getTitleColor());
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Compares the raw "type" value; values other than 1 and 2 make both checks false.
         */
        public boolean isTypeOne() {
            return getType() == 1;
        }

        public boolean isTypeTwo() {
            return getType() == 2;
        }
    }
}
