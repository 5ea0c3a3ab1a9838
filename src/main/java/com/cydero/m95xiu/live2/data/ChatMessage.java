package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A public or private chat line of the room socket (code 3). Its chater is the sender.
 */
public class ChatMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int type;
    private int chatType;
    private int status;
    private String content = "";
    private String chatKey = "";
    private WSChater chater;
    private WSChater receiver;

    public ChatMessage() {
    }

    public ChatMessage(JSONObject json) {
        if (json == null) {
            return;
        }
        chater = WSChater.parseChater(json.optJSONObject("mSender"));
        receiver = WSChater.parseChater(json.optJSONObject("mReciever"));
        content = json.optString("mMsgContent", "");
        chatKey = json.optString("chat_key", "");
        type = json.optInt("type");
        chatType = json.optInt("chat_type");
        status = json.optInt("status");
    }

    /**
     * Status 0 lines are shown; any other status was withheld by the server.
     */
    public boolean isDisplayable() {
        return status == 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChatType() {
        return chatType;
    }

    public int getStatus() {
        return status;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChatKey() {
        return chatKey;
    }

    public WSChater getChater() {
        return chater;
    }

    public void setChater(WSChater chater) {
        this.chater = chater;
    }

    public WSChater getSender() {
        return chater;
    }

    public WSChater getReceiver() {
        return receiver;
    }
}
