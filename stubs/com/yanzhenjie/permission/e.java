// Stands in for AndPermission's com.yanzhenjie.permission.Rationale under the name the original build gave it
// (com.yanzhenjie.permission.e); it is a real Rationale: showRationale hands on to a(context, data, executor).
package com.yanzhenjie.permission;

import android.content.Context;

public interface e<T> extends Rationale<T> {
    void a(Context context, T data, f executor);

    @Override
    default void showRationale(Context context, T data, RequestExecutor executor) {
        a(context, data, f.of(executor));
    }
}
