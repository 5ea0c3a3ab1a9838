/*
 * Builds a gift-sending event from JSON. The sender goes through WSChater.parseChater, the scalar
 * fields are read with optInt and default to 0, and each entry of the "gifts" array becomes a
 * GiftCountBean in array order. A null object leaves sender null and gifts empty, and the setters
 * can overwrite any parsed value afterwards.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.bean.GiftCountBean;
import org.json.JSONArray;
import org.json.JSONObject;

public class GiftPackage {
    /**
     * Starts empty so getGifts returns a list even when the JSON has no "gifts" array, though
     * setGifts can still replace it with null.
     */
    private List<GiftCountBean> gifts = new ArrayList();
    private WSChater sender;
    private int status;
    private int tool;
    private int toolCount;
    private int toolId;
    private int uIntegral;

    public GiftPackage(JSONObject json) {
        if (json != null) {
            this.sender = WSChater.parseChater(json.optJSONObject("mSender"));
            this.status = json.optInt("mStatus");
            this.uIntegral = json.optInt("u_integral", 0);
            this.tool = json.optInt("mTool");
            this.toolId = json.optInt("tool_id", 0);
            this.toolCount = json.optInt("tool_acount", 0);
            JSONArray giftJson = json.optJSONArray("gifts");
            // A missing or empty array skips the loop and keeps the list empty.
            if (ObjectUtils.isNotEmpty(giftJson)) {
                for (int i = 0; i < giftJson.length(); i++) {
                    // optJSONObject yields null for an element that is not an object, and that
                    // null is passed straight to the GiftCountBean constructor.
                    this.gifts.add(new GiftCountBean(giftJson.optJSONObject(i)));
                }
            }
        }
    }

    public List<GiftCountBean> getGifts() {
        return this.gifts;
    }

    public WSChater getSender() {
        return this.sender;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTool() {
        return this.tool;
    }

    public int getToolCount() {
        return this.toolCount;
    }

    public int getToolId() {
        return this.toolId;
    }

    public int getUIntegral() {
        return this.uIntegral;
    }

    public void setGifts(List<GiftCountBean> gifts) {
        this.gifts = gifts;
    }

    public void setSender(WSChater sender) {
        this.sender = sender;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTool(int tool) {
        this.tool = tool;
    }

    public void setToolCount(int toolCount) {
        this.toolCount = toolCount;
    }

    public void setToolId(int toolId) {
        this.toolId = toolId;
    }

    public void setUIntegral(int uIntegral) {
        this.uIntegral = uIntegral;
    }
}
