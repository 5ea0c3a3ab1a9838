/*
 * Shared contract for each live game screen: game and room ids, the game name, flags for which
 * game is running and whether chat is allowed, audience updates, and coin sync to the web view.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;

public interface GameView extends LiveRoomView, GameViewListener, GameChatListener, ProgressDrawable {
    int getGameId();

    int getRoomId();

    String getGameName();

    boolean isChatSupport();

    boolean isChatText();

    boolean isGopher();

    boolean isFruit();

    boolean isGuess();

    boolean isPumpkin();

    boolean isHideAndSeek();

    void updateAudience(AudienceList list);

    void updateAudiences();

    void syncCoinsToWebview();
}
