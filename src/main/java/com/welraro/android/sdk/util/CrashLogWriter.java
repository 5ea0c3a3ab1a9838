/*
 * Writes crash text to timestamped files in an external directory, and only when
 * AppEnviron.isDebugOrDebugger() is true. writeDefaultCrashLog and writeThrowableLog both end up
 * in writeCrashLog. It gets or makes the directory, deletes crash files whose name timestamps are
 * more than two whole days old, then writes the message as a new crash_<timestamp>.log file. I/O
 * errors are printed and swallowed, and the stream is closed in finally.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welraro.android.sdk.AppEnviron;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogWriter {

    public static final String TAG = "-------------myapp_uncaughtException_xException------------";

    public static boolean enabled = false;

    public static void init(Context context) {
    }


    public static void logMessage(Context context, String tag, String content) {
    }

    public static void logThrowable(Throwable throwable) {
    }

    public static void writeDefaultCrashLog() {
        writeCrashLog("");
    }

    public static void writeCrashLog(String errorMessage) {
        // In release runs the method returns before touching storage, so no crash files are
        // written or pruned.
        if (!AppEnviron.isDebugOrDebugger()) {
            return;
        }
        // An empty or null message is replaced by the stack trace of a placeholder exception, so
        // the file written below is never empty.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = Log.getStackTraceString(new RuntimeException("errorMessage is empty!"));
        }
        FileOutputStream fos = null;
        try {
            File rootFile = com.blankj.utilcode.util.ExternalStorageHelper.getOrMakeExternalDir("/myapp_uncaughtException_xException/");
            LogUtils.logInfoWithTag(TAG, "rootFile=" + rootFile);
            if (true) {
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                //删除之前的错误日志
                {
                    // The name embeds the current time in yyyy_MM_dd_HH_mm_ss form, the same
                    // pattern the pruning loop parses back out of existing names. Two writes
                    // within the same second get the same name.
                    String crashFileName = rootFile.getAbsolutePath() + "/crash_" + fmt.format(new java.util.Date()) + ".log";
                    LogUtils.logInfoWithTag(TAG, "crashFileName=" + crashFileName);
                    File[] files = rootFile.listFiles();
                    if (files != null && files.length > 0) {
                        java.util.Date nowDate = new java.util.Date();
                        int daysBetween = 0;
                        for (File file : files) {
                            if (file == null) {
                                continue;
                            }
                            if (file.isDirectory()) {
                                continue;
                            }
                            String fileName = file.getName();
                            LogUtils.logInfoWithTag(TAG, "listFiles,fileName=" + fileName);
                            if (TextUtils.isEmpty(fileName)) {
                                continue;
                            }
                            // Stripping the prefix and suffix leaves the timestamp text. A name
                            // that does not start with text in that pattern throws ParseException,
                            // and that file is left alone.
                            String d = fileName.replace("crash_", "").replace(".log", "");
                            LogUtils.logInfoWithTag(TAG, "listFiles,fileName.d=" + d);
                            try {
                                Date fileNameDate = fmt.parse(d.toString());
                                // Integer division by 86,400,000 ms truncates to whole days. A
                                // file 71 hours old gives 2 and is kept, while one 72 hours old
                                // gives 3 and is deleted.
                                daysBetween = (int) ((nowDate.getTime() - fileNameDate.getTime()) / (1000 * 60 * 60 * 24));
                                if (daysBetween > 2) {
                                    LogUtils.logWarnWithTag(TAG, "删除：" + fileName);
                                    file.delete();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // The new file is created only after the listing and pruning above, so it is
                    // never among the files checked.
                    fos = new FileOutputStream(crashFileName);
                    byte[] outBytes = errorMessage.getBytes();
                    fos.write(outBytes);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A null throwable gives an empty message, which writeCrashLog then replaces with its
     * placeholder stack trace.
     */
    public static void writeThrowableLog(Throwable throwable) {
        String errorMessage = "";
        if (throwable != null) {
            errorMessage = Log.getStackTraceString(throwable);
        }
        writeCrashLog(errorMessage);
    }



    public static void uploadLog(String content) {
    }

    public static void uploadCrashLogs() {

    }

}
