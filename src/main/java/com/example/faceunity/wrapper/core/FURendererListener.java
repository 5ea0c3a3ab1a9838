/*
 * Callbacks DbFURenderer raises when tracking status changes or an FPS window closes.
 */
package com.example.faceunity.wrapper.core;

import m.e.a.i.c;

/** 提供一些回调，供外部使用 */
public interface FURendererListener {

    void onTrackStatusChanged(c type, int status);

    void onFpsChanged(double FPS, double renderTime);

}
