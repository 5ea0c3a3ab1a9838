/*
 * Callback contract to show or hide the soft keyboard and to receive an incoming whisper payload.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.TypedPayload;

public interface SoftInputView {
    void showSoftInput();
    void hideSoftInput();
    void receiverWhisperChatMessage(TypedPayload info);
}
