/*
 * MvvmView contract for the shooting game. hideShootMain and showShootSelectRole take an isLink
 * flag, while showShootMain and hideShootSelectRole take none. Every other call receives one bean:
 * player lists, game data, gifts, energy, a winning MatchRecord, and player use.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingGiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;

public interface ShootingView extends MvvmView {
    void showShootMain();
    void hideShootMain(boolean isLink);
    void showShootSelectRole(boolean isLink);
    void hideShootSelectRole();
    void dealShootingPlayerList(ShootingPlayerBean bean);
    void dealShootingGame(ShootingGameBean bean);
    void updateShootGift(ShootingGiftBean bean);
    void updateShootEnergy(ShootingEnergyBean bean);
    void updateShootWinningInfo(MatchRecord bean);
    void dealUseShootingPlayer(UseShootingPlayerBean bean);
}
