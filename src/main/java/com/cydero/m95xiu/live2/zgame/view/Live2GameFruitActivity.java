/*
 * Hosts the fruit game page. The router fills anchorMsg and mConfig from the intent, and onIdle
 * builds the game web view and then the sidebar, chat, input and anchor overlay features on the
 * shared binding. The view model reports back through the FruitGameView methods. Each of those
 * methods forwards to the bet feature only after initGameFruitBet has created it, so earlier calls
 * do nothing.
 */
package com.cydero.m95xiu.live2.zgame.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.library.livegame.databinding.LivingGameAnchorInfomation2Binding;
import com.cydero.m95xiu.live2.feature.LiveInput2;
import com.cydero.m95xiu.live2.manager.GameZipManager;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameChatMessage;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameOverlay;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameSidebar2;
import com.cydero.m95xiu.live2.zgame.feature.fruit.FruitBetFeature;
import com.cydero.m95xiu.live2.zgame.view.contract.FruitGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameFruitViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameFruitWebView2;

import java.util.Map;

/**
 * 游戏容器页
 */
@Route(name = "水果房", extras = 5,
        path = "/livegame/activity/live2GameFruit")
public class Live2GameFruitActivity extends Live2GameBaseActivity<ActivityLiveZgameBinding, LiveGameFruitViewModel> implements FruitGameView {
    /**
     * Filled from the "anchor_msg" intent extra by the router's inject step; null when the extra
     * is absent.
     */
    @Autowired(name = "anchor_msg")
    String anchorMsg;
    /**
     * Returned by getConfig; null when no "game_config" extra was passed, which is why getConfig
     * is marked Nullable.
     */
    @Autowired(name = "game_config")
    GameConfig mConfig;// 游戏配置
    private LiveGameFruitWebView2 webView;// webview控件
    /**
     * Null until initGameFruitBet runs; every bet callback below checks it and does nothing while
     * it is null.
     */
    private FruitBetFeature betFeature;// 控制对象

    @Override
    protected LiveGameFruitViewModel createViewModel() {
        return new LiveGameFruitViewModel(this);
    }

    @Override
    public void changeBetSwitch(boolean enableBet) {
        if (betFeature != null)
            betFeature.changeBetSwitch(enableBet);
    }

    @Nullable
    @Override
    protected GameConfig getConfig() {
        return mConfig;
    }

    /**
     * Null until onIdle has built the web view, and still set even if onIdle then finishes the
     * page.
     */
    public LiveGameFruitWebView2 getGameFruitWebView() {
        return webView;
    }

    // 初始化下注界面
    public void initGameFruitBet() {
        // Each call builds a new bet feature and replaces the previous one; until the first call
        // the bet callbacks do nothing.
        betFeature = new FruitBetFeature<ActivityLiveZgameBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // The parent is looked up by id in the activity's layout rather than taken from
                // the binding, and it is set before super.initViews so that call already sees it.
                mParent = Live2GameFruitActivity.this.findViewById(R.id.rl_public_chat);
                super.initViews(binding);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates to the base activity; the page views are built in onIdle.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void resetFruitDialogCoins() {
        if (betFeature != null)
            betFeature.resetFruitDialogCoins();
    }

    @Override
    public void setBetButtonVisiable() {
        if (betFeature != null)
            betFeature.setBetButtonVisiable();
    }

    // 初始化界面
    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);
        // chatBarFeature comes from the base activity and may be null, so the tip icon is hidden
        // only when it exists.
        if (chatBarFeature != null)
            chatBarFeature.hideTipIcon();
        // 游戏webview
        webView = new LiveGameFruitWebView2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                mParent = binding.rlWebview;
                super.initViews(binding);
            }

            @Override
            protected String url() {
                // The page URL is read from GameZipManager each time url() is called, and it is
                // shown with the fruit count only as a debug message.
                String url = GameZipManager.getInstance().getFruitConfig();
                SdkUtils.showDebugMessage(url + "\nversion:" + GameZipManager.getInstance().getFruitCount());
                return url;
            }
        };
        // gameWebView is assigned before the check below, so it points at this web view even when the
        // page finishes.
        gameWebView = webView;
        // webview检测
        if (webView.getmWebView() == null) {// 若webview获取失败，则finish
            // Finishing and returning here means the sidebar, chat, input and overlay features
            // below are never created for this page.
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.create_webview_fail));
            finish();
            return;
        }
        // 侧边栏
        liveSidebar = new LiveGameSidebar2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                super.initViews(binding);
            }
        };
        liveChatMessage = new LiveGameChatMessage(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // Here this is the chat feature itself, registered with the view model as its
                // parse click listener before super.initViews runs.
                viewModel.setParseOnClickListener(this);
                slidingLayout = binding.slidingLayout;
                super.initViews(binding);
            }
        };
        // 输入控制器
        liveInput = new LiveInput2<ActivityLiveZgameBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                super.initViews(binding);
            }
        };
        // 浮层控制器
        liveGameOverlay = new LiveGameOverlay<ActivityLiveZgameBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // The overlay's panel, close button and parent all point into the anchor
                // information include, and that layout is made visible before super.initViews.
                LivingGameAnchorInfomation2Binding anchorInfo = binding.livingGameAnchorInfomation2;
                RelativeLayout anchorLayout = anchorInfo.anchorInfoLayout;
                panelLayout = anchorLayout;
                closeButton = anchorInfo.backImage;
                mParent = anchorLayout;
                anchorLayout.setVisibility(View.VISIBLE);
                super.initViews(binding);
            }
        };
    }

    @Override
    public void updateBetStatus(boolean enableBet) {
        if (betFeature != null)
            betFeature.updateBetStatus(enableBet);
    }

    @Override
    public void updateBoundedOut(GameSettleInfo settleInfo) {
        if (betFeature != null)
            betFeature.updateBoundedOut(settleInfo);
    }

    @Override
    public void updateCurrentBetMap(Map<Integer, Integer> betMap) {
        if (betFeature != null)
            betFeature.updateCurrentBetMap(betMap);
    }

    @Override
    public void updateLockStatus(int userLockOrder) {
        if (betFeature != null)
            betFeature.updateLockStatus(userLockOrder);
    }
}
