/*
 * Wraps one string, set by the constructor and read through getValue.
 */
package com.welraro.android.sdk.abs.web;

public class WebToken {

    String value;

    public WebToken(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
