/*
 * Shared base for locators. It decides whether a real lookup may run and allows it at most once a
 * day through AppSettings. It turns an address string into success or cancel on the callback, and
 * swaps in a fixed address on internal beta builds. Subclasses call canLocate first and
 * markCheckedToday after starting a lookup.
 */
package com.welraro.android.sdk.location;

import android.content.Context;
import android.text.TextUtils;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PermissionHelper;

public abstract class BaseLocator implements Locator {

    @Override
    public boolean requiresPermission() {
        return false;
    }

    @Override
    public boolean hasPermission() {
        // When no permission is required this is true without any check; otherwise the location
        // permission group is checked against the application.
        return !requiresPermission() || !PermissionHelper.hasMissingPermissions(DobyApp.app(), PermissionHelper.PermissionGroups.LOCATION_PERMISSIONS);
    }

    protected void deliverResult(String add, ResultCallback2<String> resultCallback) {
        if (null != resultCallback) {
            // A null or empty address ends in cancel, not onFail; with a null callback the result
            // is dropped.
            if (TextUtils.isEmpty(add)) {
                resultCallback.cancel();
            } else {
                resultCallback.onSuccess(add);
            }
        }
    }

    /**
     * 测试版本时，返回固定位置
     */
    protected String mockIfDebug(String add) {
        if (AppEnviron.isInternalBuild() && DebugDispatcher.getInstance().isBetaBuild()) {
            add = "马来西亚,测试省,测试市";
        }
        return add;
    }

    protected String getLogTag() {
        return "_location";
    }

    /**
     * 是否可以正常定位(有定位权限，同意过双协议，今天未检查过定位)
     */
    protected boolean canLocate(Context context) {
        LogUtils.logWarnWithTag(getLogTag(), "isProtocolAgreed=" + LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()
                + ",hasPermission=" + hasPermission() + ",isCheckLocationToday=" + isCheckedToday());
        // context is checked first here, but the log line above has already called isCheckedToday,
        // so that read and its log run even for a null context.
        return context != null && LibsDispatcherProvider.getLibsDispatcher().isProtocolAgreed()
                && hasPermission() && !isCheckedToday();
    }

    protected boolean isCheckedToday() {
        boolean isCheckLocationToday = AppSettings.getInstance().isLocationCheckedToday();
        LogUtils.logWarnWithTag(getLogTag(), "isCheckLocationToday=" + isCheckLocationToday);
        return isCheckLocationToday;
    }

    protected void markCheckedToday() {
        AppSettings.getInstance().saveLocationCheckDate();
        LogUtils.logWarnWithTag(getLogTag(), "saveCheckLocationToday");
    }
}
