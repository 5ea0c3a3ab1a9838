/*
 * Socket handler for the pumpkin game that passes every event to GameSocketHandler unchanged, so
 * the base filter and shared codes decide all behavior. The constructor stores typed references to
 * the view model, view and controller read from the view model.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.cydero.m95xiu.live2.zgame.controller.PumpkinGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.GamePumpkinView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGamePumpkinViewModel;

public class PumpkinSocketHandler extends GameSocketHandler {
    private LiveGamePumpkinViewModel pumpkinViewModel;
    private GamePumpkinView pumpkinView;
    private PumpkinGameController pumpkinController;

    public PumpkinSocketHandler(LiveGamePumpkinViewModel gameViewModel) {
        super(gameViewModel);
        this.pumpkinViewModel = gameViewModel;
        pumpkinView = gameViewModel.getPumpkinView();
        pumpkinController = gameViewModel.getPumpkinDataModule();
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        // Delegates every code with no pumpkin-specific handling.
        super.onEvent(event, socketKey, data);
    }
}
