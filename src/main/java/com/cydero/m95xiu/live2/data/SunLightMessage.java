/*
 * Carries a sun-light event: a sender and receiver parsed with WSChater.parseChater and the
 * anchor's sun-light count. These can also be set by hand through the no-argument constructor and
 * the setters.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SunLightMessage {
    private WSChater sender;
    private WSChater receiver;
    private int sunLightCount;


    public SunLightMessage() {
    }

    public SunLightMessage(JSONObject jsonObject){
        if (jsonObject != null && !jsonObject.equals("{}")){
            try {
                // getJSONObject throws when mSender or mReciever is missing or is not an object.
                // The catch then leaves every field after the failing one at its default, so a
                // missing receiver yields a message with a sender and a count of 0.
                sender = WSChater.parseChater(jsonObject.getJSONObject("mSender"));
                receiver = WSChater.parseChater(jsonObject.getJSONObject("mReciever"));
                sunLightCount = jsonObject.optInt("mAnchorSunLightCount", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public int getSunLightCount() {
        return sunLightCount;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public WSChater getSender() {
        return sender;
    }

    public void setSunLightCount(int sunLightCount) {
        this.sunLightCount = sunLightCount;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }
}
