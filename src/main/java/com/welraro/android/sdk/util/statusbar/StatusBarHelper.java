package com.welraro.android.sdk.util.statusbar;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * StatusBarUtils calls in the form the live screens use.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void fitStatusBar(@Nullable Activity activity, @Nullable View holder) {
        StatusBarUtils.fitStatusBar(activity, holder);
    }

    public static void setBackgroundColor(@Nullable View holder, @ColorInt int color) {
        StatusBarUtils.setBackgroundColor(holder, color);
    }

    public static void setDarkMode(@Nullable Activity activity, boolean isDark) {
        StatusBarUtils.setStatusBarDarkMode(activity, isDark);
    }
}
