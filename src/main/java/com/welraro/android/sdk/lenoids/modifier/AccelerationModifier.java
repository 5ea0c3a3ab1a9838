package com.welraro.android.sdk.lenoids.modifier;

import com.welraro.android.sdk.lenoids.Particle;

/**
 * This modifier simulates acceleration which is set by direction and magnitude.
 */
public class AccelerationModifier implements Modifier {
    private float accelerationX;
    private float accelerationY;

    /**
     * @param magnitude acceleration
     * @param angle     acceleration direction in degrees
     */
    public AccelerationModifier(float magnitude, float angle) {
        // The acceleration is split into axis components once. For example, magnitude 2 at 90
        // degrees gives x near 0 and y equal to 2.
        float ha = (float) (angle * Math.PI / 180);
        accelerationX = (float) (magnitude * Math.cos(ha));
        accelerationY = (float) (magnitude * Math.sin(ha));
    }

    @Override
    public void update(Particle p, long timeDelta) {
        // The offset grows with the square of timeDelta. For example, acceleration 0.001 with
        // timeDelta 100 adds 10.
        p.currentX += accelerationX * timeDelta * timeDelta;
        p.currentY += accelerationY * timeDelta * timeDelta;
    }
}
