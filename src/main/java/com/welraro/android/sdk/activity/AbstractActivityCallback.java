/*
 * ActivityCallback base whose getResultCode always returns 0.
 */
package com.welraro.android.sdk.activity;

public abstract class AbstractActivityCallback implements ActivityCallback {

    @Override
    public int getResultCode() {
        return 0;
    }
}
