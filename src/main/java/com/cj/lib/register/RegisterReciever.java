/*
 * Broadcast receiver that, for any intent it gets, asks RegisterHandler to check and start
 * registration, then logs the intent's action. It does not look at the action before starting.
 */
package com.cj.lib.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cj.lib.register.agreement.RegisterHandler;
import com.welraro.android.sdk.util.LogUtils;

public class RegisterReciever extends BroadcastReceiver {
    private final String TAG = RegisterReciever.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        RegisterHandler.checkAndStart();
        LogUtils.logVerboseWithTag(TAG, "RegisterReciever on action:" + intent.getAction());
    }
}
