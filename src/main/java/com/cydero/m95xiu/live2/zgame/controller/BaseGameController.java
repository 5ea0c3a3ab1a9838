/*
 * Base for game controllers that forward game requests over a room socket session. Subclasses
 * build the socket in createSession and, after connect, store the resulting delegate in the shared
 * session field. Until then every send method does nothing and handleJsonObject returns false.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseGameController extends SocketSessionProxy {

    /**
     * 游戏长连接会话
     */
    protected GameWebSocketSession session;

    public BaseGameController(String roomId) {
        // Passes the room id, with a fixed 0 as the second argument, to the session proxy.
        super(roomId, 0);
    }

    public void sendIntPair(int prizeType, int result) {
        if (session != null) session.placeBet(prizeType, result);
    }

    public void sendInt(int i) {
        if (session != null) session.exchangeScoreGold(i);
    }

    public boolean handleJsonObject(JSONObject jsonObject) {
        if (session != null) return session.requestInit(jsonObject);
        else return false;
    }

    public void sendArray(JSONArray array) {
        if (session != null) session.requestRepeat(array);
    }

    public void sendArrayWithText(JSONArray array, String text) {
        if (session != null) session.requestRepeatWithBet(array, text);
    }

    public void sendCode(int code) {
        if (session != null) session.requestAudienceList(code);
    }

    public abstract void startGame();
}
