package com.welraro.android.sdk;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONObject;

import java.security.MessageDigest;

/**
 * The device IMEI as the app sends it: the MD5 of the IMEI, read once (below Android 10, with
 * READ_PHONE_STATE granted; else of the device's ANDROID_ID) and cached in preferences. Requests carry it under getSpKey(). When
 * the server reports the value wrong, the cache is dropped and read again on the next request.
 */
public final class ImeiManager {
    private static final String TAG = "ImeiManager";
    private static final String PREFS_NAME = "doby_imei";
    private static final String KEY_IMEI = "imei_md5";
    private static final String KEY_WRONG = "imei_wrong_from";
    private static final String SP_KEY = "new_imei";

    private ImeiManager() {
    }

    @Nullable
    private static SharedPreferences prefs() {
        Context app = DobyApp.app();
        return app == null ? null : app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The request parameter that carries the IMEI.
     */
    public static String getSpKey() {
        return SP_KEY;
    }

    /**
     * The cached value, or "" when none is known. From Android 10 no permission gives the IMEI, so
     * the ANDROID_ID's hash stands for it as soon as it is asked for.
     */
    public static String getImei() {
        SharedPreferences sp = prefs();
        String imei = sp == null ? null : sp.getString(KEY_IMEI, "");
        if (sp != null && TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = readAndCache();
        }
        return imei == null ? "" : imei;
    }

    public static boolean hasImei() {
        return !TextUtils.isEmpty(getImei());
    }

    /**
     * True while no IMEI is cached, so reading it (and asking for its permission) is still useful.
     */
    public static boolean isCacheable() {
        return !hasImei();
    }

    /**
     * Reads and caches the IMEI if possible, then reports the cached value ("" when unavailable);
     * it always ends in onSuccess.
     */
    public static void requestImei(@Nullable ResultCallback<String> callback) {
        if (isCacheable() || isAndroidIdFallback()) {
            readAndCache();
        }
        if (callback != null) {
            callback.onSuccess(getImei());
        }
    }

    /**
     * True below Android 10 when phone state is now granted but the cached value is the ANDROID_ID's hash.
     */
    private static boolean isAndroidIdFallback() {
        Context context = DobyApp.app();
        if (context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String androidId = DeviceInfo.getAndroidId(context);
        return !DeviceInfo.isInvalidImei(androidId) && md5(androidId).equals(getImei());
    }

    /**
     * Reads the value and caches its MD5; returns the MD5, or "" when nothing could be read.
     */
    private static String readAndCache() {
        String imei = readImei();
        if (TextUtils.isEmpty(imei)) {
            return "";
        }
        String hash = md5(imei);
        save(hash);
        return hash;
    }

    /**
     * Storage access may come with the phone-state grant, so the read is tried again.
     */
    public static void onStoragePermissionGranted() {
        requestImei(null);
    }

    /**
     * A register response flagged "isImeiWrong" drops the cached value.
     */
    public static void onRegisterResult(@Nullable JSONObject result) {
        if (result != null && result.optInt("isImeiWrong", 0) > 0) {
            markImeiWrong("register", result);
        }
    }

    public static void markImeiWrong(String fromWhere, @Nullable Object data) {
        LogUtils.logWarnWithTag(TAG, "imei wrong from " + fromWhere + ": " + data);
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().remove(KEY_IMEI).putString(KEY_WRONG, fromWhere).apply();
        }
    }

    private static void save(String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(KEY_IMEI, value).apply();
        }
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    @Nullable
    private static String readImei() {
        Context context = DobyApp.app();
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            String androidId = DeviceInfo.getAndroidId(context);
            return DeviceInfo.isInvalidImei(androidId) ? null : androidId;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return DeviceInfo.isInvalidImei(imei) ? null : imei;
        } catch (Exception e) {
            LogUtils.logWarnWithTag(TAG, "read imei failed: " + e.getMessage());
            return null;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
