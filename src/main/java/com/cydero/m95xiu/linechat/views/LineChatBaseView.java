/*
 * Empty interface with no members; LineChatCallView extends it alongside its other view contracts.
 */
package com.cydero.m95xiu.linechat.views;

public interface LineChatBaseView {
}
