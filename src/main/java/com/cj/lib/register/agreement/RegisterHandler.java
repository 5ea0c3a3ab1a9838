package com.cj.lib.register.agreement;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.cj.lib.myapp.db.bean.RegisterBean;
import com.cj.lib.myapp.db.manager.RegisterBeanManager;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.event.RegisterEvent;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.user.UserManager;
import com.welraro.sdk.secure.OaidManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton handler that drives device registration as a self-rescheduling loop of MSG_CHECK
 * messages. Each tick starts at most one request. isRegistering blocks overlapping requests.
 * httpErrorCount counts consecutive failures, and any success resets it.
 */
public class RegisterHandler extends WorkerHandler {
    private final String TAG;
    private static final int MAX_HTTP_ERRORS = 10;
    private static final long HANDLER_DELAY_MS = 5000L;
    private static final long RETRY_DELAY_MS = 10000L;
    private static final long ONE_HOUR_MS = 3600000L;
    /**
     * Set to 999, the same literal that handleMessage, startRegisterLoop and hasMessages use
     * directly. Changing one without the others breaks the loop.
     */
    private final int MSG_CHECK;
    private boolean isRegistering;
    private int httpErrorCount;
    private static RegisterHandler instance;
    private static final String COLLECT_INFO_PATH = "/advert/https/collect_info_v3.php";
    private static final String COLLECT_ACTIVATE_PATH = "/advert/https/collect_activate_v4.php";
    private String serverHost;
    private String phone;
    private String packageName;
    private int versionCode;
    private String deviceInfo;

    private RegisterHandler() {
        this.TAG = RegisterHandler.class.getSimpleName();
        this.MSG_CHECK = 999;
        this.serverHost = "";

        // Event registration is wrapped so that a failure here still lets the handler be built and
        // the device values below be read.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.serverHost = ChannelManager.getInstance().getSdkChannel(DobyApp.app());
        this.phone = DeviceInfo.loadImsi(DobyApp.app());
        // loadImsi may return null. The "+" is stripped only when a value is present; otherwise ""
        // + phone later sends the text "null".
        if (this.phone != null) {
            this.phone = this.phone.replace("+", "");
        }

        this.packageName = DobyApp.app().getPackageName();
        this.versionCode = SdkUtils.getVersionCode(DobyApp.app());
        this.deviceInfo = SdkUtils.getSignatureString(DobyApp.app());
        LogUtils.logWarnWithTag(this.TAG, this.deviceInfo);
    }

    /**
     * State 1 activates the guid received earlier, state 2 does nothing,
     * every other state uploads the device info.
     */
    private void sendRegisterRequest(int code) {
        HttpClient.RequestParams params;
        String sign;
        switch (code) {
            default:
                params = new HttpClient.RequestParams();
                params.putString("oaid", OaidManager.getInstance().getOaid());
                params.putString("native_imei", FlavorsDispatcher.getInstance().getFlavorTitle(DobyApp.app()));
                params.putString("native_android_id", FlavorsDispatcher.getInstance().getFlavorDesc(DobyApp.app()));
                params.putString("device_id", DeviceInfo.getDeviceId());
                params.putString("channel", "" + ChannelManager.getInstance().getChannel(DobyApp.app()));
                params.putString("phone", "" + this.phone);
                params.putString("model", "" + Build.MODEL);
                params.putString("isp", "" + NetworkUtils.getNetworkOperatorName());
                params.putString("soft", this.packageName);
                params.putString("version", "" + this.versionCode);
                // Field order in this string matters: reordering or adding a field changes the
                // sign value sent.
                sign = this.deviceInfo + this.packageName + this.versionCode + ChannelManager.getInstance().getChannel(DobyApp.app()) + DeviceInfo.getImei() + DeviceInfo.getDeviceId();
                params.putString("sign", EncryptUtils.encryptMD5ToString(sign + EncryptUtils.encryptMD5ToString(this.packageName)));
                HttpClient.getInstance().postAsync(this.serverHost, "/advert/https/collect_info_v3.php", params, new BaseHttpCallback<String>() {
                    public void onHttpListener(boolean httpResult, String object) {
                        super.onHttpListener(httpResult, object);
                        // Stays true unless a non-empty, non-"error" body parses as JSON. A result
                        // other than 0 or 1 still counts as success and only resets the error
                        // count.
                        boolean isFail = true;

                        try {
                            if (httpResult) {
                                if (!TextUtils.isEmpty(object)) {
                                    if (!"error".equals(object)) {
                                        JSONObject json = new JSONObject(object);
                                        ImeiManager.onRegisterResult(json);
                                        int result = json.optInt("result", 0);
                                        switch (result) {
                                            case 0:
                                                RegisterHandler.this.onRegisterCompleted();
                                                LogUtils.logWarnWithTag(RegisterHandler.this.TAG, "cur imei:" + DeviceInfo.getImei() + " is registered already");
                                                break;
                                            case 1:
                                                JSONObject msgJson = json.optJSONObject("msg");
                                                // Moves to state 1 with the guid and the earliest
                                                // activation time, in milliseconds. For example,
                                                // wait_time 60000 means no activation before one
                                                // minute from now.
                                                RegisterBeanManager.getInstance().updateRegisterInfo(1, msgJson.optString("guid", ""), System.currentTimeMillis() + msgJson.optLong("wait_time", 0L));
                                        }

                                        isFail = false;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (isFail) {
                            ++RegisterHandler.this.httpErrorCount;
                        } else {
                            RegisterHandler.this.httpErrorCount = 0;
                        }

                        // Cleared on every outcome so a later tick may send again.
                        RegisterHandler.this.isRegistering = false;
                    }

                    protected String getTag() {
                        return "register_after_agree_v3_ImeiCreator";
                    }
                });
                break;
            case 1:
                // Before the stored check time nothing is sent. The flag is cleared so a later
                // tick retries.
                if (System.currentTimeMillis() >= RegisterBeanManager.getInstance().getCurrent().getNextCheckTimeMillis()) {
                    RegisterBean bean = RegisterBeanManager.getInstance().getCurrent();
                    long timestamp = System.currentTimeMillis();
                    // Signed fields are guid, timestamp, signature string, package, version, then
                    // channel. The timestamp posted is the same value that was signed.
                    sign = EncryptUtils.encryptMD5ToString(bean.getGuid() + timestamp + this.deviceInfo + this.packageName + this.versionCode + ChannelManager.getInstance().getChannel(DobyApp.app()));
                    params = new HttpClient.RequestParams();
                    params.putString("guid", "" + bean.getGuid());
                    params.putString("timestamp", "" + timestamp);
                    params.putString("sign", sign);
                    params.putString("oaid", OaidManager.getInstance().getOaid());
                    params.putString("native_imei", FlavorsDispatcher.getInstance().getFlavorTitle(DobyApp.app()));
                    params.putString("native_android_id", FlavorsDispatcher.getInstance().getFlavorDesc(DobyApp.app()));
                    HttpClient.getInstance().postAsync(this.serverHost, "/advert/https/collect_activate_v4.php", params, new BaseHttpCallback<String>() {
                        public void onHttpListener(boolean httpResult, String object) {
                            super.onHttpListener(httpResult, object);
                            // Any non-null body other than "error", even an empty one, counts as
                            // activation success.
                            if (!httpResult || object == null || "error".equals(object)) {
                                ++RegisterHandler.this.httpErrorCount;
                                StatisticsHelper.reportCustomError("httpCheckData http fail:" + object + "mHttpErrorCount:" + RegisterHandler.this.httpErrorCount);
                            } else {
                                RegisterHandler.this.onRegisterCompleted();
                                RegisterHandler.this.httpErrorCount = 0;
                            }

                            RegisterHandler.this.isRegistering = false;
                        }

                        protected String getTag() {
                            return "register_after_agree_v4";
                        }
                    });
                } else {
                    this.isRegistering = false;
                }
                break;
            case 2:
                this.isRegistering = false;
        }

    }

    /**
     * Entry point; returns at once for the isLele flavor. A device id fetch is requested when it
     * is empty but is not awaited. The loop starts only while unregistered and the flavor allows
     * it.
     */
    public static void checkAndStart() {
        if(FlavorConfig.getInstance().isLele()){
            return;
        }
        if (DeviceInfo.isDeviceIdEmpty()) {
            DeviceIdFetcher.getInstance().requestDeviceId(DobyApp.app());
        }

        if (!RegisterBeanManager.getInstance().isRegistered()) {
            if (FlavorsDispatcher.getInstance().isConfigLoaded()) {
                LogUtils.logWarnWithTag("register_after_agree", "RegisterHandlerV2.check，DEVICE_ID=" + DeviceInfo.getDeviceId() + ",isSuccess=" + RegisterBeanManager.getInstance().isRegistered() + ",isCanStartRegister=" + FlavorsDispatcher.getInstance().isConfigLoaded());
                getInstance().startRegisterLoop();
            }

        }
    }

    private void startRegisterLoop() {
        // A pending message means a loop is already running. This keeps repeated calls from
        // starting a parallel loop and from resetting the counters mid-run.
        if (!this.hasMessages(999)) {
            this.httpErrorCount = 0;
            this.isRegistering = false;
            CrashLogWriter.logMessage(DobyApp.app(), "isRegistered", "false");
            LogUtils.logWarnWithTag(this.TAG, "start register");
            this.sendEmptyMessage(999);
        }
    }

    /**
     * The success mark is saved first, so handleMessage sees isRegistered and ends the loop. If
     * any step in the try throws, the remaining steps, including unregistering, are skipped, but
     * the mark stays.
     */
    private void onRegisterCompleted() {
        LogUtils.logWarnWithTag(this.TAG, "register completed and mark");
        RegisterBeanManager.getInstance().markRegisterSuccess();
        this.onDestroy();

        try {
            EventBus.getDefault().post(RegisterEvent.create());
            CrashLogWriter.logMessage(DobyApp.app(), "userId", "" + UserManager.getInstance().getUser().getuId());
            CrashLogWriter.logMessage(DobyApp.app(), "isRegistered", "true");
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazily created. The first call runs the constructor, which subscribes to events and reads
     * package, version and signature once.
     */
    private static RegisterHandler getInstance() {
        if (instance == null) {
            synchronized (RegisterHandler.class) {
                if (instance == null) {
                    instance = new RegisterHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Creating the instance early subscribes it to RegisterEvent before any event is posted.
     */
    public static void init() {
        getInstance();
    }

    public static void destroy() {
        getInstance().onDestroy();
    }

    /**
     * Ticks every 5 s. Attempts are throttled by the bean's app heart time. Below 10 errors, the
     * next attempt is allowed 10 s later. At 10 or more, that tick only reports, resets the count
     * and waits one hour.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == 999) {
            if (NetworkUtils.isConnected() && FlavorsDispatcher.getInstance().isConfigLoaded()) {
                RegisterBean bean = RegisterBeanManager.getInstance().getCurrent();
                long timestamp = System.currentTimeMillis();
                // Returns without rescheduling; this is the only path that ends the loop.
                if (RegisterBeanManager.getInstance().isRegistered()) {
                    LogUtils.logWarnWithTag(this.TAG, "register is successed and exit handler loop");
                    this.onRegisterCompleted();
                    return super.handleMessage(msg);
                }

                boolean checkWarning = this.httpErrorCount >= 10;
                if (timestamp >= bean.getAppHeartTime()) {
                    // Saved with the bean so the next allowed attempt time is kept along with the
                    // register state.
                    bean.setAppHeartTime(timestamp + (checkWarning ? 3600000L : 10000L));
                    RegisterBeanManager.getInstance().save2(bean);
                    if (checkWarning) {
                        StatisticsHelper.reportCustomError("mHttpErrorCount >= 10,warning!");
                        this.httpErrorCount = 0;
                    } else if (!this.isRegistering) {
                        this.isRegistering = true;
                        // A locked account registers through asyncGoogleRegister instead of the
                        // HTTP requests.
                        if (!AppEnviron.isAccountLocked()) {
                            this.sendRegisterRequest(bean.getRegisterStateCode());
                        } else {
                            FlavorsDispatcher.getInstance().loadConfig(DobyApp.app(), new ResultCallback<JSONObject>() {
                                public void onFail(int errorCode, String object) {
                                    super.onFail(errorCode, object);
                                    StatisticsHelper.reportCustomError("asyGoogleRegist failed count:" + RegisterHandler.this.httpErrorCount + ",object:" + object);
                                    RegisterHandler.this.httpErrorCount++;
                                    RegisterHandler.this.isRegistering = false;
                                }

                                public void onSuccess(@Nullable JSONObject json) {
                                    super.onSuccess(json);
                                    RegisterHandler.this.onRegisterCompleted();
                                    RegisterHandler.this.isRegistering = false;
                                }
                            });
                        }
                    }
                }
            } else {
                StatisticsHelper.reportCustomError("MSG_CHECK sended but isNetworkAvailable = " + NetworkUtils.isConnected() + ",isCanStartRegister = " + FlavorsDispatcher.getInstance().isConfigLoaded());
            }

            // Rescheduled even when the check above fails, so the loop keeps polling.
            this.sendEmptyMessageDelayed(999, 5000L);
        }

        return super.handleMessage(msg);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventRegister(RegisterEvent event) {
        // Only events with shouldCheck are handled. For a locked account a SIM check is sent
        // first. In non-debug builds a failed check cancels all notifications and calls e.K().
        if (event != null && event.shouldCheck) {
            if (AppEnviron.isAccountLocked()) {
                HttpClient.RequestParams params = new HttpClient.RequestParams();
                params.putString("device_id", DeviceInfo.getDeviceId());
                params.putInt("sim_status", SdkUtils.isChinaMobile() ? 1 : 0);
                HttpRequests.sendSimple("/api/check_sim.php", params, new BaseHttpCallback<JSONObject>() {
                    protected String getErrorMsg(boolean httpResult, JSONObject object) {
                        return AppEnviron.isDebugOrDebugger() ? super.getErrorMsg(httpResult, object) : "";
                    }

                    protected String getTag() {
                        return "CHECK_SIM";
                    }

                    public void onHttpListener(boolean success, JSONObject object) {
                        super.onHttpListener(success, object);
                        // Uses the callback's own httpResult field, not the success parameter.
                        if (!this.httpResult && !AppEnviron.isDebugOrDebugger()) {
                            NotificationManager manager = (NotificationManager) DobyApp.app().getSystemService("notification");
                            if (manager != null) {
                                manager.cancelAll();
                            }

                            com.blankj.utilcode.util.e.K();
                        }

                        if (AppEnviron.isDebugOrDebugger()) {
                            AppSettings.getInstance().setDebugCheckSim(this.getErrorMsg(success, object));
                        }

                    }
                });
            }

            // Wrapped so an exception is reported instead of being thrown into the event dispatch.
            try {
                LogUtils.logWarnWithTag(this.TAG, "received register event and check");
                checkAndStart();
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            }

        }
    }
}
