/*
 * Handles the "马上升级" button of the forced-update dialog. It clears any old download, then checks
 * storage permission, INTERNET permission and Wi-Fi, in that order, before starting the download.
 * Each failed check shows a follow-up dialog and resets ForceUpdateHelper.isDownloading, so a
 * later checkAndShowUpdate can offer the update again.
 */
package com.fenretia.android.mmshow.forceupdate;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 更新对话框的点击监听
 */
final class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Package-private so that MobileNetworkConfirmListener can reuse these values when the user
     * accepts mobile data.
     */
    final Context context;
    final String url;
    final String packageName;

    UpdateDialogClickListener(Context context, String url, String packageName) {
        this.context = context;
        this.url = url;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int whickButton) {
        try {
            //清理已下载欲安装的apk文件
            ForceUpdateHelper.clearDownloadedApk(context);
            //检查SD卡权限
            if (!ForceUpdateHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The "去设置" button only sends the compat local broadcast; the cancel button falls
                // back to createDialog's default, which records the update time.
                Dialog perDialog = ForceUpdateHelper.createDialog(context, "请开启SD卡权限，以便进行更新", "去设置", "取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ForceUpdateHelper.sendCompatBroadcast(context);
                    }
                }, null);
                if (perDialog != null) {
                    perDialog.show();
                }
                // Reset here because this flow stops until the user acts on the permission dialog.
                ForceUpdateHelper.isDownloading = false;
                return;
            }
            //检查网络权限
            if (!ForceUpdateHelper.hasPermission(context, Manifest.permission.INTERNET)) {
                Dialog perDialog = ForceUpdateHelper.createDialog(context, "无可用网络，请开启网络权限", "去设置", "取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ForceUpdateHelper.sendCompatBroadcast(context);
                    }
                }, null);
                if (perDialog != null) {
                    perDialog.show();
                }
                ForceUpdateHelper.isDownloading = false;
                return;
            }

            //检查是否在wifi环境下
            if (!ForceUpdateHelper.isWifiConnected(context)) {
                // Mobile data and no active network both land here; on confirm,
                // MobileNetworkConfirmListener calls startDownload, which sets isDownloading
                // again.
                Dialog dialog1 = ForceUpdateHelper.createConfirmDialog(context, "非wifi环境，确定要下载吗？", new MobileNetworkConfirmListener(this));
                if (dialog1 != null) {
                    dialog1.show();
                }
                ForceUpdateHelper.isDownloading = false;
            } else {
                // On Wi-Fi the download starts at once, and isDownloading stays true until
                // clearUpdateInfo runs.
                ForceUpdateHelper.startDownload(context, url, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ForceUpdateHelper.isDownloading = false;
        }
    }

}
