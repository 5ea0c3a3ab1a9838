package com.cydero.m95xiu.live2.util;

import com.welraro.android.sdk.util.FlavorConfig;

/**
 * Switches of the build flavor that the live and VIP pages read.
 */
public class LiveConfigUtil {
    private static volatile LiveConfigUtil instance;

    private LiveConfigUtil() {
    }

    public static LiveConfigUtil getInstance() {
        if (instance == null) {
            synchronized (LiveConfigUtil.class) {
                if (instance == null) {
                    instance = new LiveConfigUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Whether the profile privileges (rename, custom avatar) are offered.
     */
    public boolean isProfileEditEnabled() {
        return FlavorConfig.getInstance().isProfileEditEnabled();
    }
}
