/*
 * Reads one anchor show entry from a JSON object into fields, exposes them through getters and
 * setters, and acts as a HeaderItem whose head id is the head frame and whose item type is 0.
 * Equality and hashing use only anchor id, show start and show end. Two entries for the same
 * anchor and time window therefore compare equal even when nickname, avatar or levels differ.
 * Because setters can change those three key fields, an entry's hash code changes with them, so it
 * must not be mutated while it sits in a hash-based collection.
 */
package com.cydero.m95xiu.live2.data;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.abs.HeaderItem;

import org.json.JSONObject;

/**
 * Anchor show entry used as a HeaderItem. After a parse that passes the ObjectUtils.isNotEmpty check, string fields
 * default to "" rather than null.
 */
public class AnchorShowInfo implements HeaderItem {
    private int anchorId;
    private String nickname;
    private String avatarUrl;
    private long showStart;
    private long showEnd;

    private String showStartDate;
    private String showEndDate;

    private int starLevel;
    private int wealthLevel;
    private int headFrame;

    /**
     * When the object fails the ObjectUtils.isNotEmpty check (null or empty), nothing is assigned:
     * ints and longs stay 0 and every string stays null.
     */
    public AnchorShowInfo(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            anchorId = object.optInt("anchor_id", 0);
            nickname = object.optString("nickname", "");
            avatarUrl = object.optString("avatar_url", "");
            // Start and end are read as longs with a fallback of 0, so an entry missing either key
            // still parses and then compares equal to others with the same missing value.
            showStart = object.optLong("show_stime", 0);
            showEnd = object.optLong("show_etime", 0);

            showStartDate = object.optString("sdatetime", "");
            showEndDate = object.optString("edatetime", "");

            starLevel = object.optInt("star_level", 0);
            wealthLevel = object.optInt("wealth_level", 0);
            headFrame = object.optInt("head_frame", 0);
        }
    }

    public int getAnchorId() {
        return anchorId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getShowEndDate() {
        return showEndDate;
    }

    /**
     * Returns the same value as getHeadFrame, so HeaderItem consumers see the parsed "head_frame".
     */
    @Override
    public int getHeadId() {
        return headFrame;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // instanceof is false for null, so a null argument returns false without a separate check.
        if (obj instanceof AnchorShowInfo) {
            AnchorShowInfo info = (AnchorShowInfo) obj;
            return info.anchorId == this.anchorId
                    && info.showStart == this.showStart
                    && info.showEnd == this.showEnd;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = anchorId;
        // Folds each 64-bit long into 32 bits by XOR-ing its high and low halves. For example,
        // showStart 0x100000001 gives 0x100000001 ^ 1 = 0x100000000, whose low 32 bits are 0.
        // Multiplying by 31 may overflow, which only wraps the hash.
        result = 31 * result + (int) (showStart ^ (showStart >>> 32));
        result = 31 * result + (int) (showEnd ^ (showEnd >>> 32));
        return result;
    }

    public String getShowStartDate() {
        return showStartDate;
    }

    public long getShowEnd() {
        return showEnd;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public long getShowStart() {
        return showStart;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setShowEndDate(String showEndDate) {
        this.showEndDate = showEndDate;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShowStartDate(String showStartDate) {
        this.showStartDate = showStartDate;
    }

    public void setShowEnd(long showEnd) {
        this.showEnd = showEnd;
    }

    public void setShowStart(long showStart) {
        this.showStart = showStart;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }
}
