/*
 * Keeps a device id from the Main SDK in a private SharedPreferences file and hands it to callers.
 * All three fetch methods funnel into queryDeviceId, which passes extra params to Main and reports
 * any id already stored. It then asks Main for a fresh id, and saveDeviceId only writes that
 * result to the preferences. When nothing is stored yet, a TimeoutListener watches the file and
 * completes the callback on the first change, or fails it after 15 seconds. Main.init is done only
 * in initSdk, which queryDeviceId does not call itself.
 */
package com.welraro.sdk.secure;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.shuzilm.core.Main;

import com.welraro.android.sdk.task.ResultListener;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;

/**
 * Manager of Device ID
 */
public class DeviceIdManager {
    private static final String TAG = DeviceIdManager.class.getSimpleName();
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * A missing preferences object and a missing key both give SecureConstants.EMPTY, never null,
     * so callers test the result with TextUtils.isEmpty.
     */
    private static String getDeviceIdFrom(@Nullable SharedPreferences sp) {
        return sp != null ? sp.getString(KEY_DEVICE_ID, SecureConstants.EMPTY) : SecureConstants.EMPTY;
    }

    private static SharedPreferences getPrefs(Context context) {
        // The file name is the app's package name plus a fixed suffix, so getDeviceId,
        // queryDeviceId and the listener all open the same file and see each other's writes.
        String spName = context.getPackageName() + "_95dna";
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private static String readDeviceId(Context context) {
        return getDeviceIdFrom(getPrefs(context));
    }

    /**
     * Get the cached Device ID
     *
     * @param context the context
     * @param appId   the app id (not used for the cached value)
     * @return the stored device id, or an empty string
     */
    public static String getDeviceId(@NonNull Context context, @NonNull String appId) {
        // Returns only what saveDeviceId last stored and never starts a query, so before the first
        // successful query it returns an empty string.
        return readDeviceId(context);
    }

    public static void fetchDeviceId(@NonNull Context context,
                                     @NonNull String appId,
                                     @Nullable ResultListener<String> callback) {
        fetchDeviceIdWithExtras(context, appId, null, null, callback);
    }

    public static void fetchDeviceIdWithData(@NonNull Context context,
                                             @NonNull String appId,
                                             @Nullable SecureParams params,
                                             @Nullable ResultListener<String> callback) {
        fetchDeviceIdWithExtras(context, appId, params, null, callback);
    }

    public static void fetchDeviceIdWithExtras(@NonNull Context ctx,
                                               @NonNull String appId,
                                               @Nullable SecureParams params,
                                               @Nullable String secureAppId,
                                               @Nullable ResultListener<String> callback) {
        // All public fetch variants end here with the same fixed domain string.
        queryDeviceId(ctx, "api.shuzilm.cn", appId, params, secureAppId, callback);
    }


    /**
     * Pushes params into the SDK, reads the stored id, then starts the query. If an id is already
     * stored, the callback gets it at once. Otherwise it waits for the next preference change or
     * 15 seconds, whichever comes first.
     */
    public static void queryDeviceId(@NonNull Context ctx,
                                     @NonNull String domain,
                                     @NonNull String appId,
                                     @Nullable SecureParams params,
                                     @Nullable String secureAppId,
                                     @Nullable ResultListener<String> callback) {
        try {
            // Each entry goes to Main.setData before the query starts; a null or empty map sends
            // nothing.
            if (params != null && !params.isEmpty()) {
                for (String name : params.keySet()) {
                    Main.setData(name, params.get(name));
                }
            }
            LogUtils.logWarnWithTag(TAG, "getQueryID");
            // Fetched once and shared by the immediate read, the listener registration and the
            // save lambda, so all three work on the same preferences object.
            final SharedPreferences sp = getPrefs(ctx.getApplicationContext());
            Main.setConfig("cdlmt", "1");
            // This read does not wait for the query below, so an id stored by an earlier run is
            // reported immediately.
            final String deviceId = getDeviceIdFrom(sp);
            LogUtils.logWarnWithTag(TAG, "device_id=" + deviceId);
            // Example: with "abc" stored, onSuccess("abc") runs at once and no listener is
            // registered; the query below still runs and may overwrite the stored value for the
            // next call.
            if (!TextUtils.isEmpty(deviceId)) {
                if (callback != null) {
                    callback.onSuccess(deviceId);
                }
            } else {
                LogUtils.logWarnWithTag(TAG, "device_id is empty, registerOnSharedPreferenceChangeListener");
                // For a caller with no stored id, this listener is the only way a result arrives;
                // it fires on the first write to this file.
                sp.registerOnSharedPreferenceChangeListener(new TimeoutListener(callback));
            }
            // The SDK result reaches the caller only through the preference write in saveDeviceId.
            // The callback already has its outcome or a pending one, so a throw here is only logged.
            try {
                // The lambda captures sp, so the result lands in the same file the listener
                // watches.
                Main.getQueryID(ctx.getApplicationContext(), appId, secureAppId, 1, s -> saveDeviceId(sp, s));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code 0 covers an exception from setData, setConfig, the preference read or the
            // callback's own onSuccess, with the exception's message.
            if (callback != null) {
                callback.onFail(0, e.getMessage());
            }
        }
    }


    /**
     * A failing init or config call is only printed, never thrown to the caller.
     */
    public static void initSdk(@NonNull Context ctx) {
        try {
            String pk = "YOUR_SHUZILM_PUBLIC_KEY";
            Main.init(ctx, pk);
            Main.setConfig("pkglist", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveDeviceId(SharedPreferences sp, String deviceId) {
        // apply updates the in-memory preferences first and notifies registered change listeners
        // on the main thread; the disk write happens later.
        sp.edit()
                .putString(KEY_DEVICE_ID, deviceId)
                .apply();
    }


    /**
     * Bridges one preference change to a ResultListener while racing a 15-second timer. The
     * changed and timedOut flags let whichever fires first report, and the other then does
     * nothing.
     */
    private static class TimeoutListener implements SharedPreferences.OnSharedPreferenceChangeListener {
        private ResultListener<String> callback;
        private Handler timeoutHandler;
        private boolean changed;
        private boolean timedOut;

        private TimeoutListener(ResultListener<String> callback) {
            this.callback = callback;
            // The timer starts at construction, that is, as soon as queryDeviceId finds no stored
            // id.
            this.timeoutHandler = new SafeHandler<>();
            // wait for at most, 15 seconds
            this.timeoutHandler.postDelayed(() -> {
                // The report records both flags and the callback before any check is made.
                StatisticsHelper.reportCustomError("secure time out is called:isTimeout:" + timedOut + "isChanged:" + changed + "callBack:" + this.callback);
                if (!timedOut && !changed && this.callback != null) {
                    timedOut = true;
                    if (this.callback != null) {
                        this.callback.onFail(2, "timeout");
                    }
                    // With a null argument, only the timer handler and the callback are cleared,
                    // and the preference unregister step is skipped.
                    unregister(null);
                }
            }, 15000);
        }

        /**
         * Each step is guarded, so a second call finds timeoutHandler and callback already null
         * and repeats only the unregister.
         */
        private void unregister(SharedPreferences sp) {
            if (sp != null) {
                sp.unregisterOnSharedPreferenceChangeListener(this);
            }
            if (timeoutHandler != null) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler = null;
            }
            callback = null;
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // The id is read by its own key whatever key changed, so the first write of any entry
            // in this file completes the callback with the current stored id, even an empty one.
            String deviceId = sharedPreferences.getString(KEY_DEVICE_ID, SecureConstants.EMPTY);
            LogUtils.logWarnWithTag(TAG, KEY_DEVICE_ID, deviceId);
            if (!changed && !timedOut) {
                if (callback != null) {
                    callback.onSuccess(deviceId);
                }
            }
            // Set after the check so any later change is ignored, even before unregister finishes.
            changed = true;
            unregister(sharedPreferences);
        }
    }
}
