/*
 * Blends the cosine S-curve with a quadratic ease-out by multiplying them; both factors run from 0
 * to 1.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.view.animation.Interpolator;

/**
 * Ease in out interpolator
 */
public class EaseInOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float x) {
        float cosine = ((float) (Math.cos(Math.PI * (x + 1)) / 2)) + 0.5f;
        float quadratic = 1f - (1f - x) * (1f - x);
        // At x = 0.5 this is 0.5 * 0.75 = 0.375.
        return cosine * quadratic;
    }
}
