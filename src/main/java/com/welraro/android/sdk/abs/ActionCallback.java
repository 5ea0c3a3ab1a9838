/*
 * Callback with one no-argument execute action.
 */
package com.welraro.android.sdk.abs;

public interface ActionCallback {
    void execute();
}
