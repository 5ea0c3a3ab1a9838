/*
 * Animation manager for line chat: a LiveAnimManager that also keeps a typed reference to the
 * LineChatActivity it was built with.
 */
package com.cydero.m95xiu.linechat.feature;

import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.live2.manager.LiveAnimManager;

public class LineChatManager extends LiveAnimManager {
    LineChatActivity lineChatActivity;

    public LineChatManager(LineChatActivity lineChatActivity) {
        super(lineChatActivity);
        this.lineChatActivity = lineChatActivity;
    }
}
