/*
 * Callback contract with one entry point, which receives a single ChatMessage.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.ChatMessage;

public interface DanmuView {
    void addDanmu(ChatMessage chatMsg);
}
