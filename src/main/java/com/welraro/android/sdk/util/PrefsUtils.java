/*
 * Wraps SharedPreferences in static helpers. The Default variants use the single store named by
 * DeviceInfo.getPrefsName(), and the others take a store name. Every read and write method catches
 * exceptions and falls back to the given default. Writes use apply(), which changes the in-memory
 * values at once and writes to disk in the background. When DobyApp.app() is null, getPrefs
 * returns null, and the resulting NullPointerException is caught: reads give defaults and writes
 * are dropped.
 */
package com.welraro.android.sdk.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;

import java.util.Map;

public class PrefsUtils {

    /**
     * Read once, when the class loads. A different answer from DeviceInfo later on is not picked
     * up.
     */
    private static final String prefsName = DeviceInfo.getPrefsName();

    public static String getStringDefault(String key) {
        return getString2(prefsName, key, "");
    }

    public static String getStringDefaultOr(String key, String defValue) {
        return getString2(prefsName, key, defValue);
    }

    public static String getString2(String prefName, String key, String defValue) {
        try {
            return getPrefs(prefName).getString(normalizeKey(key), defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static void putBoolean(String prefName, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            editor.putBoolean(normalizeKey(key), value);
            // apply() returns before the disk write finishes, but a read straight after still sees
            // the new value from memory.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putBooleanDefault(String key, boolean value) {
        putBoolean(prefsName, key, value);
    }

    public static void putFloatDefault(String key, float value) {
        putFloat(prefsName, key, value);
    }


    public static void putFloat(String prefName, String key, float value) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            editor.putFloat(normalizeKey(key), value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void putIntDefault(String key, int value) {
        putInt(prefsName, key, value);
    }

    public static void putInt(String prefName, String key, int value) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            editor.putInt(normalizeKey(key), value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putLongDefault(String key, long value) {
        putLong(prefsName, key, value);
    }

    public static void putLong(String prefName, String key, long value) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            editor.putLong(normalizeKey(key), value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStringDefault(String key, String value) {
        putString(prefsName, key, value);
    }

    public static void putString(String prefName, String key, String value) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            editor.putString(normalizeKey(key), value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void removeKey(String key) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefsName).edit();
            editor.remove(normalizeKey(key));
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String normalizeKey(String key) {
        // Writes and typed reads both run keys through this, so any mapping it applies stays
        // consistent between saving and loading.
        return key;
    }

    public static void clearPrefs(String prefName) {
        try {
            SharedPreferences.Editor editor = getPrefs(prefName).edit();
            // Empties only the named store; other stores are left as they are.
            editor.clear();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean containsKeyDefault(String key) {
        // normalizeKey runs here and again inside containsKey, so any mapping it applies is
        // applied twice on this path.
        return containsKey(prefsName, normalizeKey(key));
    }

    public static boolean containsKey(String prefName, String key) {
        try {
            return getPrefs(prefName).contains(normalizeKey(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Nullable
    private static Map<String, ?> getAllPrefs(String prefName) {
        try {
            // Returns every entry of the store in one map. The catch covers the null store from
            // getPrefs, and null then comes back.
            return getPrefs(prefName).getAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getBooleanDefault(String key) {
        return getBooleanOr(prefsName, key, false);
    }

    public static boolean getBoolean2(String prefName, String key) {
        return getBooleanOr(prefName, key, false);
    }

    public static boolean getBooleanOr(String prefName, String key, boolean defValue) {
        try {
            return getPrefs(prefName).getBoolean(normalizeKey(key), defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    public static boolean getBooleanDefaultOr(String key, boolean defValue) {
        return getBooleanOr(prefsName, key, defValue);
    }

    public static float getFloatDefault(String key) {
        // 0 when the key is absent or cannot be read as a float.
        return getFloatOr(prefsName, key, 0);
    }

    public static float getFloatDefaultOr(String key, float defV) {
        return getFloatOr(prefsName, key, defV);
    }

    public static float getFloat2(String prefName, String key) {
        return getFloatOr(prefName, key, 0);
    }

    public static float getFloatOr(String prefName, String key, float defaultValue) {
        try {
            return getPrefs(prefName).getFloat(normalizeKey(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
    public static int getIntDefault(String key) {
        return getIntOr(prefsName, key, 0);
    }
    public static int getIntDefaultOr(String key, int defaultValue) {
        return getIntOr(prefsName, key, defaultValue);
    }
    public static int getInt2(String prefName, String key) {
        return getIntOr(prefName, key, 0);
    }

    public static int getIntOr(String prefName, String key, int defaultValue) {
        try {
            // A key saved with another type, for example through putString, makes getInt throw
            // ClassCastException. It is caught here and defaultValue is returned.
            return getPrefs(prefName).getInt(normalizeKey(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static long getLongDefault(String key) {
        return getLongOr(prefsName, key, 0L);
    }

    public static long getLongDefaultOr(String key, long defaultValue) {
        return getLongOr(prefsName, key, defaultValue);
    }

    public static long getLong2(String prefName, String key) {
        return getLongOr(prefName, key, 0L);
    }

    public static long getLongOr(String prefName, String key, long defaultValue) {
        try {
            return getPrefs(prefName).getLong(normalizeKey(key), defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    @Nullable
    public static Object getValueDefault(String key) {
        return getValue(prefsName, key);
    }

    @Nullable
    public static Object getValueDefaultOr(String key, Object defaultValue) {
        return getValueOr(prefsName, key, defaultValue);
    }

    @Nullable
    public static Object getValue(String prefName, String key) {
        // Passes "" rather than null as the fallback.
        return getValueOr(prefName, key, "");
    }

    @Nullable
    public static Object getValueOr(String prefName, String key, Object defaultValue) {
        try {
            // The value comes from the whole-store map, so it keeps the type it was saved with,
            // and the caller must cast it.
            Map<String, ?> prefs = getAllPrefs(prefName);
            if (prefs != null) {
                return prefs.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static SharedPreferences getDefaultPrefs() {
        // Returns the result of getPrefs directly with no catch, so it can be null when
        // DobyApp.app() is null.
        return getPrefs(prefsName);
    }

    public static SharedPreferences getPrefs(String prefName) {
        SharedPreferences result = null;
        Application application = DobyApp.app();
        if (application != null) {
            // MODE_PRIVATE limits the store to this app's own user id.
            result = application.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        return result;
    }
}
