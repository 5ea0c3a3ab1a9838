/*
 * Gives the rest of the SDK one process-wide entry point to a flavour-specific IFlavorsDispatcher
 * that ARouter supplies at runtime. getInstance builds the single instance lazily, and its
 * constructor asks ARouter to fill the dispatcher field through the generated injector. Nearly all
 * interface methods pass their arguments to that field unchanged and, when it is null, return a
 * fixed fallback or do nothing. getImsi and the pay-type switches at the end do not use the
 * dispatcher; they read the telephony service and FlavorConfig instead.
 */
package com.welraro.android.sdk.flavors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.bean.PushMessage;
import com.welraro.android.sdk.flavors.abs.AnalyticsSdk;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.flavors.abs.IFlavorsDispatcher;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.widget.CommonDialogFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Forwards every call to the dispatcher injected by ARouter and falls back to
 * default values while no dispatcher is available.
 */
public class FlavorsDispatcher implements IFlavorsDispatcher {

    /**
     * required = true makes the generated injector throw when the route resolves to null. The
     * field is package-private because that injector assigns it from outside this class.
     */
    @Autowired(name = "/inter/international/dispatcher", required = true)
    IFlavorsDispatcher dispatcher;
    /**
     * volatile lets the double-checked locking in getInstance publish the instance only after the
     * constructor has finished. Other threads then also see the injected field.
     */
    private static volatile FlavorsDispatcher instance;

    /**
     * Private, so getInstance is the only way to create the instance, and injection runs before
     * the instance is published.
     */
    private FlavorsDispatcher() {
        // Triggers the ARouter route lookup, so ARouter must already be initialised. If an
        // exception escapes here, getInstance never assigns instance, and the next call tries
        // construction again.
        ARouter.getInstance().inject(this);
    }

    public static FlavorsDispatcher getInstance() {
        // The unlocked first check keeps calls lock-free once the instance exists.
        if (instance == null) synchronized (FlavorsDispatcher.class) {
            // Checked again under the lock because another thread may have created the instance
            // while this one waited. For example, if two threads both see null at the outer check,
            // the first builds the instance and the second finds it set here and skips
            // construction.
            if (instance == null) {
                instance = new FlavorsDispatcher();
            }
        }
        return instance;
    }


    @Override
    public boolean isDispatchReady() {
        // Returns true when dispatcher is null. This is the opposite of the fallback used by
        // isFlavorReady and most other flags.
        return dispatcher == null || dispatcher.isDispatchReady();
    }

    /**
     * Has no effect and is not passed on to the dispatcher, which is obtained in the constructor
     * instead.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public int getFlavorType() {
        return dispatcher != null ? dispatcher.getFlavorType() : 0;
    }

    @Override
    public String getFlavorVersion() {
        // Returns an empty string, not null, when the dispatcher is missing, like most String
        // getters here. getConfigPath, getChargeLabel and getChargeUnit return null instead.
        return dispatcher != null ? dispatcher.getFlavorVersion() : "";
    }

    @Override
    public String getFlavorChannel(Context context) {
        // The fallback is the string "0", not an empty string, so the result is non-empty even
        // without a dispatcher.
        return dispatcher != null ? dispatcher.getFlavorChannel(context) : "0";
    }

    @Override
    public Class<?> loadFlavorClass(String className) {
        // Returns null without a dispatcher, so the result must be checked before the class is
        // used.
        return dispatcher != null ? dispatcher.loadFlavorClass(className) : null;
    }

    @Override
    public Object[] getPayItems() {
        // getPayItems and getPayItem return null without a dispatcher. No index is range-checked
        // here; any bounds rule is left to the dispatcher.
        return dispatcher != null ? dispatcher.getPayItems() : null;
    }

    @Override
    public Object getPayItem(int index) {
        return dispatcher != null ? dispatcher.getPayItem(index) : null;
    }

    @Override
    public void updatePayItem(int index, JSONObject info) {
        // Without a dispatcher the update is dropped silently, and a later getPayItem still
        // returns null.
        if (dispatcher != null) {
            dispatcher.updatePayItem(index, info);
        }
    }

    @Override
    public void loadUserInfo(Context context) {
        if (dispatcher != null) {
            dispatcher.loadUserInfo(context);
        }
    }

    @Override
    public Pair<String, String> getUserCredentials(Context context) {
        // Both pair getters return null when the dispatcher is missing, not a pair holding nulls.
        return dispatcher != null ? dispatcher.getUserCredentials(context) : null;
    }

    @Override
    public Pair<String, String> getUserPair(Context context) {
        return dispatcher != null ? dispatcher.getUserPair(context) : null;
    }

    @Override
    public String getFlavorName(Context context) {
        return dispatcher != null ? dispatcher.getFlavorName(context) : "";
    }

    @Override
    public String getFlavorTitle(Context context) {
        return dispatcher != null ? dispatcher.getFlavorTitle(context) : "";
    }

    @Override
    public String getFlavorDesc(Context context) {
        return dispatcher != null ? dispatcher.getFlavorDesc(context) : "";
    }

    @Override
    public boolean isFlavorReady() {
        // Returns false without a dispatcher, in contrast to isFlavorEnabled below, which falls
        // back to true.
        return dispatcher != null && dispatcher.isFlavorReady();
    }

    @Override
    public boolean isFlavorEnabled(Context context) {
        // Returns true when the dispatcher is missing, while isFlavorSupported and isFlavorReady
        // return false. For example, with dispatcher null this returns true and isFlavorSupported
        // returns false.
        return dispatcher == null || dispatcher.isFlavorEnabled(context);
    }

    @Override
    public boolean isFlavorSupported(Context context) {
        return dispatcher != null && dispatcher.isFlavorSupported(context);
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        if (dispatcher != null) {
            dispatcher.setDebugMode(isDebug);
        }
    }

    @Override
    public boolean handleFlavorLaunch(Intent intent, @Nullable Bundle savedInstanceState) {
        // false means the launch was not handled, which is also what a missing dispatcher reports.
        return dispatcher != null && dispatcher.handleFlavorLaunch(intent, savedInstanceState);
    }

    @Override
    public void bindFragmentActivity(FragmentActivity activity, boolean isOnCreate) {
        if (dispatcher != null) {
            dispatcher.bindFragmentActivity(activity, isOnCreate);
        }
    }

    @Override
    public String getFlavorToken() {
        return dispatcher != null ? dispatcher.getFlavorToken() : "";
    }

    @Override
    public String getConfigPath(Context context) {
        // Returns null rather than an empty path when the dispatcher is missing.
        return dispatcher != null ? dispatcher.getConfigPath(context) : null;
    }

    @Override
    public FlowController createChargeFlow(Activity activity) {
        // Like the other create*Flow factories, this returns null without a dispatcher, so the
        // controller must be null-checked before use.
        return dispatcher != null ? dispatcher.createChargeFlow(activity) : null;
    }

    @Override
    public void releaseFlavor(Context context) {
        // releaseFlavor, attachFlavor, setupFlavor, startFlavor and initFlavor are passed on in
        // whatever order the caller uses. This class adds no ordering or state of its own.
        if (dispatcher != null) {
            dispatcher.releaseFlavor(context);
        }
    }

    @Override
    public void attachFlavor(Context context) {
        if (dispatcher != null) {
            dispatcher.attachFlavor(context);
        }
    }

    @Override
    public void setupFlavor(Context context) {
        if (dispatcher != null) {
            dispatcher.setupFlavor(context);
        }
    }

    @Override
    public void startFlavor(Context context) {
        if (dispatcher != null) {
            dispatcher.startFlavor(context);
        }
    }

    @Override
    public void initFlavor(Context context, Bundle bundle) {
        if (dispatcher != null) {
            dispatcher.initFlavor(context, bundle);
        }
    }

    @Override
    public void clearConfig() {
        // The config lives only in the dispatcher; nothing is kept here. Without a dispatcher,
        // clearConfig and reloadConfig do nothing and saveConfig discards its JSON.
        if (dispatcher != null) {
            dispatcher.clearConfig();
        }
    }

    @Override
    public void reloadConfig() {
        if (dispatcher != null) {
            dispatcher.reloadConfig();
        }
    }

    @Override
    public void saveConfig(Context context, JSONObject config) {
        if (dispatcher != null) {
            dispatcher.saveConfig(context, config);
        }
    }

    @Override
    public void recycleActivity() {
        if (dispatcher != null) {
            dispatcher.recycleActivity();
        }
    }

    @Override
    public void startFlavorActivity(Activity activity) {
        if (dispatcher != null) {
            dispatcher.startFlavorActivity(activity);
        }
    }

    @Override
    public int getPayIconRes(int configId) {
        // Falls back to 99, unlike the 0 returned by getFlavorType, getPayStatus and the other int
        // getters.
        return dispatcher != null ? dispatcher.getPayIconRes(configId) : 99;
    }

    @Override
    public String getPayName(int configId) {
        return dispatcher != null ? dispatcher.getPayName(configId) : "";
    }

    @Override
    public String getPayDesc(int configId) {
        return dispatcher != null ? dispatcher.getPayDesc(configId) : "";
    }

    @Override
    public Class<?> getFlavorClass(int configId) {
        // Returns null without a dispatcher, the same as loadFlavorClass.
        return dispatcher != null ? dispatcher.getFlavorClass(configId) : null;
    }

    @Override
    public void onFlavorPermission(@NonNull Activity activity, int dialogId) {
        // The activity is annotated non-null but only the dispatcher uses it. With no dispatcher
        // the call does nothing.
        if (dispatcher != null) {
            dispatcher.onFlavorPermission(activity, dialogId);
        }
    }

    @Override
    public void onFlavorBack(@NonNull Activity activity, int dialogId) {
        if (dispatcher != null) {
            dispatcher.onFlavorBack(activity, dialogId);
        }
    }

    @Override
    public void onFlavorResult(Activity activity, int requestCode, int resultCode) {
        // requestCode and resultCode are passed on unchanged, and no Intent data goes with them.
        if (dispatcher != null) {
            dispatcher.onFlavorResult(activity, requestCode, resultCode);
        }
    }

    @Override
    public void showFlavorDialog(Context context, String message, int flags, boolean cancelable) {
        if (dispatcher != null) {
            dispatcher.showFlavorDialog(context, message, flags, cancelable);
        }
    }

    @Override
    public void showAlertDialog(Context context, int message, CommonDialogFragment.ResultListener listener) {
        // Without a dispatcher nothing is shown and the ResultListener is never called. The same
        // applies to showConfirmDialog.
        if (dispatcher != null) {
            dispatcher.showAlertDialog(context, message, listener);
        }
    }

    @Override
    public void showConfirmDialog(Context context, int message, CommonDialogFragment.ResultListener listener) {
        if (dispatcher != null) {
            dispatcher.showConfirmDialog(context, message, listener);
        }
    }

    @Override
    public void finishFlavorActivity(Activity activity) {
        if (dispatcher != null) {
            dispatcher.finishFlavorActivity(activity);
        }
    }

    @Override
    public boolean isActivityVisible() {
        // Both visibility flags report false without a dispatcher.
        return dispatcher != null && dispatcher.isActivityVisible();
    }

    @Override
    public boolean isActivityActive() {
        return dispatcher != null && dispatcher.isActivityActive();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause and resume, and bound and unbound, are forwarded one call at a time. No pairing is
        // tracked here, so an unbalanced sequence reaches the dispatcher as it is.
        if (dispatcher != null) {
            dispatcher.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (dispatcher != null) {
            dispatcher.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityUnbound(CommonActivity activity) {
        if (dispatcher != null) {
            dispatcher.onActivityUnbound(activity);
        }
    }

    @Override
    public void onActivityBound(CommonActivity activity) {
        if (dispatcher != null) {
            dispatcher.onActivityBound(activity);
        }
    }

    @Override
    public void trackActivityStart(Activity activity) {
        // trackActivityStart, trackActivityStop and the track* event methods do nothing without a
        // dispatcher. Events raised in that state are not queued for later.
        if (dispatcher != null) {
            dispatcher.trackActivityStart(activity);
        }
    }

    @Override
    public void trackActivityStop(Activity activity) {
        if (dispatcher != null) {
            dispatcher.trackActivityStop(activity);
        }
    }

    @Override
    public void setTaskState(String reserved) {
        if (dispatcher != null) {
            dispatcher.setTaskState(reserved);
        }
    }

    @Override
    public void resetTask() {
        if (dispatcher != null) {
            dispatcher.resetTask();
        }
    }

    @Override
    public List<?> listData() {
        // Returns null, not an empty list, when the dispatcher is missing.
        return dispatcher != null ? dispatcher.listData() : null;
    }

    @Override
    public int countData(String params, int side, String source, String arg) {
        // All four arguments are passed on untouched, and 0 is returned when the dispatcher is
        // missing.
        return dispatcher != null ? dispatcher.countData(params, side, source, arg) : 0;
    }

    @Override
    public boolean isDataValid(String config) {
        return dispatcher != null && dispatcher.isDataValid(config);
    }

    @Override
    public boolean hasData(String params) {
        return dispatcher != null && dispatcher.hasData(params);
    }

    @Override
    public String convertData(Object data) {
        // Returns an empty string for any input when the dispatcher is missing, including null
        // data.
        return dispatcher != null ? dispatcher.convertData(data) : "";
    }

    @Override
    public void trackEvent(String category, int action, int label) {
        if (dispatcher != null) {
            dispatcher.trackEvent(category, action, label);
        }
    }

    @Override
    public void trackEventMap(String config, Map params) {
        if (dispatcher != null) {
            dispatcher.trackEventMap(config, params);
        }
    }

    @Override
    public void trackEventWithLabel(Context context, String category, String label) {
        if (dispatcher != null) {
            dispatcher.trackEventWithLabel(context, category, label);
        }
    }

    @Override
    public void trackPageView(String pageId, String channel, int tab, int status, int numeric) {
        if (dispatcher != null) {
            dispatcher.trackPageView(pageId, channel, tab, status, numeric);
        }
    }

    @Override
    public AnalyticsSdk getAnalyticsSdk() {
        // Returns null when the dispatcher is missing, so calls must not be chained on the result.
        return dispatcher != null ? dispatcher.getAnalyticsSdk() : null;
    }

    @Override
    public String getPayTitle() {
        return dispatcher != null ? dispatcher.getPayTitle() : "";
    }

    @Override
    public double getPayDiscount() {
        // getPayDiscount, getPayPrice and getBalance all fall back to 0.0, which cannot be told
        // apart from a real zero amount. Where that matters, check isPayReady, which is false when
        // the dispatcher is missing.
        return dispatcher != null ? dispatcher.getPayDiscount() : 0.0;
    }

    @Override
    public double getPayPrice() {
        return dispatcher != null ? dispatcher.getPayPrice() : 0.0;
    }

    @Override
    public double getBalance() {
        return dispatcher != null ? dispatcher.getBalance() : 0.0;
    }

    @Override
    public String getPayOrderId() {
        return dispatcher != null ? dispatcher.getPayOrderId() : "";
    }

    @Override
    public String getPayChannel() {
        return dispatcher != null ? dispatcher.getPayChannel() : "";
    }

    @Override
    public int getPayStatus() {
        // Returns 0 when the dispatcher is missing, the same as getChargeType and getReviewState.
        return dispatcher != null ? dispatcher.getPayStatus() : 0;
    }

    @Override
    public void applyPayConfig(JSONObject info) {
        if (dispatcher != null) {
            // Without a dispatcher the pay config JSON is dropped, and the pay getters keep
            // returning their fallbacks.
            dispatcher.applyPayConfig(info);
        }
    }

    @Override
    public boolean isPaySuccess() {
        // Every boolean pay flag from here down to isPayReady returns false without a dispatcher.
        // A missing flavour therefore looks like a payment that did not succeed, was not cancelled
        // and is not required.
        return dispatcher != null && dispatcher.isPaySuccess();
    }

    @Override
    public boolean isPayConfirmed() {
        return dispatcher != null && dispatcher.isPayConfirmed();
    }

    @Override
    public boolean isPayCancelled() {
        return dispatcher != null && dispatcher.isPayCancelled();
    }

    @Override
    public boolean isOrderPaid() {
        return dispatcher != null && dispatcher.isOrderPaid();
    }

    @Override
    public boolean isPayRequired() {
        return dispatcher != null && dispatcher.isPayRequired();
    }

    @Override
    public boolean isPayEnabled() {
        return dispatcher != null && dispatcher.isPayEnabled();
    }

    @Override
    public String getPayToken() {
        return dispatcher != null ? dispatcher.getPayToken() : "";
    }

    @Override
    public String getPayRegion() {
        return dispatcher != null ? dispatcher.getPayRegion() : "";
    }

    @Override
    public String getPayProductId() {
        return dispatcher != null ? dispatcher.getPayProductId() : "";
    }

    @Override
    public String getPayUserId() {
        return dispatcher != null ? dispatcher.getPayUserId() : "";
    }

    @Override
    public String getPayCurrency() {
        return dispatcher != null ? dispatcher.getPayCurrency() : "";
    }

    @Override
    public boolean isPayTest() {
        return dispatcher != null && dispatcher.isPayTest();
    }

    @Override
    public boolean isPayAvailable() {
        return dispatcher != null && dispatcher.isPayAvailable();
    }

    @Override
    public boolean isPayVisible() {
        return dispatcher != null && dispatcher.isPayVisible();
    }

    @Override
    public boolean isPayLocked() {
        return dispatcher != null && dispatcher.isPayLocked();
    }

    @Override
    public boolean isPayQuiet() {
        return dispatcher != null && dispatcher.isPayQuiet();
    }

    @Override
    public boolean isPayBlocked() {
        return dispatcher != null && dispatcher.isPayBlocked();
    }

    @Override
    public boolean isPayRetryable() {
        return dispatcher != null && dispatcher.isPayRetryable();
    }

    @Override
    public boolean isPayRefundable() {
        return dispatcher != null && dispatcher.isPayRefundable();
    }

    @Override
    public boolean isRechargeOpen() {
        return dispatcher != null && dispatcher.isRechargeOpen();
    }

    @Override
    public boolean isPayReady() {
        return dispatcher != null && dispatcher.isPayReady();
    }

    @Override
    public boolean checkPayOrder(String arg, HttpClient.RequestParams responseInfo) {
        // Short-circuits to false without a dispatcher, so neither argument is looked at.
        return dispatcher != null && dispatcher.checkPayOrder(arg, responseInfo);
    }

    @Override
    public boolean isGpPay() {
        return dispatcher != null && dispatcher.isGpPay();
    }

    @Override
    public String getNotice() {
        return dispatcher != null ? dispatcher.getNotice() : "";
    }

    @Override
    public String getPayMethod() {
        return dispatcher != null ? dispatcher.getPayMethod() : "";
    }

    @Override
    public String getModeName() {
        return dispatcher != null ? dispatcher.getModeName() : "";
    }

    @Override
    public void setModeEnabled(boolean enabled) {
        if (dispatcher != null) {
            dispatcher.setModeEnabled(enabled);
        }
    }

    @Override
    public void enterMode(Context context) {
        if (dispatcher != null) {
            dispatcher.enterMode(context);
        }
    }

    @Override
    public void setUserName(String name) {
        if (dispatcher != null) {
            // User data is not stored here. Without a dispatcher, setUserName, clearUserInfo,
            // logoutUser and refreshUserInfo have no effect.
            dispatcher.setUserName(name);
        }
    }

    @Override
    public void clearUserInfo() {
        if (dispatcher != null) {
            dispatcher.clearUserInfo();
        }
    }

    @Override
    public void logoutUser() {
        if (dispatcher != null) {
            dispatcher.logoutUser();
        }
    }

    @Override
    public void refreshUserInfo() {
        if (dispatcher != null) {
            dispatcher.refreshUserInfo();
        }
    }

    @Override
    public PushMessage getUserBean() {
        // Returns null when the dispatcher is missing.
        return dispatcher != null ? dispatcher.getUserBean() : null;
    }

    @Override
    public FlowController createPayFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createPayFlow(activity) : null;
    }

    @Override
    public FlowController requestCharge(Activity activity, ResultCallback<Boolean> callback) {
        // Without a dispatcher this returns null and never calls the callback, so code waiting on
        // that callback gets no answer.
        return dispatcher != null ? dispatcher.requestCharge(activity, callback) : null;
    }

    @Override
    public void showChargeDialog(Activity activity) {
        if (dispatcher != null) {
            dispatcher.showChargeDialog(activity);
        }
    }

    @Override
    public String formatCharge(String currency, double chargeValue) {
        // Returns an empty string when the dispatcher is missing, whatever currency and amount are
        // given. For example, formatCharge("USD", 9.99) then returns "".
        return dispatcher != null ? dispatcher.formatCharge(currency, chargeValue) : "";
    }

    @Override
    public FlowController createSwitchFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createSwitchFlow(activity) : null;
    }

    @Override
    public FlowController createLoginFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createLoginFlow(activity) : null;
    }

    @Override
    public FlowController createRechargeFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createRechargeFlow(activity) : null;
    }

    @Override
    public FlowController createSettingsFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createSettingsFlow(activity) : null;
    }

    @Override
    public FlowController createDetailFlow(Activity activity, Object itemInfo) {
        // itemInfo is passed on as an opaque Object, and like the other create*Flow methods this
        // returns null when the dispatcher is missing.
        return dispatcher != null ? dispatcher.createDetailFlow(activity, itemInfo) : null;
    }

    @Override
    public FlowController createRewardFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createRewardFlow(activity) : null;
    }

    @Override
    public FlowController createShareFlow(Activity activity) {
        return dispatcher != null ? dispatcher.createShareFlow(activity) : null;
    }

    @Override
    public void preloadFlavor(Context context) {
        if (dispatcher != null) {
            dispatcher.preloadFlavor(context);
        }
    }

    @Override
    public void resumeFlavorActivity(Activity activity) {
        if (dispatcher != null) {
            dispatcher.resumeFlavorActivity(activity);
        }
    }

    @Override
    public Object handleFlavorIntent(Activity activity, Intent intent) {
        // The three handle* methods return null both when the dispatcher is missing and when the
        // dispatcher itself returns null, so a null result alone does not tell which case
        // occurred.
        return dispatcher != null ? dispatcher.handleFlavorIntent(activity, intent) : null;
    }

    @Override
    public Object handleFlavorResult(Activity activity, Object info, Object result) {
        return dispatcher != null ? dispatcher.handleFlavorResult(activity, info, result) : null;
    }

    @Override
    public Object handleFlavorData(Activity activity, Object activityInfo, Object sourceSystem) {
        return dispatcher != null ? dispatcher.handleFlavorData(activity, activityInfo, sourceSystem) : null;
    }

    @Override
    public boolean isConfigLoaded() {
        // Stays false until a dispatcher reports its config as loaded.
        return dispatcher != null && dispatcher.isConfigLoaded();
    }

    @Override
    public void reportTaskSize(String taskInfo, float width, String device) {
        if (dispatcher != null) {
            // Report calls are dropped without a dispatcher. The float values are not checked or
            // clamped here.
            dispatcher.reportTaskSize(taskInfo, width, device);
        }
    }

    @Override
    public void reportTaskProgress(String taskInfo, float progress, String report, String progressInfo, String step) {
        if (dispatcher != null) {
            dispatcher.reportTaskProgress(taskInfo, progress, report, progressInfo, step);
        }
    }

    @Override
    public String getTaskTypeName() {
        return dispatcher != null ? dispatcher.getTaskTypeName() : "";
    }

    @Override
    public String getTaskId() {
        return dispatcher != null ? dispatcher.getTaskId() : "";
    }

    @Override
    public ActivityDispatcher getConfigProvider() {
        // Returns null when the dispatcher is missing.
        return dispatcher != null ? dispatcher.getConfigProvider() : null;
    }

    @Override
    public void loadConfig(Context context, ResultCallback<JSONObject> callback) {
        if (dispatcher != null) {
            // Without a dispatcher the callback is never called, as with requestCharge.
            dispatcher.loadConfig(context, callback);
        }
    }

    @Override
    @Nullable
    public WebController getConfigInfo(Context context) throws IllegalStateException {
        // The declared IllegalStateException can only come from the dispatcher. With no dispatcher
        // this returns null, matching @Nullable.
        return dispatcher != null ? dispatcher.getConfigInfo(context) : null;
    }

    @Override
    public void refreshConfig(Context context) {
        if (dispatcher != null) {
            dispatcher.refreshConfig(context);
        }
    }

    @Override
    public String getDisplayText() {
        return dispatcher != null ? dispatcher.getDisplayText() : "";
    }

    @Override
    public String getHintText() {
        return dispatcher != null ? dispatcher.getHintText() : "";
    }

    @Override
    public boolean isTextEmpty(String info) {
        // Returns false without a dispatcher even for an empty info string, so it does not replace
        // a plain emptiness check.
        return dispatcher != null && dispatcher.isTextEmpty(info);
    }

    @Override
    public boolean isTextVisible(String info) {
        return dispatcher != null && dispatcher.isTextVisible(info);
    }

    @Override
    public String formatText(String text, String args) {
        // Returns an empty string when the dispatcher is missing, so the input text is not handed
        // back unchanged.
        return dispatcher != null ? dispatcher.formatText(text, args) : "";
    }

    @Override
    public void applyTextStyle(TextView view) {
        if (dispatcher != null) {
            dispatcher.applyTextStyle(view);
        }
    }

    @Override
    public void applyActivityList(JSONArray serviceId) {
        if (dispatcher != null) {
            // The JSON array is dropped when the dispatcher is missing.
            dispatcher.applyActivityList(serviceId);
        }
    }

    @Override
    public Object handleActivityResult(Object PayChannel) {
        return dispatcher != null ? dispatcher.handleActivityResult(PayChannel) : null;
    }

    @Override
    public String getChargeLabel() {
        // getChargeLabel and getChargeUnit return null, not the empty string used by the other
        // String getters.
        return dispatcher != null ? dispatcher.getChargeLabel() : null;
    }

    @Override
    public int getChargeType() {
        return dispatcher != null ? dispatcher.getChargeType() : 0;
    }

    @Override
    public String getChargeUnit() {
        return dispatcher != null ? dispatcher.getChargeUnit() : null;
    }

    /**
     * Reads the subscriber id from the telephony service; callers check READ_PHONE_STATE first.
     * Null when the device has no telephony service or no SIM.
     */
    @SuppressLint("MissingPermission")
    public String getImsi(Context context) {
        // getSystemService can return null, which is checked below. getSubscriberId throws
        // SecurityException when the permission is not granted, and the lint suppression does not
        // prevent that.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null ? telephony.getSubscriberId() : null;
    }

    @Override
    public String toChargeText(double arg) {
        // Returns an empty string for any amount when the dispatcher is missing.
        return dispatcher != null ? dispatcher.toChargeText(arg) : "";
    }

    @Override
    public boolean isSpecialPayFlavor() {
        return dispatcher != null && dispatcher.isSpecialPayFlavor();
    }

    @Override
    public boolean isFlavorAvailable() {
        return dispatcher != null && dispatcher.isFlavorAvailable();
    }

    @Override
    public void checkInitShanyan(Activity activity) {
        if (dispatcher != null) {
            // Does nothing without a dispatcher.
            dispatcher.checkInitShanyan(activity);
        }
    }

    @Override
    public void setPushType(String pushType) {
        if (dispatcher != null) {
            dispatcher.setPushType(pushType);
        }
    }

    @Override
    public int getReviewState() {
        // Returns 0 when the dispatcher is missing, while getReviewValue falls back to an empty
        // string.
        return dispatcher != null ? dispatcher.getReviewState() : 0;
    }

    @Override
    public String getReviewValue() {
        return dispatcher != null ? dispatcher.getReviewValue() : "";
    }

    /**
     * Flavour switches of flavor.properties, read directly rather than through the dispatcher.
     */
    public boolean hasRoomJumpFlag() {
        return FlavorConfig.getInstance().hasRoomJumpFlag();
    }

    /**
     * These switches give the same answer whether or not the dispatcher was injected. FlavorConfig
     * is queried on each call, and nothing is cached in this class.
     */
    public boolean replacesPayType3() {
        return FlavorConfig.getInstance().replacesPayType3();
    }

    public boolean supportsPayType3() {
        return FlavorConfig.getInstance().supportsPayType3();
    }

    public boolean replacesPayType4() {
        return FlavorConfig.getInstance().replacesPayType4();
    }

    public boolean supportsPayType4() {
        return FlavorConfig.getInstance().supportsPayType4();
    }

}
