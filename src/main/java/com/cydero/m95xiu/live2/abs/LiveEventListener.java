/*
 * Listener that extends ErrorCallback for AudienceUser and also receives one AudienceRank at a
 * time through onEvent.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.library.dobyfunction.base.listener.ErrorCallback;
import com.cydero.m95xiu.live2.data.AudienceRank;
import com.cydero.m95xiu.live2.data.AudienceUser;

public interface LiveEventListener extends ErrorCallback<AudienceUser> {
    void onEvent(AudienceRank audienceRank);
}
