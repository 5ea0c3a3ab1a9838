package com.welraro.android.sdk.lenoids;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.lenoids.initializer.FloatRangeInitializer;
import com.welraro.android.sdk.lenoids.initializer.Initializer;
import com.welraro.android.sdk.lenoids.initializer.PolarVelocityInitializer;
import com.welraro.android.sdk.lenoids.initializer.ReversedRangeInitializer;
import com.welraro.android.sdk.lenoids.modifier.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Emits copies of one drawable from the center of an emitter view and draws them on the parent's
 * overlay. At most maxParticles live at once; each lives timeToLive milliseconds. The builder
 * methods add initializers (start values) and modifiers (changes over a particle's life).
 */
public class ParticleSystem {

    private final ViewGroup parent;
    private final long timeToLive;
    private final List<Particle> pool = new ArrayList<>();
    private final List<Particle> active = new ArrayList<>();
    private final List<Initializer> initializers = new ArrayList<>();
    private final List<Modifier> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private final ParticleLayer layer = new ParticleLayer();

    private float emitX;
    private float emitY;
    private int particlesPerSecond;
    private long emitStart;
    private int emitted;
    private boolean emitting;
    private boolean running;

    /** A frame's length: each frame schedules the next this much later, so time moves between frames. */
    private static final long FRAME_MILLIS = 16;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            onFrame(AnimationUtils.currentAnimationTimeMillis());
            if (running) {
                parent.postOnAnimationDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public ParticleSystem(ViewGroup parent, int maxParticles, Drawable drawable, long timeToLive) {
        this.parent = parent;
        this.timeToLive = timeToLive;
        Drawable particleDrawable = drawable.mutate();
        for (int i = 0; i < maxParticles; i++) {
            pool.add(new Particle(particleDrawable));
        }
    }

    public ParticleSystem addModifier(Modifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /**
     * Speeds in pixels per millisecond, angles in degrees (0 points right, 90 down).
     */
    public ParticleSystem setSpeedModuleAndAngleRange(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        initializers.add(new PolarVelocityInitializer(minSpeed, maxSpeed, minAngle, maxAngle));
        return this;
    }

    /**
     * Degrees per second.
     */
    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        initializers.add(new FloatRangeInitializer(minRotationSpeed, maxRotationSpeed));
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        initializers.add(new ReversedRangeInitializer(minScale, maxScale));
        return this;
    }

    /**
     * Emits particlesPerSecond particles from the center of emitter until stopEmitting or
     * cancel. The emitter must be laid out inside the parent's window.
     */
    public void emit(View emitter, int particlesPerSecond) {
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        emitX = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        emitY = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;
        this.particlesPerSecond = particlesPerSecond;
        emitStart = AnimationUtils.currentAnimationTimeMillis();
        emitted = 0;
        emitting = true;
        if (!running) {
            running = true;
            layer.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            parent.getOverlay().add(layer);
            parent.postOnAnimation(frame);
        }
    }

    /**
     * No new particles are emitted; the live ones run to the end of their time.
     */
    public void stopEmitting() {
        emitting = false;
    }

    /**
     * Stops at once and removes every particle.
     */
    public void cancel() {
        emitting = false;
        finish();
    }

    private void onFrame(long now) {
        if (emitting) {
            int due = (int) (particlesPerSecond * (now - emitStart) / 1000L) - emitted;
            for (int i = 0; i < due && !pool.isEmpty(); i++) {
                Particle particle = pool.remove(pool.size() - 1);
                particle.reset();
                for (int j = 0; j < initializers.size(); j++) {
                    initializers.get(j).initialize(particle, random);
                }
                particle.activate(now, timeToLive, emitX, emitY);
                active.add(particle);
            }
            if (due > 0) {
                emitted += due;
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            Particle particle = active.get(i);
            if (!particle.update(now, modifiers)) {
                active.remove(i);
                pool.add(particle);
            }
        }
        layer.invalidateSelf();
        if (!emitting && active.isEmpty()) {
            finish();
        }
    }

    private void finish() {
        running = false;
        parent.removeCallbacks(frame);
        pool.addAll(active);
        active.clear();
        parent.getOverlay().remove(layer);
        parent.invalidate();
    }

    /**
     * Draws the live particles; added to the parent's overlay while the system runs.
     */
    private class ParticleLayer extends Drawable {
        @Override
        public void draw(@NonNull Canvas canvas) {
            for (int i = 0; i < active.size(); i++) {
                active.get(i).draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
