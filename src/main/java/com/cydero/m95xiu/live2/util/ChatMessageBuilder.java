/*
 * Turns a broadcast message into a rich chat line by offering it to the interceptors whose uid
 * list contains the message type and stopping at the first one that claims it. A claimed message
 * that produced no text yields null, and so does a message no interceptor claims.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.cydero.m95xiu.live.richtext.RichMessageHolder;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.ArrayList;
import java.util.Arrays;

public class ChatMessageBuilder {

    public static RichMessageHolder buildMessage(Context context, BroadcastMessage message, ItemList items) {
        RichMessageHolder richMessage = new RichMessageHolder();
        richMessage.text = new SpannableStringBuilder();
        int type = message.getType();

        ArrayList<ClickInterceptor> items1 = items.getItems();
        for (int i = 0; i < items1.size(); i++) {
            ClickInterceptor item = items1.get(i);
            int[] uids = item.getUids();
            // binarySearch needs a sorted array, so the array returned by getUids is sorted in
            // place on every call.
            Arrays.sort(uids);
            if (Arrays.binarySearch(uids, type) >= 0) {
                // A handler returning false lets the search go on to later handlers, and any text
                // it appended stays in the holder.
                if (item.onIntercept(context, message, richMessage)) {
                    if (richMessage.text.length() == 0) {
                        return null;
                    }
                    return richMessage;
                } else if (richMessage.text.length() == 0) {
                    continue;
                }
            }
        }
        //returning null for not handled message types.
        return null;
    }

    /**
     * Only a uType of exactly 1 counts as anchor; null is never an anchor.
     */
    public static boolean isAnchorChater(WSChater user) {
        return user != null && user.getuType() == 1;
    }



}
