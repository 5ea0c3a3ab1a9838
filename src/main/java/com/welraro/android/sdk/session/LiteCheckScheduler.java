package com.welraro.android.sdk.session;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.http.HttpClient;

import org.json.JSONObject;

/**
 * Asks the server for a lite check at most once per interval: the session config gives the
 * interval in seconds ("lite_check_interval", 0 turns it off), and the first API call after each
 * interval carries "lite_check=1".
 */
public class LiteCheckScheduler {

    public static final String KEY_INTERVAL = "lite_check_interval";
    public static final String PARAM_LITE_CHECK = "lite_check";

    private static volatile LiteCheckScheduler instance;

    private volatile long intervalMs;

    private long lastCheckAt = -1;

    public static LiteCheckScheduler getInstance() {
        if (instance == null) {
            synchronized (LiteCheckScheduler.class) {
                if (instance == null) {
                    instance = new LiteCheckScheduler();
                }
            }
        }
        return instance;
    }

    public void handleSessionConfig(@Nullable JSONObject common) {
        if (common == null) {
            return;
        }
        intervalMs = Math.max(0, common.optLong(KEY_INTERVAL, 0)) * 1000L;
    }

    public synchronized void checkApiCall(@Nullable HttpClient.RequestParams params, @Nullable String url) {
        if (params == null || intervalMs <= 0 || url == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastCheckAt < 0 || now - lastCheckAt >= intervalMs) {
            lastCheckAt = now;
            params.putInt(PARAM_LITE_CHECK, 1);
        }
    }
}
