/*
 * Hook that may intercept a chat action, given the context, the message builder, the chat line
 * state and the typed payload, and reports its outcome as a boolean.
 */
package com.cydero.m95xiu.live2.abs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;

public interface LiveActionInterceptor {

    boolean intercept(@NonNull Context context, @NonNull ChatMessageBuilder2 chatMessageBuilder, @NonNull ChatLineState chatLineState, @NonNull TypedPayload typedPayload);
}
