/*
 * Generates random letter strings and tests strings for content.
 */
package com.example.faceunity.wrapper.agoraengine.utils;

import android.text.TextUtils;

public class StringUtils {

    private static final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * A zero or negative length skips the loop and returns an empty string.
     */
    public static String random(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Math.random() is below 1, so the index always falls within 0 to 51.
            sb.append(chars.charAt((int) (Math.random() * chars.length())));
        }
        return sb.toString();
    }

    public static boolean validate(String s) {
        return s != null && !TextUtils.isEmpty(s);
    }
}
