/*
 * Callback contract for a view that shows a room's audience list, link-mic list, seats, and guard,
 * manager and love data, and that is handed a user id with its gag state or a kicked user id.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.RoomData;

public interface AudienceListView extends MvvmView {
    void updateAudience(AudienceListBean r);

    void updateLinkMic(LinkMicListBean linkMicListBean);

    void updateSeats(GrubInfo info);

    void updateGuradManagerLove(RoomData data);

    void checkGagUserId(int userId, boolean isGag);

    void checkKickedUserId(int userId);
}
