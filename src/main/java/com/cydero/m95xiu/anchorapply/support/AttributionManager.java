/*
 * Wraps the Adjust SDK to collect install attribution, report pay and early-user events, and
 * decide when device registration may begin. init configures Adjust and routes attribution
 * callbacks into handleAttribution, which stores the attribution fields in preferences and sets
 * attributionDone. startAttributionCheck starts a main-thread polling loop. Until the device is
 * registered, it tests shouldCheckAttribution every five seconds; once that holds or thirty
 * minutes pass, it calls cancelAttributionCheck, which starts registration. A comma-joined list of
 * registered user ids is kept in the same preferences file and reloaded by the private
 * constructor.
 */
package com.cydero.m95xiu.anchorapply.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeviceIdsRead;
import com.blankj.utilcode.util.TimeUtils;
import com.cj.lib.myapp.db.bean.RegisterBean;
import com.cj.lib.myapp.db.manager.RegisterBeanManager;
import com.cj.lib.register.agreement.RegisterHandler;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description 归因管理类
 */
public class AttributionManager {

    public static final String DEFAULT_CURRENCY = "CNY";
    private static final String PREFERENCES_NAME = "attribute_preferences_adjust";
    private static final String TAG = "d";
    /**
     * What code for the polling message; each such message's obj is the loop's start time in
     * milliseconds, boxed as a Long.
     */
    private static final int MSG_CHECK_ATTRIBUTION = 1;
    // check attribution interval with milliseconds
    private static final long CHECK_INTERVAL_MS = 5 * 1000;
    // attribution check timeout
    private static final long CHECK_TIMEOUT_MS = 30 * 60 * 1000;

    /**
     * Created lazily by getInstance; release clears state but never resets this reference.
     */
    private static AttributionManager instance;
    private Handler handler;
    /**
     * Set by the first non-null attribution handled or by the polling timeout. Nothing in this
     * class clears it, so later attributions are ignored from then on.
     */
    private boolean attributionDone;
    private Context context;
    private AdjustAttribution attribution;
    // registeredUserIds filter same userId
    private List<String> registeredUserIds = null;

    /**
     * Taken once at construction; turns internal event names into the Adjust event tokens used by
     * trackPayEvent and track72HourEvent.
     */
    @NonNull
    private AdjustConfig2.EventMapper eventMapper;

    private AttributionManager() {
        eventMapper = AdjustConfig2.getEventMapper();
        handler = new SafeHandler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Once the device is registered, a tick does nothing and posts no follow-up, so
                // the loop ends by itself.
                if (msg.what == MSG_CHECK_ATTRIBUTION) {
                    if (!RegisterBeanManager.getInstance().isRegistered()) {
                        boolean breakChecking = false;
                        long start = (Long) msg.obj;
                        // The timeout counts from the start time carried since the first message,
                        // not from this tick. For example, a loop started at t=0 gives up at a
                        // tick after 1,800,000 ms and marks attribution done, so registration is
                        // not held back forever.
                        if (System.currentTimeMillis() > start + CHECK_TIMEOUT_MS) {
                            StatisticsHelper.reportCustomError("AttributeManager checking time out");
                            attributionDone = true;
                            breakChecking = true;
                        } else {
                            // True when a device id exists and, unless push is disabled,
                            // attribution has been handled.
                            if (shouldCheckAttribution()) {
                                LogUtils.logWarnWithTag(getTag(), "ready to register");
                                breakChecking = true;
                            } else {
                                // Polls Adjust directly as well as relying on the listener; if
                                // this sets attributionDone, the next tick sees it.
                                AdjustAttribution attribution = Adjust.getAttribution();
                                if (attribution != null) {
                                    handleAttribution(attribution);
                                }
                                // Reposts with the same start value, so the 30-minute limit keeps
                                // counting from the loop's first tick.
                                sendMessageDelayed(obtainMessage(MSG_CHECK_ATTRIBUTION, start), CHECK_INTERVAL_MS);
                            }
                        }
                        if (breakChecking) {
                            // Both the timeout and readiness end here, which also starts
                            // registration through RegisterHandler.
                            cancelAttributionCheck();
                        }
                    }
                }
            }
        };
        // Restores ids saved by saveRegisteredUserIds. For example, a stored "101,102" yields
        // ["101","102"], and an empty stored string leaves the list empty.
        registeredUserIds = new ArrayList<String>();
        String ids = loadRegisteredUserIds();
        if (!TextUtils.isEmpty(ids)) {
            String[] arrayUid = ids.split(",");
            if (arrayUid.length > 0) {
                for (String uid : arrayUid) {
                    if (registeredUserIds != null) {
                        registeredUserIds.add(uid);
                    }
                }
            }
        }
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Double-checked creation, so only the first call builds the manager and its handler.
     */
    public static AttributionManager getInstance() {
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    public static void setAdGroup(String value) {
        PrefsUtils.putString(PREFERENCES_NAME, "ad_group", value);
    }

    public static void setTrackerName(String value) {
        PrefsUtils.putString(PREFERENCES_NAME, "tracker_name", value);
    }

    public static void setAdjustId(String value) {
        PrefsUtils.putString(PREFERENCES_NAME, "adjust_id", value);
    }

    public static void setCampaignName(String value) {
        PrefsUtils.putString(PREFERENCES_NAME, "adjust_campaign_name", value);
    }

    public static void setAdAttribution(String value) {
        PrefsUtils.putString(PREFERENCES_NAME, "ad_attribution", value);
    }

    public static String getAdGroup() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "ad_group", "");
    }

    public static String getTrackerName() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "tracker_name", "");
    }

    public static String getAdjustId() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "adjust_id", "");
    }

    public static String getAmazonAdId() {
        return Adjust.getAmazonAdId(DobyApp.app());
    }

    public static String getChannelName() {
        return "adjust";
    }

    public static String getAdAttribution() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "ad_attribution", "");
    }

    public static String getCampaignName() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "adjust_campaign_name", "");
    }

    /**
     * Reads the stored counter, defaulting to 0, and writes it back plus one. For example, two
     * calls after resetTryCount leave 2.
     */
    public static void incrementTryCount() {
        PrefsUtils.putInt(PREFERENCES_NAME, "adjust_try_count", getTryCount() + 1);
    }

    public static int getTryCount() {
        return PrefsUtils.getIntOr(PREFERENCES_NAME, "adjust_try_count", 0);
    }

    public static void resetTryCount() {
        PrefsUtils.putInt(PREFERENCES_NAME, "adjust_try_count", 0);
    }

    private String loadRegisteredUserIds() {
        return PrefsUtils.getString2(PREFERENCES_NAME, "registUserIds", "");
    }

    public void saveRegisteredUserIds() {
        PrefsUtils.putString(PREFERENCES_NAME, "registUserIds", joinRegisteredUserIds());
    }

    /**
     * 取消归因检测
     */
    public void cancelAttributionCheck() {
        RegisterHandler.checkAndStart();
        if (handler != null) {
            handler.removeMessages(MSG_CHECK_ATTRIBUTION);
        }
    }

    /**
     * 跟踪付费事件
     * 
     * @param payAction 支付事件
     * @param money 金额
     * @param eventName 事件名称
     */
    public void trackPay(String payAction, float money, String eventName) {
        trackPayEvent(payAction, money, eventName, DEFAULT_CURRENCY, "");
    }

    /**
     * 跟踪付费事件
     * 
     * @param payAction 支付事件
     * @param money 金额
     * @param eventName 事件名称
     * @param oid 订单号
     */
    public void trackPayEvent(String payAction, float money, String eventName, String revenueType, String oid) {
        // With push disabled no Adjust event is sent; this matches init, which skips Adjust setup
        // in that mode.
        if (AppEnviron.isPushDisabled()) {
            return;
        }
        // An empty or null currency falls back to CNY.
        if (TextUtils.isEmpty(revenueType)) {
            revenueType = DEFAULT_CURRENCY;
        }
        String event = "nothing";
        // Only "clickPay" and "confirmPay" pass through unchanged; any other name is sent as
        // "nothing" and mapped to whatever token the mapper returns for it.
        switch (eventName) {
            // 点击支付按钮事件
            case "clickPay":
                event = "clickPay";
                break;
            case "confirmPay":
                event = "confirmPay";
                break;
            default:
                break;
        }
        // map event name to Adjust event token
        String eventToken = eventMapper.mapEvent(event);
        LogUtils.logWarnWithTag("adjust_event_pay", "eventName=" + event + ",uid=" + UserManager.getInstance().getUser().getuId() + ",payAction=" + payAction + ",money="
                + money + ",currencyType=" + revenueType + ",oid=" + oid + ",adjustToken=" + eventToken);
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.addCallbackParameter("payAction", payAction);
        adjustEvent.setRevenue(money, revenueType);
        // The order id doubles as the Adjust callback id; trackPay passes an empty one.
        adjustEvent.setCallbackId(oid);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * 72小时事件
     * 
     * @param eventName 事件名
     */
    public void track72HourEvent(String eventName) {
        long spanHours = UserManager.getInstance().getRegisterSpanHours();
        // Sent only within the first 72 hours after registration: a span of 71 is tracked, while
        // 72 or more is dropped silently.
        if (spanHours < 72) {
            // map event name to Adjust event token
            String eventToken = eventMapper.mapEvent(eventName);
            LogUtils.logWarnWithTag("adjust_event_72h",
                    "eventName:" + eventName + ",uid=" + UserManager.getInstance().getUser().getuId() + ",action_time=" + TimeUtils.getNowString() + ",register_time="
                            + TimeUtils.date2String(UserManager.getInstance().getUser().getRegisterDate()) + ",spanHours=" + spanHours + ",adjustToken="
                            + eventToken);
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            adjustEvent.addCallbackParameter("uid", UserManager.getInstance().getUser().getuId() + "");
            adjustEvent.addCallbackParameter("action_time", TimeUtils.getNowString());
            adjustEvent.addCallbackParameter("register_time", TimeUtils.date2String(UserManager.getInstance().getUser().getRegisterDate()));
            adjustEvent.addCallbackParameter("spanHours", spanHours + "");
            Adjust.trackEvent(adjustEvent);
        }
    }

    public void handleAttribution(AdjustAttribution attribution) {
        if (AppEnviron.isPushDisabled()) {
            return;
        }
        // Only the first non-null attribution is used; once attributionDone is set, listener and
        // polling calls both return here.
        if (attribution == null || attributionDone) {
            return;
        }
        this.attribution = attribution;
        // When the debug log-to-file flag is on, the received attribution is overwritten as
        // unattributed before storing, and a debug message is shown.
        if (DebugDispatcher.getInstance().isLogToFile()) {
            attribution.trackerName = "unattributed";
            attribution.adgroup = "unattributed";
            attribution.campaign = "unattributed";
            SdkUtils.showDebugMessage("你正在模拟unattributed激活");
        }
        // A failure while storing is only printed; attributionDone is still set afterwards, so
        // polling can still finish.
        try {
            LogUtils.logWarnWithTag(TAG, "receive attribute_ and now analysis:" + attribution);
            setTrackerName(attribution.trackerName);
            setAdGroup(attribution.adgroup);
            setAdjustId(attribution.adid);
            setCampaignName(attribution.campaign);
            // The whole attribution's string form is stored alongside the separate fields.
            setAdAttribution(attribution + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        attributionDone = true;
    }

    /**
     * 清理归因状态,注销事件/消息
     */
    public void release() {
        // Drops every queued message and nulls the handler. Later startAttributionCheck and
        // cancelAttributionCheck calls then skip it, so polling cannot restart on this instance.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (registeredUserIds != null) {
            registeredUserIds.clear();
        }
        // Also wipes the stored id list, so a later construction starts with none.
        PrefsUtils.putString(PREFERENCES_NAME, "registUserIds", "");
    }

    public String getAttributionString() {
        // Prefers the attribution already handled, else asks Adjust; if both are null the result
        // is the string "null".
        return (attribution != null ? attribution : Adjust.getAttribution()) + "";
    }

    public String getMarketChannel(Context context) {
        String channelString = RegisterBeanManager.getInstance().getCurrent().getChannel();
        return channelString;
    }

    /**
     * Joins with commas and no trailing separator. For example, ["101","102"] gives "101,102", and
     * an empty list gives "".
     */
    public String joinRegisteredUserIds() {
        StringBuffer sbUserIds = new StringBuffer();
        if (registeredUserIds != null && registeredUserIds.size() > 0) {
            for (int i = 0; i < registeredUserIds.size(); i++) {
                sbUserIds.append(registeredUserIds.get(i));
                if (i != registeredUserIds.size() - 1) {
                    sbUserIds.append(",");
                }
            }
        }
        return sbUserIds.toString();
    }

    /**
     * Call this before startAttributionCheck so Adjust can deliver attribution. The context is
     * stored even when push is disabled and Adjust is never started.
     */
    public void init(Context context) {
        this.context = context;
        if (AppEnviron.isPushDisabled()) {
            return;
        }
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        // Internal builds use the sandbox environment and verbose logging; all others use
        // production with error-level logs.
        if (AppEnviron.isInternalBuild()) {
            environment = AdjustConfig.ENVIRONMENT_SANDBOX;
        }
        final AdjustConfig config = new AdjustConfig(context.getApplicationContext(), AdjustConfig2.getAttributeKey(), environment);
        config.setProcessName(SdkUtils.getCurrentPackageName());
        if (AppEnviron.isInternalBuild()) {
            config.setLogLevel(LogLevel.VERBOSE);
        } else {
            config.setLogLevel(LogLevel.ERROR);
        }
        // Adjust's change callback feeds the same handleAttribution path that polling uses.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {

            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                LogUtils.logWarnWithTag("attribute_result", "onAttributionChanged=" + attribution);
                handleAttribution(attribution);
            }
        });

        Adjust.onCreate(config);
        LogUtils.logWarnWithTag("attribute_init", "environment=" + environment + ",token=" + AdjustConfig2.getAttributeKey() + ",attribute_device_id=" + Adjust.getAdid()
                + ",attribution=" + Adjust.getAttribution() + ",sdk_version=" + Adjust.getSdkVersion() + ",amazon_adId=" + Adjust.getAmazonAdId(context.getApplicationContext())
                + ",time=" + SystemClock.elapsedRealtime());

        // The Google advertising id arrives asynchronously and is stored in DeviceInfo when read.
        Adjust.getGoogleAdId(context.getApplicationContext(), new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String s) {
                LogUtils.logWarnWithTag("attribute_init_google_adId", "onGoogleAdIdRead=" + s);
                DeviceInfo.setAdvId(s);
            }
        });
    }

    /**
     * With push disabled attribution is never handled, so only a device id is required. Otherwise
     * both a device id and a handled attribution are needed.
     */
    public boolean shouldCheckAttribution() {
        if (AppEnviron.isPushDisabled()) {
            return !DeviceInfo.isDeviceIdEmpty();
        }
        return !DeviceInfo.isDeviceIdEmpty() && isAttributionDone();
    }

    public boolean isAttributionDone() {
        return attributionDone;
    }

    /**
     * Saves the IMEI and the given channel into the current register record and resets the device
     * channel when a proxy is enabled. It then calls release, which stops polling and clears the
     * stored user ids.
     */
    public void markGoogleChannelAfterRegister(Context context, String channel) {
        LogUtils.logWarnWithTag(TAG, "markGoogleAttributionChannelAfterRegisterSuccess channel:" + channel);
        RegisterBean bean = RegisterBeanManager.getInstance().getCurrent();
        bean.setImei(DeviceInfo.getImei());
        bean.setChannel(channel);
        RegisterBeanManager.getInstance().save2(bean);
        if (AppEnviron.isProxyEnabled()) {
            DeviceInfo.resetChannel(context);
        }
        release();
    }

    public void startAttributionCheck() {
        if (AppEnviron.isPushDisabled()) {
            return;
        }
        // A device that is already registered never starts polling.
        if (RegisterBeanManager.getInstance().isRegistered()) {
            return;
        }
        if (handler != null) {
            // A pending poll means a loop is already running; skipping keeps a single loop and
            // keeps its original start time.
            if (!handler.hasMessages(MSG_CHECK_ATTRIBUTION)) {
                handler.obtainMessage(MSG_CHECK_ATTRIBUTION, System.currentTimeMillis()).sendToTarget();
            }
        }
    }

    /**
     * Forwards the activity pause to Adjust so its session tracking follows the foreground state;
     * onActivityResume is the matching half.
     */
    public void onActivityPause(Activity activity) {
        Adjust.onPause();
    }

    public void onActivityResume(Activity activity) {
        Adjust.onResume();
    }

    /**
     * Duplicates are skipped, but the list is written to preferences on every call.
     */
    public void addRegisteredUserId(String uid) {
        if (registeredUserIds == null) {
            registeredUserIds = new ArrayList<String>();
        }
        if (!registeredUserIds.contains(uid)) {
            registeredUserIds.add(uid);
        }
        saveRegisteredUserIds();
    }
}
