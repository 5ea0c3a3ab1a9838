/*
 * Page hooks for URL override decisions and finished page loads.
 */
package com.welraro.android.sdk.abs.web;

public interface WebClient {

    boolean shouldOverrideUrlLoading(WebController webView, String url);

    void onPageFinished(WebController webView, String url);

}
