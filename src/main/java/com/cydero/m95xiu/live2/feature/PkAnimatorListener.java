/*
 * Listens to the Lottie view for a file-based outcome animation; when the animation ends, it hides
 * the view and starts the first-fan effect with the room state carried by PkResultCallback.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.view.View;

class PkAnimatorListener implements Animator.AnimatorListener{
    final PkCompositionListener listener;
    PkAnimatorListener(PkCompositionListener listener){
        this.listener = listener;

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The feature is reached through the composition listener and its result callback.
        listener.callback.feature.lottieView.setVisibility(View.INVISIBLE);
        listener.callback.feature.playNo1Anim(listener.callback.result); // 结果动画结束后播放No1特效
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
