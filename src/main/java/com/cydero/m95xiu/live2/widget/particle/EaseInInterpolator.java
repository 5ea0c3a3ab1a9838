/*
 * Slow-start easing: the cosine S-curve times sqrt(x), which is 0 at 0 and 1 at 1.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.view.animation.Interpolator;

public class EaseInInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float x) {
        float cosine = ((float) (Math.cos(Math.PI * (x + 1)) / 2)) + 0.5f;
        float root = (float) Math.sqrt(x);
        // At x = 0.25 this is 0.146 * 0.5, about 0.073.
        return cosine * root;
    }
}
