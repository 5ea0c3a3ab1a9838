package com.cydero.m95xiu.live2.zgame.data;

import org.json.JSONObject;

/**
 * The game a settlement belongs to. Game id 0 means none.
 */
public class ZGameResult {
    private final int gameId;

    public ZGameResult(JSONObject json) {
        gameId = json == null ? 0 : json.optInt("game_id");
    }

    public int getGameId() {
        return gameId;
    }
}
