/*
 * Holds app-wide settings behind one lazily created instance: several web page URLs chosen at
 * construction from AppEnviron's debug and account-lock switches, and values kept in preferences
 * through PrefsUtils. The URL fields start from built-in defaults and can be replaced in memory by
 * updateUrls with server JSON, and the getters return whichever value is current. Permission rates
 * and request times are stored per key inside the "permission_rate" and "permission_request_time"
 * groups, and savePermissionRates clears its group before refilling it. The common location is
 * cached in a field after its first non-empty read.
 */
package com.welraro.android.sdk.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public class AppSettings {

    /**
     * Default permission rate on special channels, 86,400,000 ms, which still fits in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Volatile so that, with the double-checked locking in getInstance, another thread never sees
     * a reference to a half-built instance.
     */
    private static volatile AppSettings instance;
    /**
     * Each URL is set once, by the initializer below, when the single instance is built; later
     * changes to the AppEnviron switches do not reach these fields, only updateUrls does.
     */
    private String accountLogoutUrl, youthIndexUrl, saveAnchorUrl, beautWaterUrl,
            seatRuleUrl, servicePrivacyUrl;
    /**
     * In-memory copy of the stored location; null or empty makes getCommonLocation read
     * preferences again.
     */
    private String commonLocation;

    {
        // This instance initializer runs for every new AppSettings, so with the singleton it runs
        // once per process; the debug switch picks the tapi host, otherwise the img host.
        accountLogoutUrl = AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/web/accountLogout.html"
                : "https://img.{domain}/upload/web/accountLogout.html";
        youthIndexUrl = AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/upload/web/youthindex.html"
                : "https://img.{domain}/upload/web/youthindex.html";
        saveAnchorUrl = AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/web/saveAnchor.html"
                : "https://img.{domain}/upload/web/saveAnchor.html";
        beautWaterUrl = AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/upload/web/beautWater.html"
                : "https://img.{domain}/upload/web/beautWater.html";
        seatRuleUrl = AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/web/seatRule.html"
                : "https://img.{domain}/upload/web/seatRule.html";
        // Two switches decide this URL: account-locked picks the agreementphone page on the www
        // host, otherwise the serviceAndPrivacy page; in both cases the debug switch picks the
        // t-prefixed host.
        servicePrivacyUrl = AppEnviron.isAccountLocked()
                ? (AppEnviron.isDebugSwitchOn()
                ? "https://twww.{domain}/user/agreementphone"
                : "https://www.{domain}/user/agreementphone")
                : (AppEnviron.isDebugSwitchOn()
                ? "https://tapi.{domain}/upload/web/serviceAndPrivacy.html"
                : "https://img.{domain}/upload/web/serviceAndPrivacy.html");
    }

    /**
     * The outer null check avoids taking the lock after the first creation; the inner one stops
     * two threads that both saw null from each building an instance.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    public void removeKey(String key) {
        PrefsUtils.clearPrefs(key);
    }

    /**
     * savePermissionRates calls this before writing new rates, so that rates missing from the new
     * data do not survive.
     */
    public void clearPermissionRate() {
        PrefsUtils.clearPrefs("permission_rate");
    }

    public void clearPermissionRequestTime() {
        PrefsUtils.clearPrefs("permission_request_time");
    }

    public String getAccountLogoutUrl() {
        return accountLogoutUrl;
    }

    /**
     * Kept in its own DEBUG_SETTING group, apart from the default preferences; an empty string
     * when never set.
     */
    public String getDebugCheckSim() {
        return PrefsUtils.getString2("DEBUG_SETTING", "debug_check_sim", "");
    }

    /**
     * Reads the default preferences written by putLong; 0 when the key has no value.
     */
    public long getLong(String key) {
        return PrefsUtils.getLongDefaultOr(key, 0l);
    }

    public String getCommonLocation() {
        // Preferences are read only while the cache is null or empty, so a stored empty value is
        // read again on every call.
        if (TextUtils.isEmpty(commonLocation)) {
            commonLocation = PrefsUtils.getStringDefault("common_location");
        }
        return commonLocation;
    }

    public long getPermissionRate(String key) {
        // Fallback when a type has no stored rate: one day on special channels, 0 elsewhere;
        // stored values are milliseconds because savePermissionRates multiplies by 1000.
        return PrefsUtils.getLongOr("permission_rate", key, DeviceInfo.isSpecialChannel() ? ONE_DAY_MILLIS : 0);
    }

    public String getBeautWaterUrl() {
        return beautWaterUrl;
    }

    public String getSaveAnchorUrl() {
        return saveAnchorUrl;
    }

    public long getPermissionRequestTime(String key) {
        return PrefsUtils.getLongOr("permission_request_time", key, 0L);
    }

    public String getSeatRuleUrl() {
        return seatRuleUrl;
    }

    public String getServicePrivacyUrl() {
        return servicePrivacyUrl;
    }

    public String getYouthIndexUrl() {
        return youthIndexUrl;
    }

    /**
     * Only runs when ObjectUtils.isNotEmpty accepts the JSON. A missing key keeps the current value. The overrides
     * live only in memory, so a new process starts from the defaults again.
     */
    public void updateUrls(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            accountLogoutUrl = jsonObject.optString("account_logout_url", accountLogoutUrl);
            youthIndexUrl = jsonObject.optString("show_youth_model_url_index_v2", youthIndexUrl);
            saveAnchorUrl = jsonObject.optString("pk_save_anchor_url", saveAnchorUrl);
            beautWaterUrl = jsonObject.optString("pk_beaut_water_url", beautWaterUrl);
            seatRuleUrl = jsonObject.optString("seat_rule_url", seatRuleUrl);
            servicePrivacyUrl = jsonObject.optString("service_privacy_url", servicePrivacyUrl);
        }
    }

    public boolean isLocationCheckedToday() {
        // 0 means saveLocationCheckDate never ran, which counts as not checked without calling
        // w_2.I0; otherwise the result is w_2.I0 applied to the current time and the stored time.
        long lastCheckDate = PrefsUtils.getLongDefaultOr("location_check_date", 0l);
        if (lastCheckDate == 0) {
            return false;
        }
        return w_2.I0(new Date(), new Date(lastCheckDate));
    }

    public boolean isNoDidState() {
        boolean isNoDid = PrefsUtils.getBooleanDefault("shu_no_did_state");
        LogUtils.logWarnWithTag("ImeiCreator", "isNoDidState,isNoDid=" + isNoDid);

        return isNoDid;
    }

    public void saveLocationCheckDate() {
        // Stores wall-clock milliseconds, the form isLocationCheckedToday turns back into a Date.
        PrefsUtils.putLongDefault("location_check_date", System.currentTimeMillis());
    }

    public void putLong(String key, long value) {
        PrefsUtils.putLongDefault(key, value);
    }

    /**
     * Old rates are cleared even when ObjectUtils.isNotEmpty rejects the JSON, so keys missing from the new data
     * fall back to the default. The server sends seconds, so 3600 is stored as 3,600,000. A
     * non-numeric value is stored as 0.
     */
    public void savePermissionRates(JSONObject jsonObject) {
        LogUtils.logDebug("permission_rate =======> " + jsonObject);
        clearPermissionRate();
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String type = iterator.next();
                long time = jsonObject.optLong(type, 0l);
                PrefsUtils.putLong("permission_rate", type, time * 1000l);
            }
        }
    }

    public void savePermissionRequestTime(String key, long value) {
        PrefsUtils.putLong("permission_request_time", key, value);
    }

    public void setDebugCheckSim(String value) {
        PrefsUtils.putString("DEBUG_SETTING", "debug_check_sim", value);
    }

    public void setCommonLocation(String commonLocation) {
        // Preferences are written only for a non-empty value that differs from the cache; the
        // field is set every time, so passing null or empty clears the cache but keeps the stored
        // value, which the next getCommonLocation reads back.
        if (!TextUtils.isEmpty(commonLocation) && !commonLocation.equals(this.commonLocation)) {
            PrefsUtils.putStringDefault("common_location", commonLocation);
        }
        this.commonLocation = commonLocation;
    }

    /**
     * Reads and writes of this flag are both logged under the ImeiCreator tag.
     */
    public void setNoDidState(boolean isNoDid) {
        LogUtils.logWarnWithTag("ImeiCreator", "setNoDidState,isNoDid=" + isNoDid);
        PrefsUtils.putBooleanDefault("shu_no_did_state", isNoDid);
    }
}
