/*
 * Holds one gift transaction record, either read from a server JSON object or filled in through
 * setters. The JSON constructor is the only place that maps keys to fields; the getters return
 * what was stored without conversion.
 */
package com.cydero.m95xiu.entity;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class GiftRecord {

    private long createTime;
    private int count;
    private String nickname;
    private int type;
    private String giftName;
    private int price;
    private int giftId;
    private int userId;
    private String giftImage;

    /**
     * True only when the source JSON had is_sale equal to 1, or after setSale(true).
     */
    private boolean sale;

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    /**
     * Empty record; every field keeps its default until set.
     */
    public GiftRecord() {
    }

    /**
     * If ObjectUtils.isNotEmpty rejects object, the record keeps its defaults: zeros, null strings and sale false.
     * If it passes, a missing int or long key reads as 0. A missing nickname or gift_name reads as
     * "", and so does a missing gift_image.
     */
    public GiftRecord(JSONObject object) {

        if (ObjectUtils.isNotEmpty(object)) {
            // Keys differ from field names here: ctime fills createTime and acount fills count.
            this.createTime = object.optLong("ctime");
            this.count = object.optInt("acount");
            this.nickname = object.optString("nickname", "");
            this.type = object.optInt("type");
            this.giftName = object.optString("gift_name", "");
            this.price = object.optInt("price");
            this.giftId = object.optInt("gift_id");
            this.userId = object.optInt("user_id");
            this.giftImage = object.optString("gift_image");
            // Any value other than 1, including a missing key, gives false.
            this.sale = object.optInt("is_sale") == 1;
        }
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
