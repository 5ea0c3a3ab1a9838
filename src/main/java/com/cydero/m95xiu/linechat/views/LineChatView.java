/*
 * Declares an empty interface with no members.
 */
package com.cydero.m95xiu.linechat.views;

public interface LineChatView {
}
