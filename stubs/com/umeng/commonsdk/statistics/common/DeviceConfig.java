// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
// The device's identifiers as an app can read them: its Android id; no OAID provider and no readable MAC.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
