// The app's traffic counters, written from their caller (the monthly GPRS / Wi-Fi totals): getMobileBytes() =
// bytes over mobile data since boot, getWifiBytes() = the other bytes (Wi-Fi).
package com.blankj.utilcode.util;

import android.net.TrafficStats;

public final class TrafficCounter {
    private TrafficCounter() {
    }

    public static long getMobileBytes() {
        return positive(TrafficStats.getMobileRxBytes()) + positive(TrafficStats.getMobileTxBytes());
    }

    public static long getWifiBytes() {
        long total = positive(TrafficStats.getTotalRxBytes()) + positive(TrafficStats.getTotalTxBytes());
        return Math.max(0L, total - getMobileBytes());
    }

    private static long positive(long bytes) {
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }
}
