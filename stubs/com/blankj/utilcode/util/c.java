// The app's bar helper under the name the original build gave it (com.blankj.utilcode.util.c), handing on to
// Blankj's BarUtils: i = getNavBarHeight, j = getStatusBarHeight, n = isNavBarVisible, s = isSupportNavBar,
// t = setNavBarColor.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class c {
    private c() {
    }

    public static int i() {
        return BarUtils.getNavBarHeight();
    }

    public static int j() {
        return BarUtils.getStatusBarHeight();
    }

    public static boolean n(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    public static boolean s() {
        return BarUtils.isSupportNavBar();
    }

    public static void t(Activity activity, int color) {
        BarUtils.setNavBarColor(activity, color);
    }
}
