/*
 * Routes the app's AnalyticsSdk calls to the Umeng SDK (UMConfigure for setup and ids,
 * MobclickAgent for events, pages and profiles, UMCrash for crash logs) and to LaunchManager for
 * launch tracing. Callers share one instance from getInstance. recordAppStart pre-initializes
 * Umeng, and init completes setup only in the main process, where it also switches page collection
 * to automatic mode. The pageMode field is the only state the methods share. It stays null until
 * init runs, so recordPage and recordScreen forward manual page calls only before init or in other
 * processes.
 */
package com.cydero.m95xiu.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.flavors.abs.AnalyticsSdk;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.sdk.secure.OaidManager;
import com.efs.sdk.launch.LaunchManager;
import com.cydero.m95xiu.util.LiveUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import java.util.Map;

public class AnalyticsWrapper implements AnalyticsSdk {
    /**
     * Null until init sets AUTO; isAutoPageMode reads it to decide whether manual page tracking is
     * forwarded.
     */
    MobclickAgent.PageMode pageMode;

    /**
     * Created on the first call under a class lock, then reused for every later call.
     */
    public static AnalyticsSdk getInstance() {
        if (instance == null) {
            synchronized (AnalyticsWrapper.class) {
                if (instance == null) {
                    instance = new AnalyticsWrapper();
                }
            }
        }
        return instance;
    }

    private static AnalyticsSdk instance;

    @Override
    public void recordActivity(Activity activity, String name, boolean val) {
        LaunchManager.onTracePage(activity, name, val);
    }

    @Override
    public void recordAppStart(Context context) {
        // Pre-initialization passes null for both the app key and the channel; init later supplies
        // them from FlavorConfig.
        UMConfigure.preInit(context, null, null);
        UMConfigure.setLogEnabled(AppEnviron.isDebugOrDebugger());
    }

    /**
     * The result arrives through OnGetOaidListener, possibly after this method returns. A
     * non-empty OAID goes to onSuccess, and an empty or null one goes to onFail with code 0 and an
     * empty message. If the request itself throws, onFail receives the exception message. A null
     * callback is allowed and only skips reporting.
     */
    @Override
    public void fetchSdkId(final ResultCallback2<String> callback) {
        try {
            // Start time for the elapsed milliseconds written to the warning log when the listener
            // fires.
            final long startMs = SystemClock.elapsedRealtime();
            UMConfigure.getOaid(DobyApp.app(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    LogUtils.logWarnWithTag("oaid_umeng", "call back from listener oaid=" + oaid
                            + ",get from DeviceConfig oaid=" + DeviceConfig.getOaid(DobyApp.app())
                            + ",native imei=" + FlavorsDispatcher.getInstance().getFlavorTitle(DobyApp.app())
                            + ",getDeviceIdForGeneral imei=" + DeviceConfig.getDeviceIdForGeneral(DobyApp.app())
                            + ",time=" + (SystemClock.elapsedRealtime() - startMs));
                    if (callback != null) {
                        if (!TextUtils.isEmpty(oaid)) {
                            callback.onSuccess(oaid);
                        } else {
                            callback.onFail(0, "");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(0, e.getMessage());
            }
        }
    }

    /**
     * True for both automatic modes; in either one, page starts and ends are not sent manually.
     */
    private boolean isAutoPageMode() {
        return pageMode == MobclickAgent.PageMode.AUTO
                || pageMode == MobclickAgent.PageMode.LEGACY_AUTO;
    }

    @Override
    public void recordPage(String name) {
        if (!isAutoPageMode()) {
            MobclickAgent.onPageStart(name);
        }
    }

    @Override
    public void recordEventMap(Context context, String id, Map<String, String> attributes) {
        MobclickAgent.onEvent(context, id, attributes);
    }

    @Override
    public void recordEvent(Context context, String id, String tag) {
        MobclickAgent.onEvent(context, id, tag);
    }

    /**
     * Records nothing and instead fills the caller's array in place: index 0 gets the general
     * device id and index 1 the MAC address. The array needs at least two slots or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public void recordEvents(Context context, String[] events) {
        events[0] = DeviceConfig.getDeviceIdForGeneral(context);
        events[1] = DeviceConfig.getMac(context);
    }

    /**
     * Method names here do not match the SDK calls they make: flushAnalytics calls onResume,
     * recordSessionStart calls onPause and recordLogout calls onKillProcess, so check the SDK call
     * before relying on a name.
     */
    @Override
    public void flushAnalytics(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public String getAnalyticsKey(Context context) {
        return "";
    }

    @Override
    public void init(Context context) {
        // Umeng is initialized only in the main process. Other processes, such as the ":channel"
        // one checked by isAnalyticsEnabled, return here and leave pageMode null.
        boolean isMain = UMUtils.isMainProgress(context);

        if (!isMain) {
            return;
        }

        UMConfigure.init(context.getApplicationContext(), FlavorConfig.getInstance().getUmengKey(), FlavorConfig.getInstance().getFlavorsName(), UMConfigure.DEVICE_TYPE_PHONE, FlavorConfig.getInstance().getUmengMessageSecret());
        LogUtils.logWarnWithTag("umeng", "调试模式=" + AppEnviron.isDebugOrDebugger());
        UMConfigure.setLogEnabled(AppEnviron.isDebugOrDebugger());
        // From here on, AUTO mode makes recordPage and recordScreen skip their manual onPageStart
        // and onPageEnd calls.
        pageMode = MobclickAgent.PageMode.AUTO;
        MobclickAgent.setPageCollectionMode(pageMode);
        OaidManager.getInstance().fetchOaidIfAbsent();


        // The callback's text is attached to crash reports. If building the extra info throws,
        // that exception's stack trace is sent instead, so the report still carries text.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            //使用Callback方式添加自定义crash log
            @Override
            public String onCallback() {
                try {
                    return LiveUtils.buildCrashExtraInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    return Log.getStackTraceString(e);
                }
            }
        });

    }

    @Override
    public void recordEventWithCount(Context context, String id, Map<String, String> attributes, int count) {
        MobclickAgent.onEventValue(context, id, attributes, count);
    }

    @Override
    public void startAnalytics(Application app, String key, boolean reportCrash) {
        LaunchManager.onTraceApp(app, key, reportCrash);
    }

    /**
     * Writes a custom crash log from the id plus the same extra info the crash callback sends; it
     * does not sign in a profile, which setUserTag does.
     */
    @Override
    public void recordLogin(Context context, String id) {
        UMCrash.generateCustomLog(id, LiveUtils.buildCrashExtraInfo());
    }

    @Override
    public void recordLogout(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    @Override
    public void setUserTag(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    @Override
    public void recordException(Context context, Throwable t) {
        //如果捕获到了错误，希望调试问题时可以有一些自定义的上下文信息，则通过添加自定义log的方式上传自定义数据
        UMCrash.generateCustomLog(t, LiveUtils.buildCrashExtraInfo());
    }

    @Override
    public String getDeviceId(Context context) {
        return DeviceConfig.getDeviceIdForGeneral(context);
    }

    /**
     * True only in a secondary process whose name is the package name plus ":channel". For package
     * "a.b" that process must be named "a.b:channel", and the main process always gets false.
     */
    @Override
    public boolean isAnalyticsEnabled(Context context) {
        return !UMUtils.isMainProgress(context) && (context.getPackageName() + ":channel").equals(UMFrUtils.getCurrentProcessName(context));
    }

    @Override
    public void resetAnalytics() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void recordCustom(Context context, String custom) {
        MobclickAgent.onEvent(context, custom);
    }

    @Override
    public void recordScreen(String name) {
        if (!isAutoPageMode()) {
            MobclickAgent.onPageEnd(name);
        }
    }

    @Override
    public void recordSessionStart(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Uses the two-argument onProfileSignIn, with k as its first argument and v as its second.
     */
    @Override
    public void recordProperty(String k, String v) {
        MobclickAgent.onProfileSignIn(k, v);
    }

    /**
     * Returns Umeng's UMID string for the app context from DobyApp.app(); no caller context is
     * needed.
     */
    @Override
    public String getSessionId() {
        return UMConfigure.getUMIDString(DobyApp.app());

    }
}
