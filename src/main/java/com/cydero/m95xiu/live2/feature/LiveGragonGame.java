/*
 * Runs a web-based betting game on a live-streaming screen. When the game is shown, a layout
 * holding a WebController is inflated into the activity's dragon container and loads a page whose
 * URL comes from GameZipManager. The page calls back through FightDragonWebInterface, and bets it
 * sends are passed to the activity's view model. Results return through updateResult, which
 * forwards the raw JSON to the page and updates the coin label, the wealth label and a floating
 * "+N" label. setVisibleAnim builds the web view before the entrance animation and tears it down
 * after the fade-out, while a one-minute timer rebuilds it up to three times if the page never
 * calls gameInit.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.web.LoadStatus;
import com.welraro.android.sdk.abs.web.WebClient;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.abs.web.WebEventHandler;
import com.welraro.android.sdk.abs.web.WebHolder;
import com.welraro.android.sdk.abs.web.WebToken;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.welraro.android.sdk.widget.StrokeTextView;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.bean.FightDragonBetBean;
import com.cydero.m95xiu.live2.bean.GameResultBean;
import com.cydero.m95xiu.live2.fragment.LiveDragonHelpDialogFragment;
import com.cydero.m95xiu.live2.manager.GameZipManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.ResultView;
import com.cydero.m95xiu.live2.widget.LiveDragonPricesLinearView;

import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 斗龙
 */
public class LiveGragonGame<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements View.OnClickListener, ResultView, LiveDragonPricesLinearView.PositionChangedListener {
    @BindView(R2.id.iv_close)
    protected ImageView iv_close;
    @BindView(R2.id.iv_help)
    protected ImageView iv_help;
    @BindView(R2.id.iv_title)
    protected ImageView iv_title;
    @BindView(R2.id.ll_priceslist)
    protected LiveDragonPricesLinearView ll_priceslist;
    @BindView(R2.id.tv_coin)
    protected TextView tv_coin;
    @BindView(R2.id.tv_wealth)
    protected TextView tv_wealth;
    @BindView(R2.id.tv_charge)
    protected TextView tv_charge;
    @BindView(R2.id.rl_details)
    protected RelativeLayout rl_details;
    @BindView(R2.id.fl_loading)
    protected FrameLayout fl_loading;
    @BindView(R2.id.animation_view)
    protected DobyAnimationView animation_view;

    /**
     * Null before the first build, after a failed creation and after resetWebView;
     * onPositionChanged and sendGameResponseToWeb check it before calling the page.
     */
    protected WebController webView;

    /**
     * Found in the activity layout; a child count of zero means the game layout is not built,
     * which initGameWebView and the label recycling both rely on.
     */
    protected FrameLayout flDragonContainer;
    protected LiveDragonHelpDialogFragment helpDialog;

    protected LiveGragonGame<T>.FightDragonWebInterface webInterface;

    /**
     * Sum of every positive gold value passed to showWealthIncrease; resetWebView leaves it alone,
     * so the total carries over when the game is reopened on the same instance.
     */
    protected int totalWealth = 0;

    /**
     * Pool of floating "+N" labels that are still attached to rl_details, reused instead of
     * inflating a new one for every win.
     */
    protected Queue<StrokeTextView> strokeTextViewCache = new LinkedList<>();
    /**
     * Read once at construction; initGameWebView reads it again on every build, so a newer config
     * is picked up on rebuild.
     */
    protected String gameUrl = GameZipManager.getInstance().getDragonConfig();
    protected LiveActivity activity;

    public LiveGragonGame(@NonNull LiveActivity activity, @NonNull T viewDataBinding, @Nullable View view) {
        super(activity, viewDataBinding, view);
        this.activity = activity;
        // Only finds the dragon container here; the game layout and web view are built later by
        // lazyInitView or a show animation.
        initViews(viewDataBinding);
    }

    @Override
    public void clear() {
        super.clear();
        // Runs after the base clear so the web controller, cached labels and inflated layout are
        // all dropped together.
        resetWebView();
    }

    /**
     * Adds the amount to the running total and floats a "+N" label upward; e.g. with totalWealth
     * 30 and wealth 20 the label reads "+20" and the total becomes 50.
     */
    private void showWealthIncrease(int wealth) {
        totalWealth += wealth;
        //获取textview
        final StrokeTextView strokeTextView = obtainStrokeTextView();
        strokeTextView.setText("+" + wealth);
        // Reused and newly inflated labels already sit in rl_details; adding a view that has a
        // parent would throw, so only a detached view is added.
        if (strokeTextView.getParent() == null) {
            rl_details.addView(strokeTextView);
        }
        // Moves the label from 0 to -10dp over 600 ms, showing it at the start and hiding it at
        // the end.
        SdkUtils.createTextAnimatorSetWithDuration(strokeTextView, 0.0F, -SizeUtils.dp2px(10.0F), new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                strokeTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                strokeTextView.setVisibility(View.GONE);
                // Recycles the label only if it still belongs to rl_details and the game layout
                // still exists; after resetWebView it is left out of the pool.
                if (strokeTextView.getParent() == rl_details && flDragonContainer.getChildCount() != 0) {
                    strokeTextViewCache.offer(strokeTextView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }, 600l);
    }

    /**
     * Order matters: the controller is cleared first, then the pooled labels (children of the
     * layout being removed) are dropped, then the layout is removed so initGameWebView sees an
     * empty container and can rebuild it.
     */
    private void resetWebView() {
        if (webView != null) {
            webView.clear();
        }
        strokeTextViewCache.clear();
        flDragonContainer.removeAllViews();
        webView = null;
    }

    private String buildWealthText() {
        return "累计财富值：" + totalWealth;
    }

    /**
     * Returns a pooled label if there is one, otherwise inflates a new one into rl_details.
     */
    private StrokeTextView obtainStrokeTextView() {
        StrokeTextView strokeTextView = null;
        if (!strokeTextViewCache.isEmpty()) {
            LogUtils.logWarnWithTag("addwealth__", "has cache and poll it out");
            strokeTextView = strokeTextViewCache.poll();
        }
        if (strokeTextView == null) {
            LogUtils.logWarnWithTag("addwealth__", "strokeTextView == null  and inflate one");
            // Inflating with attachToRoot true adds the new view to rl_details and returns the
            // parent, so the new label is read back as the last child.
            LayoutInflater.from(activity).inflate(R.layout.view_live_dragon_addwealth, rl_details, true);
            int dragon_details_count = rl_details.getChildCount();
            strokeTextView = (StrokeTextView) rl_details.getChildAt(dragon_details_count - 1);
            strokeTextView.setStrokeColor(ContextCompat.getColor(DobyApp.app(), R.color.white));
        }
        return strokeTextView;
    }

    /**
     * Set just before loadUrl; the internal-build messages subtract it to report load time in
     * seconds.
     */
    private long loadStartTime;

    /**
     * Set by the page through gameInit; once true, clearAllCache stops rebuilding.
     */
    private boolean gameInitialized;

    /**
     * Makes sure only one rebuild timer chain is ever posted, even though clearAllCache calls
     * initGameWebView again.
     */
    protected boolean cacheTimerStarted;

    private void initGameWebView() {
        // Makes the method idempotent, so lazyInitView and every show animation may call it while
        // only the first call after a reset builds anything.
        if (flDragonContainer.getChildCount() != 0) return;
        gameUrl = GameZipManager.getInstance().getDragonConfig();
        View dragon = LayoutInflater.from(activity).inflate(R.layout.view_live_dragon_game, flDragonContainer, true);
        mParent = dragon.findViewById(R.id.rl_dragon_parent);
        activity.location(mParent);
        // Binding must happen before the listeners and texts below are set, because it is what
        // fills those fields from the freshly inflated mParent.
        ButterKnife.bind(this, mParent);
        iv_close.setOnClickListener(this);
        iv_help.setOnClickListener(this);
        ll_priceslist.setOnPositionChanged(this);
        tv_coin.setText(UserManager.getInstance().getUser().getuCoin() + "");
        tv_wealth.setText(buildWealthText());
        tv_charge.setOnClickListener(this);
        animation_view.loop(true);


        try {
            // If the controller cannot be created, the error message is shown and the method
            // returns before any page load or timer is started.
            webView = FlavorsDispatcher.getInstance().getConfigInfo(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            webView = null;
            SdkUtils.showDefaultMessage(e.getMessage());
            return;
        }
        webView.getView().setId(R.id.live_game_webview);
        // -1 is MATCH_PARENT for both sides; inserting at index 0 puts the web view below the
        // native labels and buttons in the same parent.
        RelativeLayout.LayoutParams pr = new RelativeLayout.LayoutParams(-1, -1);
        ((ViewGroup) mParent).addView(webView.getView(), 0, pr);

        LoadStatus loadState = webView.getLoadState();
        int s = -1;
        if (AppEnviron.isInternalBuild()) {
            if (!DebugDispatcher.getInstance().isOfflineMode()) {
                s = 2;
            } else {
                if (!gameUrl.startsWith("http://localhost:")) {
                    s = 1;
                }
            }
        } else {
            if (!gameUrl.startsWith("http://localhost:")) {
                s = 1;
            }
        }
        loadState.setState(s);
        // The bridge is registered under the name of the default JS dispatcher, so the page calls
        // gameInit and gameRequest through that name.
        webView.addJavascriptInterface(webInterface = new FightDragonWebInterface(), RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher().getName());
        webView.setPageClient(new WebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebController view, String url) {
                // Returning false lets the web view load every navigation itself.
                return false;
            }

            @Override
            public void onPageFinished(final WebController view, final String url) {
                if (!TextUtils.isEmpty(url) && url.contains(gameUrl)) {
                    if (AppEnviron.isInternalBuild()) {
                        // Internal builds only: e.g. a finish 2500 ms after loadStartTime shows
                        // "onPageFinished call time:2.5".
                        SdkUtils.showDefaultMessage("onPageFinished call time:" + ((System.currentTimeMillis() - loadStartTime) / 1000F));
                    }
                }
            }
        });
        webView.setCallback(new WebEventHandler() {
            @Override
            public boolean onProgressChanged(WebController source, int progress) {
                if (progress == 100) {
                    String url = source.getUrl();
                    LogUtils.logWarnWithTag("onProgressChanged", url);
                    if (!TextUtils.isEmpty(url) && url.contains(gameUrl)) {

                    }
                }
                return false;
            }

            @Override
            public boolean onJsPrompt(WebController view, String url, String message, WebHolder result) {
                return false;
            }

            @Override
            public boolean onTokenRequest(WebToken token) {
                // Console messages are always logged, and uncaught reference errors are logged
                // once more under their own tag so they are easy to filter.
                if (token.getValue().contains("Uncaught ReferenceError")) {
                    LogUtils.logWarnWithTag("onConsoleMessage_Uncaught", token.getValue());
                }
                LogUtils.logWarnWithTag("onConsoleMessage", token.getValue());
                return false;
            }
        });
        loadStartTime = System.currentTimeMillis();
        if (AppEnviron.isInternalBuild()) {
            SdkUtils.showDefaultMessage(gameUrl);
        }
        webView.loadUrl(gameUrl);
        // First check after 60 s, then every 60 s for as long as clearAllCache keeps returning
        // true.
        if (!cacheTimerStarted) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clearAllCache()) {
                        postDelayed(this, 1000 * 60);
                    }
                }
            }, 1 * 1000 * 60);
            cacheTimerStarted = true;
        }
    }

    /**
     * Number of rebuilds done by clearAllCache; capped at three.
     */
    private int cacheClearCount;

    /**
     * Despite its name, this rebuilds the game web view when the page has not reported gameInit
     * yet: it stops loading, resets, and builds again. With timer ticks at 60, 120 and 180 s the
     * count goes 1, 2, 3; at 240 s the cap makes it return false and the timer chain ends. It also
     * returns false while the container or web view is missing.
     */
    public boolean clearAllCache() {
        if (!gameInitialized && cacheClearCount < 3 && flDragonContainer != null && webView != null) {
            webView.stopLoading();
            resetWebView();
            initGameWebView();
            cacheClearCount++;
            return true;
        }
        return false;
    }

    @Override
    public void onPositionChanged(View itemView) {
        if (webView != null && webView.getView() != null && itemView != null) {
            // Takes the gap between half of t_2.o(activity) and the centre of the selected item
            // (its x plus half the item size), scales it by 916 over the web view's height, cuts
            // it to an int and passes it to the page's changePositionX.
            int posX = Float.valueOf(916F / webView.getView().getHeight() * (t_2.o(activity) / 2 -
                    (itemView.getX() + DobyApp.app().getResources().getDimensionPixelSize(R.dimen.live_dragon_price_item_size) / 2))).intValue();
            LogUtils.logWarnWithTag("fightdragon", "onPositionChanged: " + posX);
            webView.loadUrl("javascript:changePositionX(" + posX + ")");
        }
    }

    @Override
    protected void initViews(T viewDataBinding) {
        // Runs from the constructor, before any game layout exists.
        flDragonContainer = activity.findViewById(R.id.fl_dragon);
    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        // The first lazy init also builds the game web view.
        initGameWebView();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed while the game is showing; otherwise the base class decides.
        return isOnShowing() || super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            activity.setDisplayEnum(43);
        } else if (id == R.id.iv_help) {
            // The help dialog is created once and reused for later taps.
            if (helpDialog == null) {
                helpDialog = (LiveDragonHelpDialogFragment) RouteFactory.liveDragonHelpDialog().navigate();

            }
            helpDialog.show(activity.getSupportFragmentManager(), "help_dialog");
        } else if (id == R.id.tv_charge) {
            activity.rechargeCoins();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoLocationChanged(LiveEvents.GiftAnnounceEvent giftAnnounceEvent) {
        // Delivered on the main thread, since it adds gift views to the game layout.
        giftAnnounceEvent.gift.addLayoutViews(mParent);
    }

    public void sendGameResponseToWeb(JSONObject args) {
        if (webView != null && args != null) {
            LogUtils.logWarnWithTag("fightdragon", "javascript--onGameResponse: " + args);
            // escape so the JSON text stays inside the single-quoted JS string literal
            String escaped = args.toString().replace("\\", "\\\\").replace("'", "\\'");
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again; e.g. a'b becomes a\'b.
            webView.loadUrl("javascript:onGameResponse('" + escaped + "')");
        }
    }

    @Override
    public void setVisibleAnim(int animType, int eventId, Object data, long delayMillis) {
        //正在展示 ，要显示 / 未展示 ，要关闭的过滤
        if ((animType == 2 && isOnShowing()) ||
                (animType == 3 && !isOnShowing())) {
            // Ignores a show request while already showing and a hide request while already
            // hidden.
            return;
        }
        super.setVisibleAnim(animType, eventId, data, delayMillis);
        if (mParent == null) return;
        // Cancels any animation still running on the layout before starting the new one.
        mParent.clearAnimation();
        if (animType == 2) {
            initGameWebView();
            // Building comes first so mParent exists; it stays invisible during the entrance
            // animation and is made visible when it ends.
            mParent.setVisibility(View.INVISIBLE);
            SdkUtils.createAnimation(mParent, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mParent.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (animType == 3) {
            SdkUtils.createFadeAnimation(mParent, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The teardown waits for the fade to finish, so the game stays on screen while
                    // it fades out.
                    resetWebView();
                    mParent.setVisibility(View.GONE);
                    // Saves the user record, which updateResult may have changed through setuCoin,
                    // before the view model is told the game closed.
                    UserManager.getInstance().saveUserJson();
                    activity.vm().onGameClosed();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Override
    public void updateResult(GameResultBean gameResultBean) {
        if (gameResultBean != null) {
            // The page gets the raw result for every result code, before the native labels change.
            sendGameResponseToWeb(gameResultBean.getRaw());
            switch (gameResultBean.getResult()) {
                // bet accepted
                case 1:
                    if (ll_priceslist != null) {
                        ll_priceslist.addDragonPrice(gameResultBean);
                    }
                    break;
                // not enough coins
                case 2:
                    SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
                    activity.rechargeCoins();
                    break;
                // bet failed
                case 0:
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_bet_fail));
                    break;
                // game closed
                case 5:
                    SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.live_close_game)));
            }
            // Zero or negative values leave the coin label and the user's coin count unchanged.
            if (gameResultBean.getGoldNow() > 0) {
                tv_coin.setText(gameResultBean.getGoldNow() + "");
                UserManager.getInstance().getUser().setuCoin(gameResultBean.getGoldNow());
            }
            // Only a positive gold amount floats a label and updates the wealth text.
            if (gameResultBean.getGold() > 0) {
                showWealthIncrease(gameResultBean.getGold());
                tv_wealth.setText(buildWealthText());
            }
        }
    }

    @Keep
    public class FightDragonWebInterface {

        @JavascriptInterface
        @Keep
        public void exit() {
        }

        @JavascriptInterface
        @Keep
        public void recharge() {
        }

        @JavascriptInterface
        @Keep
        public void exchange() {
        }

        @JavascriptInterface
        @Keep
        public void showExit() {
        }

        @JavascriptInterface
        @Keep
        public void gameInit() {
            LogUtils.logWarnWithTag("fightdragon", "javascript--gameInit--execure");
            // Set on the bridge thread, which stops any further clearAllCache rebuilds.
            gameInitialized = true;
            // The view changes are posted because this method runs on the bridge thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (AppEnviron.isInternalBuild()) {
                        SdkUtils.showDefaultMessage("gameInit call time:" + ((System.currentTimeMillis() - loadStartTime) / 1000F));
                    }
                    if (rl_details != null) {
                        rl_details.setVisibility(View.VISIBLE);
                    }
                    if (fl_loading != null && animation_view != null) {
                        // The loading animation is stopped and its container removed from mParent
                        // once the page reports it is ready.
                        animation_view.cancelAnimation();
                        ((ViewGroup) mParent).removeView(fl_loading);
                    }
                }
            });
        }


        @JavascriptInterface
        @Keep
        public void gameRequest(String args) {
            LogUtils.logWarnWithTag("fightdragon", "javascript--gameRequest: " + args);
            // The bet request is forwarded to the activity's view model only when ObjectUtils.isEmpty returns
            // false.
            if (!ObjectUtils.isEmpty(args)) {
                // The raw string is handed to FightDragonBetBean unparsed; nothing is sent when
                // activity is null.
                FightDragonBetBean fightDragonBetBean = new FightDragonBetBean(args);
                if (activity != null) {
                    activity.vm().sendDragonBet(fightDragonBetBean);
                }
            }
        }
    }
}
