/*
 * Callback contract for a next-anchor prompt: a room list update, a hide call and two show
 * variants.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.data.PkAnchorListInfo;

public interface NextAnchorView {
    void updateTalentRoomList(PkAnchorListInfo bean);
    void hideNextAnchorInfo();
    /**
     * Unlike showNextAnchorInfoHideTime, this variant also carries a room id.
     */
    void showNextAnchorInfo(String cover,String name, int roomId);
    void showNextAnchorInfoHideTime(String cover, String name);
}
