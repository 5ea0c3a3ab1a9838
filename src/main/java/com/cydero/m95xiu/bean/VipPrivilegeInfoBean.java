/*
 * Parses a VIP privilege payload into a type code and two lists, features and levels, each made of
 * PrivilegeItemBean entries holding a name, description and image. Both lists are created once,
 * filled only in the constructor, and returned as the same live instances by their getters.
 */
package com.cydero.m95xiu.bean;

import com.blankj.utilcode.util.ObjectUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VipPrivilegeInfoBean {
    private final List<PrivilegeItemBean> features = new ArrayList<>();
    private final List<PrivilegeItemBean> levels = new ArrayList<>();
    private int type;

    public VipPrivilegeInfoBean(JSONObject json) {
        features.clear();
        levels.clear();
        // A null json leaves type 0 and both lists empty; without a "vip_privilege" object only
        // type is read.
        if (ObjectUtils.isNotEmpty(json)) {
            type = json.optInt("type");
            JSONObject joPrivilege = json.optJSONObject("vip_privilege");
            JSONArray jsonArray = joPrivilege == null ? null : joPrivilege.optJSONArray("features");
            // Each array slot adds one item, even one that is not an object: optJSONObject returns
            // null there and the item keeps null fields, so list size always equals array length.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                PrivilegeItemBean itemBean = new PrivilegeItemBean(jsonArray.optJSONObject(i));
                features.add(itemBean);
            }
            // Levels come from the singular key "level", not "levels".
            JSONArray jsonArray2 = joPrivilege == null ? null : joPrivilege.optJSONArray("level");
            for (int i = 0; jsonArray2 != null && i < jsonArray2.length(); i++) {
                PrivilegeItemBean itemBean = new PrivilegeItemBean(jsonArray2.optJSONObject(i));
                levels.add(itemBean);
            }
        }
    }


    public List<PrivilegeItemBean> getFeatures() {
        return features;
    }

    public List<PrivilegeItemBean> getLevels() {
        return levels;
    }


    public int getType() {
        return type;
    }


    public static class PrivilegeItemBean {
        private String name;
        private String desc;
        private String image;

        /**
         * A null json leaves name, desc and image null; missing keys in a real object become ""
         * through optString.
         */
        public PrivilegeItemBean(JSONObject json) {
            if (ObjectUtils.isNotEmpty(json)) {
                name = json.optString("name");
                desc = json.optString("desc");
                image = json.optString("image");
            }
        }


        public String getDesc() {
            return desc;
        }


        public String getImage() {
            return image;
        }


        public String getName() {
            return name;
        }
    }
}
