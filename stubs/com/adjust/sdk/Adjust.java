// Stands in for the Adjust attribution SDK (an ad-attribution service: not rebuilt).
// No ad click is known on this device, so the install is attributed as organic: after onCreate the attribution,
// with an adid derived from the device's ANDROID_ID and the app token, reaches the config's listener on the main
// looper, and getAttribution returns it from then on. Events and sessions are not sent. The device has no Google
// Play services, so no Google advertising id is read.
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Adjust {
    private static volatile AdjustAttribution attribution;

    public static void onCreate(AdjustConfig config) {
        if (config == null || config.context == null) {
            return;
        }
        String androidId = Settings.Secure.getString(config.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final AdjustAttribution organic = new AdjustAttribution();
        organic.trackerName = "Organic";
        organic.campaign = "";
        organic.adgroup = "";
        organic.adid = UUID.nameUUIDFromBytes((androidId + ":" + config.appToken).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        final OnAttributionChangedListener listener = config.onAttributionChangedListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            attribution = organic;
            if (listener != null) {
                listener.onAttributionChanged(organic);
            }
        });
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static String getAdid() {
        AdjustAttribution current = attribution;
        return current == null ? null : current.adid;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    /** Amazon's advertising id, from the device's secure settings where a Fire device keeps it. */
    public static String getAmazonAdId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        } catch (Exception e) {
            return null;
        }
    }

    public static void getGoogleAdId(Context context, final OnDeviceIdsRead listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onGoogleAdIdRead(null));
        }
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }
}
