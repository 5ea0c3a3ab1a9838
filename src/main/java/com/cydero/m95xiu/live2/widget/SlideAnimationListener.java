/*
 * Ties an animation set to the banner: the container becomes visible when the set starts, and when
 * it ends it is hidden and the message is reported finished to the slide view. A cancelled running
 * set also reaches onAnimationEnd, so cancels report too.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SlideAnimationListener extends AnimatorListenerAdapter {
    final SlideRunnable slideRunnable;

    SlideAnimationListener(SlideRunnable slideRunnable) {
        super();
        this.slideRunnable = slideRunnable;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        slideRunnable.holder.container.setVisibility(View.INVISIBLE);
        slideRunnable.chatSlideView.onItemFinished(slideRunnable.message);
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (slideRunnable.holder.container.getVisibility() != View.VISIBLE) {
            slideRunnable.holder.container.setVisibility(View.VISIBLE);
        }
    }
}
