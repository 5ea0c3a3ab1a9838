/*
 * Declares messages between the native game screen and its web game: game data, responses, init,
 * coin exchange info, broadcasts, and loading state after a socket disconnect.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import com.cydero.m95xiu.live2.data.BroadcastMessage;

import org.json.JSONObject;

public interface ProgressDrawable {

    boolean sendGameData(JSONObject data);

    void sendGameResponseToWeb(JSONObject data);
    void sendGameInitToWeb();
    void sendGameInitToWeb(JSONObject data);
    void sendGameExchangeInforToWeb(int exchargeFlag, int credits);// 通知游戏同步金币或是欢乐豆


    void addBrocast(BroadcastMessage brocast);

    void updateWebViewLoadingStateWhenSocketDisconnet();
}
