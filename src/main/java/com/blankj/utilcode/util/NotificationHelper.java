// The app's own notification helpers, kept in AndroidUtilCode's package, written from their callers with Android's
// notification APIs. Channels (made and registered from Android 8 on, null / "" before): getDownloadChannel,
// getPushChannel, getLineChatCallChannel (rings), getLineChatServiceChannelId, getLiveChannel; createChannels
// registers them all at start. getPendingIntentFlags = the flags for the app's PendingIntents.
// areNotificationsEnabled, openNotificationSettings = the app's notification settings, showEnableNotificationsDialog
// = a dialog asking to allow them. isNotificationListenerEnabled = a notification listener service enabled,
// requestNotificationListener = ask the user to enable it, disableNotificationListener = switch it off.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;

public final class NotificationHelper {
    private static final String CHANNEL_DOWNLOAD = "download";
    private static final String CHANNEL_PUSH = "push";
    private static final String CHANNEL_LINE_CHAT_CALL = "line_chat_call";
    private static final String CHANNEL_LINE_CHAT_SERVICE = "line_chat_service";
    private static final String CHANNEL_LIVE = "live";

    private NotificationHelper() {
    }

    // ---- channels ----

    public static NotificationChannel getDownloadChannel() {
        return channel(CHANNEL_DOWNLOAD, "Downloads", NotificationManager.IMPORTANCE_LOW, false);
    }

    public static NotificationChannel getPushChannel() {
        return channel(CHANNEL_PUSH, "Messages", NotificationManager.IMPORTANCE_DEFAULT, false);
    }

    public static NotificationChannel getLineChatCallChannel() {
        return channel(CHANNEL_LINE_CHAT_CALL, "Calls", NotificationManager.IMPORTANCE_HIGH, true);
    }

    public static String getLineChatServiceChannelId() {
        NotificationChannel channel = channel(CHANNEL_LINE_CHAT_SERVICE, "Chat service", NotificationManager.IMPORTANCE_LOW, false);
        return channel == null ? "" : channel.getId();
    }

    public static NotificationChannel getLiveChannel() {
        return channel(CHANNEL_LIVE, "Live", NotificationManager.IMPORTANCE_LOW, false);
    }

    public static void createChannels() {
        getDownloadChannel();
        getPushChannel();
        getLineChatCallChannel();
        getLineChatServiceChannelId();
        getLiveChannel();
    }

    public static int getPendingIntentFlags() {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    // ---- notifications allowed ----

    public static boolean areNotificationsEnabled(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        start(activity, intent);
    }

    /**
     * Asks the user to allow the app's notifications; the sure button opens the settings. The listener hears
     * both buttons.
     */
    public static void showEnableNotificationsDialog(final Activity activity, final CommonDialogFragment.ResultListener listener) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        NormalDialogFragment dialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
            @Override
            public void onSureClick(View view) {
                openNotificationSettings(activity);
                if (listener != null) {
                    listener.onSureClick(view);
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (listener != null) {
                    listener.onCancelClick(view);
                }
            }
        });
        dialog.setContentText("Turn on notifications to hear when the anchors you follow go live.");
        dialog.setSureText(activity.getString(com.welraro.android.sdk.R.string.common_sure));
        dialog.setCancelText(activity.getString(com.welraro.android.sdk.R.string.common_cancel));
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "NotificationDialog");
    }

    // ---- notification listener ----

    public static boolean isNotificationListenerEnabled(Activity activity, Class<?> service) {
        String enabled = Settings.Secure.getString(activity.getContentResolver(), "enabled_notification_listeners");
        if (enabled == null) {
            return false;
        }
        ComponentName component = new ComponentName(activity, service);
        for (String name : enabled.split(":")) {
            if (component.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** Switches the service's component back on and opens the system page where the user enables it. */
    public static void requestNotificationListener(Activity activity, Class<?> service) {
        activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity, service),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        start(activity, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }

    /** Switches the service's component off, so the system unbinds it. */
    public static void disableNotificationListener(Context context, Class<?> service) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, service),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    // ---- shared ----

    private static NotificationChannel channel(String id, String name, int importance, boolean ring) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        if (ring) {
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            channel.enableVibration(true);
        } else if (importance <= NotificationManager.IMPORTANCE_LOW) {
            channel.setSound(null, null);
        }
        NotificationManager manager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
        return channel;
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
