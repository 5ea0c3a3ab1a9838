/*
 * Wraps the platform WebView with loading, progress and empty-state overlays, a JavaScript bridge
 * and file uploads. loadUrl and postUrl lazily install the inner view and chrome clients and a
 * default dispatcher, whose object is injected as a JavaScript interface, and then rewrite the
 * URL. The chrome client passes console messages, alerts and progress to the WebEventHandler and
 * the progress bar. The view client passes page events to the WebClient, sends non-web links to
 * other apps and shows the empty view on errors. A file pick starts in the chrome client, which
 * stores a ValueCallback, and ends in the ActivityCallback registered with the hosting
 * CommonActivity.
 */
package com.welraro.android.sdk.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.IntentLauncher;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.web.LoadStatus;
import com.welraro.android.sdk.abs.web.WebClient;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.abs.web.WebEventHandler;
import com.welraro.android.sdk.abs.web.WebHolder;
import com.welraro.android.sdk.abs.web.WebToken;
import com.welraro.android.sdk.activity.ActivityCallback;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.UUID;

public class XiuWebView extends WebView implements WebController {
    /**
     * Set in init only when the context is itself a CommonActivity; for any other context it stays
     * null, and no file-chooser result callback is registered.
     */
    private CommonActivity activity;
    /**
     * Passed to the file picker and returned by the ActivityCallback's getResultCode, so a pick
     * result can be matched to this view.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Single-file upload callback stored by the openFileChooser methods; it is cleared once a
     * result has been delivered.
     */
    private ValueCallback<Uri> fileCallback = null;
    /**
     * Multi-file upload callback stored by onShowFileChooser; when a result arrives it takes
     * priority over fileCallback, and it is cleared after delivery.
     */
    private ValueCallback<Uri[]> filesCallback = null;
    private FrameLayout loadingView;
    private View emptyView;
    private XiuWebChromeClient chromeClient;
    private XiuWebViewClient webViewClient = null;
    private Object jsCall;
    /**
     * detached follows window attachment; jsInjected makes onDestroy reset the WebView at most
     * once per instance.
     */
    private boolean detached, jsInjected;
    private WebEventHandler webHandler;
    private ActivityCallback activityResultCallback;
    private AllocJsCallDispatcher dispatcher;
    /**
     * Height of the horizontal progress bar in dp, converted to pixels when the bar is created.
     */
    private final float progressHeightDp = 1.5f;
    private ProgressBar progressBar;
    /**
     * Random UUID made in init, one per instance, returned by getToken.
     */
    private String token;
    /**
     * Gates every file-chooser entry point and onActivityResult; it is false by default, so
     * uploads stay off until setIsUploadFile(true) is called.
     */
    private boolean isUploadFile;

    /**
     * True once a fade-out has started, so repeated 100% events do not restart the animation; it
     * is reset when progress below 100 shows a GONE bar again.
     */
    private boolean progressHidden = false;
    private WebClient pageListener;
    private static final String TAG = XiuWebView.class.getSimpleName();

    /**
     * Fades the bar from opaque to transparent over 1000 ms and sets it GONE when the animation
     * ends; does nothing when no bar exists or a fade is already under way.
     */
    private void fadeOutProgress() {
        if (progressBar != null && !progressHidden) {
            progressHidden = true;
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(1000);
            progressBar.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * All three constructors end in init, so every instance gets its settings, token and
     * file-chooser callback.
     */
    public XiuWebView(Context context) {
        super(context);
        init();
    }

    public XiuWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XiuWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns null instead of throwing when the WebView cannot be constructed, so callers must
     * check the result.
     */
    public static WebView createWebView(Context context) {
        try {
            return new WebView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same null-on-failure contract as createWebView, for this subclass.
     */
    public static XiuWebView createXiuWebView(Context context) {
        try {
            return new XiuWebView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        token = UUID.randomUUID().toString();
        final Context context = getContext();
        // Only a context that is directly a CommonActivity counts; any other context leaves
        // activity null.
        if (context instanceof CommonActivity) {
            activity = (CommonActivity) context;
        }
        final WebSettings setting = getSettings();
        setting.setTextZoom(100);
        setting.setDefaultTextEncodingName("UTF8");
        setting.setBlockNetworkImage(false);

        // From Lollipop on, compatibility mode lets an HTTPS page load some HTTP sub-resources
        // instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setting.setDomStorageEnabled(true);
        setting.setDatabasePath(FileCacheHelper.getWebCacheDir());
        setting.setJavaScriptEnabled(true);
        setting.setSupportMultipleWindows(true);
        // Remote debugging of page contents is switched on only when the debug-environment check
        // passes and the app also has FLAG_DEBUGGABLE set, and only on KitKat or later.
        if (AppEnviron.isDebugOrDebugger()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ApplicationInfo applicationInfo = DobyApp.app().getApplicationInfo();
                int appFlags = applicationInfo.flags;
                if ((appFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
        }

        // Runs the one-time reset during construction; because this sets jsInjected, later
        // onDestroy calls do nothing.
        onDestroy();
        // The callback is built once per instance and only when a CommonActivity hosts the view;
        // onAttachedToWindow and onDetachedFromWindow later re-register and remove it.
        if (activity != null && activityResultCallback == null) {
            activityResultCallback = new ActivityCallback() {
                @Override
                public int getResultCode() {
                    return FILE_CHOOSER_REQUEST_CODE;
                }

                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent intent) {
                    // While uploads are off, results are ignored and any stored callback is left
                    // untouched.
                    if (!isUploadFile) {
                        return;
                    }
                    if (fileCallback == null && filesCallback == null)
                        return;
                    // On the single-file path, a cancelled pick or a missing intent delivers null;
                    // an OK result delivers the intent's data URI.
                    Uri result = null;
                    if (intent != null && resultCode == Activity.RESULT_OK)
                        result = intent.getData();
                    // A pending multi-file callback wins; fileCallback is used only when
                    // filesCallback is null.
                    if (filesCallback != null) {
                        handleFileChooserResult(requestCode, resultCode, intent);
                    } else if (fileCallback != null) {
                        fileCallback.onReceiveValue(result);
                        // Cleared after delivery so the next pick starts with a fresh callback.
                        fileCallback = null;
                    }
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
                    // Results carrying any other request code leave filesCallback pending.
                    if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
                        return;
                    }
                    if (filesCallback == null) {
                        return;
                    }
                    Uri[] results = null;
                    if (resultCode == Activity.RESULT_OK && intent != null) {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        // Example: picking two files with no data string yields a two-element
                        // array built from the ClipData; if the intent also carries a data string,
                        // that single URI replaces the array.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        if (dataString != null)
                            results = new Uri[]{Uri.parse(dataString)};
                    }
                    // A cancelled pick sends null, which tells the page the pick ended without
                    // files.
                    filesCallback.onReceiveValue(results);
                    filesCallback = null;
                }
            };
            activity.addActivityResultCallback(activityResultCallback);
        }
    }

    /**
     * Reads the flag stored by setDragState; it starts as true.
     */
    public boolean getDragState() {
        return dragState;
    }

    /**
     * Builds the empty view once, by reflection, from the class named in the styled attributes;
     * that class needs a public constructor taking a Context. Any failure is printed and leaves
     * emptyView null, so the next call tries again.
     */
    public void showEmptyView() {
        if (emptyView == null) {
            // The empty view class is named by the webEmptyView attribute of the theme
            TypedArray ta = getContext().obtainStyledAttributes(R.styleable.XiuWebView);
            String className = ta.getString(R.styleable.XiuWebView_webEmptyView);
            if (!TextUtils.isEmpty(className)) {
                try {
                    Class cls = Class.forName(className);
                    Constructor constructor = cls.getConstructor(Context.class);
                    emptyView = (View) constructor.newInstance(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recycled whether or not the view could be built.
            ta.recycle();
            if (emptyView != null) {
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Added at index 0, which puts it before every other child in drawing order.
                addView(emptyView, 0);
            }
        }
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Creates a full-size FrameLayout with a centred indeterminate spinner on the first call and
     * reuses it afterwards; hideLoadingView and onPageFinished set it GONE.
     */
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = new FrameLayout(getContext());
            loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar pb = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
            pb.setIndeterminate(true);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.progressbar_drawable, null);
            pb.setIndeterminateDrawable(drawable);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            loadingView.addView(pb, params);
            addView(loadingView);
        }
        loadingView.setVisibility(VISIBLE);
    }

    /**
     * Creates the thin horizontal bar on the first call; XiuWebChromeClient then updates its
     * progress and fades it out at 100. Without this call no progress bar is shown.
     */
    public void showProgressBar() {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // Height is 1.5dp converted to pixels, about 3px on a screen of density 2.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(progressHeightDp));
            progressBar.setLayoutParams(params);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_webview_progress);
            progressBar.setProgressDrawable(drawable);
            addView(progressBar);
        }
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void setCallback(WebEventHandler handler) {
        webHandler = handler;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Returns a new adapter on each call that writes straight to the live WebSettings: setState
     * takes a WebSettings cache-mode constant, and setLoading switches JavaScript on or off.
     */
    @Override
    public LoadStatus getLoadState() {
        return new LoadStatus() {
            @Override
            public void setState(int state) {
                WebSettings settings = getSettings();
                if (settings != null)
                    settings.setCacheMode(state);
            }

            @Override
            public void setLoading(boolean loading) {
                WebSettings settings = getSettings();
                if (settings != null)
                    settings.setJavaScriptEnabled(loading);
            }
        };
    }

    /**
     * Tears the WebView down through the helper, then lets the dispatcher release its own state.
     */
    @Override
    public void clear() {
        DobyWebViewUtils.destroyWebView(this);
        if (dispatcher != null)
            dispatcher.clear();
    }

    public void clearWebCache() {
        DobyWebViewUtils.clearWebViewCache(this);
    }

    @Override
    public void setPageClient(WebClient webClient) {
        this.pageListener = webClient;
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Resets the WebView only on its first call; init already makes that call, so calls made after
     * construction have no effect.
     */
    @Override
    public void onDestroy() {
        if (!jsInjected) {
            DobyWebViewUtils.resetWebView(this);
            jsInjected = true;
        }
    }

    /**
     * Works in two steps. evaluateWithCallback first checks that the page defines onClientCall,
     * and only then is the escaped data passed to it through a javascript: URL. If the check
     * yields anything but true, nothing is sent.
     */
    @Override
    public void evaluate(final String data) {
        LogUtils.logDebug("web-socket", "onClientCall:" + XiuWebView.this + ", data:" + data);
        evaluateWithCallback("onClientCall", new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                if (result) {
                    // Example: the data it's becomes javascript:onClientCall('it\'s').
                    StringBuilder builder = new StringBuilder();
                    builder.append("javascript:");
                    builder.append("onClientCall");
                    builder.append("(");
                    builder.append("'");
                    builder.append(escapeJsString(data));
                    builder.append("'");
                    builder.append(")");
                    loadUrl(builder.toString());
                }
            }
        });
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again; for example a'b\c becomes a\'b\\c. Line feed, carriage return,
        // U+2028 and U+2029 are escaped because a raw line terminator would break the literal. A
        // null value returns null, which StringBuilder appends as the text null.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Supplies the object injected as a JavaScript interface: getName is the global name the page
     * uses for it, getJsCallDispatcher builds the object for an Activity and this controller, and
     * clear is called from XiuWebView.clear.
     */
    public interface AllocJsCallDispatcher extends Serializable, IProvider {
        String getName();

        Object getJsCallDispatcher(Activity activity, WebController controller);

        void clear();
    }

    public AllocJsCallDispatcher getDispatcher() {
        return dispatcher;
    }

    public Object getJsCall() {
        return jsCall;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * Evaluates typeof name === 'function' asynchronously. The result arrives as a JSON-encoded
     * string, so only the exact text true reports success, and a missing function yields false. A
     * null callback is allowed.
     */
    @Override
    public void evaluateWithCallback(final String functionName, final ResultCallback2<Boolean> callback) {
        evaluateJavascript("typeof " + functionName + " === 'function'", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (callback != null)
                    callback.onSuccess("true".equals(value));
            }
        });
    }

    /**
     * Null or empty URLs are ignored. Before a load, the default view client, dispatcher and
     * chrome client are installed if none is set, so the bridge and callbacks exist before the
     * page runs.
     */
    @Override
    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (getWebViewClient() == null) {
            setWebViewClient(new XiuWebViewClient());
        }
        if (dispatcher == null) {
            setDispatcher(LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher());
        }
        if (chromeClient == null) {
            setWebChromeClient(new XiuWebChromeClient());
        }
        // The http prefix test ignores spaces; http and https URLs go through buildUrl, while
        // other schemes, such as javascript: URLs, skip it.
        if (url.replace(" ", "").startsWith("http")) {
            url = DobyWebViewUtils.buildUrl(url);
        }
        // Every URL passes through domain-placeholder replacement, including the javascript: URLs
        // sent by evaluate and onPageFinished.
        url = HttpRequests.replaceDomainPlaceholders(url);
        LogUtils.logWarnWithTag("webview_load_testvrzb", url);
        super.loadUrl(url);
    }

    /**
     * Clears detached and tells a hosting CommonActivity about this view. Removing the result
     * callback before adding it again means init's earlier registration is not repeated.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        Context context = getContext();
        if (context instanceof CommonActivity) {
            ((CommonActivity) context).attachWebView(this);
        }
        if (activity != null && activityResultCallback != null) {
            activity.removeActivityResultCallback(activityResultCallback);
            activity.addActivityResultCallback(activityResultCallback);
        }
    }

    /**
     * Mirrors onAttachedToWindow: the activity forgets this view and the file-chooser callback is
     * unregistered, so results that arrive while the view is detached are not delivered here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        if (context instanceof CommonActivity) {
            ((CommonActivity) context).detachWebView(this);
        }
        if (!detached) {
            detached = true;
        }
        if (activity != null && activityResultCallback != null) {
            activity.removeActivityResultCallback(activityResultCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Child views scroll with the WebView's content, so the visible progress bar and empty view
     * are moved to the scroll offset to stay pinned to the viewport. If the cast to AbsoluteLayout
     * params fails, the exception is printed and the child keeps its place.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            try {
                AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
                layoutParams.x = l;
                layoutParams.y = t;
                progressBar.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            try {
                AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) emptyView.getLayoutParams();
                layoutParams.x = l;
                layoutParams.y = t;
                emptyView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Same lazy setup as loadUrl, but the URL only gets domain-placeholder replacement, not
     * buildUrl.
     */
    @Override
    public void postUrl(String url, byte[] postData) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (getWebViewClient() == null) {
            setWebViewClient(new XiuWebViewClient());
        }
        if (dispatcher == null) {
            setDispatcher(LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher());
        }
        if (chromeClient == null) {
            setWebChromeClient(new XiuWebChromeClient());
        }
        url = HttpRequests.replaceDomainPlaceholders(url);

        super.postUrl(url, postData);
    }

    /**
     * The bridge object is built and injected only when the context is an Activity; otherwise only
     * the field changes and jsCall keeps its previous value. The page sees the interface from the
     * next load onward.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void setDispatcher(AllocJsCallDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        Context context = getContext();
        if (dispatcher != null && context instanceof Activity) {
            jsCall = dispatcher.getJsCallDispatcher((Activity) context, this);
            addJavascriptInterface(jsCall, dispatcher.getName());
        }
    }

    /**
     * Starts as true; it is only stored here and read back by getDragState.
     */
    boolean dragState = true;

    @Override
    public void setDragState(boolean state) {
        this.dragState = state;
    }

    @Override
    public void setIsUploadFile(boolean isUploadFile) {
        this.isUploadFile = isUploadFile;
    }

    /**
     * Accepts only a XiuWebChromeClient or null, because progress, alerts and file choosing depend
     * on it. null clears chromeClient, so the next loadUrl or postUrl installs a fresh one.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        if (client != null && !(client instanceof XiuWebChromeClient)) {
            throw new IllegalStateException("you must set a XiuWebChromeClient in a XiuWebView!");
        }
        chromeClient = (XiuWebChromeClient) client;
        super.setWebChromeClient(client);
    }

    /**
     * Accepts only a XiuWebViewClient or null; null clears webViewClient, so the next loadUrl or
     * postUrl installs a fresh default one.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        if (client != null && !(client instanceof XiuWebViewClient)) {
            throw new IllegalStateException("you must set a XiuWebViewClient in a XiuWebView!");
        }
        webViewClient = (XiuWebViewClient) client;
        super.setWebViewClient(client);
    }

    /**
     * Handles the platform's chrome callbacks using the outer view's handler, progress bar and
     * upload callbacks.
     */
    public class XiuWebChromeClient extends WebChromeClient {

        /**
         * The message text is wrapped in a WebToken for the handler; returning true when the
         * handler consumes it suppresses the default console handling.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            boolean hookMessage = false;
            if (webHandler != null) {
                hookMessage = webHandler.onTokenRequest(new WebToken(consoleMessage.message()));
            }
            return hookMessage || super.onConsoleMessage(consoleMessage);
        }

        /**
         * The alert goes to the handler's onJsPrompt with an empty WebHolder. When the handler
         * takes it, confirm releases the page without a dialog; otherwise the default alert
         * behaviour runs.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            boolean hookMessage = false;
            if (webHandler != null) {
                hookMessage = webHandler.onJsPrompt(XiuWebView.this, url, message, new WebHolder());
            }
            if (hookMessage) {
                result.confirm();
            }
            return hookMessage || super.onJsAlert(view, url, message, result);
        }

        /**
         * The handler is told first. Example: 40 sets the bar to 40 and shows it again if it was
         * GONE; 100 starts the fade-out.
         */
        @CallSuper
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (webHandler != null) {
                webHandler.onProgressChanged(XiuWebView.this, newProgress);
            }
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    fadeOutProgress();
                } else if (progressBar.getVisibility() == GONE) {
                    progressHidden = false;
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * With uploads off, the callback is answered with null at once and true is returned, so
         * the page is not left waiting. Otherwise the callback is kept for onActivityResult, and a
         * picker is started when the context is an Activity.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            if (!isUploadFile) {
                filePathCallback.onReceiveValue(null);
                return true;

            }
            filesCallback = filePathCallback;
            if (getContext() instanceof Activity) {
                IntentLauncher.pickFile((Activity) getContext(), FILE_CHOOSER_REQUEST_CODE);
            }
            return true;
        }

        /**
         * Single-file entry points: each stores fileCallback for onActivityResult and starts the
         * same picker. Unlike onShowFileChooser, they return without answering the callback when
         * uploads are off.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (!isUploadFile) {
                return;
            }
            fileCallback = uploadMsg;
            if (getContext() instanceof Activity) {
                IntentLauncher.pickFile((Activity) getContext(), FILE_CHOOSER_REQUEST_CODE);
            }
        }

        /**
         * Same as the one-argument form; acceptType is not used.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            if (!isUploadFile) {
                return;
            }
            fileCallback = uploadMsg;
            if (getContext() instanceof Activity) {
                IntentLauncher.pickFile((Activity) getContext(), FILE_CHOOSER_REQUEST_CODE);

            }
        }

        /**
         * Same again; neither acceptType nor capture is used.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (!isUploadFile) {
                return;
            }
            fileCallback = uploadMsg;
            if (getContext() instanceof Activity) {
                IntentLauncher.pickFile((Activity) getContext(), FILE_CHOOSER_REQUEST_CODE);

            }

        }

    }

    /**
     * Passes page events to the WebClient, opens new-tab and non-web links outside this view, and
     * shows the empty view on load errors.
     */
    public class XiuWebViewClient extends WebViewClient {
        @CallSuper
        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.logWarnWithTag("onPageFinished", "url is:" + url);
            if (pageListener != null) {
                pageListener.onPageFinished(XiuWebView.this, url);
            }
            // Rewrites every link whose target is _blank into a newtab: URL that opens in the same
            // frame, so a click reaches shouldOverrideUrlLoading below, which opens it as a new
            // web page. The script runs after the listener has been told, and the loading view is
            // hidden afterwards.
            view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.href = 'newtab:'+link.href;link.setAttribute('target','_self');}}}");
            hideLoadingView();
            super.onPageFinished(view, url);
        }

        /**
         * Checks run in order: the WebClient may consume the URL first; newtab: links then open a
         * new web page flagged is_from_blank; http and https get the default handling; any other
         * scheme goes to another app, and returning true stops this WebView from loading it.
         */
        @CallSuper
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.logWarnWithTag("shouldOverrideUrlLoading", "url is:" + url);
            boolean hookMessage = false;
            if (pageListener != null) {
                hookMessage = pageListener.shouldOverrideUrlLoading(XiuWebView.this, url);
            }
            if (hookMessage)
                return true;
            if (url == null)
                return false;

            if (url.startsWith("newtab:")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_blank", true);
                IntentLauncher.openWebPage(getContext(), url.replaceFirst("newtab:", ""), bundle);
                return true;
            } else {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                Intent intent;
                String pkg = null;
                try {
                    if (url.startsWith("intent://")) {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        pkg = intent.getPackage();
                    } else {
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                    }
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pkg != null) {
                        IntentLauncher.openStorePage(view.getContext(), pkg);
                    } else {
                        SdkUtils.showDefaultMessage(e.getMessage());
                    }
                }
                return true;
            }
        }

        /**
         * Shows the empty view for errors reported through this older callback.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showEmptyView();
        }

        /**
         * The default handling of SSL errors cancels the load, and the empty view then covers the
         * page.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            showEmptyView();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // From Lollipop on, only main-frame HTTP errors show the empty view, so a failed
                // image or script leaves the page visible.
                if (request.isForMainFrame()) {
                    showEmptyView();
                }
            } else {
                //5.0以前全部显示错误视图
                showEmptyView();
            }
        }

        /**
         * Returning true reports the render-process loss as handled, so the app is not killed; the
         * hosting Activity is finished because this WebView can no longer be used.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            SdkUtils.showDebugMessage("网页发生未知错误");

            final Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            return true;
        }
    }

}
