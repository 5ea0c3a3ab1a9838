/*
 * Socket session that sends game commands over a LiveSocketClient connection. Each request method
 * first checks isConnected() and does nothing when it is false. Otherwise it builds a JSON params
 * object and sends it through sendCommandWithParams with handlerName and a path suffix. Subclasses
 * keep these methods and override requestInit to change the target. The nested
 * SocketSessionProvider is registered with ARouter and creates sessions of this class.
 */
package com.cydero.m95xiu.live2.zgame.socket;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.socket.SocketClient;
import com.cydero.m95xiu.live2.socket.ISocketSessionProvider;
import com.cydero.m95xiu.live2.socket.LiveSocketClient;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameWebSocketSession extends LiveSocketClient {
    /**
     * Path suffixes passed as the second argument to sendCommandWithParams, alongside handlerName.
     */
    public static final String BET_PATH = ".reqBet";//投注
    public static final String REPEAT_PATH = ".reqRepeat";//续投
    public static final String INIT_PATH = ".reqInit";//信息拉取
    public static final String SCORE_GOLD_PATH = ".reqScoreGold";//游戏币兑换
    public static final String SCORE_GOLD_EXCHANGE_PATH = ".reqSocreGoldExchage";//游戏币兑换
    public static final String TOP5_PATH = ".reqTop5";//请求top5
    public static final String AUDIENCE_LIST_PATH = ".reqAudienceList";//房间排行请求
    public static final String CHECK_USER_GAME_PATH = ".checkUserGame";
    /**
     * Sent as "client_side" with bet, exchange and repeat requests.
     */
    protected static final String CLIENT_SIDE_VALUE = "2";
    /**
     * Set at construction and passed as the handler of every command this class sends.
     */
    protected final String handlerName;

    public GameWebSocketSession(SocketClient socketClient, String subChannel, String handlerName) {
        super(socketClient, subChannel);
        this.handlerName = handlerName;
    }

    @Override
    public boolean sendChatMessage(String message, String sendMessageId, String receiver) {
        boolean res = false;
        if (isConnected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("content", message);
                params.put("target", receiver);
                params.put("uid", sendMessageId);
                res = sendCommandWithParams(handlerName, ".send", params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Sends with null params and gives the caller no result, so a disconnected call is silent.
     */
    public void checkUserGame() {
        if (isConnected()) {
            sendCommandWithParams(handlerName, CHECK_USER_GAME_PATH, null);
        }
    }

    public void requestTop5() {
        if (isConnected()) {
            sendCommandWithParams(handlerName, TOP5_PATH, null);
        }
    }

    public void placeBet(int index, int score) {
        if (isConnected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("result", index);
                params.put("score", score);
                params.put("client_side", CLIENT_SIDE_VALUE);
                // Built from index and score, so index 3 with score 100 gives "3,100", and two
                // identical bets get the same identifier.
                params.put("identifierOrder", index + "," + score);
                sendCommandWithParams(handlerName, BET_PATH, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void exchangeScoreGold(int num) {
        if (isConnected()) {
            JSONObject params = new JSONObject();
            try {
                // "type" is fixed at 1, and the request goes to SCORE_GOLD_EXCHANGE_PATH.
                params.put("exchange", num);
                params.put("type", 1);
                params.put("client_side", CLIENT_SIDE_VALUE);
                sendCommandWithParams(handlerName, SCORE_GOLD_EXCHANGE_PATH, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The caller's object is sent as the params unchanged. Subclasses override only this method to
     * route init elsewhere.
     */
    public boolean requestInit(JSONObject jsonObject) {
        if (isConnected()) {
            return sendCommandWithParams(handlerName, INIT_PATH, jsonObject);
        }
        return false;
    }

    public void requestRepeat(JSONArray jsonObjects) {
        if (isConnected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("params", jsonObjects);
                params.put("client_side", CLIENT_SIDE_VALUE);
                //时间戳
                params.put("identifierOrder", System.currentTimeMillis());
                sendCommandWithParams(handlerName, REPEAT_PATH, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same path as requestRepeat, but the list goes under "bet" and the caller supplies
     * identifierOrder.
     */
    public void requestRepeatWithBet(JSONArray jsonObjects, String identifierOrder) {
        if (isConnected()) {
            JSONObject params = new JSONObject();
            try {
                params.put("bet", jsonObjects);
                params.put("client_side", CLIENT_SIDE_VALUE);
                params.put("identifierOrder", identifierOrder);
                sendCommandWithParams(handlerName, REPEAT_PATH, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void requestAudienceList(int type) {
        if (isConnected()) {
            // Type 1 (all users) uses AUDIENCE_LIST_PATH and type 2 (online users) uses
            // ".onlineList", each with an empty params object. Any other type sends nothing.
            switch (type) {
                case 1://全部用户
                    sendCommandWithParams(handlerName, AUDIENCE_LIST_PATH, new JSONObject());
                    break;
                case 2://在线用户
                    sendCommandWithParams(handlerName, ".onlineList", new JSONObject());
                    break;
            }
        }
    }


    /**
     * Looked up through ARouter by this path. init does nothing, and createSession passes chatRoom
     * as the session's subChannel.
     */
    @Route(path = "/livegame/sprovider/game", name = "sprovider_game")
    public static class SocketSessionProvider implements ISocketSessionProvider {
        @Override
        public void init(Context context) {

        }

        @Override
        public LiveSocketSession createSession(SocketClient socketClient, String chatRoom, String handlerName) {
            return new GameWebSocketSession(socketClient, chatRoom, handlerName);
        }
    }


}
