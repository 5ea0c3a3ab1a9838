// The app's density helper in Blankj's package (com.blankj.utilcode.util.DensityUtil): dp2px hands on to SizeUtils.
package com.blankj.utilcode.util;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
