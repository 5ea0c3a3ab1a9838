/*
 * Hide-and-seek game view model. It builds that game's socket controller and socket handler,
 * publishes them as the base class's gameProtocol and gameSocket, and forwards coin and credit
 * updates to the host's web view.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.zgame.controller.HideAndSeekGameController;
import com.cydero.m95xiu.live2.zgame.socket.HideAndSeekSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.HideAndSeekGameView;

public class LiveGameHideAndSeekViewModel extends LiveGameViewModel<HideAndSeekGameView> {
    private HideAndSeekSocketHandler hideSeekSocket;
    private HideAndSeekGameController hideSeekDataModule;

    public LiveGameHideAndSeekViewModel(HideAndSeekGameView view) {
        super(view);
    }

    @Override
    protected int getExchargeType() {
        return 5;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
    }


    public HideAndSeekGameView getHideSeekView() {
        return host;
    }

    public HideAndSeekGameController getHideSeekDataModule() {
        return hideSeekDataModule;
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
        hideSeekDataModule = new HideAndSeekGameController("" + roomId);
        gameProtocol = hideSeekDataModule;
        return hideSeekDataModule;
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        // The handler is kept both here and as gameSocket.
        hideSeekSocket = new HideAndSeekSocketHandler(this);
        gameSocket = hideSeekSocket;
        return hideSeekSocket;
    }
}
