/*
 * On receipt, adds the current mobile and Wi-Fi byte counts from TrafficCounter to the monthly
 * totals kept in LibraryConfig.
 */
package com.cydero.m95xiu.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.TrafficCounter;
import com.cydero.library.dobyfunction.LibraryConfig;

public class ShutdownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Each total is read, increased and written back, so two deliveries add the counts twice.
        LibraryConfig.getInstance().setGprsMonth(TrafficCounter.getMobileBytes()
                + LibraryConfig.getInstance().getGprsMonth());
        LibraryConfig.getInstance().setWifiMonth(TrafficCounter.getWifiBytes()
                + LibraryConfig.getInstance().getWifiMonth());

    }

}
