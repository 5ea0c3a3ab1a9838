/*
 * Callbacks that the fruit view models push to the fruit game screen: bet loading state, lock
 * reason, out-of-range settlement, current bets per zone, and the bet switch.
 */
package com.cydero.m95xiu.live2.zgame.view.contract;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;

import java.util.Map;

public interface FruitGameListener extends MvvmView {
    void updateBetStatus(boolean loading);

    void updateLockStatus(int reason);

    void updateBoundedOut(GameSettleInfo info);

    void updateCurrentBetMap(Map<Integer, Integer> betMap);

    void changeBetSwitch(boolean switchOn);

    void setBetButtonVisiable();

    void resetFruitDialogCoins();
}
