/*
 * Keeps the line-chat service's foreground notification current through a FIFO queue of
 * PendingNotice entries. Only the head is shown; once its avatar loads and startForeground runs,
 * the head is polled and the next one is shown. The title depends on chat state and direction, and
 * the content on socket idleness, background state and remaining seconds. Showing a notice also
 * starts or stops a CountdownTimer whose ticks enqueue timed notices and whose finish turns the
 * online setting off.
 */
package com.cydero.m95xiu.linechat.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.NotificationHelper;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.WelcomeActivity;
import com.cydero.m95xiu.linechat.service.LineChatManager;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.cydero.m95xiu.linechatstate.LineChatCodes.LineChatSession;

import java.util.LinkedList;

public class LineChatNotificationManager {
    private static final String TAG = "a";
    /**
     * Every startForeground call here uses this id, so each notice replaces the one shown before.
     */
    private static final int NOTIFICATION_ID = 38183;
    LineChatManager callback;
    LineChatService lineChatService;
    Context context;


    public LineChatNotificationManager(LineChatService lineChatService, LineChatManager callback) {
        this.lineChatService = lineChatService;
        this.context = lineChatService.getApplicationContext();
        this.callback = callback;
    }

    /**
     * Used when a notice is built without seconds; 1800 gives min 30, sec 0 in offlineNotifText.
     */
    private static final int DEFAULT_DURATION_SECONDS = 1800;

    /**
     * A null chatInfo means no chat, so the default running title and the user's own avatar are
     * used.
     */
    public static class PendingNotice {
        LineChatSession chatInfo;
        int durationSeconds = DEFAULT_DURATION_SECONDS;

        public PendingNotice(int seconds) {
            this.durationSeconds = seconds;
        }

        public PendingNotice(LineChatSession chatInfo) {
            this.chatInfo = chatInfo;
        }

        public PendingNotice(LineChatSession chatInfo, int seconds) {
            this.chatInfo = chatInfo;
            this.durationSeconds = seconds;
        }


    }

    /**
     * The head is the notice being shown; it stays at the head until the image-load callback
     * dequeues it.
     */
    LinkedList<PendingNotice> pendingQueue = new LinkedList<>();

    private void enqueue(PendingNotice notice) {
        // Only an empty queue starts showing, so later notices wait for dequeue and appear one at
        // a time in arrival order.
        boolean empty = pendingQueue.isEmpty();
        pendingQueue.offer(notice);
        if (empty) {
            showNext();
        }
    }

    private String offlineNotifText(LineChatSession chatInfo, int seconds) {
        int resId = R.string.line_chat_notif_offline;
        // An idle socket takes precedence over every other case and gives the offline text.
        if (lineChatService.isSocketIdle()) {
            return StringUtils.getString(resId);
        }
        if (chatInfo != null && chatInfo.isPending() && ActivityStack.getInstance().isInBackground()) {
            return StringUtils.getString(R.string.line_chat_background_chatting);
        }
        // 125 seconds gives min 2 and sec 5, rendered as "2分" and "5秒"; 1800 gives "30" plus the
        // pk_minute string and an empty seconds part.
        int min = seconds / 60;
        int sec = seconds % 60;
        String minUnit;
        // The short unit is used only when a seconds part follows.
        if (sec > 0) {
            minUnit = "分";
        } else {
            minUnit = StringUtils.getString(R.string.pk_minute);
        }
        if (ActivityStack.getInstance().isInBackground()) {
            if (LineChatHelper.isOnline()) {
                return context.getString(R.string.line_chat_background,
                        min > 0 ? min + minUnit : ""
                        , sec > 0 ? sec + "秒" : "");
            }
            return StringUtils.getString(R.string.line_chat_background_offline);
        } else {
            return context.getString(R.string.line_chat_foreground);
        }
    }

    private void showNext() {
        if (pendingQueue.isEmpty()) return;
        PendingNotice next = pendingQueue.peek();
        showNotification(next);
    }


    private void showNotification(@Nullable PendingNotice notice) {
        // A null notice is skipped by dequeuing it, which moves on to the next one.
        if (notice == null) {
            dequeue();
            return;
        }
        String fTitle = context.getString(R.string.line_chat_running);
        String avatarUrl = UserManager.getInstance().getUser().getuAvatarUrl();
        String fContent = offlineNotifText(notice.chatInfo, notice.durationSeconds);
        // With a chat, states 1 to 3 name the user when dialIn is true and the anchor otherwise,
        // and show the chat user's avatar; any other state falls back to the user's own avatar.
        if (notice.chatInfo != null) {
            avatarUrl = notice.chatInfo.user.getAvatar_url();
            switch (notice.chatInfo.state) {
                case 1:
                    if (notice.chatInfo.dialIn) {
                        fTitle = context.getString(R.string.line_chat_anchor2user, notice.chatInfo.user.getNickName());
                    } else {
                        fTitle = context.getString(R.string.line_chat_user2anchor, notice.chatInfo.anchor.getNickName());
                    }
                    break;
                case 2:
                    if (notice.chatInfo.dialIn) {
                        fTitle = context.getString(R.string.line_chat_notif_state_dialin, notice.chatInfo.user.getNickName());
                    } else {
                        fTitle = context.getString(R.string.line_chat_notif_state_dialout, notice.chatInfo.anchor.getNickName());
                    }
                    break;
                case 3:
                    // State 3 passes a role label, user or anchor by dialIn, plus that side's
                    // nickname.
                    fTitle = context.getString(R.string.line_chat_notif_state_balancing,
                            notice.chatInfo.dialIn ? "用户" : "主播", notice.chatInfo.dialIn ? notice.chatInfo.user.getNickName() : notice.chatInfo.anchor.getNickName());
                    break;
                default:
                    avatarUrl = UserManager.getInstance().getUser().getuAvatarUrl();
                    break;
            }
        }
        LogUtils.logDebugWithTag(TAG + "_call_background_on", "fTitle:" + fTitle + ",fContent=" + fContent);

        final String title = fTitle;
        final String content = fContent;
        // The notification is posted only inside this asynchronous callback, falling back to
        // img_user_icon when no bitmap loaded, and dequeue there advances the queue.
        ImageHelper.loadCircleBitmapCallback(context, avatarUrl, new ImageHelper.ImageLoadCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    Bitmap bitmap = loadedImage;
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.img_user_icon);
                    }

                    LogUtils.logDebugWithTag(tag() + "_call_background_on", "onLoadingComplete startForeground");
                    lineChatService.startForeground(NOTIFICATION_ID, buildNotification(title, content, bitmap));
                    dequeue();
                }
            },

            R.drawable.img_user_icon);


        // A countdown runs while the app is in the background and online without an ongoing chat
        if (ActivityStack.getInstance().isInBackground()
                && LineChatHelper.isOnline()
                && (notice.chatInfo == null || !notice.chatInfo.isPending())) {
            LogUtils.logDebugWithTag(TAG + "_call_background_on", "start timer");
            // An existing timer keeps running, so a new notice does not restart the countdown.
            if (countDownTimer == null) {
                // Every onTick value except 30 enqueues a notice with min * 60 seconds; for
                // example a tick of 29 enqueues 1740 seconds.
                countDownTimer = new CountdownTimer(30, 60000L) {
                    @Override
                    public void onTimerFinish() {
                        LogUtils.logDebugWithTag(CountdownTimer.TAG, "XCountDownTimer onFinish");

                        // The online setting is turned off remotely; if that fails the local flag
                        // is forced off anyway, and the timer is then cleared so a later notice
                        // can create a new one.
                        LineChatHelper.updateOnlineSetting(false, new ResultCallback<Boolean>() {
                            @Override
                            public void onFail(int code, String error) {
                                super.onFail(code, error);
                                LineChatHelper.setOnline(false);
                            }
                        });
                        countDownTimer.stop();
                        countDownTimer = null;
                    }

                    @Override
                    public void onTick(int min) {
                        if (min != 30) {
                            enqueueCallWithTime(min * 60);
                        }
                    }
                };
                countDownTimer.start();
            }
        } else {
            // Going to the foreground, going offline or starting a pending chat cancels the
            // countdown, so it starts fresh next time.
            if (countDownTimer != null) {
                LogUtils.logDebugWithTag(TAG + "_call_background_on", "cancel timer");
                countDownTimer.stop();
                countDownTimer = null;
            }
        }

    }

    static String tag() {
        return TAG;
    }

    CountdownTimer countDownTimer;

    /**
     * Lets the service stop the countdown from outside the show cycle.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }

    private Notification buildNotification(String title, String content, Bitmap largeBitmap) {
        LogUtils.logDebugWithTag(TAG + "_call_background_on", "getNotification title="
                + title
                + ",content=" + content
                + ",largeBitmap=" + largeBitmap);
        NotificationCompat.Builder builder;
        // The channel id comes from NotificationHelper and decides which Builder constructor is
        // used.
        String notificationChannelId = NotificationHelper.getLineChatServiceChannelId();
        // The channel-less builder is used only when NotificationHelper.getLineChatServiceChannelId returns an empty id.
        if (!TextUtils.isEmpty(notificationChannelId)) {
            builder = new NotificationCompat.Builder(context, notificationChannelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        Intent intent = new Intent(context, WelcomeActivity.class);
        // Tapping the notification opens WelcomeActivity, with request code 0 and flags from
        // NotificationHelper.
        PendingIntent p = PendingIntent.getActivity(context, 0, intent, NotificationHelper.getPendingIntentFlags());
        builder.setContentTitle(title)
                .setContentText(content)
                .setTicker("陪我服务正在运行")
                .setLargeIcon(largeBitmap)
                .setSmallIcon(com.cydero.library.baselive.R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(DobyApp.app(),R.color.notification))
                .setPriority(Notification.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .setWhen(System.currentTimeMillis())
                .setVibrate(null)
                .setSound(null)
                .setLights(0, 0, 0)
                .setDefaults(8)
                .setContentIntent(p);
        // The visibility call is made only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21)
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        Notification notification = builder.build();
        // The flags field is replaced outright, so FLAG_FOREGROUND_SERVICE is the only bit left
        // set.
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
        return notification;
    }


    /**
     * Polling an empty queue is harmless; showNext then returns at once.
     */
    private void dequeue() {
        pendingQueue.poll();
        showNext();
    }

    /**
     * Bypasses the queue and posts at once with the default icon, without waiting for an avatar
     * load.
     */
    public void startForegroundPlaceholder() {

        lineChatService.startForeground(NOTIFICATION_ID,
                buildNotification(StringUtils.getString(R.string.line_chat_notif_starting),
                        StringUtils.getString(R.string.line_chat_notif_starting_wait),
                BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.img_user_icon)));
    }


    /**
     * Uses callback.getState() as the chat info and the 1800-second default.
     */
    public void enqueueCall() {
        enqueue(new PendingNotice(callback.getState()));
    }

    /**
     * The timer's ticks call this to refresh the remaining-time text.
     */
    public void enqueueCallWithTime(int seconds) {
        enqueue(new PendingNotice(callback.getState(), seconds));
    }

    public void enqueueChat(@NonNull LineChatSession session) {
        enqueue(new PendingNotice(session));
    }

    public void enqueueChatWithTime(@NonNull LineChatSession session, int seconds) {
        enqueue(new PendingNotice(session, seconds));
    }
}
