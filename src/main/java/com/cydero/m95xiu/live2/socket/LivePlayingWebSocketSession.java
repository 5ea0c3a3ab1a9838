/*
 * Playing-room socket session that adds two raw commands on top of LiveSocketClient, each sent
 * only while connected. A nested provider, registered with ARouter, creates these sessions for
 * ISocketSessionProvider callers.
 */
package com.cydero.m95xiu.live2.socket;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.FlavorConfig;

import org.json.JSONObject;

public class LivePlayingWebSocketSession extends LiveSocketClient {

    public static final String TALENT_ROOM_LIST_CMD = ".getTalentRoomList";

    public static final String MULTI_SPLIT_PK_CMD = ".getMultiSplitScreenPkData";

    public LivePlayingWebSocketSession(SocketClient socketClient,String token) {
        super(socketClient, token);

    }

    public boolean requestMultiSplitScreenPkData() {
        if (isConnected()) {
            // Sends the command with null in place of a JSON body and returns false without
            // sending when disconnected.
            return sendRawJsonCommand(MULTI_SPLIT_PK_CMD, null);
        }
        return false;
    }

    /**
     * Returns false without sending when the flavor does not support talent shows or the socket is
     * disconnected; an exception from sending is printed and also yields false.
     */
    public boolean requestTalentRoomList() {
        if (!FlavorConfig.getInstance().isTalentShowSupport()) {
            return false;
        }
        if (isConnected()) {
            JSONObject json = new JSONObject();
            try {
                return sendRawJsonCommand(TALENT_ROOM_LIST_CMD, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * init does nothing, and createSession drops userId, passing only the client and token on.
     */
    @Route(name = "sprovider_playing", path = "/playing/sprovider/gopher")
    public static class SocketSessionProvider implements ISocketSessionProvider {
        @Override
        public void init(Context context) {
        }

        @Override
        public LiveSocketSession createSession(SocketClient socketClient,String token, String userId) {
            return new LivePlayingWebSocketSession(socketClient, token);
        }
    }
}
