/*
 * Lets a call through at most once per interval. lastFireTime holds the earliest wall-clock time
 * of the next allowed call; for example, with 500 ms, an acquire at 1000 blocks calls until 1500.
 */
package com.cydero.m95xiu.live2.util;

public class RateLimiter {

    private long lastFireTime = 0;
    private long intervalMillis = 0;

    public RateLimiter(long interval) {
        intervalMillis = interval;
    }

    public boolean tryAcquire() {
        long current = System.currentTimeMillis();
        if (current - lastFireTime < 0) {
            return false;
        }
        lastFireTime = current + intervalMillis;
        return true;
    }

    public void reset() {
        lastFireTime = 0;
    }
}
