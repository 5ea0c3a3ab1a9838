/*
 * Stamps lastCheckTime with the current time and stores, as connected, the boolean returned by
 * IntentLauncher.openStorePage for the given context and source string.
 */
package com.cydero.m95xiu.util;

import android.content.Context;

import com.blankj.utilcode.util.IntentLauncher;

public class ConnectivityCache {
    public static boolean connected;
    public static long lastCheckTime;

    public static void refreshConnection(Context context, String from) {
        lastCheckTime = System.currentTimeMillis();
        connected = IntentLauncher.openStorePage(context, from);
    }
}
