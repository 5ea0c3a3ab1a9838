/*
 * Holds one gift ranking notice. The gift id is kept as an int, while the ranking, gap and count
 * stay as the server's strings.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

/**
 * @Description : 幸运用户中奖通知返回字段
 */
public class GiftRankBean {
    private int giftId;//礼物的ID
    private String ranking;//排序，谁的名次。
    private String giftGap;
    private String giftCount;

    public GiftRankBean() {

    }

    public GiftRankBean(JSONObject wr) {
        if (ObjectUtils.isNotEmpty(wr)) {
            // gift_id is read as text and then parsed, so "12" or 12 both give 12 and a missing
            // key gives 0. Text that is not a whole decimal number, such as "12.0", makes
            // Integer.valueOf throw NumberFormatException out of this constructor.
            setGiftId(Integer.valueOf(wr.optString("gift_id", "0")));
            setRanking(wr.optString("ranking", ""));
            setGiftGap(wr.optString("gift_gap", ""));
            setGiftCount(wr.optString("gift_count", ""));
        }
    }

    public String getRanking() {
        return ranking;
    }

    public String getGiftGap() {
        return giftGap;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setGiftGap(String giftGap) {
        this.giftGap = giftGap;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }
}
