/*
 * Hosts the hide-and-seek game page. onIdle creates the game web view under rlWebview and shows a
 * message and finishes if its inner web view is missing. Otherwise it adds the sidebar, chat and
 * input features, with no overlay. The page supplies its own icon drawable to the base activity
 * and reads its config and anchor message from intent extras filled by the router. The view model
 * receives this activity as its HideAndSeekGameView.
 */
package com.cydero.m95xiu.live2.zgame.view;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.m95xiu.live2.feature.LiveInput2;
import com.cydero.m95xiu.live2.manager.GameZipManager;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameChatMessage;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameSidebar2;
import com.cydero.m95xiu.live2.zgame.view.contract.HideAndSeekGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameHideAndSeekViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameHideAndSeekWebView2;

/**
 * 游戏容器页
 */
@Route(name = "捉迷藏", extras = 5,
        path = "/livegame/activity/live2GameHideAndSeek")
public class Live2GameHideAndSeekActivity extends Live2GameBaseActivity<ActivityLiveZgameBinding, LiveGameHideAndSeekViewModel> implements HideAndSeekGameView {

    @Autowired(name = "anchor_msg")
    String anchorMsg;
    /**
     * Returned by getConfig, which is Nullable because the extra may be absent.
     */
    @Autowired(name = "game_config")
    GameConfig mConfig;// 游戏配置
    private LiveGameHideAndSeekWebView2 webView;// webview控件

    @Override
    protected LiveGameHideAndSeekViewModel createViewModel() {
        return new LiveGameHideAndSeekViewModel(this);
    }

    @Nullable
    @Override
    protected GameConfig getConfig() {
        return mConfig;
    }

    @Override
    @DrawableRes
    protected int getAppIconRes() {
        // Overrides the icon resource the base activity requests with this game's drawable.
        return R.drawable.game_hide_and_seek;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; the page views are built in onIdle.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 初始化界面
    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);
        // 游戏webview
        webView = new LiveGameHideAndSeekWebView2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // Set before super.initViews so that call already sees the parent.
                mParent = binding.rlWebview;
                super.initViews(binding);
            }

            @Override
            protected String url() {
                // Read from GameZipManager on each call; unlike the other game pages, no debug
                // message is shown.
                return GameZipManager.getInstance().getGuessUrl();
            }
        };
        // gameWebView is assigned before the check, so it holds this web view even if the page
        // finishes.
        gameWebView = webView;
        // webview检测
        if (webView.getmWebView() == null) {// 若webview获取失败，则finish
            // Returning after finish means the sidebar, chat and input features are never created.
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
                // Here this is the chat feature, registered with the view model as its parse click
                // listener; slidingLayout is taken from the binding before super.initViews.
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
    }
}
