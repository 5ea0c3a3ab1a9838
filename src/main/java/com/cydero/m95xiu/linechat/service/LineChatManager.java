/*
 * Contract the line-chat service depends on for current chat state and anchor, for
 * duplicate-invite checks, and for receiving every socket event after the service has handled it.
 */
package com.cydero.m95xiu.linechat.service;

import com.cydero.m95xiu.linechat.invite.ChatInviteConnector;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.live2.bean.AnchorBean;

public interface LineChatManager {
  boolean isChatActive();

  boolean isChatRunning();

  AnchorBean getAnchor();

  LineChatCodes.LineChatSession getState();

  void handleSocketMessage(ChatInviteConnector invitation, int what, int mode, Object data);

  boolean isInviteHandled(int invitationId);
}
