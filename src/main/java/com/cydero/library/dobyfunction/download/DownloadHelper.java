/*
 * Builds the file path for a downloaded APK, tests whether that file exists, and broadcasts a
 * download record inside the app's own process.
 */
package com.cydero.library.dobyfunction.download;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welraro.android.sdk.db.bean.DownloadBean;
import com.welraro.android.sdk.util.FileCacheHelper;

import java.io.File;

public class DownloadHelper {

    /**
     * Appends name plus ".apk" to FileCacheHelper.gameDir, so "demo" gives gameDir + "/demo.apk".
     */
    public static String getApkPath(String name) {
        String apkPath = FileCacheHelper.gameDir + "/" + name + ".apk";
        return apkPath;
    }

    public static boolean isApkDownloaded(String name) {
        String path = getApkPath(name);
        boolean result = false;
        // Any exception while checking is printed and counted as not downloaded.
        try {
            result = new File(path).exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!result) {
            return false;
        }
        return true;
    }

    public static void sendDownloadBroadcast(Context context, DownloadBean obj) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.95xiu.download");
        intent.putExtra("bean", obj);
        // Uses LocalBroadcastManager, so only receivers registered with it in this process get the
        // bean extra.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
