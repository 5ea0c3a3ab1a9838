/*
 * Turns a JSON reply with country, region and city fields into a comma-joined address, behind the
 * same daily and consent checks as the other locators. Unlike GpsLocator, it reports onFail with
 * code 0 and an empty message when the reply is missing or all three fields are empty.
 */
package com.welraro.android.sdk.location;

import android.content.Context;
import android.text.TextUtils;

import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;

import org.json.JSONObject;

/**
 * Locates by the device's public IP through an HTTP geo-IP lookup. It needs no permission, so
 * locate and requestLocation behave the same. The lookup's URL is read from the system property
 * doby.geoip.url, default https://ip.seeip.org/geoip.
 */
public class IpLocator extends BaseLocator {

    /**
     * Evaluates to "IpLocator_location".
     */
    private static final String logTag = IpLocator.class.getSimpleName() + locationTag;

    @Override
    public void locate(Context context, ResultCallback2<String> resultCallback) {
        requestLocation(context, resultCallback);
    }

    @Override
    public void requestLocation(Context context, ResultCallback2<String> resultCallback) {
        if (!canLocate(context)) {
            deliverResult(AppSettings.getInstance().getCommonLocation(), resultCallback);
            return;
        }
        RequestParams params = new RequestParams();
        params.putBoolean("no_common", true);
        HttpRequests.sendWithDefaultHost(System.getProperty("doby.geoip.url", "https://ip.seeip.org/geoip"), params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                // This HTTP tag is also used for the field log line below, apart from logTag.
                return "inter_ip_location";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                // optString yields an empty string for an absent field, so a reply with only a
                // country gives a value like "Spain,,".
                if (response != null) {
                    String country = response.optString("country");
                    String region = response.optString("region");
                    String city = response.optString("city");
                    LogUtils.logWarnWithTag(getTag(), "country=" + country + ",region=" + region + ",city=" + city);
                    if (resultCallback != null) {
                        // Only when all three fields are empty is it a failure; any one value is
                        // enough for onSuccess.
                        if (TextUtils.isEmpty(country) && TextUtils.isEmpty(region) && TextUtils.isEmpty(city)) {
                            resultCallback.onFail(0, "");
                        } else {
                            resultCallback.onSuccess(country + "," + region + "," + city);
                        }
                    }
                } else if (resultCallback != null) {
                    resultCallback.onFail(0, "");
                }
            }
        });
        // The day is marked right after sending, not in the reply handler, so a failed request
        // still counts as today's check.
        markCheckedToday();
    }

    @Override
    protected String getLogTag() {
        return logTag;
    }
}
