/*
 * Receives the parsed outcome composition and plays it once on the feature's Lottie view. Earlier
 * animator listeners are removed before a PkAnimatorListener is added, so only this outcome
 * triggers playNo1Anim on completion. The view stays INVISIBLE while the keyboard is showing.
 */
package com.cydero.m95xiu.live2.feature;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

class PkCompositionListener implements LottieListener<LottieComposition> {
    final PkResultCallback callback;

    PkCompositionListener(PkResultCallback callback){
        this.callback = callback;
    }

    @Override
    public void onResult(LottieComposition composition) {
        callback.feature.lottieView.removeAllAnimatorListeners();

        callback.feature.lottieView.addAnimatorListener(new PkAnimatorListener(this));

        callback.feature.lottieView.setComposition(composition); // 设置解析好的动画
        if(!callback.feature.liveActivity.isKeyboardShowing()){
            callback.feature.lottieView.setVisibility(View.VISIBLE);
        }else{
            callback.feature.lottieView.setVisibility(View.INVISIBLE);
        }
        callback.feature.lottieView.loop(false);
        callback.feature.lottieView.playAnimation();
    }
}
