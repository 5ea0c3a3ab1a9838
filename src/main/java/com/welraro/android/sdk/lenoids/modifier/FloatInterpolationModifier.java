/*
 * Sets a particle's scale from elapsed time. It holds startValue before startTime and endValue
 * after endTime, and between them uses an interpolated value, linear unless another Interpolator
 * is given.
 */
package com.welraro.android.sdk.lenoids.modifier;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.welraro.android.sdk.lenoids.Particle;

/**
 * This {@link Modifier} interpolates the scale
 * of a {@link Particle} object between two values.
 */
public class FloatInterpolationModifier implements Modifier {
    private float startValue;
    private float endValue;
    private long startTime;
    private long endTime;
    private float delta;
    private long duration;
    private Interpolator interpolator;

    public FloatInterpolationModifier(float startValue, float endValue, long startTime,
                                      long endTime) {
        this(startValue, endValue, startTime, endTime, new LinearInterpolator());
    }

    public FloatInterpolationModifier(float startValue, float endValue, long startTime,
                                      long endTime, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
        // Duration and delta are computed once so that each update needs only one division and one
        // multiply.
        this.duration = endTime - startTime;
        this.delta = endValue - startValue;
        this.interpolator = interpolator;
    }

    @Override
    public void update(Particle particle, long timeDelta) {
        final float value;
        if (timeDelta < startTime)
            value = startValue;
        else if (timeDelta > endTime)
            value = endValue;
        else {
            // The 1f factor makes the division floating point. For example, 1 to 0.5 over 0..1000
            // at time 500 gives a fraction of 0.5 and a scale of 0.75 with the linear
            // interpolator.
            float interpolation = interpolator.getInterpolation(1f * (timeDelta - startTime) / duration);
            value = startValue + delta * interpolation;
        }
        particle.scale = value;
    }


}
