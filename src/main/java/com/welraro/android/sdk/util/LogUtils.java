/*
 * Each method forwards its arguments to a logger at one level, either untagged or under a
 * caller-chosen tag. The throwable forms log only the exception's message, never its stack trace,
 * and write a fixed note when the throwable is null. Warnings are formatted here into one
 * space-joined string before being written.
 */
package com.welraro.android.sdk.util;

/**
 * Static wrappers: each log level has a plain form and a tagged form. All levels but warn go
 * through Blankj's LogUtils; warn goes to android.util.Log.
 */
public class LogUtils {

    public static void logDebug(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void logDebugWithTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.dTag(tag, contents);
    }

    public static void logErrorThrowable(Throwable e, Object... contents) {
        if (e != null) {
            // Varargs packs contents as a single element beside the message, so the whole array
            // appears as one item ahead of the message text.
            com.blankj.utilcode.util.LogUtils.e(contents, e.getMessage());
        } else {
            com.blankj.utilcode.util.LogUtils.e(contents, "e is null!");
        }
    }

    public static void logError(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }

    public static void logErrorThrowableWithTag(String tag, Throwable e, Object... contents) {
        if (e != null) {
            com.blankj.utilcode.util.LogUtils.eTag(tag, contents, e.getMessage());
        } else {
            com.blankj.utilcode.util.LogUtils.eTag(tag, contents, "e is null!");
        }
    }

    public static void logErrorWithTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.eTag(tag, contents);
    }


    public static void logInfo(Object... contents) {
        com.blankj.utilcode.util.LogUtils.i(contents);
    }

    public static void logInfoWithTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.iTag(tag, contents);
    }

    public static void logVerbose(Object... contents) {
        com.blankj.utilcode.util.LogUtils.v(contents);
    }

    public static void logVerboseWithTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.vTag(tag, contents);
    }

    public static void logWarn(Object... contents) {
        // Untagged warnings use the fixed tag LogUtils.
        logWarnWithTag("LogUtils", contents);
    }

    public static void logWarnWithTag(String tag, Object... contents) {
        // Joins items with single spaces. A null item prints as null, and a null array gives an
        // empty message, so logWarnWithTag("T", "a", 1) writes "a 1" under tag T.
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(content);
            }
        }
        android.util.Log.w(tag, sb.toString());
    }

    public static void logWtf(Object... contents) {
        // Both logWtf forms go through Blankj's w and wTag, the same warn-level calls, not
        // android.util.Log.wtf.
        com.blankj.utilcode.util.LogUtils.w(contents);
    }

    public static void logWtfWithTag(String tag, Object... contents) {
        com.blankj.utilcode.util.LogUtils.wTag(tag, contents);
    }
}
