/*
 * Host-side contract for the public chat list, extending MvvmHost rather than MvvmView. It exposes
 * the RecyclerView, the message adapter as an InputPresenter, and list state such as unread count,
 * pause and whether the list is at the bottom. It also takes settings for auto scroll, max count,
 * speed and high-speed mode.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.input.InputPresenter;
import com.cydero.m95xiu.live.richtext.ChatLineState;

import java.util.List;

public interface ChatListView extends MvvmHost {
    void setInputEnabled(boolean b);

    void setAutoScroll(boolean b);

    InputPresenter getMessageAdapter();

    RecyclerView getChatRecyclerView();

    boolean isMessageVisible();

    boolean isPaused();

    int getUnreadCount();

    List<ChatLineState> getMessageList();

    boolean isChatAtBottom();

    void setMaxCount(int count);

    void setSpeed(int speed);

    void scrollToBottom();

    void displayMessage(List<ChatLineState> list);

    boolean isOnParsing();

    int messageCount();

    void setChatListState(boolean b);

    void setHighSpeedMode(boolean mMode);

    /**
     * 1 while the list is in high-speed mode, else 0.
     */
    int getPublicChatMode();

    /**
     * Declared with the same signature in MessageListView, so a class implementing both interfaces
     * satisfies them with one method.
     */
    void setVisibleAnim(int i, int i2, Object o, long l);
}
