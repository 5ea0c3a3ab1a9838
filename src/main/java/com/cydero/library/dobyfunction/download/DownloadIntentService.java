/*
 * Downloads one file per intent on the IntentService worker thread, shows its progress in a
 * notification, and when done either starts installing it as an APK or removes the partial file.
 * The worker thread never touches the notification itself: updateProgress, notifySuccess and
 * notifyFailed post messages to a main-thread handler. Those messages carry the notification id in
 * arg1, the percentage in arg2 and the file path in obj. onCreate prepares the single builder that
 * every progress update reuses, and the progress and lastUrl fields persist across intents handled
 * by the same service instance.
 */
package com.cydero.library.dobyfunction.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.NotificationHelper;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.download2.FileDownloader;
import com.welraro.android.sdk.download2.NetStats;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.R;

import java.io.File;

public class DownloadIntentService extends IntentService {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PATH = "path";
    private static final String TAG = "DownloadIntentService";
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_SUCCESS = 2;
    private static final int MSG_FAILURE = 3;

    /**
     * Runs on the main looper. Progress messages rebuild the notification with an n% text and a 0
     * to 100 bar. Success cancels it and installs the file at the path. Failure cancels it and
     * deletes the file if present, logging when the delete fails.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            final int id = msg.arg1;
            switch (msg.what) {
                case MSG_PROGRESS:
                    int progress = msg.arg2;
                    LogUtils.logDebug(TAG, "download progress: " + progress);
                    Notification notification = builder.setContentText(progress + "%").setProgress(100, progress, false).build();
                    notificationManager.notify(id, notification);
                    break;
                case MSG_SUCCESS:
                    notificationManager.cancel(id);
                    String path = (String) msg.obj;
                    IntentLauncher.installApk(getApplicationContext(), new File(path));
                    break;
                case MSG_FAILURE:
                    notificationManager.cancel(id);
                    File file = new File((String) msg.obj);
                    if (file.exists()) {
                        boolean result = file.delete();
                        if (!result) {
                            LogUtils.logDebug(TAG, "Failed to delete file: " + file.getPath());
                        }
                    }
                    break;
            }
            return true;
        }
    });

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * Last percentage sent to the handler; it is not reset between intents.
     */
    private int progress;
    /**
     * URL of the last download that succeeded; failed URLs are not recorded, so they can be
     * requested again.
     */
    private String lastUrl;

    public DownloadIntentService() {
        super("Download");
    }

    /**
     * Sends a message only when the percentage changes, so repeated reports of, say, 37 produce a
     * single notification update.
     */
    private void updateProgress(int id, int newProgress) {
        if (progress != newProgress) {
            progress = newProgress;

            Message msg = handler.obtainMessage(MSG_PROGRESS);
            msg.arg1 = id;
            msg.arg2 = newProgress;
            handler.sendMessage(msg);
        }
    }

    private void notifyFailed(int id, String path) {
        Message msg = handler.obtainMessage(MSG_FAILURE);
        msg.arg1 = id;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    private void notifySuccess(int id, String path) {
        Message msg = handler.obtainMessage(MSG_SUCCESS);
        msg.arg1 = id;
        msg.obj = path;
        handler.sendMessage(msg);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. If NotificationHelper returns none there, or on older
        // versions, the builder is made without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationHelper.getDownloadChannel();
            if (notificationChannel != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(this, notificationChannel.getId());
            }
        }
        if (builder == null) {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentTitle(DobyApp.app().getString(R.string.download_service_title))
                .setContentText(DobyApp.app().getString(R.string.channel_desc_download))
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(DobyApp.app(), R.color.notification))
                .setAutoCancel(false);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LogUtils.logDebug(TAG, "onHandleIntent:start");
        // An intent with no extras is dropped.
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            return;
        }
        // A missing id falls back to 0, which then serves as the notification id.
        final int id = bundle.getInt(EXTRA_ID, 0);
        String url = bundle.getString(EXTRA_URL);
        String path = bundle.getString(EXTRA_PATH);
        if (lastUrl != null && lastUrl.equals(url)) {//防止重复下载
            return;
        }
        if (path == null || path.length() == 0) {
            return;
        }
        File file = new File(path);
        // An old file at the path is removed first; if that fails, or the file cannot be created,
        // the intent ends without any notification.
        if (file.exists()) {
            boolean result = file.delete();
            if (!result) {
                return;
            }
        }
        boolean result = FileHelper.createOrExistsFile(file);
        if (!result) {
            return;
        }
        // The listener forwards progress to updateProgress; its other callbacks hand their
        // arguments to NetStats.
        FileDownloader downloader = new FileDownloader(false, new FileDownloader.DownloadListener() {
            @Override
            public void onAlreadyDownLoadLength(long curSize, long totalSize, int progress) {
                updateProgress(id, progress);
            }

            @Override
            @CallSuper
            public void onStart() {
                NetStats.reset(this);
            }

            @Override
            public void onDownLoadSuccess(boolean retry, String url) {
                NetStats.onError(this, retry, url);
            }

            @Override
            @NonNull
            public long[] getResumeInfo() {
                return NetStats.getCounters(this);
            }

            @Override
            public void onCheckHttpFileSize(boolean success, long startTime) {
                NetStats.onStateChanged(this, success, startTime);
            }
        });
        // download returns its outcome directly, so the transfer runs on this worker thread, and
        // the downloader is released before the result is posted.
        result = downloader.download(file, url);
        downloader.onDestroy();
        if (result) {
            notifySuccess(id, path);
            lastUrl = url;
        } else {
            notifyFailed(id, path);
        }
        LogUtils.logDebug(TAG, "onHandleIntent:end");
    }

}
