/*
 * Starts push messaging and a background architecture check at app start. initialize calls
 * initFirebase and then check64BitBuild. initFirebase may start attribution, then initializes
 * Firebase, enables auto-init and asks for the FCM token; when that task succeeds it stores the
 * token in XiuFirebaseMessagingService.fcmToken, and RegisterHandler.init runs at the end.
 * check64BitBuild queues a task on the ThreadPool executor. That task first calls releaseFlavor on
 * the flavor dispatcher and then, only for internal builds, checks whether the runtime reports
 * 64-bit; it throws IllegalStateException on the worker thread when a further test finds the
 * process or device is 32-bit.
 */
package com.cydero.m95xiu.usersafety;

import android.content.Context;
import android.os.Build;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.util.LogUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cydero.m95xiu.anchorapply.support.AttributionManager;
import com.cydero.m95xiu.flavor.service.XiuFirebaseMessagingService;
import com.cj.lib.register.agreement.RegisterHandler;

import java.lang.reflect.Method;

public class PushInitializer {

    private static PushInitializer sInstance;
    public static PushInitializer getInstance() {
        if (sInstance == null) {
            synchronized (PushInitializer.class) {
                if (sInstance == null) {
                    sInstance = new PushInitializer();
                }
            }
        }
        return sInstance;
    }

    /**
     * Asks dalvik.system.VMRuntime.getRuntime().is64Bit() through reflection, because that class
     * is hidden from the public SDK. A missing class or method, a null or non-Boolean result, any
     * Throwable, and any version below Lollipop all give false.
     */
    private static boolean is64BitRuntime() {
        boolean is64bit = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // 5.0以下肯定是32位
                return false;
            }

            final Class<?> VMRuntimeClass = Class.forName("dalvik.system.VMRuntime");
            if (VMRuntimeClass == null) {
                return false;
            }

            final Method getRuntimeMethod = VMRuntimeClass.getDeclaredMethod("getRuntime");
            if (getRuntimeMethod == null) {
                return false;
            }

            final Object vmRuntimeObj = getRuntimeMethod.invoke(null);
            if (vmRuntimeObj == null) {
                return false;
            }

            final Method is64BitMethod = VMRuntimeClass.getDeclaredMethod("is64Bit");
            if (is64BitMethod == null) {
                return false;
            }

            final Object is64BitObj = is64BitMethod.invoke(vmRuntimeObj);
            if (is64BitObj instanceof Boolean) {
                is64bit = ((Boolean) is64BitObj).booleanValue();
            }

        } catch (Throwable t) {
            t.printStackTrace();
            is64bit = false;
        }
        return is64bit;
    }

    /**
     * Failures are logged under the google_advertising_id tag and swallowed, so the 64-bit check
     * that follows in the same task still runs.
     */
    private void fetchAdvertisingId(Context context) {
        try {
            FlavorsDispatcher.getInstance().releaseFlavor(context);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarnWithTag("google_advertising_id", e.getMessage());
        }
    }

    /**
     * Firebase setup runs on the caller's thread, while check64BitBuild only queues its task and
     * returns at once.
     */
    public void initialize(Context context){
        initFirebase();
        check64BitBuild();
    }

    /**
     * 初始化firebase fcm token
     */
    public void initFirebase() {
        // Attribution starts only when both AppEnviron flags hold, and it runs before Firebase
        // setup.
        if (AppEnviron.isAccountLocked() && AppEnviron.isProxyEnabled()) {
            AttributionManager.getInstance().init(DobyApp.app());
        }

        //FireBase 初始化
        try {
            FirebaseApp.initializeApp(DobyApp.app());
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            // The token arrives asynchronously; a failed task leaves fcmToken at its previous
            // value and logs nothing.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    LogUtils.logWarnWithTag("fcm_token", task.getResult());
                    XiuFirebaseMessagingService.fcmToken = task.getResult();
                }
            });
        } catch (Exception e) {
            // Firebase errors are printed and ignored, so RegisterHandler.init below still runs.
            e.printStackTrace();
        }

        RegisterHandler.init();
    }

    /**
     * 针对国际化版本，检测应用是否为64版本
     */
    public void check64BitBuild() {
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                fetchAdvertisingId(DobyApp.app());
                boolean is64BitImpl = false;
                // Only internal builds run the check; in other builds is64BitImpl stays false and
                // only the final log line is written.
                if (AppEnviron.isInternalBuild()) {
                    is64BitImpl = is64BitRuntime();
                    if (is64BitImpl) {
                        // From Marshmallow on, the public Process.is64Bit decides directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            LogUtils.logWarnWithTag("is64BitImpl_checker", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.M,check it now");
                            if (!android.os.Process.is64Bit()) {
                                // This is thrown inside the executor task, so it surfaces on the
                                // worker thread and not to the caller of initialize.
                                throw new IllegalStateException("this international package must support 64bit");
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            LogUtils.logWarnWithTag("is64BitImpl_checker", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP,check it now");
                            // On Lollipop and Lollipop MR1 there is no public query, so the path
                            // that the hidden ClassLoader.findLibrary gives for the art library
                            // must contain lib64; a null path skips this test.
                            try {
                                ClassLoader cl = DobyApp.app().getClassLoader();
                                Method method = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
                                Object obj = method.invoke(cl, "art");
                                if (obj != null) {
                                    if (!((String) obj).contains("lib64")) {
                                        throw new IllegalStateException("this international package must support 64bit");
                                    }
                                }
                            } catch (IllegalStateException ise) {
                                // Rethrown so the broad catch below cannot log the failure away;
                                // reflection errors alone are only logged.
                                throw ise;
                            } catch (Exception e) {
                                LogUtils.logWarnWithTag("is64BitImpl_checker", e.getMessage());
                            }

                            // The first entry of SUPPORTED_ABIS is the preferred ABI and must name
                            // arm64 or x86_64; for example, armeabi-v7a in first place throws. An
                            // empty array skips this test.
                            String cpuAbi = null;
                            String[] cpuAbis = Build.SUPPORTED_ABIS;
                            if (cpuAbis.length > 0) {
                                cpuAbi = cpuAbis[0];
                            }
                            if (null != cpuAbi) {
                                if (!cpuAbi.contains("arm64") && !cpuAbi.contains("x86_64")) {
                                    throw new IllegalStateException("this international package must support 64bit");
                                }
                            }
                            LogUtils.logWarnWithTag("is64BitImpl_checker", "check finish!");
                        } else {
                            LogUtils.logWarnWithTag("is64BitImpl_checker", "\u7cfb\u7edf\u7248\u672c\u8fc7\u4f4e\uff0c\u8fd0\u884c\u4e8e32\u4f4d\u73af\u5883");
                        }
                    }
                }
                // Written on every run; is64BitImpl is reported as false whenever the check was
                // skipped.
                LogUtils.logWarnWithTag("is64BitImpl_checker", "AppEnviron.isDebug=" + AppEnviron.isInternalBuild() + ",is64BitImpl=" + is64BitImpl);
            }
        });
    }
}
