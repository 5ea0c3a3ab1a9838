package com.cydero.m95xiu.listener;

/**
 * @interface  TextChangeListener
 * @description 输入框内容变化监听。
 */

public interface TextChangeListener {
    /**
     * Takes no arguments, so the changed text is not passed along.
     */
    void onTextChange();
}
