/*
 * Fetches the device id through this WorkerHandler, merging concurrent requests into one fetch. A
 * request returns at once when FlavorConfig.isLele is true, and it is refused unless the user
 * agreed to the protocol or the call is forced. Otherwise a posted task starts a fetch or queues
 * the callback behind the running one. A valid result is stored, sent to the first caller and to
 * each queued callback, and followed by a registration check and an update event. Failures retry
 * every five seconds, up to ten retries, before all callbacks get the failure; clear resets the
 * shared requesting flag.
 */
package com.cj.lib.register.agreement;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.bean.ForceUpdateManager;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.ResultListener;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.welraro.sdk.secure.DeviceIdManager;
import com.cydero.library.user.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 专门请求device id 的类
 */

public class DeviceIdFetcher extends WorkerHandler {

    public static DeviceIdFetcher getInstance() {
        if(instance == null) {
            synchronized (DeviceIdFetcher.class) {
                if(instance == null) {
                    instance = new DeviceIdFetcher();
                }
            }
        }
        return instance;
    }

    private DeviceIdFetcher() {
        super(true);
    }

    final String tag = DeviceIdFetcher.class.getSimpleName();

    private static DeviceIdFetcher instance;
    /**
     * True from the start of a fetch until clear runs or the blocked-dialog debug branch resets
     * it. While it is true, new callbacks are queued instead of starting another fetch.
     */
    boolean requesting = false;
    /**
     * Elapsed-realtime stamp of the latest attempt, used only to log how long a successful fetch
     * took.
     */
    long requestStartTime;

    /**
     * Callbacks from requests that arrived while a fetch was running; created on first use and
     * emptied, not nulled, by clear.
     */
    List<ResultCallback2<String>> pendingCallbacks;

    /**
     * Runs after a final success or failure, once callbacks were notified, so the next request
     * starts a new fetch instead of queueing.
     */
    final void clear() {
        onDestroy();

        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }

        requesting = false;
    }

    public void requestDeviceId(Context context) {
        requestDeviceIdWithCallback(context, null);
    }

    public void requestDeviceIdWithCallback(Context context, ResultCallback2<String> callback) {
        requestDeviceIdIfAgreed(context, callback, false);
    }

    /** 请求device_id
     */
    public void requestDeviceIdForced(Context context, boolean forced) {
        requestDeviceIdIfAgreed(context, null, forced);
    }

    public void requestDeviceIdIfAgreed(final Context context, final ResultCallback2<String> callback, final boolean
        forced) {
        if (FlavorConfig.getInstance().isLele()) {
            return;
        }

        //请求device_id时，判断一下用户是否同意协议。
        if (!forced && !UserManager.getInstance().getProtocol().isAgreed()) {
            LogUtils.logWarnWithTag("register_after_agree", "isAgree is false return requestDeviceId");
            // Refusal reports failure code 1 to the caller's callback, if any, and leaves the
            // shared state untouched.
            if(callback!=null) {
                callback.onFail(1, "!AppUser.getInstance().isAgree()");
            }
            return;
        }
        LogUtils.logWarnWithTag(tag, "requestDeviceId execute");
        // requesting is read when the posted task runs, not at call time.
        post(new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag(tag, "requestDeviceId isRequestting=" + requesting);
                if (requesting) {
                    // A request without a callback is dropped here; the running fetch stores the
                    // id on success anyway.
                    if (callback == null) {
                        return;
                    }
                    if (pendingCallbacks == null) {
                        pendingCallbacks = new ArrayList<>();
                    }
                    pendingCallbacks.add(callback);
                } else {
                    //这里设置一个标示表明正在请求device_id,防止多次获取device_id
                    requesting = true;
                    // Each new fetch starts at retry count 0.
                    fetchDeviceId(context, callback, 0);
                }
            }
        });
    }

    final void fetchDeviceId(Context context, ResultCallback2<String> callback, int retryCount) {
        // requestStartTime is reset on every attempt, retries included, so the success log shows
        // time since the last attempt, not the first.
        LogUtils.logWarnWithTag(tag, "开始请求数盟：" + (requestStartTime = SystemClock.elapsedRealtime()));
        DeviceIdManager.fetchDeviceId(context, DeviceInfo.loadChannel(context), new DeviceIdCallback(this,
            context,callback, retryCount));
    }

    /**
     * Per-attempt callback holding the caller's callback and that attempt's retry count; each
     * retry builds a new one with the count plus one.
     */
    class DeviceIdCallback implements ResultCallback2<String>, ResultListener<String> {
        final DeviceIdFetcher fetcher;
        final Context context;
        final ResultCallback2 callback;
        final int retryCount;

        DeviceIdCallback(DeviceIdFetcher fetcher, Context context, ResultCallback2 callback, int retryCount) {
            this.fetcher = fetcher;
            this.context = context;
            this.callback = callback;
            this.retryCount = retryCount;
        }

        @Override
        public void onSuccess(String s) {
            LogUtils.logWarnWithTag(fetcher.tag, "fetched device id success" + s + "，耗时："+(SystemClock.elapsedRealtime
                () - fetcher.requestStartTime));
            // When the debug dispatcher blocks dialogs, the id is discarded: queued callbacks are
            // cancelled and requesting is reset, but the first caller's callback is not called.
            if (DebugDispatcher.getInstance().isBlockingDialog()) {
                fetcher.requesting = false;
                // 测试调度开关，清除回调
                if (ObjectUtils.isNotEmpty(fetcher.pendingCallbacks)) {
                    for (ResultCallback2<String> callback : fetcher.pendingCallbacks) {
                        if (callback != null) {
                            callback.cancel();
                        }
                    }
                    fetcher.pendingCallbacks.clear();
                }
                return;
            }
            // An id counts as valid only if characters remain after removing every '0'; e.g.
            // "000000" and "" fail, while "0a0" passes.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.replaceAll("0", ""))) {
                DeviceInfo.setDeviceId(s);
                if (callback != null) {
                    callback.onSuccess(s);
                }
                if (ObjectUtils.isNotEmpty(fetcher.pendingCallbacks)) {
                    for (ResultCallback2<String> callback : fetcher.pendingCallbacks) {
                        if (callback != null) {
                            callback.onSuccess(s);
                        }
                    }
                }
                // The registration check runs only after the id is stored, and clear runs after
                // every callback so the queue is not emptied before notification.
                RegisterHandler.checkAndStart();

                fetcher.clear();
                EventBus.getDefault().post(ForceUpdateManager.Event.create());
            } else {
                // In debug builds or under a debugger, the bad id is shown in a dialog on the
                // given activity or the top activity. If that throws, e.g. when the top activity
                // is null or not a FragmentActivity, a long toast shows the message instead.
                if (AppEnviron.isDebugOrDebugger()) {
                    //device_id是空串的弹出提示
                    String msg = "【！！！数盟返回了错误的device_id=" + s + "，so文件可能已损坏！！！】";
                    FragmentActivity targetActivity = null;
                    try {
                        if (context instanceof FragmentActivity) {
                            targetActivity = (FragmentActivity) context;
                        }
                        if (targetActivity == null) {
                            targetActivity = (FragmentActivity) ActivityStack.getInstance().getTopActivity();
                        }
                        NormalDialogFragment fragment = NormalDialogFragment.newInstance();
                        fragment.setContentText(msg);
                        fragment.setContentGravity2(Gravity.CENTER);
                        fragment.show(targetActivity.getSupportFragmentManager(),
                            "shuMeng_wrong_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkUtils.showToast(msg, Toast.LENGTH_LONG);
                    }
                }
                // An invalid id is not stored, and this branch does not schedule a retry; it posts
                // cancel to the handler instead.
                fetcher.post(this::cancel);
            }
        }

        @Override
        public void cancel() {
            CallbackHelper.failSilently(this);
        }

        @Override
        public boolean isCalled() {
            return CallbackHelper.isAborted(this);
        }

        @Override
        public void onFail(int errorCode, String reason) {
            //这里重试获取device_id,最多重试10次，全部失败后再回调失败
            StatisticsHelper.reportCustomError("try " + retryCount + " times and fail to get device_id, reason:" +
                reason);
            // Counts 0 through 9 schedule another attempt 5000 ms later, so a fetch that keeps
            // failing makes 11 attempts with about 50 seconds of delay in total before callbacks
            // fail.
            if (retryCount < 10) {
                fetcher.postDelayed(new DeviceIdRetryTask(this), 5000L);
            } else {
                StatisticsHelper.reportCustomError("try so many times, fail to get device_id and call back," +
                    "reason:"
                    + reason);
                // On the final failure, the first caller and all queued callbacks get the last
                // error code and reason; then clear resets the fetcher.
                if (callback != null) {
                    callback.onFail(errorCode, reason);
                }
                if (ObjectUtils.isNotEmpty(fetcher.pendingCallbacks)) {
                    for (ResultCallback2<String> callback : fetcher.pendingCallbacks) {
                        if (callback != null) {
                            callback.onFail(errorCode, reason);
                        }
                    }
                }

                fetcher.clear();
            }
        }

        class DeviceIdRetryTask implements Runnable {
            final DeviceIdCallback outer;

            DeviceIdRetryTask(DeviceIdCallback outer) {
                this.outer = outer;
            }

            @Override
            public void run() {
                // Reuses the failed attempt's context and caller callback, with the retry count
                // increased by one.
                outer.fetcher.fetchDeviceId(outer.context, outer.callback, outer.retryCount + 1);
            }
        }
    }


}
