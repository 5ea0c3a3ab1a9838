/*
 * A WebView client that hides LiveBottomActs2's live_webProgres bar when a page finishes loading,
 * and leaves URL loading decisions to XiuWebViewClient.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;
import android.webkit.WebView;

import com.welraro.android.sdk.widget.XiuWebView;

class WebProgressClient extends XiuWebView.XiuWebViewClient {

    private final LiveBottomActs2 acts;

    WebProgressClient(LiveBottomActs2 acts, XiuWebView view) {
        // The client is an inner class of XiuWebView, bound to the given view.
        view.super();
        this.acts = acts;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Gives no override of its own and returns the base client's decision.
        return super.shouldOverrideUrlLoading(view, url);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after the base handling, once per finished page.
        acts.live_webProgres.setVisibility(View.GONE);
    }
}
