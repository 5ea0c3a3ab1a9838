// The app's time helpers under the name the original build gave them (com.blankj.utilcode.util.w_2), written
// from their callers: m = a duration in seconds as mm:ss, B0 = the seconds within the minute, I0 = same day,
// j0 = start of today.
package com.blankj.utilcode.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class w_2 {
    private w_2() {
    }

    public static String m(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String B0(long seconds) {
        return String.format(Locale.US, "%02d", seconds % 60);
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

    public static long j0() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
