/*
 * Controller for the hide-and-seek game. createSession builds a hide-and-seek socket for the
 * current user and room, and connect stores the delegate in the base session field and in a typed
 * field. startGame sends an audience-list request with code 1 once that typed field is set.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;
import com.cydero.m95xiu.live2.zgame.socket.HideAndSeekGameWebSocketSession;

/**
 * 捉迷藏游戏协议
 */

public class HideAndSeekGameController extends BaseGameController {

    private HideAndSeekGameWebSocketSession hideAndSeekSession;

    public HideAndSeekGameController(String roomId) {
        super(roomId);
    }

    @Override
    public boolean connect() {
        boolean connected = super.connect();
        // A delegate of any other type makes this cast throw. A null delegate leaves both fields
        // null, so startGame does nothing.
        hideAndSeekSession = (HideAndSeekGameWebSocketSession) (session = (GameWebSocketSession) delegate);
        return connected;
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createHideAndSeekSocket(
                UserManager.getInstance().getUser().getuSessionId(),
                UserManager.getInstance().getUser().getuId() + "",
                roomId,
                sessionType,
                this.callback
        );
    }

    @Override
    public void startGame() {
        if (hideAndSeekSession != null) {
            hideAndSeekSession.requestAudienceList(1);
        }
    }
}
