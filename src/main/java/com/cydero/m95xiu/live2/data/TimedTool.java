/*
 * Describes a timed tool from JSON: its anchor, tool id and type, name, ratio, server start and
 * end seconds, a duration field and a replace flag. It converts the server times into local
 * milliseconds using a ServerTimeSync offset. equals and hashCode identify a tool by anchor, tool
 * id, type and start, so duplicates from repeated messages compare equal in sets and maps.
 */
package com.cydero.m95xiu.live2.data;

import android.os.SystemClock;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONObject;

public class TimedTool {
    private int id;
    // 主播ID
    private int anchorId;
    // 道具ID
    private int toolId;
    // 道具类型
    private int toolType;
    private String toolName;
    /**
     * optDouble without a default leaves NaN when "ratio" is missing.
     */
    private double ratio;
    // 开始时间
    private long stime;
    // 结束时间
    private long etime;
    // 持续时间
    private int endTime;
    // 是否替换
    private boolean isReplace;
    // 服务器时间换算后的本地开始/结束时间（毫秒）
    private long locStime;
    private long locEtime;

    /**
     * sync is dereferenced only when the JSON is non-empty. For any non-empty input it must not be
     * null, or a NullPointerException is thrown.
     */
    public TimedTool(JSONObject jsonObject, ServerTimeSync sync) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            this.id = jsonObject.optInt("id");
            this.anchorId = jsonObject.optInt("anchor_id");
            this.toolId = jsonObject.optInt("tool_id");
            this.toolType = jsonObject.optInt("tool_type");
            this.toolName = jsonObject.optString("tool_name");
            this.ratio = jsonObject.optDouble("ratio");
            this.stime = jsonObject.optLong("stime");
            this.etime = jsonObject.optLong("etime");
            this.endTime = jsonObject.optInt("endtime");
            // Only the exact value 1 counts as replace; 2 or a missing key count as false.
            this.isReplace = jsonObject.optInt("is_replace", 0) == 1;
            // Seconds are scaled to milliseconds and then shifted by the offset. Example: stime
            // 1000 with offset -500 gives 999500.
            this.locStime = this.stime * 1000 + sync.getOffset();
            this.locEtime = this.etime * 1000 + sync.getOffset();
            // The diffs subtract the local times from SystemClock.elapsedRealtime(). A positive
            // start_diff means that clock is already past locStime.
            LogUtils.logWarnWithTag("loc_stime", "loc_stime=" + this.locStime + ",loc_etime=" + this.locEtime + "is_replace=" + this.isReplace +
                    ",start_diff=" + (SystemClock.elapsedRealtime() - this.locStime) + ",end_diff=" +
                    (SystemClock.elapsedRealtime() - this.locEtime));
        }
    }

    public int getAnchorId() {
        return anchorId;
    }

    public int getEndTime() {
        return endTime;
    }

    public long getEtime() {
        return etime;
    }

    public int getId() {
        return id;
    }


    public long getLocEtime() {
        return locEtime;
    }

    public long getLocStime() {
        return locStime;
    }

    public double getRatio() {
        return ratio;
    }

    public long getStime() {
        return stime;
    }

    public int getToolId() {
        return toolId;
    }

    public String getToolName() {
        return toolName;
    }

    public int getToolType() {
        return toolType;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * Overwrites the converted end without touching etime, so the two can diverge after this call.
     */
    public void setLocEtime(long locEtime) {
        this.locEtime = locEtime;
    }

    public void setLocStime(long locStime) {
        this.locStime = locStime;
    }

    @Override
    public boolean equals(Object obj) {
        // ratio, name, id, etime and the local times are not compared. Two tools with the same
        // anchor, tool, type and start are equal even if their end times differ.
        if (obj instanceof TimedTool) {
            TimedTool another = (TimedTool) obj;
            return anchorId == another.getAnchorId()
                    && toolId == another.getToolId()
                    && toolType == another.getToolType()
                    && stime == another.getStime();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses stime / 1000, so equal stime values always hash alike, which keeps this consistent
        // with equals. Example: anchor 1, tool 2, type 3 and stime 5500 give 1 + 2 + 3 + 5 = 11.
        return anchorId + toolId + toolType + Long.valueOf(stime / 1000).intValue();
    }
}
