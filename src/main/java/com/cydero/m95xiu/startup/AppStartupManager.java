/*
 * Second startup step, also run through a lazily created singleton. init creates the face resource
 * manager singleton on the calling thread, then schedules the deletion of two notification
 * channels on a background executor, so it returns before that deletion runs.
 */
package com.cydero.m95xiu.startup;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;

/**
 * 初始化一些相关的
 */
public class AppStartupManager {

    private static AppStartupManager instance;

    public static AppStartupManager getInstance() {
        if (instance == null) {
            synchronized (AppStartupManager.class) {
                if (instance == null) {
                    instance = new AppStartupManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        initFaceResources();
        deleteOldNotificationChannels();
    }

    /**
     * 单例处理
     */
    public void initFaceResources() {
        // Called only to create the singleton; the returned instance is discarded.
        LiveStudioFaceUResManager.getInstance();
    }

    /**
     * 删除老版本的默认的Channel
     */
    public void deleteOldNotificationChannels() {
        // Runs on the ThreadPool executor, so init does not wait for the deletion.
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Only on internal builds at API 26 (O) or higher, where notification channels
                // exist. Any exception from the deletion is printed and ignored.
                if (AppEnviron.isInternalBuild() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) DobyApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.deleteNotificationChannel("id_channel_emergency");
                        notificationManager.deleteNotificationChannel("id_channel_emergency_v2");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
