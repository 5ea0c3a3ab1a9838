/*
 * Eases a 0..1 fraction by applying the same cosine S-curve cycles times, and each pass steepens
 * the middle and flattens the ends.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.view.animation.Interpolator;

/**
 * Cosine function interpolator repeat some times
 */
public class CosineRepeatInterpolator implements Interpolator {

    private final int cycles;

    public CosineRepeatInterpolator(int cycles) {
        this.cycles = cycles;
    }

    private float cosineStep(float x) {
        // Equals (1 - cos(πx)) / 2, which keeps 0, 0.5 and 1 fixed; for x = 0.25 it gives about
        // 0.146.
        return (float) (Math.cos(Math.PI * (x + 1)) / 2) + 0.5f;
    }

    @Override
    public float getInterpolation(float x) {
        // With cycles of 0 or less the input comes back unchanged.
        for (int i = 0; i < cycles; i++) {
            x = cosineStep(x);
        }
        return x;
    }
}
