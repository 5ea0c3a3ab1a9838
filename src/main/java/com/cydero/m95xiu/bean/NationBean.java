/*
 * Holds a nation name and code, and when built from JSON marks itself selected if its code matches
 * the code saved in preferences under SELECT_NATION_CODE_KEY.
 */
package com.cydero.m95xiu.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.PrefsUtils;

import org.json.JSONObject;

public class NationBean {

    private String nation;
    private String nationCode;
    private boolean selected;
    public static final String SELECT_NATION_CODE_KEY = "select_nation_code";

    /**
     * This constructor never reads preferences, so selected stays false until setSelected is
     * called.
     */
    public NationBean(String nation, String nationCode) {
        this.nation = nation;
        this.nationCode = nationCode;
    }

    public NationBean(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)){
            nation = json.optString("nation");
            nationCode = json.optString("nationCode");
            // With no saved code the default "+852" is compared instead, so that entry starts
            // selected; an empty or missing code is never selected.
            if (!TextUtils.isEmpty(nationCode)
                    && nationCode.equals(PrefsUtils.getStringDefaultOr(SELECT_NATION_CODE_KEY,"+852"))){
                selected = true;
            }
        }
    }

    public String getNation() {
        return nation;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
