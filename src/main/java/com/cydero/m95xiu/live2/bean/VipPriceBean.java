/*
 * Holds one VIP purchase option: months, discount percentage and final price read from JSON, plus
 * a title set only through setTitle. The fields are public and also have getters and setters.
 */
package com.cydero.m95xiu.live2.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @Description : 对应月份，月份的实体
 */
public class VipPriceBean implements Serializable {
    public int months; // 开通VIP的总月份
    public int discount; // 打折百分比
    public int finalPrice; // 折后价格

    /**
     * title is not among the JSON keys read by the constructor.
     */
    public String title;

    public VipPriceBean() {
    }

    public VipPriceBean(JSONObject clsVIP) {
        // A null object leaves the three numbers at 0, and missing keys also give 0.
        if (clsVIP != null) {
            discount = clsVIP.optInt("discount");
            months = clsVIP.optInt("months");
            finalPrice = clsVIP.optInt("final_price");
        }
    }

    public int getDiscount() {
        return discount;
    }

    public int getMonths() {
        return months;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
