/*
 * Carries a game's settlement outcome, built either from a raw settlement JSON object or from the
 * result and text of a GameStatus.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

/**
 * 游戏结算信息
 */
public class GameSettleInfo {

    public int result;

    public String showText;

    public JSONObject raw;

    public int giveGold;

    public int totals;

    /**
     * Both constructors leave it false.
     */
    public boolean flagged;

    public GameSettleInfo(JSONObject jsonObject) {
        if (jsonObject != null && !jsonObject.equals("{}")) {
            this.raw = jsonObject;
            this.result = jsonObject.optInt("result", 0);
            this.showText = jsonObject.optString("showtext", "");
            this.giveGold = jsonObject.optInt("give_gold", 0);
            this.totals = jsonObject.optInt("totals", 0);
        }
    }

    /**
     * Copies only result and showText; raw stays null and giveGold and totals stay 0.
     */
    public GameSettleInfo(GameStatus gameStatus) {
        if (gameStatus != null) {
            this.result = gameStatus.getResult();
            this.showText = gameStatus.getShowText();
        }
    }
}
