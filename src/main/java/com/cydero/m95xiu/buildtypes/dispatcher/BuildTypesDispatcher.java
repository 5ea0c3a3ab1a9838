/*
 * Registers with ARouter, under a fixed route, an IBuildTypesDisptcher whose setUp and configure
 * do nothing and whose init only logs.
 */
package com.cydero.m95xiu.buildtypes.dispatcher;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.buildtypes.IBuildTypesDisptcher;
import com.welraro.android.sdk.util.LogUtils;

@Route(path = "/xapp/bv_debug/dispatcher", name = "dispatcher_bv_release")
public class BuildTypesDispatcher implements IBuildTypesDisptcher {
    private final static String TAG = "BuildTypesDispatcher";
    @Override
    public void setUp(Context context) {

    }

    @Override
    public void configure(Context context) {

    }

    @Override
    public void init(Context context) {
        // The only effect: a warning-level log marking this dispatcher as the release variant.
        LogUtils.logWarnWithTag(TAG, "BuildTypesDispatcher init called，it is release!");
    }
}
