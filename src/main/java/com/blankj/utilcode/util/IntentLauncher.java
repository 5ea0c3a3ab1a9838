// The app's own launchers, kept in AndroidUtilCode's package, written from their callers: each builds the intent and
// starts it. dial, openAppSettings = this app's settings page, openLinkInApp = open a link in a given app (else in
// any), openStorePage = an app's store page, openUrl / tryOpenUrl = open a link, installApk, startActivity = open an
// activity class, openWebPage = the app's web page (route /welraroSdk/activity/webLoad), openQQChat = a QQ chat,
// launchApp, startIntentFromWeb = an intent built from a web call's fields, pickFile, disableTransition = close
// without animation, restartApp = back to the app's entry screen, logIntent / logIntentExtras = log an intent.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.content.FileProvider;

import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;

public final class IntentLauncher {
    private static final String WEB_PAGE = "/welraroSdk/activity/webLoad";

    private IntentLauncher() {
    }

    public static void dial(Context context, String phoneNumber) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber.trim()))));
    }

    public static void openAppSettings(Activity activity) {
        start(activity, appSettings(activity));
    }

    public static void openAppSettings(Context context) {
        start(context, appSettings(context));
    }

    /** Opens the link in the app of that package when it is installed, otherwise in any app that views it. */
    public static void openLinkInApp(Activity activity, String packageName, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName)) {
            intent.setPackage(packageName);
            if (start(activity, intent)) {
                return;
            }
            intent.setPackage(null);
        }
        start(activity, intent);
    }

    /** Opens the package's page in a store app, or on the store's web site; false when neither opens. */
    public static boolean openStorePage(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                || start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    public static void openUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        start(activity != null ? activity : Utils.getApp(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** False when the link is empty or nothing opens it. */
    public static boolean tryOpenUrl(Activity activity, String url) {
        return !TextUtils.isEmpty(url) && start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Hands the APK to the package installer, through the app's file provider from Android 7 on. */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile2(context, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        start(context, intent);
    }

    public static void startActivity(Activity activity, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(activity, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(activity, intent);
    }

    /** The app's web page for the url, with the bundle's extras. */
    public static void openWebPage(Context context, String url, Bundle extras) {
        ARouter.getInstance().build(WEB_PAGE)
                .with(extras)
                .withString("web_url", url)
                .navigation(context);
    }

    /** The app's web page for the url, with the back button's text and the title. */
    public static void openWebPage(Context context, String url, String backText, String title) {
        ARouter.getInstance().build(WEB_PAGE)
                .withString("web_url", url)
                .withString("left_sub", backText)
                .withString("web_title", title)
                .navigation(context);
    }

    /** A chat with that QQ number in the QQ app. */
    public static void openQQChat(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq.trim())));
    }

    public static void launchApp(Activity activity, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(activity, intent);
        }
    }

    /**
     * An intent for the package from a web call's fields: the action (the package's launch intent when empty),
     * data and type, the extras' values and the flags.
     */
    public static void startIntentFromWeb(Activity activity, String packageName, String action, String type, JSONObject extras,
                         String data, int flags) {
        Intent intent;
        if (TextUtils.isEmpty(action)) {
            intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return;
            }
        } else {
            intent = new Intent(action);
            intent.setPackage(packageName);
        }
        Uri uri = TextUtils.isEmpty(data) ? null : Uri.parse(data);
        if (uri != null && !TextUtils.isEmpty(type)) {
            intent.setDataAndType(uri, type);
        } else if (uri != null) {
            intent.setData(uri);
        } else if (!TextUtils.isEmpty(type)) {
            intent.setType(type);
        }
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = extras.opt(key);
                if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                } else if (value instanceof Double) {
                    intent.putExtra(key, (Double) value);
                } else if (value != null && value != JSONObject.NULL) {
                    intent.putExtra(key, value.toString());
                }
            }
        }
        intent.addFlags(flags);
        start(activity, intent);
    }

    /** Lets the user pick any file; the result comes back to the activity under requestCode. */
    public static void pickFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public static void disableTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    /** Starts the app's entry screen again, on top of the task, with restart_app set as given. */
    public static void restartApp(Activity activity, boolean restart) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("restart_app", restart);
        start(activity, intent);
    }

    public static void logIntent(String tag, Intent intent) {
        LogUtils.dTag(tag, describe(intent));
    }

    public static void logIntentExtras(String tag, Intent intent) {
        LogUtils.dTag(tag, describe(intent));
    }

    private static String describe(Intent intent) {
        if (intent == null) {
            return "intent=null";
        }
        StringBuilder text = new StringBuilder(intent.toString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(", ").append(key).append('=').append(extras.get(key));
            }
        }
        return text.toString();
    }

    private static Intent appSettings(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    // started outside an activity, an intent must open a new task
    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
