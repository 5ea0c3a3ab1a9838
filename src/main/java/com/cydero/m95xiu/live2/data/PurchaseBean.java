/*
 * Parses a purchase result into sender and receiver chatters, gold, integral, status and a display
 * text, with a setter for each field.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class PurchaseBean {
    private WSChater sender;
    private WSChater receiver;
    private int gold;
    private int integral; //积分
    private int status;
    private String showText;

    public PurchaseBean(JSONObject jsonObject) {
        // For null input every field keeps its default, so showText is null rather than the
        // fallback text.
        if (jsonObject != null) {
            sender = WSChater.parseChater(jsonObject.optJSONObject("mSender"));
            // Reads the key "mReciever" as spelled, the same key WSGiftBean and SysMessageBean
            // read.
            receiver = WSChater.parseChater(jsonObject.optJSONObject("mReciever"));
            // optInt without a default gives 0 for a missing or non-numeric value.
            gold = jsonObject.optInt("mGold");
            integral = jsonObject.optInt("a_integral");
            status = jsonObject.optInt("mStatus");
            // The fallback 购买失败 ("purchase failed") is used when "showtext" is absent.
            showText = jsonObject.optString("showtext", "购买失败");
        }
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public WSChater getSender() {
        return sender;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
