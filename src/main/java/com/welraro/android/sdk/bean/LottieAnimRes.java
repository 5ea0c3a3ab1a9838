/*
 * Marks a RenderAnimRes as Lottie by overriding isLottie; path handling and validity come
 * unchanged from the base class.
 */
package com.welraro.android.sdk.bean;

public class LottieAnimRes extends RenderAnimRes {

    public LottieAnimRes(String file) {
        super(file);
    }

    public LottieAnimRes(String parentPath, String file) {
        super(parentPath, file);
    }

    @Override
    public boolean isLottie() {
        return true;
    }
}
