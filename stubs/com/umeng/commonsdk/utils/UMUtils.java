// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.umeng.commonsdk.utils;

import android.content.Context;

import com.umeng.commonsdk.framework.UMFrUtils;

public class UMUtils {
    /** Whether this is the app's main process (the one named as the package). */
    public static boolean isMainProgress(Context context) {
        return context.getPackageName().equals(UMFrUtils.getCurrentProcessName(context));
    }
}
