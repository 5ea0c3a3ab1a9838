/*
 * Controller for a generic game socket. Unlike the typed controllers, connect checks the delegate
 * type and throws IllegalStateException instead of a cast error. The check runs after
 * super.connect, so a wrong type only surfaces once connecting has been attempted. release asks
 * the session for the top-five request.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;

public class SimpleGameController extends BaseGameController {

    public SimpleGameController(String roomId) {
        super(roomId);
    }

    public void release() {
        if (session != null) session.requestTop5();
    }

    @Override
    public boolean connect() {
        boolean connected = super.connect();
        if (delegate instanceof GameWebSocketSession)
            session = (GameWebSocketSession) delegate;
        else throw new IllegalStateException("Session type is wrong!");
        return connected;
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createGameSocket(
            UserManager.getInstance().getUser().getuSessionId(),
            UserManager.getInstance().getUser().getuId() + "",
            roomId,
            sessionType,
            this.callback
        );
    }

    @Override
    public void startGame() {
        // Uses audience-list code 1, as the gopher and pumpkin controllers do.
        if (session != null) session.requestAudienceList(1);
    }
}
