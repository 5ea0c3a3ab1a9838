/*
 * Holds the device level shared across the process, overwritten by DbFURenderer.setup.
 */
package com.example.faceunity.wrapper.core;

public class FUConfig {
    /**
     * 设备性能等级，默认1
     */
    public static int DEVICE_LEVEL = 1;
}
