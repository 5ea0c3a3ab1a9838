/*
 * Parses a system message: a type code from the top level, then sender, receiver, content and a
 * second type and content pair from a nested "msg" object. Parsing stops at the first missing
 * required object, so fields read before it keep their values and the rest stay at their defaults.
 */
package com.cydero.m95xiu.live2.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SysMessageBean {

    private WSChater sender;
    private WSChater receiver;
    private int sysBSType;
    private String msgContent;
    private int newType;
    private String newContent;

    public SysMessageBean(JSONObject jsonObject) {

        if (jsonObject != null && !jsonObject.equals("{}")) {
            try {
                sysBSType = jsonObject.optInt("mSysBSType", 0);

                // getJSONObject throws when "msg" is absent, skipping every remaining field;
                // sysBSType has already been read by then.
                JSONObject msg = jsonObject.getJSONObject("msg");

                // Both mSender and mReciever must be objects inside "msg"; if mSender is present
                // but mReciever is not, sender is set while receiver, msgContent, newType and
                // newContent stay unset.
                sender = WSChater.parseChater(msg.getJSONObject("mSender"));
                receiver = WSChater.parseChater(msg.getJSONObject("mReciever"));

                msgContent = msg.optString("mMsgContent");
                newType = msg.optInt("newType", 0);
                newContent = msg.optString("newContent");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Leaves every field null or 0 for callers that fill it through the setters.
     */
    public SysMessageBean() {
    }

    public WSChater getSender() {
        return sender;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public void setReceiver(WSChater receiver) {
        this.receiver = receiver;
    }

    public int getSysBSType() {
        return sysBSType;
    }

    public void setSysBSType(int sysBSType) {
        this.sysBSType = sysBSType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getNewType() {
        return newType;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

}
