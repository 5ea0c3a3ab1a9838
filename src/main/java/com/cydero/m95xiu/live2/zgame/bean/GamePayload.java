/*
 * Mutable holder for a JSON payload with score and gold values, filled only through setters; until
 * set, the payload is null and both numbers 0.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

public class GamePayload {

    private JSONObject payload = null;

    private int score = 0;

    private int gold = 0;

    public JSONObject getPayload() {
        return payload;
    }

    public int getGold() {
        return gold;
    }

    public int getScore() {
        return score;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
