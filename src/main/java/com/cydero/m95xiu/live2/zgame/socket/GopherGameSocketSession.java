/*
 * Gopher-game session that keeps every request of GameWebSocketSession except init. requestInit
 * logs the connection state and then sends the caller's JSON to ".gameRequest" under the same
 * handlerName. The nested provider registers under the gopher ARouter path and creates sessions of
 * this class.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.socket.ISocketSessionProvider;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;

import org.json.JSONObject;

public class GopherGameSocketSession extends GameWebSocketSession {
    private static final String GAME_REQUEST_PATH=".gameRequest";
    public GopherGameSocketSession(SocketClient socketClient, String subChannel, String handlerName) {
        super(socketClient, subChannel, handlerName);
    }
    @Override
    public boolean requestInit(JSONObject jsonObject) {
        // Logged before the check, so the state is recorded even when the call returns false.
        LogUtils.logWarnWithTag("sendGopherGameInitToWeb","isConnected:"+isConnected());
        if (isConnected()) {
            return sendCommandWithParams(handlerName, GAME_REQUEST_PATH, jsonObject);
        }
        return false;
    }

    /**
     * Looked up through ARouter by this path; init does nothing.
     */
    @Route(path = "/livegame/sprovider/gopher", name = "sprovider_gopher")
    public static class SocketSessionProvider implements ISocketSessionProvider {
        @Override
        public void init(Context context) {

        }

        @Override
        public LiveSocketSession createSession(SocketClient socketClient, String chatRoom, String handlerName) {
            return new GopherGameSocketSession(socketClient, chatRoom, handlerName);
        }
    }

}
