/*
 * Web view client for CornerWebViewDialogFragment that keeps a reference to the fragment and
 * leaves page-finished and URL-loading handling to XiuWebView.XiuWebViewClient.
 */
package com.cydero.m95xiu.live2.fragment;

import android.webkit.WebView;

import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.welraro.android.sdk.widget.XiuWebView;

class CornerWebClient extends XiuWebView.XiuWebViewClient {
    final CornerWebViewDialogFragment fragment;

    CornerWebClient(CornerWebViewDialogFragment fragment, CornerWebViewV2.RoundedWebView webView) {
        // XiuWebViewClient is an inner class, so this qualified super call makes the given web
        // view its enclosing instance.
        webView.super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
