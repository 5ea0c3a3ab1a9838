/*
 * Guess-game session that keeps every inherited request except init. requestInit logs the payload
 * and sends it to ".gameRequest" under the fixed handler "chat.guessHandler" instead of the
 * handlerName given at construction. The nested provider registers under the guess ARouter path
 * and creates sessions of this class.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.socket.ISocketSessionProvider;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;

import org.json.JSONObject;

public class GuessGameWebSocketSession extends GameWebSocketSession {
    private static final String GAME_REQUEST_PATH = ".gameRequest";

    public GuessGameWebSocketSession(SocketClient socketClient, String subChannel, String handlerName) {
        super(socketClient, subChannel, handlerName);
    }

    @Override
    public boolean requestInit(JSONObject jsonObject) {
        // Logged before the connection check, so the payload is recorded even when nothing is
        // sent.
        LogUtils.logWarnWithTag("base_game_socket", "sendGameData-------->" + jsonObject);
        if (isConnected()) {
            return sendCommandWithParams("chat.guessHandler", GAME_REQUEST_PATH, jsonObject);
        }
        return false;
    }

    /**
     * Looked up through ARouter by this path; init does nothing.
     */
    @Route(path = "/livegame/sprovider/guess", name = "sprovider_guess")
    public static class SocketSessionProvider implements ISocketSessionProvider {
        @Override
        public void init(Context context) {

        }

        @Override
        public LiveSocketSession createSession(SocketClient socketClient, String chatRoom, String handlerName) {
            return new GuessGameWebSocketSession(socketClient, chatRoom, handlerName);
        }
    }
}
