/*
 * Sets a particle's alpha from elapsed time. It holds startValue before startTime and endValue
 * after endTime, and interpolates between them, linearly by default.
 */
package com.welraro.android.sdk.lenoids.modifier;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.welraro.android.sdk.lenoids.Particle;

/**
 * This {@link Modifier} interpolates the alpha
 * of a {@link Particle} object between two values.
 */
public class IntInterpolationModifier implements Modifier {
    private int startValue;
    private int endValue;
    private long startTime;
    private long endTime;
    private float delta;
    /**
     * Kept as a float, so the fraction below is computed in floating point.
     */
    private float duration;
    private Interpolator interpolator;

    public IntInterpolationModifier(int startValue, int endValue, long startTime, long endTime) {
        this(startValue, endValue, startTime, endTime, new LinearInterpolator());
    }

    public IntInterpolationModifier(int startValue, int endValue, long startTime, long endTime, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = endTime - startTime;
        this.delta = endValue - startValue;
        this.interpolator = interpolator;
    }

    @Override
    public void update(Particle particle, long timeDelta) {
        final int value;
        // Times outside the window return the exact end values, so the interpolator only sees
        // fractions from 0 to 1.
        if (timeDelta < startTime)
            value = startValue;
        else if (timeDelta > endTime)
            value = endValue;
        else {
            float interpolation = interpolator.getInterpolation(1.0f * (timeDelta - startTime) / duration);
            // The cast truncates toward zero. For example, 255 to 0 over 0..1000 at time 250 gives
            // 255 - 63.75 = 191.25, stored as 191.
            value = (int) (startValue + delta * interpolation);
        }
        particle.alpha = value;
    }


}
