/*
 * Parses a list of gift items from "gift_ids" together with two timing values, "first_interval"
 * and "frequency". Each array element becomes a GiftItem holding an id, a sale price and a zip
 * URL. A null object leaves the list empty and both values at 0.
 */
package com.cydero.m95xiu.live2.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftListBean {
    private List<GiftItem> gifts = new ArrayList<>();
    private long firstInterval; // 初次间隔
    private long frequency; // 扫荡频率


    public GiftListBean(JSONObject json) {
        if (json == null)
            return;
        JSONArray jsonArray = json.optJSONArray("gift_ids");
        // The null check sits in the loop condition, so a missing array simply gives an empty
        // list.
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            // A non-object element adds a GiftItem with id 0, price 0 and a null URL.
            gifts.add(new GiftItem(jsonArray.optJSONObject(i)));
        }
        // Read with optInt and widened to long, so these values only reach int range and a missing
        // key gives 0.
        this.firstInterval = json.optInt("first_interval");
        this.frequency = json.optInt("frequency");
    }


    public long getFirstInterval() {
        return firstInterval;
    }

    public long getFrequency() {
        return frequency;
    }

    public List<GiftItem> getGifts() {
        return gifts;
    }

    public void setFirstInterval(long firstInterval) {
        this.firstInterval = firstInterval;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    /**
     * Replaces the list reference, including with null, which getGifts then returns.
     */
    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }

    public static class GiftItem {
        private int id;
        /**
         * 礼物售价
         */
        private int salePrice;
        private String zipUrl;

        /**
         * With null JSON the fields keep their defaults; missing keys give 0 or "".
         */
        public GiftItem(JSONObject json) {
            if (json == null)
                return;
            this.id = json.optInt("id");
            this.salePrice = json.optInt("sale_price");
            this.zipUrl = json.optString("zip_url");
        }

        public int getId() {
            return id;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public String getZipUrl() {
            return zipUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public void setZipUrl(String zipUrl) {
            this.zipUrl = zipUrl;
        }
    }
}
