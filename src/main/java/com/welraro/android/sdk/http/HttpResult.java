/*
 * Contract for parsed API responses: a server result code and its message, success and IMEI
 * checks, and setters for the HTTP code, message and raw data.
 */
package com.welraro.android.sdk.http;

public interface HttpResult {

    int getHttpCode();

    int getResult();

    boolean isDataSuccess();

    boolean isHttpSuccess();

    boolean isImeiWrong();

    String obtainHttpErrorMsg();

    String obtainHttpErrorMsg(String defaultMsg);

    void setData(String data);

    void setHttpCode(int httpCode);

    void setMsg(String msg);
}
