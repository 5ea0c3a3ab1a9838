/*
 * Parses one ranking entry from JSON into id, two statuses, count, name and rank, and adds an item
 * type and a selected flag that are set only in code, never from JSON.
 */
package com.cydero.m95xiu.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class RankItemBean implements com.chad.library.adapter.base.b.c {

    /**
     * Values for itemType; a bean that never gets setItemType reports 0, which equals
     * ITEM_TYPE_FIRST.
     */
    public static final int ITEM_TYPE_FIRST  = 0;
    public static final int ITEM_TYPE_SECOND = 1;

    private int     id;
    private int     uStatus;
    /**
     * Filled from the "a_status" key and exposed through getAStatus and setAStatus.
     */
    private int     cStatus;
    private int     count;
    private String  name;
    private String  rank;
    private int     itemType;
    private boolean selected;

    public RankItemBean() {}

    public RankItemBean(JSONObject json) {
        // Missing numbers default to 0 and missing strings to "", while a null json leaves name
        // and rank null.
        if (ObjectUtils.isNotEmpty(json)) {
            id = json.optInt("id", 0);
            uStatus = json.optInt("u_status", 0);
            cStatus = json.optInt("a_status", 0);
            count = json.optInt("count", 0);
            name = json.optString("name", "");
            rank = json.optString("rank", "");
        }
    }

    public int getAStatus() {
        return cStatus;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRank() {
        return rank;
    }

    public int getUStatus() {
        return uStatus;
    }

    /**
     * selected is local state, false by default and never read from JSON.
     */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setAStatus(int status) {
        this.cStatus = status;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUStatus(int uStatus) {
        this.uStatus = uStatus;
    }
}
