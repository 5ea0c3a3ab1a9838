/*
 * View callback for system dialog close actions and screen on or off changes;
 * PlayerControlListener declares the same two signatures.
 */
package com.cydero.m95xiu.pagecallback;

import com.cydero.library.dobyfunction.base.MvvmView;

/**
 * @interface ScreenStateListener
 * @description 屏幕状态变化及系统对话框关闭的回调。
 */

public interface ScreenStateListener extends MvvmView {
    void onCloseSystemDialogs(String action);
    void onScreenStateChanged(boolean screenOn);
}
