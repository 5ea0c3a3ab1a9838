/*
 * Single-method contract for anything that can be asked to refresh through refresh2.
 */
package com.cydero.m95xiu.live2.abs;

public interface LiveRefreshable {
    void refresh2();
}
