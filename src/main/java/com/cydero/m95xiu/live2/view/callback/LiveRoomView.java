/*
 * Extends the live playing contract with the room pager, multi-link and next-anchor contracts, and
 * adds anchor dragging, talent room loading, location checks, chat list scroll checks and data
 * change notification.
 */
package com.cydero.m95xiu.live2.view.callback;

import android.graphics.Rect;

import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;

public interface LiveRoomView extends LivePlayingView, RoomPagerView, MultiLinkView, NextAnchorView {

    boolean isCanDragAnchor();

    void getTalentRoomList();

    void forceCheckLocation();

    void setmMessageChatlistView(InterceptTouchRecyclerView mControllerChatList);

    boolean isTouchOnAction(float ex, float ey);

    void linkListCompleted();

    /**
     * The four booleans share one type, so swapping needRefresh, needMove, flag1 or flag2 still
     * compiles; check each position at call sites.
     */
    void notifyDataChanged(boolean needRefresh, int index, boolean needMove, AnchorListArgs mData, boolean flag1, boolean flag2);

    void notifyDragStart(boolean b);

    void onPkScreenRatioChangedFromVideo(float ratio);

    boolean isChatlistCanScroll(Rect mSeatVisibleRect, boolean mVideoRotating, float top, float right);
}
