/*
 * Reads a chat-end JSON object into status, end type, chat id and an error tip, exposing them
 * through getters and a one-line toString.
 */
package com.cydero.m95xiu.live.chat.model;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class ChatEndInfo {
    //{"status":1,"over_type":1,"chat_id":141,"err_tip":"聊天结束"}
    int status;
    int overType;
    int chatId;
    String errTip;

    /**
     * On a missing key, each int falls back to 0 and the tip to "". An empty or null object leaves
     * the ints at 0 and errTip null.
     */
    public ChatEndInfo(JSONObject result_data) {
        if (ObjectUtils.isNotEmpty(result_data)) {
            this.status = result_data.optInt("status", 0);
            this.overType = result_data.optInt("over_type", 0);
            this.chatId = result_data.optInt("chat_id", 0);
            this.errTip = result_data.optString("err_tip", "");
        }
    }

    public int getChatId() {
        return chatId;
    }

    public String getErrTip() {
        return errTip;
    }

    public int getOverType() {
        return overType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The output is comma-separated, as in "status=1,overType=1,chatId=141,errTip=...".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("status=");
        sb.append(status);
        sb.append(",overType=");
        sb.append(overType);
        sb.append(",chatId=");
        sb.append(chatId);
        sb.append(",errTip=");
        sb.append(errTip);
        return sb.toString();

    }
}
