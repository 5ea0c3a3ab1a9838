/*
 * Handles three gopher-game event codes and delegates every other code to GameSocketHandler. The
 * three handled codes end with break and never call super, so the base discard filter and shared
 * handling do not apply to them. Work for these codes goes to the gopher view or is queued on the
 * view model.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.zgame.controller.GopherGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.GopherGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameGopherViewModel;

import org.json.JSONObject;

public class GopherSocketHandler extends GameSocketHandler {

    private LiveGameGopherViewModel gopherViewModel;
    private GopherGameView gopherView;
    private GopherGameController gopherController;

    public GopherSocketHandler(LiveGameGopherViewModel gameViewModel) {
        super(gameViewModel);
        this.gopherViewModel = gameViewModel;
        gopherView = gameViewModel.getGopherView();
        gopherController = gameViewModel.getGopherDataModule();
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        switch (event) {
            // Queued on the view model with its event code when data is non-null.
            case -27:
                if (data != null) {
                    gopherViewModel.addMessage(new TypedPayload(event, data));
                }
                break;
            case -26:
                if (data != null) {
                    // Without a view, the whole branch is skipped, including the coin update.
                    if (gopherView != null) {
                        JSONObject jsonObject = (JSONObject) data;
                        // The coin total is read from body.msg.gold_now and set on UserManager's
                        // user, without saving it here. optInt yields 0 when gold_now is absent
                        // from an existing msg. The full message then goes to gopherHit even when
                        // body or msg is missing.
                        JSONObject msg = jsonObject.optJSONObject("body");
                        if (msg != null) {
                            msg = msg.optJSONObject("msg");
                            if (msg != null) {
                                UserManager.getInstance().getUser().setuCoin(msg.optInt("gold_now"));
                            }
                        }
                        gopherView.gopherHit(jsonObject);
                    }
                }
                break;
            case -25:
                if (data != null) {
                    if (gopherView != null) {
                        // The whole message is passed to the view without unwrapping.
                        gopherView.gopherInit((JSONObject) data);
                    }
                }
                break;
            default:
                super.onEvent(event, socketKey, data);
                break;
        }

    }
}
