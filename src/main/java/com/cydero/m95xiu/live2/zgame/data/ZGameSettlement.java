package com.cydero.m95xiu.live2.zgame.data;

import org.json.JSONObject;

/**
 * Settlement of a game round: the result text, how many won, the (first) winner and the prize.
 */
public class ZGameSettlement {
    private final String resultDesc;
    private final int winCount;
    private final String winnerName;
    private final String prize;

    public ZGameSettlement(JSONObject json) {
        resultDesc = json == null ? "" : json.optString("result_desc", "");
        winCount = json == null ? 0 : json.optInt("win_count");
        winnerName = json == null ? "" : json.optString("winner_name", "");
        prize = json == null ? "" : json.optString("prize", "");
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public int getWinCount() {
        return winCount;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public String getPrize() {
        return prize;
    }
}
