/*
 * PK view contract that extends ErrorCallback for UserInfo. It receives RoomData through two
 * separate callbacks and reports whether a PK is running.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.UserInfo;

public interface LivePkView2 extends ErrorCallback<UserInfo> {
    void onPkAction(RoomData roomData);

    void onEvent(RoomData roomData);

    boolean isPkRunning();
}
