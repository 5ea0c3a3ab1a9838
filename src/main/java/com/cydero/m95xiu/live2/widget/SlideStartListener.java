/*
 * Starts the animation set it receives; a null set means nothing was built, so the message is
 * reported finished right away instead.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.AnimatorSet;

import com.welraro.android.sdk.task.ResultCallback;

class SlideStartListener extends ResultCallback<AnimatorSet> {
    final SlideRunnable slideRunnable;

    SlideStartListener(SlideRunnable slideRunnable) {
        super();
        this.slideRunnable = slideRunnable;
    }

    public void onSuccess(AnimatorSet result) {
        super.onSuccess(result);
        if (result != null) {
            result.start();
        } else {
            slideRunnable.chatSlideView.onItemFinished(slideRunnable.message);
        }
    }
}
