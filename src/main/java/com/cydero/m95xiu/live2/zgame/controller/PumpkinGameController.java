/*
 * Controller for the pumpkin game. It builds a pumpkin socket for the current user and room,
 * connect keeps the delegate as both the base and the typed session, and startGame requests the
 * audience list with code 1.
 */
package com.cydero.m95xiu.live2.zgame.controller;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.zgame.socket.GameWebSocketSession;
import com.cydero.m95xiu.live2.zgame.socket.PumpkinGameWebSocketSession;

/**
 * 南瓜游戏协议控制
 *
 */

public class PumpkinGameController extends BaseGameController {

    private PumpkinGameWebSocketSession pumpkinSession;

    public PumpkinGameController(String roomId) {
        super(roomId);
    }

    @Override
    public boolean connect() {
        boolean connected = super.connect();
        // Assigning session inside the cast keeps the base send methods and the typed field
        // pointing at one object.
        pumpkinSession = (PumpkinGameWebSocketSession) (session = (GameWebSocketSession) delegate);
        return connected;
    }

    @NonNull
    @Override
    protected FilteredSocket createSession() {
        return LiveSocketFactory.createPumpkinSocket(
                UserManager.getInstance().getUser().getuSessionId(),
                UserManager.getInstance().getUser().getuId() + "",
                roomId,
                sessionType,
                this.callback
        );
    }

    @Override
    public void startGame() {
        if (pumpkinSession != null) {
            pumpkinSession.requestAudienceList(1);
        }
    }
}
