package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

/**
 * A PK prop broadcast that adds rule text and counts to BroadcastMessage.
 */
public class PkPropInfo extends BroadcastMessage {
    String rawJson;
    int useType;
    String ruleContent;
    String ruleDesc;
    int leftCount;
    int use;
    int allToolNum;
    int gameId;

    public PkPropInfo(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject != null) {
            // The concatenation stores the JSON text as it was at construction. Later changes to
            // jsonObject do not alter it.
            rawJson = "" + jsonObject;
            useType = jsonObject.optInt("use_type");
            ruleContent = jsonObject.optString("mRuleContent");
            ruleDesc = jsonObject.optString("mRuleDesc");
            use = jsonObject.optInt("use");
            allToolNum = jsonObject.optInt("all_tool_num");
            gameId = jsonObject.optInt("game_id");
        }
    }

    /**
     * Returns game_id from this JSON, 0 when absent, instead of the inherited value.
     */
    @Override
    public int getGameId() {
        return gameId;
    }

    public int getAllToolNum() {
        return allToolNum;
    }

    public String getRawJson() {
        return rawJson;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public int getUse() {
        return use;
    }

    public int getUseType() {
        return useType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public WSChater getSender() {
        return sender;
    }
}
