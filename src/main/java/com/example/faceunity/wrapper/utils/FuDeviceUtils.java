package com.example.faceunity.wrapper.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Rates the device for the beauty engine: DEVICE_LEVEL_HIGH enables the heavier per-frame steps,
 * DEVICE_LEVEL_MID is the default, DEVICE_LEVEL_LOW marks a weak device.
 */
public class FuDeviceUtils {
    public static final int DEVICE_LEVEL_HIGH = 2;
    public static final int DEVICE_LEVEL_MID = 1;
    public static final int DEVICE_LEVEL_LOW = 0;

    private static final long GB = 1024L * 1024L * 1024L;

    /**
     * Judged from processor count and total memory, which track the GPU class of a phone: at least
     * 8 cores and 6 GB is high, at least 4 cores and 3 GB is mid, anything less is low. When the
     * memory size cannot be read the device counts as mid.
     */
    public static int judgeDeviceLevelGPU() {
        int cores = Runtime.getRuntime().availableProcessors();
        long memory = getTotalMemory();
        if (memory <= 0) {
            return DEVICE_LEVEL_MID;
        }
        if (cores >= 8 && memory >= 6 * GB) {
            return DEVICE_LEVEL_HIGH;
        }
        if (cores >= 4 && memory >= 3 * GB) {
            return DEVICE_LEVEL_MID;
        }
        return DEVICE_LEVEL_LOW;
    }

    /** Total memory in bytes from /proc/meminfo, or 0 when it cannot be read. */
    private static long getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String[] parts = line.trim().split("\\s+");
                    return Long.parseLong(parts[1]) * 1024L;
                }
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        return 0;
    }
}
