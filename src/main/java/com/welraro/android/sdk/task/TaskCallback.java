package com.welraro.android.sdk.task;

/**
 * A job run off the looper; it receives the runner's state so it can stop early or post back.
 */
public interface TaskCallback {

    void onRun(RunState state);
}
