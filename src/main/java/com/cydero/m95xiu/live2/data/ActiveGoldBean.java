package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class ActiveGoldBean {

    public int activeGold;//所获积分

    /**
     * If the ObjectUtils.isNotEmpty check fails or the key is missing, activeGold stays 0.
     */
    public ActiveGoldBean(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            activeGold = object.optInt("active_gold",0);
        }
    }

    public int getActiveGold() {
        return activeGold;
    }

    public void setActiveGold(int activeGold) {
        this.activeGold = activeGold;
    }

    @Override
    public String toString() {
        return "active_gold:" + activeGold;
    }
}
