/*
 * Contract for reporting task progress and size as floats with labels, plus task state, id, type
 * name and reset.
 */
package com.welraro.android.sdk.flavors.abs;

public interface TaskReporter {
    void reportTaskProgress(String key, float value, String label, String extra, String source);

    void resetTask();

    void setTaskState(String state);

    String getTaskTypeName();

    String getTaskId();

    void reportTaskSize(String key, float value, String label);
}
