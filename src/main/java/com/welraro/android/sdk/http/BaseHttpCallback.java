/*
 * Base callback for one HTTP request that turns the request's lifecycle into UI feedback. When no
 * load layout is configured it shows a delayed loading dialog; when a layout is registered for a
 * target it switches between loading, empty, error, timeout, login and success pages. attachParams
 * stores the URL, params, OkHttp callback and method type, and onReload later uses them to resend
 * the request. onHttpStart shows loading or the login page. onHttpListener logs, shows a toast and
 * records the global last-result statics. onHttpEnd clears loading and then calls onSuccess,
 * onEmpty or onError. RequestConfig holds the display options, the layout and a reference back to
 * this callback, so a reload tap reaches it.
 */
package com.welraro.android.sdk.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.LoginRequirable;
import com.welraro.android.sdk.loadsir.LoadSirLayout;
import com.welraro.android.sdk.loadsir.LoadSirRegister;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadLayout;

import org.json.JSONObject;

/**
 * T is the parsed response body. checkResult, getResult and getErrorMsg understand JSONObject and
 * HttpResult bodies. Any other type counts as successful and gets only default messages.
 */
public abstract class BaseHttpCallback<T> implements Callback.OnReloadListener {
    private static final String TAG = BaseHttpCallback.class.getSimpleName();
    /**
     * Static snapshot of the most recent onHttpListener call across all instances. Every callback
     * overwrites these fields, so they only ever describe the latest request.
     */
    public static String S_ABSOLUTEURL;
    public static Object S_OBJECT;
    public static HttpClient.RequestParams S_PARAMSMAP;
    public static boolean S_HTTPRESULT;
    public static boolean S_HTTPSUCCESS;
    /**
     * Outcome of the latest checkResult. The four-argument getErrorMsg reads it to choose between
     * its two fallbacks.
     */
    protected boolean httpResult;
    /**
     * Result code from the latest getResult; it is 0 when the body carries no code.
     */
    protected int httpResultInt;
    /**
     * Created lazily by getHandler and cleared in onEnd. Its Handler.Callback handles no messages,
     * so only the posted loading runnables use it.
     */
    private SafeHandler handler;
    private okhttp3.Callback callback;
    private HttpClient.ProgressListener progressListener;
    /**
     * Non-null while a loading dialog is scheduled. This stops onStart from scheduling a second
     * dialog, and lets onEnd cancel the dialog before it appears.
     */
    private Runnable showDialogRunnable;
    private RequestConfig mConfig;
    /**
     * Set by onEnd so that getHandler returns null and no loading is shown after the request has
     * ended. onReload clears it again.
     */
    private boolean destroyFlag;
    /**
     * elapsedRealtime taken in onHttpStart; onHttpListener logs the difference as the request
     * time.
     */
    private long startTime;

    private HttpClient.RequestParams paramsMap;
    private String absoluteUrl;
    private String type;


    /**
     * The builder defaults leave context and layout null and every flag false, so this callback
     * shows no loading at all.
     */
    public BaseHttpCallback() {
        this(beginBuilder().build());
    }

    public BaseHttpCallback(Context context, boolean showLoading) {
        this(beginBuilder().setContext(context).setShowLoading(showLoading).build());
    }

    public BaseHttpCallback(Context context, boolean showLoading, boolean cancelable) {
        this(beginBuilder().setContext(context).setShowLoading(showLoading).setCancelable(cancelable).build());
    }

    /**
     * @param skipDelay   为true时立即显示加载框，否则延迟950毫秒显示
     * @param context     用于显示加载框
     * @param showLoading 是否显示加载框
     */
    public BaseHttpCallback(boolean skipDelay, Context context, boolean showLoading) {
        this(beginBuilder().setContext(context).setShowLoading(showLoading).setSkipDelay(skipDelay).build());
    }

    /**
     * A null config is replaced by an empty default, so mConfig is non-null once construction
     * ends.
     */
    public BaseHttpCallback(RequestConfig mConfig) {
        this.mConfig = mConfig;
        if (mConfig == null) {
            this.mConfig = beginBuilder().build();
        }
    }

    /**
     * Appends the class tag unless getTag already contains it. An override returning "Feed" gives
     * "Feed-------------->BaseHttpCallback". An empty tag gives the arrow plus TAG. The default
     * getTag already starts with TAG, so it is returned unchanged.
     */
    private String _getTag() {
        String tag = getTag();
        return TextUtils.isEmpty(tag) || !tag.contains(TAG) ? tag + "-------------->" + TAG : tag;
    }

    public static RequestConfig.RequestConfigBuilder beginBuilder() {
        return new RequestConfig.RequestConfigBuilder();
    }

    /**
     * Edits the given config in place rather than a copy. build then registers a layout on it only
     * if it has a target and no layout yet.
     */
    public static RequestConfig.RequestConfigBuilder beginBuilder(RequestConfig mConfig) {
        return new RequestConfig.RequestConfigBuilder(mConfig);
    }

    private String commonLogInfo() {
        return "\ncontext=" + mConfig.context + "\nisShowLoading=" + mConfig.showLoading + "\ntype=" + type + "\nurl=" + absoluteUrl + "\nparams=" + paramsMap;
    }

    /**
     * Package-private hook that stores what onReload needs to resend the request and what the logs
     * print. onReload compares type with "get" and "post".
     */
    void attachParams(String absoluteUrl, HttpClient.RequestParams paramsMap, okhttp3.Callback callback, HttpClient.ProgressListener progressListener, String type) {
        this.absoluteUrl = absoluteUrl;
        this.paramsMap = paramsMap;
        this.callback = callback;
        this.progressListener = progressListener;
        this.type = type;
    }

    /**
     * A JSONObject with a "result" key succeeds only when result > 0. An HttpResult decides by
     * isHttpSuccess, and any other body succeeds. For example, {"result":0} fails, {"result":1}
     * passes and {"msg":"x"} passes. The method also stores httpResultInt and httpResult as side
     * effects.
     */
    protected boolean checkResult(boolean httpSuccess, @NonNull T obj) {
        httpResultInt = getResult(httpSuccess, obj);
        boolean checked = true;
        if (obj instanceof JSONObject && ((JSONObject) obj).has("result")) {
            checked = httpResultInt > 0;
        } else if (obj instanceof HttpResult) {
            checked = ((HttpResult) obj).isHttpSuccess();
        }
        return httpResult = checked;
    }

    public RequestConfig getConfig() {
        return mConfig;
    }

    protected String getErrorMsg(boolean httpSuccess, T obj) {
        return getErrorMsg(httpSuccess, obj, true);
    }

    protected String getErrorMsg(boolean httpSuccess, T obj, String defaultMsg) {
        return getErrorMsg(httpSuccess, obj, true, defaultMsg);
    }

    /**
     * 结果中没有错误信息时，请求结果成功返回defaultMsg，否则返回errorMsg
     */
    protected String getErrorMsg(boolean httpSuccess, T obj, String defaultMsg, String errorMsg) {
        // Asks for the body's own message with an empty default, so the fallback choice depends on
        // httpResult from the latest checkResult. Call this only after checkResult has run.
        String checkErrorMsg = getErrorMsg(httpSuccess, obj, false);
        if (TextUtils.isEmpty(checkErrorMsg)) {
            return !httpResult ? errorMsg : defaultMsg;
        } else {
            return checkErrorMsg;
        }
    }

    protected String getErrorMsg(boolean httpSuccess, T obj, boolean notEmpty) {
        return getErrorMsg(httpSuccess, obj, notEmpty, "");
    }

    /**
     * A JSONObject returns its "msg" field, falling back to defaultError, which may be empty. An
     * HttpResult delegates to its own method. The notEmpty rule applies only to other types, or
     * when those lookups throw. With notEmpty true, an empty default becomes the fixed busy
     * message. With notEmpty false, the result is "" even if defaultError was given.
     */
    protected String getErrorMsg(boolean httpSuccess, T obj, boolean notEmpty, String defaultError) {
        try {
            if (obj instanceof JSONObject) {
                return ((JSONObject) obj).optString("msg", defaultError);
            }
            if (obj instanceof HttpResult) {
                return ((HttpResult) obj).obtainHttpErrorMsg(defaultError);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (notEmpty) {
            if (TextUtils.isEmpty(defaultError)) {
                defaultError = "系统繁忙，请稍后再试";
            }
        } else {
            defaultError = "";
        }
        return defaultError;
    }

    public SafeHandler getHandler() {
        // Returns null after onEnd has cleared the handler. onStart treats that null as "show no
        // loading".
        if (handler == null && !destroyFlag) {
            handler = new SafeHandler<>(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    switch (msg.what) {
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
        return handler;
    }

    protected int getResult(boolean httpSuccess, @NonNull T obj) {
        return getResult(httpSuccess, obj, 0);
    }

    /**
     * The "result" key is read with optInt, so a value that is not numeric yields defaultValue. An
     * HttpResult supplies its own code, and any other body yields defaultValue.
     */
    protected int getResult(boolean httpSuccess, @NonNull T obj, int defaultValue) {
        int result = defaultValue;
        if (obj instanceof JSONObject && ((JSONObject) obj).has("result")) {
            result = ((JSONObject) obj).optInt("result", defaultValue);
        } else if (obj instanceof HttpResult) {
            result = ((HttpResult) obj).getResult();
        }
        return result;
    }

    protected String getTag() {
        return TAG + "_" + absoluteUrl;
    }

    public String gsonDatePattern() {
        return "yyyy-MM-dd HH:mm:ss SSS";
    }

    /**
     * Override this to report a successful but empty payload. onHttpEnd then calls onEmpty instead
     * of onSuccess.
     */
    public boolean isDataEmpty() {
        return false;
    }

    /**
     * Override this to return true and stop onHttpListener from showing any toast.
     */
    protected boolean isSilent() {
        return false;
    }

    protected void notifyDataEmpty() {
        mConfig.showEmpty();
    }

    public void onEmpty() {
        mConfig.showEmpty();
    }

    /**
     * With no layout, this cancels a dialog runnable that has not run yet and dismisses the latest
     * dialog for the context. With a layout, the loading page stays until an outcome page replaces
     * it. Clearing the handler and setting destroyFlag keep a late onStart from showing loading.
     */
    public void onEnd() {
        if (mConfig.loadLayout == null) {
            if (handler != null && showDialogRunnable != null) {
                handler.removeCallbacks(showDialogRunnable);
                showDialogRunnable = null;
            }
            LoadingDialogManager.getInstance().dismissLatest(mConfig.context);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        destroyFlag = true;
    }

    public void onError(boolean httpSuccess, @Nullable T obj) {
        // obj may be null. This overload passes notEmpty=true, so a null body or a body of another
        // type shows the fixed busy message on the error page.
        mConfig.showError(getErrorMsg(httpSuccess, obj));
    }

    @CallSuper
    public void onHttpEnd(boolean httpSuccess, @Nullable T obj) {
        // Runs first so the loading dialog or scheduled loading page is cleared before any outcome
        // page is shown.
        onEnd();
        // Both httpSuccess and the ObjectUtils.isNotEmpty check on obj must pass before the result is inspected;
        // otherwise onError runs.
        if (httpSuccess && ObjectUtils.isNotEmpty(obj)) {
            if (httpResult = checkResult(httpSuccess, obj)) {
                if (isDataEmpty()) {
                    onEmpty();
                } else {
                    onSuccess();
                }
            } else {
                onError(httpSuccess, obj);
            }
        } else {
            onError(httpSuccess, obj);
        }
    }

    @CallSuper
    public void onHttpListener(boolean httpSuccess, @Nullable T obj) {
        LogUtils.logWarnWithTag(_getTag(), "super.onHttpListener_testvrzb" + commonLogInfo() + "\ntime=" + (SystemClock.elapsedRealtime() - startTime) + "\nhttpSuccess=" + httpSuccess);
        LogUtils.logWarnWithTag(_getTag(), obj + "");
        NetReceiver.syncNetworkConnected(httpSuccess);
        String errorMsg;
        // Whether a message is mandatory depends on the check result, but only for bodies of other
        // types. Those toast the busy message when the check fails and nothing when it passes. A
        // JSON body toasts its "msg" whenever that field is non-empty, even on success;
        // {"result":1,"msg":"ok"} toasts "ok".
        if (httpSuccess && ObjectUtils.isNotEmpty(obj)) {
            errorMsg = getErrorMsg(httpSuccess, obj, !(httpResult = checkResult(httpSuccess, obj)));
            if (!isSilent() && !TextUtils.isEmpty(errorMsg)) {
                SdkUtils.showDefaultMessage(errorMsg);
            }
        } else {
            // This branch covers transport failure or an empty body. It shows the network-error
            // string, followed by the stringified body on a new line when the body stringifies to
            // text.
            if (!isSilent()) {
                String stringify = HttpClient.getInstance().stringify(obj);
                if (TextUtils.isEmpty(stringify)) {
                    errorMsg = StringUtils.getString(R.string.common_network_error);
                } else {
                    errorMsg = StringUtils.getString(R.string.common_network_error) + "\n" + stringify;
                }
                SdkUtils.showDefaultMessage(errorMsg);
            }
        }
        // Every outcome, success or not, is forwarded to the app-wide dispatcher before the static
        // snapshot is written.
        LibsDispatcherProvider.getLibsDispatcher().onHttpResult(httpSuccess, obj);
        S_PARAMSMAP = paramsMap;
        S_ABSOLUTEURL = absoluteUrl;
        S_HTTPRESULT = httpResult;
        S_HTTPSUCCESS = httpSuccess;
        S_OBJECT = obj;
    }

    @CallSuper
    protected boolean onHttpStart() {
        // attachHttpCallback runs before the login check so that a tap on the login page's reload
        // reaches this instance. The method returns false only when the user is logged out, a
        // layout exists and requireLogin is set. In that case it shows the login page instead of
        // calling onStart.
        startTime = SystemClock.elapsedRealtime();
        LogUtils.logWarnWithTag(_getTag(), "onHttpStart_testvrzb" + commonLogInfo());
        mConfig.attachHttpCallback(this);
        if (!AppEnviron.isLoggedIn()) {
            if (mConfig.loadLayout != null && mConfig.requireLogin) {
                onLogin();
                return false;
            }
        }
        onStart();
        return true;
    }

    public void onLogin() {
        mConfig.showLogin();
    }

   @Override
    @CallSuper
    public void onReload(View v) {
        // Clears destroyFlag so the resent request can show loading again. type must already be
        // set by attachParams. Any value other than "get" or "post" resends nothing.
        destroyFlag = false;
        switch (type) {
            case "get":
                HttpClient.getInstance().executeGet(absoluteUrl, paramsMap, callback);
                break;
            case "post":
                HttpClient.getInstance().executePost(absoluteUrl, paramsMap, callback, progressListener);
                break;
        }
    }

    /**
     * With no layout, this skips loading when there is no context, loading is off or a dialog is
     * already scheduled. Otherwise it posts the dialog after 0 or 950 ms, so a request that ends
     * sooner removes the runnable before any dialog flashes. With a layout, it posts the loading
     * page after 0 or 1000 ms. That runnable is not kept, but onEnd's removeCallbacksAndMessages
     * drops it as well.
     */
    public void onStart() {
        Handler tmpHandler;
        Runnable runnable;
        long showDialogDelay = 0;
        if (mConfig.loadLayout == null) {
            if (mConfig.context == null || !mConfig.showLoading || showDialogRunnable != null) { //loading dialog not show
                return;
            }
            if ((tmpHandler = getHandler()) == null) {
                return;
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    LoadingDialogManager.getInstance().showDialogWithFlag(mConfig.context, mConfig.cancelable);
                }
            };
            showDialogRunnable = runnable;
            showDialogDelay = mConfig.skipDelay ? 0 : 950;
        } else {
            if ((tmpHandler = getHandler()) == null) {
                return;
            }
            runnable = () -> {
                mConfig.showLoadingCallback();
            };
            showDialogDelay = mConfig.skipDelay ? 0 : 1000;
        }
        tmpHandler.postDelayed(runnable, showDialogDelay);
    }

    public void onSuccess() {
        mConfig.showSuccess();
    }

    public void onTimeout() {
        mConfig.showTimeout();
    }

    @CallSuper
    protected void onTimeout(Context context) {
        mConfig.showTimeout();
    }

    public void setConfig(RequestConfig config) {
        this.mConfig = config;
    }

    /**
     * Display options plus the load layout. Every show method does nothing when loadLayout is
     * null, which is the dialog-only mode.
     */
    public static class RequestConfig {
        private Context context;
        private boolean showLoading;
        private boolean cancelable;
        private boolean skipDelay;
        /**
         * onHttpStart时，未登录、已有loadLayout并且requireLogin=true时，需要登录
         */
        private boolean requireLogin;
        private LoadLayout loadLayout;
        private Object target;
        private MessageCallback loginCallback;
        private MessageCallback emptyCallback;
        private MessageCallback errorCallback;
        private MessageCallback loadingCallback;
        private MessageCallback timeoutCallback;
        /**
         * The page the builder shows first when it registers a new layout.
         */
        private Class<? extends Callback> callbackClass;
        private Convertor<ResultPair> convertor;
        private String emptyText;
        private String errorText;
        /**
         * Set by onHttpStart. The reload listener installed in build reads it at tap time, so the
         * tap reaches whichever callback last started with this config.
         */
        private BaseHttpCallback httpCallback;

        private void attachHttpCallback(BaseHttpCallback<?> httpCallback) {
            this.httpCallback = httpCallback;
        }

        /**
         * Returns the configured page's class, or the provider default's class when no page was
         * set. loadLayout.showCallback uses this class as its key.
         */
        private Class<? extends MessageCallback> emptyCallbackClass() {
            return (emptyCallback == null ? defaultEmptyCallback() : emptyCallback).getClass();
        }

        private Class<? extends MessageCallback> errorCallbackClass() {
            return (errorCallback == null ? defaultErrorCallback() : errorCallback).getClass();
        }

        private Class<? extends MessageCallback> loadingCallbackClass() {
            return (loadingCallback == null ? defaultLoadingCallback() : loadingCallback).getClass();
        }

        private Class<? extends MessageCallback> loginCallbackClass() {
            return (loginCallback == null ? defaultLoginCallback() : loginCallback).getClass();
        }

        private Class<? extends MessageCallback> providerCallbackClass() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getCallbackClass();
        }

        /**
         * Each default lookup navigates to the CallbackProvider at a fixed ARouter route and asks
         * it for the matching page.
         */
        private static MessageCallback defaultEmptyCallback() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getEmptyCallback();
        }

        private static MessageCallback defaultErrorCallback() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getErrorCallback();
        }

        private static MessageCallback defaultLoadingCallback() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getLoadingCallback();
        }

        private static MessageCallback defaultLoginCallback() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getLoginCallback();
        }

        private static MessageCallback defaultTimeoutCallback() {
            return ((CallbackProvider) ARouter.getInstance().build("/95xiu/callback/provider")
                    .navigation()).getTimeoutCallback();
        }

        private Class<? extends MessageCallback> timeoutCallbackClass() {
            return (timeoutCallback == null ? defaultTimeoutCallback() : timeoutCallback).getClass();
        }

        /**
         * An empty message falls back to showDefaultError, which calls back in with the busy text.
         * Otherwise the text is set on the registered error page instance before that page is
         * shown. findCallback yields null for layouts that are not LoadSirLayout, and then the
         * text is not set.
         */
        private void showError(String errorMsg) {
            if (loadLayout != null) {
                if (TextUtils.isEmpty(errorMsg)) {
                    showDefaultError();
                } else {
                    Callback callback = findCallback(errorCallbackClass());
                    if (callback instanceof MessageCallback) {
                        ((MessageCallback) callback).setErrorText(errorMsg);
                    }
                    loadLayout.showCallback(errorCallbackClass());
                }
            }
        }

        private void showLogin() {
            if (loadLayout != null) {
                loadLayout.showCallback(loginCallbackClass());
            }
        }

        private void showLoadingCallback() {
            if (loadLayout != null) {
                loadLayout.showCallback(loadingCallbackClass());
            }
        }

        private void showTimeout() {
            if (loadLayout != null) {
                loadLayout.showCallback(timeoutCallbackClass());
            }
        }

        /**
         * Only a LoadSirLayout can hand back its registered page instance; any other layout yields
         * null.
         */
        public Callback findCallback(Class<? extends Callback> clazz) {
            if (loadLayout instanceof LoadSirLayout) {
                return ((LoadSirLayout) loadLayout).getCallback(clazz);
            }
            return null;
        }

        public View getView() {
            return loadLayout;
        }

        public void showEmpty() {
            if (loadLayout != null) {
                loadLayout.showCallback(emptyCallbackClass());
            }
        }

        public void showDefaultError() {
            showError("系统繁忙，请稍后再试");
        }

        public void showSuccess() {
            if (loadLayout != null) {
                loadLayout.showCallback(SuccessCallback.class);
            }
        }

        public static class RequestConfigBuilder {
            RequestConfig config = new RequestConfig();

            public RequestConfigBuilder() {
            }

            public RequestConfigBuilder(RequestConfig mConfig) {
                config = mConfig == null ? new RequestConfig() : mConfig;
            }

            /**
             * Works only when a target is set and no layout exists yet. A layout already
             * registered for the target is reused with just a new reload listener, keeping its
             * earlier pages and texts. Otherwise every missing page is filled with its provider
             * default and written back into config, so the later class lookups match the
             * registered instances.
             */
            public RequestConfig build() {
                if (config.loadLayout == null && config.target != null) {
                    Callback.OnReloadListener onReloadListener = v -> {
                        if (config.httpCallback != null) {
                            config.httpCallback.onReload(v);
                        }
                    };
                    // 目标已注册过布局时直接复用
                    LoadSirLayout loadSirLayout = LoadSirRegister.getLoadLayout(config.target);
                    if (loadSirLayout != null) {
                        loadSirLayout.setOnReloadListener(onReloadListener);
                        config.loadLayout = loadSirLayout;
                        return config;
                    }
                    LoadSirRegister.LoadSirBuilder builder = new LoadSirRegister.LoadSirBuilder();
                    config.loginCallback = config.loginCallback != null ? config.loginCallback : defaultLoginCallback();
                    builder.addCallback(config.loginCallback);
                    config.loadingCallback = config.loadingCallback != null ? config.loadingCallback : defaultLoadingCallback();
                    builder.addCallback(config.loadingCallback);
                    config.emptyCallback = config.emptyCallback != null ? config.emptyCallback : defaultEmptyCallback();
                    builder.addCallback(config.emptyCallback);
                    config.timeoutCallback = config.timeoutCallback != null ? config.timeoutCallback : defaultTimeoutCallback();
                    builder.addCallback(config.timeoutCallback);
                    config.errorCallback = config.errorCallback != null ? config.errorCallback : defaultErrorCallback();
                    builder.addCallback(config.errorCallback);
                    builder.setShowCallbackClass(config.callbackClass);
                    if (!TextUtils.isEmpty(config.errorText)) {
                        config.emptyCallback.setErrorText(config.errorText);
                    }
                    if (!TextUtils.isEmpty(config.emptyText)) {
                        config.emptyCallback.setEmptyText(config.emptyText);
                    }
                    config.loadLayout = builder.build().register(config.target, onReloadListener);
                }
                return config;
            }

            public RequestConfigBuilder setConvertor(Convertor<ResultPair> convertor) {
                this.config.convertor = convertor;
                return this;
            }

            public RequestConfigBuilder setCallbackClass(Class<? extends Callback> callbackClass) {
                this.config.callbackClass = callbackClass;
                return this;
            }

            public RequestConfigBuilder setEmptyCallback(MessageCallback emptyCallback) {
                this.config.emptyCallback = emptyCallback;
                return this;
            }

            public RequestConfigBuilder setEmptyText(String textEmpty) {
                this.config.emptyText = textEmpty;
                return this;
            }

            public RequestConfigBuilder setErrorText(String errorText) {
                this.config.errorText = errorText;
                return this;
            }

            public RequestConfigBuilder setTarget(LoginRequirable loginRequirable) {
                this.config.target = loginRequirable;
                // The target's requireLogin is read once, here, and is not consulted again later.
                this.config.requireLogin = loginRequirable.requireLogin();
                return this;
            }

            public RequestConfigBuilder setTarget(Object target, boolean requireLogin) {
                this.config.target = target;
                config.requireLogin = requireLogin;
                return this;
            }

            public RequestConfigBuilder setErrorCallback(MessageCallback errorCallback) {
                this.config.errorCallback = errorCallback;
                return this;
            }

            public RequestConfigBuilder setCancelable(boolean cancelable) {
                this.config.cancelable = cancelable;
                return this;
            }

            public RequestConfigBuilder setShowLoading(boolean showLoading) {
                this.config.showLoading = showLoading;
                return this;
            }

            public RequestConfigBuilder setSkipDelay(boolean skipDelay) {
                this.config.skipDelay = skipDelay;
                return this;
            }

            public RequestConfigBuilder setLoadingCallback(MessageCallback loadingCallback) {
                this.config.loadingCallback = loadingCallback;
                return this;
            }

            public RequestConfigBuilder setLoginCallback(MessageCallback loginCallback) {
                this.config.loginCallback = loginCallback;
                return this;
            }

            public RequestConfigBuilder setContext(Context context) {
                this.config.context = context;
                return this;
            }

            public RequestConfigBuilder setTimeoutCallback(MessageCallback timeoutCallback) {
                this.config.timeoutCallback = timeoutCallback;
                return this;
            }
        }
    }

    /**
     * Code-and-value pair, used only as the type parameter of the convertor setting.
     */
    private static class ResultPair<T> {
        private int code;
        private T value;

        public ResultPair(int code, T value) {
            this.code = code;
            this.value = value;
        }

        public T getValue() {
            return value;
        }

        int getCode() {
            return code;
        }
    }

    /**
     * Base for pages that can display text. Both setters do nothing unless a subclass overrides
     * them, so a plain page ignores the text showError passes.
     */
    public abstract static class MessageCallback extends Callback {
        public void setErrorText(String errorText) {
        }

        public void setEmptyText(String emptyText) {
        }
    }

    /**
     * Provider that supplies no pages: every getter returns null.
     */
    public static class NullCallbackProvider implements CallbackProvider {
        @Override
        public MessageCallback getEmptyCallback() {
            return null;
        }

        @Override
        public MessageCallback getLoginCallback() {
            return null;
        }

        @Override
        public MessageCallback getLoadingCallback() {
            return null;
        }

        @Override
        public MessageCallback getErrorCallback() {
            return null;
        }

        @Override
        public Class<? extends MessageCallback> getCallbackClass() {
            return null;
        }

        @Override
        public MessageCallback getTimeoutCallback() {
            return null;
        }
    }

    /**
     * Source of default pages and the page class. RequestConfig looks it up through ARouter each
     * time it needs a default.
     */
    public interface CallbackProvider {
        MessageCallback getEmptyCallback();

        MessageCallback getLoginCallback();

        MessageCallback getLoadingCallback();

        MessageCallback getErrorCallback();

        Class<? extends MessageCallback> getCallbackClass();

        MessageCallback getTimeoutCallback();
    }
}
