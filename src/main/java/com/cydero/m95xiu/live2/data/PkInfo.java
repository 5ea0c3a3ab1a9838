/*
 * Holds the state of one two-anchor PK parsed from JSON and turns its time limits into countdowns
 * corrected for network delay. Fields are read once in the constructor, and a few setters plus
 * swapAnchors later adjust status, winner, id, qualifying, win count and anchor order. The
 * remaining-time methods pick punishEndTime when status is 3 and limitTime otherwise.
 * adjustRemainingTime then subtracts the delay since serverTime, judged from a ServerTimeSync
 * offset and SystemClock.elapsedRealtime.
 */
package com.cydero.m95xiu.live2.data;

import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import org.json.JSONObject;

public class PkInfo {
    private int status;
    private int pkId;
    private int type;
    private UserSegmentInfo anchor1;
    private UserSegmentInfo anchor2;
    private long startTime;
    private long endTime;
    private int limitTime;
    private int winAnchorId;
    private long serverTime;
    private long punishTime;
    private int punishEndTime;
    private boolean started;
    private String punishName;
    private String pullId;
    private int giftId;
    private int giftCount;
    private boolean qualifying;
    private int qualifyingType;
    private String qualifyingTypeCn;
    private int winNum;
    private int hrMinTotal;
    private int bpStatus;
    private int saveAnchorId;
    private String firstGiftImg;
    private int firstGiftTime;

    public PkInfo(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            pkId = json.optInt("pk", 0);
            // start and qualifying arrive as ints, and any positive value counts as true.
            started = json.optInt("start") > 0;
            status = json.optInt("status");
            type = json.optInt("type", 0);
            anchor1 = new UserSegmentInfo(json.optJSONObject("mAnchor1"));
            anchor2 = new UserSegmentInfo(json.optJSONObject("mAnchor2"));
            startTime = json.optLong("stime");
            endTime = json.optLong("etime");
            limitTime = json.optInt("endtime");
            winAnchorId = json.optInt("win_anchor_id");
            // In milliseconds, on the same scale as elapsedRealtime minus the sync offset. A value
            // of 0 turns off the delay correction.
            serverTime = json.optLong("server_time", 0);
            punishTime = json.optLong("punish_etime", 0);
            punishEndTime = json.optInt("punish_endtime", 0);
            punishName = json.optString("punish_name", "");
            pullId = json.optString("pull_id", "");
            // Gift id and count are read only for status 6 and stay 0 otherwise.
            if (status == 6) {
                giftId = json.optInt("mGiftId");
                giftCount = json.optInt("mGiftCount");
            }
            qualifying = json.optInt("qualifying", 0) > 0;
            qualifyingType = json.optInt("qualifying_type", 0);
            qualifyingTypeCn = json.optString("qualifying_type_cn", "");
            winNum = json.optInt("win_num", 0);
            hrMinTotal = json.optInt("hr_min_total", 0);
            bpStatus = json.optInt("bp_status", 0);
            saveAnchorId = json.optInt("save_anchor_id", 0);
            firstGiftImg = json.optString("first_gift_img");
            firstGiftTime = json.optInt("first_gift_time");
        }
    }

    public int getWinAnchorId() {
        return winAnchorId;
    }

    public boolean isStatusEight() {
        return getStatus() == 8;
    }

    public boolean isStatusSeven() {
        return getStatus() == 7;
    }

    public boolean isBpStatusOne() {
        return bpStatus == 1;
    }

    public boolean isBpStatusTwo() {
        return bpStatus == 2;
    }

    public boolean isStatusZero() {
        return status == 0;
    }

    public boolean isStatusTwo() {
        return status == 2;
    }

    public boolean isStatusOne() {
        return status == 1;
    }

    public boolean isQualifying() {
        return qualifying;
    }

    public boolean isStatusNine() {
        return getStatus() == 9;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * 得到剩余时间
     * @param aServerTimeDif 服务器时间与本机启动后所期时间差
     * @return 剩余倒计时
     */
    public int getRemainingTime(long aServerTimeDif) {
        int limit = status == 3 ? punishEndTime : limitTime;
        return adjustRemainingTime(aServerTimeDif, limit, 1);
    }

    public int getRemainingTimeOf(ServerTimeSync aServerTimeSync) {
        // Without a sync object, limitTime is returned as it is, without the status-3 choice or
        // the 1-second floor.
        return aServerTimeSync != null ? getRemainingTime(aServerTimeSync.getOffset()) : limitTime;
    }

    /**
     * 得到剩余时间
     * @return 剩余时间
     */
    public int getRemainingTimeFrom(int aCurrTime) {
        int limit = status == 3 ? punishEndTime : limitTime;
        // There is no floor here. Example: a limit of 60 and aCurrTime 75 give -15.
        return limit - aCurrTime;
    }

    /**
     * 调整剩余时间
     * @param aTimeOffset 服务器时间与本机时间差
     * @param aLimitTime 剩余时间期限
     * @param aMinSecond 最小秒数返回
     * @return 调整后剩余时间
     */
    private int adjustRemainingTime(long aTimeOffset, int aLimitTime, int aMinSecond) {
        if (aTimeOffset != 0 && serverTime != 0) { // 只有当时间差有效时，才会进行时间调整
            // 剔除传输耗时
            long currTime = SystemClock.elapsedRealtime();
            // currTime minus the offset estimates the server clock now, and subtracting serverTime
            // gives the delay since the server stamped this payload. Example: a delay of 2400 ms
            // gives transitSeconds round(2.4) = 2, so a limit of 300 becomes 298.
            long transitTime = (currTime - aTimeOffset) - serverTime;
            // A negative delay, caused by clock skew, is clamped to 0 so the limit never grows.
            int transitSeconds = Math.round(Math.max(0, transitTime) / 1000.0f);
            int timeLeft = aLimitTime - transitSeconds;
            LogUtils.logWarnWithTag("trans_time", "传输耗时：" + transitTime + "(" + transitSeconds + "秒)"
                    + ",实际剩余时间：" + timeLeft + "秒(服务器limitTime=" + limitTime + "秒，punishEndtime=" + punishEndTime
                    + "秒),与服务器时间差：" + aTimeOffset);
            aLimitTime = timeLeft;
        }
        // The floor is 1 for PK countdowns, so they never show below 1 second, while the
        // first-gift countdown may reach 0.
        return Math.max(aMinSecond, aLimitTime);
    }

    /**
     * 首个礼物倒计时校正
     */
    public int getFirstGiftRemainingTime(ServerTimeSync aServerTimeSync) {
        return aServerTimeSync == null ? firstGiftTime : adjustRemainingTime(aServerTimeSync.getOffset(), firstGiftTime, 0);
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public void setQualifying(boolean qualifying) {
        this.qualifying = qualifying;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public void setWinAnchorId(int winAnchorId) {
        this.winAnchorId = winAnchorId;
    }

    public void swapAnchors(AnchorBean aAnchorBean) {
        // Swaps only when the given anchor is in anchor2, so that afterwards it is anchor1. When
        // that anchor is already anchor1 or is absent, nothing changes.
        if (anchor2 != null && anchor1 != null && aAnchorBean != null && anchor2.getUserId() == aAnchorBean.getAnchorId()) {
            UserSegmentInfo tempValue = anchor2;
            anchor2 = anchor1;
            anchor1 = tempValue;
        }
    }

    public UserSegmentInfo getAnchor1() {
        return anchor1;
    }

    public UserSegmentInfo getAnchor2() {
        return anchor2;
    }

    public int getBpStatus() {
        return bpStatus;
    }

    public String getFirstGiftImg() {
        return firstGiftImg;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftId() {
        return giftId;
    }

    public int getHrMinTotal() {
        return hrMinTotal;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getPkId() {
        return pkId;
    }

    public int getPullNumber() {
        if (!TextUtils.isEmpty(pullId)) {
            try {
                // Drops the first "p" and parses the rest, so "p12" gives 12. Text that is still
                // not a number is caught and gives 0.
                return Integer.valueOf(pullId.replaceFirst("p", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getPullId() {
        // On devices DeviceInfo does not support, callers get an empty pull id. getPullNumber
        // reads the field directly and ignores this check.
        if (DeviceInfo.isSupportedDevice()) {
            return pullId;
        }
        return "";
    }

    public int getPunishEndTime() {
        return punishEndTime;
    }

    public long getPunishTime() {
        return punishTime;
    }

    public String getPunishName() {
        return punishName;
    }

    public int getQualifyingType() {
        return qualifyingType;
    }

    public String getQualifyingTypeCn() {
        return qualifyingTypeCn;
    }

    public int getSaveAnchorId() {
        return saveAnchorId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public int getWinNum() {
        return winNum;
    }
}
