/*
 * Lottie animation view whose asset names and image folders are first mapped through
 * PropertiesUtil.getAssetPath, with switches for the hardware render mode and for the parent's
 * private autoPlay flag.
 */
package com.welraro.android.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PropertiesUtil;

import java.lang.reflect.Field;

/**
 * 动画效果控件
 */
public class DobyAnimationView extends LottieAnimationView {

    public DobyAnimationView(Context context) {
        super(context);
    }

    public DobyAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DobyAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否使用GPU加速
     *
     * @param enable true 开启GPU加速，否则由Lottie自动选择渲染模式。
     */
    public void useHardwareAcceleration(boolean enable) {
        LogUtils.logDebug("DobyAnimationView", "useHardwareAcceleration: " + enable);
        // Passing false does not force software rendering; it hands the choice back to Lottie's
        // AUTOMATIC mode.
        this.setRenderMode(enable ? RenderMode.HARDWARE : RenderMode.AUTOMATIC);
    }

    @Override
    public void setAnimation(String assetName) {
        super.setAnimation(PropertiesUtil.getAssetPath(assetName));
    }

    public void setAutoPlay(boolean play) {
        try {
            // The parent keeps autoPlay private, so it is written by reflection on that declared
            // field name; if the field is absent or not writable, the stack trace is printed and
            // nothing else happens.
            Field autoPlay = LottieAnimationView.class.getDeclaredField("autoPlay");
            autoPlay.setAccessible(true);
            autoPlay.set(this, play);
            autoPlay.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageAssetsFolder(String imageAssetsFolder) {
        super.setImageAssetsFolder(PropertiesUtil.getAssetPath(imageAssetsFolder));
    }
}
