/*
 * Estimates the offset between a reply's server_time and the local SystemClock.elapsedRealtime
 * clock, using the request's start and end times.
 */
package com.welraro.android.sdk.socket;

import android.os.SystemClock;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

public class ServerTimeSync {

    private long serverTime; // 服务器时间
    private long offset; // 服务器与本地的时间偏移量（毫秒）
    private long startTime;
    private long endTime;

    public ServerTimeSync(JSONObject json, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        if (ObjectUtils.isNotEmpty(json)) {
            JSONObject bodyJsonObj = json.optJSONObject("body");
            if (ObjectUtils.isNotEmpty(bodyJsonObj)) {
                this.serverTime = bodyJsonObj.optLong("server_time", 0);
            }
        }
        if (serverTime != 0 && startTime != 0 && endTime != 0) {
            // Computed only when server_time, startTime and endTime are all non-zero, otherwise
            // offset stays 0. Half the round trip is subtracted from the time at construction: now
            // 1500, start 1000, end 1400 and server_time 1000 give 1500 - 200 - 1000 = 300.
            offset = SystemClock.elapsedRealtime() - ((endTime - startTime) / 2) - serverTime;
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getOffset() {
        return offset;
    }
}
