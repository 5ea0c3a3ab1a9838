// Stands in for the Umeng analytics and APM SDK (an analytics service: not rebuilt). It records nothing and sends nothing.
// It has no OAID provider, so an asked OAID is answered empty, and it is never registered, so it has no UMID.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }

    public static String getUMIDString(Context context) {
        return "";
    }
}
