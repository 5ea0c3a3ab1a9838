package com.cydero.m95xiu.live2.data;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A broadcast line of the room socket: system broadcasts (code 11, built from the message data
 * with system set) and user broadcasts (code 12, built from extra). Its type picks the
 * ChatMessageHandlers entry that renders it; jumpType picks the click action
 * (LiveChatHelper.buildJumpChater).
 */
public class BroadcastMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int type;
    private int subType;
    private int showType;
    private int messageType;
    private String content = "";
    String msgContent = "";
    private String style = "";
    private int priority;
    private boolean system;
    private boolean toAnchor;
    WSChater sender;
    WSChater receiver;
    private WSChater anchor;
    private WSChater user;
    private GiftCombo giftCombo;
    private int jumpType;
    private String jumpUrl = "";
    private int gameId;
    private int toolId;
    private int toolType;
    private int remainingUses;

    /**
     * A gift and how many of it the broadcast is about.
     */
    public static class GiftCombo implements Serializable {
        public int giftId;
        public int count;

        public GiftCombo(int giftId, int count) {
            this.giftId = giftId;
            this.count = count;
        }

        public boolean isValid() {
            return giftId > 0 && count > 0;
        }
    }

    /**
     * An empty message that the client fills itself.
     */
    public static BroadcastMessage create() {
        return new BroadcastMessage();
    }

    private BroadcastMessage() {
    }

    public BroadcastMessage(JSONObject json) {
        this(json, 0);
    }

    /**
     * A gift sent in the room (msgType 2 and 26), as a gift combo line (type 4, sub-type 1): its sender, receiver, gift
     * and count.
     */
    public BroadcastMessage(WSGiftBean gift) {
        type = 4;
        subType = 1;
        sender = gift.getSender();
        receiver = gift.getReciever();
        giftCombo = new GiftCombo(gift.getGiftId(), gift.getGiftCount());
    }

    /**
     * @param system 1 for a system broadcast, 0 for one sent by a user
     */
    public BroadcastMessage(JSONObject json, int system) {
        this.system = system == 1;
        if (json == null) {
            return;
        }
        type = json.optInt("type");
        subType = json.optInt("sub_type");
        showType = json.optInt("show_type");
        messageType = json.optInt("msg_type", type);
        content = json.optString("content", json.optString("msg", ""));
        msgContent = json.optString("msg_content", content);
        style = json.optString("style", "");
        priority = json.optInt("priority");
        toAnchor = json.optInt("to_anchor") == 1;
        sender = WSChater.parseChater(json.optJSONObject("mSender"));
        receiver = WSChater.parseChater(json.optJSONObject("mReceiver"));
        anchor = WSChater.parseChater(json.optJSONObject("anchor"));
        user = WSChater.parseChater(json.optJSONObject("user"));
        JSONObject gift = json.optJSONObject("gift");
        if (gift != null) {
            giftCombo = new GiftCombo(gift.optInt("gift_id"), gift.optInt("count"));
        }
        jumpType = json.optInt("jump_type");
        jumpUrl = json.optString("jump_url", "");
        gameId = json.optInt("game_id");
        toolId = json.optInt("tool_id");
        toolType = json.optInt("tool_type");
        remainingUses = json.optInt("remain_count");
    }

    public boolean isSystem() {
        return system;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageContent() {
        return msgContent;
    }

    public String getStyle() {
        return style;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isToAnchor() {
        return toAnchor;
    }

    public WSChater getSender() {
        return sender;
    }

    public WSChater getReceiver() {
        return receiver;
    }

    public WSChater getAnchor() {
        return anchor;
    }

    public WSChater getUser() {
        return user;
    }

    public GiftCombo getGiftCombo() {
        return giftCombo;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public int getToolId() {
        return toolId;
    }

    public int getToolType() {
        return toolType;
    }

    public int getRemainingUses() {
        return remainingUses;
    }
}
