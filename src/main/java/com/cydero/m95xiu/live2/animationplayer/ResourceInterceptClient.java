/*
 * Serves the animation page's lottie.js and jquery_min.js from raw resources when the WebView
 * requests them, matching any URL that contains either name. Both request callbacks are
 * overridden: the WebResourceRequest form used from API 21 and the older String form. Other URLs,
 * and any failure to open the resource, keep whatever the superclass returned.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.library.baselive.R;

class ResourceInterceptClient extends XiuWebView.XiuWebViewClient {

    final AnimationPlayer owner;

    ResourceInterceptClient(AnimationPlayer owner) {
        // Same enclosing-instance call as in ChromeClient, since XiuWebViewClient is an inner
        // class of XiuWebView.
        owner.super();
        this.owner = owner;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The superclass answer is the default, replaced only for the two script names.
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, request);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String uriString = request.getUrl().toString();
            // Substring match, so js/lottie.js?v=2 also matches; lottie.js is tested before
            // jquery_min.js.
            if (uriString.contains("lottie.js")) {
                try {
                    // The stream is opened through DobyApp.app() and handed to the response for
                    // the WebView to read.
                    webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8",
                            DobyApp.app().getResources().openRawResource(R.raw.lottie));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uriString.contains("jquery_min.js")) {
                try {
                    webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8",
                            DobyApp.app().getResources().openRawResource(R.raw.jquery_min));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return webResourceResponse;
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse webResourceResponse = null;
        // Below API 11 null is returned, which lets the WebView load the URL itself.
        if (Build.VERSION.SDK_INT >= 11) {
            webResourceResponse = super.shouldInterceptRequest(view, url);
            if (url.contains("lottie.js")) {
                try {
                    webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8",
                            DobyApp.app().getResources().openRawResource(R.raw.lottie));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.contains("jquery_min.js")) {
                try {
                    webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8",
                            DobyApp.app().getResources().openRawResource(R.raw.jquery_min));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return webResourceResponse;
    }
}
