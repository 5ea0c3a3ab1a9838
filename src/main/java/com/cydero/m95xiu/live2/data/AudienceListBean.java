/*
 * Turns an audience-list JSON object into a type code, an audience count and a list of WSChater
 * entries, each entry parsed with WSChater.parseChater. Both constructors start from zero values
 * and an empty list, so getBeanList returns null only after setBeanList has been given null.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.welraro.android.sdk.util.LogUtils;

public class AudienceListBean {

    private int type;
    private int audienceCount;
    private List<WSChater> beanList;

    public AudienceListBean() {
        type = 0;
        audienceCount = 0;
        beanList = new ArrayList<>();
    }

    public AudienceListBean(JSONObject data) {
        // The raw object is logged under two tags before any parsing.
        LogUtils.logWarnWithTag("guard_or", "--------" + data);
        LogUtils.logWarnWithTag("bqt", "--------" + data);
        type = 0;
        audienceCount = 0;
        beanList = new ArrayList<>();

        if (data != null && !data.equals("{}")) {

            type = data.optInt("mType", 0);
            audienceCount = data.optInt("mAudienceCount", 0);

            try {
                // getJSONArray throws when "mBeanList" is absent; the catch then leaves the list
                // empty, while type and audienceCount have already been read.
                JSONArray jsonArray = data.getJSONArray("mBeanList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = (JSONObject) jsonArray.get(i);
                    WSChater userBean = WSChater.parseChater(obj);
                    // Entries for which parseChater returns null are dropped, so the list can be
                    // shorter than the array.
                    if (userBean != null) {
                        beanList.add(userBean);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public void setAudienceCount(int audienceCount) {
        this.audienceCount = audienceCount;
    }

    public List<WSChater> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<WSChater> beanList) {
        this.beanList = beanList;
    }

}
