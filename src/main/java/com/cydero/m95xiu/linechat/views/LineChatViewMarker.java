/*
 * Empty marker interface with no members, extended by LineChatCallView.
 */
package com.cydero.m95xiu.linechat.views;

public interface LineChatViewMarker {
}
