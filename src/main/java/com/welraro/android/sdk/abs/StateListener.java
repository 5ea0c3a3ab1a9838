/*
 * Listener with paired start and stop notifications.
 */
package com.welraro.android.sdk.abs;

public interface StateListener {

    void onStart();

    void onStop();

}
