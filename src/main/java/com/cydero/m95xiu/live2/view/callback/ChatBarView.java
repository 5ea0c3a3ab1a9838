/*
 * Contract for a chat bar: click handlers for public chat, private chat, whisper tips, gift, more
 * and shortcut, plus setters for the free-gift shortcut, its count, its progress and the red tip.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.db.entity.GiftBean;

public interface ChatBarView extends MvvmView {

    void onClickPublicChat();

    void onClickWhisperTips();

    void onClickPrivateChat();

    void onClickGift();

    void onClickMore();

    void showGiftShortCut(GiftBean gift, int freeGiftCount);

    void setFreeGiftProgress(int svalue, int rvalue);

    void setRedTipVisibility(int visibility);

    void setFreeGiftCount(int freeGiftCount);

    void playFreeGiftAnim(int num);

    void onClickShortcut();

    void showRankPK(boolean isShow);

    void showWhisperTips();
}
