/*
 * Listens for the Intent.ACTION_CLOSE_SYSTEM_DIALOGS broadcast and turns its "reason" extra into
 * calls on a HomeKeyListener. registerReceiver creates one HomeKeyReceiver and registers it on the
 * held Activity through SdkUtils, and unregisterReceiver removes it, so the two are meant to be
 * paired across the Activity's lifecycle. The receiver reads the listener field at each broadcast,
 * so setListener can swap the target while registered. The reasons homekey, recentapps, lock and
 * assist each pick a specific callback, and every non-empty reason then also reaches
 * onCloseSystemDialogs.
 */
package com.cydero.library.dobyfunction.h;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

/**
 * Home按键、最近应用切换按键等事件监听工具类
 */
public class HomeKeyWatcher {
    /**
     * Set by registerReceiver and cleared by unregisterReceiver; while non-null a second
     * registerReceiver does nothing.
     */
    private HomeKeyReceiver receiver = null;
    /**
     * May stay null, for example with the one-argument constructor; every call site checks it, so
     * broadcasts then only get logged.
     */
    private HomeKeyListener listener = null;

    /**
     * Context used to register and unregister; when it is null both calls do nothing.
     */
    private Activity activity;

    public HomeKeyWatcher(Activity activity) {
        this.activity = activity;
    }

    public HomeKeyWatcher(Activity activity, HomeKeyListener listener) {
        this(activity);
        this.listener = listener;
    }

    public HomeKeyListener getListener() {
        return listener;
    }

    public void registerReceiver() {
        if (receiver == null && activity != null) {
            receiver = new HomeKeyReceiver();
            final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // Only the close-system-dialogs action is in the filter, so this registration delivers
            // nothing else to onReceive.
            SdkUtils.registerNotExportedReceiver(activity,filter, receiver);
        }
    }

    public void setListener(final HomeKeyListener listener) {
        this.listener = listener;
    }


    public void unregisterReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does not
        // hold; the exception is printed and receiver keeps its value in that case.
        try {
            if (receiver != null && activity != null) {
                activity.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each callback receives the raw reason string; onAssistOrRecentApps serves both the
     * recentapps and the assist reasons.
     */
    public interface HomeKeyListener {
        public void onHomeKey(String reason);

        public void onAssistOrRecentApps(String reason);

        public void onLockScreen(String reason);

        public void onCloseSystemDialogs(String reason);
    }

    public static class HomeKeyListenerAdapter implements HomeKeyListener {

        @CallSuper
        @Override
        public void onHomeKey(String reason) {

        }

        @CallSuper
        @Override
        public void onAssistOrRecentApps(String reason) {

        }

        @CallSuper
        @Override
        public void onLockScreen(String reason) {

        }

        @CallSuper
        @Override
        public void onCloseSystemDialogs(String reason) {

        }
    }

    /**
     * Non-static inner class, so it reads the watcher's current listener field at broadcast time.
     */
    private class HomeKeyReceiver extends BroadcastReceiver {
        static final String TAG = "HomeReceiver";
        /**
         * Extra that names why system dialogs were closed; the four constants below are the values
         * given their own callback.
         */
        static final String REASON_KEY = "reason";

        static final String RECENT_APPS_REASON = "recentapps";
        static final String HOME_KEY_REASON = "homekey";
        static final String LOCK_REASON = "lock";
        static final String ASSIST_REASON = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            LogUtils.logWarnWithTag(TAG, "onReceive: action: " + action);
            // Repeats the filter's check, since only this action is registered.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // android.intent.action.CLOSE_SYSTEM_DIALOGS
                final String reason = intent.getStringExtra(REASON_KEY);
                // A null or empty reason skips every callback, onCloseSystemDialogs included.
                if (!TextUtils.isEmpty(reason)) {
                    LogUtils.logWarnWithTag(TAG, "reason: " + reason);
                    // Maps the reason to 0 to 3, e.g. "lock" gives 2; an unrecognised reason keeps
                    // -1, matches no case below and reaches only onCloseSystemDialogs.
                    int index = -1;
                    switch (reason) {
                        case HOME_KEY_REASON:
                            index = 0;
                            break;
                        case RECENT_APPS_REASON:
                            index = 1;
                            break;
                        case LOCK_REASON:
                            index = 2;
                            break;
                        case ASSIST_REASON:
                            index = 3;
                            break;
                        default:
                            break;
                    }

                    // Cases 1 and 3 both call onAssistOrRecentApps; the listener can tell them
                    // apart only by the reason argument.
                    switch (index) {
                        case 0:
                            // 短按Home键
                            LogUtils.logWarnWithTag(TAG, HOME_KEY_REASON);
                            if (listener != null) {
                                listener.onHomeKey(reason);
                            }
                            break;
                        case 1:
                            // 长按Home键或者activity切换键
                            LogUtils.logWarnWithTag(TAG, "long press home key or activity switch");
                            if (listener != null) {
                                listener.onAssistOrRecentApps(reason);
                            }
                            break;

                        case 2:
                            // 锁屏
                            LogUtils.logWarnWithTag(TAG, LOCK_REASON);
                            if (listener != null) {
                                listener.onLockScreen(reason);
                            }
                            break;
                        case 3:
                            LogUtils.logWarnWithTag(TAG, ASSIST_REASON);
                            if (listener != null) {
                                listener.onAssistOrRecentApps(reason);
                            }
                            break;
                    }

                    // Runs after the specific callback, so a home key press yields onHomeKey
                    // followed by onCloseSystemDialogs.
                    if (listener != null) {
                        listener.onCloseSystemDialogs(reason);
                    }
                }
            }
        }
    }

}
