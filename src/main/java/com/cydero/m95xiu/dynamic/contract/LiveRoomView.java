/*
 * An MvvmHost for a tabbed screen that resets state, reads and sets the tab index, toggles a tip,
 * shows an empty state and receives UserInfo, alone or with a JSONObject.
 */
package com.cydero.m95xiu.dynamic.contract;

import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.m95xiu.live2.bean.UserInfo;

import org.json.JSONObject;

public interface LiveRoomView extends MvvmHost {
    void initState();

    int getTabIndex();

    void setTipVisible(boolean visible);

    void setCurrentTab(int index);

    void showEmptyState();

    void onRoomInfo(UserInfo info);

    void onRoomInfoLoaded(UserInfo info, JSONObject json);

}
