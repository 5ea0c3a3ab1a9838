/*
 * Carries one entry of gift data as plain fields with getters and setters. It implements
 * Serializable, so an instance can be passed whole through Java serialization.
 */
package com.cydero.m95xiu.linechat.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GiftWallDetailBean implements Serializable {
    private int gift_count;
    private int gift_gold;
    private int gift_id;
    private String gift_name;
    private String head_image;
    private String nickname;
    private int price;
    private String uid;

    /**
     * Only gift_id, gift_count and gift_name are set here. The remaining ints start at 0 and the
     * remaining strings at null until their setters are called.
     */
    public GiftWallDetailBean(int gift_id, int gift_count, String gift_name) {
        this.gift_id = gift_id;
        this.gift_count = gift_count;
        this.gift_name = gift_name;
    }

    public int getGift_count() {
        return gift_count;
    }

    public int getGift_gold() {
        return gift_gold;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrice() {
        return price;
    }

    public String getUid() {
        return uid;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public void setGift_gold(int gift_gold) {
        this.gift_gold = gift_gold;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
