/*
 * Builds and sends API requests through HttpClient, using the base URL that DomainManager
 * currently holds. addCommonParams fills a RequestParams with app, device, channel and user fields
 * unless the caller set the no_common marker. It then always removes that marker, logs only the
 * parameter names and passes the request to LiteCheckScheduler. The send methods differ only in
 * which HttpClient call receives the base, URL, params and callback, and dispatchRequest picks
 * between two of them by type. replaceDomainPlaceholders rewrites "{...domain}" tokens in a path
 * using the current domain.
 */
package com.welraro.android.sdk.http;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpClient.ProgressListener;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.session.LiteCheckScheduler;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpRequests {
    private static final String TAG;
    /**
     * dispatchRequest sends this type through sendDefault; every other value, TYPE_COMMON
     * included, goes to sendSimple.
     */
    public static final int TYPE_PLAIN = 1;
    public static final int TYPE_COMMON = 2;
    /**
     * Same literal that addCommonParams checks for in the URL params and removes afterwards.
     */
    public static final String NO_COMMON_KEY = "no_common";

    public HttpRequests() {
    }

    public static RequestParams addCommonParams(String url, RequestParams params) {
        if (params == null) {
            // A null argument yields a fresh params object, so callers always get a non-null
            // result.
            params = new RequestParams();
        }

        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // The resolved URL lives only in this local variable for the keyword checks, the log
            // and checkApiCall below; it is not written into the returned params.
            url = resolveUrl(url);
        }

        try {
            // Only the key's presence counts, whatever value it holds.
            boolean noCommon = params.getUrlParams() != null && params.getUrlParams().containsKey("no_common");
            if (!noCommon) {
                params.putString("packname", SdkUtils.getPackageName2(DobyApp.app()));
                params.putInt("version_code", SdkUtils.getVersionCode(DobyApp.app()));
                params.putString("app_name", SdkUtils.getAppName(DobyApp.app()));
                params.putString("is_intl_pack", AppEnviron.isRestricted() ? "1" : "0");
                params.putString("channel", DeviceInfo.loadChannel(DobyApp.app()));
                params.putString("is_gdt_channel", AppEnviron.internalBuild ? "1" : "0");
                params.putString("pkg_channel", ChannelManager.getInstance().getChannel(DobyApp.app()));
                params.putString("client_code_version", AppEnviron.getAppId());
                params.putString("device_type", DeviceInfo.getPhoneModel());
                params.putInt("sys_sdk", Build.VERSION.SDK_INT);
                params.putString("is_studio_on", FlavorConfig.getInstance().isPhiveStudioOn() ? "1" : "0");
                params.putString("country_code", com.blankj.utilcode.util.LocationHelper.getCountryCode());
                params.putString("um_id", StatisticsHelper.getDeviceIdentifier());
                int softType;
                // The order of tests settles overlaps: an OEM build that is also Google Play gets
                // 2, and the ".anchor" suffix only counts when neither flag is set.
                if (FlavorConfig.getInstance().isOem()) {
                    softType = 2;
                } else if (FlavorConfig.getInstance().isGooglePlay()) {
                    softType = 3;
                } else if (SdkUtils.getCurrentPackageName().endsWith(".anchor")) {
                    softType = 4;
                } else {
                    softType = 1;
                }

                params.putInt("soft_type", softType);
                // Plain substring match, so any URL containing "pay", including one with "repay"
                // in it, also receives device_id.
                if (url != null && (url.contains("login") || url.contains("register") || url.contains("pay"))) {
                    params.putString("device_id", DeviceInfo.getDeviceId());
                }

                FlavorsDispatcher.getInstance().checkPayOrder(url, params);
                params.putString("is_market", DeviceInfo.isSpecialChannel() ? "1" : "0");
                // Needs both a locked account and a login or register URL; a pay URL alone does
                // not get checkpay.
                if (AppEnviron.isAccountLocked() && !TextUtils.isEmpty(url) && (url.contains("login") || url.contains("register"))) {
                    params.putInt("checkpay", FlavorsDispatcher.getInstance().getFlavorType());
                }

                if (FlavorConfig.getInstance().isLele()) {
                    params.putString("is_lele", "1");
                }

                // The dispatcher is looked up by route path; if navigation returns null, the calls
                // below throw and the catch returns params as filled so far.
                ILibsDispatcher dispatcher = (ILibsDispatcher) ARouter.getInstance().build("/xapp/libs/dispatcher").navigation();
                // uid and session_id from the current user are added only when the caller left
                // them empty, so explicit values win.
                if (TextUtils.isEmpty((String) params.getUrlParams().get("uid"))) {
                    params.putLong("uid", dispatcher.getCurrentUser().getuId());
                }

                if (TextUtils.isEmpty((String) params.getUrlParams().get("session_id"))) {
                    params.putString("session_id", dispatcher.getCurrentUser().getuSessionId());
                }

                if (AppSettings.getInstance().isNoDidState()) {
                    params.putInt("no_did", 1);
                }

                // Both IMEI keys are dropped, and the value is stored under whatever key
                // ImeiManager reports, replacing any value the caller supplied.
                params.getUrlParams().remove("imei");
                params.getUrlParams().remove("new_imei");
                params.putString(ImeiManager.getSpKey(), DeviceInfo.getImei());
                if (TextUtils.isEmpty((String) params.getUrlParams().get("client_side"))) {
                    params.putLong("client_side", AppEnviron.buildNumber);
                }

                // A screen width of zero leaves anchor_id unset.
                if (TextUtils.isEmpty((String) params.getUrlParams().get("anchor_id")) && dispatcher.getScreenWidth() != 0) {
                    params.putInt("anchor_id", dispatcher.getScreenWidth());
                }

                String address = (String) params.getUrlParams().get("address");
                String currentAddress = com.blankj.utilcode.util.LocationHelper.getStoredAddress(DobyApp.app());
                // An address from the caller wins; the stored address is used only when the caller
                // gave none and one is stored.
                if (TextUtils.isEmpty(address) && !TextUtils.isEmpty(currentAddress)) {
                    params.putString("address", currentAddress);
                }
            }

            // Runs even when the common fields were skipped.
            ChannelManager.getInstance().onConfigUpdate(params);
            params.getUrlParams().remove("no_common");
            // Only parameter names are logged; values carry session and device identifiers.
            LogUtils.logDebugWithTag(TAG + "[asy_http_monitor]", "request:" + url + "\nparams:" + params.getUrlParams().keySet());
            LiteCheckScheduler.getInstance().checkApiCall(params, url);
        } catch (Exception e) {
            // Any failure is swallowed, and the method still returns the params, possibly half
            // filled.
            e.printStackTrace();
        }

        return params;
    }

    public static <T> void dispatchRequest(@SourceMarker int type, String url, RequestParams params, BaseHttpCallback<T> callback) {
        switch(type) {
            case 1:
                sendDefault(url, params, callback);
                break;
            default:
                sendSimple(url, params, callback);
        }

    }

    public static <T> void sendDefault(String url, RequestParams params, BaseHttpCallback<T> callback) {
        // Uses getAbsoluteAsyncAlt with the current API base, while sendWithDefaultHost uses
        // getAbsoluteAsync with the same base.
        HttpClient.getInstance().getAbsoluteAsyncAlt(DomainManager.getInstance().getApiUrl(), url, params, callback);
    }

    public static String resolvePath(String path) {
        // resolvePath and resolveUrl both join the path to the current API base and differ only in
        // the HttpClient helper they call; addCommonParams uses resolveUrl.
        return HttpClient.toHttpUrl(DomainManager.getInstance().getApiUrl(), path);
    }

    public static String resolveUrl(String path) {
        return HttpClient.toHttpsUrl(DomainManager.getInstance().getApiUrl(), path);
    }

    /** Replaces every "{...domain}" placeholder in the path with the current domain. */
    public static String replaceDomainPlaceholders(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        } else {
            // Matches "{domain}" or dotted prefixes such as "{api.domain}"; the lazy group stops
            // at the first "domain}" after the brace.
            Pattern pattern = Pattern.compile("\\{(\\w+\\.)*?domain\\}");

            // Each pass takes the first match and replaces every occurrence of that exact token,
            // then searches again until no token is left.
            while(true) {
                Matcher matcher = pattern.matcher(path);
                if (!matcher.find()) {
                    return path;
                }

                LogUtils.logInfo(TAG + "[asy_http_monitor]", "group=" + matcher.group() + ",start=" + matcher.start() + "---" + matcher.end());
                // Worked example with domain D: "{api.domain}" has a dot and becomes "api.D", or
                // "tapi.D" when the debug switch is on; "{domain}" becomes "D" with no prefix
                // either way.
                boolean hasDot = matcher.group().contains(".");
                String host = matcher.group().replace("domain", DomainManager.getInstance().getDomain()).replace("{", "").replace("}", "");
                path = path.replace(matcher.group(), (hasDot && AppEnviron.isDebugSwitchOn() ? "t" : "") + host);
                LogUtils.logInfo(TAG + "[asy_http_monitor]", "isHasDot=" + hasDot + ",s=" + host + ",path=" + path);
            }
        }
    }

    public static <T> void sendWithDefaultHost(String url, RequestParams params, BaseHttpCallback<T> callback) {
        HttpClient.getInstance().getAbsoluteAsync(DomainManager.getInstance().getApiUrl(), url, params, callback);
    }

    public static <T> void sendWithHost(String baseUrl, String url, RequestParams params, BaseHttpCallback<T> callback) {
        // The only sender that takes an explicit base URL instead of the one from DomainManager.
        HttpClient.getInstance().getAbsoluteAsync(baseUrl, url, params, callback);
    }

    public static <T> void sendWithBaseUrl(String url, RequestParams params, BaseHttpCallback<T> callback) {
        HttpClient.getInstance().postAsync(DomainManager.getInstance().getApiUrl(), url, params, callback);
    }

    public static <T> void sendSimple(String url, RequestParams params, BaseHttpCallback<T> callback) {
        // Sends with a null progress listener.
        sendFull(url, params, callback, null);
    }

    public static <T> void sendFull(String url, RequestParams params, BaseHttpCallback<T> callback, ProgressListener listener) {
        HttpClient.getInstance().postAsyncWithProgressAlt(DomainManager.getInstance().getApiUrl(), url, params, callback, listener);
    }

    static {
        // Tag prefix for every log line in this class, each joined with "[asy_http_monitor]".
        TAG = "d";
    }

    /**
     * Source retention only, so this marker on dispatchRequest's type parameter has no effect at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }
}
