/*
 * Controller for the gopher game. It builds a gopher socket for the current user and room, and
 * after connecting keeps the delegate both in the base session field and as a typed gopher
 * session. startGame sends an audience-list request with code 1, and does so only after connect
 * has run.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;
import com.cydero.m95xiu.live2.zgame.socket.GopherGameSocketSession;

public class GopherGameController extends BaseGameController {

    private GopherGameSocketSession gopherSession;

    public GopherGameController(String roomId) {
        super(roomId);
    }

    @Override
    public boolean connect() {
        boolean connected = super.connect();
        // Both casts throw ClassCastException if the delegate built by createSession is not a
        // GopherGameSocketSession; a null delegate leaves both fields null.
        gopherSession = (GopherGameSocketSession) (session = (GameWebSocketSession) delegate);
        return connected;
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createGopherSocket(
            UserManager.getInstance().getUser().getuSessionId(),
            UserManager.getInstance().getUser().getuId() + "",
            roomId,
            sessionType,
            this.callback
        );
    }


    @Override
    public void startGame() {
        if (gopherSession != null) gopherSession.requestAudienceList(1);
    }
}
