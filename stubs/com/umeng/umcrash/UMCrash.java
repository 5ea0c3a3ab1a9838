// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.umeng.umcrash;

public class UMCrash {
    public static void registerUMCrashCallback(UMCrashCallback callback) {
    }

    public static void generateCustomLog(String log, String type) {
    }

    public static void generateCustomLog(Throwable t, String type) {
    }
}
