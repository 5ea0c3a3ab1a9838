/*
 * Abstraction over a web view that callers drive without depending on the concrete view class.
 * Callers attach handlers through setCallback, setPageClient and setDispatcher, navigate with
 * load, post, reload and back calls, and forward pause, resume and destroy from the host's
 * lifecycle. Script calls come in two forms, evaluate without a result and evaluateWithCallback
 * with one.
 */
package com.welraro.android.sdk.abs.web;

import android.view.View;

import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.widget.XiuWebView;

public interface WebController {

    /**
     * Interface constant, so every implementer and caller sees the same prefix string.
     */
    String NEW_TAB_PREFIX = "newtab:";

    void setCallback(WebEventHandler handler);

    void addJavascriptInterface(Object dispatcher, String allocJs);

    /**
     * Returns the underlying View for callers to add to a layout.
     */
    View getView();

    LoadStatus getLoadState();

    boolean canGoBack();

    void clear();

    void stopLoading();

    void setPageClient(WebClient client);

    void onDestroy();

    void evaluate(String script);

    /**
     * The Boolean result arrives later through ResultCallback2 rather than as a return value.
     */
    void evaluateWithCallback(String js, ResultCallback2<Boolean> callback);

    String getToken();

    String getUrl();

    void goBack();

    void loadUrl(String url);

    void onPause();

    void onResume();

    /**
     * The body is passed as raw bytes, so the caller handles encoding.
     */
    void postUrl(String url, byte[] postData);

    void reload();

    void setDispatcher(XiuWebView.AllocJsCallDispatcher dispatcher);

    void setDragState(boolean dragState);

    void setIsUploadFile(boolean isOpen);

}
