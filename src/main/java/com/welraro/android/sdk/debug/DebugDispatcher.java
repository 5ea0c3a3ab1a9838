/*
 * Provides one lazily created, shared object through which the app reaches an optional
 * IDebugDispatcher implementation. The private constructor asks ARouter to inject the dispatcher
 * field from the route /xapp/ev_debug/dispatcher, and every method except init then forwards to
 * that field. When nothing was injected, the field stays null and each method falls back: boolean
 * queries return false, int queries return 0, getBuildInfo, getDebugTag and getSocketLogFilter
 * return an empty string, getServerHost returns null, and void commands do nothing. Because
 * construction is private, getInstance is the only way to obtain the object.
 */
package com.welraro.android.sdk.debug;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.abs.IDebugDispatcher;

/**
 * 调试分发器 - 统一调试接口入口
 * 
 * 使用方式:
 * 1. 通过 getInstance() 获取单例
 * 2. 查询类方法未注册时返回默认值
 * 3. 控制类方法未注册时静默忽略
 */
public class DebugDispatcher implements IDebugDispatcher {

    private static final String TAG = "DebugDispatcher";
    /**
     * Marked volatile so that the unlocked read in getInstance cannot see a reference to an
     * instance whose constructor, and so whose ARouter injection, has not yet finished.
     */
    private static volatile DebugDispatcher instance;

    /**
     * This route path must match the one the injector looks up. Because required is not set, the
     * injector leaves this field null when no implementation is registered.
     */
    @Autowired(name = "/xapp/ev_debug/dispatcher", required = false)
    IDebugDispatcher dispatcher;

    /**
     * Private so that getInstance is the only way to get an instance; injection runs here, so the
     * dispatcher field is settled, null or not, before the instance is published to other threads.
     */
    private DebugDispatcher() {
        // 通过 ARouter 注入 dispatcher
        ARouter.getInstance().inject(this);
    }

    /**
     * Double-checked locking: the unsynchronized test lets every call after the first skip the
     * lock, and the second test inside the lock stops two threads that both saw null from each
     * building an instance and running injection twice.
     */
    public static DebugDispatcher getInstance() {
        if (instance == null) {
            synchronized (DebugDispatcher.class) {
                if (instance == null) {
                    // Construction, and so ARouter injection, happens at most once here, while the
                    // class lock is held.
                    instance = new DebugDispatcher();
                }
            }
        }
        // The same object is returned on every later call, so the route lookup in the constructor
        // is not repeated.
        return instance;
    }

    @Override
    public boolean isLogEnabled() {
        // This is the pattern every boolean getter below follows: && short-circuits, so with no
        // injected implementation the result is false and dispatcher is never dereferenced; when
        // one is present, its answer is returned unchanged.
        return this.dispatcher != null && this.dispatcher.isLogEnabled();
    }

    @Override
    public void initDebugPanel(Context context) {
        // This is the pattern every void method below follows: the call is forwarded only when an
        // implementation was injected; otherwise it is dropped without error or record.
        if (this.dispatcher != null) {
            this.dispatcher.initDebugPanel(context);
        }
    }

    @Override
    public boolean isNetworkMock() {
        return this.dispatcher != null && this.dispatcher.isNetworkMock();
    }

    /**
     * Unlike every other method here, this one never forwards, so an injected implementation's own
     * init is not reached through this class, whatever context is passed.
     */
    @Override
    public void init(Context context) {
        // 不做任何处理
    }

    @Override
    public boolean isStrictMode() {
        return this.dispatcher != null && this.dispatcher.isStrictMode();
    }

    @Override
    public boolean isFeatureEnabled(int featureId) {
        // featureId is passed through as given, with no range check here, so the meaning of any
        // value, negative included, is left to the injected implementation.
        return this.dispatcher != null && this.dispatcher.isFeatureEnabled(featureId);
    }

    @Override
    public boolean isTracing() {
        return this.dispatcher != null && this.dispatcher.isTracing();
    }

    @Override
    public boolean isProfiling() {
        return this.dispatcher != null && this.dispatcher.isProfiling();
    }

    @Override
    public boolean isCrashReporting() {
        return this.dispatcher != null && this.dispatcher.isCrashReporting();
    }

    @Override
    public boolean isMockLogin() {
        return this.dispatcher != null && this.dispatcher.isMockLogin();
    }

    @Override
    public boolean isHotReload() {
        return this.dispatcher != null && this.dispatcher.isHotReload();
    }

    @Override
    public boolean isVerboseLogging() {
        return this.dispatcher != null && this.dispatcher.isVerboseLogging();
    }

    @Override
    public boolean isFpsOverlay() {
        return this.dispatcher != null && this.dispatcher.isFpsOverlay();
    }

    @Override
    public boolean isLeakCanary() {
        return this.dispatcher != null && this.dispatcher.isLeakCanary();
    }

    @Override
    public boolean isDevMode() {
        return this.dispatcher != null && this.dispatcher.isDevMode();
    }

    @Override
    public boolean isPerfMonitor() {
        return this.dispatcher != null && this.dispatcher.isPerfMonitor();
    }

    @Override
    public String getServerHost() {
        // This is the only getter whose fallback is null rather than an empty string, so callers
        // must null-check the host: with no injection this returns null, while getBuildInfo
        // returns "".
        return this.dispatcher == null ? null : this.dispatcher.getServerHost();
    }

    @Override
    public boolean isCacheDisabled() {
        return this.dispatcher != null && this.dispatcher.isCacheDisabled();
    }

    @Override
    public String getBuildInfo() {
        // Falls back to an empty string, so callers cannot tell a missing implementation from one
        // that reports empty build info.
        return this.dispatcher != null ? this.dispatcher.getBuildInfo() : "";
    }

    @Override
    public String getDebugTag() {
        // Same empty-string fallback as getBuildInfo; a present implementation's value is returned
        // as is.
        return this.dispatcher != null ? this.dispatcher.getDebugTag() : "";
    }

    @Override
    public void setLogTag(String tag) {
        if (this.dispatcher != null) {
            // The tag, null included, is handed on without checks.
            this.dispatcher.setLogTag(tag);
        }
    }

    @Override
    public void clearCache() {
        if (this.dispatcher != null) {
            // With no implementation, this call clears nothing and gives the caller no sign that
            // nothing happened.
            this.dispatcher.clearCache();
        }
    }

    @Override
    public boolean isSslIgnored() {
        return this.dispatcher != null && this.dispatcher.isSslIgnored();
    }

    @Override
    public boolean isNetworkLogging() {
        return this.dispatcher != null && this.dispatcher.isNetworkLogging();
    }

    @Override
    public boolean isLogToFile() {
        return this.dispatcher != null && this.dispatcher.isLogToFile();
    }

    @Override
    public void showDebugPanel(Context context) {
        if (this.dispatcher != null) {
            // The context goes straight to the implementation; this class keeps no reference to
            // it.
            this.dispatcher.showDebugPanel(context);
        }
    }

    @Override
    public boolean isDebugBuild() {
        return this.dispatcher != null && this.dispatcher.isDebugBuild();
    }

    @Override
    public void openDebugMenu(Context context) {
        if (this.dispatcher != null) {
            // Like showDebugPanel, the context is only passed on; nothing opens when no
            // implementation was injected.
            this.dispatcher.openDebugMenu(context);
        }
    }

    @Override
    public boolean isDebugToast() {
        return this.dispatcher != null && this.dispatcher.isDebugToast();
    }

    @Override
    public void resetPreferences() {
        if (this.dispatcher != null) {
            // This is a silent no-op when nothing was injected, and the void return gives callers
            // no confirmation either way.
            this.dispatcher.resetPreferences();
        }
    }

    @Override
    public boolean isBlockingDialog() {
        return this.dispatcher != null && this.dispatcher.isBlockingDialog();
    }

    @Override
    public boolean isRootAllowed() {
        return this.dispatcher != null && this.dispatcher.isRootAllowed();
    }

    @Override
    public boolean isAnalyticsDisabled() {
        return this.dispatcher != null && this.dispatcher.isAnalyticsDisabled();
    }

    @Override
    public boolean isAdBlocked() {
        return this.dispatcher != null && this.dispatcher.isAdBlocked();
    }

    @Override
    public boolean isSafeMode() {
        return this.dispatcher != null && this.dispatcher.isSafeMode();
    }

    @Override
    public boolean isImageDebug() {
        return this.dispatcher != null && this.dispatcher.isImageDebug();
    }

    @Override
    public boolean isInspectorEnabled() {
        return this.dispatcher != null && this.dispatcher.isInspectorEnabled();
    }

    @Override
    public boolean isFrameDebug() {
        return this.dispatcher != null && this.dispatcher.isFrameDebug();
    }

    @Override
    public boolean isTouchOverlay() {
        return this.dispatcher != null && this.dispatcher.isTouchOverlay();
    }

    @Override
    public boolean isHttpsDebug() {
        return this.dispatcher != null && this.dispatcher.isHttpsDebug();
    }

    @Override
    public boolean isScreenshotAllowed() {
        return this.dispatcher != null && this.dispatcher.isScreenshotAllowed();
    }

    @Override
    public void initCrashHandler(Context context) {
        // The whole call is skipped without an implementation, so in that case this method
        // installs no crash handler.
        if (this.dispatcher != null) {
            this.dispatcher.initCrashHandler(context);
        }
    }

    @Override
    public boolean isLocationMock() {
        return this.dispatcher != null && this.dispatcher.isLocationMock();
    }

    @Override
    public boolean isCrashTest() {
        return this.dispatcher != null && this.dispatcher.isCrashTest();
    }

    @Override
    public boolean isPermissionBypass() {
        return this.dispatcher != null && this.dispatcher.isPermissionBypass();
    }

    @Override
    public boolean isAccessibilityDebug() {
        return this.dispatcher != null && this.dispatcher.isAccessibilityDebug();
    }

    @Override
    public boolean isNetworkSimulated() {
        return this.dispatcher != null && this.dispatcher.isNetworkSimulated();
    }

    @Override
    public boolean isMemoryLeakCheck() {
        return this.dispatcher != null && this.dispatcher.isMemoryLeakCheck();
    }

    @Override
    public boolean isDataMock() {
        return this.dispatcher != null && this.dispatcher.isDataMock();
    }

    @Override
    public void setVerboseMode(boolean enabled) {
        if (this.dispatcher != null) {
            // The enabled flag is not stored here, so when dispatcher is null the request is lost
            // rather than applied later.
            this.dispatcher.setVerboseMode(enabled);
        }
    }

    @Override
    public boolean isWatermarkVisible() {
        return this.dispatcher != null && this.dispatcher.isWatermarkVisible();
    }

    @Override
    public boolean isWebDebug() {
        return this.dispatcher != null && this.dispatcher.isWebDebug();
    }

    @Override
    public boolean isRecordingEnabled() {
        return this.dispatcher != null && this.dispatcher.isRecordingEnabled();
    }

    @Override
    public void refreshDebugConfig() {
        if (this.dispatcher != null) {
            // Only the injected implementation can refresh anything; this class holds no
            // configuration of its own to reload.
            this.dispatcher.refreshDebugConfig();
        }
    }

    @Override
    public boolean isMonkeyMode() {
        return this.dispatcher != null && this.dispatcher.isMonkeyMode();
    }

    @Override
    public boolean isDeviceMock() {
        return this.dispatcher != null && this.dispatcher.isDeviceMock();
    }

    @Override
    public boolean isPaymentMock() {
        return this.dispatcher != null && this.dispatcher.isPaymentMock();
    }

    @Override
    public boolean isBetaBuild() {
        return this.dispatcher != null && this.dispatcher.isBetaBuild();
    }

    @Override
    public boolean isAutomationMode() {
        return this.dispatcher != null && this.dispatcher.isAutomationMode();
    }

    @Override
    public boolean isSplashSkipped() {
        return this.dispatcher != null && this.dispatcher.isSplashSkipped();
    }

    @Override
    public int getDebugLevel() {
        // The fallback is 0, which an implementation might also return, so 0 does not by itself
        // mean no implementation is present.
        return this.dispatcher != null ? this.dispatcher.getDebugLevel() : 0;
    }

    @Override
    public boolean isDebugDrawer() {
        return this.dispatcher != null && this.dispatcher.isDebugDrawer();
    }

    @Override
    public boolean isFlagOverride() {
        return this.dispatcher != null && this.dispatcher.isFlagOverride();
    }

    @Override
    public void setLogLevel(int level) {
        if (this.dispatcher != null) {
            // level goes through unvalidated; any int, negative included, reaches the
            // implementation.
            this.dispatcher.setLogLevel(level);
        }
    }

    @Override
    public boolean isTrackingDebug() {
        return this.dispatcher != null && this.dispatcher.isTrackingDebug();
    }

    @Override
    public boolean isPushLogging() {
        return this.dispatcher != null && this.dispatcher.isPushLogging();
    }

    @Override
    public boolean isGpsMock() {
        return this.dispatcher != null && this.dispatcher.isGpsMock();
    }

    @Override
    public boolean isUpdateSkipped() {
        return this.dispatcher != null && this.dispatcher.isUpdateSkipped();
    }

    @Override
    public void setDebugPanelVisible(boolean visible) {
        if (this.dispatcher != null) {
            // visible is forwarded as given; with no implementation, nothing is shown or hidden.
            this.dispatcher.setDebugPanelVisible(visible);
        }
    }

    @Override
    public boolean isPushMock() {
        return this.dispatcher != null && this.dispatcher.isPushMock();
    }

    @Override
    public boolean isOfflineMode() {
        return this.dispatcher != null && this.dispatcher.isOfflineMode();
    }

    @Override
    public boolean isScriptEnabled() {
        return this.dispatcher != null && this.dispatcher.isScriptEnabled();
    }

    @Override
    public boolean isUiDebug() {
        return this.dispatcher != null && this.dispatcher.isUiDebug();
    }

    @Override
    public boolean isDeepLinkDebug() {
        return this.dispatcher != null && this.dispatcher.isDeepLinkDebug();
    }

    @Override
    public boolean isThemeDebug() {
        return this.dispatcher != null && this.dispatcher.isThemeDebug();
    }

    @Override
    public void setMockEnabled(boolean enabled) {
        if (this.dispatcher != null) {
            // Like the other setters, the flag is forwarded unchanged and not remembered here.
            this.dispatcher.setMockEnabled(enabled);
        }
    }

    @Override
    public void setTracingEnabled(boolean enabled) {
        if (this.dispatcher != null) {
            this.dispatcher.setTracingEnabled(enabled);
        }
    }

    @Override
    public boolean isPayDebugEnabled() {
        return this.dispatcher != null && this.dispatcher.isPayDebugEnabled();
    }

    @Override
    public boolean isSkipBindPhone() {
        return this.dispatcher != null && this.dispatcher.isSkipBindPhone();
    }

    @Override
    public boolean isForceModifyName() {
        return this.dispatcher != null && this.dispatcher.isForceModifyName();
    }

    @Override
    public boolean isForceUpdateCheck() {
        return this.dispatcher != null && this.dispatcher.isForceUpdateCheck();
    }

    @Override
    public boolean isMockRankEnabled() {
        return this.dispatcher != null && this.dispatcher.isMockRankEnabled();
    }

    @Override
    public boolean isPushTokenForcedEmpty() {
        return this.dispatcher != null && this.dispatcher.isPushTokenForcedEmpty();
    }

    @Override
    public String getSocketLogFilter() {
        // Uses the empty-string fallback of getBuildInfo and getDebugTag, not the null of
        // getServerHost.
        return this.dispatcher != null ? this.dispatcher.getSocketLogFilter() : "";
    }

    @Override
    public int getReviewSimulation() {
        // Returns 0 without an implementation, the same default as getDebugLevel.
        return this.dispatcher != null ? this.dispatcher.getReviewSimulation() : 0;
    }
}
