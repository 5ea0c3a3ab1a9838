package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This {@link Initializer} sets
 * {@link Particle#scale} field to random value from [minValue,
 * maxValue) range - between minValue (inclusively) and maxValue (exclusively).
 */
public class ReversedRangeInitializer implements Initializer {
    private float minValue;
    private float maxValue;

    public ReversedRangeInitializer(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void initialize(Particle particle, Random random) {
        // Only scale is written. Because nextFloat stays in [0, 1), the result stays below
        // maxValue; for example, 0.5 to 1.5 never reaches 1.5.
        particle.scale = random.nextFloat() * (maxValue - minValue)
                + minValue;
    }
}
