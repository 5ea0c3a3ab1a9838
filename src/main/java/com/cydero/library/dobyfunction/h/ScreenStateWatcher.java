/*
 * Registers a receiver for screen-on and screen-off broadcasts on an Activity and reports them to
 * a ScreenStateCallback as true or false. registerReceiver and unregisterReceiver are both guarded
 * by the receiver field, so repeated calls of either are no-ops. The callback is read at each
 * broadcast, so it can be set or replaced after registering; with none set, broadcasts are
 * ignored.
 */
package com.cydero.library.dobyfunction.h;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welraro.android.sdk.util.SdkUtils;

public class ScreenStateWatcher {
    Activity activity;
    /**
     * Non-null from registerReceiver until unregisterReceiver succeeds; if unregistering throws,
     * it keeps its value.
     */
    ScreenReceiver receiver;
    ScreenStateCallback callback;

    public ScreenStateWatcher(Activity activity) {
        this.activity = activity;
    }

    public ScreenStateWatcher(Activity activity, ScreenStateCallback callback) {
        this(activity);
        this.callback = callback;
    }

    public ScreenStateCallback getCallback() {
        return callback;
    }

    public void registerReceiver() {
        try {
            if (activity != null && receiver == null) {
                receiver = new ScreenReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                // Registration errors are printed, not thrown; the receiver field is already set
                // by then, so a repeat call will not try again.
                SdkUtils.registerNotExportedReceiver(activity,filter, receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(final ScreenStateCallback callback) {
        this.callback = callback;
    }

    public void unregisterReceiver() {
        try {
            if (activity != null && receiver != null) {
                activity.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ScreenStateCallback {
        public void onScreenStateChanged(boolean isScreenOn);
    }

    /**
     * Non-static inner class so it sees the watcher's current callback.
     */
    private class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Exceptions thrown by the callback are printed rather than leaving onReceive.
            try {
                // Only these two actions are in the filter; any other action falls through without
                // a call.
                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    if (callback != null) {
                        callback.onScreenStateChanged(true);
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    if (callback != null) {
                        callback.onScreenStateChanged(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
