/*
 * Exposes a server message as separate request, push and error JSON bodies plus a response code.
 */
package com.welraro.android.sdk.socket;

import org.json.JSONObject;

// 服务器返回的消息对象
public interface MessagePayload {

    JSONObject getRequestBody();

    JSONObject getPushBody();

    JSONObject getErrorBody();

    int getResponseCode();
}
