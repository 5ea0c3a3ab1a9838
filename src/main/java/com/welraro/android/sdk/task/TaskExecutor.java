/*
 * Accepts a TaskCallback to run and a shutdown request.
 */
package com.welraro.android.sdk.task;

public interface TaskExecutor {

    void run(TaskCallback taskCallback);

    void shutdown();
}
