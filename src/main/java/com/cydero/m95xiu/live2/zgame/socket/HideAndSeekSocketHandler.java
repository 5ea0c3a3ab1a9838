/*
 * Socket handler for the hide-and-seek game that passes every event straight to GameSocketHandler,
 * so all behavior comes from the base filter and shared codes. The constructor stores typed
 * references to the view model, view and controller taken from the view model.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.cydero.m95xiu.live2.zgame.controller.HideAndSeekGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.HideAndSeekGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameHideAndSeekViewModel;

public class HideAndSeekSocketHandler extends GameSocketHandler {

    private LiveGameHideAndSeekViewModel hideAndSeekViewModel;
    private HideAndSeekGameView hideAndSeekView;
    private HideAndSeekGameController hideAndSeekController;

    public HideAndSeekSocketHandler(LiveGameHideAndSeekViewModel gameViewModel) {
        super(gameViewModel);
        this.hideAndSeekViewModel = gameViewModel;
        hideAndSeekView = gameViewModel.getHideSeekView();
        hideAndSeekController = gameViewModel.getHideSeekDataModule();
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        // No code is handled here, so overriding is equivalent to inheriting.
        super.onEvent(event, socketKey, data);
    }
}
