/*
 * MvvmView contract for the gift panel: the caller adds a receiver, toggles Faceu support,
 * refreshes or replaces the gift groups, resets user info and adds a combo gift.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.GiftGroupList;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;

public interface GiftView extends MvvmView {
    void addReceiver(WSChater wsChater);
    void updateFaceuSupport(boolean supportFaceu);
    void refreshGiftList();
    void resetUserInfo();
    void onGiftDataChanged(GiftGroupList giftPkg);
    void addComboGift(RenderAnimData.Gift gift);
}
