/*
 * Status queries for a chat screen: the camera state as a LineChatCodes.ChatStatus, and whether
 * the socket-failure or push-failure indicator is showing.
 */
package com.cydero.m95xiu.linechat.views;

import com.cydero.m95xiu.linechatstate.LineChatCodes;

public interface LineChatStatusView {
    LineChatCodes.ChatStatus getCameraState();

    boolean isSocketFailShowing();

    boolean isPushFailShowing();
}
