// The app's own location helpers, kept in AndroidUtilCode's package, written from their callers and handing on to
// the app's locators (com.welraro.android.sdk.location): the GPS locator when location permission is held, else the
// IP locator. getStoredAddress = the stored address ("country,region,city"), refreshAddress = look the address up
// again and store it (with a callback it reports it), isLocationCheckedToday = looked up today already,
// isAddressChanged = the stored address differs from the one given, hasLocationPermission = location permission
// held, getCountryCode = the device's country code.
package com.blankj.utilcode.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welraro.android.sdk.location.GpsLocator;
import com.welraro.android.sdk.location.IpLocator;
import com.welraro.android.sdk.location.Locator;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.AppSettings;

import java.util.Locale;

public final class LocationHelper {
    private LocationHelper() {
    }

    /** "" until an address was found. */
    public static String getStoredAddress(Context context) {
        String address = AppSettings.getInstance().getCommonLocation();
        return address == null ? "" : address;
    }

    public static boolean isAddressChanged(String address) {
        return !TextUtils.equals(address == null ? "" : address, getStoredAddress(Utils.getApp()));
    }

    public static boolean hasLocationPermission() {
        return new GpsLocator().hasPermission();
    }

    public static boolean isLocationCheckedToday() {
        return AppSettings.getInstance().isLocationCheckedToday();
    }

    /** Looks the address up without asking for any permission and stores what is found. */
    public static void refreshAddress(Context context) {
        refreshAddress(context, null);
    }

    /**
     * Looks the address up without asking for any permission (once a day; otherwise the stored address comes
     * back), stores it, and reports it to the callback: onSuccess with the address, onFail when none was found.
     */
    public static void refreshAddress(Context context, final ResultCallback<String> callback) {
        Locator locator = hasLocationPermission() ? new GpsLocator() : new IpLocator();
        locator.locate(context, new ResultCallback<String>() {
            @Override
            public void onSuccess(String address) {
                super.onSuccess(address);
                AppSettings.getInstance().setCommonLocation(address);
                if (callback != null) {
                    callback.onSuccess(address);
                }
            }

            @Override
            public void onFail(int errCode, String message) {
                super.onFail(errCode, message);
                if (callback != null) {
                    callback.onFail(errCode, message);
                }
            }

            // a locator cancels when it found no address
            @Override
            public void cancel() {
                super.cancel();
                if (callback != null) {
                    callback.onFail(0, "no address");
                }
            }
        });
    }

    /** Upper-case ISO 3166 code: the SIM's, else the network's, else the locale's. */
    public static String getCountryCode() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        String country = null;
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }
}
