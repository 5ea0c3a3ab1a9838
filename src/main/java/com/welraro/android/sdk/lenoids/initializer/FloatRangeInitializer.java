package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This initializer sets {@link Particle#rotationSpeed} to a random value from
 * [minValue, maxValue) range between minValue (inclusively) and maxValue
 * (exclusively).
 */
public class FloatRangeInitializer implements Initializer {
    private float minValue;
    private float maxValue;

    public FloatRangeInitializer(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void initialize(Particle particle, Random random) {
        // Example: a range of 10 to 30 with nextFloat 0.5 gives 20. Equal bounds always give
        // minValue. Swapped bounds give values in (maxValue, minValue].
        particle.rotationSpeed = random.nextFloat() * (maxValue - minValue)
                + minValue;
    }
}
