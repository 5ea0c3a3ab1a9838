/*
 * Routes fruit-game socket events into the fruit view model and view, and passes every event it
 * does not handle to GameSocketHandler. For most JSON events it takes the inner "body" or
 * "content" object when one is present and otherwise uses the whole message. It then builds a bean
 * from that object, updates view-model state such as the bet lock, pending bets and user coins,
 * and forwards the original message to the web layer through sendGameResponseToWeb2. Codes handled
 * here end with break, so GameSocketHandler's shouldDiscard filter and its shared handling never
 * run for them.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.fruit.bet.FruitBetBean;
import com.cydero.m95xiu.game.base.bean.FruitCoinBean;
import com.cydero.m95xiu.game.base.GameBetHelper;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.zgame.bean.GameIdentity;
import com.cydero.m95xiu.live2.zgame.bean.GameResultSummary;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.bean.GameStatus;
import com.cydero.m95xiu.live2.zgame.controller.SimpleGameController;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameFruitViewModel;

import org.json.JSONObject;

public class FruitSocketHandler extends GameSocketHandler {
    /**
     * Typed references read once from the view model in the constructor, so later changes to what
     * the view model returns are not seen here.
     */
    private LiveGameFruitViewModel fruitViewModel;
    private FruitGameView fruitView;
    private SimpleGameController fruitController;

    /**
     * super runs first and fills the shared gameViewModel, gameView and gameController fields
     * before the fruit-specific getters are read.
     */
    public FruitSocketHandler(LiveGameFruitViewModel gameViewModel) {
        super(gameViewModel);
        this.fruitViewModel = gameViewModel;
        this.fruitView = gameViewModel.getFruitView();
        this.fruitController = gameViewModel.getDataModule();
    }

    @Override
    public void onEvent(int event, int socketKey, Object data) {
        switch (event) {
            case -16: {
                if (data != null) {
                    JSONObject source = (JSONObject) data;
                    // A message of the form {"body":{...}} yields the inner object, and a message
                    // without "body" is used as is. If "body" exists but is not an object,
                    // optJSONObject returns null, so the bean step is skipped but the message is
                    // still forwarded below.
                    JSONObject payload = source.has("body") ? source.optJSONObject("body") : source;
                    this.fruitViewModel.addDebugJson(source);
                    if (payload != null) {
                        new FruitCoinBean(payload);
                        // The coin total pushed to the view model comes from UserManager's current
                        // user, not from a field of payload.
                        fruitViewModel.updateUserCoins(UserManager.getInstance().getUser().getuCoin());
                    }
                    // Forwarded whether or not payload could be unwrapped.
                    fruitViewModel.sendGameResponseToWeb2(source);
                }
                break;
            }
            case -13: {
                //	初始化信息
                if (data != null) {
                    JSONObject jsonObject = (JSONObject) data;
                    // Init messages wrap their data in "content" rather than "body".
                    JSONObject payload = jsonObject.has("content") ? jsonObject.optJSONObject("content") : jsonObject;
                    if (payload != null) {
                        FruitBetBean fruitBetBean = new FruitBetBean(payload);
                        // The lock is set to true before pending bets, bet types, score limits and
                        // coins are loaded. The -12 draw branch only queues a result while
                        // isBetLocked() is true, so a draw that arrives before any init is not
                        // queued.
                        fruitViewModel.setBetLocked(true);
                        fruitViewModel.setPendingBetMap(fruitBetBean.getBets());
                        fruitView.setBetButtonVisiable();
                        fruitViewModel.setBetTypes(fruitBetBean.getFruits());
                        fruitViewModel.setFruitCoins(fruitBetBean.getScoreLimit());
                        fruitViewModel.updateUserCoins(fruitBetBean.getGoldNow());
                    }
                    fruitViewModel.sendGameResponseToWeb2(jsonObject);
                } else {
                    // Null data shows the default message ("init failed") and forwards nothing to
                    // the web layer.
                    SdkUtils.showDefaultMessage("初始化失败");
                }
                break;
            }
            case -15: {
                //	投注
                if (data != null) {
                    JSONObject jsonObject = (JSONObject) data;
                    JSONObject payload = jsonObject.has("content") ? jsonObject.optJSONObject("content") : jsonObject;
                    GameStatus result = null;
                    if (payload != null) {
                        result = new GameStatus(payload);
                        // onBetResult and showBetFailure run for every parsed result, and
                        // showBetFailure gets the raw result code. The original message reaches
                        // the web layer only when the result reports a win, so a null payload
                        // forwards nothing.
                        fruitViewModel.onBetResult(result);
                        GameBetHelper.showBetFailure(result.getResult());
                    }
                    if (result != null && result.isWin()) {
                        fruitViewModel.sendGameResponseToWeb2(jsonObject);
                    }
                }
                break;
            }
            case -14: {
                //	续投
                if (data != null) {
                    JSONObject source = (JSONObject) data;
                    JSONObject payload = source.has("content") ? source.optJSONObject("content") : source;
                    GameStatus result = null;
                    if (payload != null) {
                        result = new GameStatus(payload);
                        // Same flow as the bet branch, but without showBetFailure.
                        fruitViewModel.onBetResult(result);
                    }
                    if (result != null && result.isWin()) {
                        fruitViewModel.sendGameResponseToWeb2(source);
                    }
                }
                break;
            }
            case -11: {
                // 全局动态
                if (data != null) {
                    JSONObject source = (JSONObject) data;
                    JSONObject payload = source.has("body") ? source.optJSONObject("body") : source;
                    this.fruitViewModel.addDebugJson(source);
                    if (payload != null) {
                        GameStatus gameStatus = new GameStatus(payload);
                        // A status of 0 is never pushed to the view, while any non-zero status
                        // updates its lock display. Without a view the status is parsed and
                        // dropped, and the message is still forwarded.
                        if (fruitView != null && gameStatus.getGameStatus() != 0) {
                            fruitView.updateLockStatus(gameStatus.getGameStatus());
                        }
                    }
                    fruitViewModel.sendGameResponseToWeb2(source);
                }
                break;
            }
            case -12: {
                //	动画信息（开奖）
                if (data != null) {
                    JSONObject source = (JSONObject) data;
                    JSONObject payload = source.has("body") ? source.optJSONObject("body") : source;
                    this.fruitViewModel.addDebugJson(source);
                    if (payload != null) {
                        GameResultSummary gameResultSummary = new GameResultSummary(payload);
                        // A draw is queued only when bets are locked and the result is non-zero.
                        // The dialog coins are reset first, then getBetType maps the result to a
                        // GameIdentity that is wrapped with the event code and the summary.
                        // refreshBetMaps and forwarding run in every case where data is present.
                        if (fruitViewModel.isBetLocked() && gameResultSummary.getGameResult() != 0) {
                            fruitView.resetFruitDialogCoins();
                            GameIdentity bets = fruitViewModel.getBetType(gameResultSummary.getGameResult());
                            fruitViewModel.addMessage(new TypedPayload(event, bets, gameResultSummary));
                        }
                    }
                    fruitViewModel.refreshBetMaps();
                    fruitViewModel.sendGameResponseToWeb2(source);
                }
                break;
            }
            case -18: {
                if (data != null) {
                    // This code is only forwarded and is not parsed here.
                    fruitViewModel.sendGameResponseToWeb2((JSONObject) data);
                }
                break;
            }
            case -19: {
                //	积分和游戏币兑换
                if (data != null) {
                    // Unlike the other branches, data here is already a GameStatus object, not
                    // JSON.
                    GameStatus result = (GameStatus) data;
                    if (result != null) {
                        int gold = result.getGold();
                        int score = result.getScore();
                        // Exchange info goes to the web layer only on a win, but the coin total is
                        // set to the returned gold either way, and the broadcast carries the win
                        // flag.
                        if (result.isWin()) {
                            fruitViewModel.sendGameExchangeInfoToWeb(gold, score);
                        }
                        fruitViewModel.updateUserCoins(gold);
                        fruitViewModel.sendExchangeResultBroadcast(result.isWin(), gold, score);

                    }
                }
                break;
            }
            case -23: {
                // For this code data is a GameSettleInfo, which is marked flagged before it
                // reaches the view.
                GameSettleInfo info = (GameSettleInfo) data;
                if (info != null) {
                    info.flagged = true;
                }
                // The log prints "null" when either the info or its raw field is null, and the
                // view still receives the possibly null info.
                LogUtils.logWarnWithTag("rgy", "WEB_SOCK_FRUIT_GAME_BOUNDED 超额通知 -->" + (info == null || info.raw == null ? "null" : info.raw.toString()));
                fruitView.updateBoundedOut(info);
                break;
            }
            default:
                // Only codes not matched above are delegated, and they pass through
                // GameSocketHandler's filter there.
                super.onEvent(event, socketKey, data);
                break;
        }
    }
}
