/*
 * Parses a PK prop or game-invite broadcast on top of BroadcastMessage. It keeps use counts, rule
 * texts, game and invite ids, a result code and message, and the raw JSON text.
 * shouldSkipBroadcast uses the game id to ask LiveGameManager whether the invite may be shown in
 * this room.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.json.JSONObject;

public class PkPropInfo extends BroadcastMessage {
    String rawJson;
    int useType;
    String ruleContent;
    String ruleDesc;
    int leftCount;
    int use;
    int allToolNum;
    int gameId;
    int inviteId;
    int fromUid;
    int code;
    String message;

    public PkPropInfo(JSONObject jsonObject) {
        super(jsonObject);
        if (jsonObject != null) {
            // String concatenation stores the JSON's toString text, and rawJson stays null when
            // the JSON is null.
            rawJson = "" + jsonObject;
            useType = jsonObject.optInt("use_type");
            ruleContent = jsonObject.optString("mRuleContent");
            ruleDesc = jsonObject.optString("mRuleDesc");
            // The remaining count is read from the remain_count key.
            leftCount = jsonObject.optInt("remain_count");
            use = jsonObject.optInt("use");
            allToolNum = jsonObject.optInt("all_tool_num");
            gameId = jsonObject.optInt("game_id");
            inviteId = jsonObject.optInt("invite_id");
            fromUid = jsonObject.optInt("from_uid");
            code = jsonObject.optInt("code");
            message = jsonObject.optString("message");
        }
    }

    /**
     * Returns the game_id read here, which is the value shouldSkipBroadcast checks.
     */
    @Override
    public int getGameId() {
        return gameId;
    }

    public int getInviteId() {
        return inviteId;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Like a filtered packet naming a game, the invite is broadcast only in a room whose game list
     * holds its game.
     */
    public boolean shouldSkipBroadcast(LiveViewModel vm) {
        // A null view model also skips. A missing game_id becomes 0 and is looked up like any
        // other id.
        return vm == null || !LiveGameManager.getInstance().hasGameById(getGameId());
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
