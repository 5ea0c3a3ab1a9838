/*
 * Hosts the guess game page. onIdle creates the game web view under rlWebview and finishes with a
 * message if its inner web view could not be made. Otherwise it adds the sidebar, chat and input
 * features; no overlay feature is created here. The config and anchor message come from intent
 * extras filled by the router.
 */
package com.cydero.m95xiu.live2.zgame.view;

import android.os.Bundle;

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
import com.cydero.m95xiu.live2.zgame.view.contract.GuessGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameGuessViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameGuessWebView2;

/**
 * 游戏容器页
 */
@Route(name = "猜蛋", extras = 5,
        path = "/livegame/activity/live2GameGuess")
public class Live2GameGuessActivity extends Live2GameBaseActivity<ActivityLiveZgameBinding, LiveGameGuessViewModel> implements GuessGameView {
    @Autowired(name = "anchor_msg")
    String anchorMsg;
    /**
     * Returned by getConfig; null when no "game_config" extra was passed.
     */
    @Autowired(name = "game_config")
    GameConfig mConfig;// 游戏配置
    private LiveGameGuessWebView2 webView;// webview控件

    @Override
    protected LiveGameGuessViewModel createViewModel() {
        return new LiveGameGuessViewModel(this);
    }

    /**
     * Declared public, so callers outside the class hierarchy can read the config; the value may
     * be null.
     */
    @Override
    public GameConfig getConfig() {
        return mConfig;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates; the views are built in onIdle.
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
        webView = new LiveGameGuessWebView2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // Set before super.initViews so that call already sees the parent.
                mParent = binding.rlWebview;
                super.initViews(binding);
            }

            @Override
            protected String url() {
                // The URL comes from GameZipManager's getGuessVersion on each url() call; the
                // count is only shown in the debug message.
                String url = GameZipManager.getInstance().getGuessVersion();
                SdkUtils.showDebugMessage(url + "\nversion:" + GameZipManager.getInstance().getGuessCount());
                return url;
            }
        };
        // Stored before the check below, so the base field refers to this web view even when the
        // page finishes.
        gameWebView = webView;
        // webview检测
        if (webView.getmWebView() == null) {// 若webview获取失败，则finish
            // Returning here skips the sidebar, chat and input features.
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
                // listener before super.initViews.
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
