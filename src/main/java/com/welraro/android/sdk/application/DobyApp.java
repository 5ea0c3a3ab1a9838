/*
 * Abstract Application base that keeps a static reference to the running instance and sets up
 * shared services when the process starts. attachBaseContext wraps the base context for locale
 * when the isGooglePlay flavor is active, then installs MultiDex. onCreate sets up routing,
 * statistics, caches, notification channels and a logging adapter, and registers lifecycle
 * callbacks. These callbacks maintain ActivityStack and post BackgroundEvent on foreground and
 * background changes. Static welcome values are shared through the accessors, and both
 * startActivity overloads let FlavorsDispatcher take a launch before the framework does.
 */
package com.welraro.android.sdk.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NotificationHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.ILibsDispatcher;
import com.welraro.android.sdk.bean.event.BackgroundEvent;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.image.ImageCompressor;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.toast.QueuedToast;
import com.welraro.android.sdk.toast.style.BottomToastStyle;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.DobyWebViewUtils;
import com.welraro.android.sdk.util.FileCacheHelper;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.language.LanguageUtils;
import com.welraro.android.sdk.util.language.LocaleHelper;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.p.g.d;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import m.h.a.n_2;

import org.greenrobot.eventbus.EventBus;

/**
 * APP入口类
 */
@SuppressWarnings("rawtypes")
public abstract class DobyApp extends Application {

    /**
     * Static, so these welcome values are shared process-wide; subclasses may set them directly,
     * and the static block starts them at false and 0.
     */
    protected static boolean welcomePermission;
    protected static boolean welcomeThrough;
    protected static long welcomeTime;
    private static FlavorConfig flavor;
    /**
     * Set in attachBaseContext, getPackageManager and onCreate; app() returns null until the first
     * of these runs.
     */
    private static DobyApp instance;

    static {
        flavor = FlavorConfig.getInstance();
        Log.i("properties_info", "flavor init!,flavor=" + flavor);
        welcomeThrough = false;
        welcomeTime = 0;
        welcomePermission = false;
    }

    /**
     * Returned by main(); nothing in this class assigns it, so it stays null unless a subclass
     * sets it.
     */
    protected Activity mainActivity = null;
    protected SafeHandler handler = null;

    /**
     * android 9.0 反射检测
     */
    private void disableHiddenApiWarning() {
        // Below API 28 nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        // Each reflection step has its own try, so a failure in the first still lets the
        // ActivityThread flag be set; errors are printed and swallowed.
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // invoke(null) works because currentActivityThread is static; the returned object is
            // the one whose mHiddenApiWarningShown field is set to true.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DobyApp app() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Assigned before any other work so that app() already returns this object while the rest
        // of startup runs.
        instance = this;
        // Paired with the call at the end under the same key, true first and false last,
        // bracketing the attach work.
        StatisticsHelper.initAppTracking(this, "app_attachBaseContext", true);
        // Under the isGooglePlay flavor the language is refreshed first, then the framework
        // receives the LocaleHelper-wrapped context instead of the raw one.
        if (FlavorConfig.getInstance().isGooglePlay()) {
            LanguageUtils.refreshLanguage(base);
            super.attachBaseContext(LocaleHelper.wrapContext(base));
        } else {
            super.attachBaseContext(base);
        }
        // Installed here, before onCreate, so that classes in secondary dex files can be loaded
        // once onCreate runs.
        MultiDex.install(base);
        StatisticsHelper.initAppTracking(this, "app_attachBaseContext", false);
    }

    protected void initRouter() {
        // Router logging and debug mode are enabled only for internal builds; init runs in every
        // build.
        if (AppEnviron.isInternalBuild()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    protected void initCacheAndSvga() {
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            // 128 * 1024 * 1024 = 134,217,728 bytes (128 MiB); the product fits in an int before
            // it is widened to long.
            long httpCacheSize = 128 * 1024 * 1024;
            // If installing the cache throws IOException, the logger setup and the i_2 call below
            // are skipped and the error is only printed.
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
            d.c.d(AppEnviron.isInternalBuild());
            // The adapter forwards a, b, c, debug and info to wtf, error, verbose, debug and warn
            // logs respectively, prefixing every tag with xiu_SVGA_.
            d.c.b(new com.opensource.svgaplayer.p.g.b() {
                private final String prefix = "xiu_SVGA_";

                @Override
                public void a(@NonNull String tag, @NonNull String msg) {
                    LogUtils.logWtfWithTag(prefix + tag, msg);
                }

                @Override
                public void b(@NonNull String tag, @Nullable String msg, @Nullable Throwable e) {
                    LogUtils.logErrorWithTag(prefix + tag, e, msg);
                }

                @Override
                public void c(@NonNull String tag, @NonNull String msg) {
                    LogUtils.logVerboseWithTag(prefix + tag, msg);
                }

                @Override
                public void debug(@NonNull String tag, @NonNull String msg) {
                    LogUtils.logDebugWithTag(prefix + tag, msg);
                }

                @Override
                public void info(@NonNull String tag, @NonNull String msg) {
                    LogUtils.logWarnWithTag(prefix + tag, msg);
                }
            });
            i_2.i.d().H(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to a handler on the main looper when onCreate has not created one yet; onCreate
     * uses the no-argument constructor, so whichever runs first decides the handler.
     */
    public SafeHandler getHandler() {
        if (handler == null) {
            handler = new SafeHandler(getMainLooper());
        }
        return handler;
    }

    @Override
    public PackageManager getPackageManager() {
        // Also records the instance, so app() is non-null if the package manager is requested
        // before attachBaseContext or onCreate.
        instance = this;
        return super.getPackageManager();
    }

    public long getWelcomeTime() {
        return welcomeTime;
    }

    public void initApp() {
        // Background work starts only when the provider returns a dispatcher; a null dispatcher
        // makes this a no-op.
        ILibsDispatcher dispatcher = RoutePaths.LibsDispatcherProvider.getLibsDispatcher();
        if (dispatcher != null) {
            dispatcher.startBackgroundTask(this);
        }
    }

    public boolean isWelcomePermission() {
        return welcomePermission;
    }

    public boolean isWelcomeThrough() {
        return isWelcomeThrough(false);
    }

    /**
     * With canIgnoreAd true, only the welcomeThrough flag counts; otherwise an enabled splash also
     * grants passage. Example: with the splash enabled and welcomeThrough false,
     * isWelcomeThrough() gives true but isWelcomeThrough(true) gives false.
     */
    public boolean isWelcomeThrough(boolean canIgnoreAd) {
        boolean granted = false;
        if (canIgnoreAd) {
            granted = welcomeThrough;
        } else {
            granted = FlavorConfig.getInstance().isSplashEnabled() || welcomeThrough;
        }
        return granted;
    }

    public Activity main() {
        return mainActivity;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Locale is re-applied after a configuration change only for the isGooglePlay flavor,
        // matching the wrapping done in attachBaseContext.
        if (FlavorConfig.getInstance().isGooglePlay()) {
            LanguageUtils.onConfigurationChanged(getApplicationContext(), newConfig);
            LocaleHelper.applyLanguage(getApplicationContext());
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (FlavorConfig.getInstance().isGooglePlay()) {
            LocaleHelper.init(this);
        }
        if (handler == null) {
            handler = new SafeHandler();
        }
        //初始化全局样式
        n_2.m(this, new QueuedToast(), new BottomToastStyle());
        disableHiddenApiWarning();
        // Registered here and unregistered in onTerminate.
        NetReceiver.register(this);
        DobyWebViewUtils.setupWebViewDataDirectory(getApplicationContext());
        initRouter();
        StatisticsHelper.preInit(this);
        FileCacheHelper.init(this);
        ImageCompressor.clearCache();
        NotificationHelper.createChannels();
        initCacheAndSvga();
        // The callbacks keep ActivityStack in step with created and destroyed activities and with
        // the started count used for background detection.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private void logCallbackState(String key, Activity activity) {
                LogUtils.logDebugWithTag("call_background_on", key + ":" + activity
                        + ",appCount=" + ActivityStack.getInstance().getForegroundCount()
                        + ",isInBackground=" + ActivityStack.getInstance().isInBackground());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                try {
                    ActivityStack.getInstance().pushActivity(activity);
                    LogUtils.logDebugWithTag("ActivityLifecycleCallbacks", activity + ",onActivityCreated,size now is " + ActivityStack.getInstance().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so flavor handling still runs when pushing onto the stack
                // throws.
                FlavorsDispatcher.getInstance().finishFlavorActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                try {
                    ActivityStack.getInstance().removeActivity(activity);
                    LogUtils.logDebugWithTag("ActivityLifecycleCallbacks", activity + ",onActivityDestroyed,size now is " + ActivityStack.getInstance().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                FlavorsDispatcher.getInstance().onActivityPaused(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                FlavorsDispatcher.getInstance().onActivityResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Read before incrementing so that a change can be detected: an event with false
                // is posted only when the stack reported background before this start and no
                // longer does after it.
                boolean beforeBackground = ActivityStack.getInstance().isInBackground();
                ActivityStack.getInstance().incrementForeground();
                logCallbackState("onActivityStarted, pre isInBackground=" + beforeBackground, activity);
                if (!ActivityStack.getInstance().isInBackground() && beforeBackground) {
                    EventBus.getDefault().post(new BackgroundEvent(activity, false));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // There is no before-check here, unlike onActivityStarted, so an event with true
                // is posted on every stop that leaves the stack reporting background.
                ActivityStack.getInstance().decrementForeground();
                logCallbackState("onActivityStopped", activity);
                if (ActivityStack.getInstance().isInBackground()) {
                    EventBus.getDefault().post(new BackgroundEvent(activity, true));
                }
            }
        });
        StatisticsHelper.initAppTracking(this, "app_onCreate", false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetReceiver.unregister(this);
    }

    public void setWelcomeTime(long welcomeTime) {
        DobyApp.welcomeTime = welcomeTime;
    }

    @Override
    public void startActivity(Intent intent) {
        // When handleFlavorLaunch returns true, the launch counts as handled and super is not
        // called; both overloads follow this rule, and this one passes null options.
        boolean canJump = FlavorsDispatcher.getInstance().handleFlavorLaunch(intent, null);
        if (!canJump) {
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        boolean canJump = FlavorsDispatcher.getInstance().handleFlavorLaunch(intent, options);
        if (!canJump) {
            super.startActivity(intent, options);
        }
    }
}
