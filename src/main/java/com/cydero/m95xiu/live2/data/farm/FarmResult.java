/*
 * Parses a harvest response: the inherited status, message and energy, then score, skill and
 * integral, then the gifts array into GiftInfo entries. Each entry keeps only id, name and count,
 * and getGift looks the gift up in GiftManager on every call, so it reflects whatever that manager
 * has loaded at that moment. A null object or a missing gifts key gives zeros and an empty array,
 * never a null array.
 */
package com.cydero.m95xiu.live2.data.farm;

import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.manager.GiftManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result of a harvest: points, skill, wealth gained and the gifts won.
 */
public class FarmResult extends FarmInfo {
    protected int score;
    protected int skill;
    protected int integral;
    protected GiftInfo[] gifts;

    /**
     * One won gift: its id, name and count. The gift itself comes from the loaded gift list.
     */
    public static class GiftInfo {
        private final int giftId;
        private final String name;
        private final int count;

        public GiftInfo(JSONObject json) {
            giftId = json.optInt("gift_id");
            name = json.optString("name", "");
            count = json.optInt("count");
        }

        public GiftBean getGift() {
            return GiftManager.getInstance().getLoadedGift(giftId);
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }

    public FarmResult(JSONObject json) {
        super(json);
        if (json != null) {
            score = json.optInt("score");
            skill = json.optInt("skill");
            integral = json.optInt("integral");
        }
        JSONArray array = json == null ? null : json.optJSONArray("gifts");
        int n = array == null ? 0 : array.length();
        gifts = new GiftInfo[n];
        for (int i = 0; i < n; i++) {
            JSONObject item = array.optJSONObject(i);
            // A non-object entry still yields a GiftInfo, read from an empty object, so it has id
            // 0, an empty name and count 0, and the array keeps the server's length and order.
            gifts[i] = new GiftInfo(item == null ? new JSONObject() : item);
        }
    }

    public int getScore() {
        return score;
    }

    public int getSkill() {
        return skill;
    }

    public int getIntegral() {
        return integral;
    }

    public GiftInfo[] getGifts() {
        return gifts;
    }
}
