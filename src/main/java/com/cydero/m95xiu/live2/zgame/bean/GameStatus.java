/*
 * Parses a game round status message: top-level result, text and bet fields, current gold and
 * score from a nested "dataContent" object, and a "bet" array folded into a map of result to gold.
 * A second constructor builds a minimal win or loss status without JSON, and setBetScore is the
 * only later change.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameStatus {

    public static final int MODE_9 = 9;

    public static final int MODE_10 = 10;

    private int betScore;

    private int betResult;

    private int gold;

    private int gameStatus;

    private int result;

    private int score;

    private String identifierOrder;

    private boolean isWin;

    private String showText;

    private boolean hasBets;

    public int getBetScore() {
        return betScore;
    }

    public boolean isWin() {
        return isWin;
    }

    public int getBetResult() {
        return betResult;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public String getIdentifierOrder() {
        return identifierOrder;
    }

    public int getResult() {
        return result;
    }

    /**
     * Null until a non-empty bet array is parsed; may be empty if every entry had a zero result or
     * gold.
     */
    Map<Integer, Integer> bets;

    public Map<Integer, Integer> getBets() {
        return bets;
    }

    public String getShowText() {
        return showText;
    }

    public boolean hasBets() {
        return hasBets;
    }

    public void setBetScore(int betScore) {
        this.betScore = betScore;
    }

    public GameStatus(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            gameStatus = jsonObject.optInt("gameStatus");
            JSONObject dataJson = getDataContent(jsonObject);
            if (dataJson != null) {
                gold = dataJson.optInt("gold_now", 0);
                score = dataJson.optInt("score_now", 0);
            }
            result = jsonObject.optInt("result", 0);
            // Only result 1 counts as a win; 0 from a missing key and any other value count as a
            // loss.
            isWin = result == 1;
            identifierOrder = jsonObject.optString("identifierOrder");
            showText = jsonObject.optString("showtext", "");
            betScore = jsonObject.optInt("bet_score");
            betResult = jsonObject.optInt("bet_result");

            JSONArray betsArr = jsonObject.optJSONArray("bet");
            if (ObjectUtils.isNotEmpty(betsArr)) {
                if (bets == null) bets = new HashMap<>();
                for (int i = 0; i < betsArr.length(); i++) {
                    JSONObject betObj = betsArr.optJSONObject(i);
                    if (ObjectUtils.isNotEmpty(betObj)) {
                        // These locals shadow the result and gold fields, so the fields keep their
                        // earlier values.
                        int result = betObj.optInt("result");
                        int gold = betObj.optInt("gold");
                        // Entries with zero result or zero gold are dropped and a repeated result
                        // overwrites, e.g. [{result 2, gold 100},{result 2, gold 50}] yields
                        // {2=50}.
                        if (result != 0 && gold != 0) bets.put(result, gold);
                    }
                }
            }
            // False both for a null map and for an empty one.
            hasBets = ObjectUtils.isNotEmpty(bets);
        }
    }

    /**
     * gold, score and result stay 0, bets stays null and hasBets false.
     */
    public GameStatus(boolean isWin, int betScore, int betResult) {
        this.isWin = isWin;
        this.betScore = betScore;
        this.betResult = betResult;
    }

    private JSONObject getDataContent(JSONObject json) {
        return json.optJSONObject("dataContent");
    }

    public int getGold() {
        return gold;
    }

    public int getScore() {
        return score;
    }
}
