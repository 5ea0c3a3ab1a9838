package com.cydero.m95xiu.fruit.bet;

import android.util.SparseArray;

import com.cydero.m95xiu.live2.zgame.bean.GameIdentity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 水果机初始化信息 (-13): the bets already placed this round, the bet types (fruits) keyed by id,
 * the single-item score limit and the current balance.
 */
public class FruitBetBean {
    private final Map<Integer, Integer> bets = new HashMap<>();
    private final SparseArray<GameIdentity> fruits = new SparseArray<>();
    private int scoreLimit;
    private int goldNow;

    public FruitBetBean(JSONObject json) {
        if (json == null) return;
        scoreLimit = json.optInt("score_limit", 0);
        // The balance is read like GameStatus reads it: from "dataContent" when present.
        JSONObject data = json.optJSONObject("dataContent");
        goldNow = (data != null ? data : json).optInt("gold_now", 0);

        JSONArray betArr = json.optJSONArray("bet");
        if (betArr != null) {
            for (int i = 0; i < betArr.length(); i++) {
                JSONObject bet = betArr.optJSONObject(i);
                if (bet == null) continue;
                int result = bet.optInt("result");
                int gold = bet.optInt("gold");
                // Same rule as GameStatus: a bet with a zero type or zero gold is dropped.
                if (result != 0 && gold != 0) bets.put(result, gold);
            }
        }

        JSONArray fruitArr = json.optJSONArray("fruits");
        if (fruitArr != null) {
            for (int i = 0; i < fruitArr.length(); i++) {
                JSONObject fruit = fruitArr.optJSONObject(i);
                if (fruit == null) continue;
                GameIdentity identity = new GameIdentity(fruit);
                fruits.put(identity.getId(), identity);
            }
        }
    }

    public Map<Integer, Integer> getBets() {
        return bets;
    }

    public SparseArray<GameIdentity> getFruits() {
        return fruits;
    }

    public int getScoreLimit() {
        return scoreLimit;
    }

    public int getGoldNow() {
        return goldNow;
    }
}
