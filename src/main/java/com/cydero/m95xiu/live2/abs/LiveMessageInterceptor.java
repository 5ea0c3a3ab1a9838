package com.cydero.m95xiu.live2.abs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydero.m95xiu.live.richtext.RichMessage;
import com.cydero.m95xiu.live2.data.WGameMessageData;
import com.cydero.m95xiu.live2.util.LiveMessageParseUtil;

/**
 * Turns a game message into chat text. Returns false when it does not handle the message type.
 */
public interface LiveMessageInterceptor {
    boolean intercept(@NonNull Context context, @NonNull LiveMessageParseUtil util,
                      @NonNull RichMessage spannable, @NonNull WGameMessageData gameMessage);
}
