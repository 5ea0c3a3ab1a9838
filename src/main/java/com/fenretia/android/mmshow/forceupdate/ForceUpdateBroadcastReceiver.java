/*
 * Handles compat broadcasts that carry an integer type: type 1 with an APK path hands an existing
 * file to an install hook, and type 2 opens this app's details settings page, falling back to the
 * application list. ForceUpdateIntentService sends type 1 through the local broadcast manager once
 * a download is ready. Exceptions from both paths are printed rather than thrown out of onReceive.
 */
package com.fenretia.android.mmshow.forceupdate;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;

public class ForceUpdateBroadcastReceiver extends BroadcastReceiver {

    /**
     * Action of the local broadcast that ForceUpdateIntentService sends when an APK is ready; the
     * two extras below travel with it.
     */
    public static final String ACTION_COMPAT = "com.forceupdate.broadcast.compat";
    public static final String EXTRA_COMPAT_TYPE = "forceupdate_compat_type";
    public static final String EXTRA_COMPAT_APK = "forceupdate_compat_apk";

    /**
     * If the device has no activity for this app's details page, the general
     * application-management screen is tried, and a failure there is only printed.
     * FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
     */
    protected void openAppSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            ignored.printStackTrace();
            try {
                context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Empty in this class, so a type 1 broadcast starts no install unless a subclass overrides
     * this protected hook.
     */
    protected void installApk(Context context, File apkFile) {
    }

    /**
     * Wraps the hook so an exception thrown by an override is printed and never escapes onReceive.
     */
    private void installApkSafely(Context context, File apkFile) {
        try {
            installApk(context, apkFile);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing type reads as 0, which falls to the default branch and is ignored.
        int compatType = intent.getIntExtra(EXTRA_COMPAT_TYPE, 0);
        // 1: install the downloaded apk, 2: open the app's settings page
        switch (compatType) {
            case 1: {
                File apkFile = null;
                String path = intent.getStringExtra(EXTRA_COMPAT_APK);
                // An empty or missing path, or a file that no longer exists, skips installation
                // silently.
                if (!TextUtils.isEmpty(path)) {
                    apkFile = new File(path);
                }
                if (apkFile != null && apkFile.exists()) {
                    installApkSafely(context, apkFile);
                }
                break;
            }
            case 2: {
                openAppSettings(context);
                break;
            }
            default:
                break;
        }
    }
}
