/*
 * Hosts the gopher game page. onIdle builds the game web view and finishes with a message if its
 * inner web view is missing. Otherwise it adds the sidebar, chat, input and anchor overlay
 * features on the shared binding. Game data arrives from the view model through gopherInit and
 * gopherHit, which pass the JSON straight to the web view and are ignored while it is still null.
 * The router fills anchorMsg and mConfig from intent extras.
 */
package com.cydero.m95xiu.live2.zgame.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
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
import com.cydero.m95xiu.live2.zgame.feature.LiveGameChatMessage;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameOverlay;
import com.cydero.m95xiu.live2.zgame.feature.LiveGameSidebar2;
import com.cydero.m95xiu.live2.zgame.view.contract.GopherGameView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGameGopherViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGameGopherWebView2;

import org.json.JSONObject;

/**
 * 游戏容器页
 */
@Route(name = "打地鼠", extras = 5,
        path = "/livegame/activity/live2GameGopher")
public class Live2GameGopherActivity extends Live2GameBaseActivity<ActivityLiveZgameBinding, LiveGameGopherViewModel> implements GopherGameView {

    /**
     * Set from the "anchor_msg" extra; null when it was not passed.
     */
    @Autowired(name = "anchor_msg")
    String anchorMsg;
    /**
     * Handed out by getConfig; null if the "game_config" extra is absent.
     */
    @Autowired(name = "game_config")
    GameConfig mConfig;// 游戏配置
    private LiveGameGopherWebView2 webView;// webview控件

    @Override
    protected LiveGameGopherViewModel createViewModel() {
        return new LiveGameGopherViewModel(this);
    }

    @Nullable
    @Override
    protected GameConfig getConfig() {
        return mConfig;
    }

    @Override
    public void gopherHit(JSONObject hit) {
        // Calls made before onIdle has built the web view are dropped, not queued.
        if (webView != null)
            webView.gopherHit(hit);
    }

    @Override
    public void gopherInit(JSONObject value) {
        if (webView != null)
            webView.gopherInit(value);
    }

    @Override
    @DrawableRes
    protected int getAppIconRes() {
        // Overrides the icon resource the base activity asks for with this game's drawable.
        return R.drawable.game_gopher;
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

    // 初始化界面
    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);
        // 游戏webview
        webView = new LiveGameGopherWebView2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // The web view attaches under rlWebview, and mParent is set before super.initViews
                // so that call already sees it.
                mParent = binding.rlWebview;
                super.initViews(binding);
            }

            @Override
            protected String url() {
                // The URL is read from GameZipManager's getGuessConfig each time url() runs; the
                // count is only printed in the debug message.
                String url = GameZipManager.getInstance().getGuessConfig();
                SdkUtils.showDebugMessage(url + "\nversion:" + GameZipManager.getInstance().getGuessCount());
                return url;
            }
        };
        // gameWebView is set before the check, so it still refers to this web view when the page
        // finishes.
        gameWebView = webView;
        // webview检测
        if (webView.getmWebView() == null) {// 若webview获取失败，则finish
            // Returning after finish leaves the sidebar, chat, input and overlay features
            // uncreated.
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
                // listener; slidingLayout is also taken from the binding before super.initViews.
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
            // 不使用显隐动画
            @Override
            public void setVisibleAnim(int visible, int animEnterId, Object animEnterListener, long duration) {
            }

            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // The anchor layout is made visible here directly, while the emptied
                // setVisibleAnim ignores every call, including its visible argument. The panel,
                // close button and parent all point into the anchor information include.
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
}
