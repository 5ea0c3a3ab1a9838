package com.cydero.m95xiu.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.j_2;
import com.cydero.library.dobyfunction.LibraryConfig;

public class ShutdownReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // This reads, adds and writes back. Each delivery adds the current value onto the stored
        // monthly figure. GPRS and Wi-Fi are kept separately.
        LibraryConfig.getInstance().setGprsMonth(j_2.a()
                + LibraryConfig.getInstance().getGprsMonth());
        LibraryConfig.getInstance().setWifiMonth(j_2.b()
                + LibraryConfig.getInstance().getWifiMonth());

    }

}
