/*
 * Callback that reports a state change as two flags, enabled and alone.
 */
package com.cydero.m95xiu.live2.abs;

public interface LiveStateCallback {
    void onStateChanged(boolean enabled, boolean alone);
}
