/*
 * Handles the result that RequestTask.execute registers as the runtime request's onGranted action,
 * and merges the newly granted permissions into the task's shared granted list.
 */
package com.welraro.android.sdk.util;

import com.yanzhenjie.permission.Action;

import java.util.List;

class DeniedListener implements Action<List<String>> {

    final RequestTask task;

    DeniedListener(RequestTask task) {
        this.task = task;
    }

    @Override
    public void onAction(List<String> data) {
        if (task.callback != null) {
            task.granted.addAll(data);
            // denied may already hold permissions that requestPermissionList refused without
            // asking, so a full grant of this request can still end in onDenied rather than
            // onGranted.
            if (task.denied.size() > 0) {
                task.callback.onDenied(task.context, task.granted, task.denied, null);
            } else {
                task.callback.onGranted(task.context, task.granted);
            }
        }
    }
}
