package com.welraro.android.sdk.http;

/**
 * HttpClient.RequestParams under its top-level name; either can be passed where the other is
 * expected by HttpClient and HttpRequests.
 */
public class RequestParams extends HttpClient.RequestParams {
}
