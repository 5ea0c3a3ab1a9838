/*
 * Builds ObjectAnimators that fade, slide-and-fade or pulse a view over a given duration; each one
 * is returned unstarted, so the caller decides when to call start() and can attach listeners
 * first. Alpha arguments are ints widened to float, so only whole values such as 0 and 1 can be
 * passed.
 */
package com.welraro.android.sdk.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimatorUtils {

    // 渐变动画
    public static ObjectAnimator fadeAnimator(View view, final int durationMs, int fromAlpha, int toAlpha) {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha);
        animator.setDuration(durationMs);
        return animator;
    }

    // 滑动渐变动画
    public static ObjectAnimator slideFadeAnimator(View view, final int durationMs, int fromValue, int toValue, int fromAlpha, int toAlpha, boolean isSlideY) {
        // isSlideY picks translationY, otherwise translationX; both are pixel offsets from the
        // view's laid-out position, animated together with alpha.
        String propertyName = isSlideY ? "translationY" : "translationX";
        PropertyValuesHolder pvhSlide = PropertyValuesHolder.ofFloat(propertyName, fromValue, toValue);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhSlide, pvhAlpha);
        animator.setDuration(durationMs);
        return animator;
    }

    // 弹跳效果
    public static ObjectAnimator pulseAnimator(View view, final int durationMs) {
        // The four values are spread evenly, so the view starts at 0.8, grows through 1.0 to 1.2
        // and settles at 1.0, each step taking a third of the animation's progress.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.0f, 1.2f, 1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.0f, 1.2f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY);
        animator.setDuration(durationMs);

        return animator;
    }
}
