/*
 * Abstract base activity for game rooms. It inflates activity_live_zgame, builds the game-room
 * features in onIdle and implements the GameView contract mostly by forwarding calls to
 * gameWebView, chatBarFeature or the view model. Subclasses supply the GameConfig through
 * getConfig(). The game-type checks and the id, name and chat getters read that config, and fall
 * back to 0, an empty string or false when it is null. Coin changes reach the web game from both
 * onMoneyChanged and the MoneyUpdatedEvent subscription. setDisplayEnum runs checkOperationIllegal
 * first, so chat-bar keys are refused with a toast when the config lacks chat support.
 */
package com.cydero.m95xiu.live2.zgame;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.jaeger.library.StatusBarUtil;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.BR;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.library.livegame.databinding.LayoutLiveGameMenuBinding;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.welraro.android.sdk.CountdownTimer;
import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.data.CanvasLayout;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.widget.InterceptTouchRecyclerView;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.MicUserSnapshot;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.feature.HitEggFeature;
import com.cydero.m95xiu.live2.feature.LIveFarm;
import com.cydero.m95xiu.live2.feature.LiveLoginFeature;
import com.cydero.m95xiu.live2.feature.LivePopupFeature;
import com.cydero.m95xiu.live2.feature.ShootingGameFeature;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.view.callback.ChatBarView;
import com.cydero.m95xiu.live2.zgame.controller.BaseGameController;
import com.cydero.m95xiu.live2.zgame.feature.ChatBarFeature;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameAudiencePanel;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameOverlay;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.view.contract.GameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameBaseGameWebView2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.List;

public abstract class Live2GameBaseActivity<T extends ActivityLiveZgameBinding, VM extends LiveGameViewModel> extends LiveActivity<T, VM> implements GameView {

    /**
     * Target of every call bound for the web game; each forwarding method here checks it for null,
     * so calls made while it is unset are dropped, not queued.
     */
    protected LiveGameBaseGameWebView2 gameWebView;
    /**
     * Created in onIdle as an anonymous subclass wired to layoutLiveGameMenu; until then the menu
     * getters fall back to views taken straight from the binding.
     */
    protected ChatBarFeature chatBarFeature;//左下悬浮菜单

    /**
     * When null, getAnchorInfoParent returns the anchorInfoLayout from the binding instead, so
     * callers still get a view.
     */
    protected LiveGameOverlay liveGameOverlay;//主播信息
    /**
     * Holds the clear-cache confirmation from clearAllCache so that clear() and onBackPressedEx
     * can dismiss it; both reset it to null afterwards.
     */
    protected NormalDialogFragment normalDialog;

    @Override
    protected T createBinding() {
        // The theme has to be set before setContentView inflates the layout, otherwise the views
        // would not pick up the live style chosen from the view model.
        setTheme(LiveThemeUtil.getLiveStyle(getViewModel()));
        return DataBindingUtil.setContentView(this, R.layout.activity_live_zgame);
    }

    public LiveGameBaseGameWebView2 getGameWebView() {
        return gameWebView;
    }

    public LiveGameOverlay getLiveGameAnchorInfo2() {
        return liveGameOverlay;
    }

    public ChatBarFeature getLiveGameMenu() {
        return chatBarFeature;
    }

    @Override
    public boolean isGame() {
        return true;
    }

    /**
     * 是否是 水果机游戏
     */
    @Override
    public boolean isFruit() {
        // Each game-type check passes the subclass config, which may be null, to LiveGameManager
        // and returns its answer unchanged.
        return LiveGameManager.getInstance().isMainGame(getConfig());
    }

    @Override
    public boolean isGuess() {
        return LiveGameManager.getInstance().isGame3(getConfig());
    }

    @Override
    public boolean isPumpkin() {
        return LiveGameManager.getInstance().isGame4(getConfig());
    }

    @Override
    public boolean isGopher() {
        return LiveGameManager.getInstance().isGame5(getConfig());
    }

    /**
     * 是否是捉迷藏游戏
     */
    @Override
    public boolean isHideAndSeek() {
        return LiveGameManager.getInstance().isGame8(getConfig());
    }

    @Override
    public boolean sendGameData(JSONObject data) {
        // The boolean is whatever the view model's dispatchGameMessage reports for this JSON
        // payload.
        return ((LiveGameViewModel) getViewModel()).dispatchGameMessage(data);
    }

    /**
     * 增加广播
     */
    @Override
    public void addBrocast(BroadcastMessage broadcast) {
        if (gameWebView != null) {
            gameWebView.addBrocast(broadcast);
        }
    }

    @Override
    public void showRankPK(boolean show) {
    }

    @Override
    public void setFreeGiftProgress(int giftId, int progressId) {
    }

    @Override
    public void showWhisperTips() {

    }

    @Override
    public void setRedTipVisibility(int visibility) {
        if (getILiveMenu() != null) {
            getILiveMenu().setRedTipVisibility(visibility);
        }
    }

    @Override
    public void setFreeGiftCount(int count) {

    }

    @Override
    public void sendGameExchangeInforToWeb(int coinNum, int msgNum) {
        if (gameWebView != null) {
            gameWebView.sendGameExchangeInforToWeb(coinNum, msgNum);
        }
    }

    /**
     * 设置Webview的金币
     */
    @Override
    public void syncCoinsToWebview() {
        if (gameWebView != null) {
            // The balance is read from UserManager at call time, so every sync sends the value
            // current at that moment.
            gameWebView.sendGameCoinsToWeb(UserManager.getInstance().getUser().getuCoin());
        }
    }

    @Override
    public void updateWebViewLoadingStateWhenSocketDisconnet() {
        if (gameWebView != null) {
            gameWebView.updateWebViewLoadingStateWhenSocketDisconnet();
        }
    }


    @Override
    public void sendGameResponseToWeb(JSONObject webEventData) {
        if (gameWebView != null) {
            gameWebView.sendGameResponseToWeb(webEventData);
        }
    }

    @Override
    public void sendGameInitToWeb() {
        if (gameWebView != null) {
            gameWebView.sendGameInitToWeb();
        }
    }

    @Override
    public void sendGameInitToWeb(JSONObject webEventData) {
        if (gameWebView != null) {
            gameWebView.sendGameInitToWeb(webEventData);
        }
    }


    @Override
    public void onClickPrivateChat() {
        if (chatBarFeature != null) {
            chatBarFeature.onClickPrivateChat();
        }
    }

    @Override
    public void onClickGift() {

    }

    @Override
    public void onClickPublicChat() {
        if (chatBarFeature != null) {
            chatBarFeature.onClickPublicChat();
        }
    }

    @Override
    public void onClickShortcut() {

    }

    @Override
    public void onClickMore() {

    }

    @Override
    public View getAnchorInfoParent() {
        if (liveGameOverlay != null) {
            return liveGameOverlay.getParent();
        } else {
            // Fallback path used before or without an overlay feature.
            return ((ActivityLiveZgameBinding) binding).livingGameAnchorInfomation2.anchorInfoLayout;
        }
    }

    @Override
    public View getCompatLiveMenuView() {
        return chatBarFeature != null ? chatBarFeature.getParent() : null;
    }

    @Override
    public View getLiveMenuParent() {
        // Prefers the chat bar's parent; before onIdle creates chatBarFeature, this returns
        // menuLayout from the binding, which is the same view the chat bar later uses as its
        // parent layout.
        View liveMenuView = getCompatLiveMenuView();
        if (liveMenuView != null) {
            return liveMenuView;
        } else {
            return ((ActivityLiveZgameBinding) binding).layoutLiveGameMenu.menuLayout;
        }
    }

    @Override
    public boolean isTouchOnAction(float x, float y) {
        // Without a liveAction feature no touch counts as landing on it.
        return liveAction != null && liveAction.isTouchOnAction(x, y);
    }

    @Override
    public void updateTalentRoomList(PkAnchorListInfo data) {
        // Skipped while the audience panel has not been created in onIdle.
        if (liveAudien != null) liveAudien.updateTalentShow(data);
    }

    /*
     * activity_live_zgame holds no room pager, next-anchor cover, PK screen or multi-link panel,
     * so a game room cannot be dragged to another anchor and the paging, next-anchor and
     * multi-link calls below have no view to act on.
     */
    @Override
    public boolean isCanDragAnchor() {
        return false;
    }

    @Override
    public boolean isMultiPkingUI() {
        return false;
    }

    @Override
    public void getTalentRoomList() {
    }

    @Override
    public void forceCheckLocation() {
    }

    @Override
    public void setmMessageChatlistView(InterceptTouchRecyclerView chatlistView) {
    }

    @Override
    public void linkListCompleted() {
    }

    @Override
    public void notifyDataChanged(boolean needRefresh, int index, boolean needMove, AnchorListArgs data, boolean flag1, boolean flag2) {
    }

    @Override
    public void notifyDragStart(boolean upOrDown) {
    }

    @Override
    public void onPkScreenRatioChangedFromVideo(float ratio) {
    }

    @Override
    public void hideNextAnchorInfo() {
    }

    @Override
    public void showNextAnchorInfo(String cover, String name, int roomId) {
    }

    @Override
    public void showNextAnchorInfoHideTime(String cover, String name) {
    }

    @Override
    public void onPkRankingResult(PkMatchBean pkMatchBean) {
    }

    @Override
    public void changeMultiLayout(@Nullable CanvasLayout canvasLayout) {
    }

    @Override
    public void startMultiLink(@NonNull MultiPkInfo multiPkInfo) {
    }

    @Override
    public void endMultiLink(@Nullable MultiPkInfo multiPkInfo) {
    }

    @Override
    public void startMultiPk(@NonNull MultiPkInfo multiPkInfo, boolean needStart, CountdownTimer timer) {
    }

    @Override
    public void changeMultiPkPower(@NonNull MultiPkInfo multiPkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> member) {
    }

    @Override
    public void changeMultiMember(@NonNull MultiPkInfo multiPkInfo, List<MultiPkInfo.PkTeam.TeamMember> member, boolean isClear) {
    }

    @Override
    public void endMultiPk(@NonNull MultiPkInfo multiPkInfo, @Nullable List<MultiPkInfo.PkTeam.TeamMember> awayTeam,
                           @Nullable List<MultiPkInfo.PkTeam.TeamMember> compereTeam) {
    }

    /**
     * True when a touch at (x, y) lands on the chat list or on the shown chat bar, so the touch
     * scrolls the list instead of moving the room.
     */
    @Override
    public boolean isChatlistCanScroll(Rect chatlistRect, boolean isConfigPortrait, float x, float y) {
        // Example: chatlistRect (0,800,600,1200) and a touch at (300,900) return true at once;
        // Rect.contains excludes the right and bottom edges, so (600,900) would not match.
        if (chatlistRect != null && chatlistRect.contains((int) x, (int) y)) return true;
        View menu = getLiveMenuParent();
        if (menu != null && menu.isShown()) {
            int[] position = new int[2];
            // The menu rectangle is built from on-screen position plus measured size, so x and y
            // are compared as screen coordinates. Example: menu at (0,1200) measuring 720x120
            // gives (0,1200,720,1320), and a touch at (100,1250) is inside.
            menu.getLocationOnScreen(position);
            return new Rect(position[0], position[1], position[0] + menu.getMeasuredWidth(),
                    position[1] + menu.getMeasuredHeight()).contains((int) x, (int) y);
        }
        return false;
    }

    @Override
    public ChatBarView getILiveMenu() {
        return chatBarFeature;
    }

    @Override
    public String getPageName() {
        // getAnchor3() is dereferenced directly, so this needs the anchor to be present in the
        // view model.
        return ((LiveGameViewModel) getViewModel()).getAnchor3().getNickName();
    }

    @Override
    public void clear() {
        // The confirmation dialog is dismissed before the base clear runs so it is not left
        // showing over a cleared room.
        if (normalDialog != null) {
            normalDialog.dismiss();
            normalDialog = null;
        }
        super.clear();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void playFreeGiftAnim(int giftId) {

    }

    @Override
    public void showGiftShortCut(GiftBean gift, int count) {

    }

    @Override
    public void updateTopThree(MicUserSnapshot top3Snapshot) {
        super.updateTopThree(top3Snapshot);
    }

    @Override
    public void updateAudience(AudienceList audienceList) {
        // The cast holds because onIdle assigns a LiveGameAudiencePanel; assigning any other panel
        // type to liveAudien would make this throw ClassCastException.
        if (liveAudien != null) {
            ((LiveGameAudiencePanel) liveAudien).updateAudienceCount(audienceList);
        }
    }

    @Override
    public void updateAudiences() {
        // Asks the view model's game controller to start the game; when either the view model or
        // its controller is null nothing happens.
        LiveGameViewModel liveGameViewModel = ((LiveGameViewModel) getViewModel());
        if (liveGameViewModel != null) {
            BaseGameController baseGameController = liveGameViewModel.getGameProtocol();
            if (baseGameController != null) {
                baseGameController.startGame();
            }
        }
    }

    /**
     * May return null; every getter in this class that reads it guards against that.
     */
    @Nullable
    protected abstract GameConfig getConfig();

    @Override
    public int getGameId() {
        GameConfig gameConfig = getConfig();
        // 0 stands in for the game id when no config is set; getRoomId below does the same.
        return gameConfig != null ? gameConfig.getGameId() : 0;

    }

    @Override
    public int getRoomId() {
        GameConfig gameConfig = getConfig();
        return gameConfig != null ? gameConfig.getRoomId() : 0;
    }

    @Override
    public String getGameName() {
        GameConfig gameConfig = getConfig();
        return gameConfig != null ? gameConfig.getName() : "";
    }

    @Override
    public boolean isChatText() {
        GameConfig config = getConfig();
        // Reads a different config flag from isChatSupport; only isChatSupport gates the chat-bar
        // keys in checkOperationIllegal.
        return config != null && config.isChatTextOn();

    }

    @Override
    public boolean isChatSupport() {
        GameConfig config = getConfig();
        return config != null && config.isChatTextLow();
    }


    public void clearAllCache() {
        if (gameWebView != null) {
            // The dialog is built only when gameWebView exists, and only the sure button clears
            // the cache, calling clearAllCache(true). Cancelling or dismissing leaves the cache
            // untouched.
            normalDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {

                @Override
                public void onSureClick(View v) {
                    super.onSureClick(v);
                    gameWebView.clearAllCache(true);
                }
            });

            // The #game# token is handed to ResourceText.replaceGameAndCoin, as the exit hint in
            // onCreate is.
            normalDialog.setContentText(ResourceText.replaceGameAndCoin("如果#game#正常，请不要清理"));

            normalDialog.setSureText("清理");
            normalDialog.setCancelText(ResourceText.getRequestUrl(R.string.common_cancel));

            normalDialog.setCancelable(true);
            normalDialog.setNotFocusable(true);
            // A fresh dialog replaces the field on each call, so only the latest one can be
            // dismissed through normalDialog.
            normalDialog.show(getSupportFragmentManager(), "NormalDialogFragment");
        }
    }

    @Override
    public boolean setDisplayEnum(int key, Object newVal, long what) {
        // A refused key returns true at once, skipping both the local visibility changes and
        // super.setDisplayEnum.
        if (checkOperationIllegal(key)) {
            return true;
        }

        // Each key group applies setVisibleAnim with mode 2 or 3 to chosen features, then every
        // accepted key still reaches super. Example: key 22 sets the overlay to 3 and the chat bar
        // to 2, then calls super; key 10 changes nothing here but also reaches super.
        switch (key) {
            case 12:
            case 16:
            case 17:
                if (chatBarFeature != null) {
                    chatBarFeature.setVisibleAnim(3, key);
                }
                break;

            // Only keys 13 and 54 forward newVal and what to the chat list, input and chat bar;
            // the other groups pass just the key.
            case 13:
            case 54:
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(3, key, newVal, what);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(2, key, newVal, what);
                }

                if (chatBarFeature != null) {
                    chatBarFeature.setVisibleAnim(3, key, newVal, what);
                }
                break;
            case 22:
                if (liveGameOverlay != null) {
                    liveGameOverlay.setVisibleAnim(3, key);
                }
                if (chatBarFeature != null) {
                    chatBarFeature.setVisibleAnim(2, key);
                }
                break;
            case 8:
                if (liveSidebar != null) {
                    liveSidebar.setVisibleAnim(3, key);
                }
                break;
            case 10:
                break;
            case 38: {
                if (liveGameOverlay != null) {
                    liveGameOverlay.setVisibleAnim(3, key);
                }
                break;
            }
            case 39: {
                if (liveGameOverlay != null) {
                    liveGameOverlay.setVisibleAnim(2, key);
                }
                if (liveChatMessage != null) {
                    liveChatMessage.setVisibleAnim(2, key);
                }
                if (chatBarFeature != null) {
                    chatBarFeature.setVisibleAnim(2, key);
                }
                if (liveInput != null) {
                    liveInput.setVisibleAnim(3, key);
                }
                break;
            }
            // Unlisted keys all apply mode 2 to the chat bar.
            default:
                if (chatBarFeature != null) {
                    chatBarFeature.setVisibleAnim(2, key);
                }
                break;
        }
        return super.setDisplayEnum(key, newVal, what);
    }

    @Override
    public void onClickWhisperTips() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 is consumed here without reaching super while AppEnviron.feedEnabled is true;
        // in every other case the base handler decides.
        switch (msg.what) {
            case 1:
                if (AppEnviron.feedEnabled) {
                    return true;
                }
                return super.handleMessage(msg);
            default:
                return super.handleMessage(msg);
        }
    }

    @Override
    protected boolean checkOperationIllegal(int key) {
        // Keys 16, 12 and 17 are refused with the not_support toast when isChatSupport is false,
        // which includes a null config. Other keys, and these keys when chat is supported, go on
        // to the base check.
        switch (key) {
            case 16:
            case 12:
            case 17:
                if (!isChatSupport()) {
                    SdkUtils.showMessageRes(R.string.not_support);
                    return true;
                }
                break;
        }
        return super.checkOperationIllegal(key);
    }


    @Override
    protected void onIdle(Bundle savedInstanceState) {
        // Base idle setup runs before the game features are built here.
        super.onIdle(savedInstanceState);
        if (getViewModel() != null) {
            getViewModel().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    // The weak activity reference guards against callbacks arriving after the
                    // activity has been collected.
                    LiveActivity activity = activityRef.get();
                    if (activity == null) {
                        return;
                    }
                    // Whenever the anchor property changes, the view model is bound into the
                    // anchor-info layout again; any exception is printed and swallowed so the
                    // callback keeps running.
                    if (propertyId == BR.anchor && liveAnchorInfo != null && liveAnchorInfo.binding() != null) {
                        try {
                            liveAnchorInfo.binding().setVariable(BR.viewModel, getViewModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        // Every feature gets this activity and the shared binding; liveAudien must be a
        // LiveGameAudiencePanel for updateAudience's cast to hold.
        liveAudien = new LiveGameAudiencePanel<>(this, getBinding(), null);
        liveAudienceDetails = new AudienceDetailsPanel<>(this, getBinding(), null);
        chatBarFeature = new ChatBarFeature<ActivityLiveZgameBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // The chat-bar fields are filled from the game menu layout before super.initViews,
                // so the base setup finds them set; mParent is the menu layout itself.
                LayoutLiveGameMenuBinding mMenu = binding.layoutLiveGameMenu;
                mMenu.setFeature(this);
                chatLayout = mMenu.menuLayout;
                statusText = mMenu.whisperChatText;

                moreIcon = mMenu.optionImageOne;
                tipIcon = mMenu.optionImageThree;
                publicChatIcon = mMenu.optionImageTwo;

                redTip = mMenu.whisperChatRedTip;
                mParent = chatLayout;
                super.initViews(binding);
            }
        };
        liveLoginFeature = new LiveLoginFeature<>(this, getBinding(), null);
        liveHitEgg = new HitEggFeature<>(this, getBinding(), null);
        liveShoot = new ShootingGameFeature<>(this, getBinding(), null);
        liveFarm = new LIveFarm<>(this, getBinding(), null);
        livePopup = new LivePopupFeature<>(this, getBinding(), null);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void onMoneyChanged(boolean isCoin, String score) {
        // Only coin changes are pushed to the web game; any other change does nothing here.
        if (isCoin) {
            syncCoinsToWebview();
        }
    }

    @Override
    public boolean onBackPressedEx() {
        // An open clear-cache dialog takes the first back press, which dismisses it and goes no
        // further.
        if (normalDialog != null && normalDialog.isAdded()) {
            normalDialog.dismiss();
            normalDialog = null;
            return true;
        }
        return super.onBackPressedEx();
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.j(this, ContextCompat.getColor(DobyApp.app(), R.color.c000000), 0);
    }

    @Override
    protected void setStatusBarFontColor() {
        StatusBarDeviceChecker.applyStatusBarFontColor(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings while room
        // screenshots are disabled in LiveConfig.
        if (!LiveConfig.getInstance().isRoomScreenshotEnabled()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        LiveThemeUtil.switchTheme(getViewModel(), false, LiveThemeUtil.getDefaultThemeMode());
        // The exit hint is built once from the anchor nickname, so getAnchor3() must already be
        // set when onCreate reaches this line.
        exitHint = ResourceText.replaceGameAndCoin("再按一次退出" + ((LiveGameViewModel) getViewModel()).getAnchor3().getNickName() + "#game#");

    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, whatever thread posted the
     * event, before the coins are pushed to gameWebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdated(Event.UserUpdatedEvent.MoneyUpdatedEvent coinNumber) {
        syncCoinsToWebview();
    }

}
