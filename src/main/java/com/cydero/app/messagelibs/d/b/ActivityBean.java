/*
 * Holds one activity entry for a multi-type list, filled from a server JSON object or set up
 * directly through constructors and setters. The JSON constructor reads each field with fallbacks
 * and precomputes timeRange, a readable start-to-end text; the other constructors leave timeRange
 * null. itemType is what both getItemType and getItemKind return.
 */
package com.cydero.app.messagelibs.d.b;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ActivityBean implements MultiItemEntity {

    private int activeId;
    private String coverImage;
    private long ctime;
    /**
     * Epoch seconds; formatTimeRange multiplies startTime and endTime by 1000 to get the
     * milliseconds Date expects.
     */
    private long startTime;
    private long endTime;
    private String id;
    private int status;
    private String title;
    private int type;
    private String urls;
    private String timeRange;
    public static final int DEFAULT_TYPE = 0;
    private boolean enabled = true;
    /**
     * DEFAULT_TYPE unless the three-argument constructor or setItemType sets it.
     */
    private int itemType = DEFAULT_TYPE;


    public ActivityBean(JSONObject activityListBean) {
        // A null object, or one ObjectUtils treats as empty, leaves every field at its initial
        // value, so timeRange stays null.
        if (ObjectUtils.isNotEmpty(activityListBean)) {
            id = activityListBean.optString("_id", "");
            activeId = activityListBean.optInt("active_id", 0);
            coverImage = activityListBean.optString("cover_image", "");
            // optLong without a fallback still yields 0 for a missing key.
            ctime = activityListBean.optLong("ctime");
            startTime = activityListBean.optLong("start_time", 0);
            endTime = activityListBean.optLong("end_time", 0);
            status = activityListBean.optInt("status", 0);
            title = activityListBean.optString("title", "");
            type = activityListBean.optInt("type", 0);
            urls = activityListBean.optString("urls", "");
            // Computed once, after both times are read; later setStartTime or setEndTime calls do
            // not refresh it.
            timeRange = formatTimeRange(startTime, endTime);
        }

    }

    /**
     * Formats both ends as month, day, hour and minute in the default time zone and joins them
     * with " - ". Example: startTime 0 and endTime 3600 in a UTC zone give "01月01日 00:00 - 01月01日
     * 01:00". A new SimpleDateFormat is built on each call.
     */
    private String formatTimeRange(long startTime, long endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        return dateFormat.format(new Date(startTime * 1000)) + " - " + dateFormat.format(new Date(endTime * 1000));
    }

    /**
     * Builds an entry without JSON; id, title, times and timeRange stay unset.
     */
    public ActivityBean(int type, int itemType, long ctime) {
        this.type = type;
        this.itemType = itemType;
        this.ctime = ctime;
    }

    public ActivityBean() {
    }

    public int getActiveId() {
        return this.activeId;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public long getCtime() {
        return this.ctime;
    }

    public String getTimeRange() {
        return this.timeRange;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public int getItemKind() {
        return this.itemType;
    }

    public String getUrls() {
        return this.urls;
    }

    public String getId() {
        return this.id;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setId(String id) {
        this.id = id;
    }

}
