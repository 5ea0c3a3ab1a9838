/*
 * Positive-button listener for the mobile-data confirmation dialog; it starts the download with
 * the context, URL and package name held by the wrapped UpdateDialogClickListener.
 */
package com.fenretia.android.mmshow.forceupdate;

import android.content.DialogInterface;

/**
 * 移动网络下载确认的点击监听
 */
class MobileNetworkConfirmListener implements DialogInterface.OnClickListener {

    final UpdateDialogClickListener clickListener;

    MobileNetworkConfirmListener(UpdateDialogClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ForceUpdateHelper.startDownload(clickListener.context, clickListener.url, clickListener.packageName);
    }

}
