/*
 * Base view model for live-game rooms that ties a GameView host to a game controller, a socket
 * handler and the coin-exchange screen. The constructor copies room id and game name from the host
 * once. Incoming game JSON goes to gameProtocol, which subclasses assign, and results are pushed
 * back through the host to its web page. openExcharge puts this object in LiveGGExchargeActivity's
 * static listener slot before routing there, and onDestroy2 empties that slot again. Coin changes
 * are written to UserManager, saved, and then synced to the web view.
 */
package com.cydero.m95xiu.live2.zgame.vm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.util.ImageHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.game.base.ZGameMessageParser;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.zgame.LiveGGExchargeActivity;
import com.cydero.m95xiu.live2.zgame.bean.BeanAudienceList;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.controller.BaseGameController;
import com.cydero.m95xiu.live2.zgame.socket.GameSocketHandler;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;

import org.json.JSONObject;

public abstract class LiveGameViewModel<T extends GameView> extends LiveViewModel<T> implements LiveGGExchargeActivity.OnGameExchargeListener {

    public static final int SHORT_DELAY_MS = 1500;      //1.5s
    public static final int MEDIUM_DELAY_MS = 5 * 1000;   //5s
    public static final int LONG_DELAY_MS = 30 * 1000;     //30s

    /**
     * Placeholder built from resource text; the constructor overwrites it with the host's
     * getGameName().
     */
    protected String gameName = ResourceText.replaceGameAndCoin("#game#房间");

    /**
     * roomIdText is the decimal string of roomId. The constructor replaces both from the host, so
     * these initial values only last until then.
     */
    protected String roomIdText = "0";
    protected int roomId = 7874307;

    /**
     * Stays null until a subclass assigns it. While it is null, dispatchGameMessage returns false
     * and onNetworkChanged treats the game as disconnected.
     */
    protected BaseGameController gameProtocol;
    protected GameSocketHandler gameSocket;


    /**
     * Each field is copied from host once here, so later changes to the view's room id or name are
     * not picked up.
     */
    public LiveGameViewModel(T gameView) {
        super(gameView);
        roomIdText = ((GameView) host).getRoomId() + "";
        roomId = ((GameView) host).getRoomId();
        gameName = ((GameView) host).getGameName();
        uiMode = ((GameView) host).getRoomId();

    }

    /**
     * Sent as the "excharge_type" extra when openExcharge routes to the exchange screen.
     */
    protected abstract int getExchargeType();

    public void openExcharge() {


        // With no host, or when checkLogin() refuses, nothing happens and the listener is not
        // registered.
        if (host == null || !checkLogin())
            return;

        // The listener slot is static on the activity and must be set before navigate() so the
        // exchange screen can call back into this view model. onDestroy2 releases it.
        LiveGGExchargeActivity.setOnGameExchargeListener(this);
        RouteFactory.liveGGExchargeActivity(((GameView) host).getContext())
                .withInt("excharge_type", getExchargeType())
                .withInt("excharge_game_id", ((GameView) host).getGameId())
                .navigate();
    }

    /**
     * host is dereferenced without a check, so it must be non-null here. LocalBroadcastManager
     * delivers only to receivers registered in this process for the resource-defined action.
     */
    public void sendExchangeResultBroadcast(boolean sucess, int newCoin, int newCredit) {
        Intent intent = new Intent();
        intent.setAction(DobyApp.app().getString(R.string.game_excharge_intent));
        intent.putExtra("receiver_update_sucess", sucess);
        intent.putExtra("receiver_update_coins", newCoin);
        intent.putExtra("receiver_update_credits", newCredit);
        LocalBroadcastManager.getInstance(((GameView) host).getContext()).sendBroadcast(intent);
    }

    /**
     * Returns the controller's handled flag, or false when no controller has been set.
     */
    public boolean dispatchGameMessage(JSONObject object) {

        if (gameProtocol != null) {
            return gameProtocol.handleJsonObject(object);
        }
        return false;
    }


    //region 网络监测

    @Override
    public void onNetworkChanged(int mobile, boolean connected, boolean wifi, boolean available, boolean changed) {
        super.onNetworkChanged(mobile, connected, wifi, available, changed);

        // Continues only when NetReceiver reports a real change for this mobile value; repeated
        // notifications stop here.
        if (!NetReceiver.isNetworkChanged(mobile))
            return;

        // Only reconnection is handled. If there is no controller, or its socket reports not
        // connected, the view updates its loading state; a disconnect does nothing here.
        if (connected) {

            if (gameProtocol == null || !gameProtocol.isConnected()) {
                if (host == null)
                    return;
                ((GameView) host).updateWebViewLoadingStateWhenSocketDisconnet();
            }
        }
    }

    //endregion

    //region 游戏

    public void sendGameExchangeInfoToWeb(int oldCoins, int oldMcoins) {

        if (host != null) {
            ((GameView) host).sendGameExchangeInforToWeb(oldCoins, oldMcoins);
        }
    }

    public void sendGameResponseToWeb2(JSONObject object) {

        if (host != null) {
            ((GameView) host).sendGameResponseToWeb(object);
        }
    }

    //endregion

    protected BeanAudienceList audienceList;

    public void setAudienceList(BeanAudienceList audienceList) {
        this.audienceList = audienceList;
    }

    public BaseGameController getGameProtocol() {
        return gameProtocol;
    }

    public GameSocketHandler getGameSocket() {
        return gameSocket;
    }

    /**
     * Prefers the game's drawer image and falls back to its discovery image. The base loader runs
     * only when no config is found or both URLs are empty.
     */
    @Override
    protected void loadHeadImage() {

        boolean set = false;
        // host is cast without a null check, so it must be set before this runs.
        GameConfig gameConfig = LiveGameManager.getInstance().findGameById(((GameView) host).getGameId());
        if (gameConfig != null) {

            String url = gameConfig.getIcDrawerImg();
            if (TextUtils.isEmpty(url))
                url = gameConfig.getIcDiscoveryImg();
            if (!TextUtils.isEmpty(url)) {

                set = true;

                ImageHelper.loadBitmap(((GameView) host).getContext(), url, new ImageHelper.ImageLoadCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The image arrives asynchronously, so headBitmap keeps its previous
                        // value until the callback runs.
                        headBitmap = loadedImage;
                    }
                });
            }
        }
        if (!set)
            super.loadHeadImage();
    }

    /**
     * @return the gameView
     */
    public T getGameView() {
        // Unchecked cast of host to the view type parameter.
        return (T)host;
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();

        // Runs after the base setup and is skipped when messageViewModel is null.
        if (messageViewModel != null)
            messageViewModel.addItem(new ZGameMessageParser());
    }

    @Override
    public void onStop() {
        super.onStop();

        if (host != null)
            ((GameView) host).syncCoinsToWebview();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

        // Clears the static slot whenever it is non-null, even if another instance registered
        // after this one.
        if (LiveGGExchargeActivity.getOnGameExchargeListener() != null)
            LiveGGExchargeActivity.setOnGameExchargeListener(null);
    }

    //region 房间运营数据

    @Override
    public int getNotificationId() {
        // A non-zero roomId becomes the notification id, e.g. 7874307 gives 7874307. Only 0 falls
        // back to the base id.
        return roomId != 0 ? roomId : super.getNotificationId();
    }

    //endregion

    @Override
    public void onCoinsAndCreditsUpdated(int coin, int credit) {

    }

    /**
     * getUser() must be non-null. The coin value is set in memory and persisted with
     * saveUserJson() before the view is asked to resync.
     */
    public void updateUserCoins(int newCoin) {
        UserManager.getInstance().getUser().setuCoin(newCoin);
        UserManager.getInstance().saveUserJson();

        if (host != null)
            ((GameView) host).syncCoinsToWebview();
    }

    @Override
    protected void onAnchorSet(@NonNull AnchorBean bean) {
        super.onAnchorSet(bean);

        //记录上次进入的主播
        UserManager.getInstance().setLastRoom(3, bean.getAnchorId());
    }
}
