package com.welraro.android.sdk.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包装系统 PackageManager，转发调用，并对部分调用方缓存已安装包信息。
 */
public class DelegatingPackageManager extends PackageManager {

  private static final String logTag = DelegatingPackageManager.class.getSimpleName();

  /**
   * May be null. Every forwarding method then returns an empty or default value instead of
   * throwing, so callers never see a NullPointerException from this wrapper.
   */
  PackageManager delegate;
  /**
   * Shared by all instances and guarded by the class lock. It stays null until
   * getInstalledPackages stores a result while the SDK is enabled, and it carries whatever flags
   * that call used.
   */
  static List<PackageInfo> packageInfoList;
  //建立缓存
  @NonNull
  static final Map<String, PackageInfo> packageInfoCache = Collections.synchronizedMap(new HashMap<>());

  public DelegatingPackageManager(PackageManager packageManager) {
    this.delegate = packageManager;
  }

  private void ensurePackageInfoList(String from) {
    if (isSdkEnabled()) {
      synchronized (DelegatingPackageManager.class) {
        if (packageInfoList == null) {
          setPackageInfoList(getInstalledPackages(PackageManager.GET_ACTIVITIES), "checkPackageInfoList - " + from);
        }
      }
    }
  }

  //获取系统PackageInfo列表屏蔽调用的类名
  private boolean isCallerBlocked() {
    boolean isDisable = false;
    if (isSdkEnabled()) {
      try {
        // Matches on the text of the whole current call stack, so a frame from either package at
        // any depth marks the call as blocked. Any failure here falls back to not blocked, as does
        // a disabled SDK.
        String throwString = Log.getStackTraceString(new Throwable());
        return throwString.contains("com.umeng.") || throwString.contains("cn.shuzilm.");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return isDisable;
  }

  private boolean isSdkEnabled() {
    return AppEnviron.isSdkEnabled();
  }

  private void logInfo(String msg) {
    Log.i(logTag, msg);
  }

  private void logWithProcess(String tag, String message) {
    Log.i(tag, message + ",process=" + getProcessName());
  }

  private String getProcessName() {
    // Application.getProcessName exists only from API 28, so earlier devices log a placeholder
    // instead.
    return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : "unSupport";
  }

  private List<PackageInfo> setPackageInfoList(List<PackageInfo> list, String from) {
    // Nothing is stored while the SDK is off. The list therefore stays null, and the first call
    // after the SDK turns on fills it.
    if (!isSdkEnabled()) return list;
    packageInfoList = list;
    logWithProcess(logTag + "_getInstalledPackages", "setPackageInfoList from " + from);
    logWithProcess(logTag + "_getInstalledPackages", "setPackageInfoList size=" + packageInfoList.size());
    return packageInfoList;
  }

  @Override
  public void addPackageToPreferred(@NonNull String packageName) {
    if (delegate != null) {
      delegate.addPackageToPreferred(packageName);
    }
  }

  @Override
  public boolean addPermission(@NonNull PermissionInfo permissionInfo) {
    return delegate != null && delegate.addPermission(permissionInfo);
  }

  @Override
  public boolean addPermissionAsync(@NonNull PermissionInfo permissionInfo) {
    return delegate != null && delegate.addPermissionAsync(permissionInfo);
  }

  @Override
  public void addPreferredActivity(@NonNull IntentFilter filter, int match, @Nullable ComponentName[] set, @NonNull ComponentName activity) {
    if (delegate != null) {
      delegate.addPreferredActivity(filter, match, set, activity);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public boolean canRequestPackageInstalls() {
    return delegate != null && delegate.canRequestPackageInstalls();
  }

  @Override
  public String[] canonicalToCurrentPackageNames(@NonNull String[] packageNames) {
    return delegate != null ? delegate.canonicalToCurrentPackageNames(packageNames) : new String[0];
  }

  @Override
  @SuppressLint("WrongConstant")
  public int checkPermission(@NonNull String permName, @NonNull String pkgName) {
    return delegate != null ? delegate.checkPermission(permName, pkgName) : 0;
  }

  @Override
  @SuppressLint("WrongConstant")
  public int checkSignatures(int uid1, int uid2) {
    return delegate != null ? delegate.checkSignatures(uid1, uid2) : 0;
  }

  @Override
  @SuppressLint("WrongConstant")
  public int checkSignatures(@NonNull String pkg1, @NonNull String pkg2) {
    return delegate != null ? delegate.checkSignatures(pkg1, pkg2) : 0;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public void clearInstantAppCookie() {
    if (delegate != null) {
      delegate.clearInstantAppCookie();
    }
  }

  @Override
  public void clearPackagePreferredActivities(@NonNull String packageName) {
    if (delegate != null) {
      delegate.clearPackagePreferredActivities(packageName);
    }
  }

  @Override
  public String[] currentToCanonicalPackageNames(@NonNull String[] names) {
    return delegate != null ? delegate.currentToCanonicalPackageNames(names) : new String[0];
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @Override
  public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
    if (delegate != null) {
      delegate.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
    }
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
  @Override
  public Drawable getActivityBanner(@NonNull ComponentName activityName) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityBanner(activityName) : null;
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
  @Override
  public Drawable getActivityBanner(@NonNull Intent intent) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityBanner(intent) : null;
  }

  @NonNull
  @Override
  public Drawable getActivityIcon(@NonNull ComponentName activityName) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityIcon(activityName) : new EmptyDrawable();
  }

  @NonNull
  @Override
  public Drawable getActivityIcon(@NonNull Intent intent) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityIcon(intent) : new EmptyDrawable();
  }

  @NonNull
  @Override
  public ActivityInfo getActivityInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityInfo(className, flags) : new ActivityInfo();
  }

  @Nullable
  @Override
  public Drawable getActivityLogo(@NonNull ComponentName activityName) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityLogo(activityName) : null;
  }

  @Nullable
  @Override
  public Drawable getActivityLogo(@NonNull Intent intent) throws NameNotFoundException {
    return delegate != null ? delegate.getActivityLogo(intent) : null;
  }

  @NonNull
  @Override
  public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
    return delegate != null ? delegate.getAllPermissionGroups(flags) : new ArrayList<>();
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
  @Override
  public Drawable getApplicationBanner(@NonNull ApplicationInfo info) {
    return delegate != null ? delegate.getApplicationBanner(info) : null;
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
  @Override
  public Drawable getApplicationBanner(@NonNull String packageName) throws NameNotFoundException {
    return delegate != null ? delegate.getApplicationBanner(packageName) : null;
  }

  @Override
  @SuppressLint("WrongConstant")
  public int getApplicationEnabledSetting(@NonNull String packageName) {
    return delegate != null ? delegate.getApplicationEnabledSetting(packageName) : 0;
  }

  @NonNull
  @Override
  public Drawable getApplicationIcon(@NonNull ApplicationInfo info) {
    return delegate != null ? delegate.getApplicationIcon(info) : new EmptyDrawable();
  }

  @NonNull
  @Override
  public Drawable getApplicationIcon(@NonNull String packageName) throws NameNotFoundException {
    return delegate != null ? delegate.getApplicationIcon(packageName) : new EmptyDrawable();
  }

  @NonNull
  @Override
  public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getApplicationInfo(packageName, flags) : new ApplicationInfo();
  }

  @NonNull
  @Override
  public CharSequence getApplicationLabel(@NonNull ApplicationInfo info) {
    return delegate != null ? delegate.getApplicationLabel(info) : "";
  }

  @Nullable
  @Override
  public Drawable getApplicationLogo(@NonNull ApplicationInfo info) {
    return delegate != null ? delegate.getApplicationLogo(info) : null;
  }

  @Nullable
  @Override
  public Drawable getApplicationLogo(@NonNull String packageName) throws NameNotFoundException {
    return delegate != null ? delegate.getApplicationLogo(packageName) : null;
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public ChangedPackages getChangedPackages(int sequenceNumber) {
    return delegate != null ? delegate.getChangedPackages(sequenceNumber) : null;
  }

  @Override
  @SuppressLint("WrongConstant")
  public int getComponentEnabledSetting(@NonNull ComponentName componentName) {
    return delegate != null ? delegate.getComponentEnabledSetting(componentName) : 0;
  }

  @NonNull
  @Override
  public Drawable getDefaultActivityIcon() {
    return delegate != null ? delegate.getDefaultActivityIcon() : new EmptyDrawable();
  }

  @Nullable
  @Override
  public Drawable getDrawable(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
    return delegate != null ? delegate.getDrawable(packageName, resid, appInfo) : null;
  }

  @NonNull
  @Override
  public List<ApplicationInfo> getInstalledApplications(int flags) {
    return delegate != null ? delegate.getInstalledApplications(flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<PackageInfo> getInstalledPackages(int flags) {
    // Computed before taking the lock. The stack walk is costly, and its result does not depend on
    // shared state.
    final boolean blocked = isCallerBlocked();
    final String size = packageInfoList == null ? "null" : packageInfoList.size() + "";
    logWithProcess(logTag + "_getInstalledPackages_method", "getInstalledPackages call from:\n" + Log.getStackTraceString(new Throwable()));
    logWithProcess(logTag + "_getInstalledPackages_method", "getInstalledPackages call,isDisable=" + blocked + ",packageInfoList=" + size);
    synchronized (DelegatingPackageManager.class) {
      // The system is queried when no list exists yet or when the caller is not blocked. A blocked
      // caller reaches the system at most once, to fill an empty list; after that it gets the
      // stored list.
      if (delegate != null && (packageInfoList == null || !blocked)) {
        logWithProcess(logTag + "_getInstalledPackages_method", "enable!sys.getInstalledPackages call!");
        // Every unblocked call replaces the stored list. Blocked callers then see the latest
        // unblocked result, fetched with that call's flags rather than their own.
        return new ArrayList<>(setPackageInfoList(delegate.getInstalledPackages(flags), "getInstalledPackages size=" + size + ",isDisable=" + blocked));
      }
      logWithProcess(logTag + "_getInstalledPackages_method", "sys.getInstalledPackages call skip!");
      // Returns a copy of the stored list, so each blocked caller gets its own instance. With no
      // delegate and no list, a new empty list is returned.
      return packageInfoList != null ? new ArrayList<>(packageInfoList) : new ArrayList<>();
    }
  }

  @Nullable
  @Override
  public String getInstallerPackageName(@NonNull String packageName) {
    return delegate != null ? delegate.getInstallerPackageName(packageName) : "";
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public byte[] getInstantAppCookie() {
    return delegate != null ? delegate.getInstantAppCookie() : new byte[0];
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public int getInstantAppCookieMaxBytes() {
    return delegate != null ? delegate.getInstantAppCookieMaxBytes() : 0;
  }

  @NonNull
  @Override
  public InstrumentationInfo getInstrumentationInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getInstrumentationInfo(className, flags) : new InstrumentationInfo();
  }

  @Nullable
  @Override
  public Intent getLaunchIntentForPackage(@NonNull String packageName) {
    return delegate != null ? delegate.getLaunchIntentForPackage(packageName) : null;
  }

  @Nullable
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Intent getLeanbackLaunchIntentForPackage(@NonNull String packageName) {
    return delegate != null ? delegate.getLeanbackLaunchIntentForPackage(packageName) : null;
  }

  @Nullable
  @Override
  public String getNameForUid(int uid) {
    return delegate != null ? delegate.getNameForUid(uid) : "";
  }

  @Override
  public int[] getPackageGids(@NonNull String packageName) throws NameNotFoundException {
    return delegate != null ? delegate.getPackageGids(packageName) : new int[0];
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public int[] getPackageGids(@NonNull String packageName, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getPackageGids(packageName, flags) : new int[0];
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public PackageInfo getPackageInfo(@NonNull VersionedPackage versionedPackage, int flags) throws NameNotFoundException {
    logWithProcess(logTag + "_getInstalledPackages_info", "getPackageInfo call versionedPackage from:\n" + Log.getStackTraceString(new Throwable()));
    //cache key
    final String cacheKey = versionedPackage.getPackageName() + "_" + versionedPackage.getVersionCode() + "_" + flags;
    // Key is name_version_flags, e.g. "com.example.app_42_128" for version 42 and flags 128. The
    // same package under other flags or versions gets its own entry.
    if (isSdkEnabled()) {
      try {
        final boolean isDisable = isCallerBlocked();
        final String packageName = versionedPackage.getPackageName();
        final long versionCode = versionedPackage.getVersionCode();
        final boolean isThisPackage = SdkUtils.getCurrentPackageName().equals(packageName);
        logWithProcess(logTag + "_getInstalledPackages_info", "versionedPackage.packageName=" + packageName
            + ",versionedPackage.versionCode=" + versionCode + ",flags=" + flags + ",isDisabled=" + isDisable + ",isThisPackage=" + isThisPackage);
        // Only blocked callers read from the map or the list. Unblocked callers always go to the
        // system, and their result refreshes the map entry below.
        if (isDisable) {
          PackageInfo info = packageInfoCache.get(cacheKey);
          logWithProcess(logTag + "_getInstalledPackages_info", "in map?" + (info != null));
          if (info != null) {
            return info;
          }
          // A blocked caller found in neither the map nor the list still falls through to the
          // system query.
          if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
              PackageInfo packageInfo = packageInfoList.get(i);
              // Needs both the name and the version code to match. The entry returned may have
              // been loaded with different flags than the ones requested.
              if (packageName.equals(packageInfo.packageName) && packageInfo.versionCode == versionCode) {
                logWithProcess(logTag + "_getInstalledPackages_info", "in list.");
                return packageInfoList.get(i);
              }
            }
            logWithProcess(logTag + "_getInstalledPackages_info", "not in list.");
          }
        }
      } catch (Exception e) {
        // Any exception in the lookup falls through to the system query below rather than failing
        // the call.
        e.printStackTrace();
        logWithProcess(logTag + "_getInstalledPackages_info", "versionedPackage.exception=" + e);
      }
    }
    if (delegate != null) {
      // A NameNotFoundException from the system leaves the map untouched and reaches the caller.
      PackageInfo info = delegate.getPackageInfo(versionedPackage, flags);
      //缓存优化，&& 刷新KEY
      if (packageInfoCache.size() > 500) {
        // The map is wiped whole rather than trimmed. At 501 entries, the next system result
        // clears it and becomes the only entry. Both getPackageInfo overloads fill this one map.
        packageInfoCache.clear();
      }
      packageInfoCache.put(cacheKey, info);
      return info;
    }
    return null;
  }

  @Override
  public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
    logWithProcess(logTag + "_getInstalledPackages_info", "getPackageInfo call from:\n" + Log.getStackTraceString(new Throwable()));
    // Key is name_flags, e.g. "com.example.app_128". It has a different shape from the versioned
    // key, although both live in the same map.
    final String key = packageName + "_" + flags;
    if (isSdkEnabled()) {
      final boolean isDisable = isCallerBlocked();
      final boolean isThisPackage = SdkUtils.getCurrentPackageName().equals(packageName);
      logWithProcess(logTag + "_getInstalledPackages_info", "packageName=" + packageName + ",flags=" + flags + ",isDisabled=" + isDisable + ",isThisPackage=" + isThisPackage + ",key=" + key);
      // As in the versioned overload, only blocked callers are served from the map or the list.
      // Everyone else gets a fresh system result that also refreshes the map.
      if (isDisable) {
        PackageInfo info = packageInfoCache.get(key);
        logWithProcess(logTag + "_getInstalledPackages_info", "in map?" + (info != null));
        if (info != null) {
          return info;
        }
        if (packageInfoList != null) {
          try {
            for (int i = 0; i < packageInfoList.size(); i++) {
              PackageInfo packageInfo = packageInfoList.get(i);
              // Matches on the name alone, ignoring flags and version. The returned entry holds
              // whatever flags filled the list.
              if (packageName.equals(packageInfo.packageName)) {
                logWithProcess(logTag + "_getInstalledPackages_info", "in list.");
                return packageInfoList.get(i);
              }
            }
            logWithProcess(logTag + "_getInstalledPackages_info", "not in list.");
          } catch (Exception e) {
            // A failure while scanning falls through to the system query below.
            e.printStackTrace();
            logWithProcess(logTag + "_getInstalledPackages_info", "exception=" + e);
          }
        }
      }
    }
    if (delegate != null) {
      PackageInfo info = delegate.getPackageInfo(packageName, flags);
      //缓存优化，&& 刷新KEY
      if (packageInfoCache.size() > 500) {
        packageInfoCache.clear();
      }
      packageInfoCache.put(key, info);
      return info;
    }
    return null;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public PackageInstaller getPackageInstaller() {
    return delegate != null ? delegate.getPackageInstaller() : null;
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public int getPackageUid(@NonNull String packageName, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getPackageUid(packageName, flags) : 0;
  }

  @Nullable
  @Override
  public String[] getPackagesForUid(int uid) {
    return delegate != null ? delegate.getPackagesForUid(uid) : new String[0];
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @Override
  public List<PackageInfo> getPackagesHoldingPermissions(@NonNull String[] permissions, int flags) {
    return delegate != null ? delegate.getPackagesHoldingPermissions(permissions, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public PermissionGroupInfo getPermissionGroupInfo(@NonNull String name, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getPermissionGroupInfo(name, flags) : new PermissionGroupInfo();
  }

  @Override
  public PermissionInfo getPermissionInfo(@NonNull String name, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getPermissionInfo(name, flags) : null;
  }

  @Override
  public int getPreferredActivities(@NonNull List<IntentFilter> outFilters, @NonNull List<ComponentName> outActivities, @Nullable String packageName) {
    return delegate != null ? delegate.getPreferredActivities(outFilters, outActivities, packageName) : 0;
  }

  @NonNull
  @Override
  public List<PackageInfo> getPreferredPackages(int flags) {
    return delegate != null ? delegate.getPreferredPackages(flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public ProviderInfo getProviderInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getProviderInfo(className, flags) : new ProviderInfo();
  }

  @NonNull
  @Override
  public ActivityInfo getReceiverInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getReceiverInfo(className, flags) : new ActivityInfo();
  }

  @Override
  public Resources getResourcesForActivity(@NonNull ComponentName activityName) throws NameNotFoundException {
    return delegate != null ? delegate.getResourcesForActivity(activityName) : null;
  }

  @Override
  public Resources getResourcesForApplication(@NonNull ApplicationInfo app) throws NameNotFoundException {
    return delegate != null ? delegate.getResourcesForApplication(app) : null;
  }

  @Override
  public Resources getResourcesForApplication(@NonNull String appPackageName) throws NameNotFoundException {
    return delegate != null ? delegate.getResourcesForApplication(appPackageName) : null;
  }

  @NonNull
  @Override
  public ServiceInfo getServiceInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.getServiceInfo(className, flags) : new ServiceInfo();
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public List<SharedLibraryInfo> getSharedLibraries(int flags) {
    return delegate != null ? delegate.getSharedLibraries(flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public FeatureInfo[] getSystemAvailableFeatures() {
    return delegate != null ? delegate.getSystemAvailableFeatures() : new FeatureInfo[0];
  }

  @Nullable
  @Override
  public String[] getSystemSharedLibraryNames() {
    return delegate != null ? delegate.getSystemSharedLibraryNames() : new String[0];
  }

  @Nullable
  @Override
  public CharSequence getText(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
    return delegate != null ? delegate.getText(packageName, resid, appInfo) : "";
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Drawable getUserBadgedDrawableForDensity(@NonNull Drawable drawable, @NonNull UserHandle user, @Nullable Rect badgeLocation, int badgeDensity) {
    return delegate != null ? delegate.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity) : new EmptyDrawable();
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Drawable getUserBadgedIcon(@NonNull Drawable drawable, @NonNull UserHandle user) {
    return delegate != null ? delegate.getUserBadgedIcon(drawable, user) : new EmptyDrawable();
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public CharSequence getUserBadgedLabel(@NonNull CharSequence label, @NonNull UserHandle user) {
    return delegate != null ? delegate.getUserBadgedLabel(label, user) : "";
  }

  @Nullable
  @Override
  public XmlResourceParser getXml(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
    return delegate != null ? delegate.getXml(packageName, resid, appInfo) : null;
  }

  @Override
  public boolean hasSystemFeature(@NonNull String name) {
    return delegate != null && delegate.hasSystemFeature(name);
  }

  @RequiresApi(api = Build.VERSION_CODES.N)
  @Override
  public boolean hasSystemFeature(@NonNull String name, int version) {
    return delegate != null && delegate.hasSystemFeature(name, version);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public boolean isInstantApp() {
    return delegate != null && delegate.isInstantApp();
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public boolean isInstantApp(@NonNull String packageName) {
    return delegate != null && delegate.isInstantApp(packageName);
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public boolean isPermissionRevokedByPolicy(@NonNull String permName, @NonNull String pkgName) {
    return delegate != null && delegate.isPermissionRevokedByPolicy(permName, pkgName);
  }

  @Override
  public boolean isSafeMode() {
    return delegate != null && delegate.isSafeMode();
  }

  @NonNull
  @Override
  public List<ResolveInfo> queryBroadcastReceivers(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.queryBroadcastReceivers(intent, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<ProviderInfo> queryContentProviders(@Nullable String processName, int uid, int flags) {
    return delegate != null ? delegate.queryContentProviders(processName, uid, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<InstrumentationInfo> queryInstrumentation(@NonNull String targetPackage, int flags) {
    return delegate != null ? delegate.queryInstrumentation(targetPackage, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.queryIntentActivities(intent, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<ResolveInfo> queryIntentActivityOptions(@Nullable ComponentName caller, @Nullable Intent[] specifics, @NonNull Intent intent, int flags) {
    return delegate != null ? delegate.queryIntentActivityOptions(caller, specifics, intent, flags) : new ArrayList<>();
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public List<ResolveInfo> queryIntentContentProviders(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.queryIntentContentProviders(intent, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<ResolveInfo> queryIntentServices(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.queryIntentServices(intent, flags) : new ArrayList<>();
  }

  @NonNull
  @Override
  public List<PermissionInfo> queryPermissionsByGroup(@Nullable String group, int flags) throws NameNotFoundException {
    return delegate != null ? delegate.queryPermissionsByGroup(group, flags) : new ArrayList<>();
  }

  @Override
  public void removePackageFromPreferred(@NonNull String packageName) {
    if (delegate != null) {
      delegate.removePackageFromPreferred(packageName);
    }
  }

  @Override
  public void removePermission(@NonNull String name) {
    if (delegate != null) {
      delegate.removePermission(name);
    }
  }

  @Nullable
  @Override
  public ResolveInfo resolveActivity(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.resolveActivity(intent, flags) : null;
  }

  @Nullable
  @Override
  public ProviderInfo resolveContentProvider(@NonNull String authority, int flags) {
    return delegate != null ? delegate.resolveContentProvider(authority, flags) : null;
  }

  @Nullable
  @Override
  public ResolveInfo resolveService(@NonNull Intent intent, int flags) {
    return delegate != null ? delegate.resolveService(intent, flags) : null;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public void setApplicationCategoryHint(@NonNull String packageName, int categoryHint) {
    if (delegate != null) {
      delegate.setApplicationCategoryHint(packageName, categoryHint);
    }
  }

  @Override
  public void setApplicationEnabledSetting(@NonNull String packageName, int newState, int flags) {
    if (delegate != null) {
      delegate.setApplicationEnabledSetting(packageName, newState, flags);
    }
  }

  @Override
  public void setComponentEnabledSetting(@NonNull ComponentName componentName, int newState, int flags) {
    logWithProcess(logTag, "setComponentEnabledSetting,componentName=" + componentName + ",newState=" + newState + ",flags=" + flags);
    // Only requests for the ChannelService class are forwarded. Every other component change is
    // logged and then dropped without reaching the system.
    if (delegate != null && "com.taobao.accs.ChannelService".equals(componentName.getClassName())) {
      // The current state is read from a component built on DobyApp.app(). The write below uses
      // componentName exactly as passed in.
      ComponentName component = new ComponentName(DobyApp.app(), "com.taobao.accs.ChannelService");
      try {
        ServiceInfo serviceInfo = delegate.getServiceInfo(component, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
        //仅当目标状态与当前状态不同时才设置，其它忽略
        if ((newState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED && !serviceInfo.enabled)
            || (newState == PackageManager.COMPONENT_ENABLED_STATE_DISABLED && serviceInfo.enabled)) {
          logWithProcess(logTag, "setComponentEnabledSetting, set it, enabled=" + serviceInfo.enabled);
          // Only ENABLED and DISABLED requests can reach this point. DEFAULT or any other state is
          // never forwarded.
          delegate.setComponentEnabledSetting(componentName, newState, flags);
        } else {
          logWithProcess(logTag, "setComponentEnabledSetting, cancel, enabled=" + serviceInfo.enabled);
        }
      } catch (NameNotFoundException e) {
        // If the service is not found, no state change is made.
        e.printStackTrace();
      }
    }
  }

  @Override
  public void setInstallerPackageName(@NonNull String targetPackage, @Nullable String installerPackageName) {
    if (delegate != null) {
      delegate.setInstallerPackageName(targetPackage, installerPackageName);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public void updateInstantAppCookie(@Nullable byte[] cookie) {
    if (delegate != null) {
      delegate.updateInstantAppCookie(cookie);
    }
  }

  @Override
  public void verifyPendingInstall(int id1, int response) {
    if (delegate != null) {
      delegate.verifyPendingInstall(id1, response);
    }
  }

  //预定义一个空对象
  private static class EmptyDrawable extends Drawable {

    @Override
    public void draw(@NonNull Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public int getOpacity() {
      return 0;
    }
  }

  // Hidden and system members of PackageManager that the platform declares abstract: forwarded as the others are.
  @Override
  public android.content.pm.PackageInfo getPackageInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getPackageInfoAsUser(p0, p1, p2) : null;
  }

  @Override
  public android.content.Intent getCarLaunchIntentForPackage(java.lang.String p0) {
    return delegate != null ? delegate.getCarLaunchIntentForPackage(p0) : null;
  }

  @Override
  public int getPackageUidAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getPackageUidAsUser(p0, p1) : 0;
  }

  @Override
  public int getPackageUidAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getPackageUidAsUser(p0, p1, p2) : 0;
  }

  @Override
  public boolean arePermissionsIndividuallyControlled() {
    return delegate != null && delegate.arePermissionsIndividuallyControlled();
  }

  @Override
  public boolean isWirelessConsentModeEnabled() {
    return delegate != null && delegate.isWirelessConsentModeEnabled();
  }

  @Override
  public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getApplicationInfoAsUser(p0, p1, p2) : null;
  }

  @Override
  public java.util.List<android.content.pm.PackageInfo> getInstalledPackagesAsUser(int p0, int p1) {
    return delegate != null ? delegate.getInstalledPackagesAsUser(p0, p1) : null;
  }

  @Override
  public void grantRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    if (delegate != null) {
      delegate.grantRuntimePermission(p0, p1, p2);
    }
  }

  @Override
  public void revokeRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    if (delegate != null) {
      delegate.revokeRuntimePermission(p0, p1, p2);
    }
  }

  @Override
  public int getPermissionFlags(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
    return delegate != null ? delegate.getPermissionFlags(p0, p1, p2) : 0;
  }

  @Override
  public void updatePermissionFlags(java.lang.String p0, java.lang.String p1, int p2, int p3, android.os.UserHandle p4) {
    if (delegate != null) {
      delegate.updatePermissionFlags(p0, p1, p2, p3, p4);
    }
  }

  @Override
  public boolean shouldShowRequestPermissionRationale(java.lang.String p0) {
    return delegate != null && delegate.shouldShowRequestPermissionRationale(p0);
  }

  @Override
  public java.lang.String[] getNamesForUids(int[] p0) {
    return delegate != null ? delegate.getNamesForUids(p0) : null;
  }

  @Override
  public int getUidForSharedUser(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getUidForSharedUser(p0) : 0;
  }

  @Override
  public java.util.List<android.content.pm.ApplicationInfo> getInstalledApplicationsAsUser(int p0, int p1) {
    return delegate != null ? delegate.getInstalledApplicationsAsUser(p0, p1) : null;
  }

  @Override
  public java.util.List<android.content.pm.InstantAppInfo> getInstantApps() {
    return delegate != null ? delegate.getInstantApps() : null;
  }

  @Override
  public android.graphics.drawable.Drawable getInstantAppIcon(java.lang.String p0) {
    return delegate != null ? delegate.getInstantAppIcon(p0) : null;
  }

  @Override
  public int getInstantAppCookieMaxSize() {
    return delegate != null ? delegate.getInstantAppCookieMaxSize() : 0;
  }

  @Override
  public boolean setInstantAppCookie(byte[] p0) {
    return delegate != null && delegate.setInstantAppCookie(p0);
  }

  @Override
  public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int p0, int p1) {
    return delegate != null ? delegate.getSharedLibrariesAsUser(p0, p1) : null;
  }

  @Override
  public java.lang.String getServicesSystemSharedLibraryPackageName() {
    return delegate != null ? delegate.getServicesSystemSharedLibraryPackageName() : null;
  }

  @Override
  public java.lang.String getSharedSystemSharedLibraryPackageName() {
    return delegate != null ? delegate.getSharedSystemSharedLibraryPackageName() : null;
  }

  @Override
  public android.content.pm.ResolveInfo resolveActivityAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.resolveActivityAsUser(p0, p1, p2) : null;
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentActivitiesAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.queryIntentActivitiesAsUser(p0, p1, p2) : null;
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.queryBroadcastReceiversAsUser(p0, p1, p2) : null;
  }

  @Override
  public android.content.pm.ResolveInfo resolveServiceAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.resolveServiceAsUser(p0, p1, p2) : null;
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentServicesAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.queryIntentServicesAsUser(p0, p1, p2) : null;
  }

  @Override
  public java.util.List<android.content.pm.ResolveInfo> queryIntentContentProvidersAsUser(android.content.Intent p0, int p1, int p2) {
    return delegate != null ? delegate.queryIntentContentProvidersAsUser(p0, p1, p2) : null;
  }

  @Override
  public android.content.pm.ProviderInfo resolveContentProviderAsUser(java.lang.String p0, int p1, int p2) {
    return delegate != null ? delegate.resolveContentProviderAsUser(p0, p1, p2) : null;
  }

  @Override
  public android.graphics.drawable.Drawable getUserBadgeForDensity(android.os.UserHandle p0, int p1) {
    return delegate != null ? delegate.getUserBadgeForDensity(p0, p1) : null;
  }

  @Override
  public android.graphics.drawable.Drawable getUserBadgeForDensityNoBackground(android.os.UserHandle p0, int p1) {
    return delegate != null ? delegate.getUserBadgeForDensityNoBackground(p0, p1) : null;
  }

  @Override
  public android.content.res.Resources getResourcesForApplicationAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.getResourcesForApplicationAsUser(p0, p1) : null;
  }

  @Override
  public int installExistingPackage(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.installExistingPackage(p0) : 0;
  }

  @Override
  public int installExistingPackage(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.installExistingPackage(p0, p1) : 0;
  }

  @Override
  public int installExistingPackageAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
    return delegate != null ? delegate.installExistingPackageAsUser(p0, p1) : 0;
  }

  @Override
  public void verifyIntentFilter(int p0, int p1, java.util.List<java.lang.String> p2) {
    if (delegate != null) {
      delegate.verifyIntentFilter(p0, p1, p2);
    }
  }

  @Override
  public int getIntentVerificationStatusAsUser(java.lang.String p0, int p1) {
    return delegate != null ? delegate.getIntentVerificationStatusAsUser(p0, p1) : 0;
  }

  @Override
  public boolean updateIntentVerificationStatusAsUser(java.lang.String p0, int p1, int p2) {
    return delegate != null && delegate.updateIntentVerificationStatusAsUser(p0, p1, p2);
  }

  @Override
  public java.util.List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(java.lang.String p0) {
    return delegate != null ? delegate.getIntentFilterVerifications(p0) : null;
  }

  @Override
  public java.util.List<android.content.IntentFilter> getAllIntentFilters(java.lang.String p0) {
    return delegate != null ? delegate.getAllIntentFilters(p0) : null;
  }

  @Override
  public java.lang.String getDefaultBrowserPackageNameAsUser(int p0) {
    return delegate != null ? delegate.getDefaultBrowserPackageNameAsUser(p0) : null;
  }

  @Override
  public boolean setDefaultBrowserPackageNameAsUser(java.lang.String p0, int p1) {
    return delegate != null && delegate.setDefaultBrowserPackageNameAsUser(p0, p1);
  }

  @Override
  public void setUpdateAvailable(java.lang.String p0, boolean p1) {
    if (delegate != null) {
      delegate.setUpdateAvailable(p0, p1);
    }
  }

  @Override
  public void deletePackage(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2) {
    if (delegate != null) {
      delegate.deletePackage(p0, p1, p2);
    }
  }

  @Override
  public void deletePackageAsUser(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2, int p3) {
    if (delegate != null) {
      delegate.deletePackageAsUser(p0, p1, p2, p3);
    }
  }

  @Override
  public void clearApplicationUserData(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
    if (delegate != null) {
      delegate.clearApplicationUserData(p0, p1);
    }
  }

  @Override
  public void deleteApplicationCacheFiles(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
    if (delegate != null) {
      delegate.deleteApplicationCacheFiles(p0, p1);
    }
  }

  @Override
  public void deleteApplicationCacheFilesAsUser(java.lang.String p0, int p1, android.content.pm.IPackageDataObserver p2) {
    if (delegate != null) {
      delegate.deleteApplicationCacheFilesAsUser(p0, p1, p2);
    }
  }

  @Override
  public void freeStorageAndNotify(java.lang.String p0, long p1, android.content.pm.IPackageDataObserver p2) {
    if (delegate != null) {
      delegate.freeStorageAndNotify(p0, p1, p2);
    }
  }

  @Override
  public void freeStorage(java.lang.String p0, long p1, android.content.IntentSender p2) {
    if (delegate != null) {
      delegate.freeStorage(p0, p1, p2);
    }
  }

  @Override
  public void getPackageSizeInfoAsUser(java.lang.String p0, int p1, android.content.pm.IPackageStatsObserver p2) {
    if (delegate != null) {
      delegate.getPackageSizeInfoAsUser(p0, p1, p2);
    }
  }

  @Override
  public void replacePreferredActivity(android.content.IntentFilter p0, int p1, android.content.ComponentName[] p2, android.content.ComponentName p3) {
    if (delegate != null) {
      delegate.replacePreferredActivity(p0, p1, p2, p3);
    }
  }

  @Override
  public android.content.ComponentName getHomeActivities(java.util.List<android.content.pm.ResolveInfo> p0) {
    return delegate != null ? delegate.getHomeActivities(p0) : null;
  }

  @Override
  public void flushPackageRestrictionsAsUser(int p0) {
    if (delegate != null) {
      delegate.flushPackageRestrictionsAsUser(p0);
    }
  }

  @Override
  public boolean setApplicationHiddenSettingAsUser(java.lang.String p0, boolean p1, android.os.UserHandle p2) {
    return delegate != null && delegate.setApplicationHiddenSettingAsUser(p0, p1, p2);
  }

  @Override
  public boolean getApplicationHiddenSettingAsUser(java.lang.String p0, android.os.UserHandle p1) {
    return delegate != null && delegate.getApplicationHiddenSettingAsUser(p0, p1);
  }

  @Override
  public void addOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
    if (delegate != null) {
      delegate.addOnPermissionsChangeListener(p0);
    }
  }

  @Override
  public void removeOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
    if (delegate != null) {
      delegate.removeOnPermissionsChangeListener(p0);
    }
  }

  @Override
  public android.content.pm.KeySet getKeySetByAlias(java.lang.String p0, java.lang.String p1) {
    return delegate != null ? delegate.getKeySetByAlias(p0, p1) : null;
  }

  @Override
  public android.content.pm.KeySet getSigningKeySet(java.lang.String p0) {
    return delegate != null ? delegate.getSigningKeySet(p0) : null;
  }

  @Override
  public boolean isSignedBy(java.lang.String p0, android.content.pm.KeySet p1) {
    return delegate != null && delegate.isSignedBy(p0, p1);
  }

  @Override
  public boolean isSignedByExactly(java.lang.String p0, android.content.pm.KeySet p1) {
    return delegate != null && delegate.isSignedByExactly(p0, p1);
  }

  @Override
  public boolean isPackageSuspendedForUser(java.lang.String p0, int p1) {
    return delegate != null && delegate.isPackageSuspendedForUser(p0, p1);
  }

  @Override
  public int getMoveStatus(int p0) {
    return delegate != null ? delegate.getMoveStatus(p0) : 0;
  }

  @Override
  public void registerMoveCallback(android.content.pm.PackageManager.MoveCallback p0, android.os.Handler p1) {
    if (delegate != null) {
      delegate.registerMoveCallback(p0, p1);
    }
  }

  @Override
  public void unregisterMoveCallback(android.content.pm.PackageManager.MoveCallback p0) {
    if (delegate != null) {
      delegate.unregisterMoveCallback(p0);
    }
  }

  @Override
  public int movePackage(java.lang.String p0, android.os.storage.VolumeInfo p1) {
    return delegate != null ? delegate.movePackage(p0, p1) : 0;
  }

  @Override
  public android.os.storage.VolumeInfo getPackageCurrentVolume(android.content.pm.ApplicationInfo p0) {
    return delegate != null ? delegate.getPackageCurrentVolume(p0) : null;
  }

  @Override
  public java.util.List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(android.content.pm.ApplicationInfo p0) {
    return delegate != null ? delegate.getPackageCandidateVolumes(p0) : null;
  }

  @Override
  public int movePrimaryStorage(android.os.storage.VolumeInfo p0) {
    return delegate != null ? delegate.movePrimaryStorage(p0) : 0;
  }

  @Override
  public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
    return delegate != null ? delegate.getPrimaryStorageCurrentVolume() : null;
  }

  @Override
  public java.util.List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
    return delegate != null ? delegate.getPrimaryStorageCandidateVolumes() : null;
  }

  @Override
  public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
    return delegate != null ? delegate.getVerifierDeviceIdentity() : null;
  }

  @Override
  public boolean isUpgrade() {
    return delegate != null && delegate.isUpgrade();
  }

  @Override
  public void addCrossProfileIntentFilter(android.content.IntentFilter p0, int p1, int p2, int p3) {
    if (delegate != null) {
      delegate.addCrossProfileIntentFilter(p0, p1, p2, p3);
    }
  }

  @Override
  public void clearCrossProfileIntentFilters(int p0) {
    if (delegate != null) {
      delegate.clearCrossProfileIntentFilters(p0);
    }
  }

  @Override
  public android.graphics.drawable.Drawable loadItemIcon(android.content.pm.PackageItemInfo p0, android.content.pm.ApplicationInfo p1) {
    return delegate != null ? delegate.loadItemIcon(p0, p1) : null;
  }

  @Override
  public android.graphics.drawable.Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo p0, android.content.pm.ApplicationInfo p1) {
    return delegate != null ? delegate.loadUnbadgedItemIcon(p0, p1) : null;
  }

  @Override
  public boolean isPackageAvailable(java.lang.String p0) {
    return delegate != null && delegate.isPackageAvailable(p0);
  }

  @Override
  public int getInstallReason(java.lang.String p0, android.os.UserHandle p1) {
    return delegate != null ? delegate.getInstallReason(p0, p1) : 0;
  }

  @Override
  public android.content.ComponentName getInstantAppResolverSettingsComponent() {
    return delegate != null ? delegate.getInstantAppResolverSettingsComponent() : null;
  }

  @Override
  public android.content.ComponentName getInstantAppInstallerComponent() {
    return delegate != null ? delegate.getInstantAppInstallerComponent() : null;
  }

  @Override
  public java.lang.String getInstantAppAndroidId(java.lang.String p0, android.os.UserHandle p1) {
    return delegate != null ? delegate.getInstantAppAndroidId(p0, p1) : null;
  }

  @Override
  public void registerDexModule(java.lang.String p0, android.content.pm.PackageManager.DexModuleRegisterCallback p1) {
    if (delegate != null) {
      delegate.registerDexModule(p0, p1);
    }
  }
}
