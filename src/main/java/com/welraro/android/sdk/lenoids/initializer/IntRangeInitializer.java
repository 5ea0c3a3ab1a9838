package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This initializer sets {@link Particle#rotation} to a random int value from [minValue,
 * maxValue) range between minValue (inclusively) and maxValue (exclusively).
 */
public class IntRangeInitializer implements Initializer {
    private int minValue;
    private int maxValue;

    public IntRangeInitializer(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void initialize(Particle particle, Random random) {
        // Equal bounds return minValue directly because nextInt(0) throws. Otherwise, for example,
        // 2 and 5 yield 2, 3 or 4 but never 5.
        particle.rotation = (minValue == maxValue) ? minValue
                : random.nextInt(maxValue - minValue) + minValue;
    }
}
