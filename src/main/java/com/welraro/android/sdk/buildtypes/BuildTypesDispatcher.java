package com.welraro.android.sdk.buildtypes;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.util.LogUtils;

/**
 * Hands the start-up calls on to the IBuildTypesDisptcher registered under
 * RoutePaths.bvDebugDispatcher. Without one, the calls are dropped and logged.
 */
public class BuildTypesDispatcher implements IBuildTypesDisptcher {
    private static final String TAG = "BuildTypesDispatcher";

    private static volatile BuildTypesDispatcher instance;

    @Nullable
    private volatile IBuildTypesDisptcher dispatcher;

    private BuildTypesDispatcher() {
    }

    public static BuildTypesDispatcher getInstance() {
        if (instance == null) {
            synchronized (BuildTypesDispatcher.class) {
                if (instance == null) {
                    instance = new BuildTypesDispatcher();
                }
            }
        }
        return instance;
    }

    @Nullable
    private IBuildTypesDisptcher dispatcher() {
        if (dispatcher == null) {
            try {
                Object provider = ARouter.getInstance().build(RoutePaths.bvDebugDispatcher).navigation();
                if (provider instanceof IBuildTypesDisptcher) {
                    dispatcher = (IBuildTypesDisptcher) provider;
                }
            } catch (Exception e) {
                LogUtils.logWarnWithTag(TAG, "no build-type dispatcher: " + e.getMessage());
            }
        }
        return dispatcher;
    }

    @Override
    public void setUp(Context context) {
        IBuildTypesDisptcher d = dispatcher();
        if (d != null) {
            d.setUp(context);
        } else {
            LogUtils.logWarnWithTag(TAG, "setUp skipped: no dispatcher");
        }
    }

    @Override
    public void configure(Context context) {
        IBuildTypesDisptcher d = dispatcher();
        if (d != null) {
            d.configure(context);
        } else {
            LogUtils.logWarnWithTag(TAG, "configure skipped: no dispatcher");
        }
    }

    @Override
    public void init(Context context) {
        IBuildTypesDisptcher d = dispatcher();
        if (d != null) {
            d.init(context);
        } else {
            LogUtils.logWarnWithTag(TAG, "init skipped: no dispatcher");
        }
    }
}
