// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.efs.sdk.launch;

import android.app.Activity;
import android.app.Application;

public class LaunchManager {
    public static void onTracePage(Activity activity, String name, boolean start) {
    }

    public static void onTraceApp(Application app, String key, boolean start) {
    }
}
