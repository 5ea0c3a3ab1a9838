/*
 * Holds a knight subscription period read from JSON (start, end, level, active flag) and derives
 * the days left in it. The object is Serializable, so it can be passed inside Android bundles or
 * intents.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class KnightInfo implements Serializable {
    /**
     * Both are epoch seconds, because getRemainingDays subtracts them from
     * System.currentTimeMillis() / 1000.
     */
    private long startTime, endTime;
    private int knightLevel;
    private boolean active;

    public KnightInfo(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.startTime = jsonObject.optLong("stime");
            this.endTime = jsonObject.optLong("etime");
            this.knightLevel = jsonObject.optInt("knight", 0);
            // Any positive "mStatus" counts as active. A missing key, 0 or a negative value counts
            // as inactive.
            this.active = jsonObject.optInt("mStatus", 0) > 0;
        }
    }

    /**
     * Returns 0 unless the subscription is active and the level is above 0. Both day counts are
     * truncated by integer division before they are subtracted.
     */
    public int getRemainingDays() {
        if (active && knightLevel > 0) {
            // Despite the variable names, these are whole days. Example: start 0 and end 864000
            // give 10 total days; 3.5 days after start, 3 days count as used, so the method
            // returns 7.
            int totalSecond = Long.valueOf((endTime - startTime) / 86400).intValue();
            int useSecond = Long.valueOf((System.currentTimeMillis() / 1000 - startTime) / 86400).intValue();
            return totalSecond - useSecond;
        }
        return 0;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getKnightLevel() {
        return knightLevel;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isActive() {
        return active;
    }
}
