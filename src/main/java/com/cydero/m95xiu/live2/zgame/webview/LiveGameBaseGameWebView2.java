package com.cydero.m95xiu.live2.zgame.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.livegame.R;
import com.cydero.library.livegame.databinding.ActivityLiveZgameBinding;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.zgame.Live2GameBaseActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.ProgressDrawable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the game rooms' page: a web view placed in mParent (rl_webview unless a subclass sets
 * another), the touch overlay above it, and the messages between the page and the game socket.
 * Everything sent to the page goes through its onGameResponse function, told apart by "cmd".
 */
public abstract class LiveGameBaseGameWebView2<T extends ActivityLiveZgameBinding> extends LiveBaseMvvmActivity<T>
        implements View.OnClickListener, View.OnTouchListener, ProgressDrawable {

    private static final String TAG = "LiveGameBaseGameWebView2";

    /** Posted by the page's gameInit: the page is ready for data. */
    protected static final int MSG_GAME_INIT = 3;
    /** Posted by the page's gameRequest: obj holds the request text for the game socket. */
    protected static final int MSG_GAME_REQUEST = 1;
    /** Posted by the page's recharge. */
    protected static final int MSG_RECHARGE = 2;
    /** Posted by the page's exit. */
    protected static final int MSG_EXIT = 4;

    protected Live2GameBaseActivity gameActivity;
    protected WebController mWebView;
    protected View wb_touch_view;
    protected View ll_loading;
    protected WebAppBaseInterface jsInterface;

    // Set once the page has called gameInit; data for the page waits until then.
    private boolean pageReady;
    // The init data that arrived before the page was ready.
    private JSONObject pendingInit;

    public LiveGameBaseGameWebView2(@NonNull Live2GameBaseActivity activity, @NonNull T binding, @Nullable View root) {
        super(activity, binding, root);
        this.gameActivity = activity;
        initViews(binding);
    }

    /**
     * The page the game loads. A {domain} placeholder is replaced when loading.
     */
    protected abstract String url();

    /**
     * The object the page calls, registered under the default JS dispatcher name.
     */
    protected abstract WebAppBaseInterface getJsInterface();

    public WebController getmWebView() {
        return mWebView;
    }

    @Override
    protected void initViews(T binding) {
        if (mParent == null) mParent = binding.rlWebview;
        wb_touch_view = binding.wbTouchView;
        ll_loading = binding.llLoading;
        wb_touch_view.setOnTouchListener(this);
        // Without a web view the activity shows create_webview_fail and finishes.
        try {
            mWebView = FlavorsDispatcher.getInstance().getConfigInfo(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            mWebView = null;
            return;
        }
        mWebView.getView().setId(R.id.live_game_webview);
        // At index 0 so the overlay and loading views stay above the page.
        ((ViewGroup) mParent).addView(mWebView.getView(), 0, new RelativeLayout.LayoutParams(-1, -1));
        ll_loading.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url());
        // Added after loading: the first load sets the web view's default dispatcher under the same name.
        jsInterface = getJsInterface();
        mWebView.addJavascriptInterface(jsInterface, RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher().getName());
    }

    @Override
    public void setVisibleAnim(int mode, int flag, Object anim, long delay) {
        super.setVisibleAnim(mode, flag, anim, delay);
        if (mParent == null) return;
        mParent.setVisibility(mode == 3 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The overlay only watches touches; they still reach the page below it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Back steps back through the page's own history first.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * The room's theme or size changed, so the page is laid out again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        if (mParent != null) mParent.requestLayout();
    }

    @Override
    public boolean sendGameData(JSONObject data) {
        return gameActivity != null && gameActivity.sendGameData(data);
    }

    @Override
    public void sendGameResponseToWeb(JSONObject data) {
        if (mWebView == null || data == null) return;
        LogUtils.logWarnWithTag(TAG, "javascript--onGameResponse: " + data);
        final String script = "javascript:onGameResponse(" + JSONObject.quote(data.toString()) + ")";
        // Socket replies arrive off the UI thread; the web view is only touched on it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mWebView.loadUrl(script);
        } else {
            mWebView.getView().post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) mWebView.loadUrl(script);
                }
            });
        }
    }

    @Override
    public void sendGameInitToWeb() {
        try {
            JSONObject object = new JSONObject();
            object.put("cmd", "reqInit");
            sendGameInitToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent at once when the page is ready, else kept until its gameInit.
     */
    @Override
    public void sendGameInitToWeb(final JSONObject data) {
        // Socket data arrives off the UI thread; the ready state and the views are only used on it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sendGameInitToWeb(data);
                }
            });
            return;
        }
        if (!pageReady) {
            pendingInit = data;
            return;
        }
        if (ll_loading != null) ll_loading.setVisibility(View.GONE);
        sendGameResponseToWeb(data);
    }

    @Override
    public void sendGameExchangeInforToWeb(int coins, int credits) {
        try {
            JSONObject object = new JSONObject();
            object.put("cmd", "exchange");
            object.put("coin", coins);
            object.put("credits", credits);
            sendGameResponseToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendGameCoinsToWeb(int coins) {
        try {
            JSONObject object = new JSONObject();
            object.put("cmd", "coins");
            object.put("coin", coins);
            sendGameResponseToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBrocast(BroadcastMessage brocast) {
        if (brocast == null || TextUtils.isEmpty(brocast.getContent())) return;
        try {
            JSONObject object = new JSONObject();
            object.put("cmd", "broadcast");
            object.put("type", brocast.getType());
            object.put("content", brocast.getContent());
            sendGameResponseToWeb(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The game socket is down: the page shows loading until init data comes again.
     */
    @Override
    public void updateWebViewLoadingStateWhenSocketDisconnet() {
        if (ll_loading != null) ll_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the page's cached files, and with reload loads the page again from scratch.
     */
    public void clearAllCache(boolean reload) {
        if (mWebView == null) return;
        if (mWebView instanceof XiuWebView) {
            ((XiuWebView) mWebView).clearWebCache();
        }
        if (reload) {
            pageReady = false;
            if (ll_loading != null) ll_loading.setVisibility(View.VISIBLE);
            mWebView.reload();
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (jsInterface != null) {
            jsInterface.mHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.onDestroy();
            mWebView = null;
        }
    }

    /**
     * What the page calls. Its calls arrive off the UI thread, so each is posted to mHandler and
     * handled in handleMessage on the main thread.
     */
    @Keep
    public class WebAppBaseInterface implements Handler.Callback {
        protected Context context;
        protected Handler mHandler;

        public WebAppBaseInterface(Context context) {
            this.context = context;
            this.mHandler = new Handler(Looper.getMainLooper(), this);
        }

        @JavascriptInterface
        @Keep
        public void gameInit() {
            mHandler.sendEmptyMessage(MSG_GAME_INIT);
        }

        @JavascriptInterface
        @Keep
        public void gameRequest(String args) {
            mHandler.obtainMessage(MSG_GAME_REQUEST, args).sendToTarget();
        }

        @JavascriptInterface
        @Keep
        public void recharge() {
            mHandler.sendEmptyMessage(MSG_RECHARGE);
        }

        @JavascriptInterface
        @Keep
        public void exit() {
            mHandler.sendEmptyMessage(MSG_EXIT);
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_GAME_INIT: {
                    pageReady = true;
                    if (gameActivity != null) gameActivity.syncCoinsToWebview();
                    JSONObject init = pendingInit;
                    pendingInit = null;
                    if (init != null) sendGameInitToWeb(init);
                    return true;
                }
                case MSG_GAME_REQUEST: {
                    String args = (String) msg.obj;
                    if (TextUtils.isEmpty(args)) return true;
                    try {
                        sendGameData(new JSONObject(args));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                case MSG_RECHARGE:
                    if (gameActivity != null) gameActivity.rechargeCoins();
                    return true;
                case MSG_EXIT:
                    if (gameActivity != null) gameActivity.finish();
                    return true;
                default:
                    return false;
            }
        }
    }
}
