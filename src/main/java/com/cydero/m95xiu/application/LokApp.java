/*
 * Application subclass that publishes itself through a static singleton, runs a one-time reset
 * when it detects that the package was updated, sets SDK and logging flags, creates the gift and
 * game managers early, and registers a local force-update receiver. It also holds app-wide state
 * that activities set: the current MainActivity, a phone-info request flag, and the welcome-screen
 * flags it inherits from DobyApp. onCreate assigns the singleton before calling super.onCreate, so
 * code that runs during base initialisation can already reach app().
 */
package com.cydero.m95xiu.application;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cj.lib.register.agreement.RegisterHandler;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.buildtypes.BuildTypesDispatcher;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.sdk.secure.SecureManager;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.reciver.XiuForceUpdateBroadcastReceiver;
import com.fenretia.android.mmshow.forceupdate.ForceUpdateBroadcastReceiver;

import org.greenrobot.greendao.query.QueryBuilder;

public class LokApp extends DobyApp {

    /**
     * Only stored and returned through setRequestPhoneInfo and isRequestPhoneInfo. It starts as
     * false for every process.
     */
    private boolean mRequestPhoneInfo = false;

    /**
     * Null until onCreate runs, which is why app(Context) has a fallback.
     */
    public static LokApp mApplication;

    /**
     * The MainActivity most recently passed to setXiuMainActivity. It is mirrored into the
     * inherited mainActivity field.
     */
    private MainActivity mMainActivity = null;
    public static LokApp app() {
        return mApplication;
    }
    /**
     * Falls back to the context's application context while the static field is still unset. It
     * returns null if the context is null or its application context is not a LokApp.
     */
    public static LokApp app(Context context) {
        LokApp app = mApplication;
        if (app == null) {
            if (context != null) {
                Context appContext = context.getApplicationContext();
                if (appContext instanceof LokApp) {
                    return (LokApp) appContext;
                }
            }
            return null;
        }
        return app;
    }

    /**
     * Compares the stored update time with the package's last update time. On a first launch the
     * stored value is 0, so any positive update time runs the reset once. The new time is then
     * stored, so later launches skip it until the next update.
     */
    private void runUpdateIfNeeded() {
        long lut = PrefsUtils.getLongDefaultOr("lastUpdateTime", 0L);
        long aut = SdkUtils.getLastUpdateTime(this);
        if (aut > lut) {
            onOverlayInstall();
            // Written only after onOverlayInstall returns, so the reset runs before the stored
            // time moves forward.
            PrefsUtils.putLongDefault("lastUpdateTime", aut);
        }
    }

    /**
     * Clears the user's protocol agreement and protocol-check state and resets DomainManager after
     * an update is detected.
     */
    private void onOverlayInstall() {
        LogUtils.logDebug("LokApp ========> onOverlayInstall");
        UserManager.getInstance().getProtocol().clearAgree();
        UserManager.getInstance().getProtocol().clearProtocolCheck();
        DomainManager.getInstance().reset();
    }

    public MainActivity getXiuMainActivity() {
        return mMainActivity;
    }

    /**
     * When splash is enabled this always reports false. Otherwise it reports true when no
     * MainActivity is recorded or the recorded one is no longer alive.
     */
    public boolean isMainActivityFinished() {
        LogUtils.logWarnWithTag("isMainActivityFinished", new StringBuilder().append("mMainActivity:").append(
                mMainActivity).append(",isAlive=").append(
                mMainActivity == null ? "false" : mMainActivity.isAlive()).toString());
        if (FlavorConfig.getInstance().isSplashEnabled()) {
            return false;
        } else if (mMainActivity == null || !mMainActivity.isAlive()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isRequestPhoneInfo() {
        return this.mRequestPhoneInfo;
    }

    public void onCreate() {
        mApplication = this;
        super.onCreate();
        runUpdateIfNeeded();
        // Mock mode takes the first-start value, and this read must happen before the next line
        // clears it. Otherwise it would always read false.
        AppEnviron.setMockMode(LibraryConfig.isFirstStart());
        LibraryConfig.setFirstStart(false);
        // greenDAO logs query SQL and bound values only in internal builds.
        QueryBuilder.LOG_SQL = AppEnviron.isInternalBuild();
        QueryBuilder.LOG_VALUES = AppEnviron.isInternalBuild();
        LibraryConfig.getInstance().setKeysoftHeight(0);
        // SecureManager is set up here only when the SDK has not already been initialised.
        if (!AppEnviron.isSdkInitialized()) SecureManager.init(this);
        BuildTypesDispatcher.getInstance().setUp(this);
        // Made at the start, so the gift and game lists load on the user-data event and network changes they subscribe to.
        GiftManager.getInstance();
        LiveGameManager.getInstance();
        // The force-update download service and dialogs send their install / open-settings requests locally.
        LocalBroadcastManager.getInstance(this).registerReceiver(new XiuForceUpdateBroadcastReceiver(),
                new IntentFilter(ForceUpdateBroadcastReceiver.ACTION_COMPAT));
    }

    public void onTerminate() {
        super.onTerminate();
        System.gc();
    }

    public void setRequestPhoneInfo(boolean b) {
        this.mRequestPhoneInfo = b;
    }

    /**
     * The refusal flag is recorded only when the caller is WelcomeActivity.
     * RegisterHandler.checkAndStart runs for any caller.
     */
    public void setWelcomePermission(Context activity, boolean welcomeRefused) {
        if (activity instanceof WelcomeActivity) {
            welcomePermission = welcomeRefused;
        }
        RegisterHandler.checkAndStart();
    }

    /**
     * Only a WelcomeActivity caller can change welcomeThrough; other callers are ignored.
     */
    public void setWelcomeThrough(Context activity, boolean thrugh) {
        if (activity instanceof WelcomeActivity) {
            welcomeThrough = thrugh;
        }
    }

    /**
     * Replaces the recorded activity without finishing the old one; a different old instance is
     * only logged. The try/catch covers only that log step.
     */
    public void setXiuMainActivity(MainActivity activity) {
        LogUtils.logWarnWithTag("setXiuMainActivity","old:"+mMainActivity+",new:"+activity);
        try {
            if (activity != mMainActivity && mMainActivity != null) {
                LogUtils.logWarnWithTag("setXiuMainActivity","there is an old mMainActivity to finish");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMainActivity = activity;
        // Keeps the base class's mainActivity field pointing at the same instance as
        // mMainActivity.
        mainActivity = mMainActivity;
        LogUtils.logWarnWithTag("setXiuMainActivity","cur mainactivity is "+mMainActivity);
    }
}
