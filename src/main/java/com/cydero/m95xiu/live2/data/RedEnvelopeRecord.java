/*
 * Carries one red-envelope event. The JSON constructor reads sender and receiver through
 * WSChater.parseChater and reads the ids, counts and text with optInt and optString, while the
 * no-argument constructor leaves everything for the setters. The getRed* and setRed* methods use
 * the same sender, receiver and status fields as the plain accessors, so a write through one pair
 * changes what the other returns.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class RedEnvelopeRecord {
    private int times;
    private String content;
    private WSChater receiver;
    private int giftId;
    private int gold;
    /**
     * Never read from JSON; it stays 0 unless setTimestamp is called.
     */
    private long timestamp;
    private WSChater sender;
    private int status;
    private int redId;

    public RedEnvelopeRecord(){

    }
    public RedEnvelopeRecord(JSONObject record) {
        // An empty object is treated like null and every field keeps its Java default, so giftId
        // is 0 rather than 702 and content is null rather than "".
        if (record != null && record.length() > 0) {
            this.sender = WSChater.parseChater(record.optJSONObject("mSender"));
            this.receiver = WSChater.parseChater(record.optJSONObject("mReciever"));
            this.redId = record.optInt("redid");
            this.status = record.optInt("mStatus", 0);
            this.times = record.optInt("times");
            this.gold = record.optInt("gold");
            // 702 is used only when the key is absent or not numeric, and a present numeric value,
            // including 0, wins.
            this.giftId = record.optInt("gift_id", 702);
            this.content = record.optString("mContent", "");
        }
    }

    public int getTimes() {
        return this.times;
    }

    public String getContent() {
        return this.content;
    }

    public WSChater getReceiver() {
        return this.receiver;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getGold() {
        return this.gold;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public WSChater getSender() {
        return this.sender;
    }

    public int getStatus() {
        return this.status;
    }

    public WSChater getRedReceiver() {
        return this.receiver;
    }

    public int getRedId() {
        return this.redId;
    }

    public WSChater getRedSender() {
        return this.sender;
    }

    public int getRedStatus() {
        return this.status;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRedReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }

    public void setRedSender(WSChater sender) {
        this.sender = sender;
    }

    public void setRedStatus(int status) {
        this.status = status;
    }
}
