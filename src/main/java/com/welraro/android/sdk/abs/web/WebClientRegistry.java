/*
 * Lets a caller attach a WebClient and a WebEventHandler.
 */
package com.welraro.android.sdk.abs.web;

public interface WebClientRegistry {

    void setClient(WebClient client);

    void setCallback(WebEventHandler mWebEventCallBack);

}
