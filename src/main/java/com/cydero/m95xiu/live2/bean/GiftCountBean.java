/*
 * Pairs a gift id with its count read from JSON; a null object leaves both at 0.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

/**
 * @Description : 礼物的数量实体，每个礼物的数量。
 */
public class GiftCountBean {
    private int count;
    private int giftId;

    public GiftCountBean(JSONObject pkt) {
        if (pkt != null) {
            // The count comes from the key acount, not count.
            count = pkt.optInt("acount");
            giftId = pkt.optInt("gift_id");
        }
    }

    public int getCount() {
        return count;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
