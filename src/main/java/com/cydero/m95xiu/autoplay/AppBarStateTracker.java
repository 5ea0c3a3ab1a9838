/*
 * Turns AppBarLayout offset updates into expanded, collapsed or idle states and calls the callback
 * only when the state changes.
 */
package com.cydero.m95xiu.autoplay;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarStateTracker
{
    public static final int STATE_COLLAPSED = 2;
    public static final int STATE_EXPANDED = 1;
    public static final int STATE_IDLE = 3;
    private OffsetStateCallback callback;
    private int state = STATE_IDLE;

    public AppBarStateTracker(OffsetStateCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Offset 0 means expanded, an absolute offset at or beyond getTotalScrollRange means
     * collapsed, anything between is idle; since state starts idle, a first partial offset reports
     * nothing, and with a null callback the state is not updated.
     */
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset)
    {
        int liveState;
        if (callback == null) return;
        if (offset == 0)
        {
            liveState = STATE_EXPANDED;
            if (state != liveState)
                callback.onStateChanged(appBarLayout, liveState);
        }
        else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange())
        {
            liveState = STATE_COLLAPSED;
            if (state != liveState)
                callback.onStateChanged(appBarLayout, liveState);
        }
        else
        {
            liveState = STATE_IDLE;
            if (state != liveState)
                callback.onStateChanged(appBarLayout, liveState);
        }
        state = liveState;
    }
    
    public interface OffsetStateCallback
    {
        void onStateChanged(AppBarLayout appBarLayout, int state);
    }
}
