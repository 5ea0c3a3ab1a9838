/*
 * Represents a city parsed from JSON and orders cities by a one-letter sort key taken from the
 * pinyin of the name's first character.
 */
package com.cydero.m95xiu.bean;

import android.text.TextUtils;

import java.io.Serializable;

import lib.text.spell.util.PinyinConverter;

import org.json.JSONObject;

public class CityBean implements Serializable, Comparable<CityBean> {
    private static final long serialVersionUID = 5607836159261205586L;

    public CityBean() {}

    public CityBean(JSONObject json) {
        if (json != null) {
            id = json.optString("city_id", "");
            name = json.optString("city_name");
            if (!TextUtils.isEmpty(name)) {
                // Only the first letter of the converted first character is kept; the key stays
                // null when the name is missing or empty.
                sortKey = PinyinConverter.toPinyin(name.charAt(0)).substring(0, 1);
            }
        }

    }

    private String id;
    private String name;

    private String sortKey;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compareTo(CityBean o) {
        // A null key compares as "", which sorts before any non-empty key: "" against "B" gives a
        // negative result, so cities without a key come first.
        String key = this.getSortKey() == null ? "" : this.getSortKey();
        String otherKey = o.getSortKey() == null ? "" : o.getSortKey();
        return key.compareTo(otherKey);
    }
}
