package com.welraro.android.sdk.lenoids.modifier;

import com.welraro.android.sdk.lenoids.Particle;

/**
 * {@link Modifier} is used to modify Particle parameters during its life.
 */
public interface Modifier {
    /**
     * Modifies Particle parameters.
     *
     * @param particle  {@link Particle} to modify
     * @param timeDelta elapsed time
     */
    void update(Particle particle, long timeDelta);
}
