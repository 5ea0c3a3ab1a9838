/*
 * Holds one user's ranked PK season state: profile, season name and time window, match counts,
 * score, segment, star rules, rank and qualifying flags. The JSON constructor fills every field
 * once, giving each key a fallback, and splits the dash-separated new_segment string into three
 * star counts. After that, the setters change single fields and recompute nothing else.
 * PkListener.onGetInfo is the view callback that receives an instance.
 */
package com.cydero.m95xiu.pk.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * With the no-arg constructor or a null JSON object, every field keeps its Java default: null
 * strings, 0 ints and false.
 */
public class PkSeasonInfo implements Serializable {
    private String headImage;  // 用户头像
    private String nickname;  // 当前用户nickname
    private String seasonName; // 赛季名称
    private String seasonStartTime; // 赛季开始时间
    private String seasonEndTime; // 赛季结束时间
    private int matchingTime; // 匹配次数
    private int matchingMaxTime; // 最大匹配次数
    private int integral; // 分数
    private int segment; // 段位
    private int segmentLevel; // 段位等级
    /**
     * Expected form is "default-win-lose". For example, "5-2-1" gives defaultStars 5, winAddStars
     * 2 and loseDeductStars 1.
     */
    private String newSegment; // 段位信息，会显示星星个数
    /**
     * This and the next two counts come only from parsing newSegment in the JSON constructor, and
     * have no setters.
     */
    private int defaultStars; // 默认星星
    private int winAddStars; // 获胜一次添加的星星个数
    private int loseDeductStars; // 失败一次扣除的星星个数
    private int updateIntegral; // 当前返回变更的积分
    private String name;
    private int matchStatus;
    private int winNum; // 赛季获胜次数
    private int rank; // 个人排名排名
    private int rankType;
    private int qualifyingType;
    /**
     * Derived from is_ban_qualifying: true only when that value is positive.
     */
    private boolean banQualifying;

    /**
     * Unlike the JSON constructor, this leaves the string fields null rather than "".
     */
    public PkSeasonInfo() {
    }

    public PkSeasonInfo(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            headImage = json.optString("head_image", "");
            nickname = json.optString("nickname", "");
            seasonName = json.optString("season_name", "");
            seasonStartTime = json.optString("season_stime", "");
            seasonEndTime = json.optString("season_etime", "");
            matchingTime = json.optInt("matching_time", 0);
            matchingMaxTime = json.optInt("matching_max_time", 0);
            integral = json.optInt("integral", 0);
            segment = json.optInt("segment", 0);
            segmentLevel = json.optInt("segment_level", 0);
            // With no fallback argument, a missing key still yields "", which the isEmpty check
            // below skips.
            newSegment = json.optString("new_segment");
            if (!TextUtils.isEmpty(newSegment)) {
                try {
                    // If there are fewer than three parts, the later counts stay 0. Any parts
                    // after the third are ignored.
                    String seg[] = newSegment.split("-");
                    for (int index = 0;index < seg.length;index++) {
                        if (index == 0) {
                            defaultStars = Integer.parseInt(seg[index]);
                        } else if (index == 1) {
                            winAddStars = Integer.parseInt(seg[index]);
                        } else if (index == 2){
                            loseDeductStars = Integer.parseInt(seg[index]);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            updateIntegral = json.optInt("update_integral", 0);
            name = json.optString("name", "");
            matchStatus = json.optInt("match_status", 0);
            winNum = json.optInt("win_num", 0);
            rank = json.optInt("rank", 0);
            // No explicit fallback here; optInt returns 0 for a missing or non-numeric key anyway.
            rankType = json.optInt("rank_type");
            qualifyingType = json.optInt("qualifying_type", 0);
            // A value of 0, a negative value or a missing key all give false.
            banQualifying = json.optInt("is_ban_qualifying", 0) > 0;
        }
    }

    public int getWinAddStars() {
        return winAddStars;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getIntegral() {
        return integral;
    }

    public int getDefaultStars() {
        return defaultStars;
    }

    public int getMatchStatus() {
        return matchStatus;
    }
    /**
     * Like the other setters, this only overwrites the field; nothing derived is recomputed.
     */
    public void setMatchingTime(int matching_time) {
        matchingTime = matching_time;
    }

    public int getMatchingMaxTime() {
        return matchingMaxTime;
    }

    public int getMatchingTime() {
        return matchingTime;
    }

    /**
     * Returns the raw string as received. Changing stars later means building a new instance from
     * JSON, since no setter exists for this or the star counts.
     */
    public String getNewSegment() {
        return newSegment;
    }

    public String getNickname() {
        return nickname;
    }

    public int getQualifyingType() {
        return qualifyingType;
    }

    public int getRank() {
        return rank;
    }

    public int getRankType() {
        return rankType;
    }

    public String getSeasonEndTime() {
        return seasonEndTime;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSeasonStartTime() {
        return seasonStartTime;
    }

    public int getSegment() {
        return segment;
    }
    public int getSegmentLevel() {
        return segmentLevel;
    }

    public int getLoseDeductStars() {
        return loseDeductStars;
    }

    public int getUpdateIntegral() {
        return updateIntegral;
    }

    public int getWinNum() {
        return winNum;
    }

    public boolean isBanQualifying() {
        return banQualifying;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setMatchingMaxTime(int max_time) {
        this.matchingMaxTime = max_time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSeasonName(String name) {
        seasonName = name;
    }

    public void setSeasonStartTime(String stime) {
        seasonStartTime = stime;
    }

    public void setSeasonEndTime(String etime) {
        seasonEndTime = etime;
    }

    public String getName() {return name;}
    public void setName(String name) {this.name = name;}
    public void setSegment(int level) {segment = level;}
    public void setUpdateIntegral(int score) {updateIntegral = score;}
    public void setRank(int rank) {this.rank = rank;}
    public void setRankType(int rank_type) {rankType = rank_type;}

    public void setWinNum(int win_num) {winNum = win_num;}
    public void setSegmentLevel(int segment_level) {segmentLevel = segment_level;}}
