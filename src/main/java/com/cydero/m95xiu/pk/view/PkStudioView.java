/*
 * Single view contract for the live studio, joining playback, screen control, split PK, ranked PK
 * and talent-limit callbacks. It adds recording pause and start, forced close, admin warnings, ad
 * filtering of chat messages, socket and push failure notices, and closing the studio.
 */
package com.cydero.m95xiu.pk.view;

import android.view.View;

import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

/**
 * 直播间
 */
public interface PkStudioView extends
    LivePlayingView,
    VideoScreenControl,
    PkSplitView,
    PkListener,
    TalentLimitView2
{
    void onRecordPause();

    void msg54ForceCloseStudio();
    void onSuperManageWaring(NoticeBean bean);

    void addAdFilter(ChatMessage chatMessage);

    void onRecordStart(long playerId);

    boolean isSocketFailOnshow();
    boolean isPushFailOnshow();

    boolean isErrorInfoOnshow();
    void toggleNotifySocketFail();
    void toggleNotifyPushFail();

    void finishStudio(int tipVisibility);
    void finishStudio();

    View getPushDrawView();
}
