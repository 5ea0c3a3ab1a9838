/*
 * Declares the two chat-invite commands that a live socket session can send.
 */
package com.cydero.m95xiu.linechat.invite;

import com.cydero.m95xiu.live2.socket.LiveSocketSession;

public interface ChatInviteListener extends LiveSocketSession {

    void overChatCall(int chatId, int overType);

    void dealChatInvite(int chatId, int status);
}
