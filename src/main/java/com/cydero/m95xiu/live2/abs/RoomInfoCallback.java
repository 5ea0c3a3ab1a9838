/*
 * Callback that receives room information in the form of an AudienceRank.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.m95xiu.live2.data.AudienceRank;

public interface RoomInfoCallback {

    void onRoomInfo(AudienceRank data);
}
