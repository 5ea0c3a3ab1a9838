/*
 * Gives a particle a velocity whose X and Y parts are each drawn uniformly and independently from
 * their own range.
 */
package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This {@link Initializer} assigns velocity defined by Vector field.
 */
public class VectorInitializer implements Initializer {
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public VectorInitializer(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void initialize(Particle particle, Random random) {
        // For example, minX -1 and maxX 1 put speedX in [-1, 1); equal bounds give exactly that
        // value.
        particle.speedX = random.nextFloat() * (maxX - minX)
                + minX;
        particle.speedY = random.nextFloat() * (maxY - minY)
                + minY;
    }
}
