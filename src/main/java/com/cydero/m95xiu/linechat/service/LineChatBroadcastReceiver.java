/*
 * Handles a broadcast whose extras carry an int "target", and acts only for trial accounts. When
 * target is 1 and the current live view is a LineChatActivity, it releases the service through
 * that activity's view model. Otherwise it binds LineChatService, asks it to check its socket
 * connection and unbinds right away. When target is 2 it toggles online state through
 * LineChatHelper. Null extras, non-trial accounts and any other target value do nothing beyond the
 * log line.
 */
package com.cydero.m95xiu.linechat.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.live2.util.LiveConfig.LiveActivityHelper;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;

public class LineChatBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = LineChatBroadcastReceiver.class.getSimpleName();
    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Logs before the null check, so broadcasts without extras still appear in the log.
        LogUtils.logWarnWithTag(TAG, "onReceive:" + bundle + ",context=" + context);

        if (bundle == null) {
            return;
        }

        if (!AppEnviron.isTrialAccount()) {
            return;
        }
        // A missing "target" key reads as 0, which matches no branch.
        int target = bundle.getInt("target", 0);
        if (target == 1) {
            LivePlayingView top = LiveActivityHelper.getCurrentLiveView();
            if (top instanceof LineChatActivity) {
                ((LineChatActivity) top).vm().releaseService();
            } else {
                //开启服务 并检测链接是否开启
                ServiceConnection conn = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // The cast assumes the service returns a LineChatService.LocalBinder; any
                        // other binder type would throw ClassCastException.
                        LineChatCallback binder = ((LineChatService.LocalBinder) service).getService();
                        if (binder != null) {
                            binder.logMessage("onServiceConnected success:" + name);
                            binder.checkSocketConnect();
                        }
                        // Unbinds right after the one check, so this connection lasts only for
                        // this call; BIND_AUTO_CREATE lets the service stop afterwards if nothing
                        // else holds it.
                        context.getApplicationContext().unbindService(this);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        SdkUtils.showDebugMessage("onServiceDisconnected call:" + name);
                    }
                };
                Intent i = new Intent(context.getApplicationContext(), LineChatService.class);
                // Binds through the application context because the context a receiver is given
                // cannot bind services.
                context.getApplicationContext().bindService(i, conn, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
            }
        } else if (target == 2) {
            LineChatHelper.toggleOnline();
        }
    }
}
