/*
 * Reports whether a component is still running or has stopped.
 */
package com.welraro.android.sdk.task;

public interface RunState {
    boolean isRunning();

    boolean isStop();
}
