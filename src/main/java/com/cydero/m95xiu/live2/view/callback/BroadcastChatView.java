/*
 * Callback contract for a broadcast chat screen: the caller pushes chatter records, a config bean
 * and a minimum chat level to whatever implements it.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.WSChater;

public interface BroadcastChatView {
    void addWhisperTalkerData(WSChater wsChater);
    void updateBroadcastHint();
    void whisper(WSChater wsChater);
    void configBroadcast(BroadcastConfigBean configBean);
    void addPublicTalker(WSChater wsChater);
    void setChatLowestLevel(int level);

}
