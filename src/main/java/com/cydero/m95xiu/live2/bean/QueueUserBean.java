/*
 * Lets a base user take part in QueueManager queues, reporting queue level 0 for every instance.
 */
package com.cydero.m95xiu.live2.bean;

import com.welraro.android.sdk.queue.QueueManager;
import com.cydero.library.user.bean.BaseUserInfo;

public class QueueUserBean extends BaseUserInfo implements QueueManager.QueueItem {

    @Override
    public int queueLevel() {
        return 0;
    }
}
