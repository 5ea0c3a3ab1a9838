/*
 * Applies one finished parse on the UI thread. If the live list is still empty, it adds the parsed
 * lines, calls onSuccess and clears the parsing flag. If messages arrived during parsing, it turns
 * them back into payloads, appends them to the payloads already sent, clears the list and parses
 * the whole set again with the same callback, so the flag stays set until a parse lands on an
 * empty list.
 */
package com.cydero.m95xiu.live2.feature;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.live2.adapter.InterChatListAdapter;
import com.cydero.m95xiu.live2.util.ChatMessageBuilder2;

import java.util.List;

class ReparseTask implements Runnable {
    final List list;
    final ChatMessageBuilder2.ParseCallback listener;
    final ReparseCallback callback;

    ReparseTask(ReparseCallback callback, ChatMessageBuilder2.ParseCallback listener, List list) {
        this.callback = callback;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public void run() {
        if (callback.adapter instanceof InterChatListAdapter) {
            ((InterChatListAdapter) callback.adapter).flushCachedMessages(false);
        }

        // For example, if 30 payloads were sent and 2 messages arrived meanwhile, 32 are parsed
        // again and this run's parsed list is dropped.
        if (!callback.messages.isEmpty()) {
            if (AppEnviron.isInternalBuild()) {
                SdkUtils.showDefaultMessage("出错！theme changed and parse again!!!\n收到此消息请告知技术人员修复！");
            }
            StatisticsHelper.uploadCustomError(DobyApp.app(), "LiveChatMessage2 mBeans has message and parse again!");
            callback.beans.addAll(LiveChatMessage2.extractMessageBeans(callback.messages));
            callback.messages.clear();
            if (callback.adapter != null) {
                callback.adapter.notifyDataSetChanged();
            }
            callback.activity.vm().updateMessageList(callback.beans, listener);
        } else {
            // No notify happens here; in LiveChatMessage2, onSuccess builds a new adapter over the
            // filled list.
            callback.messages.addAll(list);
            if (callback.listener != null) {
                callback.listener.onSuccess();
            }
            callback.parsing.set(false);
        }
    }
}
