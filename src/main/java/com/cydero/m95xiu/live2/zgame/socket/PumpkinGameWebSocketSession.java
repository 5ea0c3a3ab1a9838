/*
 * Pumpkin-game session that keeps every request of GameWebSocketSession except init. requestInit
 * sends the caller's JSON to ".gameRequest" under the same handlerName and returns false when
 * disconnected. The nested provider registers under the pumpkin ARouter path and creates sessions
 * of this class.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.socket.SocketClient;
import com.cydero.m95xiu.live2.socket.ISocketSessionProvider;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;

import org.json.JSONObject;

public class PumpkinGameWebSocketSession extends GameWebSocketSession {
    private static final String GAME_REQUEST_PATH=".gameRequest";
    public PumpkinGameWebSocketSession(SocketClient socketClient, String subChannel, String handlerName) {
        super(socketClient, subChannel, handlerName);
    }
    @Override
    public boolean requestInit(JSONObject jsonObject) {
        if (isConnected()) {
            return sendCommandWithParams(handlerName, GAME_REQUEST_PATH, jsonObject);
        }
        return false;
    }

    /**
     * Looked up through ARouter by this path; init does nothing.
     */
    @Route(path = "/livegame/sprovider/pumpkin", name = "sprovider_pumpkin")
    public static class SocketSessionProvider implements ISocketSessionProvider {
        @Override
        public void init(Context context) {

        }

        @Override
        public LiveSocketSession createSession(SocketClient socketClient, String chatRoom, String handlerName) {
            return new PumpkinGameWebSocketSession(socketClient, chatRoom, handlerName);
        }
    }
}
