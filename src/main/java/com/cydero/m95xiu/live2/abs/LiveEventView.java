/*
 * View contract that extends ErrorCallback for AudienceUser, toggles a loading state and receives
 * a whole list of AudienceRank entries.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;

import java.util.List;

public interface LiveEventView extends ErrorCallback<AudienceUser> {
    void setLoading(boolean showLoading);

    void onEvent(List<AudienceRank> audienceRanks);
}
