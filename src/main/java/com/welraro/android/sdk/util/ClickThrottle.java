/*
 * Suppresses repeated clicks and route openings that arrive within one second of the last accepted
 * one. View clicks share one timestamp and key, so a click with a different key is always accepted
 * and takes over the slot. Routes keep one timestamp for the line-chat user info path and one for
 * all others.
 */
package com.welraro.android.sdk.util;

import android.text.TextUtils;

/**
 * 按钮点击防抖
 */

public class ClickThrottle {
    private static final long CLICK_INTERVAL_MS = 1000L;
    private static final long CHAT_INTERVAL_MS = 1000L;

    private static long lineChatUserInfoLastClick;
    private static long lastClick;
    // 任意 View 点击层
    private static long lastClickTime;
    private static int lastClickKey = -1;

    public static boolean isRepeatClick() {
        return isRepeatClickWithinInterval(-1, CLICK_INTERVAL_MS);
    }

    public static boolean isRepeatClickForKey(int key) {
        return isRepeatClickWithinInterval(key, CLICK_INTERVAL_MS);
    }

    public static boolean isRepeatClickWithinInterval(int key, long intervalMs) {
        long now = System.currentTimeMillis();
        long last = lastClickTime;
        // A rejected click does not refresh the timestamp, so the window counts from the last
        // accepted click. For example, key 3 at 0 ms passes, at 900 ms is blocked, and at 1000 ms
        // passes.
        if (lastClickKey == key && last > 0 && now - last < intervalMs) {
            return true;
        }
        lastClickTime = now;
        lastClickKey = key;
        return false;
    }

    // 路由层
    public static boolean isRepeatRoute(String router) {
        if (TextUtils.isEmpty(router)) {
            return false;
        }

        long last;
        if ("/anchor/activity/lineChatUserInfo".equals(router)) {
            last = lineChatUserInfoLastClick;
        } else {
            last = lastClick;
        }
        long now = System.currentTimeMillis();
        if (last > 0 && now - last < CLICK_INTERVAL_MS) {
            return true;
        }

        if ("/anchor/activity/lineChatUserInfo".equals(router)) {
            lineChatUserInfoLastClick = now;
        } else {
            lastClick = now;
        }
        return false;
    }


}
