package com.welraro.android.sdk.swipebacklayout;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Makes an activity's window translucent, so the activity below shows while this one is swiped
 * away.
 */
public final class SwipeBackUtil {

    private SwipeBackUtil() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        if (activity == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.setTranslucent(true);
                return;
            }
            // Before Android 11 the same switch is hidden: convertToTranslucent(callback, options).
            Class<?> callbackClass = null;
            for (Class<?> inner : Activity.class.getDeclaredClasses()) {
                if (inner.getSimpleName().contains("TranslucentConversionListener")) {
                    callbackClass = inner;
                }
            }
            if (callbackClass == null) return;
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent", callbackClass,
                    Class.forName("android.app.ActivityOptions"));
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable ignored) {
            // The window stays opaque; swiping still works, with a dark area behind.
        }
    }
}
