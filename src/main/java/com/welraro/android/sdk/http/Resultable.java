/*
 * Default HttpResult that holds the server's msg, result and IMEI flag as Gson-exposed fields,
 * with the HTTP code and raw body stored through setters. Success means result equals 1.
 */
package com.welraro.android.sdk.http;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

/**
 * Keeps the class and its members through code shrinking so that reflection-based parsing still
 * finds them.
 */
@Keep
public class Resultable implements HttpResult {
    @Expose
    protected String msg;
    @Expose
    protected int result;
    @Expose
    protected int isImeiWrong;
    private int httpCode;
    private String mData;

    @Override
    public int getHttpCode() {
        return this.httpCode;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public int getResult() {
        return this.result;
    }

    @Override
    public boolean isDataSuccess() {
        return this.result == 1;
    }

    @Override
    public boolean isHttpSuccess() {
        // Reads result, not httpCode, and returns true only when result is 1.
        return this.result == 1;
    }

    @Override
    public boolean isImeiWrong() {
        // Any positive value counts as true.
        return this.isImeiWrong > 0;
    }

    @Override
    public String obtainHttpErrorMsg() {
        return this.msg;
    }

    @Override
    public String obtainHttpErrorMsg(String defaultMsg) {
        // A null or empty msg gives defaultMsg instead.
        return TextUtils.isEmpty(this.msg) ? defaultMsg : this.msg;
    }

    @Override
    public void setData(String data) {
        this.mData = data;
    }

    @Override
    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    @CallSuper
    public String toString() {
        return "Resultable{msg=\'" + this.msg + '\'' + ", result=" + this.result + ", code=" + this.getHttpCode() + ",isImeiWrong=" + this.isImeiWrong() + ", mData=\'" + this.mData + '\'' + '}';
    }
}
