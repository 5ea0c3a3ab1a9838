/*
 * Serializable pair of a long timestamp and an int count, both changeable through setters; nothing
 * here ties the count to the time.
 */
package com.cydero.m95xiu.bean;

import java.io.Serializable;

public class TimedCount implements Serializable {
    private long timestamp;
    private int count;

    public TimedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
