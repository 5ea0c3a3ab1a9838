package com.cydero.m95xiu.game.base.bean;

import com.cydero.library.user.UserManager;

import org.json.JSONObject;

/**
 * 水果机赢积分通知。Building it stores the balance it carries ("gold_now", read from "dataContent"
 * when present, else from the object itself) on the user record; without one the record is left alone.
 */
public class FruitCoinBean {
    private int goldNow = -1;

    public FruitCoinBean(JSONObject json) {
        if (json == null) return;
        JSONObject data = json.has("dataContent") ? json.optJSONObject("dataContent") : json;
        if (data == null) return;
        if (data.has("gold_now")) {
            goldNow = data.optInt("gold_now", 0);
            UserManager.getInstance().getUser().setuCoin(goldNow);
            UserManager.getInstance().saveUserJson();
        }
    }
}
