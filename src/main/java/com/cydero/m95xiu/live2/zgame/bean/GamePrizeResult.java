/*
 * Parses a prize result message, reading fields from an optional "body" wrapper or the top level,
 * and exposes them through getters and setters for later adjustment.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import org.json.JSONObject;

public class GamePrizeResult {

    private String cmd;

    private String content;

    private int gameResult;

    private int winersCounts;

    /**
     * Never set by parse, so it stays 0 unless setMsgType is called.
     */
    private int msgType;

    private String route;

    /**
     * Returns null only for null input; otherwise always a new result, with missing fields filled
     * by defaults.
     */
    public static GamePrizeResult parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        GamePrizeResult prizeResult = new GamePrizeResult();
        JSONObject body = jsonObject.optJSONObject("body");
        // cmd and msg come from "body" when present, else from the root; e.g. {"body":{"cmd":"x"}}
        // reads cmd from the body object.
        JSONObject temp = (body != null ? body : jsonObject);
        prizeResult.cmd = temp.optString("cmd", "");
        JSONObject msg = temp.optJSONObject("msg");
        if (msg == null) {
            // Using an empty object lets the reads below fall back to their defaults: content "",
            // game_result and winers_counts -1.
            msg = new JSONObject();
        }
        prizeResult.content = msg.optString("content", "");
        prizeResult.gameResult = msg.optInt("game_result", -1);
        prizeResult.winersCounts = msg.optInt("winers_counts", -1);
        // route is always read from the root, even when a body wrapper exists.
        prizeResult.route = jsonObject.optString("route", "");
        return prizeResult;
    }

    public String getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public int getGameResult() {
        return gameResult;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getRoute() {
        return route;
    }

    public int getWinersCounts() {
        return winersCounts;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameResult(int gameResult) {
        this.gameResult = gameResult;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setWinersCounts(int winersCounts) {
        this.winersCounts = winersCounts;
    }

    @Override
    public String toString() {
        return "GGPrizeResult{" +
                "cmd='" + cmd + '\'' +
                ", content='" + content + '\'' +
                ", game_result=" + gameResult +
                ", winers_counts=" + winersCounts +
                ", msgType=" + msgType +
                ", route='" + route + '\'' +
                '}';
    }
}
