/*
 * Callback surface a line-chat screen uses to talk to the running service: ending calls, answering
 * or refusing invites, checking or resetting the socket, reporting state and chat ids, logging,
 * and handing out the live ChatInviteConnector.
 */
package com.cydero.m95xiu.linechat.service;

import com.cydero.m95xiu.linechat.invite.ChatInviteConnector;
import com.cydero.m95xiu.linechatstate.LineChatCodes;

//与service通信的接口
public interface LineChatCallback {
  // 挂断电话时的通知
  void onChatOver(int chatId, int reason);

  // 通知服务接听或拒绝电话
  void onChatInvite(int chatId, int command);

  // 检测socket连接, 必要时重建
  void checkSocketConnect();

  // 语聊业务状态发生变化时通知服务
  void updateLineChatState(LineChatCodes.LineChatSession chatState);

  boolean isCurrentChat(int uid);

  boolean isSocketConnected();

  // 重置socket, 并重新开始检测
  void reconnect();

  void logMessage(String message);

  ChatInviteConnector getChatModel();
}
