/*
 * Web load state interface with integer state codes from -1 to 3.
 */
package com.welraro.android.sdk.abs.web;

public interface LoadStatus {

    int STATE_UNKNOWN = -0x1;
    int STATE_IDLE = 0x0;
    int STATE_LOADING = 0x1;
    int STATE_LOADED = 0x2;
    int STATE_FAILED = 0x3;

    void setLoading(boolean loading);

    void setState(int state);

}
