/*
 * Static hooks for download tasks; only reset does any work, warning when device storage is low,
 * and getCounters hands back a fresh two-slot array, while the error, state and traffic hooks are
 * empty.
 */
package com.welraro.android.sdk.download2;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;

public final class NetStats {

    @CallSuper
    public static void reset(FileDownloader.DownloadListener task) {
        // The task is not used; only the application context goes to warnIfStorageLow.
        SdkUtils.warnIfStorageLow(DobyApp.app());

    }

    public static void onError(FileDownloader.DownloadListener task, boolean error, String errorMsg) {
    }

    @NonNull
    public static long[] getCounters(FileDownloader.DownloadListener task) {
        // A new array on each call, so both counters always read zero and callers may change it
        // freely.
        return new long[2];
    }

    public static void onStateChanged(final FileDownloader.DownloadListener task, boolean flag, long timeMs) {

    }

    public static void onTrafficUpdate(final FileDownloader.DownloadListener task, long rxBytes, long txBytes, int period) {

    }
}
