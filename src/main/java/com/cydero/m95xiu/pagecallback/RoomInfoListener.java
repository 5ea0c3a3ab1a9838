/*
 * View callback that receives room details as a DynamicCommentBean, with the same signature as
 * onRoomInfo in RoomStateListener and PlaybackListener.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;

/**
 * @description 监听房间基础信息。
 */

public interface RoomInfoListener extends MvvmView {
    void onRoomInfo(DynamicCommentBean bean);
}
