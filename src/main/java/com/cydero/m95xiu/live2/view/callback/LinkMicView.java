/*
 * Link-mic callbacks that do not extend MvvmView; which linkMicResult overload runs is fixed at
 * compile time by the static type of the argument, PkStatusInfo or ChatMessage2.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.ChatMessage2;
import com.cydero.m95xiu.live2.data.LinkmicStatus;
import com.cydero.m95xiu.live2.data.PkStatusInfo;

public interface LinkMicView {
    void linkMicResult(PkStatusInfo statusInfo);

    void linkMicResult(ChatMessage2 status);

    void hasLinkMic(LinkmicStatus status);
}
