/*
 * Web events that each return a boolean result to the caller.
 */
package com.welraro.android.sdk.abs.web;

public interface WebEventHandler {

    boolean onTokenRequest(WebToken requester);

    boolean onProgressChanged(WebController webView, int newProgress);

    boolean onJsPrompt(WebController view, String url, String message, WebHolder result);

}
