/*
 * Mirror of EaseInInterpolator, since it returns 1 - EaseIn(1 - x), so it moves fast at first and
 * settles at 1.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.view.animation.Interpolator;

public class EaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float x) {
        float cosine = ((float) (Math.cos(Math.PI * x) / 2)) + 0.5f;
        float root = (float) Math.sqrt(1f - x);
        // At x = 0.75 the cosine term is about 0.146 and the root is 0.5, giving about 0.927.
        return -cosine * root + 1f;
    }
}
