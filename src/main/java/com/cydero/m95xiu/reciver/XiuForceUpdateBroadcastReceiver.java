/*
 * Supplies the force-update receiver's two hooks by delegating to IntentLauncher: one opens this
 * app's settings screen, the other installs the given APK file.
 */
package com.cydero.m95xiu.reciver;

import android.content.Context;

import com.blankj.utilcode.util.IntentLauncher;
import com.fenretia.android.mmshow.forceupdate.ForceUpdateBroadcastReceiver;

import java.io.File;

public class XiuForceUpdateBroadcastReceiver extends ForceUpdateBroadcastReceiver {

    @Override
    protected void openAppSettings(Context context) {
        try {
            // Any exception is only printed.
            IntentLauncher.openAppSettings(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void installApk(Context context, File apkFile) {
        // Unlike openAppSettings, exceptions here are not caught and reach the caller.
        IntentLauncher.installApk(context, apkFile);
    }
}
