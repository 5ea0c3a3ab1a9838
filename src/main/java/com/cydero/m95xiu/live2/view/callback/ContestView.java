/*
 * Callbacks for the contest and PK view: PK messages, fast-chat open and close, score, rank and
 * contest action updates, stopping the PK game, and a query for whether actions are shown.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.TypedPayload;

public interface ContestView extends MvvmView {

    void addPKMessage(TypedPayload message);

    void onFastChatOpen();

    void onFastChatClose();

    void updateIntegral(int score);

    boolean isActionShow();

    void updateRank(ActivityData mControllerRanks);

    void updateContestActs(BroadcastMessage actions);

    void stopPKGame();
}
