/*
 * Base socket listener for live-room games. It filters each event through LiveGameManager, handles
 * shared codes such as audience lists, game info, coin sync and responses for the web layer, and
 * then hands the event to LiveSocketListener. Subclasses override onEvent and call this one for
 * codes they do not own. Codes -17, 13, 22, 50 and 54 return early and never reach
 * LiveSocketListener, while the other handled codes fall through to it after the switch.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.socket.LiveSocketListener;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;
import com.cydero.m95xiu.live2.zgame.bean.BeanAudienceList;
import com.cydero.m95xiu.live2.zgame.bean.GamePayload;
import com.cydero.m95xiu.live2.zgame.controller.BaseGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;

import org.json.JSONObject;

public abstract class GameSocketHandler extends LiveSocketListener {
    /**
     * Static, so each construction overwrites it for every instance with the class name plus the
     * anchor's nickname.
     */
    private static String TAG = "a";
    protected LiveGameViewModel gameViewModel;
    protected GameView gameView;
    protected BaseGameController gameController;

    public GameSocketHandler(LiveGameViewModel viewModel) {
        super(viewModel);
        this.gameViewModel = viewModel;
        this.gameView = gameViewModel.getGameView();
        this.gameController = gameViewModel.getGameProtocol();
        // getAnchor3() must return non-null here, or construction fails.
        TAG = GameSocketHandler.class.getSimpleName() + gameViewModel.getAnchor3().getNickName();
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        // A discarded event returns before any handling, including LiveSocketListener's.
        if (shouldDiscard(event, data)) return;
        switch (event) {
            // Audience list for this code is passed to the view only when both are non-null, and
            // it is never passed on to the parent listener.
            case -17: {
                //观众列表
                if (data != null && gameView != null) {
                    gameView.updateAudience((AudienceList) data);
                }
                return;
            }
            // Init: logs the event, asks the view to send game init to the web layer, then
            // continues to the parent listener.
            case -2: {
                LogUtils.logWarnWithTag("base_game_socket", "初始化-" + event + ":-------->" + data);
                if (gameView != null) {
                    gameView.sendGameInitToWeb();
                }
                break;
            }
            // Both codes carry a BeanAudienceList, which is stored in the view model and pushed to
            // the view. gameView must be non-null here, and the event stops before the parent
            // listener.
            case 13:
            case 22:
                if (data != null) {
                    BeanAudienceList obj = (BeanAudienceList) data;
                    gameViewModel.setAudienceList((BeanAudienceList) data);
                    gameView.updateAudience(obj);
                }
                return;
            // These two codes are swallowed with no action and no call to the parent listener.
            case 50:
            case 54:
                return;
            case -23: {
                //	超额通知
                LogUtils.logWarnWithTag("base_game_socket", "超额通知-" + event + ":-------->" + data);
                // Data is treated as JSONObject here. FruitSocketHandler handles this code itself,
                // so this branch serves the other game handlers.
                gameView.sendGameResponseToWeb((JSONObject) data);
                break;
            }
            case -10: {
                //	游戏信息显示
                LogUtils.logWarnWithTag("base_game_socket", "游戏信息显示-" + event + ":-------->" + data);
                // Game info is queued as a TypedPayload carrying the event code, even when data is
                // null.
                gameViewModel.addMessage(new TypedPayload(event, data));
                break;
            }
            case -9: {
                if (data != null) {
                    GamePayload gamePayload = (GamePayload) data;
                    if (gamePayload != null) {
                        // A score of 1 makes the payload's gold the user's coin total. The new
                        // total is saved, synced to the web view, and the user info is reset. The
                        // nested payload is forwarded whenever it is present, whatever the score.
                        if (gamePayload.getScore() == 1) {
                            UserManager.getInstance().getUser().setuCoin(gamePayload.getGold());
                            UserManager.getInstance().saveUserJson();
                            gameView.syncCoinsToWebview();
                            gameView.resetUserInfo();
                        }
                        if (gamePayload.getPayload() != null) {
                            gameView.sendGameResponseToWeb(gamePayload.getPayload());
                        }
                    }
                }
                break;
            }
            case -8: {
                //	信息回传
                LogUtils.logWarnWithTag("base_game_socket", "信息回传-" + event + ":-------->" + data);
                // Non-JSON data is only logged.
                if (data instanceof JSONObject) {
                    gameView.sendGameResponseToWeb((JSONObject) data);
                }
                break;
            }
        }
        //其余事件继续交给父类处理
        super.onEvent(event, socketKey, data);

    }

    /**
     * Event 11 with data is read as a BroadcastMessage and discarded when either its message type
     * or its content is not allowed. Every other event, including 11 with null data, is discarded
     * when LiveGameManager does not allow that push type. For example, event 11 with an allowed
     * type but disallowed content returns true.
     */
    public boolean shouldDiscard(int event, Object data) {
        return event == 11 && data != null ? (!LiveGameManager.getInstance().isBroadcastAllowed(((BroadcastMessage) data).getMessageType()) || !LiveGameManager.getInstance().isContentAllowed(((BroadcastMessage) data).getMessageContent()))
                : !LiveGameManager.getInstance().isPushTypeAllowed(event);
    }
}
