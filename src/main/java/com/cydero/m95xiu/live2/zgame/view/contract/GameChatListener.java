/*
 * Chat bar callbacks for game screens; it adds nothing to ChatBarView.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import com.cydero.m95xiu.live2.view.callback.ChatBarView;

public interface GameChatListener extends ChatBarView {
}
