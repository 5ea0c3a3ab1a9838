/*
 * Periodically decides whether to remind the user that followed anchors have gone live, fetches
 * the live list from the server and posts one system notification. startChecker posts a repeating
 * Runnable on this handler, and each run calls shouldRemind. shouldRemind reloads settings from
 * shared preferences and the user manager, checks the switch, the push flag, the time window and
 * the elapsed time, then stores a new reminder time. When it passes, requestRemindList queries the
 * server, updates remoteSwitch and hands the parsed anchors to showLiveNotification. A ToggleEvent
 * with its flag set, delivered over EventBus, calls clear, which unregisters the manager and drops
 * the checker.
 */
package com.cydero.m95xiu.remind;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.NotificationHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.LiveModels.ToggleEvent;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.UserRankBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRemindManager extends WorkerHandler {

    private static final String BOOT_TAG = "boot";
    public static final int NOTIFICATION_ID = 1025;
    public static final int REQUEST_CODE = 369;
    /**
     * Extra key that buildAnchorIntent puts into the anchor PendingIntent's bundle with the value
     * true.
     */
    public static final String OPEN_FROM_NOTIFICATION_KEY = "open_from_notification";

    private static LiveRemindManager instance;
    /**
     * Preferences file name taken from DeviceInfo in the constructor; every read and write in this
     * class uses it.
     */
    private String prefsName;
    /**
     * Repeating task created by startChecker; null means no loop has been started yet or clear has
     * dropped it.
     */
    private Runnable checker;
    /**
     * Reused across loads; loadSettings overwrites every slot each time, so requestRemindList and
     * the notification title see the values from the most recent shouldRemind.
     */
    private UserRankBean settings;

    /**
     * Elapsed ms required since the last reminder while remoteSwitch is 0: 30 s on internal
     * builds, otherwise 1 h (3,600,000 ms).
     */
    private static final long FIRST_CHECK_INTERVAL = AppEnviron.isInternalBuild() ? 30 * 1000 : 60 * 60 * 1000;
    /**
     * Elapsed ms required while remoteSwitch is non-zero: 60 s on internal builds, otherwise 12 h
     * (43,200,000 ms).
     */
    private static final long REPEAT_CHECK_INTERVAL = AppEnviron.isInternalBuild() ? 60 * 1000 : 12 * 60 * 60 * 1000;
    /**
     * Delay between checker runs: 5 s on internal builds, otherwise 10 min (600,000 ms), so an
     * interval is only noticed at this granularity.
     */
    private static final long CHECK_INTERVAL = AppEnviron.isInternalBuild() ? 5 * 1000 : 10 * 60 * 1000l;
    /**
     * The server's "switch" field from the last successful response; it stays 0 until then, which
     * selects FIRST_CHECK_INTERVAL.
     */
    private int remoteSwitch;

    private LiveRemindManager() {
        super(false);
        prefsName = DeviceInfo.getPrefsName();

        // Registration lets onEventPushTokenResult receive ToggleEvent; a failure is only printed,
        // and the checker loop still works without it.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unregisters from EventBus, calls the handler's onDestroy and nulls checker, so a later
     * startChecker builds a fresh loop instead of only logging.
     */
    private void clear() {
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        onDestroy();
        checker = null;
    }

    /**
     * Lazily creates the single instance, with a second null check inside the class lock.
     */
    public static LiveRemindManager getInstance() {
        if (instance == null) {
            synchronized (LiveRemindManager.class) {
                if (instance == null) {
                    instance = new LiveRemindManager();
                }
            }
        }

        return instance;
    }

    /**
     * Tap action for a single anchor: opens the router's web activity class with the anchor
     * serialized under "anchor_msg".
     */
    private PendingIntent buildAnchorIntent(AnchorBean anchor) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("anchor_msg", anchor);
        mBundle.putBoolean(OPEN_FROM_NOTIFICATION_KEY, true);
        Intent mIntent = new Intent(DobyApp.app(), RouteFactory.libsDispatcher().getWebActivityClass());

        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(mBundle);
        // The anchor id is the request code, so anchors with different ids get separate
        // PendingIntents rather than one replacing another's extras.
        return PendingIntent.getActivity(DobyApp.app(), anchor.getAnchorId(), mIntent, NotificationHelper.getPendingIntentFlags());
    }

    /**
     * Tap action for several anchors: opens the router's login activity class with extras for the
     * current user's follow list, with the uid passed as a string.
     */
    private PendingIntent buildFollowListIntent(AnchorBean anchor) {
        Bundle mBundle = new Bundle();
        mBundle.putString("pagename", "我的关注");
        mBundle.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        mBundle.putString("type", "follow_list");
        Intent mIntent = new Intent(DobyApp.app(), RouteFactory.libsDispatcher().getLoginActivityClass());
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtras(mBundle);
        // Also keyed by the first anchor's id as the request code.
        return PendingIntent.getActivity(DobyApp.app(), anchor.getAnchorId(), mIntent, NotificationHelper.getPendingIntentFlags());
    }


    /**
     * Slot mapping: enabled comes from "isLogin" (default false), label holds the followed ids,
     * count holds the user id, and id holds the remind switch (default 1). timestamp comes from
     * "previous_time" (default 0, so the first check always counts as elapsed) and visible from
     * "isPush" (default true). level and rank are the start hour and minute (0:00), and type and
     * status are the end hour and minute (12:00).
     */
    private UserRankBean loadSettings() {
        SharedPreferences prefs = DobyApp.app().getSharedPreferences(prefsName, Activity.MODE_PRIVATE);

        if (settings == null) {
            settings = new UserRankBean();
        }
        settings.setEnabled(prefs.getBoolean("isLogin", false));
        settings.setLabel(UserManager.getInstance().getUser().getuAttnOthersIds());
        settings.setCount(UserManager.getInstance().getUser().getuId());
        settings.setId(prefs.getInt("set_anchor_living_switch"
                , 1));//是否开启直播提醒开关(1=开启,0=关闭)
        settings.setTimestamp(prefs.getLong("previous_time", 0));
        settings.setVisible(prefs.getBoolean("isPush", true));
        settings.setLevel(prefs.getInt("start_hours", 0));
        settings.setRank(prefs.getInt("start_minute", 0));
        settings.setType(prefs.getInt("end_hours", 12));
        settings.setStatus(prefs.getInt("end_minute", 0));
        return settings;
    }

    private boolean shouldRemind() {
        settings = loadSettings();
        boolean isTimeAllowed = isWithinWindow(settings.getLevel(), settings.getRank(),
                settings.getType(), settings.getStatus());//在允许时间范围内
        // Example: with remoteSwitch 0 on a normal build and previous_time written 50 minutes ago,
        // 3,000,000 ms is not greater than 3,600,000, so no reminder is sent.
        boolean ret = (settings.getId() == 1 && isTimeAllowed && settings.isVisible() && (remoteSwitch == 0 ? System.currentTimeMillis() - settings.getTimestamp() > FIRST_CHECK_INTERVAL : System.currentTimeMillis() - settings.getTimestamp() > REPEAT_CHECK_INTERVAL));//超过时间间隔
        // The time is saved as soon as the checks pass and before the server request, so the next
        // reminder waits a full interval even if the request fails or returns no anchors.
        if (ret) {
            saveRemindTime(System.currentTimeMillis());
        }
        return ret;
    }

    /**
     * Returns true when the current minute of the day lies strictly outside the span from start to
     * end; a minute equal to either boundary returns false.
     */
    private boolean isWithinWindow(int startH, int startM, int endH, int endtM) {
        //当前时间
        Calendar c = Calendar.getInstance();
        int H = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        //开始结束时间转换为分钟
        int start = startH * 60 + startM;
        int end = endH * 60 + endtM;
        // Equal start and end means no span is set aside, so every minute qualifies.
        if (start == end) {//相等则认为允许
            return true;
        }
        //当前时间转换为分钟
        int current = H * 60 + m;
        // Example with the defaults 0:00–12:00: start 0, end 720; at 13:30 current is 810 > 720,
        // so true; at 9:00 current is 540, so false.
        if (start < end) {
            return current < start || current > end;
        } else {
            // A start after the end wraps past midnight: 22:00–07:00 gives start 1320 and end 420;
            // at 12:00 current is 720, which lies between them, so true; at 23:00 current is 1380,
            // so false.
            return current > end && current < start;
        }
    }

    /**
     * Written with apply; shouldRemind measures both intervals from this stored value.
     */
    private void saveRemindTime(long timestamp) {
        SharedPreferences prefs = DobyApp.app().getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("previous_time", timestamp);
        editor.apply();
    }

    /**
     * Runs on the main thread; only an event whose flag is true shuts the manager down, and an
     * exception is printed and uploaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPushTokenResult(ToggleEvent event) {
        if (event != null && event.flag) {
            try {
                clear();
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            }
        }
    }



    /**
     * Reads the settings left by the last loadSettings; the uid parameter is sent only when the
     * enabled slot (from "isLogin") is true.
     */
    public void requestRemindList() {
        RequestParams mRequestParams = new RequestParams();
        if (settings.isEnabled()) {
            mRequestParams.putString("uid", "" + settings.getCount());
        }
        HttpRequests.sendDefault("/user/anchor_remind.php", mRequestParams,
                new BaseHttpCallback<JSONObject>() {

                    @Override
                    protected String getTag() {
                        return "RQ_KAIBO_ATTEN";
                    }

                    @Override
                    public void onHttpListener(boolean result, JSONObject object) {
                        super.onHttpListener(result, object);
                        if (result) {
                            int retSuccess = object.optInt("result", 0);
                            // Taken from every successful response, even one whose result is not
                            // 1, and picks the interval on the next check.
                            remoteSwitch = object.optInt("switch", 0);
                            if (retSuccess == 1) {
                                JSONArray array = object
                                        .optJSONArray("user_info");// 主播信息
                                // A missing or empty user_info array ends the callback with no
                                // notification.
                                if (!ObjectUtils.isNotEmpty(array)) {
                                    return;
                                }
                                List<AnchorBean> anchorList = new ArrayList<AnchorBean>();
                                try {
                                    // A JSONException on any element prints the error and skips
                                    // the notification for the whole list.
                                    for (int i = 0; i < array.length(); i++) {
                                        anchorList.add(new AnchorBean(
                                                (JSONObject) array.get(i)));
                                    }
                                    showLiveNotification(anchorList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {

                                }
                            }

                        }
                    }
                });
    }


    /**
     * The Runnable runs immediately, then reposts itself every CHECK_INTERVAL; a second call while
     * checker exists only logs.
     */
    public void startChecker() {
        if (checker == null) {
            checker = new Runnable() {

                @Override
                public void run() {
                    LogUtils.logWarnWithTag("RQ_KAIBO_ATTEN", "mChecker.run");
                    if (shouldRemind()) {
                        requestRemindList();
                    }
                    // Reposting after the check keeps the loop alive even when shouldRemind
                    // returns false.
                    postDelayed(this, CHECK_INTERVAL);
                }
            };
            post(checker);
        } else {
            LogUtils.logWarnWithTag("RQ_KAIBO_ATTEN", "mChecker is not null");
        }
    }

    /**
     * Every notification uses the fixed NOTIFICATION_ID, so a new one replaces the previous one.
     * On API 26+ a channel builder is used only when NotificationHelper.getPushChannel() returns a channel.
     */
    protected void showLiveNotification(final List<AnchorBean> anchor) throws JSONException {
        // A null or empty list posts nothing.
        if (anchor != null && anchor.size() >= 1) {
            Builder mBuilder = null;
            NotificationManager notificationManager = (NotificationManager) DobyApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = NotificationHelper.getPushChannel();
                if (channel != null) {
                    notificationManager.createNotificationChannel(channel);
                    mBuilder = new Builder(DobyApp.app(), channel.getId());
                }
            }
            if (mBuilder == null) {
                mBuilder = new Builder(DobyApp.app());
            }
            mBuilder.setAutoCancel(true);
            mBuilder.setContentText(DobyApp.app().getResources()
                    .getString(R.string.app_name));
            mBuilder.setSmallIcon(R.drawable.ic_notification);
            mBuilder.setColor(ContextCompat.getColor(DobyApp.app(), R.color.notification));
            // One anchor: the head image loads asynchronously and the notification is posted from
            // the load callback, with the app icon used when no bitmap arrives.
            if (anchor.size() == 1) {
                final Builder finalBuilder = mBuilder;
                ImageHelper.loadBitmap(DobyApp.app(), anchor.get(0).getHeadUrl(), new ImageHelper.ImageLoadCallback() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                        try {
                            if (bitmap != null) {
                                finalBuilder.setLargeIcon(bitmap);
                            } else {
                                bitmap = BitmapFactory.decodeResource(
                                        DobyApp.app().getResources(), R.drawable.ic_app);
                                finalBuilder.setLargeIcon(bitmap);
                            }
                            // The title depends on the label slot (followed ids): an empty label
                            // gives the longer invitation form, while a non-empty label or null
                            // settings gives the short "is live" form.
                            if (settings != null && TextUtils.isEmpty(settings.getLabel())) {
                                finalBuilder.setContentTitle(anchor.get(0).getNickName() + ":我开播了,快来吧~");
                            } else {
                                finalBuilder.setContentTitle(anchor.get(0).getNickName() + "开播了");
                            }

                            PendingIntent contentIntent = buildAnchorIntent(anchor.get(0));
                            Notification notification = finalBuilder.build();
                            notification.when = System.currentTimeMillis();
                            // Assigning flags replaces any flags the builder set with only
                            // FLAG_AUTO_CANCEL; vibrate and lights are then added to the defaults.
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                            notification.defaults |= Notification.DEFAULT_VIBRATE;
                            notification.defaults |= Notification.DEFAULT_LIGHTS;
                            notification.contentIntent = contentIntent;
                            notificationManager.notify(NOTIFICATION_ID, notification);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                try {
                    // Example: three anchors give "<first nickname> 等3个主播开播了"; tapping opens the
                    // follow list instead of a single anchor.
                    mBuilder.setContentTitle(anchor.get(0).getNickName() + " 等" + anchor.size() + "个主播开播了");
                    mBuilder.setLargeIcon(
                            BitmapFactory.decodeResource(DobyApp.app().getResources(), R.drawable.ic_app));

                    PendingIntent contentIntent = buildFollowListIntent(anchor.get(0));
                    Notification notification = mBuilder.build();
                    notification.when = System.currentTimeMillis();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.defaults |= Notification.DEFAULT_LIGHTS;
                    notification.contentIntent = contentIntent;
                    notificationManager.notify(NOTIFICATION_ID, notification);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
