/*
 * MvvmView contract for in-room games: invites arrive as PkPropInfo, rank lists as WSGameRank, and
 * request and response payloads as raw JSONObject, while launchRoomGame takes a GameConfig.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;

import org.json.JSONObject;

public interface GameView2 extends MvvmView {

    void onGameInvite(PkPropInfo pkPropInfo);
    void onGameRankList(WSGameRank wsGameRank);
    /**
     * The payload arrives unparsed, so reading its fields is left to the implementer.
     */
    void onGameResponse(JSONObject jsonObject);
    void onGameRequest(JSONObject jsonObject);
    void launchRoomGame(GameConfig gameConfig);
}
