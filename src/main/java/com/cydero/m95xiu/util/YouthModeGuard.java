/*
 * Applies youth-mode limits using values kept in the youth_mode preferences. These are a
 * time-of-day window check, a daily usage counter checked against MAX_MINUTES (3 on internal
 * builds, 40 otherwise), and records that the user chose to ignore a limit. The counter grows by
 * one on each addUsedMinute call. A false result from either check means the limit applies and has
 * not been ignored.
 */
package com.cydero.m95xiu.util;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.PrefsUtils;

import java.util.concurrent.TimeUnit;

public class YouthModeGuard {

    private static final String PREF_NAME = "youth_mode";
    private static final String KEY_START_TIME = "start_time_millis";
    private static final String KEY_USED_MINUTES = "today_used_minutes";
    private static final String KEY_IGNORE_USED = "today_ignore_used";
    private static final String KEY_IGNORE_PERIOD = "today_ignore_period";
    private static final int MAX_MINUTES = AppEnviron.isInternalBuild() ? 3 : 40;

    private YouthModeGuard() {}

    /**
     * 当前处于00:00~06:00或22:00~24:00时段内且该时段内未忽略过时返回false
     */
    public static boolean isOutsideRestrictedTime() {
        // Both windows are measured from the value of w_2.j0(): the first 6 hours after it and
        // hours 22 to 24 after it. For example, if now is at base+23h and the ignore time is
        // base+22.5h, the result is true. An ignore time from any other window gives false.
        long todayStart = w_2.j0();
        long now = System.currentTimeMillis();

        long ignorePeriod = PrefsUtils.getLongOr(PREF_NAME, KEY_IGNORE_PERIOD, 0L);

        if (now >= todayStart && now < todayStart + TimeUnit.HOURS.toMillis(6)) {
            return ignorePeriod >= todayStart && ignorePeriod < todayStart + TimeUnit.HOURS.toMillis(6);
        } else if (now >= todayStart + TimeUnit.HOURS.toMillis(22) && now < todayStart + TimeUnit.HOURS.toMillis(24)) {
            return ignorePeriod >= todayStart + TimeUnit.HOURS.toMillis(22) && ignorePeriod < todayStart + TimeUnit.HOURS.toMillis(24);
        }

        return true;
    }

    /**
     * 今日用时超限且未忽略过时返回false
     */
    public static boolean checkUsageLimit() {
        // If TimeUtils.isToday rejects the stored start time (0 when nothing is stored yet), the start time
        // is reset to now and the minutes and ignore flag are cleared.
        if (TimeUtils.isToday(PrefsUtils.getLongOr(PREF_NAME, KEY_START_TIME, 0L))) {
            // For example, with MAX_MINUTES at 40 and 40 minutes stored, the result is the ignore
            // flag, which stays false until setIgnoreUsed is called.
            if (PrefsUtils.getIntOr(PREF_NAME, KEY_USED_MINUTES, 0) >= MAX_MINUTES) {
                return PrefsUtils.getBooleanOr(PREF_NAME, KEY_IGNORE_USED, false);
            }
        } else {
            PrefsUtils.putLong(PREF_NAME, KEY_START_TIME, System.currentTimeMillis());
            PrefsUtils.putInt(PREF_NAME, KEY_USED_MINUTES, 0);
            PrefsUtils.putBoolean(PREF_NAME, KEY_IGNORE_USED, false);
        }
        return true;
    }

    public static void recordIgnorePeriod() {
       PrefsUtils.putLong(PREF_NAME, KEY_IGNORE_PERIOD, System.currentTimeMillis());
    }

    public static void setIgnoreUsed() {
        PrefsUtils.putBoolean(PREF_NAME, KEY_IGNORE_USED, true);
    }

    public static void addUsedMinute() {
        // Adds exactly one to the stored count, starting from 0 when nothing is stored.
        int used = PrefsUtils.getIntOr(PREF_NAME, KEY_USED_MINUTES, 0);
        PrefsUtils.putInt(PREF_NAME, KEY_USED_MINUTES, used + 1);
    }

    public static long getOneMinuteMillis() {
        return TimeUnit.MINUTES.toMillis(1);
    }

    public static long getMillisUntilBoundary() {
        long todayStart = w_2.j0();
        long now = System.currentTimeMillis();

        // Before base+22h this returns the time left until base+22h; otherwise it returns the time
        // left until base plus one day. For example, at base+20h the result is 2 hours, or
        // 7,200,000 ms.
        if (now < todayStart + TimeUnit.HOURS.toMillis(22)) {
            return todayStart + TimeUnit.HOURS.toMillis(22) - now;

        }else {
            long tomorrowStart = todayStart +TimeUnit.DAYS.toMillis(1);
            return tomorrowStart - now;
        }
    }
}
