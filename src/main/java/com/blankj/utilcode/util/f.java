// The app's number formatting helpers under the name the original build gave them (com.blankj.utilcode.util.f),
// written from their callers: n / m = a number as short text (no trailing zeros; m keeps at most two decimals),
// f = rounded to two decimals, l = rounded to a whole number, b / o = parsed from text, d = grouped digits
// ("12,345") and c = the same text with the grouping removed.
package com.blankj.utilcode.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class f {
    private f() {
    }

    public static String n(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String m(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static double f(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static int l(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    public static int b(String text) {
        return new BigDecimal(text.trim()).intValue();
    }

    public static double o(String text) {
        return Double.parseDouble(text.trim());
    }

    public static String d(int value) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String c(String text) {
        return text.replace(",", "");
    }
}
