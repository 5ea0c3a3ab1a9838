/*
 * MvvmView contract for egg hitting: the caller supplies config and visibility, sendHitEgg carries
 * a count, setHitEggResult delivers a GiftPackage, and showHitEgg takes a vertical flag.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;

public interface HitEggView extends MvvmView {
    void onHitEggConfig(WSHitEggConfig config);
    void onHitEggVisible(boolean isOpenEgg);
    void sendHitEgg(int count);
    void setHitEggResult(GiftPackage giftPkgResp);
    void rechargeCoins(boolean isPlay);
    void showHitEgg(boolean isVertical);
    void clearHitEggDisappearAnim();
}
