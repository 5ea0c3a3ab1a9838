/*
 * Holds ready-made PermissionHandler implementations; the one here never asks for permissions and
 * always returns false, so the caller continues on its own.
 */
package com.cydero.m95xiu.login2;

import androidx.annotation.NonNull;

/**
 * 自定义 {@link PermissionHandler} 列表
 */
public class PermissionHandlers {

    /**
     * 无操作回调，什么也不干
     */
     public static class NoOpPermissionHandler implements PermissionHandler{

        @Override
        public boolean handle(@NonNull PermissionCallback callback, String phoneNum, String password, boolean autoLogin) {
            // 不弹权限设了啊
            return false;
        }
    }
}
