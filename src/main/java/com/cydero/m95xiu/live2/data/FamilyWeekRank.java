/*
 * Holds two lists of families, last week's and this week's. They are built only by the static
 * fromJson factory, because the constructor is private. Each list is filled by parsing its array
 * elements through FamilyBean.parseFromJson and dropping any result that is null, so list order
 * follows array order minus the skipped entries.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.library.user.bean.FamilyBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FamilyWeekRank {
    private List<FamilyBean> lastWeek;
    private List<FamilyBean> thisWeek;

    private FamilyWeekRank() {
    }

    public static FamilyWeekRank fromJson(JSONObject jsonObject) {
        // Returns null rather than an empty rank when the input is null or serializes to "{}", so
        // callers must check the result for null.
        if (jsonObject == null || jsonObject.toString().equals("{}")) {
            return null;
        }

        FamilyWeekRank instance = new FamilyWeekRank();

        JSONArray jsonArray = jsonObject.optJSONArray("lastWeekList");
        // A missing or empty array leaves the list null, not empty, so getLastWeek can return
        // null. An array whose elements all parse to null gives an empty, non-null list.
        if (jsonArray != null && !jsonArray.toString().equals("[]")) {
            instance.lastWeek = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                FamilyBean familyBean = FamilyBean.parseFromJson(jsonArray.optJSONObject(i));
                if (familyBean != null) {
                    instance.lastWeek.add(familyBean);
                }
            }
        }

        jsonArray = jsonObject.optJSONArray("thisWeekList");
        // Same rule as above: a missing or empty "thisWeekList" leaves thisWeek null.
        if (jsonArray != null && !jsonArray.toString().equals("[]")) {
            instance.thisWeek = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                FamilyBean familyBean = FamilyBean.parseFromJson(jsonArray.optJSONObject(i));
                if (familyBean != null) {
                    instance.thisWeek.add(familyBean);
                }
            }
        }

        return instance;
    }

    public List<FamilyBean> getThisWeek() {
        return thisWeek;
    }

    public List<FamilyBean> getLastWeek() {
        return lastWeek;
    }

    public void setThisWeek(List<FamilyBean> thisWeek) {
        this.thisWeek = thisWeek;
    }

    public void setLastWeek(List<FamilyBean> lastWeek) {
        this.lastWeek = lastWeek;
    }
}
