package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * {@link Initializer} is used to initialize Particle parameters (position,
 * size, velocity, etc).
 */
public interface Initializer {
    /**
     * Initializes Particle parameters.
     *
     * @param particle a {@link Particle} instance to initialize
     * @param random   instance of Random class to use
     */
    void initialize(Particle particle, Random random);

}
