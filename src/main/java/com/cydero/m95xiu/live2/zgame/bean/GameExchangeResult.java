package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

/**
 * Outcome of a game coin exchange (socket code -9): the result code, the gold after it and the
 * whole socket message.
 */
public class GameExchangeResult {
    private int result;
    private int goldNow;
    private JSONObject message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getGoldNow() {
        return goldNow;
    }

    public void setGoldNow(int goldNow) {
        this.goldNow = goldNow;
    }

    public JSONObject getMessage() {
        return message;
    }

    public void setMessage(JSONObject message) {
        this.message = message;
    }
}
