/*
 * Keeps this module's process-wide settings, split by how long they last: a tag list, request code
 * and channel name sit in static fields and are lost with the process; dates, flags, traffic
 * counters, keyboard height and the region and registration limits go through PrefsUtils; activity
 * name, register interval, JS preference flag and cached limits live on a lazily created
 * singleton. The date methods pair up, with each record* call storing the current time under the
 * key that the matching is*Today or checkChatDomainDue call reads. The singleton subscribes to
 * EventBus when it is built and clears the tags on a user-info event when no user is logged in.
 */
package com.cydero.library.dobyfunction;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Process-wide settings. Tags, request code and channel name live in static memory only. Dates,
 * flags and traffic counters persist through PrefsUtils. The singleton holds the server-driven
 * values.
 */
public class LibraryConfig {

    /**
     * Stays null until the first addTag call, so every reader checks for null. It is a plain
     * ArrayList with no locking.
     */
    private static List<String> tagList;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile LibraryConfig instance;

    /**
     * This initial value differs from the fallback used by setActivityName, so an empty name
     * passed in there gives "游戏", not this text.
     */
    private String activityName = "活动";

    /**
     * -1 means "not loaded yet": isRegionLimited reads the stored value only while the field is
     * negative, and the update methods always set a value of 0 or more.
     */
    private int limitRegion = -1;

    private int limitRegister = -1;

    private boolean supportJsPreference = false;

    private static int requestCode;

    /**
     * Milliseconds by default; updateRegisterInterval replaces it only when the server JSON
     * carries "register_interval".
     */
    private long registerInterval = 2000L;

    private static String channelName;

    private LibraryConfig() {
        // Registering here is what lets onEventUserDataChanged receive events, and that only
        // happens once getInstance has built the singleton.
        EventBus.getDefault().register(this);
    }

    public static final void removeTag(String tag) {
        // List.remove(Object) drops only the first match. After addTag("a") twice and
        // removeTag("a") once, hasTag("a") is still true.
        if (tagList != null && tagList.contains(tag))
            tagList.remove(tag);
    }

    public static void recordBackdoorDate() {
        PrefsUtils.putLongDefault("backdoor_date", System.currentTimeMillis());
    }

    public static void recordLocationPermissionDate() {
        PrefsUtils.putLongDefault("location_permission_date", System.currentTimeMillis());
    }

    public static void recordNotificationListenerDate() {
        PrefsUtils.putLongDefault("notification_permission_listener_date", System.currentTimeMillis());
    }

    public static void recordNotificationPermissionDate() {
        PrefsUtils.putLongDefault("notification_permission_date",
                System.currentTimeMillis());
    }

    public static void recordUpdateDate() {
        PrefsUtils.putLongDefault("update_date", System.currentTimeMillis());
    }

    public static void setNotificationChecked(boolean checked) {
        PrefsUtils.putBooleanDefault("notification_checked", checked);
    }

    public static void setPermissionPromptShown() {
        PrefsUtils.putBooleanDefault("permission_prompt_shown", true);
    }

    public static void setApplyAnchorDialogShown() {
        PrefsUtils.putBooleanDefault("apply_anchor_dialog_shown", true);
    }

    public static void setApplyAnchorChecked(boolean apply) {
        PrefsUtils.putBooleanDefault("apply_anchor_checked", apply);
    }

    public static void setInterRcmmActivate(boolean interrcmm) {
        PrefsUtils.putBooleanDefault("inter_rcmm_activate", interrcmm);
    }

    public static void setRequestCode(int requestCode) {
        LibraryConfig.requestCode = requestCode;
    }

    public static void setChannelName(String channelName) {
        LibraryConfig.channelName = channelName;
    }

    /**
     * Any call, even with false, makes isFirstStart return false, because that method checks only
     * whether the key exists.
     */
    public static void setFirstStart(boolean isFirstStart) {
        PrefsUtils.putBooleanDefault("isFirstStart", isFirstStart);
    }

    public static final void addTag(String tag) {
        if (tagList == null) {
            tagList = new ArrayList<>();
        }
        // Duplicates are allowed; the list is not checked first.
        tagList.add(tag);
    }

    public static final void clearTags() {
        if (tagList == null) return;
        tagList.clear();
    }

    public static int getRequestCode() {
        return requestCode;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static LibraryConfig getInstance() {
        if (instance == null) {
            synchronized (LibraryConfig.class) {
                if (instance == null) {
                    instance = new LibraryConfig();
                }
            }
        }
        return instance;
    }

    public static boolean isBackdoorToday() {
        long date = PrefsUtils.getLongDefaultOr("backdoor_date", 0L);
        // A stored value of 0 means the time was never recorded, and in that case the answer is
        // false without calling w_2.I0. The four is*Today methods below follow the same pattern
        // with their own keys.
        if (date == 0) return false;
        return w_2.I0(new Date(),
                new Date(date));
    }

    public static boolean isLocationPermissionToday() {
        long date = PrefsUtils.getLongDefaultOr("location_permission_date", 0L);
        if (date == 0) return false;
        return w_2.I0(new Date(),
                new Date(date));
    }

    public static boolean isNotificationListenerToday() {
        long date = PrefsUtils.getLongDefaultOr("notification_permission_listener_date", 0L);
        if (date == 0) return false;
        return w_2.I0(new Date(),
                new Date(date));
    }

    public static boolean isNotificationPermissionToday() {
        long date = PrefsUtils.getLongDefaultOr("notification_permission_date", 0L);
        if (date == 0) return false;
        return w_2.I0(new Date(),
                new Date(date));
    }

    public static boolean isUpdateToday() {
        long date = PrefsUtils.getLongDefaultOr("update_date", 0L);
        if (date == 0) return false;
        return w_2.I0(new Date(),
                new Date(date));
    }

    public static boolean isFirstStart() {
        // True only while the key has never been written. For example, after setFirstStart(false)
        // this returns false.
        return !PrefsUtils.containsKeyDefault("isFirstStart");
    }

    public static boolean isNotificationChecked() {
        return PrefsUtils.getBooleanDefaultOr("notification_checked", false);
    }

    public static boolean isPermissionPromptShown() {
        return PrefsUtils.getBooleanDefaultOr("permission_prompt_shown", false);
    }

    public static boolean isApplyAnchorDialogShown() {
        return PrefsUtils.getBooleanDefaultOr("apply_anchor_dialog_shown", false);
    }

    public static boolean isInterRcmmActivate() {
        // When nothing is stored, the default is true unless the app is both in mock mode and a
        // release build.
        return PrefsUtils.getBooleanDefaultOr("inter_rcmm_activate",
                !AppEnviron.isMockMode() || !AppEnviron.isReleaseBuild());
    }

    public static final boolean hasTag(String tag) {
        return tagList != null && tagList.contains(tag);
    }

    /**
     * 接口域名是否到期需要重新热拉取
     */
    public boolean checkChatDomainDue(boolean isAutoSetup) {
        // Returns false before reading prefs when no flavor is available, so recordChatDomainTime
        // has no effect on the result in that case.
        if (!FlavorsDispatcher.getInstance().isFlavorAvailable()) return false;
        // Auto and manual setups keep separate timestamps, and a missing key becomes new Date(0).
        Date lastDate = new Date(PrefsUtils.getLongDefaultOr(isAutoSetup ? "last_chatdomain_time_auto" : "last_chatdomain_time", 0));
        return !w_2.I0(lastDate, new Date());
    }

    public void setGprsMonth(long month) {
        PrefsUtils.putLongDefault("gprs_month", month);
    }

    public void setGprsYesterday(long yesterday) {
        PrefsUtils.putLongDefault("gprs_yesterday",
                yesterday);
    }

    public void setWifiMonth(long month) {
        PrefsUtils.putLongDefault("wifi_month", month);
    }

    public void setWifiYesterday(long yesterday) {
        PrefsUtils.putLongDefault("wifi_yesterday",
                yesterday);
    }

    /**
     * 记录发起接口域名热拉取请求的时间。
     */
    public void recordChatDomainTime(boolean isAutoSetup) {
        // Writes the key that checkChatDomainDue reads for the same isAutoSetup value.
        PrefsUtils.putLongDefault(isAutoSetup ? "last_chatdomain_time_auto" : "last_chatdomain_time", System.currentTimeMillis());
    }

    /**
     * 服务端动态调整注册间隔参数
     */
    public void updateRegisterInterval(JSONObject result) {
        if (result == null) return;
        // The has() check keeps the current interval when the key is missing. If the key is
        // present but not numeric, optLong falls back to the current value too.
        if (!result.has("register_interval")) return;
        registerInterval = result.optLong("register_interval", registerInterval);
    }

    /**
     * 是否支持js偏好
     */
    public void updateJsPreference(JSONObject result) {
        if (result == null) return;
        if (!result.has("isSupportJsPreference")) return;
        // Any positive number turns support on; 0, a negative number or a non-numeric value
        // (optInt gives 0) turns it off.
        supportJsPreference = result.optInt("isSupportJsPreference") > 0;
    }

    public void setActivityName(String activityName) {
        this.activityName = TextUtils.isEmpty(activityName) ? "游戏" : activityName;
    }

    public void setKeysoftHeight(int height) {
        // The key spelling "base_keysoft_heigh" must stay as it is, or values already saved under
        // it would no longer be read.
        PrefsUtils.putIntDefault("base_keysoft_heigh", height);
    }

    public long getGprsMonth() {
        return PrefsUtils.getLongDefaultOr("gprs_month", 0L);
    }

    public String getActivityName() {
        return activityName;
    }

    public int getKeysoftHeight() {
        return PrefsUtils.getIntDefaultOr("base_keysoft_heigh", 0);
    }

    public long getRegisterInterval() {
        return registerInterval;
    }

    public long getWifiMonth() {
        return PrefsUtils.getLongDefaultOr("wifi_month", 0L);

    }

    public long getWifiYesterday() {
        return PrefsUtils.getLongDefaultOr("wifi_yesterday", 0L);
    }

    public void updateLimitRegion(JSONObject result) {
        // Reset to 0 first, so a null or empty result, or one without "common", stores 0 and
        // clears the previous limit. Example: {"common":{"limit_region":3}} stores 3 and
        // isRegionLimited returns true.
        limitRegion = 0;
        if (ObjectUtils.isNotEmpty(result)) {
            JSONObject common = result.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(common)) {
                limitRegion = common.optInt("limit_region", 0);
            }
        }
        PrefsUtils.putIntDefault("limit_region", limitRegion);
    }

    public void updateLimitRegister(JSONObject result) {
        // Same pattern as updateLimitRegion, using "limit_register"; a missing object again stores
        // 0.
        limitRegister = 0;
        if (ObjectUtils.isNotEmpty(result)) {
            JSONObject common = result.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(common)) {
                limitRegister = common.optInt("limit_register", 0);
            }
        }
        PrefsUtils.putIntDefault("limit_register", limitRegister);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        if (!UserManager.getInstance().isLoggedIn()) {
            clearTags();
        }
    }

    public boolean isChatDomainDue() {
        // Uses the manual-setup timestamp, not the auto one.
        return checkChatDomainDue(false);
    }

    public boolean isSupportJsPreference() {
        return supportJsPreference;
    }

    public boolean isRegionLimited() {
        // Only the first call reads prefs; after that the cached field is used until
        // updateLimitRegion overwrites it.
        if (limitRegion < 0) {
            limitRegion = PrefsUtils.getIntDefaultOr("limit_region", 0);
        }
        return limitRegion > 0;
    }

    public boolean isRegisterLimited() {
        if (limitRegister < 0) {
            limitRegister = PrefsUtils.getIntDefaultOr("limit_register", 0);
        }
        return limitRegister > 0;
    }
}
