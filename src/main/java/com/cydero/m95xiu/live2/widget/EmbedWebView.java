package com.cydero.m95xiu.live2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.cydero.m95xiu.live2.data.EmbedWebBean;

/**
 * A transparent web view that plays one embedded web animation (paid chat, big gift header).
 * The bean's data is the page address or, when it is not an address, the page's html. The page
 * calls EmbedWeb.onAnimEnd() when its animation is over, which runs the animation callback.
 */
public class EmbedWebView extends WebView {

    private Runnable animCallback;
    private ResultCallback<String> loadCallback;
    private String currentUrl;

    public EmbedWebView(Context context) {
        super(context);
        init();
    }

    public EmbedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmbedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "EmbedWeb");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ResultCallback<String> callback = loadCallback;
                loadCallback = null;
                if (callback != null && (currentUrl == null || !"about:blank".equals(url))) {
                    callback.onSuccess(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request != null && request.isForMainFrame()) {
                    ResultCallback<String> callback = loadCallback;
                    loadCallback = null;
                    if (callback != null) {
                        callback.onFail(error == null ? -1 : error.getErrorCode(),
                                error == null ? "load error" : String.valueOf(error.getDescription()));
                    }
                }
            }
        });
    }

    public void setAnimCallback(Runnable animCallback) {
        this.animCallback = animCallback;
    }

    /**
     * Loads the bean's page; the callback hears success once the page has finished loading.
     */
    public void load(EmbedWebBean bean, ResultCallback<String> callback) {
        String data = bean == null ? null : bean.getData();
        if (data == null || data.trim().isEmpty()) {
            if (callback != null) {
                callback.onFail(-1, "no content");
            }
            return;
        }
        loadCallback = callback;
        String trimmed = data.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("file://")) {
            currentUrl = HttpRequests.replaceDomainPlaceholders(trimmed);
            loadUrl(currentUrl);
        } else {
            currentUrl = null;
            loadDataWithBaseURL(null, trimmed, "text/html", "utf-8", null);
        }
    }

    /**
     * Stops the running animation by unloading the page.
     */
    public void stopPlay() {
        stopLoading();
        loadCallback = null;
        loadUrl("about:blank");
    }

    /**
     * Drops the loaded content and its history.
     */
    public void clear() {
        stopPlay();
        currentUrl = null;
        clearHistory();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    private class Bridge {
        @JavascriptInterface
        public void onAnimEnd() {
            post(new Runnable() {
                @Override
                public void run() {
                    Runnable callback = animCallback;
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        }
    }
}
