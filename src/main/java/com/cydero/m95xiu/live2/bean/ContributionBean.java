/*
 * Extends the anchor model with leaderboard data: the contribution value kept as a string, plus a
 * gift id and count. All three are read from the same JSON object the superclass receives.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

/**
 * 注释: 贡献榜用户信息
 */
public class ContributionBean extends AnchorBean {

    private static final long serialVersionUID = 3853221052068632695L;
    public String contribution;
    public int giftCount;
    public int giftId;

    public ContributionBean(JSONObject redisGlobalMap) {
        super(redisGlobalMap);
        // With a null object these fields stay null and 0; missing keys give an empty string and
        // 0.
        if (redisGlobalMap != null) {
            contribution = redisGlobalMap.optString("contribution");
            giftCount = redisGlobalMap.optInt("gift_count");
            giftId = redisGlobalMap.optInt("gift_id");
        }
    }

    public String getContribution() {
        return contribution;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
