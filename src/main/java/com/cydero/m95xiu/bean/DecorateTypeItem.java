package com.cydero.m95xiu.bean;

import org.json.JSONObject;

/**
 * One entry of "dress_type_list" in the dress center: the decoration type (1 cars, 2 head frames,
 * 3 enter bubbles, 4 chat bubbles, 5 effects), its name, the grid title and the icon URL. A null
 * object gives type 0 and empty texts.
 */
public class DecorateTypeItem {
    private int type;
    private String name = "";
    private String title = "";
    private String iconUrl = "";

    public DecorateTypeItem(JSONObject json) {
        if (json != null) {
            type = json.optInt("type");
            name = json.optString("name", "");
            // the grid title falls back to the type name when the entry has none of its own
            title = json.optString("title", name);
            iconUrl = json.optString("icon_url", json.optString("icon", ""));
        }
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
