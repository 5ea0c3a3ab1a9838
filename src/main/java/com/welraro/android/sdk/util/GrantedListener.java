/*
 * Handles the result that RequestTask.execute registers as the runtime request's onDenied action.
 * It stores the current time as the request time of each refused permission. It then splits the
 * task's to-ask list into granted and denied entries and reports onDenied, with the refused ones
 * as the retry list.
 */
package com.welraro.android.sdk.util;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.Action;

import java.util.List;

class GrantedListener implements Action<List<String>> {

    final RequestTask task;

    GrantedListener(RequestTask task) {
        this.task = task;
    }

    @Override
    public void onAction(@NonNull List<String> data) {
        // 记录被拒绝权限的申请时间
        long requestTime = System.currentTimeMillis();
        for (String permission : data) {
            // The times are saved even when the task has no callback, so the cool-down check in
            // requestPermissionList applies on later requests either way.
            task.settings.savePermissionRequestTime(permission, requestTime);
        }

        if (task.callback != null) {
            // toRequest is the list the task was built with, so removeAll changes it in place;
            // whatever is left after the refused entries are removed is counted as granted.
            task.toRequest.removeAll(data);
            task.granted.addAll(task.toRequest);
            task.denied.addAll(data);
            task.callback.onDenied(task.context, task.granted, task.denied, data);
        }
    }
}
