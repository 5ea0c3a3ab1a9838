/*
 * Receives Firebase Cloud Messaging pushes and either posts a system notification or updates app
 * state in place. A message with a notification payload is routed by the "type" in the JSON under
 * its "xiu_push_data" data entry; only types 1, 2 and 3 reach showNotification, and for type 2
 * AnchorDispatcher first decides whether the chat notice is suppressed. A data-only message is
 * stored in the static pushMessage and then either hands pass-through JSON to MessageManager or
 * applies a third-party payment result. showNotification picks a channel on API 26 and above, and
 * createLaunchIntent makes a tap reopen the launcher activity with the raw payload attached. A new
 * token is kept in the static fcmToken and triggers a reload of user info.
 */
package com.cydero.m95xiu.flavor.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.NotificationHelper;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.PushMessage;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cydero.app.messagelibs.manager.MessageManager;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.anchorapply.support.AppHelper;
import com.cydero.m95xiu.application.LokApp;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class XiuFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = XiuFirebaseMessagingService.class.getSimpleName();
    /**
     * The last data-only push, replaced on each such message; it is static so other code can read
     * it without a service instance.
     */
    public static PushMessage pushMessage;
    /**
     * The latest registration token set by onNewToken; it stays null in this process until the
     * first callback.
     */
    public static String fcmToken;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Any exception below, including a missing or non-numeric data "type", is caught at the
        // end, printed and uploaded, so a bad push does not escape this callback.
        try {
            LogUtils.logWarnWithTag(TAG, "From: " + remoteMessage.getFrom());

            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                LogUtils.logWarnWithTag(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
                // handle notification
                if (remoteMessage.getData().size() > 0) {
                    String notifyPayload = remoteMessage.getData().get("xiu_push_data");
                    if (!TextUtils.isEmpty(notifyPayload)) {
                        try {
                            JSONObject json = new JSONObject(notifyPayload);
                            // optInt gives 0 when "type" is absent or not numeric, and 0 falls to
                            // the default case, which shows nothing.
                            int type = json.optInt("type");
                            JSONObject jsonData = null;
                            String notifyBody = remoteMessage.getNotification().getBody();
                            String notifyTitle = remoteMessage.getNotification().getTitle();
                            String notifyTag = remoteMessage.getNotification().getTag();
                            // Stays null unless a ringing chat call is found below;
                            // showNotification then falls back to the general push channel.
                            NotificationChannel notificationChannel = null;
                            switch (type) {
                                // Types 1 and 3 need no extra work and go straight to
                                // showNotification with a null jsonData.
                                case 1: {
                                    break;
                                }
                                case 2: {
                                    LogUtils.logWarnWithTag("linechat_notification_6810_bug", "receive notification:"+notifyPayload+"\nbody="+notifyBody+"\ntitle="+notifyTitle+"\ntag="+notifyTag);
                                    // prepare is called with this service before the other
                                    // AnchorDispatcher queries in this case.
                                    AnchorDispatcher.getInstance().prepare(this);

                                    jsonData = json.optJSONObject("data");
                                    int chatId = 0, chatStatus = 0;
                                    if (ObjectUtils.isNotEmpty(jsonData)) {
                                        chatId = jsonData.optInt("chat_id", 0);
                                        chatStatus = jsonData.optInt("status", 0);
                                    }
                                    // Reported before the suppression check, so the dispatcher
                                    // hears of every chat notice, including ones that are not
                                    // shown.
                                    AnchorDispatcher.getInstance().onChatNotified(chatId);
                                    // The notice is dropped when chat_id is missing (0), when
                                    // hasFeature(chatId) is true, or when the chat is not
                                    // supported and status is 1. For example, chat_id 0 returns at
                                    // once, while chat_id 42 with status 0 and hasFeature false
                                    // goes on to be shown.
                                    if (chatId == 0 || AnchorDispatcher.getInstance().hasFeature(chatId) ||
                                            (!AnchorDispatcher.getInstance().isSupported(chatId) && chatStatus == 1)) {
                                        LogUtils.logWarnWithTag("linechat_notification_6810_bug", "current is running:"+chatId);
                                        return;
                                    }

                                    // 开启一个状态为 1 的提示音
                                    if (ObjectUtils.isNotEmpty(jsonData) && chatStatus == 1) {
                                        notificationChannel = NotificationHelper.getLineChatCallChannel();
                                    }
                                    break;
                                }
                                case 3: {
                                    break;
                                }
                                default: {
                                    // 其他类型不显示通知
                                    return;
                                }
                            }

                            // jsonData is non-null only for type 2, and showNotification relies on
                            // that for its sound check.
                            showNotification(type, jsonData, notifyPayload, notifyBody,
                                    notifyTitle, notifyTag, notificationChannel);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            else if (remoteMessage.getData().size() > 0) {
                LogUtils.logWarnWithTag(TAG, "Message data payload: " + remoteMessage.getData());
                // Stored before "type" is parsed, so it is replaced even if the rest of the
                // handling throws.
                XiuFirebaseMessagingService.pushMessage = new PushMessage("gsm", remoteMessage.getData().get("data"));
                // Integer.valueOf throws on a missing or non-numeric "type"; the outer catch
                // handles it and nothing further runs.
                int type = Integer.valueOf(remoteMessage.getData().get("type"));
                // 透传
                if (type == 1) {
                    JSONObject data = new JSONObject(remoteMessage.getData().get("data"));
                    // 透传消息
                    MessageManager.getInstance().onPassThroughMessage(data);
                }
                // 第三方支付
                else if (type == 2) {
                    // Finds a live PayActivityV2 on the activity stack; it is null when the
                    // payment screen is not open.
                    PayActivityV2 pay = ActivityStack.getInstance().findActivity(PayActivityV2.class);
                    if (remoteMessage != null && remoteMessage.getData() != null) {
                        JSONObject data = new JSONObject(remoteMessage.getData().get("data"));
                        if (ObjectUtils.isNotEmpty(data)) {
                            // 已创建，发送事件,更新界面
                            if (pay == null || !pay.handleSuccessPayEvent(data.optString("trans_event"), (float) data.optDouble("money"), data.optString("currency"), data.optString("orderId"),
                                    data.optString("pay_key"), data.optInt("total_coin"))) {
                                UserManager.getInstance().getUser().setuCoin(data.optInt("total_coin", 0));
                                // 上传交易事件
                                AppHelper.trackConfirmPay(data.optString("trans_event"), (float) data.optDouble("money"), data.optString("currency"), data.optString("orderId"));
                                PayTypes.reportPayByName(data.optString("umeng_event"), data.optString("pay_key"), data.optInt("money"), 1, SdkUtils.getAppString(R.string.common_s_pay_success));
                                EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());
                            }
                        }
                    }

                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(getApplicationContext(), e);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        LogUtils.logWarnWithTag(TAG, "Refreshed token: " + token);
        // The token is stored before loadUserInfo, so code that reads fcmToken during that reload
        // sees the new value.
        XiuFirebaseMessagingService.fcmToken = token;
        FlavorsDispatcher.getInstance().loadUserInfo(LokApp.app());
    }

    /**
     * Shows a notification on the default push channel by passing no channel.
     */
    protected void showDefaultNotification(int type, JSONObject jsonData, String notifyPayload,
                                           String notifyBody, String notifyTitle, String notifyTag) {
        showNotification(type, jsonData, notifyPayload, notifyBody,
                notifyTitle, notifyTag, null);
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    protected void showNotification(int type, JSONObject jsonData, String notifyPayload,
                                    String notifyBody, String notifyTitle, String notifyTag, NotificationChannel notificationChannel) {
        // The notification tag becomes the notification id, so a later push with the same numeric
        // tag replaces the earlier one. A missing or non-numeric tag falls back to 1025, and all
        // such pushes share that one slot.
        int pushId;
        try {
            pushId = Integer.valueOf(notifyTag);
        } catch (Exception e) {
            e.printStackTrace();
            pushId = 1025;
        }
        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = null;
        // Channels exist only from API 26. The channel is registered before the builder uses its
        // id, because the system does not show a notification posted to an unregistered channel.
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationChannel == null) {
                notificationChannel = NotificationHelper.getPushChannel();
            }
            if (notificationChannel != null) {
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(this, notificationChannel.getId());
            }
        }

        // Below API 26, or when no channel is available, the deprecated builder without a channel
        // is used, which is why deprecation warnings are suppressed.
        if (builder == null) {
            builder = new NotificationCompat.Builder(getApplicationContext());
        }
        builder.setAutoCancel(true);
        builder.setContentText(notifyBody);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setColor(ContextCompat.getColor(DobyApp.app(), R.color.notification));
        // Only type 1 pushes get the app icon as the large icon.
        if (type == 1) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_app));
        }
        builder.setContentTitle(notifyTitle);

        // This is the same condition that chose the call channel in onMessageReceived. On API 26
        // and above the channel's own sound governs, so this call matters on older versions.
        if (type == 2 && ObjectUtils.isNotEmpty(jsonData) && jsonData.optInt("status", 0) == 1) {
            LogUtils.logWarnWithTag("linechat_notification_6810_bug", "status is 1 and setSound");
            builder.setSound(AnchorDispatcher.getInstance().getUri(), 0);
        }

        PendingIntent contentIntent = createLaunchIntent(notifyPayload);

        Notification myNotification = builder.build();

        // Fields set on the built Notification override the builder. Assigning flags outright
        // replaces every other flag with FLAG_AUTO_CANCEL.
        myNotification.when = System.currentTimeMillis();

        myNotification.flags = Notification.FLAG_AUTO_CANCEL;

        myNotification.contentIntent = contentIntent;

        notificationManager.notify(pushId, myNotification);


    }

    /**
     * Builds the tap action: the package's launcher activity with the raw push JSON stored under
     * "xiu_push_data", the same key the payload arrived with, so the launched activity can read
     * it.
     */
    private PendingIntent createLaunchIntent(String pushData) {
        Intent intent = getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(getApplicationContext().getPackageName());
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP clears
        // activities above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("xiu_push_data", pushData);
        intent.putExtras(bundle);

        // The request code is always 0 and extras do not make intents differ, so every
        // notification maps to the same PendingIntent. The flags from NotificationHelper decide
        // whether a newer payload replaces an older one.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                NotificationHelper.getPendingIntentFlags());
        return contentIntent;
    }
}
