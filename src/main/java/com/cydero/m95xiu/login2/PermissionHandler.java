package com.cydero.m95xiu.login2;

import androidx.annotation.NonNull;

/**
 * 权限处理接口
 */
public interface PermissionHandler {

    /**
     * {@link PermissionHandler} 处理完毕通知接口
     */
    interface PermissionCallback {
        /**
         * 权限请求完毕通知。
         */
        void onHandled(@NonNull PermissionHandler handler, String phoneNum, String password, boolean autoLogin);
    }

    /**
     * 处理权限请求，请求完成后需同步结果给 {@link PermissionCallback#onHandled(PermissionHandler, String, String, boolean)}
     * @return 返回是否请求了权限 {@code true} 已请求，{@code false} 未请求，由调用方自行处理
     */
    boolean handle(@NonNull PermissionCallback permissionCallback, String phoneNum, String password, boolean autoLogin);
}
