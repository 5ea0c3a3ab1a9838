/*
 * Adds a family name to BaseUserInfo, read from the "family_name" key when the object is built
 * from JSON.
 */
package com.cydero.m95xiu.live2.bean;

import com.cydero.library.user.bean.BaseUserInfo;

import org.json.JSONObject;

public class FamilyNameBean extends BaseUserInfo {

    private String familyName;

    public FamilyNameBean() {

    }

    /**
     * A JSON object without the key gives "". A null object, or the no-arg constructor, leaves
     * familyName null.
     */
    public FamilyNameBean(JSONObject jsonObject) {
        if (jsonObject != null)
            familyName = jsonObject.optString("family_name");
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
}
