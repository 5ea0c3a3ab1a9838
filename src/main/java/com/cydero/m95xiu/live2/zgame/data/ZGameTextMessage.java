package com.cydero.m95xiu.live2.zgame.data;

import org.json.JSONObject;

/**
 * A plain text line a game posts into the chat.
 */
public class ZGameTextMessage {
    private final String text;

    public ZGameTextMessage(JSONObject json) {
        text = json == null ? "" : json.optString("text", "");
    }

    public String getText() {
        return text;
    }
}
