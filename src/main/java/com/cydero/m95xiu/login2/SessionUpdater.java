/*
 * Asks the server to refresh the user's session, but only once the protocol has been agreed. It
 * first requests storage permissions, plus phone-state and location permissions when conditions
 * allow. Whether those permissions are granted or denied, it goes on to an address lookup, adds
 * the network operator and any address found to the request parameters, and posts them to the
 * session endpoint. A successful non-empty reply goes through applySessionData, which may apply
 * payment config and log the user in or out, before the caller's callback receives the raw result.
 */
package com.cydero.m95xiu.login2;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话更新帮助类
 *
 */

public class SessionUpdater {
    /**
     * 调用接口更新会话
     */
    public static void update(@Nullable Context context) {
        // Passes no extra parameters and no callback, so the only effect is the server update and
        // the session changes it brings.
        requestUpdate(context, null, null);
    }

    /**
     * 请求服务器更新会话，获取用户登录状态
     */
    public static void requestUpdate(@Nullable Context context, @Nullable HttpClient.RequestParams submitPm, @Nullable BaseHttpCallback<JSONObject> callback) {
        // Nothing is requested before the protocol is agreed; the callback, if any, gets success
        // false and a null result.
        if (!(RoutePaths.LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed())) {
            // 如不需要更新，直接执行回调，传false，由回调方自行处理
            if (null != callback) {
                callback.onHttpListener(false, null);
            }
            return;
        }

        // A null context falls back to the top activity in the stack, and that context is also
        // used for the location step.
        final Context dialogContext = (null == context) ? ActivityStack.getInstance().getTopActivity() : context;

        // 请求服务端去更新会话
        boolean needRationale = AppEnviron.isPremiumAccount();
        // A rationale dialog is created, and rationale requested, only for a premium account.
        PermissionHelper.RationaleDialog rationaleDialog = needRationale ? new PermissionHelper.RationaleDialog() : null;
        LogUtils.logWarnWithTag("register_after_agree", "update.requestPermission");
        // Both onDenied and onGranted lead to proceedToLocation, so the session update is sent
        // whatever the user decides.
        PermissionHelper.requestPermissionsAlways(dialogContext, new PermissionHelper.PermissionCallback(false) {
            @Override
            public void onDenied(Context context, @Nullable List<String> grantedList, @NonNull List<String> deniedList, @Nullable List<String> neverAskAgainList) {
                super.onDenied(context, grantedList, deniedList, neverAskAgainList);

                proceedToLocation();
            }

            @Override
            public void onGranted(Context context, List<String> permissions) {
                super.onGranted(context, permissions);

                proceedToLocation();
            }

            private void proceedToLocation() {
                // Runs on both the granted and the denied path.
                ImeiManager.onStoragePermissionGranted();
                final Context locationContext = dialogContext;
                LogUtils.logWarnWithTag("register_after_agree", "update nextLocation");
                // Sets the welcome permission flag to true for this context before the address
                // lookup starts.
                LokApp.app().setWelcomePermission(locationContext, true);
                updateWithAddress(locationContext, submitPm, callback);
            }
        }, rationaleDialog, needRationale, getRequiredPermissions());
    }

    /**
     * 设置是否自动登录
     */
    public static void updateAutoReg(@Nullable Context context, boolean autoReg, @Nullable BaseHttpCallback<JSONObject> callback) {
        HttpClient.RequestParams submitPm = new HttpClient.RequestParams();
        // The flag is sent as 1 for true and 0 for false, alongside the usual session update
        // fields.
        submitPm.putInt("auto_reg", autoReg ? 1 : 0);
        LogUtils.logWarnWithTag("register_after_agree", "updateAutoReg auto=" + autoReg);
        requestUpdate(context, submitPm, callback);
    }

    private static void updateWithAddress(Context context, @Nullable HttpClient.RequestParams submitPm, @Nullable BaseHttpCallback<JSONObject> callback) {
        // update passes null parameters, so a fresh set is made here to carry isp and address.
        if (null == submitPm) {
            submitPm = new HttpClient.RequestParams();
        }
        // Appending an empty string makes a null operator name become the text null instead of
        // leaving the key out.
        submitPm.putString("isp", NetworkStateHelper.getNetworkOperatorName(LokApp.app()) + "");
        // submitPm is reassigned above and so is not effectively final; these final copies are
        // what the anonymous callback can capture.
        final Context cp_context = context;
        final HttpClient.RequestParams cp_params = submitPm;
        LocationHelper.refreshAddress(LokApp.app(), new ResultCallback<String>() {
            @Override
            public void onResult(boolean success, @Nullable String address, int errcode, String errmsg) {
                super.onResult(success, address, errcode, errmsg);
                LogUtils.logWarnWithTag("register_after_agree", "getSimpleAddrIgnorePermissionAsynly adress=" + address);
                // The address is added only when it is non-empty; the session update is sent even
                // when the lookup returns nothing.
                if (!TextUtils.isEmpty(address)) {
                    cp_params.putString("address", address);
                }
                updateSession(cp_context, cp_params, callback);
            }
        });
    }

    /**
     * The last step of the chain and package-private, so code in this package can post prepared
     * parameters directly, skipping the permission and address steps.
     */
    static void updateSession(Context context, HttpClient.RequestParams params, BaseHttpCallback<JSONObject> callback) {
        BaseHttpCallback<JSONObject> listener = new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "register_after_agree";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // Session data is applied only for a successful, non-empty reply, and before the
                // caller's callback runs; the callback gets the raw outcome either way.
                if (success && ObjectUtils.isNotEmpty(result)) {
                    applySessionData(context, result);
                }

                if (null != callback) {
                    callback.onHttpListener(success, result);
                }
            }
        };

        // Posts the parameters to the session update endpoint through the default request sender.
        HttpRequests.sendDefault("/user/update_session.php", params, listener);
    }

    public static void applySessionData(Context context, JSONObject result) {
        // Because && binds tighter than ||, pay config is applied when a locked account gets
        // pay_keys, when an unlocked account gets alipay_type, or when any reply carries
        // gravities; an unlocked account whose reply has only pay_keys skips it.
        if (AppEnviron.isAccountLocked() && result.has("pay_keys") || !AppEnviron.isAccountLocked() && result.has("alipay_type") || result.has("gravities")) {
            LogUtils.logWarnWithTag("register_after_agree", "has pay key");
            FlavorsDispatcher.getInstance().applyPayConfig(result);
        }
        if (result.has("login")) {
            JSONObject user_obj = result.optJSONObject("login");
            // A missing result counts as 0, so a login object such as {} logs the user out.
            int type = user_obj.optInt("result", 0);
            LogUtils.logWarnWithTag("register_after_agree", "has login key,type=" + type + ",userObj=" + user_obj);
            // Results 2 and 0 share the silent logout because case 2 falls through; any other
            // value leaves the session as it is.
            switch (type) {
                case 1:
                    //登录
                    try {
                        // A JSONException thrown while reading the login data is printed and
                        // otherwise ignored.
                        UserManager.getInstance().onLoginSuccess(context, UserManager.LoginType.pt_normalLogin, user_obj, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    //游客
                case 0:
                    //注销
                    UserManager.getInstance().logoutSilently(context);
                    break;
            }
        }
    }

    public static String[] getRequiredPermissions() {
        // Starts from a new list copied from the storage permission group, so the additions below
        // leave that group unchanged.
        List<String> permissionList = new ArrayList<>(PermissionHelper.PermissionGroups.getStoragePermissions());
        // Phone state is requested only below Android 10 and only when the IMEI can be cached.
        if (ImeiManager.isCacheable() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE); // 获取手机状态
        }

        // Location permissions are added unless the device is on a special channel or the
        // environment reports that location is not needed.
        if (!DeviceInfo.isSpecialChannel() && AppEnviron.needsLocationPermission()) {
            // 特权渠道跳过获取定位权限
            permissionList.addAll(Arrays.asList(PermissionHelper.PermissionGroups.LOCATION_PERMISSIONS));
        }

        String[] permissions = permissionList.toArray(new String[0]);
        StringBuilder PERMISSIONS = new StringBuilder();
        // Builds a comma-separated string for logging only and skips empty entries: {a, "", b}
        // logs as a,b, while the returned array keeps all three.
        if (ObjectUtils.isNotEmpty(permissions))
            for (int i = 0; i < permissions.length; i++) {
                if (TextUtils.isEmpty(permissions[i])) continue;
                if (!TextUtils.isEmpty(PERMISSIONS)){
                    PERMISSIONS.append(",");
                }
                PERMISSIONS.append(permissions[i]);
            }

        LogUtils.logWarnWithTag("SessionUpdate_PERMISSIONS","PERMISSIONS is="+ PERMISSIONS);
        return permissions;
    }
}
