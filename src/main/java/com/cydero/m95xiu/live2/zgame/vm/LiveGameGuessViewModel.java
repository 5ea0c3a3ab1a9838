/*
 * Guess game view model. It builds the guess socket controller and socket handler, publishes them
 * as gameProtocol and gameSocket, forwards coin and credit updates to the host's web view, and
 * resets the trace issue on destroy.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import com.cydero.m95xiu.game.base.TraceSession;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.zgame.controller.GuessGameController;
import com.cydero.m95xiu.live2.zgame.socket.GuessSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.GuessGameView;

public class LiveGameGuessViewModel extends LiveGameViewModel<GuessGameView> {
    private GuessSocketHandler guessSocket;
    private GuessGameController guessDataModule;

    public LiveGameGuessViewModel(GuessGameView view) {
        super(view);
    }

    @Override
    public void onDestroy2() {
        // After the base teardown, this clears the issue held by the TraceSession singleton.
        super.onDestroy2();
        TraceSession.getInstance().resetIssue();
    }

    @Override
    protected int getExchargeType() {
        return 2;
    }

    public GuessGameController getGuessDataModule() {
        return guessDataModule;
    }

    public GuessGameView getGuessView() {
        return host;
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
    protected void initViewModels() {
        super.initViewModels();
    }


    @Override
    protected SocketSessionProxy createModel() {
        // The controller is keyed by the room id as a string and also serves as gameProtocol.
        guessDataModule = new GuessGameController(""+roomId);
        gameProtocol = guessDataModule;
        return guessDataModule;
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        guessSocket = new GuessSocketHandler(this);
        gameSocket = guessSocket;
        return guessSocket;
    }
}
