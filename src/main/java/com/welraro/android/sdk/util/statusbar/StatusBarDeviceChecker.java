package com.welraro.android.sdk.util.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

/**
 * What the device's status bar can do. From Android 6 the status bar icons can be dark, so a
 * light, transparent status bar works; older devices keep white icons and get the darker
 * ("other") holder style.
 */
public final class StatusBarDeviceChecker {

    private StatusBarDeviceChecker() {
    }

    /**
     * The device can draw dark status bar icons.
     */
    public static boolean isCompatibleDevice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean supportsTransparentStatusBar() {
        return isCompatibleDevice();
    }

    /**
     * The holder behind the status bar needs the darker style, since icons stay white.
     */
    public static boolean isOtherStatusBarStyle() {
        return !isCompatibleDevice();
    }

    /**
     * Dark status bar icons (for light screens), where the device supports them.
     */
    public static void setDarkFont(@Nullable Activity activity) {
        setLightStatusBar(activity, true);
    }

    public static void setDarkMode(@Nullable Activity activity) {
        setDarkFont(activity);
    }

    public static void applyFontColor(@Nullable Activity activity) {
        setDarkFont(activity);
    }

    public static void applyStatusBarFont(@Nullable Activity activity) {
        setDarkFont(activity);
    }

    public static void applyStatusBarFontColor(@Nullable Activity activity) {
        setDarkFont(activity);
    }

    public static void setFontColor(@Nullable Activity activity) {
        setDarkFont(activity);
    }

    /**
     * White status bar icons (for dark screens).
     */
    public static void setLightFont(@Nullable Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void setLightMode(@Nullable Activity activity) {
        setLightFont(activity);
    }

    static void setLightStatusBar(@Nullable Activity activity, boolean darkIcons) {
        if (activity == null || !isCompatibleDevice()) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
