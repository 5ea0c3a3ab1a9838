/*
 * Gathers login checks and analytics reporting. trackEvent merges device, session and consent
 * indicators from buildStatParams with the caller's map and key/value pairs. It then prefixes
 * every key with "mm_" and sends the result through StatisticsHelper. The login helpers test
 * UserManager and, when no user is logged in, show a message and open the login screen via
 * showLoginDialog.
 */
package com.cydero.library.user.decorate;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LocationHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.user.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.fragment.LoginDialogFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginStats {
    @NonNull
    private static Map<String, String> buildStatParams() {
        Map<String, String> params = new HashMap<>();
        try {
            ILibsDispatcher config = RouteFactory.libsDispatcher();
            params.put("agree", config.isProtocolAgreed() ? "yes" : "no");
            params.put("domain", DomainManager.getInstance().getDomain());
            params.put("device_type", DeviceInfo.getPhoneModel());
            params.put("sys_sdk", Build.VERSION.SDK_INT + "");
            params.put("country_code", LocationHelper.getCountryCode());
            params.put("um_id", TextUtils.isEmpty(StatisticsHelper.getDeviceIdentifier()) ? "no" : "yes");
            params.put("device_id", DeviceInfo.isDeviceIdEmpty() ? "no" : "yes");
            params.put("checkpay", FlavorsDispatcher.getInstance().getFlavorType() + "");
            params.put("uid", config.getCurrentUser().getuId() > 0 ? "yes" : "no");
            params.put("session_id", TextUtils.isEmpty(config.getCurrentUser().getuSessionId()) ? "no" : "yes");
            params.put("no_did", AppSettings.getInstance().isNoDidState() ? "1" : "0");
            String imeiKey = ImeiManager.getSpKey();
            String imei = DeviceInfo.getImei();
            params.put("imei_key", imeiKey);
            // imei_md5_valid is added only when an IMEI exists and the stored key is "new_imei";
            // an empty IMEI adds no_mei instead.
            if (!TextUtils.isEmpty(imei)) {
                if ("new_imei".equals(imeiKey)) {
                    params.put("imei_md5_valid", ImeiManager.hasImei() ? "yes" : "no");
                }
            } else {
                params.put("no_mei", "imei is empty");
            }
            params.put("anchor_id", config.getScreenWidth() > 0 ? "yes" : "no");
            params.put("address", TextUtils.isEmpty(LocationHelper.getStoredAddress(DobyApp.app())) ? "no" : "yes");
        } catch (Exception e) {
            e.printStackTrace();
            params.put("common_exception", e.getMessage());
        }
        return params;
    }

    /**
     * 是否登录
     */
    public static boolean checkLogin(Context context) {
        return checkLoginAndPrompt(context, null);
    }

    /**
     * A logged-in user gets true with no UI; otherwise the login prompt is shown and false is
     * returned.
     */
    public static boolean checkLoginAndPrompt(Context context, LoginDialogFragment.ClickCallback clickCallback) {
        if (UserManager.getInstance().isLoggedIn()) {
            return true;
        } else {
            showLoginDialog(context, clickCallback);
        }
        return false;
    }

    /**
     * 是否需要登录
     */
    public static boolean needsLogin(Context context) {
        // Has the same side effect as checkLogin: a logged-out user is shown the login prompt.
        return !checkLogin(context);
    }

    /**
     * 埋点
     */
    public static void trackEvent(String event, Map<String, String> params, String... keyValues) {
        if (!TextUtils.isEmpty(event)) {
            Map<String, String> realParams = buildStatParams();
            try {
                if (params != null) {
                    realParams.putAll(params);
                }
                if (keyValues != null) {
                    try {
                        for (int i = 0; i < keyValues.length - 1; i += 2) {
                            realParams.put(keyValues[i], keyValues[i + 1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                realParams.put("event_exception", e.getMessage());
            }
            Map targetParams = new HashMap();
            if (!realParams.isEmpty()) {
                Set<String> set = realParams.keySet();
                for (String key : set) {
                    // Every key, built-in or from the caller, gets the prefix, so agree becomes
                    // mm_agree.
                    targetParams.put("mm_" + key, realParams.get(key));
                }
            }
            StatisticsHelper.trackEventWithParams(DobyApp.app(), event, targetParams);
        }
    }

    public static void trackSimpleEvent(String event, String... keyValues) {
        trackEvent(event, null, keyValues);
    }

    /**
     * 提示登录
     */
    public static void promptLogin(Context context) {
        showLoginDialog(context, null);
    }

    /**
     * In the Lele flavor this returns before anything is shown. Otherwise the message is shown
     * even with a null context; only opening the login activity needs a context.
     */
    public static void showLoginDialog(Context context, LoginDialogFragment.ClickCallback clickCallback) {
        if (FlavorConfig.getInstance().isLele()) {
            return;
        }
        SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(SdkUtils.getAppString(R.string.live_login_title)));
        if (context != null) {
            RouteFactory.loginActivity(context).start();
        }
    }
}
