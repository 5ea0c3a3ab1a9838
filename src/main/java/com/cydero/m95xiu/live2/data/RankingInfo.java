/*
 * Holds a ranking entry read from JSON: status, rank, gift count, gap to the next position, end
 * time, link and the previous headline holder's nickname. The object is Serializable, so it can be
 * passed between Android components. Field initializers run before the constructor body, so with
 * empty input the strings are "" instead of null. Setters let callers update the values after
 * parsing.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class RankingInfo implements Serializable {
    // 上榜状态
    private int status = 0;
    // 榜单排名
    private int top = 0;
    // 礼物数量
    private int giftCount = 0;
    // 差距数量
    private int diffCount = 0;
    // 结束时间
    private int endTime = 0;
    // 链接地址
    private String url = "";
    // 上一位头条昵称
    private String lastHeadlineNickname = "";

    /**
     * Each opt call repeats the same default as the field initializer, so absent keys and empty
     * input give identical values.
     */
    public RankingInfo(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.status      = jsonObject.optInt("status", 0);
            this.top            = jsonObject.optInt("top", 0);
            this.giftCount      = jsonObject.optInt("gift_count", 0);
            this.diffCount      = jsonObject.optInt("diff_count", 0);
            // Note the key is "endtime" with no underscore.
            this.endTime        = jsonObject.optInt("endtime", 0);
            this.url            = jsonObject.optString("url", "");
            // The key is "lastheadline_nickname", with no separator between its two leading words.
            this.lastHeadlineNickname   = jsonObject.optString("lastheadline_nickname", "");
        }
    }

    public String getUrl() {
        return url;
    }

    public int getDiffCount() {
        return diffCount;
    }

    public String getLastHeadlineNickname() {
        return lastHeadlineNickname;
    }

    public int getTop() {
        return top;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDiffCount(int diffCount) {
        this.diffCount = diffCount;
    }

    public void setLastHeadlineNickname(String lastHeadlineNickname) {
        this.lastHeadlineNickname = lastHeadlineNickname;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
