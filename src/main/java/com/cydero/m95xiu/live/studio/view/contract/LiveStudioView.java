package com.cydero.m95xiu.live.studio.view.contract;

import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.pk.view.PkListener;
import com.cydero.m95xiu.pk.view.PkStudioView;
import com.cydero.m95xiu.pk.view.PkSplitView;

/**
 * The anchor's studio page as its view model, its split-PK and rank-PK children and its socket
 * listener see it: push and socket failure views, the recording clock and the studio's own notices.
 */
public interface LiveStudioView extends LivePlayingView, PkSplitView, PkListener, PkStudioView {

    void finishStudio(int type);

    void stopVideo();

    void stopSplitPk();

    void msg54ForceCloseStudio();

    boolean isErrorInfoOnshow();

    boolean isPushFailOnshow();

    void showPushFail(boolean show);

    boolean isSocketFailOnshow();

    boolean isSocketFailShowing();

    void showSocketFail(boolean show);

    void onRecordStart(long startTime);

    void onRecordPause();

    void showTalentLimit(int limit);

    void dealSplitPkPunish(SplitPkPunishBean bean);

    void addAdFilter(ChatMessage adFilter);

    void onSuperManageWaring(NoticeBean warning);
}
