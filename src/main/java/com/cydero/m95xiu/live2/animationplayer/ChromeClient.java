/*
 * Relays the animation WebView's chrome events: console messages and JavaScript alerts are logged,
 * and page progress goes to the owner's progressListener and marks the page loaded at 100.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;

class ChromeClient extends XiuWebView.XiuWebChromeClient {

    final AnimationPlayer owner;

    ChromeClient(AnimationPlayer owner) {
        // XiuWebChromeClient is an inner class of XiuWebView, so its constructor needs the owning
        // player as enclosing instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Messages containing Uncaught ReferenceError are logged under an extra tag as well as the
        // general one.
        if (consoleMessage.message().contains("Uncaught ReferenceError")) {
            LogUtils.logWarnWithTag("onConsoleMessage_Uncaught", consoleMessage.message());
        }
        LogUtils.logWarnWithTag("onConsoleMessage", consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtils.logWarnWithTag("onJsAlert", message);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (owner.progressListener != null) {
            owner.progressListener.onPageProgress(webView, newProgress);
        }
        if (newProgress == 100) {
            owner.pageLoaded = true;
        }
    }
}
