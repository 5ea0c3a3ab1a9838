/*
 * ARouter provider interface that exposes debug settings to the rest of the app. Most members are
 * boolean queries, and a few return a host, build info, tags, a log filter or integer levels. A
 * small set of setters and actions change logging, tracing, mock and panel state or clear caches
 * and preferences. Several actions take a Context, so callers must pass one that is valid for
 * showing panels or menus and for setting up crash handling. What each flag controls is decided by
 * the implementation found through ARouter, not by this interface.
 */
package com.welraro.android.sdk.abs;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDebugDispatcher extends IProvider {

    boolean isLogEnabled();

    void initDebugPanel(Context context);

    boolean isNetworkMock();

    boolean isStrictMode();

    /**
     * The feature argument is an integer id whose meaning is set by the implementation, unlike the
     * fixed named flags around it.
     */
    boolean isFeatureEnabled(int feature);

    boolean isTracing();

    boolean isProfiling();

    boolean isCrashReporting();

    boolean isMockLogin();

    boolean isHotReload();

    boolean isVerboseLogging();

    boolean isFpsOverlay();

    boolean isLeakCanary();

    boolean isDevMode();

    boolean isPerfMonitor();

    String getServerHost();

    boolean isCacheDisabled();

    String getBuildInfo();

    void setLogTag(String tag);

    void clearCache();

    boolean isSslIgnored();

    boolean isNetworkLogging();

    void showDebugPanel(Context context);

    boolean isDebugBuild();

    void openDebugMenu(Context context);

    void resetPreferences();

    boolean isBlockingDialog();

    boolean isRootAllowed();

    boolean isAnalyticsDisabled();

    boolean isSafeMode();

    boolean isInspectorEnabled();

    boolean isTouchOverlay();

    boolean isScreenshotAllowed();

    void initCrashHandler(Context context);

    boolean isLocationMock();

    boolean isAccessibilityDebug();

    boolean isMemoryLeakCheck();

    void setVerboseMode(boolean enabled);

    boolean isWebDebug();

    void refreshDebugConfig();

    boolean isPaymentMock();

    boolean isSplashSkipped();

    boolean isDebugDrawer();

    void setLogLevel(int level);

    boolean isGpsMock();

    boolean isPushMock();

    boolean isUiDebug();

    boolean isDeepLinkDebug();

    String getDebugTag();

    boolean isLogToFile();

    boolean isDebugToast();

    boolean isAdBlocked();

    boolean isImageDebug();

    boolean isFrameDebug();

    boolean isHttpsDebug();

    boolean isCrashTest();

    boolean isPermissionBypass();

    boolean isNetworkSimulated();

    boolean isDataMock();

    boolean isWatermarkVisible();

    boolean isRecordingEnabled();

    boolean isMonkeyMode();

    boolean isDeviceMock();

    boolean isBetaBuild();

    boolean isAutomationMode();

    int getDebugLevel();

    boolean isFlagOverride();

    boolean isTrackingDebug();

    boolean isPushLogging();

    boolean isUpdateSkipped();

    void setDebugPanelVisible(boolean visible);

    boolean isThemeDebug();

    boolean isOfflineMode();

    boolean isScriptEnabled();

    void setMockEnabled(boolean enabled);

    void setTracingEnabled(boolean enabled);

    boolean isPayDebugEnabled();

    boolean isSkipBindPhone();

    boolean isForceModifyName();

    boolean isForceUpdateCheck();

    boolean isMockRankEnabled();

    boolean isPushTokenForcedEmpty();

    String getSocketLogFilter();

    /**
     * Returns an int rather than a boolean, so more than two states can be reported.
     */
    int getReviewSimulation();
}
