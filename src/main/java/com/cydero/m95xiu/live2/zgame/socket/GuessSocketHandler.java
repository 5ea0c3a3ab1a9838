/*
 * Adds trace reporting to the guess game. The constructor installs a callback on the guess
 * controller that uploads each successful result through TraceSession. onEvent reports -10 game
 * info to TraceSession and then passes every event, -10 included, to GameSocketHandler, which also
 * queues that info.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.m95xiu.game.base.TraceSession;
import com.cydero.m95xiu.live2.zgame.controller.GuessGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.GuessGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameGuessViewModel;

import org.json.JSONObject;

public class GuessSocketHandler extends GameSocketHandler {
    private LiveGameGuessViewModel guessViewModel;
    private GuessGameView guessView;
    private GuessGameController guessController;

    public GuessSocketHandler(LiveGameGuessViewModel gameViewModel) {
        super(gameViewModel);
        this.guessViewModel = gameViewModel;
        guessView = gameViewModel.getGuessView();
        guessController = gameViewModel.getGuessDataModule();
        // getGuessDataModule() must return non-null here. The callback runs the default onSuccess
        // before uploading.
        guessController.setCallback(new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                TraceSession.getInstance().uploadBet(result);
            }
        });
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        switch (event) {
            case -10:
                // Only observed here, because the call after the switch still sends -10 through
                // the base handling.
                TraceSession.getInstance().onGameInfo(event, data);
                break;
        }
        super.onEvent(event, socketKey, data);
    }
}
