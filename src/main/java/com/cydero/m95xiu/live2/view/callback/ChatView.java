package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live2.bean.ChatWrapperBean;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.WSChater;

/**
 * Callback contract for a chat screen that also reports errors through the inherited
 * ErrorCallback, typed to ChatWrapperBean. Several methods take an int user level, so a single
 * level value can drive hints, tabs, colours and whether whisper is enabled. Only
 * getWhisperInputView and isWhisperMode hand anything back to the caller; every other method is
 * void.
 */
public interface ChatView extends ErrorCallback<ChatWrapperBean> {
    void showWhisperHint(int userLevel);
    void showWhisperTab(int userLevel);
    void setWhisperLevel(int level);
    void showChatTipCount(int userLevel);
    void setChatMessageColor(int userLevel);
    void showWhisperTarget(String nickName);
    InputPresenter getWhisperInputView();
    void showWhisperUser(WSChater old);
    void setWhisperEnabled(int userLevel);
    void receiverWhisperChatMessage(TypedPayload whisperMsg);
    void setTitleColor(int userLevel);
    /**
     * The delay is a long, passed alongside a direction, a page index and an untyped Object.
     */
    void setVisibleAnim(int direction, int page, Object o, long delay);
    void whisper(WSChater wsChater);
    void setChatTabType(int position);
    boolean isWhisperMode();
    void showChatNotice(int linkMicStatus);
}
