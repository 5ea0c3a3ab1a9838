/*
 * Callback for a VideoInfo value that also reports a line-chat-manage flag and a request code.
 */
package com.cydero.m95xiu.video.cutoff;

import com.cydero.library.dobyfunction.base.listener.ValueCallback2;
import com.cydero.m95xiu.bean.VideoInfo;

public interface CutOffVideoRequestView extends ValueCallback2<VideoInfo> {
    boolean isLineChatManage();
    int getRequestCode();
}
