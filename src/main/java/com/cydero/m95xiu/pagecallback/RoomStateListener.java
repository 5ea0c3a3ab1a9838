/*
 * View callback that receives room details and a follow list response; both signatures match
 * PlaybackListener, so PlayerView implements each of them once.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.play.model.FollowListResponse;

public interface RoomStateListener extends MvvmView {
    void onRoomInfo(DynamicCommentBean bean);
    void onFollowList(FollowListResponse response);
}
