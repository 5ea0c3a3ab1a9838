/*
 * Holds a generic operation result read from JSON: a status, sender and receiver participants, and
 * text to show. When "showtext" is missing, the text falls back to a resource-derived string.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;

import org.json.JSONObject;

public class WSOperationResponse {
    private int status;
    private String showText;
    private WSChater sender, receiver;

    public WSOperationResponse(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            // Defaults to 0 when "status" is missing. Null input leaves status 0 and every
            // reference null.
            status = jsonObject.optInt("status", 0);
            sender = WSChater.parseChater(jsonObject.optJSONObject("mSender"));
            // The key "mReciever" keeps this exact spelling to match the incoming JSON.
            receiver = WSChater.parseChater(jsonObject.optJSONObject("mReciever"));
            // The fallback comes from ResourceText.getRequestUrl for the common_operation_failed
            // resource. It is computed before optString runs, whether or not "showtext" is
            // present.
            showText = jsonObject.optString("showtext", ResourceText.getRequestUrl(R.string.common_operation_failed));
        }
    }

    public String getShowText() {
        return showText;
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

    public void setShowText(String showText) {
        this.showText = showText;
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
