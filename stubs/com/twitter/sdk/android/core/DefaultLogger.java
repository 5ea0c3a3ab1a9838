// Stand-in for Twitter Kit for Android 3.x (com.twitter.sdk.android), discontinued and served by no
// registry; the Twitter sign-in service is not reachable here: DefaultLogger, which writes to android.util.Log from a level up.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger {
    private final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }

    public void log(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, tag, msg);
        }
    }
}
