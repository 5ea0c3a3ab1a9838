// The app's time helpers under the name the original build gave them (com.blankj.utilcode.util.w_2), written
// from their callers and handing on to Blankj's TimeUtils: V0 = now in millis, N = now as text, b/R0 = a date as
// text, J = hour and minute, K = date, m = a duration in seconds as mm:ss, B0 = the seconds within the minute,
// Q0 = a duration in fitting units, I0 = same day, K0 = today, j0 = start of today, X/a0/e0/b0 = time spans.
package com.blankj.utilcode.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class w_2 {
    private w_2() {
    }

    public static long V0() {
        return TimeUtils.getNowMills();
    }

    public static String N() {
        return TimeUtils.getNowString();
    }

    public static String b(Date date) {
        return TimeUtils.date2String(date);
    }

    public static String R0(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String J(long millis) {
        return TimeUtils.millis2String(millis, "HH:mm");
    }

    public static String K(long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }

    public static String m(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String B0(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 60);
    }

    public static String Q0(long millis, int precision) {
        return TimeUtils.getFitTimeSpan(millis, 0L, precision);
    }

    public static boolean I0(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.ERA) == c2.get(Calendar.ERA)
                && c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean K0(long millis) {
        return TimeUtils.isToday(millis);
    }

    public static long j0() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long X(long millis1, long millis2, int unit) {
        return TimeUtils.getTimeSpan(millis1, millis2, unit);
    }

    public static long a0(Date date1, Date date2, int unit) {
        return TimeUtils.getTimeSpan(date1, date2, unit);
    }

    public static long e0(Date date, int unit) {
        return TimeUtils.getTimeSpanByNow(date, unit);
    }

    public static long b0(long millis, int unit) {
        return TimeUtils.getTimeSpanByNow(millis, unit);
    }
}
