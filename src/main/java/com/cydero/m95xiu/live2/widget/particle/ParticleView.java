/*
 * Keeps a list of particles and redraws itself every frame while any remain. On each onDraw,
 * finished particles are removed and the rest are drawn in the order they were added, so later
 * ones paint on top. The loop stops once the list is empty.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParticleView extends View {

    private final List<Particle> particles = new ArrayList<>();

    public ParticleView(Context context) {
        super(context);
    }

    public ParticleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addParticle(@NonNull Particle particle) {
        particles.add(particle);
        // Invalidating starts the draw loop if it had stopped.
        invalidate();
    }

    public void clearParticles() {
        particles.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            if (particle.isFinished()) {
                // The iterator's remove allows deleting during the walk without a concurrent
                // modification error.
                iterator.remove();
                continue;
            }
            particle.draw(canvas);
        }
        if (particles.size() > 0) {
            // Requests the next frame only while particles remain.
            postInvalidate();
        } else {
            LogUtils.logDebug("ParticleView", "End");
        }
    }

    /**
     * A particle draws itself and reports when it has ended, so the view can drop it.
     */
    public interface Particle {

        void draw(Canvas canvas);

        boolean isFinished();
    }
}
