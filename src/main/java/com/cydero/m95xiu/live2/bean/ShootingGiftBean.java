/*
 * Describes one gift in a shooting match: record id, player id, match type, gift id, name, price
 * and gift type. It is filled either by Gson through the @SerializedName keys or by the
 * constructor reading an org.json object with optInt and optString. Both paths use the same key
 * names, and setters allow later changes.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

@Keep
public class ShootingGiftBean {

    private int id;
    /**
     * These annotation keys must stay identical to the keys the constructor reads, or the two
     * creation paths fill different fields.
     */
    @SerializedName("player_id")
    private int playerId; // 选手ID
    @SerializedName("match_type")
    private int matchType;
    @SerializedName("gift_id")
    private int giftId;
    @SerializedName("gift_name")
    private String giftName;
    private int price;
    @SerializedName("gift_type")
    private int giftType;

    public ShootingGiftBean(JSONObject jsonObject) {
        // A null or empty object leaves every number zero and giftName null. Inside an object that
        // is present, a missing key gives 0 or "".
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            id = jsonObject.optInt("id");
            playerId = jsonObject.optInt("player_id");
            matchType = jsonObject.optInt("match_type");
            giftId = jsonObject.optInt("gift_id");
            giftName = jsonObject.optString("gift_name");
            price = jsonObject.optInt("price");
            giftType = jsonObject.optInt("gift_type");
        }
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getId() {
        return id;
    }

    public int getMatchType() {
        return matchType;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getPrice() {
        return price;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
