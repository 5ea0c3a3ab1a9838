/*
 * Callback that receives an integer type when a position changes.
 */
package com.welraro.android.sdk.abs;

public interface PositionCallback {

    void onPositionChanged(int type);

}
