/*
 * Static facade over per-flavor switches. Most private and public finals copy a FlavorConfig value
 * once, when the class loads. Other accessors query FlavorConfig on every call, so they follow its
 * current state. A few mutable statics are changed only through setters or direct field writes,
 * with no locking. Derived predicates combine these sources, for example isPrivilegedUser and
 * isLimitedBuild with isAccountLocked, isReleaseBuild and isDebugMode.
 */
package com.welraro.android.sdk;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AssetsUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;

import java.util.Arrays;
import java.util.List;

public class AppEnviron {

    /**
     * Public mutable fields that any caller may overwrite; nothing here synchronizes access to
     * them.
     */
    public static String channelName = "";
    public static String serverUrl = "";
    public static boolean developerMode = false;
    public static boolean trialMode = false;
    public static boolean debugFlag = false;
    public static String deviceToken = "";

    public static boolean verbose = false;
    public static boolean offlineMode = false;

    /**
     * Values of envType: isLocalEnv tests 0, isDevEnv 1, isSandboxEnv 2, isStagingEnvironment 3
     * and isEnvTypeFour 4.
     */
    public static final int ENV_TYPE_0 = 0;
    public static final int ENV_TYPE_1 = 1;
    public static final int ENV_TYPE_2 = 2;
    public static final int ENV_TYPE_3 = 3;
    public static final int ENV_TYPE_4 = 4;

    /**
     * These finals are fixed when the class is initialized. Later changes inside FlavorConfig
     * don't reach them, unlike the accessors that call FlavorConfig each time.
     */
    public static final int versionCode = FlavorConfig.getInstance().getSessionClientSide();

    public static final int buildNumber = FlavorConfig.getInstance().getClientSide();

    public static final int targetCount = FlavorConfig.getInstance().getQqLoginState();
    public static final String baseUrl = FlavorConfig.getInstance().getQqLoginDate();
    public static final boolean releaseBuild = FlavorConfig.getInstance().isOem();
    private static final int envType = FlavorConfig.getInstance().getProductVersion();
    private static final int accountType = FlavorConfig.getInstance().getProtocolVersion();
    private static final boolean logEnabled = FlavorConfig.getInstance().isMiyueShow();
    private static final boolean analyticsEnabled = FlavorConfig.getInstance().isHuaxiuShow();
    private static final boolean crashReporting = FlavorConfig.getInstance().isMeshowOrMixiu();
    private static final boolean pushEnabled = FlavorConfig.getInstance().isYaoraoPlay();
    private static final boolean updateEnabled = FlavorConfig.getInstance().isAolgskyShow();
    private static final boolean shareEnabled = FlavorConfig.getInstance().isMisheSpecial();
    private static final boolean payEnabled = FlavorConfig.getInstance().isYueaiSpecial();
    private static final boolean loginEnabled = FlavorConfig.getInstance().isMiyueSpecial();
    private static final boolean cacheEnabled = FlavorConfig.getInstance().isFriendChatReport();
    private static final boolean vipEnabled = FlavorConfig.getInstance().isKumiShow();
    private static final boolean guestEnabled = FlavorConfig.getInstance().isFanqieShow();
    private static final boolean adEnabled = FlavorConfig.getInstance().isMmshowAnchor();
    private static final boolean statEnabled = FlavorConfig.getInstance().isYueaiShow();

    /**
     * Computed at class load through isInWhitelist, which needs DobyApp.app() and the channel. If
     * either fails at that moment, the exception is caught there and the flag stays false for the
     * life of the process.
     */
    public static final boolean overlayEnabled = isInWhitelist(FlavorConfig.getInstance().getSamsungChannel());
    /**
     * True when the channel is in the list or when DeviceInfo.isSupportedDevice() holds.
     * isInternalBuild() does not read this field; it queries FlavorConfig.isDebug() instead.
     */
    public static final boolean internalBuild = isInWhitelist(FlavorConfig.getInstance().getGdtChannels()) || DeviceInfo.isSupportedDevice();

    public static final boolean splashEnabled = FlavorConfig.getInstance().isShowWechatLogin();
    private static final boolean qrScanEnabled = FlavorConfig.getInstance().isShowShare();
    private static final boolean onboardingEnabled = FlavorConfig.getInstance().isShowOtherPay4Inter();
    public static final boolean feedEnabled = FlavorConfig.getInstance().isCheckLinkmicJump();
    public static final boolean bannerEnabled = FlavorConfig.getInstance().isHideMainVideo();
    public static final boolean forceRoomSwitch = FlavorConfig.getInstance().isForceRoomSwitch();
    public static final boolean muteRemotePlayback = FlavorConfig.getInstance().isMuteRemotePlayback();
    /**
     * Activity messages (type 5) are left out of the message list where the flavor filters activities.
     */
    public static final boolean hideActivityMessages = FlavorConfig.getInstance().isActivityFiltered();

    /**
     * cachedOverlayUiVersion uses -1 to mean the asset has not been read yet.
     */
    private static boolean mockMode = false;
    private static boolean modifyNameEnabled = false;
    private static int cachedOverlayUiVersion = -1;

    /**
     * Whether the current channel is one of the '|'-separated channels in the given list.
     */
    private static boolean isInWhitelist(String serverPath) {
        boolean flag = false;
        try {
            // A null or empty list returns false without looking up the channel.
            if (!TextUtils.isEmpty(serverPath)) {
                // The pipe is escaped because split takes a regex. An unescaped "|" would split
                // between every character.
                String whiteChannels[] = serverPath.split("\\|");
                String channel = ChannelManager.getInstance().getChannel(DobyApp.app());
                List<String> l = Arrays.asList(whiteChannels);
                // Needed because a list of only separators, such as "|", splits into an empty
                // array. For example, "a|b" with channel "b" gives true, and channel "c" gives
                // false.
                if (ObjectUtils.isNotEmpty(l)) {
                    flag = l.contains(channel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Reads the overlay UI version from assets once and caches it; 0 if it can't be read.
     */
    public static int getOverlayUiVersion() {
        // Once the read fails, 0 is stored, so the asset is read at most once as long as no
        // failure has been cached.
        if (cachedOverlayUiVersion == -1) {
            try {
                // Whitespace or a trailing newline in the asset makes parseInt throw, which leads
                // to the catch and caches 0.
                cachedOverlayUiVersion = Integer.parseInt(AssetsUtils.readFileString("overlay-ui-version"));
            } catch (Exception e) {
                e.printStackTrace();
                cachedOverlayUiVersion = 0;
            }
        }
        return cachedOverlayUiVersion;
    }

    public static boolean isPrivilegedUser() {
        // For example, a non-release build with the account not locked and debug mode off gives
        // true; if any one of the three is flipped, it gives false.
        return !isReleaseBuild() && isNotAccountLocked() && isNotDebugMode();
    }

    public static boolean isAndroidPOrLater() {
        // API level 28 is Android 9 (P). This checks the device, whereas targetsAndroidP checks
        // the app's target, and isTargetingAndroidP requires both.
        return Build.VERSION.SDK_INT >= 28;
    }

    public static boolean targetsAndroidP() {
        ApplicationInfo applicationInfo = DobyApp.app().getApplicationInfo();
        return applicationInfo.targetSdkVersion >= 28;
    }

    public static boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /**
     * Whether an activity handling the debugger intent action is installed.
     */
    public static boolean isDebuggerAttached() {
        try {
            // resolveActivity returns null when no installed activity handles the action. Any
            // exception also yields false.
            Intent intent = new Intent("com.fenretia.intent.action.DEBUGGER");
            ComponentName componentName = intent.resolveActivity(DobyApp.app().getPackageManager());
            return componentName != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Constant; it does not consult the flavor config.
     */
    public static boolean isFeatureAvailable() {
        return true;
    }

    public static boolean isEnvTypeFour() {
        return envType == ENV_TYPE_4;
    }

    public static boolean isLimitedAccess() {
        // Same expression as isRestricted.
        return isAccountLocked() || isTrialAccount();
    }

    public static boolean isNotLimitedBuild() {
        return !isLimitedBuild();
    }

    public static boolean isOfflineCapable() {
        return FlavorConfig.getInstance().isMainFontWhite();
    }
    public static boolean isSecureMode() {
        return FlavorConfig.getInstance().isNavigationBarAnimOff();
    }
    public static boolean isPushDisabled() {
        return !isProxyEnabled();
    }
    public static boolean isDevEnv() {
        return envType == ENV_TYPE_1;
    }
    public static boolean isOnboardingPending() {
        // False only when the account is locked and the onboarding flag is off.
        return !isAccountLocked() || onboardingEnabled;
    }
    public static boolean isSessionLocked() {
        return isAccountLocked();
    }
    public static boolean isBasicAccount() {
        // isBasicAccount and isPremiumAccount both require the special channel, and differ only in
        // accountType 1 versus 2.
        return DeviceInfo.isSpecialChannel() && accountType == 1;
    }
    public static boolean isRegionThree() {
        // The region code is read from FlavorConfig on every call, so the three region checks stay
        // current.
        return getRegionCode() == 3;
    }
    public static boolean isRegionTwo() {
        return getRegionCode() == 2;
    }
    public static boolean isRegionOne() {
        return getRegionCode() == 1;
    }
    public static boolean isDebugOrDebugger() {
        // True on an internal build, or when the debugger action resolves; the second check is
        // skipped if the first holds.
        return isInternalBuild() || isDebuggerAttached();
    }
    public static boolean isPremiumAccount() {
        return DeviceInfo.isSpecialChannel() && accountType == 2;
    }
    public static boolean isInternalTester() {
        return FlavorConfig.getInstance().isKumiSpecial();
    }
    public static boolean isNotStaging() {
        return !isStagingEnvironment();
    }
    public static boolean isGrayscaleEnabled() {
        return FlavorConfig.getInstance().isShowWechatShare();
    }
    public static boolean isOverlayReady() {
        return isOverlayCurrent();
    }
    public static int getAppIdAsInt() {
        try {
            // A name that is not a plain integer, such as "12a", or a null name makes parseInt
            // throw, and the method returns 0. getAppId returns the raw string instead.
            return Integer.parseInt(FlavorConfig.getInstance().getClientCodeVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getAppId() {
        return FlavorConfig.getInstance().getClientCodeVersionName();
    }
    public static boolean isTargetingAndroidP() {
        return targetsAndroidP() && isAndroidPOrLater();
    }
    public static int getMaxSessions() {
        return FlavorConfig.getInstance().getWechatWapInsteadType();
    }
    public static boolean isMaxSessionsSet() {
        // 0 or a negative value counts as not set.
        return getMaxSessions() > 0;
    }
    public static boolean isMockMode() {
        return mockMode;
    }
    public static boolean isLockedAccount() {
        return isAccountLocked();
    }
    /**
     * Overlay UI versions from 1 up to 20200722 count as outdated.
     */
    public static boolean isOverlayOutdated() {
        // The second call hits the cache. For example, 20200722 is outdated and 20200723 is
        // current. A missing or unreadable asset caches 0, which is not outdated, so
        // isOverlayCurrent and isOverlayReady return true.
        return getOverlayUiVersion() > 0 && getOverlayUiVersion() <= 20200722;
    }
    public static boolean isOverlayEnabled() {
        return overlayEnabled;
    }
    public static boolean isOverlayCurrent() {
        return !isOverlayOutdated();
    }

    public static boolean isSandboxEnv() {
        return envType == ENV_TYPE_2;
    }

    public static boolean isStagingEnvironment() {
        return envType == ENV_TYPE_3;
    }

    public static boolean isDevBuild() {
        return isDevEnv();
    }

    public static boolean isLocalEnv() {
        return envType == ENV_TYPE_0;
    }

    public static boolean isProxyEnabled() {
        return FlavorConfig.getInstance().isInappSupport();
    }

    /**
     * Base of the lock checks: isSessionLocked, isLockedAccount, isNotAccountLocked,
     * isLimitedAccess and isRestricted all route through it. The registration code binding reads
     * it to set view visibility.
     */
    public static boolean isAccountLocked() {
        return FlavorConfig.getInstance().isGooglePlay();
    }

    public static boolean isNotPrivileged() {
        return !isPrivilegedUser();
    }

    /**
     * Constant false; no input changes it.
     */
    public static boolean isUnsupported() {
        return false;
    }

    public static boolean isNotInternalBuild() {
        return !isInternalBuild();
    }
    public static boolean isTrialAccount() {
        return FlavorConfig.getInstance().isLinechatSupport();
    }
    public static boolean isSdkInitialized() {
        return DeviceInfo.isSpecialChannel();
    }
    public static boolean isNotLocalEnv() {
        return !isLocalEnv();
    }

    public static boolean isReleaseBuild() {
        return releaseBuild;
    }
    public static boolean isNotDevEnv() {
        return !isDevEnv();
    }
    public static boolean isDebugMode() {
        return FlavorConfig.getInstance().isPhiveStudioOn();
    }

    public static boolean isNotDebugMode() {
        return !isDebugMode();
    }

    public static boolean isShareEnabled() {
        return shareEnabled;
    }

    public static boolean isNotSandboxEnv() {
        return !isSandboxEnv();
    }
    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isGuestEnabled() {
        return guestEnabled;
    }

    public static boolean isNotRegionThree() {
        return !isRegionThree();
    }

    public static boolean isCrashReporting() {
        return crashReporting;
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }

    public static boolean isStatEnabled() {
        return statEnabled;
    }

    public static boolean isVipEnabled() {
        return vipEnabled;
    }

    public static boolean isLoginEnabled() {
        return loginEnabled;
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static boolean isPreviewEnabled() {
        return FlavorConfig.getInstance().isShowQQShare();
    }

    public static boolean isExtraSwitchOn() {
        return FlavorConfig.getInstance().isExtraSwitchOn();
    }

    public static boolean isPayEnabled() {
        return payEnabled;
    }

    public static int getRegionCode() {
        return FlavorConfig.getInstance().getPullType();
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean isQrScanEnabled() {
        return qrScanEnabled;
    }

    /**
     * Constant true.
     */
    public static boolean isSignedPayOff() {
        return true;
    }


    public static boolean isInternalBuild() {
        return FlavorConfig.getInstance().isDebug();
    }

    /**
     * Logged in when the current user has a uid and a session id.
     */
    public static boolean isLoggedIn() {
        ILibsDispatcher dispatcher = RoutePaths.LibsDispatcherProvider.getLibsDispatcher();
        BaseUser user = dispatcher != null ? dispatcher.getCurrentUser() : null;
        // Returns false when there is no dispatcher or no user, when the uid is 0, or when the
        // session id is null or empty. All three fields must be present.
        return user != null && user.getuId() != 0 && !TextUtils.isEmpty(user.getuSessionId());
    }

    public static boolean isSdkEnabled() {
        return FlavorConfig.getInstance().isSakOn();
    }

    public static boolean isDimDisabled() {
        return FlavorConfig.getInstance().isDimDisabled();
    }

    public static boolean isNotAccountLocked() {
        return !isAccountLocked();
    }

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static void setVerbose(boolean enabled) {
        verbose = enabled;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled;
    }

    /**
     * Persisted debug switch; defaults to on only for internal builds
     * without the API-server or Lele flavor flags.
     */
    public static boolean isDebugSwitchOn() {
        // The default applies only when no value has been stored under "debug_switch"/"debug_swt".
        // For example, an internal build with neither flag set defaults to true, and setting
        // either flag makes the default false.
        boolean killSwt = FlavorConfig.getInstance().isDefApiServer()
            || FlavorConfig.getInstance().isLele();
        return PrefsUtils.getBooleanOr("debug_setting", "debug_swt",
                (isInternalBuild() && !killSwt));
    }

    public static boolean isRestricted() {
        return isAccountLocked() || isTrialAccount();
    }

    public static String getVersionName() {
        return FlavorConfig.getInstance().getVersionName();
    }


    public static boolean isLimitedBuild() {
        // Same as isPrivilegedUser without the debug-mode term. isNotLimitedBuild returns the
        // negation.
        return !isReleaseBuild() && isNotAccountLocked();
    }

    public static boolean isDeveloperMode() {
        return developerMode;
    }

    public static void setDeveloperMode(boolean developerMode) {
        // On non-internal builds the call returns without changing the field.
        if (!isInternalBuild()) {
            return;
        }
        AppEnviron.developerMode = developerMode;
    }

    public static void setMockMode(boolean enabled) {
        // No build check, unlike setDeveloperMode.
        mockMode = enabled;
    }


    public static void logTestEvent(String event) {
        // Null or empty events are dropped without logging.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        LogUtils.logWarnWithTag("AppEnviron_test", event);
    }

    public static boolean isFansBadgeImgEnabled() {
        return FlavorConfig.getInstance().isFansBadgeImgEnabled();
    }

    public static boolean isMonitorDisabled() {
        return FlavorConfig.getInstance().isMonitorDisabled();
    }

    public static boolean isFirstSubPackage() {
        return FlavorConfig.getInstance().isFirstSubPackage();
    }

    public static boolean isThirdSubPackage() {
        return FlavorConfig.getInstance().isThirdSubPackage();
    }

    public static boolean isPkMonitorEnabled() {
        return FlavorConfig.getInstance().isPkMonitorEnabled();
    }

    public static boolean isPagingLocked() {
        return FlavorConfig.getInstance().isPagingLocked();
    }

    public static boolean isPkLiveEnabled() {
        return FlavorConfig.getInstance().isPkLiveEnabled();
    }

    public static boolean shouldShowTips() {
        return FlavorConfig.getInstance().shouldShowTips();
    }

    public static boolean isNewInputStyle() {
        return FlavorConfig.getInstance().isNewInputStyle();
    }

    public static boolean isCompactLayout() {
        return FlavorConfig.getInstance().isCompactLayout();
    }

    public static boolean isWideSidebar() {
        return FlavorConfig.getInstance().isWideSidebar();
    }

    public static boolean useClassicSidebar() {
        return FlavorConfig.getInstance().useClassicSidebar();
    }

    public static boolean isPhoneStateCheck() {
        return FlavorConfig.getInstance().isPhoneStateCheck();
    }

    public static boolean isAutoRationale() {
        return FlavorConfig.getInstance().isAutoRationale();
    }

    public static boolean isNewStyle() {
        return FlavorConfig.getInstance().isNewStyle();
    }

    public static boolean isLogoEnabled() {
        return FlavorConfig.getInstance().isLogoEnabled();
    }

    public static boolean isLiteMode() {
        return FlavorConfig.getInstance().isLiteMode();
    }

    public static boolean needsLocationPermission() {
        return FlavorConfig.getInstance().needsLocationPermission();
    }

    public static boolean shouldReportDeviceModel() {
        return FlavorConfig.getInstance().shouldReportDeviceModel();
    }

    public static boolean isPosterAllowed() {
        return FlavorConfig.getInstance().isPosterAllowed();
    }

    public static boolean isPaddedCardStyle() {
        return FlavorConfig.getInstance().isPaddedCardStyle();
    }

    public static boolean isPaddedCardFlavor() {
        return FlavorConfig.getInstance().isPaddedCardFlavor();
    }

    public static boolean useUnionPay() {
        return FlavorConfig.getInstance().useUnionPay();
    }

    /**
     * Nickname switch the session sends ("nickname_swith"); off until the session says otherwise.
     */
    public static boolean isModifyNameEnabled() {
        return modifyNameEnabled;
    }

    public static void setModifyNameEnabled(boolean enabled) {
        // Plain static write with no locking; isModifyNameEnabled returns the last value set here.
        modifyNameEnabled = enabled;
    }

    public static boolean isAuditMode() {
        return FlavorConfig.getInstance().isAuditMode();
    }

    public static boolean useOldAnchorList() {
        return FlavorConfig.getInstance().useOldAnchorList();
    }

    public static boolean isNewVersion() {
        return FlavorConfig.getInstance().isNewVersion();
    }

    public static boolean isSwitchDisabled() {
        return FlavorConfig.getInstance().isSwitchDisabled();
    }

    public static boolean isHideAgreementCheck() {
        return FlavorConfig.getInstance().isHideAgreementCheck();
    }

    public static boolean isMainBrand() {
        return FlavorConfig.getInstance().isMainBrand();
    }

    public static boolean isSecondaryBrand() {
        return FlavorConfig.getInstance().isSecondaryBrand();
    }

    public static boolean isMineRouteEnabled() {
        return FlavorConfig.getInstance().isMineRouteEnabled();
    }

    public static boolean isFullWidthCover() {
        return FlavorConfig.getInstance().isFullWidthCover();
    }

    public static boolean useDefaultShareContent() {
        return FlavorConfig.getInstance().useDefaultShareContent();
    }

    public static boolean isMenuEnabled() {
        return FlavorConfig.getInstance().isMenuEnabled();
    }

    public static boolean isAgreementHidden() {
        return FlavorConfig.getInstance().isAgreementHidden();
    }

    public static boolean isInServer() {
        return FlavorConfig.getInstance().isInServer();
    }

    public static boolean isOldVersion() {
        return FlavorConfig.getInstance().isOldVersion();
    }

    public static boolean isPrizeHidden() {
        return FlavorConfig.getInstance().isPrizeHidden();
    }

    public static boolean isTaskHidden() {
        return FlavorConfig.getInstance().isTaskHidden();
    }

    public static boolean isShortVideoEnabled() {
        return FlavorConfig.getInstance().isShortVideoEnabled();
    }

    public static boolean hasCustomerService() {
        return FlavorConfig.getInstance().hasCustomerService();
    }

    public static boolean hasOnlineService() {
        return FlavorConfig.getInstance().hasOnlineService();
    }

}
