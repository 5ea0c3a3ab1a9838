/*
 * Installs a process-wide uncaught exception handler that logs each crash and then forwards it to
 * the handler that was the default before init(). getInstance() lazily creates the single
 * instance, and init() must be called for it to take effect; later calls return early.
 */
package com.welraro.android.sdk.application;

import com.welraro.android.sdk.util.LogUtils;

/**
 * 异常捕捉
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private boolean initialized;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        com.blankj.utilcode.util.LogUtils.e(ex);
        return false;
    }

    public void init() {
        if (initialized) {
            return;
        }
        LogUtils.logWarnWithTag("DobyCrashHandler", "DobyCrashHandler init");
        // Captured before being replaced so that uncaughtException can chain to it; if none was
        // set, this stays null and the exception is not passed on.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        initialized = true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(ex)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
