/*
 * Contract for the view that renders chat lines: it takes lists of ChatLineState to display and
 * reports message count, readiness, parsing state, the last line and the last room-entry time.
 */
package com.cydero.m95xiu.live2.view.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live.richtext.ChatLineState;

import java.util.List;

public interface ChatMessageView extends MvvmView {

    View.OnClickListener getParseOnClickListener();

    int messageCount();

    boolean isOnParsing();

    void displayMessage(@NonNull List<ChatLineState> list);

    boolean displayReady();

    ChatLineState getChatLastBean();

    void onWebViewClear();

    boolean isFastChatShow();

    long getLastLoginGoRoomTime();

    void freshChatList();

    void onLiveActsStateChange(boolean isShow);

    void onLiveActionStateChange(boolean isShow);

    void setHighSpeedMode(boolean mMode);

    void setChatListState(boolean b);
}
