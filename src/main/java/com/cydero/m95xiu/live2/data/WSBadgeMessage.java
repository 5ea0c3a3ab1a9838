/*
 * Holds a badge message read from JSON: sender and receiver participants, a status, a badge name
 * and a family id. Setters let callers replace each value after parsing.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

public class WSBadgeMessage {
    /**
     * Both are built by WSChater.parseChater from nested objects, so their content depends on that
     * parser.
     */
    private WSChater sender, receiver;
    private int status;
    private String badgeName;
    private int familyId;

    public WSBadgeMessage(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optJSONObject gives null when "mSender" is absent or not an object, and parseChater
            // receives that null as it is.
            sender = WSChater.parseChater(jsonObject.optJSONObject("mSender"));
            // The key is spelled "mReciever" and has to match the server's key exactly.
            receiver = WSChater.parseChater(jsonObject.optJSONObject("mReciever"));
            status = jsonObject.optInt("status");
            badgeName = jsonObject.optString("badge_name");
            // A missing "family_id" gives 0. Null input leaves every field at its Java default.
            familyId = jsonObject.optInt("family_id");
        }
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getBadgeName() {
        return badgeName;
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

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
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
