/*
 * Coordinates the shooting game's two screens, a role-selection view and a main game widget, and
 * caches the latest player list and chosen player so either screen can be refilled. A new player
 * list picks the screen through isNeedChoose. Choosing a player updates the cached list and
 * switches to the main screen. Showing one screen hides the other and points mParent at the
 * visible container. Game, energy and winning updates reach only an existing main widget. Gift
 * updates are written into the cached list and rebound to the selection view.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingGiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.view.callback.ShootingView;
import com.cydero.m95xiu.live2.widget.LiveShootSelectRole;
import com.cydero.m95xiu.live2.widget.LiveShootWidget;

public class ShootingGameFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements ShootingView {
    /**
     * Cached list, changed in place by dealUseShootingPlayer and updateShootGift and replayed to
     * whichever screen is shown.
     */
    private ShootingPlayerBean shootingPlayers;
    private LiveShootSelectRole shootSelectRoleView;
    private LiveActivity activity;
    private LiveShootWidget shootMainView;
    private UseShootingPlayerBean usedShootingPlayer;

    public ShootingGameFeature(LiveActivity activity, T viewDataBinding, View root) {
        super(activity, viewDataBinding, root);
        this.activity = activity;
    }

    /**
     * The result comes from navigateUp on the widget, so each call runs navigateUp once.
     */
    public boolean isShootMainShowing() {
        if (shootMainView != null) {
            return shootMainView.navigateUp();
        }
        return false;
    }

    @Override
    public void dealShootingGame(ShootingGameBean shootingGameBean) {
        if (shootMainView != null) {
            shootMainView.handleShootingGame(shootingGameBean);
        }
    }

    @Override
    public void dealShootingPlayerList(ShootingPlayerBean listBean) {
        shootingPlayers = listBean;
        if (shootingPlayers.isNeedChoose()) {//显示选择界面
            showShootSelectRole(false);
        } else {//显示正常界面
            showShootMain();
        }
    }

    @Override
    public void dealUseShootingPlayer(UseShootingPlayerBean playerBean) {
        this.usedShootingPlayer = playerBean;
        if (shootingPlayers != null) {
            // The list-level player id and sender are copied from the chosen player before the
            // entries are updated.
            shootingPlayers.setPlayer_id(playerBean.getPlayer_id());
            shootingPlayers.setMSender(playerBean.getMSender());
            // The matching entry is marked unlocked with status 1 and its end time, and every
            // other entry gets status 0. For example, with ids 3, 5 and 7 and chosen id 5, the
            // statuses become 0, 1 and 0.
            for (int i = 0; i < shootingPlayers.getList().size(); i++) {
                if (shootingPlayers.getList().get(i).getPlayer_id() == playerBean.getPlayer_id()) {
                    shootingPlayers.getList().get(i).setIs_unlock(1);
                    shootingPlayers.getList().get(i).setStatus(1);
                    shootingPlayers.getList().get(i).setEndtime(playerBean.getEndtime());
                } else {
                    shootingPlayers.getList().get(i).setStatus(0);
                }
            }
        }
        // Switches to the main screen even when no list has been cached.
        showShootMain();
    }

    @Override
    public void hideShootMain(boolean immediately) {
        if (shootMainView == null) return;
        if (immediately) {
            // Calls isShootMainShowing, and so navigateUp, over and over until it returns false,
            // then hides the container.
            while (isShootMainShowing()) {
            }
        }
        shootMainView.setContainerVisibility(View.GONE);
    }

    @Override
    public void hideShootSelectRole() {
        if (shootSelectRoleView == null) return;
        shootSelectRoleView.animateVisibility(View.GONE, false);
    }

    @Override
    protected void initViews(T root) {

    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The widget is created here or later by showShootMain, whichever runs first.
        shootMainView = new LiveShootWidget(this);
    }

    @Override
    public boolean onBackPressed() {
        boolean showMain = shootMainView != null && shootMainView.isContainerVisible();
        // If the main screen is visible but navigateUp returns false, the container is hidden.
        if (showMain && !shootMainView.navigateUp()) {
            shootMainView.setContainerVisibility(View.GONE);
        }
        boolean showSelect = shootSelectRoleView != null && shootSelectRoleView.isShowing();
        if (showSelect) {
            shootSelectRoleView.back();
        }
        // Returns true when either screen was visible at the time of the call.
        return showMain || showSelect;
    }

    @Override
    public void showShootMain() {
        hideShootSelectRole();
        if (shootMainView == null) {
            shootMainView = new LiveShootWidget(this);
        }
        // mParent now refers to the main widget's container.
        mParent = shootMainView.getContainer();
        shootMainView.setContainerVisibility(View.VISIBLE);
        if (shootingPlayers != null) {//补发玩家列表
            shootMainView.handleShootingPlayer(shootingPlayers);
        }
        if (usedShootingPlayer != null) {//补发玩家状态
            shootMainView.handleUseShootingPlayer(usedShootingPlayer);
        }
    }

    @Override
    public void showShootSelectRole(boolean withAnimation) {
        hideShootMain(false);
        if (shootSelectRoleView == null) {
            shootSelectRoleView = new LiveShootSelectRole(this);
        }
        // mParent now refers to the selection view's container.
        mParent = shootSelectRoleView.getContainer();
        shootSelectRoleView.animateVisibility(View.VISIBLE, withAnimation);
        // Binds the cached list, which is null if no list has arrived yet.
        shootSelectRoleView.bindData(shootingPlayers);
    }

    @Override
    public void updateShootEnergy(ShootingEnergyBean energyBean) {
        if (shootMainView != null) {
            shootMainView.handleShootingEnergy(energyBean);
        }
    }

    @Override
    public void updateShootGift(ShootingGiftBean shootingGiftBean) {
        if (shootingPlayers != null) {
            for (int i = 0; i < shootingPlayers.getList().size(); i++) {
                if (shootingGiftBean.getPlayerId() == shootingPlayers.getList().get(i).getPlayer_id()) {
                    // Match type 1 sets the rookie gift and type 2 sets the pro gift; other types
                    // change nothing, and every entry with a matching id is updated.
                    if (shootingGiftBean.getMatchType() == 1) {
                        shootingPlayers.getList().get(i).setRookie_gift(shootingGiftBean.getGiftId());
                    } else if (shootingGiftBean.getMatchType() == 2) {
                        shootingPlayers.getList().get(i).setPro_gift(shootingGiftBean.getGiftId());
                    }
                }
            }
            // Only the selection view is rebound; the main widget is not told about gift changes.
            if (shootSelectRoleView != null) {
                shootSelectRoleView.bindData(shootingPlayers);
            }
        }
    }

    @Override
    public void updateShootWinningInfo(MatchRecord matchRecord) {
        if (shootMainView != null) {
            shootMainView.handleShootingWinningInfo(matchRecord);
        }
    }
}
