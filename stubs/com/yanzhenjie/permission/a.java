// Stands in for AndPermission's com.yanzhenjie.permission.Action under the name the original build gave it
// (com.yanzhenjie.permission.a); it is a real Action: onAction hands on to a(T).
package com.yanzhenjie.permission;

public interface a<T> extends Action<T> {
    void a(T data);

    @Override
    default void onAction(T data) {
        a(data);
    }
}
