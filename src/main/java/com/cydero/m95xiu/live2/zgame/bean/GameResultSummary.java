/*
 * Reads five values from a game result JSON object into private fields that the getters return; a
 * null object leaves the numbers 0 and the text null.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

public class GameResultSummary {
    private int allScore;

    private String gameResult;

    private int winersCounts;

    private int phase;

    private int nicknameList;

    /**
     * Missing keys give 0 for the integer fields and an empty string for the text field, since
     * optInt and optString are used without defaults.
     */
    public GameResultSummary(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            this.allScore = jsonObject.optInt("game_result");
            this.gameResult = jsonObject.optString("nicknameList");
            this.winersCounts = jsonObject.optInt("winers_counts");
            this.phase = jsonObject.optInt("phase");
            this.nicknameList = jsonObject.optInt("all_score");
        }
    }

    public int getAllScore() {
        return nicknameList;
    }

    public int getGameResult() {
        return allScore;
    }

    public int getPhase() {
        return phase;
    }

    public int getWinersCounts() {
        return winersCounts;
    }

    public String getNicknameList() {
        return gameResult;
    }
}
