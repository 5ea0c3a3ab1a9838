/*
 * Callbacks for actions on a live room anchor: entering it with a list position, following,
 * sharing and toggling its live state.
 */
package com.cydero.m95xiu.amain.listener;

import android.content.Context;

import com.cydero.m95xiu.live2.bean.AnchorDetailBean;

public interface LiveRoomActionListener {
    void onEnterRoom(Context context, AnchorDetailBean anchorDetailBean, int pos);
    void onFollow(Context context, AnchorDetailBean data);
    void onShare(Context context, AnchorDetailBean data);
    void onToggleLive(Context context, AnchorDetailBean data, boolean isLive);
}
