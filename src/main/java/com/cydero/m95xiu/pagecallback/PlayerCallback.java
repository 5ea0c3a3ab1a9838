/*
 * Host callback that receives loaded JSON messages, index changes, refresh and state-reset calls,
 * and reports the current index through getCurrentIndex.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmHost;

import org.json.JSONObject;

public interface PlayerCallback extends MvvmHost {
    void onJsonLoaded(JSONObject msg);
    void onIndexChanged(int index);
    void onRefresh();
    void initState();
    int getCurrentIndex();
}
