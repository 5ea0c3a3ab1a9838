/*
 * Carries the state of one reparse run from LiveChatMessage2.reparseMessages: the activity,
 * adapter, live list, sent payloads, listener and flag. onParsed sends the parsed lines to a
 * ReparseTask through runOnUiThread. It passes itself both as the state holder and as the callback
 * to use if the parse has to be repeated.
 */
package com.cydero.m95xiu.live2.feature;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.m95xiu.live.richtext.ChatLineState;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class ReparseCallback implements ChatMessageBuilder2.ParseCallback {
    final LiveActivity activity;
    final RecyclerView.Adapter adapter;
    /**
     * `messages` is the list the chat adapter shows; `beans` holds the payloads sent for parsing
     * and grows if a parse is repeated.
     */
    final List messages;
    final List beans;
    final LiveChatMessage2.ReparseListener listener;
    final AtomicBoolean parsing;

    ReparseCallback(LiveActivity activity,
                    RecyclerView.Adapter adapter,
                    List messages,
                    List beans,
                    LiveChatMessage2.ReparseListener listener,
                    AtomicBoolean parsing) {
        this.activity = activity;
        this.adapter = adapter;
        this.messages = messages;
        this.beans = beans;
        this.listener = listener;
        this.parsing = parsing;
    }

    @Override
    public void onParsed(List<ChatLineState> list) {
        activity.runOnUiThread(new ReparseTask(this, this, list));
    }
}
