/*
 * Holds the result of a kick or mute operation read from JSON: a kick-talk flag, sender and
 * receiver participants, and text to show. When the server sends no text, a localized "operation
 * failed" string is used.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import org.json.JSONObject;

public class WSKickResponse {
    private int kickTalk;
    private WSChater sender, receiver;
    private String showText;

    public WSKickResponse(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            // Defaults to 0 when "mKickTalk" is missing.
            this.kickTalk = jsonObject.optInt("mKickTalk", 0);
            // Sender comes from "mSender" and receiver from "mReciever". A missing key passes null
            // to parseChater.
            this.sender = WSChater.parseChater(jsonObject.optJSONObject("mSender"));
            this.receiver = WSChater.parseChater(jsonObject.optJSONObject("mReciever"));
            // The fallback argument is evaluated before optString runs, so the resource lookup
            // happens on every parse, even when "showtext" is present. The fallback is used only
            // when the key is absent.
            this.showText = jsonObject.optString("showtext", ResourceText.getText(R.string.common_operation_failed));
        }
    }

    /**
     * Returns null only when the constructor received null input.
     */
    public String getShowText() {
        return showText;
    }

    public int getKickTalk() {
        return kickTalk;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public WSChater getSender() {
        return sender;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setKickTalk(int kickTalk) {
        this.kickTalk = kickTalk;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }


}
