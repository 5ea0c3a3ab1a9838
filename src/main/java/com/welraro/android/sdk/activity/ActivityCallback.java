/*
 * Receives activity results and exposes its own integer result code.
 */
package com.welraro.android.sdk.activity;

import android.content.Intent;

public interface ActivityCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    int getResultCode();
}
