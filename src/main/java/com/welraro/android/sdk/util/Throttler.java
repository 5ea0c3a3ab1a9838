/*
 * Rate limiter whose isThrottled lets a call pass only when more than interval milliseconds have
 * elapsed since the last pass.
 */
package com.welraro.android.sdk.util;

public class Throttler {
    public static final long DEFAULT_INTERVAL = 2000L;
    private final long interval;
    private long lastTime;

    public Throttler(long interval) {
        this.interval = interval;
    }

    public boolean isThrottled() {
        boolean ret = false;
        long thisTime = System.currentTimeMillis();
        // lastTime starts at 0, so the first call passes. With 2000 ms, a pass at 10000 throttles
        // a call at 12000 but admits one at 12001.
        if (thisTime - lastTime > interval) {
            lastTime = thisTime;
            ret = false;
        } else {
            ret = true;
        }
        return ret;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
