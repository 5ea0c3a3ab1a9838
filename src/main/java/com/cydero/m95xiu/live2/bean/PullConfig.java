/*
 * Builds a stream pull configuration from a dash-separated string of CDN type, pull type and
 * suffix. The app's region code can then override the pull type and suffix. The field initializers
 * supply the defaults. createDefault keeps them, and they also stay when the string is empty or
 * parsing throws.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;

public class PullConfig {

    private int cdnType;
    /**
     * 0 http
     * 1 rtmp
     */
    private int pullType = defaultPullType();
    /**
     * default .flv
     */
    private String addStr = ".flv";

    private PullConfig() {
    }

    /**
     * Expects the form "cdn-pull-suffix", so "2-0-.flv" gives cdnType 2, pullType 0 and addStr
     * ".flv" before the region override. Failures are caught and printed, and fields assigned
     * before the failure keep their new values. For example, "2-0" sets cdnType 2 and pullType 0,
     * then fails at the third part, leaving addStr ".flv".
     */
    public PullConfig(String rtmp_pull_url) {
        try {
            if (ObjectUtils.isEmpty(rtmp_pull_url))
                return;
            // String.split drops trailing empty strings, so "2-0-" would give only two parts.
            // Appending "null" yields three parts, and that "null" part is then mapped to an empty
            // suffix.
            if (rtmp_pull_url.endsWith("-")) {
                rtmp_pull_url = rtmp_pull_url + "null";
            }
            String[] configs = rtmp_pull_url.split("-");
            LogUtils.logWarnWithTag("pull_config", rtmp_pull_url);
            if (ObjectUtils.isNotEmpty(configs)) {
                this.cdnType = Integer.valueOf(configs[0]);
                this.pullType = Integer.valueOf(configs[1]);
                this.addStr = (!TextUtils.isEmpty(configs[2]) && !"null".equals(configs[2])) ? configs[2] : "";
                // Region 1 forces pullType 1. Region 2 forces pullType 0 with the flavor's pull
                // suffix. Region 3 and any other region keep the parsed values.
                switch (AppEnviron.getRegionCode()) {
                    case 1:
                        this.pullType = 1;
                        LogUtils.logWarnWithTag("pull_config", "use rtmp config");
                        break;
                    case 2:
                        this.pullType = 0;
                        this.addStr = FlavorConfig.getInstance().getPullSuffix();
                        LogUtils.logWarnWithTag("pull_config", "use http config");
                        break;
                    case 3:
                        LogUtils.logWarnWithTag("pull_config", "use server config");
                        break;
                }
            }

            LogUtils.logWarnWithTag("pull_config", "finish:appFlavor:" + AppEnviron.getRegionCode()
                    + ",pullType=" + pullType
                    + ",addStr=" + addStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int defaultPullType() {
        if (AppEnviron.getRegionCode() != 1) {
            return 0;
        }
        return 1;
    }

    public static PullConfig createDefault() {
        return new PullConfig();
    }

    public String getAddStr() {
        return addStr;
    }

    public int getCdnType() {
        return cdnType;
    }

    public int getPullType() {
        return pullType;
    }

    @Override
    public String toString() {
        return "cdn=" + cdnType
                + "\npullType=" + pullType
                + "\naddStr=" + addStr;
    }
}
