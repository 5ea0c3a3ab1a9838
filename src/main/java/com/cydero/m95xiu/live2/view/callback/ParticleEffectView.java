/*
 * Single callback that hands the view a ParticleView.Particle; the argument is @NonNull, so
 * callers must not pass null.
 */
package com.cydero.m95xiu.live2.view.callback;

import androidx.annotation.NonNull;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.live2.widget.particle.ParticleView;

public interface ParticleEffectView extends MvvmView {
    void addParticle(@NonNull ParticleView.Particle particle);

}
