/*
 * Normalizes text for search and comparison, always starting by turning Chinese digit characters
 * into Arabic digits. normalizeForSearch then removes what its character class matches and
 * lowercases the result. normalizeNonChinese instead drops Chinese characters, punctuation and
 * whitespace. Small helpers compare, replace and change case.
 */
package com.cydero.m95xiu.similarity.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class TextNormalizer {
    public static String punctuation = "!|.|,|#|$|%|&| |  |";
    /**
     * Paired by index with ARABIC_DIGITS, so 零 becomes 0; only these ten characters are mapped.
     */
    private static final String[] CHINESE_DIGITS = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "零"};
    private static final String[] ARABIC_DIGITS = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};

    /**
     * Null or empty input returns null. E.g. "第三Room 5!" becomes "第3Room 5!", then "3Room5" after
     * the regex, then "3room5". If stripping leaves nothing, the empty string is returned.
     */
    public static String normalizeForSearch(String str) {
        String str2 = null;
        if (!TextUtils.isEmpty(str)) {
            String convertChineseNumerals = convertChineseNumerals(str);
            if (!TextUtils.isEmpty(convertChineseNumerals)) {
                str = replaceRegex(convertChineseNumerals, "[^a-z^A-Z^0-9]", "");
                if (!TextUtils.isEmpty(str)) {
                    str2 = lowerCase(str);
                } else {
                    str2 = str;
                }
            } else {
                str2 = convertChineseNumerals;
            }
        }
        return str2;
    }

    public static String normalizeNonChinese(String str) {
        String str2 = null;
        if (!TextUtils.isEmpty(str)) {
            // Digits are converted first because 一 to 九 and 零 fall inside the removed 一-龥 range
            // and would otherwise be lost.
            CharSequence convertChineseNumerals = convertChineseNumerals(str);
            // E.g. "你好 ABC，一二!" gives "你好 ABC，12!", then " ABC，12!" once the range is removed,
            // then " ABC12" once the \p{P} punctuation is removed, and finally "abc12". Null or
            // empty input returns null, and an empty result after either removal is returned as it
            // is.
            str2 = Pattern.compile("[一-龥]").matcher(convertChineseNumerals).replaceAll("");
            if (!TextUtils.isEmpty(str2)) {
                str2 = str2.replaceAll("\\p{P}", "");
                if (!TextUtils.isEmpty(str2)) {
                    str2 = removeWhitespace(lowerCase(str2));
                }
            }
        }
        return str2;
    }

    public static boolean equalsNonEmpty(String str, String str2) {
        // False when either side is null or empty, so two empty strings do not count as equal.
        return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? false : str.equals(str2);
    }

    public static String removeWhitespace(String str) {
        return str.replaceAll("\\s+", "");
    }

    public static String replaceRegex(String str, String str2, String str3) {
        return str == null ? null : str.replaceAll(str2, str3);
    }

    /**
     * Each character is replaced on its own, so 二十 becomes 2十; the input must not be null.
     */
    public static String convertChineseNumerals(String str) {
        String str2 = str;
        int i = 0;
        while (i < CHINESE_DIGITS.length) {
            str2 = str2.replaceAll(CHINESE_DIGITS[i], ARABIC_DIGITS[i]);
            i++;
        }
        return str2;
    }

    public static String lowerCase(String str) {
        return str.toLowerCase();
    }

    public static String upperCase(String str) {
        return str.toUpperCase();
    }
}
