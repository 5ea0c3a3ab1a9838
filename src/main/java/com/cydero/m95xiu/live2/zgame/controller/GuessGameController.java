/*
 * Controller for the guessing game, built on a chat socket rather than a game-specific one. After
 * connect the delegate is kept as both the base session and a typed guess session, and startGame
 * asks for the audience list with code 2. handleJsonObject first hands each JSON object to the
 * optional callback set through setCallback, then passes it to the session's init request.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.ResultCallback2;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;
import com.cydero.m95xiu.live2.zgame.socket.GuessGameWebSocketSession;

import org.json.JSONObject;

public class GuessGameController extends BaseGameController {

    private GuessGameWebSocketSession guessSession;
    private ResultCallback2<JSONObject> callback2;

    public GuessGameController(String roomId) {
        super(roomId);
    }

    public void setCallback(ResultCallback2<JSONObject> callback2) {
        this.callback2 = callback2;
    }

    @Override
    public boolean connect() {
        boolean connected = super.connect();
        guessSession = (GuessGameWebSocketSession) (session = (GameWebSocketSession) delegate);
        return connected;
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createChatSocket(
            UserManager.getInstance().getUser().getuSessionId(),
            UserManager.getInstance().getUser().getuId() + "",
            roomId,
            sessionType,
            this.callback
        );
    }

    @Override
    public boolean handleJsonObject(JSONObject jsonObject) {
        // The callback sees the object even when no session exists yet; in that case the method
        // still returns false.
        if (callback2 != null) callback2.onSuccess(jsonObject);
        return super.handleJsonObject(jsonObject);
    }

    @Override
    public void startGame() {
        if (guessSession != null) guessSession.requestAudienceList(2);
    }
}
