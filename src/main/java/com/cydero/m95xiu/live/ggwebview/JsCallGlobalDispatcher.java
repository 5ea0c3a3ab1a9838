/*
 * Exposes app actions to web pages as a JavaScript bridge: navigation, payment, sharing, dialogs,
 * stored key-value data, socket commands and window flags. Each JsCallGlobalDispatcher keeps weak
 * references to its host Activity and WebController and looks them up again on every call, so a
 * page that outlives its screen does nothing. Most bridge methods parse their arguments on the
 * calling thread and then post the real work to the main thread through
 * RouteFactory.libsDispatcher(). Results go back to the page through onClientCall, which hands a
 * JSON string to WebController.evaluate. The constructor registers with EventBus and clear()
 * unregisters, so each instance must be cleared before it is dropped; the provider classes do this
 * before creating a replacement.
 */
package com.cydero.m95xiu.live.ggwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.DobyDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LoginStats;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.feature.ShootingGameFeature;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.manager.animation.AnimCallbackHolder;
import com.cydero.m95xiu.live2.socialization.share.Builder;
import com.cydero.m95xiu.live2.socialization.share.DefaultShareListener;
import com.cydero.m95xiu.live2.socialization.share.ShareApi;
import com.cydero.m95xiu.live2.socialization.share.ShareResult;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.util.LiveUtils;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * js调用
 */
public class JsCallGlobalDispatcher implements AnimCallbackHolder {

    /**
     * Returned by the providers' getName for the XiuWebView.AllocJsCallDispatcher contract.
     */
    public static final String JS_NAME = "android";
    /** The package of the app's own screens, the only ones a page may open by class name. */
    private static final String APP_SCREENS_PACKAGE = "com.cydero.m95xiu.";
    /**
     * Log tag shared by this class and its nested providers.
     */
    private static final String TAG = JsCallGlobalDispatcher.class.getSimpleName();
    /**
     * Weak, so the bridge never keeps a finished Activity alive; read it only through
     * getActivity(), which returns null once the referent is collected.
     */
    @Deprecated
    private WeakReference<Activity> mActivity;
    /**
     * Weak for the same reason; read it through getWebView(), which is null-safe.
     */
    @Deprecated
    private WeakReference<WebController> webView;
    /**
     * The share in progress, kept so a later shareApp call can clear the earlier one and clear()
     * can release it.
     */
    protected ShareApi mShare;
    /**
     * Weak, so onAnimEnd runs the callback only while whoever passed it to setAnimCallback still
     * holds a strong reference to it.
     */
    private WeakReference<Runnable> animCallback;

    /**
     * Registering here means every instance receives MoneyUpdatedEvent until clear() unregisters
     * it.
     */
    public JsCallGlobalDispatcher(final Activity activity, final WebController webController) {
        mActivity = new WeakReference<>(activity);
        webView = new WeakReference<>(webController);
        EventBus.getDefault().register(this);
    }

    /**
     * Default factory: it creates one dispatcher per host and tears down the previous one before
     * handing out a new one.
     */
    public static class AllocJsCallDispatcherProvider implements XiuWebView.AllocJsCallDispatcher {

        /**
         * The last dispatcher handed out; clear() and getJsCallDispatcher read and replace it.
         */
        JsCallGlobalDispatcher instance;

        /**
         * Only logs; nothing is created until getJsCallDispatcher.
         */
        @Override
        public void init(Context context) {
            LogUtils.logInfoWithTag(TAG, "init call," + context);
        }

        /**
         * Delegates to the current dispatcher so that it leaves EventBus and releases its share.
         */
        @Override
        @CallSuper
        public void clear() {
            if (instance != null) {
                instance.clear();
            }
        }

        /**
         * Returns JS_NAME for every provider, subclasses included.
         */
        @Override
        public String getName() {
            return JS_NAME;
        }

        @Override
        public Object getJsCallDispatcher(Activity activity, WebController webView) {
            // Clearing first unregisters the old instance from EventBus, so two dispatchers from
            // one provider never both answer a money event.
            clear();
            return instance = createJsCallDispatcher(activity, webView);
        }

        /**
         * Subclasses override this hook to return an anonymous dispatcher with extra bridge
         * methods, while keeping the clear-then-create order.
         */
        protected JsCallGlobalDispatcher createJsCallDispatcher(Activity activity, WebController webController) {
            return new JsCallGlobalDispatcher(activity, webController);
        }
    }

    /**
     * Dispatcher variant that closes its hosting dialog when the page jumps to another anchor's
     * room, and adds two purchase calls.
     */
    public static class AllocJsCallRankpkProvider extends AllocJsCallDispatcherProvider {

        @Override
        public void init(Context context) {
            LogUtils.logInfoWithTag(TAG, "init call," + context);
        }

        @Override
        protected JsCallGlobalDispatcher createJsCallDispatcher(Activity activity, WebController webController) {
            // The anonymous subclass adds @JavascriptInterface methods; the annotations and @Keep
            // are what let a page reach them.
            return new JsCallGlobalDispatcher(activity, webController) {

                // Runs on the main thread because activetowhere posts it there.
                @Override
                public void activetowhereExe(JSONObject json) {
                    final int type = json.optInt("type", 0);
                    // type 跳转到直播间
                    if (type == 1) {
                        final int anchorId = json.optInt("anchor_id", 0);// 主播ID

                        // 不在演播室且不在该主播房间时关闭dialog
                        if (!LiveConfig.LiveActivityHelper.isStudioRoom()
                                && LiveConfig.LiveActivityHelper.getAnchorId() != anchorId) {
                            // onCancel posts its dismiss to the main thread, so the dialog closes
                            // after super.activetowhereExe below has started the room jump.
                            onCancel();//关闭dialog
                        }

                    }
                    // Always delegates, so the base handling of every type, type 1 included, still
                    // runs.
                    super.activetowhereExe(json);
                }

                // Requires a live Activity and a logged-in user; with a balance under 20 it shows
                // a not-enough message and opens the payment flow instead of sending.
                @Keep
                @JavascriptInterface
                public void onBuyBeautWater() {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }

                    if (!LoginStats.checkLogin(activity)) {
                        return;
                    }

                    // The fixed threshold of 20 is compared with the user's coin balance as
                    // returned by getuCoin().
                    if (UserManager.getInstance().getUser().getuCoin() < 20) {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_coin_not_enough));
                        PurchaseHelper.payWithDefaults(activity, null);
                        return;
                    }

                    // The purchase is only sent when the host is a LiveActivity with a view model;
                    // in any other host the call does nothing after the checks.
                    if (activity instanceof LiveActivity) {
                        LiveViewModel vm = ((LiveActivity) activity).vm();
                        if (vm != null) {
                            vm.sendShopGift(1305, 1, UserManager.getInstance().getUser().getuSessionId(),
                                    vm.getAnchor3().getAnchorId());
                        }
                    }
                }

                // Same flow as onBuyBeautWater, but the page passes the coin threshold, and the
                // hosting dialog is closed after a send attempt in a LiveActivity.
                @Keep
                @JavascriptInterface
                public void onBuySaveAnchor(int costCoin) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }

                    if (!LoginStats.checkLogin(activity)) {
                        return;
                    }

                    // With costCoin 50 and a balance of 30, 30 < 50, so the user is sent to
                    // payment and nothing is sent.
                    if (UserManager.getInstance().getUser().getuCoin() < costCoin) {
                        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.xiu_coin_not_enough));
                        PurchaseHelper.payWithDefaults(activity, null);
                        return;
                    }

                    if (activity instanceof LiveActivity) {
                        LiveViewModel vm = ((LiveActivity) activity).vm();
                        if (vm != null) {
                            vm.sendShopGift(1306, 1, UserManager.getInstance().getUser().getuSessionId(),
                                    vm.getAnchor3().getAnchorId());
                        }
                        // Runs even when vm is null, as long as the host is a LiveActivity.
                        onCancel();//关闭dialog
                    }
                }
            };
        }
    }

    /**
     * Dispatcher variant with calls used by the shooting game page; each one returns silently
     * unless the host is a LiveActivity.
     */
    public static class AllocJsCallShootGameProvider extends AllocJsCallDispatcherProvider {

        @Override
        public void init(Context context) {
            LogUtils.logInfoWithTag(TAG, "init call," + context);
        }

        @Override
        protected JsCallGlobalDispatcher createJsCallDispatcher(Activity activity, WebController webController) {
            return new JsCallGlobalDispatcher(activity, webController) {
                // Returns if the LiveActivity has no ShootingGameFeature; otherwise posts the role
                // picker through the Activity so it shows on the UI thread.
                @Keep
                @JavascriptInterface
                public void showShootSelectRole() {
                    Activity activity = getActivity();
                    if (!(activity instanceof LiveActivity)) {
                        return;
                    }
                    LiveActivity liveActivity = (LiveActivity) activity;
                    final ShootingGameFeature so = liveActivity.getLiveShoot();
                    if (so == null) {
                        return;
                    }
                    liveActivity.post(new Runnable() {
                        @Override
                        public void run() {
                            so.showShootSelectRole(true);
                        }
                    });
                }

                // Forwards both values unchanged to sendSeatLock on the view model's socket
                // session model; this runs on the bridge thread.
                @Keep
                @JavascriptInterface
                public void useShootingPlayer(int playerType, int hasVip) {
                    Activity activity = getActivity();
                    if (!(activity instanceof LiveActivity)) {
                        return;
                    }

                    LiveActivity liveActivity = (LiveActivity) activity;
                    LiveViewModel vm = liveActivity.vm();
                    if (vm == null) {
                        return;
                    }
                    vm.getModel().sendSeatLock(playerType, hasVip);
                }

                // Calls isShootMainShowing and ignores its result, so any effect of this call
                // comes from that method alone.
                @Keep
                @JavascriptInterface
                public void navigateUp() {
                    Activity activity = getActivity();
                    if (!(activity instanceof LiveActivity)) {
                        return;
                    }
                    LiveActivity liveActivity = (LiveActivity) activity;
                    ShootingGameFeature so = liveActivity.getLiveShoot();
                    if (so == null) {
                        return;
                    }
                    so.isShootMainShowing();
                }
            };
        }
    }

    /**
     * Null when the reference was never set or the WebController has been collected.
     */
    @Nullable
    public WebController getWebView() {
        if (webView == null) {
            return null;
        }
        return webView.get();
    }

    /**
     * Null when the reference was never set or the Activity has been collected; callers must check
     * before use.
     */
    @Nullable
    public Activity getActivity() {
        if (mActivity == null) {
            return null;
        }
        return mActivity.get();
    }

    /**
     * Shown to the user in every build; internal builds add the "jsCall:" prefix so bridge
     * messages stand out.
     */
    @Keep
    @JavascriptInterface
    public void toast(final String message) {
        boolean isDebug = AppEnviron.isInternalBuild();
        SdkUtils.showDefaultMessage((isDebug ? "jsCall:" : "") + message);
    }

    /**
     * Whether this is visible at all is up to SdkUtils.showDebugMessage.
     */
    @Keep
    @JavascriptInterface
    public void toastIfDebug(final String message) {
        SdkUtils.showDebugMessage("jsCall:" + message);
    }

    /**
     * Ignores an empty url, then posts to the main thread, where jumpToWebExe re-reads the
     * Activity.
     */
    @Keep
    @JavascriptInterface
    public void jumpToWeb(final String url, final String title) {
        LogUtils.logDebugWithTag("play:", "jumpToWeb:" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                jumpToWebExe(url, title);
            }
        });
    }

    /**
     * Overridable step run on the main thread; subclasses must call super so that the page is
     * still opened.
     */
    @CallSuper
    public void jumpToWebExe(String url, String title) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing web screen to the front instead of
        // stacking a new one, where the system can.
        RouteFactory.webLoadActivity(activity)
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .withString("web_url", url)
                .withString("web_title", title)
                .navigate();
    }

    /**
     * Opens a web page in a dialog: viewType 1 gives a centered dialog and any other value a
     * corner dialog. json may carry "key" (bundle extras, see addAllKeys), "dim_amount" and
     * "view_type".
     */
    @Keep
    @JavascriptInterface
    public void showPageDialog(final int viewType, final String url, final String json) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The Activity is checked here and again inside, because it may be collected between this
        // call and the posted run.
        RouteFactory.libsDispatcher().runOnMainThread(() -> {
            try {
                // Only a CommonActivity can host the dialog, since its support FragmentManager is
                // needed; any other host does nothing.
                Activity a = getActivity();
                if (a instanceof CommonActivity) {
                    // An empty json gives no options; malformed json throws and is caught below,
                    // so no dialog opens.
                    JSONObject jsonObj = TextUtils.isEmpty(json) ? null : new JSONObject(json);
                    Bundle args = null;
                    if (jsonObj != null && jsonObj.has("key")) {
                        String key = jsonObj.optString("key");
                        args = addAllKeys(key);
                    }
                    // Example: viewType 1 with {"dim_amount":0.5} opens the center dialog with
                    // webview_dimAmount 0.5f.
                    if (viewType == 1) {
                        RouteBuilder build = RouteFactory.centerWebDialog();
                        build.withString("webview_url", url);
                        if (jsonObj != null && jsonObj.has("dim_amount")) {
                            double dim = jsonObj.optDouble("dim_amount", 0);
                            // optDouble returns a double, so it is boxed to Double only to call
                            // floatValue().
                            build.withFloat("webview_dimAmount", ((Double) dim).floatValue());
                        }
                        if (args != null) {
                            build.withExtras(args);
                        }
                        DialogFragment dialog = (DialogFragment) build.navigate();
                        dialog.show(((CommonActivity) a).getSupportFragmentManager(), "CenterWebDialogFragment_" + url);
                    } else {
                        // Any viewType other than 1, 0 and negatives included, takes this branch.
                        RouteBuilder build = RouteFactory.cornerWebViewDialog();
                        build.withString("webview_url", url);
                        if (jsonObj != null) {
                            if (jsonObj.has("view_type")) {
                                build.withInt("webview_type", jsonObj.optInt("view_type", 0));
                            }

                            // The whole options object is passed as a string so the dialog can
                            // read attributes beyond view_type.
                            build.withString("webview_attr", jsonObj.toString());
                        }
                        if (args != null) {
                            build.withExtras(args);
                        }

                        // The tag includes the url, so dialogs for different urls get different
                        // tags in the FragmentManager.
                        DialogFragment dialog = (DialogFragment) build.navigate();
                        dialog.show(((CommonActivity) a).getSupportFragmentManager(), "CornerWebViewDialogFragment_" + url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Builds Bundle extras from "flag|name|value" entries joined by commas; it never returns null,
     * and an empty input gives an empty Bundle.
     */
    @NonNull
    private Bundle addAllKeys(String keys) {
        Bundle args = new Bundle();
        if (TextUtils.isEmpty(keys)) {
            return args;
        }
        try {
            // Splitting on commas means a value cannot contain a comma;
            // "1|title|Hi,2|count|5,3|on|true" gives title="Hi", count=5 and on=true.
            String[] array = keys.split(",");
            if (ObjectUtils.isNotEmpty(array)) {
                for (String key : array) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    // The pipe is escaped as a character class because split takes a regex; "1|a|"
                    // splits to two parts, since trailing empties are dropped, and is skipped.
                    String[] arr = key.split("[|]");
                    // Parts beyond the third are ignored: "1|a|b|c" stores a="b".
                    if (arr.length < 3) {
                        continue;
                    }
                    try {
                        // A non-numeric flag or an unparsable int value is caught per entry, so
                        // one bad entry does not drop the others; flags other than 1–3 are
                        // ignored.
                        int flag = Integer.parseInt(arr[0]);
                        switch (flag) {
                            case 1://string
                                args.putString(arr[1], arr[2]);
                                break;
                            case 2://int
                                args.putInt(arr[1], Integer.parseInt(arr[2]));
                                break;
                            case 3://bool
                                args.putBoolean(arr[1], Boolean.parseBoolean(arr[2]));
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return args;
    }

    /**
     * Stores under the key exactly as given.
     */
    @Keep
    @JavascriptInterface
    public void setClientCookie(String key, String value) {
        setClientCookie(key, value, false);
    }

    /**
     * With isUserNeedly the key gets "_" plus getLastUpdateTimeMillis(), so a read with the same
     * flag only finds values written while that method returned the same number.
     */
    @Keep
    @JavascriptInterface
    public void setClientCookie(String key, String value, boolean isUserNeedly) {
        final String keyName = isUserNeedly ? (key + "_" + getLastUpdateTimeMillis()) : key;
        // Before storing, every key in "client_web_cookie" that starts with key is passed to
        // PrefsUtils.removeKey, so earlier suffixed copies go; any other key sharing the prefix
        // (e.g. "ab_1" for key "a") goes too.
        if (isUserNeedly) {
            try {
                SharedPreferences preferences = PrefsUtils.getPrefs("client_web_cookie");
                if (preferences != null) {
                    Map<String, ?> maps = preferences.getAll();
                    if (maps != null) {
                        Set<String> keys = maps.keySet();
                        for (String key_ : keys) {
                            if (key_ != null && key_.startsWith(key)) {
                                PrefsUtils.removeKey(key_);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Written after the cleanup, so the new value is never removed by it.
        PrefsUtils.putString("client_web_cookie", keyName, value);
    }

    @Keep
    @JavascriptInterface
    public String getClientCookie(String key) {
        return getClientCookie(key, false);
    }

    /**
     * Builds the same key as setClientCookie with the same flag, and returns null when nothing is
     * stored.
     */
    @Keep
    @JavascriptInterface
    public String getClientCookie(String key, boolean isUserNeedly) {
        final String keyName = isUserNeedly ? (key + "_" + getLastUpdateTimeMillis()) : key;
        return PrefsUtils.getString2("client_web_cookie", keyName, null);
    }

    /**
     * Returned as a string; this value is the suffix that the cookie methods append when
     * isUserNeedly is true.
     */
    @Keep
    @JavascriptInterface
    public String getLastUpdateTimeMillis() {
        return "" + SdkUtils.getLastUpdateTime(DobyApp.app());
    }

    /**
     * Entry point for page-driven actions chosen by the "type" field; it ignores an empty string
     * and parses and runs on the main thread.
     */
    @Keep
    @JavascriptInterface
    public void activetowhere(String json) {
        LogUtils.logInfoWithTag(TAG, "activetowhere:" + json);

        if (TextUtils.isEmpty(json)) {
            return;
        }
        // A malformed JSON string is caught in the posted run and nothing happens.
        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activetowhereExe(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread. Most types act and return; types 3, 11 and 13 set build and break
     * to the shared navigate() at the end. Subclasses must call super.
     */
    @CallSuper
    public void activetowhereExe(JSONObject json) {
        LogUtils.logInfoWithTag(TAG, "activetowhereExe:" + json);

        Activity activity = getActivity();
        if (activity == null) {
            LogUtils.logInfoWithTag(TAG, "Activity is null, return!");
            return;
        }

        try {
            // A missing type reads as 0, which falls to default and does nothing.
            int type = json.optInt("type", 0);
            RouteBuilder build;
            switch (type) {
                case 1://type：1 跳转到直播间
                {
                    final int anchorId = json.optInt("anchor_id", 0);// 主播ID
                    final String anchorName = json.optString("anchor_name", "");// 主播名称
                    final String webBundle = json.optString("web_bundle", "");// webbundle 名称
                    //演播室 跳过
                    if (LiveConfig.LiveActivityHelper.isStudioRoom()) {
                        return;
                    }

                    // 在房间中的情况 跳过
                    if (anchorId != 0 && LiveConfig.LiveActivityHelper.getAnchorId() == anchorId) {
                        // Same anchor id as the current room: tells the user they are already
                        // there instead of reloading it.
                        SdkUtils.showDefaultMessage(
                                ResourceText.getRequestUrl(R.string.xiu_has_in_room));
                        return;
                    }
                    // anchor_id 0 means missing, and it only produces a failure message.
                    if (anchorId != 0) {
                        RoomJumper.JumpOptions options = new RoomJumper.JumpOptions();
                        // Whether the jump checks PK state is set per build flavor.
                        if (FlavorsDispatcher.getInstance().hasRoomJumpFlag()) {
                            options.setCheckPk(true);
                        }
                        if (!TextUtils.isEmpty(webBundle)) {
                            options.putString("param_web_bundle", webBundle);
                        }
                        // Without a name the room opens directly; with one the user is asked
                        // first.
                        if (TextUtils.isEmpty(anchorName)) {
                            RoomJumper.skipRoomWithOptions(activity, anchorId, options);
                        } else {
                            RoomJumper.showToAnchorRoomDialogWithOptions(activity, anchorId, anchorName, options);
                        }
                    } else {
                        SdkUtils.showDefaultMessage(DobyApp.app().getString(R.string.common_data_operation_failed));
                    }
                    return;
                }
                // Payment: "money" is the preselected amount and "pay_type" picks the channel,
                // optionally after a confirm dialog carrying "tip".
                case 2:// 去支付type：2 支付
                {
                    // Saved for onEventMoneyUpdate, which echoes it back to the page as "params"
                    // on the next money update.
                    payArgs = "" + json;
                    boolean needTip = json.optBoolean("show_dialog", false);
                    final int defaultPrice = json.optInt("money", 0);
                    int payType = json.optInt("pay_type", 0);

                    // Flavors may remap pay types 3 and 4: e.g. pay_type 3 becomes 45 when
                    // replacesPayType3() is true, or 0 when the flavor neither replaces nor
                    // supports it, and stays 3 otherwise.
                    if (payType == 3) {
                        if (FlavorsDispatcher.getInstance().replacesPayType3()) {
                            payType = 45;
                        } else if (!FlavorsDispatcher.getInstance().supportsPayType3()) {
                            payType = 0;
                        }
                    } else if (payType == 4) {
                        if (FlavorsDispatcher.getInstance().replacesPayType4()) {
                            payType = 46;
                        } else if (!FlavorsDispatcher.getInstance().supportsPayType4()) {
                            payType = 0;
                        }
                    }


                    // The result is ignored here; the page learns of a top-up through the
                    // MoneyUpdatedEvent path instead.
                    MoneyChangeListener listener = new MoneyChangeListener() {
                        @Override
                        public void onMoneyChanged(boolean ok, String message) {

                        }
                    };
                    LogUtils.logInfoWithTag(TAG, "go2pay:showDialog=" + needTip + ",money=" + defaultPrice + ",payType=" + payType);
                    // show_dialog true sends the user through buyWithConfirm; otherwise payment
                    // starts at once on the channel that getPayChannel returns for the final pay
                    // type.
                    if (needTip) {
                        final int payType_ = payType;
                        String tip = json.optString("tip", ResourceText.getRequestUrl(R.string.dialog_purchase_tip));
                        PurchaseHelper.buyWithConfirm(activity, listener, tip, defaultPrice, payType_);
                    } else {
                        final int payType_ = payType;
                        PurchaseHelper.launchPay(activity, PurchaseHelper.getPayChannel(payType_),
                                listener, payType_, defaultPrice);
                    }
                    return;
                }
                // VIP screen: "vip" defaults to 1 and is clamped to at least 1, so item is vip - 1
                // (vip 3 gives item 2; vip 0 or -2 gives item 0).
                case 3:// 去升级VIP， type：3 vip页面
                {
                    int vip = json.optInt("vip", 1);
                    // After this clamp the vip > 0 test below always holds, so the return after
                    // the block is never reached.
                    vip = Math.max(1, vip);
                    if (vip > 0) {
                        build = RouteFactory.marketActivity(activity)
                                .withInt("item", vip - 1);
                        break;
                    }
                    return;
                }
                // Passes the "qq" string, empty if missing, to IntentLauncher.openQQChat.
                case 4:// 跳转qq type：4 qq 跳转
                    String qq = json.optString("qq");
                    IntentLauncher.openQQChat(activity, qq);
                    return;
                // Opens an Activity by class name, with extras from the "key" string in addAllKeys
                // format.
                case 5://type：5 跳转原生（仅本应用的页面）
                {
                    try {
                        String className = json.optString("clazz");
                        // A name outside APP_SCREENS_PACKAGE, or a missing "clazz" (read as the
                        // empty string), returns before any class is loaded.
                        if (!className.startsWith(APP_SCREENS_PACKAGE)) {
                            return;
                        }
                        // An unknown class name throws ClassNotFoundException, which is caught
                        // below, and nothing opens.
                        Class clazz = Class.forName(className);
                        if (clazz != null) {
                            String keys = json.optString("key");
                            IntentLauncher.startActivity(activity, clazz, addAllKeys(keys));
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Finishes the host Activity.
                case 6://type：6 关闭页面
                    activity.finish();
                    return;
                // Types 7 to 9 hand the host Activity to LiveUtils helpers.
                case 7:
                    LiveUtils.refreshWeb(activity);
                    return;
                case 8:
                    LiveUtils.removeBlacklist(activity);
                    return;
                case 9:
                    LiveUtils.closeWebDialog(activity);
                    return;
                // Opens a user's profile; "user_type" is passed through as the direction, and uid
                // 0 does nothing.
                case 10:// type：0x0a 跳转到他人主页
                {
                    final int userId = json.optInt("uid", 0);
                    final int direction = json.optInt("user_type", 0);
                    if (userId != 0) {
                        RoomJumper.openUserProfileWithType(activity, userId, direction);
                    }
                    return;
                }
                // The login screen opens through the shared navigate() below.
                case 11:// type：0x0b 登录
                    build = RouteFactory.loginActivity(activity);
                    break;
                // Shows "msg" in a dialog with only a confirm button; a host that is not a
                // FragmentActivity makes the cast throw, which the outer catch absorbs.
                case 12:// type：0x0c 跳转奖池中奖弹窗
                {
                    final String message = json.optString("msg");
                    NormalDialogFragment dialog = NormalDialogFragment.newInstance();
                    dialog.setSureText(ResourceText.getRequestUrl(R.string.seat_sure));
                    dialog.setCancelVisible(View.GONE);
                    dialog.setContentText(message);
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                            "treasureDialogFrament");
                    return;
                }

                // Any route URI goes to RouteFactory.fromUri; an empty "uri" does nothing.
                case 13://type：0x0d 全局路由
                {
                    final String uri = json.optString("uri");
                    if (!TextUtils.isEmpty(uri)) {
                        build = RouteFactory.fromUri(activity, Uri.parse(uri));
                        break;
                    }
                    return;
                }
                default:
                    return;
            }
            // Reached only from the cases that break, so build is always assigned here.
            build.navigate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw JSON of the last type-2 request; it is shared between activetowhereExe and
     * onEventMoneyUpdate and is never reset, so later money updates echo the same params.
     */
    private String payArgs;

    /**
     * Delivered on the main thread for any money update while this instance is registered, not
     * only after a payment started here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdate(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", 2);
            JSONObject data = new JSONObject();
            data.put("result", 1);
            data.put("is_pay", event.isPay());
            // params is omitted when no payment was requested; a parse failure drops only params
            // and the result is still sent.
            if (!TextUtils.isEmpty(payArgs)) {
                try {
                    data.put("params", new JSONObject(payArgs));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example page payload: {"type":2,"data":{"result":1,"is_pay":true,"params":{...}}}.
        onClientCall(json);
    }

    /**
     * Releases the current share and leaves EventBus; subclasses must call super. The try catches
     * the case where the instance is not registered.
     */
    @CallSuper
    public void clear() {
        if (mShare != null) {
            mShare.clear();
            mShare = null;
        }
        try {
            // Without this the EventBus registration would keep the instance reachable and still
            // answering events.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a JSON result to the page; nothing is sent once the WebController is gone.
     */
    private void onClientCall(JSONObject json) {
        WebController view = getWebView();
        if (view == null) {
            return;
        }
        // Passes the JSON text as is; how it reaches script is up to WebController.evaluate.
        view.evaluate("" + json);
    }

    /**
     * @param json type ,data{ title,url} type:1 qq,2 qqkj,3 wxhy,4 wxpyq,5
     *             facebook,6 twitter,7 line,8 messenger,9 copy,10 share dialog
     */
    @Keep
    @JavascriptInterface
    public void shareApp(String json) {
        // Only JSONException is caught here, so a missing "data" object is not handled by this
        // catch.
        try {
            JSONObject j = new JSONObject(json);
            final int type = j.optInt("type");
            JSONObject data = j.optJSONObject("data");
            // Title and url default to empty strings when absent.
            String title = data.optString("title");
            final String url = data.optString("url");
            String channel = "";
            // After any completed share, shareH5 reports the url and type to the server, and its
            // answer is sent to the page.
            DefaultShareListener shareListener = new DefaultShareListener() {
                @Override
                public void onComplete(@NonNull ShareResult result,
                                       @NonNull Builder builder) {
                    super.onComplete(result, builder);
                    shareH5(url, type);
                }
            };
            final Activity activity = getActivity();
            switch (type) {
                case 1:// qq
                    channel = "QQ";
                    break;
                case 2:// qqkj
                    channel = "QQ空间";
                    break;
                case 3:// wxhy
                    channel = "微信好友";
                    break;
                case 4:// wxpyq
                    channel = "微信朋友圈";
                    break;
                case 5:// facebook
                    channel = "Facebook";
                    break;
                case 6:// twitter
                    channel = "Twitter";
                    break;
                case 7:// line
                    channel = "Line";
                    break;
                case 8:// messenger
                    channel = "Messenger";
                    break;
                case 9:// copy
                    // Copy is done at once, title and url joined with no separator, and no channel
                    // is set, so the share path below is skipped.
                    SdkUtils.copyLink("copyLink", title + url);
                    break;
                // The dialog is built on the bridge thread but shown on the main thread; the
                // isAdded check stops a second show of the same fragment.
                case 10:// share dialog
                    DobyDialogFragment fragment = LiveUtils.createShareDialog(title, url, shareListener);
                    RouteFactory.libsDispatcher().runOnMainThread(() -> {
                        if (activity instanceof FragmentActivity &&
                                !fragment.isAdded()) {
                            fragment.show(((FragmentActivity) activity)
                                    .getSupportFragmentManager(), "shareDialog");
                        }
                    });
                    break;
            }
            // Only types 1 to 8 set a channel; every other type, 9 and 10 included, ends here
            // without a share.
            if (!TextUtils.isEmpty(channel) && activity != null) {
                // A previous share is cleared first, so at most one share object is live per
                // dispatcher.
                if (mShare != null) {
                    mShare.clear();
                }
                Builder builder = new Builder()
                        .setActivity(activity)
                        .setAutoTask(activity instanceof LiveActivity)
                        .setCallback(shareListener)
                        .setTitle(title)
                        .setUrl(url);
                // Builder.create may return null for a channel it cannot serve, in which case
                // nothing is shared.
                mShare = builder.create(channel);
                if (mShare != null) {
                    mShare.share();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a live Activity and non-empty input; only type 1 is handled, with the value read from
     * data.url, and anything else is ignored.
     */
    @Keep
    @JavascriptInterface
    public void decodeBase64(String base642) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(base642)) {
            return;
        }
        try {
            // The input is a JSON envelope; parse errors and a missing "data" object are absorbed
            // by the two catches.
            JSONObject root = new JSONObject(base642);
            JSONObject data = root.optJSONObject("data");
            int type = root.optInt("type");
            switch (type) {
                case 1: {
                    String url = data.optString("url");
                    String encoder = k_2.l(url);
                    k_2.B0(activity, encoder, "");
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a completed share to the server, only for logged-in users, and forwards the result
     * to the page.
     */
    private void shareH5(String url, int urlType) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("share_url", url);
        params.putInt("share_type", urlType);
        // The callback runs when the request finishes; every outcome ends in notifyShare, so the
        // page always gets a type-1 message.
        HttpRequests.sendDefault("/myprofile/share_h5.php", params, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "SHARE_H5";
            }

            // Failure shorthand: the page gets url_type 0, first_share 0 and an empty msg.
            private void notifyShare(boolean result) {
                notifyShare(result, 0, false, "");
            }

            private void notifyShare(boolean result,
                                     int urlType, boolean firstShare, String msg) {
                try {
                    // On success the server's msg is shown (possibly empty); on failure a fixed
                    // share-failed string is shown.
                    SdkUtils.showDefaultMessage(result ? msg : ResourceText
                            .getRequestUrl(R.string.ssdk_oks_share_failed));

                    JSONObject root = new JSONObject();
                    root.put("type", 1);
                    JSONObject data = new JSONObject();
                    data.put("result", result ? 1 : 0);
                    data.put("url_type", urlType);
                    data.put("first_share", firstShare ? 1 : 0);
                    data.put("msg", msg);
                    root.put("data", data);
                    onClientCall(root);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpListener(boolean httpResult, JSONObject result) {
                super.onHttpListener(httpResult, result);
                // A successful call with an empty body is treated as failure.
                if (httpResult && ObjectUtils.isNotEmpty(result)) {
                    int urlType = result.optInt("url_type", 0);
                    boolean firstShare = result.optInt("first_share", 0) > 0;
                    String msg = result.optString("msg", "");
                    notifyShare(httpResult, urlType, firstShare, msg);
                } else {
                    // Covers both an HTTP failure and an empty result.
                    notifyShare(false);
                }
            }
        });
    }

    /**
     * The argument is a JSON string, despite its name. "type" 1, 2 or 3 opens a fixed app; any
     * other value uses the "data" fields below.
     */
    @Keep
    @JavascriptInterface
    public void launchApp(String type) {
        try {
            Activity a = getActivity();
            if (a == null) {
                return;
            }
            // Malformed JSON is caught at the end; a missing "data" object is not covered by that
            // catch.
            JSONObject j = new JSONObject(type);
            int t = j.optInt("type", 0);
            // 1=fb
            // 2=line
            // 3=wx
            JSONObject data = j.optJSONObject("data");
            String account = data.optString("account");
            String fbid = data.optString("fbid");
            String url = data.optString("url");
            String packge = data.optString("package");
            switch (t) {
                case 1: {
                    String fbPackge = "com.facebook.katana";
                    // Builds the text handed to openLinkInApp from a string resource filled with
                    // "fbid".
                    String msgOpenHome = a.getString(com.fenretia.android.xiu.R.string.go_to_facebook_home_page, fbid);
                    IntentLauncher.openLinkInApp(a, fbPackge, msgOpenHome);
                    return;
                }
                case 2: {
                    String packgeLine = "jp.naver.line.android";
                    IntentLauncher.launchApp(a, packgeLine);
                    return;
                }
                case 3: {
                    String packgeLine = "com.tencent.mm";
                    IntentLauncher.launchApp(a, packgeLine);
                    return;
                }
                // Tries in order: the "account" string when present, then "url", and only if url
                // is empty or could not be opened, an explicit intent to "package".
                default: {
                    if (!TextUtils.isEmpty(account)) {
                        com.blankj.utilcode.util.e.f(a, account);
                    }
                    // Example: url empty and package set starts the intent; url set and opened
                    // skips the intent.
                    if (TextUtils.isEmpty(url) || !IntentLauncher.tryOpenUrl(a, url)) {
                        if (!TextUtils.isEmpty(packge)) {
                            String action = data.optString("action", "");
                            JSONObject extra = data.optJSONObject("extra");
                            String intentType = data.optString("intent_type", "");
                            String intentData = data.optString("intent_data", "");
                            int intentFlag = data.optInt("flag", 0);
                            IntentLauncher.startIntentFromWeb(a, packge, action, intentType, extra, intentData, intentFlag);
                        }
                    }
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread; the Activity may be null here and is passed on unchecked.
     */
    @Keep
    @JavascriptInterface
    public void launchGame(int type) {
        RouteFactory.libsDispatcher().runOnMainThread(() -> {
            Activity activity = getActivity();
            LiveGameManager.getInstance().openGameByIndex(activity, type);
        });
    }

    /**
     * Toggles FLAG_SECURE on the host window: true clears it so screenshots are allowed, false
     * sets it so the window cannot be captured.
     */
    @Keep
    @JavascriptInterface
    public void screenshot(final boolean value) {
        final Activity a = getActivity();
        if (a == null) {
            return;
        }
        // Debug builds and sessions with a debugger ignore the call, so the flag is never changed
        // there.
        if (AppEnviron.isDebugOrDebugger()) {
            return;
        }
        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the Activity captured before posting, not a fresh lookup.
                    if (value) {
                        a.getWindow().clearFlags(
                                WindowManager.LayoutParams.FLAG_SECURE);
                    } else {
                        a.getWindow()
                                .addFlags(
                                        WindowManager.LayoutParams.FLAG_SECURE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs, then opens the market screen on the main thread.
     */
    @Keep
    @JavascriptInterface
    public void recharge(final int payType) {
        LogUtils.logInfoWithTag("bqt", "++++++调用recharge--" + payType);
        RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                rechargeExe(payType);
            }
        });
    }

    /**
     * Market item index is payType - 1: payType 1 gives item 0 and payType 3 gives item 2.
     * Subclasses must call super.
     */
    @CallSuper
    public void rechargeExe(final int payType) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        RouteFactory.marketActivity(activity)
                .withInt("item", payType - 1)
                .navigate();
    }

    /**
     * Forwards a game request to a host that implements LivePlayingView; other hosts and empty
     * input are ignored.
     */
    @Keep
    @JavascriptInterface
    public void onGameRequest(String json) {
        Activity a = getActivity();
        // The check and cast happen on the bridge thread; parsing and delivery happen on the main
        // thread.
        if (!(a instanceof LivePlayingView) || TextUtils.isEmpty(json)) {
            return;
        }
        final LivePlayingView activity = (LivePlayingView) a;
        RouteFactory.libsDispatcher().runOnMainThread(() -> {
            try {
                activity.onGameRequest(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends a socket command from the page through the live room's session; hosts that are not
     * LiveActivity are ignored.
     */
    @Keep
    @JavascriptInterface
    public void sendSocket(String json) {
        LogUtils.logVerboseWithTag("web-socket", "sendSocket:" + getWebView() + ", data:" + json);
        final Activity a = getActivity();
        if (a == null) {
            return;
        }
        if (ObjectUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            String type = root.optString("type");
            JSONObject data = root.optJSONObject("data");
            if (a instanceof LiveActivity) {
                WebController w = getWebView();
                if (w != null) {
                    // The web view token is added to data as trans_param, presumably so replies
                    // can be matched to this page. A missing "data" object throws here and is
                    // caught below.
                    data.put("trans_param", w.getToken());
                }
                SocketSessionProxy ssProxy = ((LiveActivity) a).vm().getModel();
                if (ssProxy != null && !TextUtils.isEmpty(type)) {
                    // "type" holds "group:action" or just "action"; three or more parts send
                    // nothing.
                    String[] args = type.split(":");
                    if (args.length == 2) {
                        String group = args[0];
                        String action = args[1];
                        // The action always starts with a dot: "room:gift" sends group "room" and
                        // action ".gift", and ".gift" stays as it is.
                        action = action.startsWith(".") ? action : "." + action;
                        ssProxy.sendCommandWithParams(group, action, data);
                    } else if (args.length == 1) {
                        String action = args[0];
                        action = action.startsWith(".") ? action : "." + action;
                        ssProxy.sendRawJsonCommand(action, data);
                    }
                }
            }
        } catch (Exception e) {
            // The exception message is shown to the user as a toast.
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }

    /**
     * Dismisses the DialogFragment that hosts this web view; it does nothing if the view is not
     * hosted by a DialogFragment.
     */
    @Keep
    @JavascriptInterface
    public void onCancel() {
        final Activity a = getActivity();
        if (a == null) {
            return;
        }
        RouteFactory.libsDispatcher().runOnMainThread(() -> {
            WebController wc = getWebView();
            if (wc instanceof View) {
                // The host fragment is found from the web view's View, so this works only when the
                // WebController is itself a View.
                Fragment fragment = SdkUtils.findFragmentForView(a, (View) wc);
                if (fragment instanceof DialogFragment) {
                    DialogFragment df = (DialogFragment) fragment;
                    df.dismiss();
                }
            }
        });
    }

    /**
     * Called by the page when an animation ends; runs the registered callback on the main thread
     * if it still exists.
     */
    @Keep
    @JavascriptInterface
    public void onAnimEnd() {
        Log.d(TAG, "onAnimEnd: ");
        // Null when none was set or the Runnable has been collected; then nothing runs.
        Runnable runnable = animCallback != null ? animCallback.get() : null;
        if (runnable != null) {
            RouteFactory.libsDispatcher().runOnMainThread(runnable);
        }
    }

    /**
     * Replaces any earlier callback; only a weak reference is kept, so the caller must hold the
     * Runnable.
     */
    @Override
    public void setAnimCallback(Runnable runnable) {
        this.animCallback = new WeakReference<>(runnable);
    }

    /**
     * Every preference method checks the LibraryConfig switch; when it is off, writes are dropped
     * and reads return "".
     */
    @Keep
    @JavascriptInterface
    public void setClientPreferences(String key, String value) {
        // Writes to the default preferences store.
        if (!LibraryConfig.getInstance().isSupportJsPreference()) {
            return;
        }
        PrefsUtils.putStringDefault(key, value);
    }

    @Keep
    @JavascriptInterface
    public void setClientPreferences(String key, String value, String name) {
        if (!LibraryConfig.getInstance().isSupportJsPreference()) {
            return;
        }
        PrefsUtils.putString(key, value, name);
    }

    /**
     * Reads key from the store called name.
     */
    @Keep
    @JavascriptInterface
    public String getClientPreferences(String key, String name) {
        if (!LibraryConfig.getInstance().isSupportJsPreference()) {
            return "";
        }
        // String concatenation turns a missing value into the text "null", not an empty string.
        return "" + PrefsUtils.getValue(key, name);
    }

    @Keep
    @JavascriptInterface
    public String getClientPreferences(String key) {
        if (!LibraryConfig.getInstance().isSupportJsPreference()) {
            return "";
        }
        return "" + PrefsUtils.getValueDefault(key);
    }

    /**
     * Shows plainText as HTML in a dialog; title becomes the confirm button's text, and the button
     * is hidden when title is empty. colseTime goes to setShowTime.
     */
    @Keep
    @JavascriptInterface
    public void showDialog(String plainText, String title, int colseTime) {
        if (TextUtils.isEmpty(plainText)) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        RouteFactory.libsDispatcher().runOnMainThread(() -> {
            try {
                Activity activity1 = getActivity();
                if (activity1 instanceof CommonActivity) {
                    NormalDialogFragment dialog = NormalDialogFragment.newInstance();
                    // HTML tags in plainText are rendered as styled text, not shown literally.
                    Spanned span = Html.fromHtml(plainText);
                    dialog.setSpannedText(span);
                    dialog.setSureText(title);
                    dialog.setSureVisible(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                    dialog.setCancelVisible(View.GONE);
                    // The value is passed through unchanged; its unit and meaning are up to
                    // NormalDialogFragment.setShowTime.
                    dialog.setShowTime(colseTime);
                    dialog.show(((CommonActivity) activity1)
                            .getSupportFragmentManager(), "NormalDialogFragment_" + plainText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Unlike most calls here, this one is not posted to the main thread; it runs on the thread
     * that invokes the bridge.
     */
    @Keep
    @JavascriptInterface
    public void showSoftInput(boolean value) {
        LogUtils.logInfoWithTag("doby_dialog_onGlobalLayout", "showSoftInput,show=" + value);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Takes effect only when the web view is a View hosted by a DobyDialogFragment.
        WebController wc = getWebView();
        if (wc instanceof View) {
            Fragment fragment = SdkUtils.findFragmentForView(activity, (View) wc);
            if (fragment instanceof DobyDialogFragment) {
                DobyDialogFragment df = (DobyDialogFragment) fragment;
                df.setSoftInputVisible(value, ((View) wc));
            }
        }
    }

    /**
     * @param state 数值为1时 setDragState(true)
     */
    @Keep
    @JavascriptInterface
    public void setDragState(int state) {
        // Only the value 1 enables the drag state; 0, 2 and negatives all pass false.
        LogUtils.logInfoWithTag(TAG, "js call setDragState=" + state);
        WebController wc = getWebView();
        if (wc != null) {
            wc.setDragState(state == 1);
        }
    }

}
