/*
 * Base for state callbacks that show a looping frame animation and pass reload taps on. Subclasses
 * name the animation file and image folder, call createAnimationView while building their layout,
 * and call onReload from their own buttons. The listener captured in setCallback is reached only
 * when onReloadEvent does not consume the tap.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.kingja.loadsir.callback.Callback;

/**
 * 动画Callback
 */
public abstract class AnimationCallback extends BaseHttpCallback.MessageCallback {
    private OnReloadListener reloadListener;
    private DobyAnimationView animationView;

    /**
     * The id lav_state is set so sibling views can be constrained below it. The animation starts
     * by itself, loops forever and reverses direction on each cycle.
     */
    public DobyAnimationView createAnimationView(Context context) {
        animationView = new DobyAnimationView(context);
        animationView.setId(R.id.lav_state);
        animationView.setImageAssetsFolder(getImageFolder());
        animationView.setAnimation(getAnimationFile());
        animationView.useHardwareAcceleration(true);
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.setRepeatMode(ValueAnimator.REVERSE);
        animationView.setAutoPlay(true);
        return animationView;
    }

    /**
     * 设置动画资源文件
     */
    protected abstract String getAnimationFile();
    /**
     * 设置动画的图片资源目录
     */
    protected abstract String getImageFolder();

    /**
     * A false return from onReloadEvent hands the view to the saved listener; if setCallback was
     * never called, the tap goes nowhere.
     */
    public void onReload(View view) {
        if(!onReloadEvent(view.getContext(), view)) {
            if(reloadListener != null){
                reloadListener.onReload(view);
            }
        }
    }

    @Override
    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.reloadListener = onReloadListener;
        return super.setCallback(view, context, onReloadListener);
    }

}
