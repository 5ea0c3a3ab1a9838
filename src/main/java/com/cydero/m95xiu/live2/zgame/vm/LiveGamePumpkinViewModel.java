/*
 * Pumpkin game view model, created by Live2GamePumpkinActivity with itself as host. It builds the
 * pumpkin socket controller and socket handler, publishes them as gameProtocol and gameSocket, and
 * forwards coin and credit updates to the host's web view.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.zgame.controller.PumpkinGameController;
import com.cydero.m95xiu.live2.zgame.socket.PumpkinSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.GamePumpkinView;

public class LiveGamePumpkinViewModel extends LiveGameViewModel<GamePumpkinView> {
    private PumpkinSocketHandler pumpkinSocket;
    private PumpkinGameController pumpkinDataModule;

    public LiveGamePumpkinViewModel(GamePumpkinView view) {
        super(view);
    }

    @Override
    protected int getExchargeType() {
        return 3;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
    }


    public GamePumpkinView getPumpkinView() {
        return host;
    }

    public PumpkinGameController getPumpkinDataModule() {
        return pumpkinDataModule;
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
        pumpkinDataModule = new PumpkinGameController("" + roomId);
        gameProtocol = pumpkinDataModule;
        return pumpkinDataModule;
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        // The handler is kept both here and as gameSocket.
        pumpkinSocket = new PumpkinSocketHandler(this);
        gameSocket = pumpkinSocket;
        return pumpkinSocket;
    }
}
