/*
 * Reads one video's stats JSON into counts, uploader details, flags and file data in the
 * constructor, and every field has a setter. The isOnline key feeds two fields, an int and a
 * string, so a value of 1 yields online 1 and onlineText "1". The is_ding key collapses to a
 * boolean that is true only for exactly 1. isdel stays a raw int with no mapping.
 */
package com.cydero.m95xiu.play.model;

import com.blankj.utilcode.util.ObjectUtils;

import org.json.JSONObject;

/**
 * Every field keeps its Java default when ObjectUtils.isNotEmpty rejects the object, so the strings are null rather
 * than empty.
 */
public class VideoInfo2 {
    private int videoId;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    private int dingCount;
    private int commentCount;
    private long ctime;
    private int fansCount;
    private String headImage;
    private int hit;
    private int online;
    private boolean dinged;
    private int deleted;
    private String onlineText;
    private String path;
    /**
     * Kept as the JSON text; a numeric size such as 2048 is stored as the string "2048".
     */
    private String size;
    private int uid;

    public VideoInfo2(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            dingCount = jsonObject.optInt("ding", 0);
            commentCount = jsonObject.optInt("comment", 0);
            // Shares its key with onlineText. A numeric value fills both fields, while a
            // non-numeric string leaves online at 0 and keeps the text in onlineText.
            online = jsonObject.optInt("isOnline", 0);
            onlineText = jsonObject.optString("isOnline", "");
            uid = jsonObject.optInt("uid", 0);
            hit = jsonObject.optInt("hit", 0);
            headImage = jsonObject.optString("head_image", "");
            // Only exactly 1 counts as dinged; 0, 2 or a missing key all give false.
            dinged = jsonObject.optInt("is_ding", 0) == 1;
            videoId = jsonObject.optInt("video_id", 0);
            fansCount = jsonObject.optInt("fans_count", 0);
            ctime = jsonObject.optLong("ctime", 0);
            deleted = jsonObject.optInt("isdel", 0);
            path = jsonObject.optString("path", "");
            size = jsonObject.optString("size", "");
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getCtime() {
        return ctime;
    }

    public int getDingCount() {
        return dingCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getHit() {
        return hit;
    }

    public int getOnline() {
        return online;
    }

    /**
     * Reflects is_ding == 1 from the JSON, or the last value passed to setDinged.
     */
    public boolean isDinged() {
        return dinged;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getOnlineText() {
        return onlineText;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public int getUid() {
        return uid;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setDingCount(int dingCount) {
        this.dingCount = dingCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setDinged(boolean dinged) {
        this.dinged = dinged;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setOnlineText(String onlineText) {
        this.onlineText = onlineText;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
