/*
 * Supplies the international build's implementation of the dispatcher interface, registered with
 * ARouter under the route path in the annotation, so shared code can reach these features through
 * the interface. Most methods forward to singletons: PayConfigManager holds payment state and
 * items, AttributionManager holds install attribution and registered user ids, BlockManager holds
 * blocked users and DomainSpeedTester picks chat hosts. The rest does its own work: it reads the
 * Google advertising ID over a raw binder, drives the Play flexible in-app update, posts
 * attribution data with server-driven retries, opens login and agreement screens, and turns push
 * extras into transit parameters. The instance keeps sessionCount and pushType between calls, and
 * onFlavorPermission saves a declined update version that onFlavorBack checks before prompting
 * again.
 */
package com.cydero.m95xiu.flavor.dispatcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.cj.lib.myapp.db.manager.RegisterBeanManager;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.channel.AlipayWapPay;
import com.cj.xinhai.show.pay.channel.WechatWapPay;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.ImeiManager;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.bean.PushMessage;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.flavors.abs.AnalyticsSdk;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.flavors.abs.IFlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.XiuWebView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cydero.library.dobyfunction.dialog.PersionalDialogFragment;
import com.cydero.library.dobyfunction.e.DialogListener;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.dobyfunction.helpers.TextValidator;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.NotifyTransitActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.amvvm.login.LoginActivity;
import com.cydero.m95xiu.amvvm.login.LoginTypeActivity;
import com.cydero.m95xiu.amvvm.login.LoginTypeView;
import com.cydero.m95xiu.bean.CommentBean;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.flavor.pay.BeibaoPayLoader;
import com.cydero.m95xiu.flavor.pay.BeibaoWebPayLoader;
import com.cydero.m95xiu.flavor.pay.DebitPayHandler;
import com.cydero.m95xiu.flavor.pay.InAppPayHelper;
import com.cydero.m95xiu.flavor.pay.InAppPayMoneyLoader;
import com.cj.xinhai.show.pay.PayMoneyLoader;
import com.cj.xinhai.show.pay.PayTypeLoader;
import com.cydero.m95xiu.flavor.service.XiuFirebaseMessagingService;
import com.cydero.m95xiu.flavor.socialization.auth.FacebookAuth;
import com.cydero.m95xiu.flavor.socialization.auth.GoogleAuth;
import com.cydero.m95xiu.flavor.socialization.auth.LineAuth;
import com.cydero.m95xiu.flavor.socialization.auth.TwitterAuth;
import com.cydero.m95xiu.flavor.socialization.share.FacebookShare;
import com.cydero.m95xiu.flavor.socialization.share.LineShare;
import com.cydero.m95xiu.flavor.socialization.share.MessengerShare;
import com.cydero.m95xiu.flavor.socialization.share.TwitterShare;
import com.cydero.m95xiu.flavor.widgets.AgreementGuard;
import com.cydero.m95xiu.flavor.widgets.ApplyAnchorDialogFragment;
import com.cydero.m95xiu.flavor.widgets.TestingDialogFragment;
import com.cydero.m95xiu.fragment.AgreementDialogFragmentV2;
import com.cydero.m95xiu.analytics.AnalyticsWrapper;
import com.cydero.m95xiu.database.service.ChatDomainBeanService;
import com.cydero.m95xiu.anchorapply.support.AppHelper;
import com.cydero.m95xiu.anchorapply.support.ApplyRecordDialog;
import com.cydero.m95xiu.anchorapply.support.AttributionManager;
import com.cydero.m95xiu.anchorapply.support.PayConfigManager;
import com.cydero.m95xiu.chatdomain.speedtest.DomainSpeedTester;
import com.cydero.m95xiu.inter.stat.StatManager;
import com.cydero.m95xiu.usersafety.BlockManager;
import com.cydero.m95xiu.usersafety.PushInitializer;
import com.cydero.m95xiu.usersafety.ReportHandler;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.socket.SocketPacket;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.util.LiveUtils;
import com.cydero.m95xiu.util.ShareData;
import com.cydero.m95xiu.view.AgreementDialogFragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(name = "dispatcher_inter", path = "/inter/international/dispatcher")
public class FlavorsDispatcher implements IFlavorsDispatcher {
    private static final String TAG = FlavorsDispatcher.class.getSimpleName();
    /**
     * Path on the SDK channel host that receives attribution reports; reportAttribution posts
     * every attempt, first and retries alike, to this path.
     */
    private static final String ADJUST_COLLECT_PATH = "/app/advert/collect_activate_live_adjust.php";
    /**
     * Placed in front of the timestamp, app signature, package name and version code before MD5
     * hashing to form the "sign" request parameter.
     */
    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";
    /**
     * Counts successful attribution responses on this instance, starting at 1; it is sent as
     * "ses_count" and printed in loadConfig's failure report, and it is never reset between
     * loadConfig calls.
     */
    private int sessionCount = 1;
    /**
     * Highest attempt number that may still schedule a retry: counts run from 1, and a -1 answer
     * on attempt 20 fails, so one loadConfig call makes at most 20 posts.
     */
    private final int retryLimit = 20;

    @Override
    public void init(Context context) {
        // Only logs a warning; push, attribution and update setup happen in the other methods when
        // the caller invokes them.
        LogUtils.logWarnWithTag(TAG, "FlavorsDispatcher init called，it is inter!");
    }

    @Override
    public String getTaskTypeName() {
        // Returns the attribution text held by AttributionManager; what the string contains is
        // decided there.
        return AttributionManager.getInstance().getAttributionString();
    }

    @Override
    public void setUserName(String token) {

    }

    @Override
    public void setModeEnabled(boolean active) {

    }

    /**
     * Returns null, as do the recharge, pay, charge and login factories below, so callers must
     * cope with no flow for these five kinds.
     */
    @Override
    public FlowController createShareFlow(Activity activity) {
        return null;
    }

    @Override
    public FlowController createRechargeFlow(Activity activity) {
        return null;
    }

    @Override
    public FlowController createPayFlow(Activity activity) {
        return null;
    }

    @Override
    public FlowController createChargeFlow(Activity activity) {
        return null;
    }

    @Override
    public FlowController createLoginFlow(Activity activity) {
        return null;
    }

    /**
     * This and the next two factories build a new controller bound to the given activity on every
     * call; nothing is cached or reused.
     */
    @Override
    public FlowController createRewardFlow(Activity activity) {
        return new BeibaoWebPayLoader(activity);
    }

    @Override
    public FlowController createSwitchFlow(Activity activity) {
        return new AlipayWapPay(activity);
    }

    @Override
    public FlowController createSettingsFlow(Activity activity) {
        return new WechatWapPay(activity);
    }

    /**
     * Maps a numeric login type to its auth class: 8 FacebookAuth, 13 GoogleAuth, 14 LineAuth, 15
     * TwitterAuth; any other value falls through the switch and returns null.
     */
    @Override
    public Class<?> getFlavorClass(int type) {
        Class<?> clsShare = null;
        switch (type) {
            case 8:
                clsShare = FacebookAuth.class;
                break;
            case 13:
                clsShare = GoogleAuth.class;
                break;
            case 14:
                clsShare = LineAuth.class;
                break;
            case 15:
                clsShare = TwitterAuth.class;
                break;
        }
        return clsShare;
    }

    /**
     * Maps a share target name to its share class; matching is exact and case-sensitive, so
     * "facebook" returns null, and a null name throws NullPointerException because a String switch
     * calls hashCode.
     */
    @Override
    public Class<?> loadFlavorClass(String flavor) {
        Class<?> clsShare = null;
        switch (flavor) {
            case "Facebook":
                clsShare = FacebookShare.class;
                break;
            case "Twitter":
                clsShare = TwitterShare.class;
                break;
            case "Line":
                clsShare = LineShare.class;
                break;
            case "Messenger":
                clsShare = MessengerShare.class;
                break;
        }
        return clsShare;
    }

    @Override
    public void applyPayConfig(JSONObject object) {
        // PayConfigManager owns all pay state, so the getters below read whatever this call and
        // updatePayItem have stored there.
        PayConfigManager.getInstance().applyPayConfig(object);
    }

    @Override
    public void updatePayItem(int type, JSONObject object) {
        PayConfigManager.getInstance().handlePayData(type, object);
    }

    @Override
    public boolean isPayLocked() {
        // Checks written as AppEnviron.isPayEnabled() && ... return false without consulting
        // PayConfigManager while pay is off app-wide; this one reports the manager's lock flag.
        return AppEnviron.isPayEnabled() &&
                PayConfigManager.getInstance().isPayLocked();
    }

    @Override
    public boolean isPayRetryable() {
        // Reports PayConfigManager's prompt flag, gated by the same app-wide pay switch.
        return AppEnviron.isPayEnabled() &&
                PayConfigManager.getInstance().isPayPromptEnabled();
    }

    @Override
    public boolean isGpPay() {
        // Reports PayConfigManager's pay entry flag, gated by the app-wide pay switch.
        return AppEnviron.isPayEnabled() &&
                PayConfigManager.getInstance().isPayEntryEnabled();
    }

    @Override
    public boolean isRechargeOpen() {
        // Reports PayConfigManager's pay guide flag, gated by the app-wide pay switch.
        return AppEnviron.isPayEnabled() &&
                PayConfigManager.getInstance().isPayGuideEnabled();
    }

    @Override
    public boolean isPayVisible() {
        // No app-wide gate here: visibility comes straight from PayConfigManager even when pay is
        // turned off.
        return PayConfigManager.getInstance().isPayVisible();
    }

    @Override
    public boolean isPayReady() {
        return PayConfigManager.getInstance().isPayReady();
    }

    @Override
    public String getPayTitle() {
        return PayConfigManager.getInstance().getPayTitle();
    }

    @Override
    public String getNotice() {
        return PayConfigManager.getInstance().getPayNotice();
    }

    @Override
    public boolean isPayQuiet() {
        return PayConfigManager.getInstance().isPayQuiet();
    }

    @Override
    public boolean isPayBlocked() {
        return PayConfigManager.getInstance().isPayBlocked();
    }

    @Override
    public void refreshUserInfo() {
        // Adds the current user's uid, as a string, to AttributionManager's registered ids;
        // reportAttribution later joins these ids into "userids" for logged-in users.
        AttributionManager.getInstance().addRegisteredUserId("" + UserManager.getInstance().getUser().getuId());
    }

    @Override
    public List<?> listData() {
        // Returns the blocked list held by BlockManager.
        return BlockManager.getInstance().getBlockedList();
    }

    @Override
    public int countData(String anchorId, int uid, String sex, String region) {
        // Blocks the given anchor through BlockManager and returns the int that blockUser reports.
        return BlockManager.getInstance().blockUser(anchorId, uid, sex, region);
    }

    @Override
    public void showConfirmDialog(Context context, int uid, CommonDialogFragment.ResultListener callback) {
        // A new ApplyRecordDialog is made on every call and shows the record for the given uid.
        new ApplyRecordDialog().showApplyRecord(context, uid, callback);
    }

    @Override
    public void showAlertDialog(Context context, int uid, CommonDialogFragment.ResultListener callback) {
        // A null context returns before the router is touched, so no fragment is created.
        if (context == null) {
            return;
        }
        // The uid argument travels as the "apply_record_dialog_type" extra; the navigate result is
        // cast, so the route must resolve to an ApplyAnchorDialogFragment or a ClassCastException
        // is thrown.
        ApplyAnchorDialogFragment dialogFragment = (ApplyAnchorDialogFragment)
                RouteFactory.applyRecordDialogFragment()
                        .withInt("apply_record_dialog_type", uid)
                        .navigate();
        dialogFragment.setListener(callback);
        SdkUtils.showDialogFragmentWithTag(context, dialogFragment, "ApplyAnchorDialogFragment");
    }

    @Override
    public void showFlavorDialog(Context context, String content, int progress, boolean hideCancel) {
        // Builds the testing dialog through the router with content, progress and hide-cancel
        // extras and shows it; a null context shows nothing.
        if (context != null) {
            SdkUtils.showDialogFragmentWithTag(context,
                    (TestingDialogFragment) RouteFactory.testingDialogFragment().withString("content", content)
                            .withInt("testing_progress", progress).withBoolean("hide_cancel", hideCancel).navigate(),
                    "TestingDialogFragment");
        }
    }

    @Override
    public boolean isDataValid(String anchorId) {
        // Returns true when BlockManager lists the anchor as blocked.
        return BlockManager.getInstance().isBlocked(anchorId);
    }

    @Override
    public boolean hasData(String anchorId) {
        // Unblocks the anchor and returns BlockManager's boolean result.
        return BlockManager.getInstance().unblockUser(anchorId);
    }

    @Override
    public Object[] getPayItems() {
        // Pay items come from PayConfigManager; getPayItem below indexes into the same manager,
        // and its non-null promise rests on the manager returning an item for each index callers
        // use.
        return PayConfigManager.getInstance().getPayItems();
    }

    @Override
    @NonNull
    public Object getPayItem(int index) {
        return PayConfigManager.getInstance().getPayItem(index);
    }

    @Override
    public void preloadFlavor(Context activity) {
        // Constructs an AgreementGuard for the context and drops the reference, so any effect
        // comes from its constructor; isFlavorSupported later reads AgreementGuard.getInstance.
        new AgreementGuard(activity);
    }

    @Override
    public int getPayStatus() {
        return PayConfigManager.getInstance().getPayStatus();
    }

    @Override
    public boolean isPaySuccess() {
        // Success is reported only while pay is enabled app-wide; otherwise false without asking
        // PayConfigManager.
        return AppEnviron.isPayEnabled() &&
                PayConfigManager.getInstance().isPaySuccess();
    }

    @Override
    public boolean isPayCancelled() {
        return PayConfigManager.getInstance().isPayCancelled();
    }

    @Override
    public boolean isPayConfirmed() {
        return PayConfigManager.getInstance().isPayConfirmed();
    }

    @Override
    public boolean isPayRequired() {
        return PayConfigManager.getInstance().isPayRequired();
    }

    @Override
    public double getBalance() {
        // The getters from here to isPayRefundable forward to PayConfigManager with no gating or
        // conversion, so their defaults, ranges and empty values are the manager's.
        return PayConfigManager.getInstance().getBalance();
    }

    @Override
    public String getPayMethod() {
        return PayConfigManager.getInstance().getPayMethod();
    }

    @Override
    public String getPayUserId() {
        return PayConfigManager.getInstance().getPayUserId();
    }

    @Override
    public String getPayOrderId() {
        return PayConfigManager.getInstance().getPayOrderId();
    }

    @Override
    public String getPayToken() {
        return PayConfigManager.getInstance().getPayToken();
    }

    @Override
    public String getPayChannel() {
        return PayConfigManager.getInstance().getPayChannel();
    }

    @Override
    public String getPayRegion() {
        return PayConfigManager.getInstance().getPayRegion();
    }

    @Override
    public double getPayPrice() {
        return PayConfigManager.getInstance().getPayPrice();
    }

    @Override
    public double getPayDiscount() {
        return PayConfigManager.getInstance().getPayDiscount();
    }

    @Override
    public String getPayProductId() {
        return PayConfigManager.getInstance().getPayProductId();
    }

    @Override
    public String getPayCurrency() {
        return PayConfigManager.getInstance().getPayCurrency();
    }

    @Override
    public boolean isPayTest() {
        return PayConfigManager.getInstance().isPayTest();
    }

    @Override
    public int getPayIconRes(int index) {
        return PayConfigManager.getInstance().getPayIconRes(index);
    }

    @Override
    public String getPayName(int index) {
        return PayConfigManager.getInstance().getPayName(index);
    }

    @Override
    public String getPayDesc(int index) {
        return PayConfigManager.getInstance().getPayDesc(index);
    }

    @Override
    public boolean isPayEnabled() {
        return PayConfigManager.getInstance().isPayEnabled();
    }

    @Override
    public boolean isPayAvailable() {
        return PayConfigManager.getInstance().isPayAvailable();
    }

    @Override
    public boolean isOrderPaid() {
        return PayConfigManager.getInstance().isOrderPaid();
    }

    @Override
    public boolean isPayRefundable() {
        return PayConfigManager.getInstance().isPayRefundable();
    }

    @Override
    public String convertData(Object extra) {
        // Derives a user id string from one of three bean types; null, any other type, or an
        // exception in a branch all give "".
        if (extra == null) {
            return "";
        }
        try {
            if (extra instanceof BaseAnchorBean) {
                BaseAnchorBean anchor = (BaseAnchorBean) extra;
                // Mystical anchors report their real uid instead of the public anchor id.
                return anchor.isMystical() ? anchor.getRealUid() : String.valueOf(anchor.getAnchorId());
            } else if (extra instanceof DynamicBean) {
                DynamicBean bean = (DynamicBean) extra;
                // A dynamic with no anchor throws NullPointerException here, which the catch turns
                // into "".
                return String.valueOf(bean.getAnchor().getUid());
            } else if (extra instanceof CommentBean) {
                // Parsing and reprinting normalises the uid: "0042" becomes "42", while "abc" or
                // "" throws NumberFormatException and the method returns "".
                return String.valueOf(Integer.parseInt(((CommentBean) extra).getUid()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getChargeLabel() {
        // Returns BeibaoPayLoader's query URL.
        return BeibaoPayLoader.getQueryUrl();
    }

    @Override
    public String getFlavorToken() {
        // Returns BeibaoPayLoader's order URL.
        return BeibaoPayLoader.getOrderUrl();
    }

    @Override
    public String getFlavorVersion() {
        // Joins the current API domain from DomainManager with the can-pay path through
        // HttpClient.toHttpsUrl, so the result follows whatever domain DomainManager holds at call
        // time.
        return HttpClient.toHttpsUrl(
                DomainManager.getInstance().getApiUrl(),
                BeibaoPayLoader.getCanPayUrl());
    }

    @Override
    public String toChargeText(double price) {
        // Uses the app's pay_more_usd string as the unit and formats through formatCharge, so both
        // share one template.
        return formatCharge(SdkUtils.getAppString(R.string.pay_more_usd), price);
    }

    @Override
    public void showChargeDialog(Activity activity) {
        // Starts the in-app charge with no result callback; the returned controller is dropped.
        requestCharge(activity, null);
    }

    @Override
    public FlowController requestCharge(Activity activity, ResultCallback<Boolean> callback) {
        // Starts InAppPayHelper with the flags false and true; the anonymous callback's boolean
        // returns are read by InAppPayHelper, which decides what they mean.
        return InAppPayHelper.start(activity, false, true, new InAppPayHelper.Callback() {
            @Override
            public boolean onProvidersChecked(boolean success, @NonNull Set<String> providers, @NonNull String message) {
                // Returns true exactly when no provider was found, whatever success and message
                // say.
                return providers.isEmpty();
            }

            @Override
            public boolean onResult(boolean success) {
                // The caller's callback gets the raw success flag, while the helper receives the
                // inverse: true on failure, false on success.
                if (callback != null) {
                    callback.onSuccess(success);
                }
                return !success;
            }

            @Override
            public boolean onPayResult(int type, boolean paid, String message) {
                // Always true, for any type, paid flag or message.
                return true;
            }
        });
    }

    @Override
    public String formatCharge(String unit, double price) {
        // Fills the coin conversion template with the unit first and the value from f.m(price)
        // second; a null unit becomes "" so the template never prints "null".
        return String.format(ResourceText.getText(R.string.lk_money_1usd_to_coin), unit == null ? "" : unit,
                com.blankj.utilcode.util.f.m(price));
    }

    @Override
    public int getChargeType() {
        // Returns a drawable resource id, the wallet icon, rather than a numeric type code.
        return R.drawable.google_wallet;
    }

    @Override
    public String getChargeUnit() {
        // The unit label is the in-app pay string from app resources.
        return SdkUtils.getAppString(R.string.pay_core_inapp);
    }

    @Override
    public String getTaskId() {
        // Returns AttributionManager's adjust id, the same value sent as "adjust_id" by
        // reportAttribution.
        return AttributionManager.getAdjustId();
    }

    @Override
    public String getFlavorChannel(Context context) {
        // Always "0", whatever context is passed.
        return "0";
    }

    @Override
    public String getConfigPath(Context ctx) {
        // The market channel comes from AttributionManager for the given context.
        return AttributionManager.getInstance().getMarketChannel(ctx);
    }

    @Override
    public void setDebugMode(boolean debug) {
    }


    @Override
    public boolean isFlavorEnabled(Context context) {
        // Only a LoginTypeView context is checked: it returns that view's agreement checkbox state
        // and shows a message asking the user to read the service and privacy agreement when
        // unchecked; any other context, including null, returns false.
        if (context instanceof LoginTypeView) {
            boolean checkAgreement = ((LoginTypeView) context).isCheckAgreement();
            if (!checkAgreement) {
                SdkUtils.showDefaultMessage("请仔细阅读用户服务和隐私协议");
            }
            return checkAgreement;
        }
        return false;
    }

    @Override
    public boolean isFlavorSupported(Context activity) {
        // Reads AgreementGuard's accepted flag for the context.
        return AgreementGuard.getInstance(activity).isAgreementAccepted();
    }

    /**
     * Binds the Google Play advertising ID service and reads the ID through its binder.
     */
    @WorkerThread
    public static String getAdvertisingId(Context context) throws Exception {
        // On the main thread a fixed message string is returned instead of an ID and nothing is
        // bound, because awaitBinder below blocks until onServiceConnected runs, and Android
        // delivers that callback on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "Cannot call in the main thread, You must call in the other thread";
        }

        // Throws PackageManager.NameNotFoundException when the Play Store package is absent,
        // ending the call before any bind; the caller sees it as the declared Exception.
        context.getPackageManager().getPackageInfo("com.android.vending", 0);

        AdvertisingIdConnection connection = new AdvertisingIdConnection();
        // Targets the Play services advertising ID service by action and explicit package.
        Intent intent = new Intent(
                "com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // When bindService returns false no connection exists to unbind, and the method returns
        // "".
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks this worker thread until the connection hands over the binder, then reads
                // the ID through the hand-written proxy.
                AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.awaitBinder());
                return proxy.getId();
            } finally {
                // Unbinding in finally releases the connection even when the read throws
                // RemoteException or the wait is interrupted.
                context.unbindService(connection);
            }
        }
        return "";
    }

    /**
     * Passes the binder from the main-thread connection callback to the waiting worker thread
     * through a queue that holds at most one element.
     */
    private static final class AdvertisingIdConnection implements ServiceConnection {
        /**
         * Set by the first awaitBinder call; a second call throws IllegalStateException, since the
         * single binder has already been taken from the queue.
         */
        boolean binderTaken = false;
        private final LinkedBlockingQueue<IBinder> binderQueue;

        private AdvertisingIdConnection() {
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put waits only if a binder is already queued; an interrupt during the wait is
                // ignored.
                this.binderQueue.put(service);
            } catch (InterruptedException localInterruptedException) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public IBinder awaitBinder() throws InterruptedException {
            if (binderTaken) {
                throw new IllegalStateException();
            }
            binderTaken = true;
            // take blocks until onServiceConnected has put a binder.
            return this.binderQueue.take();
        }
    }

    /**
     * Speaks the advertising ID service's binder protocol by hand, writing and reading parcels
     * directly instead of using a generated stub.
     */
    private static final class AdvertisingIdProxy implements IInterface {
        private IBinder binder;

        public AdvertisingIdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return this.binder;
        }

        /**
         * Both parcels come from the shared pool and are recycled in finally on every path,
         * including when transact or readException throws.
         */
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String id = null;
            try {
                // The interface token must match what the service checks before it handles the
                // transaction.
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                this.binder.transact(1, data, reply, 0);
                // readException must come before readString, because the reply starts with the
                // exception header; a remote error is rethrown here as an exception.
                reply.readException();
                id = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return id;
        }

        public boolean setAdTrackingLimited(boolean isLimit) throws RemoteException {
            boolean limit = false;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                data.writeInt(isLimit ? 1 : 0);
                this.binder.transact(2, data, reply, 0);
                reply.readException();
                limit = reply.readInt() != 0 ? true : false;
            } finally {
                reply.recycle();
                data.recycle();
            }

            return limit;
        }
    }

    @Override
    public FlowController createDetailFlow(Activity activity, Object payParams) {
        try {
            // The cast and the handler constructor both sit inside the try, so payParams that is
            // not a DebitPayConfig, or a constructor that throws, yields null instead of an
            // exception.
            return new DebitPayHandler(activity, (DebitPayConfig) payParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String formatText(String type, String price) {
        // Joins with a hyphen: "coin" and "9.99" give "coin-9.99"; a null part prints as "null".
        return type + "-" + price;
    }

    @Override
    public void refreshConfig(Context ctx) {

    }

    @Override
    public boolean isConfigLoaded() {
        LogUtils.logDebugWithTag(TAG + "_gdtinfo_register_after_agree", "I am inter,Imei=" +
                DeviceInfo.getImei());
        // Ready only once attribution is done and an IMEI is present; a null or empty IMEI gives
        // false even after attribution finishes.
        return AttributionManager.getInstance().isAttributionDone() &&
                !TextUtils.isEmpty(DeviceInfo.getImei());
    }

    @Override
    public void releaseFlavor(Context context) {
        // Runs the lookup on the thread pool because getAdvertisingId refuses the main thread and
        // blocks while waiting for the service.
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String adId = getAdvertisingId(context);
                    // Stores the fetched ID, or "" when the bind fails; an exception such as a
                    // missing Play Store skips this line, so the stored value stays as it was and
                    // the error is only logged.
                    DeviceInfo.setAdvId(adId);
                    LogUtils.logWarnWithTag("oaid_google_advertising_id", adId);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logWarnWithTag("oaid_google_advertising_id", e.getMessage());
                }
            }
        });
    }

    @Override
    public void applyTextStyle(TextView tv) {
        // A null view is ignored.
        if (tv != null) {
            tv.setGravity(Gravity.LEFT);
            tv.setText(ResourceText.getText(R.string.bind_phone_function_tip));
            // The view's parent must use RelativeLayout params, since other params types throw
            // ClassCastException here; only the top margin changes, to 65dp in pixels, for example
            // 195px at density 3.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv.getLayoutParams();
            if (lp != null) {
                lp.setMargins(lp.leftMargin, SizeUtils.dp2px(65.0F), lp.rightMargin, lp.bottomMargin);
                // Setting the params again requests a new layout, so the changed margin takes
                // effect.
                tv.setLayoutParams(lp);
            }
        }
    }

    @Override
    public String getHintText() {
        // The hint text is read from string resources on every call.
        return ResourceText.getText(R.string.register_phone_find_password_google_tip);
    }

    @Override
    public String getDisplayText() {
        // Returns the saved country calling code, or "+852" when nothing is stored under
        // "select_nation_code".
        return PrefsUtils.getStringDefaultOr("select_nation_code",
                "+852");
    }

    @Override
    public boolean isTextVisible(String s) {
        // True only for a non-empty string that TextValidator accepts as numeric; null and "" give
        // false.
        return !TextUtils.isEmpty(s) && TextValidator.isNumeric(s);
    }

    @Override
    public boolean isTextEmpty(String text) {
        // True when the text has at least one character; null and "" give false.
        return !TextUtils.isEmpty(text);
    }

    @Override
    public boolean isDispatchReady() {
        // Dispatch readiness follows LiveConfig's first-page flag.
        return LiveConfig.getInstance().isFirstPage();
    }

    @Override
    public int getFlavorType() {
        // Returns StatManager's count.
        return StatManager.getInstance().getCount();
    }

    @Override
    public void setupFlavor(Context context) {
        // Push setup is handed to PushInitializer with the given context.
        PushInitializer.getInstance().initialize(context);
    }

    @Override
    public ActivityDispatcher getConfigProvider() {
        // A new ReportHandler is created on every call.
        return new ReportHandler();
    }

    @Override
    public AnalyticsSdk getAnalyticsSdk() {
        // Returns the shared AnalyticsWrapper instance.
        return AnalyticsWrapper.getInstance();
    }

    @Override
    public Object handleActivityResult(Object config) {
        // config must be a SocketPacket, or the cast throws ClassCastException; the speed tester
        // returns the next host for it.
        return DomainSpeedTester.getInstance().nextHost((SocketPacket) config);
    }

    @Override
    public boolean handleFlavorLaunch(Intent intent, @Nullable Bundle bundle) {
        // Never handles a launch; always false, whatever intent or bundle is passed.
        return false;
    }

    /**
     * The tracking hooks here through trackEventMap, and trackActivityStart and trackActivityStop
     * below, record nothing in this build.
     */
    @Override
    public void trackPageView(String screen, String args, int flags, int live, int userId) {
    }

    @Override
    public void trackEvent(String event, int flags, int uid) {
    }

    @Override
    public void trackEventWithLabel(Context context, String event, String label) {
    }

    @Override
    public void trackEventMap(String event, Map map) {
    }

    @Override
    public void setTaskState(String event) {
        // Forwards the event name to AttributionManager's 72-hour event tracking.
        AttributionManager.getInstance().track72HourEvent(event);
    }

    @Override
    public void trackActivityStart(Activity activity) {
    }

    @Override
    public void trackActivityStop(Activity activity) {
    }

    @Override
    public String getModeName() {
        return "";
    }

    @Override
    public void reportTaskSize(String orderId, float amount, String currency) {
        // Payment tracking goes to AttributionManager; reportTaskProgress below sends the same
        // fields plus two extra values.
        AttributionManager.getInstance().trackPay(orderId, amount, currency);
    }

    @Override
    public void reportTaskProgress(String orderId, float amount, String currency, String value0, String value1) {
        AttributionManager.getInstance().trackPayEvent(orderId, amount, currency, value0, value1);
    }

    @Override
    public String getFlavorName(Context context) {
        return "";
    }

    @Override
    public String getFlavorTitle(Context context) {
        return "";
    }

    @Override
    public String getFlavorDesc(Context context) {
        return "";
    }

    @Override
    public void loadConfig(Context context, final ResultCallback<JSONObject> callback) {
        // Wraps the caller's callback so every failure is also sent to StatisticsHelper before the
        // caller hears of it; the caller's callback may be null.
        ResultCallback<JSONObject> resultCallback = new ResultCallback<JSONObject>() {
            @Override
            public void onFail(int count, String msg) {
                super.onFail(count, msg);
                // The report carries the attempt number, this instance's sessionCount, the global
                // try count and the attribution fields, so one line shows how far the retries got.
                StatisticsHelper.reportCustomError("adjust fail:" + msg + ",sessionCount=" + sessionCount + ",count=" + count + ",AttributeManager.getTryCount=" +
                        AttributionManager.getTryCount() + ",adjust_id=" + AttributionManager.getAdjustId() +
                        ",tracker_name=" + AttributionManager.getTrackerName() + ",adgroup=" + AttributionManager.getAdGroup() +
                        ",campaign=" + AttributionManager.getCampaignName());
                if (callback != null) {
                    callback.onFail(count, msg);
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }
        };
        // An already registered user skips the network: success fires at once with a null object,
        // so callers must accept a null result.
        if (RegisterBeanManager.getInstance().isRegistered()) {
            resultCallback.onSuccess(null);
            return;
        }
        LogUtils.logWarnWithTag("attribute_register", "first now execute!");
        // Starts at attempt 1 with null params, so reportAttribution builds the request fields
        // itself.
        reportAttribution(context, null, resultCallback, 1);
    }

    @Override
    public void saveConfig(Context context, JSONObject object) {
        // Only a non-empty object with "is_auto_register" above 0 adds the uid; a missing key
        // counts as 0 and adds nothing.
        if (ObjectUtils.isNotEmpty(object) && object.optInt("is_auto_register", 0) > 0) {
            AttributionManager.getInstance().addRegisteredUserId("" + UserManager.getInstance().getUser().getuId());
        }
    }

    @Override
    public void initFlavor(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        // Picks the login screen: LoginTypeActivity normally; when the overlay is outdated,
        // LoginActivityV1 looked up by name, falling back to LoginActivity if that class cannot be
        // loaded.
        Class<?> activityCls = LoginTypeActivity.class;
        if (AppEnviron.isOverlayOutdated()) {
            try {
                activityCls = Class.forName("com.cydero.m95xiu.amvvm.login.LoginActivityV1");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                activityCls = LoginActivity.class;
            }
        }
        // Does nothing while the chosen login screen is already on the activity stack, so repeated
        // calls do not stack duplicate login screens.
        if (ActivityStack.getInstance().hasActivity(activityCls)) {
            return;
        }
        Intent login = new Intent(context, activityCls);
        // CLEAR_TOP removes any activities above an existing login instance in the task.
        login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent main = new Intent(context, MainActivity.class);
        // The same extras go to both screens, so main and login see identical launch data.
        if (bundle != null) {
            login.putExtras(bundle);
            main.putExtras(bundle);
        }
        try {
            // Main comes first in the array so it sits beneath login; leaving login returns to
            // main. Any launch exception is printed and swallowed.
            context.startActivities(new Intent[]{main,
                    login});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startFlavor(Context context) {
        if (context == null) {
            return;
        }
        // Three cases, checked in order: no bound phone opens the bind screen; register type 6
        // opens the account dialog; any other user opens the apply web page.
        if (!UserManager.getInstance().getUser().getuIsBindPhone()) {
            RouteFactory.bindActivity(context)
                    .withString("ANCHOR_BIND", "anchor_request")
                    .navigate();
        } else if (UserManager.getInstance().getUser().getuRegisterType() == 6) {
            PersionalDialogFragment persionalDialogFragment = (PersionalDialogFragment) RouteFactory.persionalDialog().navigate();
            persionalDialogFragment.setUpdateListener(new DialogListener() {
                @Override
                public void onUpdateListener(boolean confirm, String name, BaseUser user) {
                    if (confirm) {
                        // After the user confirms, the method runs again so all three checks are
                        // redone with the updated user.
                        startFlavor(context);
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
            SdkUtils.showDialogFragmentWithTag(context, persionalDialogFragment, "ModifyAccountDialogFragment");
        } else {
            // The page URL is ShareData's title value; when it is empty a data error message is
            // shown and nothing opens.
            String url = ShareData.getInstance().getTitle();
            if (TextUtils.isEmpty(url)) {
                SdkUtils.showDefaultMessage("数据异常");
                return;
            }
            // Opens the web screen with a fixed title and file upload enabled, so the page can
            // take uploaded files.
            RouteFactory.webLoadActivity(context)
                    .withString("web_url", url)
                    .withString("web_title", "申请开播")
                    .withBoolean("is_upload_file", true)
                    .navigate();
        }
    }

    @Override
    public void finishFlavorActivity(Activity activity) {
    }

    @Override
    public void resumeFlavorActivity(Activity activity) {
    }

    @Override
    public void bindFragmentActivity(FragmentActivity activity, boolean bind) {
        // With bind false, the agreement dialog shows when LiveConfig says it is needed, and
        // otherwise agreement is recorded at once without asking; with bind true the inner check
        // fails and neither happens, and a null activity also shows nothing.
        if (bind || LiveConfig.getInstance().needShowAgreement()) {
            if (activity != null && !bind) {
                try {
                    // The tag is shared with onFlavorResult and startFlavorActivity, so any
                    // agreement dialog already showing blocks a second one.
                    if (activity.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment") != null) {
                        return;
                    }
                    AgreementDialogFragment dialogFragment = (AgreementDialogFragment) RouteFactory.agreementDialogFragment()
                            .withString("web_title",
                                    ResourceText.getText(com.fenretia.android.xiu.R.string.live_user_agreement_main))
                            .withString("url",
                                    AppSettings.getInstance().getServicePrivacyUrl())
                            .navigate();
                    dialogFragment.show(activity.getSupportFragmentManager(), "AgreementDialogFragment");
                    // Agreement is saved only when the user accepts; a refusal records nothing.
                    dialogFragment.setResultCallback(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isAccept) {
                            super.onSuccess(isAccept);
                            if (isAccept) {
                                UserManager.getInstance().getProtocol().setAgree(activity,
                                        true);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            UserManager.getInstance().getProtocol().setAgree(activity,
                    true);
        }
    }

    @Override
    public void logoutUser() {
    }

    @Override
    public void enterMode(Context context) {
    }

    @Override
    public void clearConfig() {
    }

    @Override
    public void clearUserInfo() {
    }

    @Override
    public Pair<String, String> getUserPair(Context context) {
        // Returns the same pair as getUserCredentials, including its possibly empty token.
        return getUserCredentials(context);
    }

    @Override
    public void onFlavorPermission(@NonNull Activity activity, final int flavorCode) {
        // A new update manager is made per call; the listener registered below keeps it in use
        // until the install fails, is cancelled or finishes downloading.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        // flavorCode is the result of the update prompt: RESULT_OK registers an install listener,
        // RESULT_CANCELED saves the declined version, 1 is only logged, and any other value does
        // nothing.
        switch (flavorCode) {
            case Activity.RESULT_OK:
                LogUtils.logDebug("Google Play Update ===========> 用户已接受更新");
                appUpdateManager.registerListener(new InstallStateUpdatedListener() {
                    @Override
                    public void onStateUpdate(InstallState state) {
                        // The listener unregisters itself on failure, cancellation or download, so
                        // its install step runs at most once.
                        if (InstallStatus.FAILED == state.installStatus() || InstallStatus.CANCELED == state.installStatus()) {
                            appUpdateManager.unregisterListener(this);
                        } else if (InstallStatus.DOWNLOADED == state.installStatus()) {
                            appUpdateManager.unregisterListener(this);
                            LogUtils.logDebug("Google Play Update ===========> 下载完成，开始安装");
                            // In the background the update installs at once; in the foreground the
                            // user is asked through a Snackbar on the top activity, or shown a
                            // plain message when there is no top activity.
                            if (ActivityStack.getInstance().isInBackground()) {
                                appUpdateManager.completeUpdate();
                            } else {
                                // Shadows the method parameter with the activity on top when the
                                // download ends, since the activity that started the flow may be
                                // gone by then.
                                final Activity activity = ActivityStack.getInstance().getTopActivity();
                                if (activity == null) {
                                    SdkUtils.showMessageRes(R.string.update_downloaded_tip);
                                } else {
                                    View contentView = activity.findViewById(android.R.id.content);
                                    Snackbar.make(contentView, R.string.update_downloaded_tip, Snackbar.LENGTH_LONG)
                                            .setAction(R.string.update_immediate, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    appUpdateManager.completeUpdate();
                                                }
                                            }).show();
                                }
                            }
                        }
                    }
                });
                break;
            case Activity.RESULT_CANCELED:
                LogUtils.logDebug("Google Play Update ===========> 用户已拒绝或取消更新");
                // Saves the available version code so onFlavorBack stops prompting for that
                // version; a later, higher version still prompts.
                Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
                task.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(final AppUpdateInfo appUpdateInfo) {
                        LogUtils.logDebug("Google Play Update ===========> 保存被拒绝版本号:" + appUpdateInfo.availableVersionCode());
                        ShareData.getInstance().setCancelUpdateVersion(appUpdateInfo.availableVersionCode());
                    }
                });
                break;
            case 1:
                LogUtils.logDebug("Google Play Update ===========> 发生了一些其他错误，使得用户无法同意更新或更新无法继续进行");
                break;
        }
    }

    @Override
    public void onFlavorResult(Activity context, int op, int request) {
        // Only a CommonActivity host gets the V2 agreement dialog, built from op and request;
        // other activities get nothing.
        if (context instanceof CommonActivity) {
            FragmentManager manager = ((CommonActivity) context).getSupportFragmentManager();
            if (manager.findFragmentByTag("AgreementDialogFragment") != null) {
                return;
            }
            AgreementDialogFragmentV2 agreementDialogFragment = AgreementDialogFragmentV2.newInstance(op, request);
            agreementDialogFragment.show(manager, "AgreementDialogFragment");
        }
    }

    @Override
    public void onFlavorBack(@NonNull Activity activity, final int flavorCode) {
        LogUtils.logDebug("Google Play Update ===========> 开始检查更新");
        // Only a weak reference enters the async callback, so a finished activity can be
        // collected; if it is gone when the result arrives the prompt is skipped.
        final WeakReference<Activity> weakActivity = new WeakReference<>(activity);
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // A previously downloaded update is installed before availability is even checked.
                if (InstallStatus.DOWNLOADED == appUpdateInfo.installStatus()) {
                    LogUtils.logDebug("Google Play Update ===========> 已有下载完成的更新，开始安装");
                    appUpdateManager.completeUpdate();
                } else if (UpdateAvailability.UPDATE_AVAILABLE == appUpdateInfo.updateAvailability()
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    LogUtils.logDebug("Google Play Update ===========> 检查到可用更新");
                    // Prompts only above the saved declined version: saved 105 and available 105
                    // only logs, available 106 starts the flexible flow with flavorCode as the
                    // request code.
                    if (appUpdateInfo.availableVersionCode() > ShareData.getInstance().getCancelUpdateVersion()) {
                        LogUtils.logDebug("Google Play Update ===========> 可用更新未被用户拒绝，询问是否下载更新");
                        Activity hostActivity = weakActivity.get();
                        if (hostActivity == null) {
                            return;
                        }
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, hostActivity, flavorCode);
                        } catch (IntentSender.SendIntentException e) {
                            LogUtils.logErrorThrowable(e, "Google Play Update ===========> 未能弹出询问弹窗");
                        }
                    } else {
                        LogUtils.logDebug("Google Play Update ===========> 可用更新已被用户拒绝");
                    }
                } else {
                    LogUtils.logDebug("Google Play Update ===========> 无可用更新");
                }
            }
        });
        // A failed update check is only logged; no retry is scheduled.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.logErrorThrowable(e, "Google Play Update ===========> 检查更新失败");
            }
        });
    }

    @Override
    public boolean isFlavorReady() {
        // Ready when AppHelper reports Play services available.
        return AppHelper.isPlayServicesAvailable();
    }

    @Override
    public void reloadConfig() {
        // Starts AttributionManager's attribution check; it does not touch this instance's
        // sessionCount.
        AttributionManager.getInstance().startAttributionCheck();
    }

    @Override
    public void startFlavorActivity(Activity context) {
        // Only MainActivity gets this plain agreement dialog, and an existing dialog under the
        // shared tag stops a second one.
        if (context instanceof MainActivity) {
            MainActivity activity = (MainActivity) context;
            if (activity.getSupportFragmentManager().findFragmentByTag("AgreementDialogFragment") != null) {
                return;
            }
            AgreementDialogFragment dialogFragment = new AgreementDialogFragment();
            dialogFragment.show(activity.getSupportFragmentManager(),
                    "AgreementDialogFragment");

        }
    }

    @Override
    public void attachFlavor(Context context) {
    }

    @Override
    public void onActivityResumed(Activity context) {
        // Forwards resume to AttributionManager; onActivityPaused below forwards pause the same
        // way.
        AttributionManager.getInstance().onActivityResume(context);
    }

    @Override
    public void onActivityPaused(Activity context) {
        AttributionManager.getInstance().onActivityPause(context);
    }

    @Override
    public void resetTask() {
        // Resets AttributionManager's try count, the value sent as "try_count" and printed in
        // failure reports.
        AttributionManager.resetTryCount();
    }

    @Override
    @Nullable
    public WebController getConfigInfo(Context context) throws IllegalStateException {
        // A null from createXiuWebView becomes an IllegalStateException carrying the pay module's
        // failure text, so this method never returns null.
        XiuWebView webView = XiuWebView.createXiuWebView(context);
        if (webView == null) {
            throw new IllegalStateException(ResourceText.getText(com.cj.xinhai.show.pay.R.string.create_webview_fail));
        }
        return webView;
    }

    @Override
    public void onActivityBound(CommonActivity activity) {
        // Binding starts a speed check, unbinding starts a check with result, and recycleActivity
        // starts the automatic check.
        DomainSpeedTester.getInstance().startCheck(activity);
    }

    @Override
    public void onActivityUnbound(CommonActivity activity) {
        DomainSpeedTester.getInstance().startCheckWithResult(activity);
    }

    @Override
    public void recycleActivity() {
        DomainSpeedTester.getInstance().startAutoCheck();
    }

    @Override
    public boolean isActivityVisible() {
        // Visible while the speed tester holds entries; isActivityActive below reports whether it
        // is running.
        return !DomainSpeedTester.getInstance().isEmpty();
    }

    @Override
    public boolean isActivityActive() {
        return DomainSpeedTester.getInstance().isRunning();
    }

    @Override
    public NotifyTransitActivity.TransitParams handleFlavorIntent(Activity activity, Intent intent) {
        // Reads push JSON from the "xiu_push_data" extra; missing extras, an empty string, an
        // unknown type or malformed JSON all return null.
        if (intent != null && intent.getExtras() != null) {
            try {
                String data = intent.getExtras().getString("xiu_push_data", "");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject pushData = new JSONObject(data);
                    int pushType = pushData.optInt("type");
                    // Type 1 becomes transit kind 1 with the anchor id, type 2 kind 10 with a chat
                    // order, type 3 kind 11 with the whole anchor bean; a missing type reads as 0
                    // and matches none.
                    if (pushType == 1) {
                        BaseAnchorBean anchorBean = new AnchorBean(pushData.optJSONObject("data"));
                        return new NotifyTransitActivity.TransitParams(1,
                                anchorBean.getAnchorId());
                    } else if (pushType == 2) {
                        // The anchor dispatcher is disposed for this activity before the chat
                        // order is built and returned.
                        AnchorDispatcher.getInstance().dispose(activity);
                        ChatOrderInfo order = new ChatOrderInfo(pushData.optJSONObject("data"));
                        LogUtils.logDebugWithTag("linechat_notification", "checkJumpFromPush and json:" + order);
                        return new NotifyTransitActivity.TransitParams(10,
                                order);
                    } else if (pushType == 3) {
                        AnchorBean pushAnchorBean = new AnchorBean(pushData.optJSONObject("data"));
                        return new NotifyTransitActivity.TransitParams(11,
                                pushAnchorBean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void applyActivityList(JSONArray hosts) {
        // Logs the server's host list, then rebuilds ChatDomainBeanService's hosts from it.
        LogUtils.logDebugWithTag("brrr_worker", "服务器返回：" + hosts);
        ChatDomainBeanService.getInstance().refreshFromJson(hosts);
    }

    /**
     * Posts attribution and device fields to the collect path and keeps reposting while the server
     * answers with result -1, up to retryLimit attempts. The first call passes null params so the set is built here. Each
     * retry passes the same params object back, so the earlier fields are reused as they were.
     * count is the attempt number, starting at 1, and is what onFail receives.
     */
    private void reportAttribution(final Context context,
                                   @Nullable HttpClient.RequestParams params,
                                   @Nullable final ResultCallback<JSONObject> callback, final int count) {
        // The host is used on every attempt; channel, signature, package and version are read each
        // time but only go into the params when they are first built.
        String host = ChannelManager.getInstance().getSdkChannel(context);
        String loadChannel = DeviceInfo.loadChannel(context);
        String signature = SdkUtils.getSignatureString(context);
        String packageName = context.getPackageName();
        String versionCode = "" + SdkUtils.getVersionCode(context);
        // Built on the first attempt only; attribution values, timestamp and sign captured here
        // stay fixed across all retries.
        if (params == null) {
            params = new HttpClient.RequestParams();
            params.put("tracker_name", AttributionManager.getTrackerName());
            params.put("adgroup", AttributionManager.getAdGroup());
            params.put("adjust_id", AttributionManager.getAdjustId());
            params.put("campaign_name", AttributionManager.getCampaignName());
            params.put("attribution", AttributionManager.getAdAttribution());
            params.put("channel", "" + loadChannel);
            params.put("device_id", DeviceInfo.getDeviceId());
            params.put("model", "" + Build.MODEL);
            params.put("isp", "" + NetworkStateHelper.getNetworkOperatorName(context));
            params.put("soft", packageName);
            params.put("version", versionCode);
            long timestamp = System.currentTimeMillis();
            params.put("timestamp", "" + timestamp);
            // sign is the MD5 of SIGN_KEY, timestamp, signature, package name and version code
            // concatenated in that order; changing the order or any part changes the value sent.
            params.put("sign", EncryptUtils.encryptMD5ToString(SIGN_KEY + timestamp + signature + packageName + versionCode));
        }
        // These three are overwritten on every attempt, so each post carries the current counts.
        params.put("cur_count", count);
        params.put("ses_count", sessionCount);
        params.put("try_count", AttributionManager.getTryCount());
        // userids is added only while logged in; once put, it stays on the shared params for every
        // later retry.
        if (AppEnviron.isLoggedIn()) {
            params.put("userids", AttributionManager.getInstance().joinRegisteredUserIds());
        }
        // PayConfigManager may add pay-order fields to the params, called with an empty create
        // time; its boolean result is ignored.
        checkPayOrder("", params);
        LogUtils.logWarnWithTag("attribute_register", "count=" + count + ",try_count=" + AttributionManager.getTryCount());
        // The retry lambda needs an effectively final reference, because params was reassigned
        // above.
        final HttpClient.RequestParams finalParams = params;
        HttpClient.getInstance().postAsync(host, ADJUST_COLLECT_PATH, params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return AttributionManager.class.getSimpleName() + "_attribute_" + "For_GEOGLE_PLAY";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject object) {
                super.onHttpListener(success, object);
                // The error text falls back to the common operation-failed string when the
                // response gives none.
                String error = getErrorMsg(success, object, StringUtils.getString(R.string.common_operation_failed));
                if (success && object != null) {
                    // Both counters rise on any successful response with a body, before its result
                    // is examined.
                    sessionCount++;
                    AttributionManager.incrementTryCount();
                    // The pending flag is applied only when the key is present, so a response
                    // without it leaves the stored value unchanged.
                    if (object.has("is_pending_flag")) {
                        PayConfigManager.getInstance().setPendingValue(object.optInt("is_pending_flag", 0));
                    }
                    ImeiManager.onRegisterResult(object);
                    // httpResult and httpResultInt are read after super.onHttpListener has run; a
                    // true result still needs a non-empty channel other than the text "null" to
                    // count as success.
                    if (httpResult) {
                        boolean canCallback = false;
                        try {
                            String channel = object.optString("channel");
                            if (!TextUtils.isEmpty(channel) && !"null".equals(channel)) {
                                AttributionManager.getInstance().markGoogleChannelAfterRegister(DobyApp.app(), channel);
                                canCallback = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (canCallback) {
                            notifySuccess(object);
                            return;
                        }
                    } else if (httpResultInt == -1 && count < retryLimit) {
                        // retry_delay is in seconds, 20 when absent: a value of 5 schedules the
                        // next attempt 5000 ms later on the libs dispatcher's handler.
                        int delay = object.optInt("retry_delay", 20);
                        final int nextCount = count + 1;
                        LogUtils.logWarnWithTag("attribute_register", "post轮询,nextCount=" + nextCount + ",delay=" + delay);
                        RouteFactory.libsDispatcher().getHandler().postDelayed(() -> {
                            LogUtils.logWarnWithTag("attribute_register", "retry delay execute!count=" + nextCount);
                            reportAttribution(context, finalParams, callback, nextCount);
                        }, delay * 1000L);
                        return;
                    }
                }
                // This is reached on HTTP failure, a null body, a result that is neither true nor
                // -1, a -1 result at the retry limit, or a success without a usable channel.
                notifyFail(error);
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            private void notifySuccess(JSONObject object) {
                LogUtils.logWarnWithTag("attribute_register", "notifySuccess=" + object);
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            private void notifyFail(String error) {
                LogUtils.logWarnWithTag("attribute_register", "notifyFail,count=" + count + ",msg=" + error);
                if (callback != null) {
                    callback.onFail(count, error);
                }
            }
        });
    }

    @Override
    public PushMessage getUserBean() {
        // Returns the push message last stored on the messaging service's static field, which may
        // be null.
        return XiuFirebaseMessagingService.pushMessage;
    }


    @Override
    public boolean checkPayOrder(String createTime, HttpClient.RequestParams params) {
        // PayConfigManager decides which fields to add to params and what the result means.
        return PayConfigManager.getInstance().checkPayOrder(createTime, params);
    }

    @Override
    public Object handleFlavorData(Activity fragment, Object payParams, Object codeForData) {
        // fragment, payParams and codeForData must be a PayActivityV2, PayParams and
        // PayMoneySelectListener, or the casts throw ClassCastException.
        return new PayMoneyLoader((PayActivityV2) fragment, (PayParams) payParams,
                (com.cj.xinhai.show.pay.PayMoneyLoader.PayMoneySelectListener) codeForData) {
            @Override
            protected PayMoneyProvider createProvider(Context context, int payType) {
                // The store (in-app) type lists the store's coin packages.
                return payType == InAppPayHelper.PAY_TYPE ? new InAppPayMoneyLoader(context, (PayParams) payParams) : super.createProvider(context, payType);
            }
        };
    }

    @Override
    public Object handleFlavorResult(Activity fragment, Object payParams, Object codeForData) {
        // A plain PayTypeLoader with no overrides, under the same cast rules.
        return new PayTypeLoader((PayActivityV2) fragment, (PayParams) payParams,
                (com.cj.xinhai.show.pay.PayTypeLoader.PayTypeListener) codeForData);
    }


    @Override
    public void loadUserInfo(Context ctx) {
        LogUtils.logWarnWithTag("auto_welcome", "sub_inter asyPushRegistId start");
        // Registers the push token through LiveUtils; only the start is logged.
        LiveUtils.registerPushToken();
    }

    @Override
    public Pair<String, String> getUserCredentials(Context context) {
        // Returns the cached token, which stays null or empty until the fetch below completes, so
        // an early call yields "gsm" with an empty second element.
        String firebaseToken = XiuFirebaseMessagingService.fcmToken;
        if (TextUtils.isEmpty(firebaseToken)) {
            // The token is fetched asynchronously and is available on a later call
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull com.google.android.gms.tasks.Task<String> task) {
                            if (task.isSuccessful()) {
                                // Only a successful fetch updates the static token; a failure
                                // leaves it empty and the next call fetches again.
                                XiuFirebaseMessagingService.fcmToken = task.getResult();
                            }
                        }
                    });
        }
        LogUtils.logWarnWithTag("auto_welcome", "firebase_token" + firebaseToken);
        return new Pair<>("gsm", firebaseToken);
    }

    @Override
    public boolean isSpecialPayFlavor() {
        return com.welraro.android.sdk.util.FlavorConfig.getInstance().isSpecialPayFlavor();
    }

    @Override
    public boolean isFlavorAvailable() {
        return com.welraro.android.sdk.util.FlavorConfig.getInstance().isFlavorAvailable();
    }

    /**
     * One-tap phone sign-in is a sign-in service that is not part of this build; the welcome
     * screen only logs the attempt and LoginTypeActivity runs its own probe.
     */
    @Override
    public void checkInitShanyan(Activity activity) {
        LogUtils.logWarnWithTag("shan_yan_try_api", "checkInitShanyan, appId=" + com.welraro.android.sdk.util.FlavorConfig.getInstance().getShanyanAppId());
    }

    /**
     * The push channel named by the session config ("push_type").
     */
    private String pushType = "";

    @Override
    public void setPushType(String pushType) {
        // A null argument becomes "", so pushType is never null.
        this.pushType = pushType == null ? "" : pushType;
    }

    /**
     * 1 while the build is in review (audit mode), 2 otherwise.
     */
    @Override
    public int getReviewState() {
        return AppEnviron.isAuditMode() ? 1 : 2;
    }

    @Override
    public String getReviewValue() {
        // Returns the string form of FlavorConfig's audit flag, while getReviewState reads
        // AppEnviron's instead.
        return String.valueOf(com.welraro.android.sdk.util.FlavorConfig.getInstance().isAuditMode());
    }

}
