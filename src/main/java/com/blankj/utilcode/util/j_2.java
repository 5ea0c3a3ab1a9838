// The app's traffic counters under the name the original build gave them (com.blankj.utilcode.util.j_2), written
// from their caller (the monthly GPRS / Wi-Fi totals): a() = bytes over mobile data since boot, b() = the other
// bytes (Wi-Fi).
package com.blankj.utilcode.util;

import android.net.TrafficStats;

public final class j_2 {
    private j_2() {
    }

    public static long a() {
        return positive(TrafficStats.getMobileRxBytes()) + positive(TrafficStats.getMobileTxBytes());
    }

    public static long b() {
        long total = positive(TrafficStats.getTotalRxBytes()) + positive(TrafficStats.getTotalTxBytes());
        return Math.max(0L, total - a());
    }

    private static long positive(long bytes) {
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }
}
