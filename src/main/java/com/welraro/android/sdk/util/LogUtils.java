package com.welraro.android.sdk.util;

import com.blankj.utilcode.util.o_2;

/**
 * Static wrappers: each log level has a plain form and a tagged form. All levels but warn go
 * through the same o_2.k() call; warn goes to android.util.Log.
 */
public class LogUtils {

    public static void logDebug(Object... contents) {
        o_2.k().f(contents);
    }

    public static void logDebugWithTag(String tag, Object... contents) {
        o_2.k().g(tag, contents);
    }

    /**
     * Only the throwable's message is forwarded, never its stack trace. A null throwable logs the
     * fixed text "e is null!" in its place.
     */
    public static void logErrorThrowable(Throwable e, Object... contents) {
        if (e != null) {
            o_2.k().h(contents, e.getMessage());
        } else {
            o_2.k().h(contents, "e is null!");
        }
    }

    public static void logError(Object... contents) {
        o_2.k().h(contents);
    }

    /**
     * Same null handling as logErrorThrowable, with the tag passed first.
     */
    public static void logErrorThrowableWithTag(String tag, Throwable e, Object... contents) {
        if (e != null) {
            o_2.k().i(tag, contents, e.getMessage());
        } else {
            o_2.k().i(tag, contents, "e is null!");
        }
    }

    public static void logErrorWithTag(String tag, Object... contents) {
        o_2.k().i(tag, contents);
    }


    public static void logInfo(Object... contents) {
        o_2.k().m(contents);
    }

    public static void logInfoWithTag(String tag, Object... contents) {
        o_2.k().n(tag, contents);
    }

    public static void logVerbose(Object... contents) {
        o_2.k().v(contents);
    }

    public static void logVerboseWithTag(String tag, Object... contents) {
        o_2.k().w(tag, contents);
    }

    public static void logWarn(Object... contents) {
        logWarnWithTag("LogUtils", contents);
    }

    public static void logWarnWithTag(String tag, Object... contents) {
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
        o_2.k().x(contents);
    }

    public static void logWtfWithTag(String tag, Object... contents) {
        o_2.k().y(tag, contents);
    }
}
