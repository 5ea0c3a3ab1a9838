/*
 * View callback with one method that takes no arguments and returns no result.
 */
package com.cydero.m95xiu.listener;

import com.cydero.library.dobyfunction.base.MvvmView;

/**
 * @description 设置青少年模式的回调。
 */

public interface YouthModeListener extends MvvmView {
    void onSetYouthMode();
}
