/*
 * Gopher game view model. It builds the gopher socket controller and socket handler, publishes
 * them as the base class's gameProtocol and gameSocket, and forwards coin and credit updates to
 * the host's web view.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.zgame.controller.GopherGameController;
import com.cydero.m95xiu.live2.zgame.socket.GopherSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.GopherGameView;

public class LiveGameGopherViewModel extends LiveGameViewModel<GopherGameView> {
    private GopherSocketHandler gopherSocket;
    private GopherGameController gopherDataModule;

    public LiveGameGopherViewModel(GopherGameView view) {
        super(view);
    }

    @Override
    protected int getExchargeType() {
        return 4;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
    }


    public GopherGameView getGopherView() {
        return host;
    }

    public GopherGameController getGopherDataModule() {
        return gopherDataModule;
    }

    @Override
    public void onCoinsAndCreditsUpdated(int coins, int credits) {
        // Both coins and credits go to the host, and the update is dropped when no host is
        // attached.
        if (host != null) {
            host.sendGameExchangeInforToWeb(coins, credits);
        }
    }

    @Override
    protected SocketSessionProxy createModel() {
        // The controller is keyed by the room id as a string and also serves as gameProtocol.
        gopherDataModule = new GopherGameController("" + roomId);
        gameProtocol = gopherDataModule;
        return gopherDataModule;
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        // The handler is kept both here and as gameSocket.
        gopherSocket = new GopherSocketHandler(this);
        gameSocket = gopherSocket;
        return gopherSocket;
    }

}
