// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String name) {
    }

    public static void onPageEnd(String name) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String id) {
    }

    public static void onEvent(Context context, String id, String label) {
    }

    public static void onEvent(Context context, String id, Map<String, String> attributes) {
    }

    public static void onEventValue(Context context, String id, Map<String, String> attributes, int value) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onProfileSignOff() {
    }
}
