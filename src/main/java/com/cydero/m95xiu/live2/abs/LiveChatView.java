/*
 * Contract for a live room chat panel. It extends ErrorCallback for WSChater and lets callers
 * reach the LiveActivity, push online, unread and message counts, replace the seat list, enable or
 * disable one item, and forward item clicks.
 */
package com.cydero.m95xiu.live2.abs;

import android.view.View;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.SeatBean;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.List;

public interface LiveChatView extends ErrorCallback<WSChater> {

    LiveActivity obtainLiveActivity();

    void setOnlineCount(int onlineCount);

    void setUnreadCount(int unReadCount);

    void updateChatList(List<SeatBean> chatList);

    void setMessageCount(int size);

    void setItemEnabled(int position, boolean enable);

    void onChatItemClick(View v, SeatBean seatData, int position);
}
