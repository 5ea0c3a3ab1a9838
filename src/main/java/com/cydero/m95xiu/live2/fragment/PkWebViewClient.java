/*
 * Web view client for a LiveActionPKGameFragment's game page. When a page finishes loading, it
 * sets the fragment's pageLoaded flag and replays each non-null event in pendingEvents by passing
 * its source to sendGameData. Error and URL-loading callbacks defer unchanged to the parent
 * client.
 */
package com.cydero.m95xiu.live2.fragment;

import android.webkit.WebView;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.m95xiu.live2.data.PkBattle;

class PkWebViewClient extends XiuWebView.XiuWebViewClient {
    final LiveActionPKGameFragment fragment;

    PkWebViewClient(LiveActionPKGameFragment fragment, XiuWebView webview) {
        // webview.super() is Java's syntax for building an inner-class instance, XiuWebViewClient,
        // bound to the given XiuWebView as its outer instance.
        webview.super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.logWarnWithTag("pkgame222", "==============> onPageFinished ");
        // The flag is set before the replay. The pending list is read but not cleared in this
        // method.
        fragment.pageLoaded = true;
        if (ObjectUtils.isNotEmpty(fragment.pendingEvents)) {
            for (PkBattle mWSFunGameEvent : fragment.pendingEvents) {
                if (mWSFunGameEvent != null) {
                    LogUtils.logWarnWithTag("pkgame222", "==============> onPageFinished mWSFunGameEvent.getData()：" + mWSFunGameEvent.getSource());
                    fragment.sendGameData(mWSFunGameEvent.getSource());
                }
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
