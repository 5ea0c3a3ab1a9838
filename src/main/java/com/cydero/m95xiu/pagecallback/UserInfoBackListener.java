/*
 * Callback with one argument-free method, invoked to signal a back press.
 */
package com.cydero.m95xiu.pagecallback;

/**
 * @description 监听返回事件。
 */

public interface UserInfoBackListener {
    void onUserInfoBackPress();
}
