/*
 * Runs the app's one-time SDK and utility setup through a lazily created singleton. init proceeds
 * only after the user has agreed to the protocol, and a flag makes every later call return early,
 * so a call made before agreement changes nothing and can be repeated afterwards. Once it
 * proceeds, init compares the app's signature hash with the configured SHA-1 fingerprint, then
 * initializes static managers and SDKs in a fixed order and configures the utilcode logger. In
 * debug-or-debugger mode it also logs signing and device identifiers.
 */
package com.cydero.m95xiu.startup;

import android.app.AppOpsManager;
import android.app.AsyncNotedAppOp;
import android.app.SyncNotedAppOp;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.e;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.buildtypes.BuildTypesDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.sdk.secure.DeviceIdManager;
import com.welraro.sdk.secure.init.SecureInitializer;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.UpdateChecker;
import com.cydero.library.user.register.LiveActivityManager;
import com.cydero.m95xiu.live2.manager.CarManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppInitializer {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AppInitializer instance;
    private final String tag = AppInitializer.class.getSimpleName();
    /**
     * Set to true before the rest of setup runs, so if a later step throws, init will still not
     * run again.
     */
    private AtomicBoolean isInit = new AtomicBoolean(false);

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Active only on internal builds running API 30 (R) or higher. It logs every app-op noted for
     * this app; synchronous notes include the current thread's stack trace and asynchronous ones
     * include their message.
     */
    private void setupOpNotedCallback(Context context) {
        if(AppEnviron.isInternalBuild() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            LogUtils.logDebug("OnOpNoted ======> init");
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            appOps.setOnOpNotedCallback(context.getMainExecutor(),new AppOpsManager.OnOpNotedCallback() {
                @Override
                public void onNoted(@NonNull SyncNotedAppOp syncNotedAppOp) {
                    LogUtils.logDebug("OnOpNoted ======> " + syncNotedAppOp.getOp()+ ":" + Arrays.toString(Thread.currentThread().getStackTrace()));
                }

                @Override
                public void onSelfNoted(@NonNull SyncNotedAppOp syncNotedAppOp) {
                    // Ops the app notes for itself are logged in the same way as synchronous ones.
                    onNoted(syncNotedAppOp);
                }

                @Override
                public void onAsyncNoted(@NonNull AsyncNotedAppOp asyncNotedAppOp) {
                    LogUtils.logDebug("OnOpNoted Async======> " + asyncNotedAppOp.getOp()+ ":" + asyncNotedAppOp.getMessage());
                }
            });
        }
    }

    /**
     * Being synchronized, together with the flag, means two threads cannot both get past the
     * checks below.
     */
    public synchronized void init(Context context) {
        boolean isAgreeProtocol = UserManager.getInstance().getProtocol().isAgreed();
        LogUtils.logWarnWithTag(tag, "appInit_execute, isInit=" + isInit + ", isAgree=" + isAgreeProtocol + ", isMainThread=" + ThreadPool.isMainThread() + ", android.os.Process.myPid()=" + android.os.Process.myPid() + ", isInit=" + isInit.get());
        // Three cases: already initialized means return; not initialized and not agreed means
        // return without setting the flag; not initialized and agreed means continue.
        if (isInit.get() == false) {
            if (isAgreeProtocol == false) {
                return;
            }
        } else {
            return;
        }
        LogUtils.logWarnWithTag(tag, "appInit_execute_go_init and set isInit true");
        isInit.set(true);

        // The comparison ignores case. On a mismatch, the debug-mode message is shown and e.K() is
        // called; on a match, only the debug-mode message is shown.
        String signature = SdkUtils.getSignatureHash(context);
        if (!TextValidator.isEqualIgnoreCase(signature, FlavorConfig.getInstance().getFingerprintsSha1())) {
            if (AppEnviron.isDebugOrDebugger()) {
                SdkUtils.showDefaultMessage("签名校验错误");
            }
            e.K();
        } else {
            if (AppEnviron.isDebugOrDebugger()) {
                SdkUtils.showDefaultMessage("签名校验通过");
            }
        }
        // 静态初始化
        LiveActivityManager.init();
        CarManager.init();
        // 其他SDK的初始化操作
        if (AppEnviron.isSdkInitialized()) {
            DeviceIdManager.initSdk(context);
        }
        setupOpNotedCallback(context);
        initUtilsConfig(context);
        DeviceInfo.setContext(context);
        // Crash logging and statistics take the application from DobyApp.app() rather than the
        // context passed in.
        CrashLogWriter.init(DobyApp.app());
        StatisticsHelper.init2(DobyApp.app());
        UpdateChecker.getInstance().setEnabled(true);
        SecureInitializer.getInstance().init(context);
        FlavorsDispatcher.getInstance().init(context);
        AnchorDispatcher.getInstance().init(context);
        BuildTypesDispatcher.getInstance().init(context);
        // Runs last, after DeviceInfo has been given the context.
        logDebugInfo(context);
    }

    /**
     * Logging, console output and file logging are on only in debug-or-debugger mode. The log head
     * also needs e.H(context) to be true. Both filters pass VERBOSE and up, with a stack offset of
     * 3 and a depth of 1.
     */
    protected void initUtilsConfig(Context context) {
        // utils库参数设置
        com.blankj.utilcode.util.LogUtils.Config config = com.blankj.utilcode.util.LogUtils.getConfig()
                .setLogSwitch(AppEnviron.isDebugOrDebugger())
                .setConsoleSwitch(AppEnviron.isDebugOrDebugger())
                .setGlobalTag(null)
                .setLogHeadSwitch(e.H(context) && AppEnviron.isDebugOrDebugger())
                .setDir("")
                .setFilePrefix("")
                .setConsoleFilter(Log.VERBOSE)
                .setFileFilter(Log.VERBOSE)
                .setLog2FileSwitch(AppEnviron.isDebugOrDebugger())
                .setSingleTagSwitch(false)
                .setStackOffset(3)
                .setStackDeep(1);
        // Prints the resulting config through the logger that was just configured.
        com.blankj.utilcode.util.LogUtils.d(config.toString());

        // debug状态关闭socket控制台
        disableLoggerOf("io.socket.IOConnection");
    }

    /**
     * Debug-or-debugger mode only. It logs the signature string, the expected fingerprint, the
     * actual hash, the IMEI, the Android ID and the environment flags.
     */
    protected void logDebugInfo(Context context) {
        if (AppEnviron.isDebugOrDebugger()) {
            LogUtils.logDebugWithTag("xiu_signInfo:", SdkUtils.getSignatureString(context));
            LogUtils.logDebugWithTag("xiu_fingerprint:", FlavorConfig.getInstance().getFingerprintsSha1());
            LogUtils.logDebugWithTag("xiu_fingerprint(SHA1):", SdkUtils.getSignatureHash(context));
            LogUtils.logDebugWithTag("xiu_android_imei", DeviceInfo.loadImei(context));
            LogUtils.logDebugWithTag("xiu_android_id", DeviceInfo.getAndroidId(context));
            LogUtils.logDebugWithTag("xiu_debug_info", "isInWhitlist:" + AppEnviron.isDebugOrDebugger() + ",isDebug:" + AppEnviron.isInternalBuild() + ",hasDebugApp:" + AppEnviron.isDebuggerAttached());
        }
    }

    /**
     * Does nothing outside debug-or-debugger mode. Through reflection, it replaces the static
     * field named logger in the given class with the "io.socket" Logger set to Level.OFF. Any
     * failure, such as a missing class or field, is printed and ignored.
     */
    public void disableLoggerOf(String packageName) {
        if(!AppEnviron.isDebugOrDebugger()) {
            return;
        }
        try {
            Class c = Class.forName(packageName);
            Field f = c.getDeclaredField("logger");
            f.setAccessible(true);
            Logger logger = Logger.getLogger("io.socket");
            logger.setLevel(Level.OFF);
            f.set(c, logger);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
