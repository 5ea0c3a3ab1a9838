/*
 * Places a particle at a random point of a ring sector around the origin, chosen in polar form and
 * converted to X and Y.
 */
package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This initializer assigns a position defined by polar coordinates.
 */
public class PolarPositionInitializer implements Initializer {
    private float minRadius;
    private float maxRadius;
    private int minAngle;
    private int maxAngle;

    /**
     * @param minAngle minimum angle in degrees
     * @param maxAngle maximum angle in degrees
     */
    public PolarPositionInitializer(float minRadius, float maxRadius,
                                    int minAngle, int maxAngle) {
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void initialize(Particle particle, Random random) {
        int angle = minAngle;
        // The angle is a whole degree in [minAngle, maxAngle). maxAngle must not be below
        // minAngle, since nextInt needs a positive bound.
        if (maxAngle != minAngle)
            angle += random.nextInt(maxAngle - minAngle);

        float ha = (float) (angle * Math.PI / 180);
        // The radius is drawn uniformly, so points crowd toward the inner edge of the ring.
        float rr = random.nextFloat()
                * (maxRadius - minRadius) + minRadius;

        // For example, an angle of 60 and a radius of 10 give about (5, 8.66).
        particle.positionX = (float) (rr * Math.cos(ha));
        particle.positionY = (float) (rr * Math.sin(ha));
    }
}
