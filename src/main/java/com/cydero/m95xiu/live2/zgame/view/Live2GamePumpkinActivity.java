/*
 * Hosts the pumpkin party game on a live room screen. Routed extras give it an anchor message and
 * a game configuration, and a pumpkin view model drives it with this activity as host. After the
 * base class reaches its idle step, onIdle builds the game web view first, then the sidebar, chat
 * list and input bar, all on the same layout binding. The web view loads a URL from the game zip
 * manager, and the base class reads getConfig and getAppIconRes.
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
import com.cydero.m95xiu.live2.zgame.view.contract.GamePumpkinView;
import com.cydero.m95xiu.live2.zgame.vm.LiveGamePumpkinViewModel;
import com.cydero.m95xiu.live2.zgame.webview.LiveGamePumpkinWebView2;

@Route(path = "/livegame/activity/live2GamePumpkin", name = "南瓜派对", extras = 5)
public class Live2GamePumpkinActivity extends Live2GameBaseActivity<ActivityLiveZgameBinding, LiveGamePumpkinViewModel> implements GamePumpkinView {
    private LiveGamePumpkinWebView2 pumpkinWebView;

    /**
     * These fields are package-private so the ARouter injector can assign them directly, and the
     * names must match the Intent extra keys.
     */
    @Autowired(name = "anchor_msg")
    String anchorMsg;

    @Autowired(name = "game_config")
    GameConfig mConfig;

    @Override
    protected LiveGamePumpkinViewModel createViewModel() {
        // The view model takes this activity as its GamePumpkinView host.
        return new LiveGamePumpkinViewModel(this);
    }

    @Nullable
    @Override
    protected GameConfig getConfig() {
        // This is null when the launching Intent carried no game_config extra.
        return mConfig;
    }

    @DrawableRes
    @Override
    protected int getAppIconRes() {
        return R.drawable.game_pumpkin;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);
        // The web view is built first. It becomes gameWebView, and if it has no inner WebView
        // the screen closes before any other feature is created.
        pumpkinWebView = new LiveGamePumpkinWebView2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // mParent is pointed at the binding's rlWebview container before the superclass
                // sets up its views.
                mParent = binding.rlWebview;
                super.initViews(binding);
            }

            @Override
            protected String url() {
                // The URL comes from getDragonUrl, and the debug message shows it with
                // getGuessCount labeled as the version.
                String requestUrl = GameZipManager.getInstance().getDragonUrl();
                SdkUtils.showDebugMessage(requestUrl + "\n" +"version:" + GameZipManager.getInstance().getGuessCount());
                return requestUrl;
            }
        };
        gameWebView = pumpkinWebView;

        if (null == pumpkinWebView.getmWebView()) {
            // The failure text is looked up through ResourceText from the create_webview_fail
            // string resource.
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.create_webview_fail));
            finish();
            return;
        }

        liveSidebar = new LiveGameSidebar2(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                super.initViews(binding);
            }
        };

        liveChatMessage = new LiveGameChatMessage(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                // This registers the chat feature as the parse click listener of the outer
                // activity's view model.
                Live2GamePumpkinActivity.this.viewModel.setParseOnClickListener(this);
                // slidingLayout is assigned before super.initViews runs.
                slidingLayout = binding.slidingLayout;
                super.initViews(binding);
            }
        };

        liveInput = new LiveInput2<ActivityLiveZgameBinding>(this, getBinding(), null){
            @Override
            protected void initViews(ActivityLiveZgameBinding binding) {
                super.initViews(binding);
            }
        };

    }
}
