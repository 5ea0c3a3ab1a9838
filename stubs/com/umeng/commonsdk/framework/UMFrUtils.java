// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.umeng.commonsdk.framework;

import android.app.Application;
import android.content.Context;

public class UMFrUtils {
    /** The name of the process this runs in. */
    public static String getCurrentProcessName(Context context) {
        return Application.getProcessName();
    }
}
