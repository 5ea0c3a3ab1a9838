/*
 * Holds one process-wide OAID string and fills it through a retry loop. fetchOaidIfAbsent starts
 * fetchOaidWithRetry, which registers a result callback with StatisticsHelper. A valid OAID is
 * stored with setOaid; an invalid one either schedules another round a second later or, with
 * retries off, stores "0". After more than five invalid rounds it falls back to requestOaid, which
 * calls c and b with up to three extra tries and stores the result or "0". Each setOaid call also
 * triggers the dispatcher's refreshToken.
 */
package com.welraro.sdk.secure;

import com.welraro.android.sdk.channel.ChannelManager;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultListener;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;

import com.fenretia.android.mmshow.router.RouteFactory;

import m.f.a.a.c;

/**
 * <b>Description:</b> managing oaid <br/>
 */
public class OaidManager {
    private static final String TAG = OaidManager.class.getSimpleName() + "_register_after_agree";
    /**
     * retryCount is checked after the increment, so the fallback runs on the sixth invalid result.
     */
    private static final int MAX_RETRY_COUNT = 5;

    private static OaidManager instance = null;
    /**
     * Empty means nothing is stored yet; "0" is stored when fetching gives up, so hasOaid is true
     * even then.
     */
    private String oaid = "";
    /**
     * Only incremented, never reset, so once it passes MAX_RETRY_COUNT every later invalid result
     * goes straight to the fallback.
     */
    private int retryCount;

    private OaidManager() {
    }

    /**
     * Each round registers a new listener. The next round is posted on the dispatcher handler, so
     * rounds run one second apart and do not nest on the stack.
     */
    private void fetchOaidWithRetry() {
        StatisticsHelper.registerListener(new ResultCallback<String>() {
            @Override
            protected void onResult(boolean isSubmit, @Nullable String oaid, int code, String message) {
                super.onResult(isSubmit, oaid, code, message);
                LogUtils.logWarnWithTag(TAG, "asyOaid.onResult=" + oaid);
                boolean validOaid = isValidOaid(oaid);
                if (validOaid) {
                    LogUtils.logWarnWithTag(TAG, "返回可用oaid");
                    setOaid(oaid);
                } else if (isRetryEnabled()) {
                    retryCount++;
                    LogUtils.logWarnWithTag(TAG, "重试，count=" + retryCount);
                    if (retryCount > MAX_RETRY_COUNT) {
                        LogUtils.logWarnWithTag(TAG, "重试失败，set(0)");
                        requestOaid(new ResultCallback<String>() {
                            @Override
                            protected void onResult(boolean isSubmit, @Nullable String oaid, int code, String message) {
                                super.onResult(isSubmit, oaid, code, message);
                                // The fallback result is kept if it was submitted and is
                                // non-empty, otherwise "0" is stored. It skips isValidOaid, so a
                                // submitted "0000" would be stored as is.
                                setOaid((isSubmit && !TextUtils.isEmpty(oaid)) ? oaid : "0");
                            }
                        }, 3);
                    } else {
                        // Posted rather than called directly, so the next round starts a second
                        // later on the handler's thread.
                        RouteFactory.libsDispatcher().getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logWarnWithTag(TAG, "执行重试Runnable");
                                fetchOaidWithRetry();
                            }
                        }, 1000);
                    }
                } else {
                    // With retries off (AppEnviron.internalBuild false), the first invalid result
                    // ends fetching with "0".
                    setOaid("0");
                    LogUtils.logWarnWithTag(TAG, "无需重试，结束");
                }
            }
        });
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static OaidManager getInstance() {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager();
                }
            }
        }
        return instance;
    }

    /**
     * '0' and '-' characters are stripped, so both "00000000" and "0000-0000" are rejected.
     */
    private boolean isValidOaid(@Nullable String oaid) {
        return !TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(oaid.replaceAll("[0-]", ""));
    }

    /**
     * tryCount is the number of extra attempts after the first. With 3, up to four attempts run
     * one second apart before onFail(0, ...) reports the last error.
     */
    public void requestOaid(ResultListener<String> callback, int tryCount) {
        LogUtils.logWarnWithTag(TAG, "checkFromLiYuJiang,tryCount=" + tryCount);
        try {
            // c.i runs on every attempt, including retries, before b.l.
            c.i(DobyApp.app());
            m.f.a.a.b.l(DobyApp.app(), new m.f.a.a.d() {
                @Override
                public void a(String s) {
                    LogUtils.logWarnWithTag(TAG, "onOAIDGetComplete,result=" + s);
                    if (callback != null) {
                        callback.onSuccess(s);
                    }
                }

                @Override
                public void b(Exception e) {
                    LogUtils.logWarnWithTag(TAG, "onOAIDGetError,error=" + e);
                    if (tryCount > 0) {
                        // The retry reuses the same callback, so only the final failure reaches
                        // the caller.
                        RouteFactory.libsDispatcher().getHandler().postDelayed(() -> requestOaid(callback, tryCount - 1), 1000);
                    } else {
                        if (callback != null) {
                            callback.onFail(0, e != null ? e.getMessage() : "");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous throw fails at once with code 0 and is not retried, unlike errors
            // passed to b.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(0, e.getMessage());
            }
        }
    }

    /**
     * Returns "" before any fetch has stored a value, and "0" after fetching gave up.
     */
    public String getOaid() {
        return oaid;
    }

    public boolean hasOaid() {
        return !TextUtils.isEmpty(oaid);
    }

    /**
     * The internal build flag is read on each call, so it decides the next retry, not one fixed at
     * start.
     */
    public boolean isRetryEnabled() {
        return AppEnviron.internalBuild;
    }

    /**
     * 获取oaid
     */
    @Deprecated
    public void fetchOaidViaMsa() {
        // Skipped when any value, including "0", is already stored.
        if (TextUtils.isEmpty(oaid)) {
            final long startTime = SystemClock.elapsedRealtime();
            MdidSdkHelper.InitSdk(DobyApp.app(), true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupported, IdSupplier supplier) {
                    // A null supplier gives "", which isValidOaid rejects, so nothing is stored
                    // and only the debug message is shown.
                    String oaid = (supplier != null) ? supplier.getOAID() : "";
                    LogUtils.logDebugWithTag(TAG, "oaid_getOpenAnmsID:" + oaid + ",time=" + (SystemClock.elapsedRealtime() - startTime) + ",isSupported=" + (supplier == null ? "null" : supplier.isSupported()));
                    if (!isValidOaid(oaid)) {
                        SdkUtils.showDebugMessage("OnSupport:oaid不合法，请检查sdk调用是否正常");
                        return;
                    }
                    setOaid(oaid);
                }
            });
        }
    }

    /**
     * Nothing is validated here, so callers decide what is usable; every call, even with the same
     * value, triggers refreshToken.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        RouteFactory.libsDispatcher().refreshToken();
    }

    /**
     * 获取oaid
     */
    @Deprecated
    public void fetchOaidViaGdt() {
        if (TextUtils.isEmpty(oaid)) {
            Main.getOpenAnmsID(DobyApp.app(), new Listener() {
                @Override
                public void handler(String openAnmsId) {
                    LogUtils.logDebugWithTag(TAG + "_gdtinfo", "getOpenAnmsID:" + openAnmsId);
                    // Invalid ids are dropped silently, leaving oaid empty so a later fetch can
                    // try again.
                    if (!isValidOaid(openAnmsId)) {
                        return;
                    }
                    setOaid(openAnmsId);
                }
            });
        }
    }

    /**
     * Packages of the GDT ("ks") channel need an OAID for attribution.
     */
    public boolean isKsPackage() {
        return ChannelManager.getInstance().isGdtChannel();
    }

    /**
     * Calling this twice before the first result arrives starts two loops that share retryCount.
     */
    public void fetchOaidIfAbsent() {
        if (TextUtils.isEmpty(oaid)) {
            fetchOaidWithRetry();
        }
    }

}
