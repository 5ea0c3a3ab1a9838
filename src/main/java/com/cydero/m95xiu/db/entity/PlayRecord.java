/*
 * Pairs a string key with a last-play time, with Gson names for both fields; buildKey forms the
 * key.
 */
package com.cydero.m95xiu.db.entity;

import com.google.gson.annotations.SerializedName;

public class PlayRecord {

    @SerializedName("id")
    private String id;

    @SerializedName("last_time_millis")
    private long lastTimeMillis;

    public PlayRecord() {
    }

    public PlayRecord(final String id, final long lastTimeMillis) {
        this.id = id;
        this.lastTimeMillis = lastTimeMillis;
    }

    /**
     * Joins the two numbers with a hyphen, so playerType 2 and id 15 give "2-15", and a negative
     * id gives a double hyphen, as in "2--15".
     */
    public static String buildKey(final int playerType, final int id) {
        return playerType + "-" + id;
    }

    public String getId() {
        return id;
    }

    public long getLastTimeMillis() {
        return lastTimeMillis;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLastTimeMillis(final long lastTimeMillis) {
        this.lastTimeMillis = lastTimeMillis;
    }
}
