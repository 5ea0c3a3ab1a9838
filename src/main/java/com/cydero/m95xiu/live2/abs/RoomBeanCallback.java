/*
 * Callback handed a ResultHolder once the room beans are ready.
 */
package com.cydero.m95xiu.live2.abs;

import com.cydero.m95xiu.live2.bean.ResultHolder;

public interface RoomBeanCallback {
    void onBeanReady(ResultHolder beans);
}
