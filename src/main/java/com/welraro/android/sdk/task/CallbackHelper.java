/*
 * Static ResultCallback2 helpers: isAborted always returns false, and failSilently calls onFail
 * with code 0.
 */
package com.welraro.android.sdk.task;

public final class CallbackHelper {

    public static boolean isAborted(ResultCallback2<?> cb) {
        return false;
    }

    public static void failSilently(ResultCallback2<?> cb) {
        cb.onFail(0, "");
    }
}
