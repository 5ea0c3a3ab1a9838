/*
 * Builds a "country,admin area,city" string from the device's last known positions,
 * reverse-geocoded in simplified Chinese. locate runs the lookup on a pool thread and posts the
 * result back through the dispatcher's handler. requestLocation first asks quietly for location
 * permission, then calls locate. When canLocate fails, the address stored in AppSettings is
 * delivered instead.
 */
package com.welraro.android.sdk.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.ThreadPool;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GpsLocator extends BaseLocator {

    /**
     * Class name plus the shared suffix, giving "GpsLocator_location".
     */
    private static final String logTag = GpsLocator.class.getSimpleName() + locationTag;

    @Override
    public boolean requiresPermission() {
        return true;
    }

    /**
     * Never throws: any failure is logged and leaves the address empty, which mockIfDebug may
     * still replace.
     */
    @WorkerThread
    private String queryLocation(Context context) {

        long start = SystemClock.elapsedRealtime();
        String add = "";
        try {
            Location bestLoc = null;
            // getProviders(true) lists only enabled providers. No fresh fix is requested, only
            // each provider's last cached one.
            LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location loc = manager.getLastKnownLocation(provider);
                LogUtils.logDebugWithTag(logTag, "try to get last known location from provider:" + provider + ", location is " + loc +
                        ", accuracy is " + (null == loc ? "null" : loc.getAccuracy()) + ", best one accuracy is " + (null == bestLoc ? "null" : bestLoc.getAccuracy()));
                if (loc == null) {
                    continue;
                }
                // A lower getAccuracy value is a smaller error radius, so a 15 m fix replaces a 40
                // m one; on a tie the earlier provider stays.
                if (null == bestLoc || loc.getAccuracy() < bestLoc.getAccuracy()) {
                    bestLoc = loc;
                }
            }
            LogUtils.logWarnWithTag(logTag, bestLoc == null ? "location is null" : "lat:" + bestLoc.getLatitude() + ",lon:" + bestLoc.getLongitude());
            LogUtils.logWarnWithTag(logTag, "isPresent = " + Geocoder.isPresent());
            if (null != bestLoc && Geocoder.isPresent()) {
                // Only one match is asked for. A null part of the Address becomes the text "null"
                // in the joined string, as in "Country,null,City".
                Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
                try {
                    List<Address> addresses = geocoder.getFromLocation(bestLoc.getLatitude(), bestLoc.getLongitude(), 1);
                    LogUtils.logWarnWithTag(logTag, "geocoder.getFromLocation = " + addresses + ", size is " + ((addresses == null) ? "null" : addresses.size()));
                    if (ObjectUtils.isNotEmpty(addresses)) {
                        Address address = addresses.get(0);
                        LogUtils.logWarnWithTag(logTag, "addresses.get(0) = " + (address == null ? "null" : address.getCountryName() + "," + address.getAdminArea() + "," + address.getLocality()));
                        if (address != null) {
                            add = address.getCountryName() + "," + address.getAdminArea() + "," + address.getLocality();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWarnWithTag(logTag, "IOException occur e=" + e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logDebugWithTag(logTag, e.getMessage());
            LogUtils.logWarnWithTag(logTag, "Exception occur e=" + e);
        }
        LogUtils.logWarnWithTag(logTag, add + "[time=" + (SystemClock.elapsedRealtime() - start) + "]");
        // The mock is applied after the real lookup, so the lookup time is still spent and logged.
        add = mockIfDebug(add);
        LogUtils.logWarnWithTag(logTag, add + "[time=" + (SystemClock.elapsedRealtime() - start) + "]");
        return add;
    }

    @Override
    public void locate(final Context context, final ResultCallback2<String> resultCallback) {
        // A failed check is not an error: the stored common location goes through deliverResult,
        // so an empty stored value ends in cancel.
        if (!canLocate(context)) {
            deliverResult(AppSettings.getInstance().getCommonLocation(), resultCallback);
            return;
        }
        // queryLocation blocks while geocoding, so it runs on the pool, and the post back makes
        // resultCallback run on the dispatcher's handler thread.
        ThreadPool.getExecutor().execute(() -> {
            String add = queryLocation(context);
            LibsDispatcherProvider.getLibsDispatcher().getHandler().post(() -> {
                deliverResult(add, resultCallback);
            });
        });
        // The day is marked as soon as the task is queued, before the lookup finishes and even if
        // it finds nothing, so a second call today gets the stored location.
        markCheckedToday();
    }

    @Override
    public void requestLocation(final Context context, final ResultCallback2<String> resultCallback) {
        // Denial reports onFail with code 0. On grant, locate runs with the granted context, so
        // canLocate's daily and protocol checks still apply.
        PermissionHelper.requestLocationQuietly(context, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied(Context context, @Nullable List<String> notGrantedPermissions, @NonNull List<String> shouldShowRationalePermissions, @Nullable List<String> neverAskAgainPermissions) {
                super.onDenied(context, notGrantedPermissions, shouldShowRationalePermissions, neverAskAgainPermissions);
                if (resultCallback != null) {
                    resultCallback.onFail(0, "Permission onDenied");
                }
            }

            @Override
            public void onGranted(Context context1, List<String> grantedPermissions) {
                super.onGranted(context1, grantedPermissions);
                // onSuccess, onFail and cancel are forwarded; an empty address ends in cancel.
                GpsLocator.this.locate(context1, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String add) {
                        super.onSuccess(add);
                        LogUtils.logWarnWithTag(GpsLocator.this.getLogTag(), "onSuccess, add=" + add);
                        if (resultCallback != null) {
                            resultCallback.onSuccess(add);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        super.onFail(error, msg);
                        LogUtils.logWarnWithTag(GpsLocator.this.getLogTag(), "onFail, error=" + error + ",msg=" + msg);
                        if (resultCallback != null) {
                            resultCallback.onFail(error, msg);
                        }
                    }

                    @Override
                    public void cancel() {
                        super.cancel();
                        if (resultCallback != null) {
                            resultCallback.cancel();
                        }
                    }
                });
            }
        });
    }

    /**
     * Overriding the tag makes BaseLocator's log lines use this class's tag too.
     */
    @Override
    protected String getLogTag() {
        return logTag;
    }
}
