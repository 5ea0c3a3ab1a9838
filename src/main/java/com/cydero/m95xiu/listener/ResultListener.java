package com.cydero.m95xiu.listener;

/**
 * @interface ResultListener
 * @description 通用的数据回调接口。
 */
public interface ResultListener {
    /**
     * Generic callback carrying a numeric result code with a message.
     */
    void onResult(int result, String msg);
}
