/*
 * Parses one trade record: the sender and receiver users through WSChater.parseChater, then the
 * goods id, price and name, and a status code. The setters can replace any of these afterwards.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成交记录
 */

public class TradeRecord {
    // 交易双方
    private WSChater sender, receiver;

    // 交易物品
    private int goodsId, goodsPrice;
    private String goodsName;

    private int status;

    public TradeRecord(JSONObject obj) {
        // A null object leaves every field at its default: null users, 0 numbers and a null name.
        if (obj == null || obj.equals("{}")) {
            return;
        }

        try {
            // getJSONObject throws JSONException when a key is missing or not an object, and the
            // catch then ends parsing. A missing "mSender" leaves every field at its default. A
            // missing "mReciever" keeps the sender but leaves the goods fields and status unset.
            sender = WSChater.parseChater(obj.getJSONObject("mSender"));
            receiver = WSChater.parseChater(obj.getJSONObject("mReciever"));
            // Once both users parse, missing goods keys fall back to 0 and "".
            goodsId = obj.optInt("mGoodsId", 0);
            goodsPrice = obj.optInt("mGoodsPrice", 0);
            goodsName = obj.optString("mGoodsName", "");
            status = obj.optInt("mStatus", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public WSChater getSender() {
        return sender;
    }

    public int getStatus() {
        return status;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
