/*
 * View callback that receives room details, a praise result code with its VideoInfo2, a
 * FollowListResponse and a gift GoldResponse. PlayerView inherits both this interface and
 * RoomStateListener, so each shared signature is implemented once.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.DynamicCommentBean;
import com.cydero.m95xiu.play.model.FollowListResponse;
import com.cydero.m95xiu.play.model.GoldResponse;
import com.cydero.m95xiu.play.model.VideoInfo2;

public interface PlaybackListener extends MvvmView {
    void onRoomInfo(DynamicCommentBean bean);
    void onPraiseResult(int result, VideoInfo2 videoInfo2);
    void onFollowList(FollowListResponse response);
    void onGiftResult(GoldResponse response);
}
