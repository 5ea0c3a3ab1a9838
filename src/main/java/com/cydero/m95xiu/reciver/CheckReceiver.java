/*
 * On any broadcast delivered to it, asks LiveUtils to reset the live status if needed; the intent
 * itself is ignored.
 */
package com.cydero.m95xiu.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydero.m95xiu.util.LiveUtils;

public class CheckReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LiveUtils.resetLiveStatusIfNeeded();
    }
}
