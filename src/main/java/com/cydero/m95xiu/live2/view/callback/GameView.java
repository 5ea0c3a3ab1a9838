/*
 * Game callbacks that do not extend MvvmView; the response arrives as a raw JSONObject, which the
 * implementer parses itself.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.WSGameRank;

import org.json.JSONObject;

public interface GameView {
    void onGameResponse(JSONObject obj);

    void onGameRankList(WSGameRank message);

    void onGameInvite(PkPropInfo message);
}
