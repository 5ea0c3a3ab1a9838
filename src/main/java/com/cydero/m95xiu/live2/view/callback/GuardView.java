/*
 * MvvmView contract for guard data: a full list of UserInfo guards, a RoomData snapshot for
 * updateGuradManagerLove, and a KnightInfo passed to guardInfoResult.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.KnightInfo;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;

import java.util.List;

public interface GuardView extends MvvmView {
    void updateGuard(List<UserInfo> guardList);
    void updateGuradManagerLove(RoomData roomData);
    void guardInfoResult(KnightInfo knightInfo);
}
