/*
 * Callback reporting a new coin balance and a new total count.
 */
package com.cydero.m95xiu.live2.abs;

public interface CountCallback {
    void onCoinsChanged(long coins);
    void onCountChanged(int allCount);
}
