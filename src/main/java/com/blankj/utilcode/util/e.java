// The app's own common helpers, kept in AndroidUtilCode's package under the name the original build gave them
// (com.blankj.utilcode.util.e), written from their callers and handing on to Blankj (AppUtils, ActivityUtils,
// CleanUtils, NetworkUtils) or Android: A = an APK file that can be installed, B = an app installed,
// C = a context still usable, F = an activity of that class open, I = a service of that class running,
// H = the app is debuggable, h = StrictMode's logging defaults, K = leave the app, b / c / E = launcher shortcuts,
// d = clear the caches off the main thread, f = copy text to the clipboard, r = the network type,
// v = the Android API level, w = free internal storage in MB, x = a system property.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.welraro.android.sdk.task.ResultCallback;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public final class e {
    private e() {
    }

    /** True when the file is an APK the package manager can read. */
    public static boolean A(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).isFile()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null;
    }

    public static boolean B(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /** False for null, and for an activity (or a context wrapping one) that is finishing or destroyed. */
    public static boolean C(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = activityOf(context);
        return activity == null || ActivityUtils.isActivityAlive(activity);
    }

    /** True when an activity of the named class is open and not finishing. */
    public static boolean F(Activity activity, String className) {
        for (Activity open : ActivityUtils.getActivityList()) {
            if (open != null && open.getClass().getName().equals(className) && !open.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean I(Context context, String serviceClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && serviceClassName.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean H(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Turns on StrictMode's default detections, reported to the log only. */
    public static void h() {
        StrictMode.enableDefaults();
    }

    /** Finishes every activity and ends the process. */
    public static void K() {
        AppUtils.exitApp();
    }

    /** Asks the launcher for a shortcut that opens the app, with the drawable and the string given. */
    public static void b(Activity activity, int iconResId, int labelResId) {
        String label = activity.getString(labelResId);
        Intent intent = launchIntent(activity);
        if (intent == null) {
            return;
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, "app_" + labelResId)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(activity, iconResId))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }

    /**
     * Asks the launcher for a shortcut named label, with the bitmap as its icon, that opens the app with the
     * values as extras; flags are added to the launch intent.
     */
    public static void c(Activity activity, Bitmap icon, int flags, String label, ContentValues extras) {
        Intent intent = launchIntent(activity);
        if (intent == null || TextUtils.isEmpty(label)) {
            return;
        }
        intent.addFlags(flags);
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    intent.putExtra(key, String.valueOf(value));
                }
            }
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, "shortcut_" + label)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithBitmap(icon))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }

    /** True when the launcher holds a pinned shortcut of this app with that label (known from API 25 on). */
    public static boolean E(Activity activity, String label) {
        if (TextUtils.isEmpty(label) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return false;
        }
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return false;
        }
        for (ShortcutInfo info : manager.getPinnedShortcuts()) {
            if (info.getShortLabel() != null && label.contentEquals(info.getShortLabel())) {
                return true;
            }
        }
        return false;
    }

    /** Empties the internal and external caches on a worker thread, then reports on the main thread. */
    public static void d(Context context, final ResultCallback<Boolean> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean cleared = CleanUtils.cleanInternalCache() & CleanUtils.cleanExternalCache();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(cleared);
                        }
                    }
                });
            }
        }, "clear-cache").start();
    }

    public static void f(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
        }
    }

    /** "WIFI", "5G", "4G", "3G", "2G", "ETHERNET", "UNKNOWN" or "NO". */
    public static String r(Context context) {
        return NetworkUtils.getNetworkType().name().replace("NETWORK_", "");
    }

    public static int v() {
        return Build.VERSION.SDK_INT;
    }

    /** Free space of the internal data partition, in MB. */
    public static long w(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            return stat.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException ex) {
            return 0L;
        }
    }

    /** The system property's value, or def when it is unset or can't be read. */
    public static String x(String key, String def) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, def);
            return value == null ? def : (String) value;
        } catch (Exception ex) {
            return def;
        }
    }

    private static Intent launchIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null && intent.getAction() == null) {
            intent.setAction(Intent.ACTION_MAIN);
        }
        return intent;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
