package com.welraro.android.sdk.util.statusbar;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which MIUI release the device runs, read from the "ro.miui.ui.version.name" system property
 * ("V5", "V12", ...). MIUI 5 opens permissions on the app details page, MIUI 6 and 7 in the
 * security center's AppPermissionsEditor, MIUI 8 and later in its PermissionsEditor.
 */
public final class RomChecker {

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    private RomChecker() {
    }

    /**
     * The MIUI version number, or -1 on other ROMs.
     */
    public static int getMiuiVersion() {
        String name = getSystemProperty(KEY_MIUI_VERSION_NAME);
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        try {
            return Integer.parseInt(name.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isAppDetailsRom() {
        return getMiuiVersion() == 5;
    }

    public static boolean isAppPermissionsEditorRom() {
        return getMiuiVersion() == 6;
    }

    public static boolean isAppPermissionsEditorCompatRom() {
        return getMiuiVersion() == 7;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
