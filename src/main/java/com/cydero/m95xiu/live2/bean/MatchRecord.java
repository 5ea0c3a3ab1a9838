/*
 * Parses a match type and an ordered list of record strings from JSON.
 */
package com.cydero.m95xiu.live2.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class MatchRecord {
    private Integer matchType;
    private List<String> recordContent;

    /**
     * recordContent is always a non-null list after construction. matchType stays null only when
     * the JSON is null or empty, and becomes 0 when just the key is missing.
     */
    public MatchRecord(JSONObject jsonObject) {
        recordContent = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            matchType = jsonObject.optInt("match_type");
            JSONArray jsonArray = jsonObject.optJSONArray("record_content");
            if (ObjectUtils.isNotEmpty(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString turns each element into a string, so a number 5 is stored as "5".
                    recordContent.add(jsonArray.optString(i));
                }
            }
        }
    }

    public Integer getMatchType() {
        return matchType;
    }

    public List<String> getRecordContent() {
        return recordContent;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public void setRecordContent(List<String> recordContent) {
        this.recordContent = recordContent;
    }
}
