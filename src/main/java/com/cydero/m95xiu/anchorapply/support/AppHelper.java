/*
 * Static helpers around the application context: the current locale, a Google Play services check,
 * forwarding confirm-pay tracking to AttributionManager, and localized text lookup. translate uses
 * getLocale to pick which text set to read.
 */
package com.cydero.m95xiu.anchorapply.support;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.util.Locale;

import i18n.text.res.loader.LocalizedTextLoader;

/**
 * @Description apply->util
 */
public class AppHelper {

    public static Locale getLocale() {
        return DobyApp.app().getResources().getConfiguration().locale;
    }

    public static boolean isPlayServicesAvailable() {
        return checkPlayServices(null);
    }

    /**
     * With a null activity only the result is returned. With an activity and a user-resolvable
     * error, Play's error dialog is also shown, with 2404 as its request code. The return value is
     * the same either way.
     */
    public static boolean checkPlayServices(@Nullable Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(DobyApp.app());
        if (activity != null && result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 2404).show();
            }
        }
        return result == ConnectionResult.SUCCESS;
    }

    public static void trackConfirmPay(String payAction, float money, String revenueType, String oid) {
        AttributionManager.getInstance().trackPayEvent(payAction, money, "confirmPay", revenueType, oid);
    }

    public static String translate(String key) {
        String value = "";
        try {
            // Only an exact match with Locale.SIMPLIFIED_CHINESE (zh_CN) picks the Chinese set;
            // other Chinese locales get the default text.
            if (getLocale().equals(Locale.SIMPLIFIED_CHINESE)) {
                value = LocalizedTextLoader.getInstance().getSimplifiedChineseText(key);
            } else {
                value = LocalizedTextLoader.getInstance().getDefaultText(key);
            }
        } catch (IOException e) {
            // A load failure leaves the empty string set above, so callers get "" instead of an
            // exception.
            e.printStackTrace();
        }
        return value;
    }

}
