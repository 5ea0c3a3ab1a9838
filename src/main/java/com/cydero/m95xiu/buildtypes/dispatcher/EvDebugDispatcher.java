package com.cydero.m95xiu.buildtypes.dispatcher;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.abs.IDebugDispatcher;

/**
 * The release build's debug dispatcher, beside the release BuildTypesDispatcher: every debug switch
 * is off and the panel actions do nothing, the same answers DebugDispatcher gives without a delegate.
 */
@Route(path = "/xapp/ev_debug/dispatcher", name = "dispatcher_ev_release")
public class EvDebugDispatcher implements IDebugDispatcher {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public void initDebugPanel(Context context) {
    }

    @Override
    public boolean isNetworkMock() {
        return false;
    }

    @Override
    public boolean isStrictMode() {
        return false;
    }

    @Override
    public boolean isFeatureEnabled(int feature) {
        return false;
    }

    @Override
    public boolean isTracing() {
        return false;
    }

    @Override
    public boolean isProfiling() {
        return false;
    }

    @Override
    public boolean isCrashReporting() {
        return false;
    }

    @Override
    public boolean isMockLogin() {
        return false;
    }

    @Override
    public boolean isHotReload() {
        return false;
    }

    @Override
    public boolean isVerboseLogging() {
        return false;
    }

    @Override
    public boolean isFpsOverlay() {
        return false;
    }

    @Override
    public boolean isLeakCanary() {
        return false;
    }

    @Override
    public boolean isDevMode() {
        return false;
    }

    @Override
    public boolean isPerfMonitor() {
        return false;
    }

    @Override
    public String getServerHost() {
        return null;
    }

    @Override
    public boolean isCacheDisabled() {
        return false;
    }

    @Override
    public String getBuildInfo() {
        return "";
    }

    @Override
    public void setLogTag(String tag) {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public boolean isSslIgnored() {
        return false;
    }

    @Override
    public boolean isNetworkLogging() {
        return false;
    }

    @Override
    public void showDebugPanel(Context context) {
    }

    @Override
    public boolean isDebugBuild() {
        return false;
    }

    @Override
    public void openDebugMenu(Context context) {
    }

    @Override
    public void resetPreferences() {
    }

    @Override
    public boolean isBlockingDialog() {
        return false;
    }

    @Override
    public boolean isRootAllowed() {
        return false;
    }

    @Override
    public boolean isAnalyticsDisabled() {
        return false;
    }

    @Override
    public boolean isSafeMode() {
        return false;
    }

    @Override
    public boolean isInspectorEnabled() {
        return false;
    }

    @Override
    public boolean isTouchOverlay() {
        return false;
    }

    @Override
    public boolean isScreenshotAllowed() {
        return false;
    }

    @Override
    public void initCrashHandler(Context context) {
    }

    @Override
    public boolean isLocationMock() {
        return false;
    }

    @Override
    public boolean isAccessibilityDebug() {
        return false;
    }

    @Override
    public boolean isMemoryLeakCheck() {
        return false;
    }

    @Override
    public void setVerboseMode(boolean enabled) {
    }

    @Override
    public boolean isWebDebug() {
        return false;
    }

    @Override
    public void refreshDebugConfig() {
    }

    @Override
    public boolean isPaymentMock() {
        return false;
    }

    @Override
    public boolean isSplashSkipped() {
        return false;
    }

    @Override
    public boolean isDebugDrawer() {
        return false;
    }

    @Override
    public void setLogLevel(int level) {
    }

    @Override
    public boolean isGpsMock() {
        return false;
    }

    @Override
    public boolean isPushMock() {
        return false;
    }

    @Override
    public boolean isUiDebug() {
        return false;
    }

    @Override
    public boolean isDeepLinkDebug() {
        return false;
    }

    @Override
    public String getDebugTag() {
        return "";
    }

    @Override
    public boolean isLogToFile() {
        return false;
    }

    @Override
    public boolean isDebugToast() {
        return false;
    }

    @Override
    public boolean isAdBlocked() {
        return false;
    }

    @Override
    public boolean isImageDebug() {
        return false;
    }

    @Override
    public boolean isFrameDebug() {
        return false;
    }

    @Override
    public boolean isHttpsDebug() {
        return false;
    }

    @Override
    public boolean isCrashTest() {
        return false;
    }

    @Override
    public boolean isPermissionBypass() {
        return false;
    }

    @Override
    public boolean isNetworkSimulated() {
        return false;
    }

    @Override
    public boolean isDataMock() {
        return false;
    }

    @Override
    public boolean isWatermarkVisible() {
        return false;
    }

    @Override
    public boolean isRecordingEnabled() {
        return false;
    }

    @Override
    public boolean isMonkeyMode() {
        return false;
    }

    @Override
    public boolean isDeviceMock() {
        return false;
    }

    @Override
    public boolean isBetaBuild() {
        return false;
    }

    @Override
    public boolean isAutomationMode() {
        return false;
    }

    @Override
    public int getDebugLevel() {
        return 0;
    }

    @Override
    public boolean isFlagOverride() {
        return false;
    }

    @Override
    public boolean isTrackingDebug() {
        return false;
    }

    @Override
    public boolean isPushLogging() {
        return false;
    }

    @Override
    public boolean isUpdateSkipped() {
        return false;
    }

    @Override
    public void setDebugPanelVisible(boolean visible) {
    }

    @Override
    public boolean isThemeDebug() {
        return false;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public boolean isScriptEnabled() {
        return false;
    }

    @Override
    public void setMockEnabled(boolean enabled) {
    }

    @Override
    public void setTracingEnabled(boolean enabled) {
    }

    @Override
    public boolean isPayDebugEnabled() {
        return false;
    }

    @Override
    public boolean isSkipBindPhone() {
        return false;
    }

    @Override
    public boolean isForceModifyName() {
        return false;
    }

    @Override
    public boolean isForceUpdateCheck() {
        return false;
    }

    @Override
    public boolean isMockRankEnabled() {
        return false;
    }

    @Override
    public boolean isPushTokenForcedEmpty() {
        return false;
    }

    @Override
    public String getSocketLogFilter() {
        return "";
    }

    @Override
    public int getReviewSimulation() {
        return 0;
    }
}
