/*
 * Contract for an analytics back end. It is started with an Application, a channel and a debug
 * flag. It records events, pages, screens, sessions, exceptions, properties and login state
 * against a Context. It also exposes device, session and SDK identifiers, and the SDK id is
 * delivered asynchronously through a ResultCallback2.
 */
package com.welraro.android.sdk.flavors.abs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.welraro.android.sdk.task.ResultCallback2;

import java.util.Map;

public interface AnalyticsSdk {
    /**
     * Fixed event names for application lifecycle steps; as interface fields they are implicitly
     * public static final, so every implementer sees the same strings.
     */
    String APP_INIT_EVENT = "app_<init>";
    String APP_ATTACH_EVENT = "app_attachBaseContext";
    String APP_CREATE_EVENT = "app_onCreate";
    /**
     * Page-level event names, following the page_ prefix in the same way the names above use app_.
     */
    String PAGE_CREATE_EVENT = "page_onCreate";
    String PAGE_RESTART_EVENT = "page_onReStart";
    String PAGE_START_EVENT = "page_onStart";
    String PAGE_RESUME_EVENT = "page_onResume";
    String PAGE_STOP_EVENT = "page_onStop";
    String PAGE_WINDOW_EVENT = "page_on_window";

    String getAnalyticsKey(Context context);

    void resetAnalytics();

    void recordAppStart(Context context);

    void recordEvent(Context context, String event, String label);

    void startAnalytics(Application application, String channel, boolean debug);

    void recordEvents(Context context, String[] events);

    void recordSessionStart(Context context);

    void recordException(Context context, Throwable throwable);

    void recordEventMap(Context context, String event, Map<String, String> params);

    void recordLogin(Context context, String userId);

    void init(Context context);

    void recordLogout(Context context);

    void recordEventWithCount(Context context, String event, Map<String, String> params, int count);

    void recordScreen(String screen);

    void recordPage(String page);

    boolean isAnalyticsEnabled(Context context);

    void recordProperty(String key, String value);

    void flushAnalytics(Context context);

    void recordActivity(Activity activity, String name, boolean visible);

    void recordCustom(Context context, String event);

    String getDeviceId(Context context);

    void setUserTag(String tag);

    void fetchSdkId(ResultCallback2<String> callback);

    String getSessionId();
}
