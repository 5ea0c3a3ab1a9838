/*
 * Holds the settled result of a game round, all read from one JSON object: gold amounts, result
 * and state codes, scoring fields, and a gift id with its count. A second JSON object is kept
 * unparsed as raw for callers that need keys not mapped here.
 */
package com.cydero.m95xiu.live2.bean;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

/**
 * @Description : 荷官派彩的结果
 */
public class GameResultBean {

    private int gold;
    private int result;
    private int giftCount;
    private int giftId;//配合giftCount一起用。。。。。

    private int gameResult;
    private int scoreTimes;
    private int scoreTotal;
    private int goldNow;
    private int state;

    private JSONObject raw;

    /**
     * Reads the settled round from wr. Each number stays 0 when its key is missing or the ObjectUtils.isNotEmpty
     * check fails.
     */
    public GameResultBean(JSONObject wr, JSONObject payload) {
        if (ObjectUtils.isNotEmpty(wr)) {
            result = wr.optInt("result", 0);
            state = wr.optInt("state",0);

            goldNow = wr.optInt("gold_now", 0);
            gameResult = wr.optInt("gameResult", 0);
            scoreTimes = wr.optInt("score_times", 0);
            scoreTotal = wr.optInt("score_total", 0);
            giftId = wr.optInt("gift_id",0);
            // Read together with gift_id; both stay 0 when absent.
            giftCount = wr.optInt("gift_count", 0);
            gold = wr.optInt("gold", 0);
        }

        // raw is never null: a null payload becomes an empty JSONObject, so getRaw callers can use
        // opt methods without a check.
        raw = payload == null ? new JSONObject() : payload;
    }

    public int getGold() {
        return gold;
    }

    public int getResult() {
        return result;
    }

    public int getGameResult() {
        return gameResult;
    }

    public int getGoldNow() {
        return goldNow;
    }

    public int getScoreTimes() {
        return scoreTimes;
    }

    public int getScoreTotal() {
        return scoreTotal;
    }

    public JSONObject getRaw() {
        return raw;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getState() {
        return state;
    }
}
