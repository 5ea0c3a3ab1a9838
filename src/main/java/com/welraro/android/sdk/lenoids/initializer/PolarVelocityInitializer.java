package com.welraro.android.sdk.lenoids.initializer;

import com.welraro.android.sdk.lenoids.Particle;

import java.util.Random;

/**
 * This {@link Initializer} assigns a velocity defined by polar coordinates and
 * sets {@link Particle#rotation} to the chosen angle plus 90 degrees.
 */
public class PolarVelocityInitializer implements Initializer {
    private float minSpeed;
    private float maxSpeed;
    private int minAngle;
    private int maxAngle;

    /**
     * Should be between 0 and 360 degrees.
     *
     * @param minAngle minimum angle in degrees
     * @param maxAngle maximum angle in degrees
     */
    public PolarVelocityInitializer(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;

        // Negative angles are raised by full turns, so -90 becomes 270. Values of 360 or above are
        // left unchanged.
        while (this.minAngle < 0)
            this.minAngle += 360;
        while (this.maxAngle < 0)
            this.maxAngle += 360;

        // Swapping keeps maxAngle - minAngle non-negative, as nextInt in initialize requires.
        if (this.minAngle > this.maxAngle) {
            int temp = this.minAngle;
            this.minAngle = this.maxAngle;
            this.maxAngle = temp;
        }
    }

    @Override
    public void initialize(Particle particle, Random random) {
        float rPosition = minSpeed
                + random.nextFloat() * (maxSpeed - minSpeed);
        // Equal angles skip nextInt, which rejects a zero bound.
        int angle = maxAngle == minAngle ? minAngle : minAngle
                + random.nextInt(maxAngle - minAngle);

        double rotationAngle = Math.toRadians(angle);
        particle.speedX = (float) (rPosition * Math.cos(rotationAngle));
        particle.speedY = (float) (rPosition * Math.sin(rotationAngle));

        // The rotation is set in degrees, perpendicular to the direction of travel.
        particle.rotation = angle + 90;
    }
}
