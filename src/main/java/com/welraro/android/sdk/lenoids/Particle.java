package com.welraro.android.sdk.lenoids;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.welraro.android.sdk.lenoids.modifier.Modifier;

import java.util.List;

/**
 * One particle of a ParticleSystem. Initializers set its start values once; on every frame
 * update recomputes its place from those values and the age, then lets the modifiers change it.
 *
 * Speeds are in pixels per millisecond, rotationSpeed in degrees per second, rotation in degrees
 * and alpha from 0 to 255. positionX/positionY offset the start point from the emitter.
 */
public class Particle {

    public float currentX;
    public float currentY;
    public float positionX;
    public float positionY;
    public float speedX;
    public float speedY;
    public float rotation;
    public float rotationSpeed;
    public float scale = 1f;
    public int alpha = 255;

    private final Drawable drawable;
    private float startX;
    private float startY;
    private float initialRotation;
    private long startTime;
    private long timeToLive;

    public Particle(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Starts the particle at (x, y), emitted at startTime. Call after the initializers ran.
     */
    public void activate(long startTime, long timeToLive, float x, float y) {
        this.startTime = startTime;
        this.timeToLive = timeToLive;
        this.startX = x + positionX;
        this.startY = y + positionY;
        this.initialRotation = rotation;
        this.currentX = startX;
        this.currentY = startY;
    }

    /**
     * Moves the particle to its state at time now.
     *
     * @return false once the particle has outlived its time to live
     */
    public boolean update(long now, List<Modifier> modifiers) {
        long age = now - startTime;
        if (age > timeToLive) {
            return false;
        }
        currentX = startX + speedX * age;
        currentY = startY + speedY * age;
        rotation = initialRotation + rotationSpeed * age / 1000f;
        for (int i = 0; i < modifiers.size(); i++) {
            modifiers.get(i).update(this, age);
        }
        return true;
    }

    /**
     * Clears the values the initializers and modifiers set, so the particle can be reused.
     */
    public void reset() {
        currentX = currentY = positionX = positionY = 0f;
        speedX = speedY = 0f;
        rotation = rotationSpeed = 0f;
        scale = 1f;
        alpha = 255;
    }

    public void draw(Canvas canvas) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        canvas.save();
        canvas.translate(currentX, currentY);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
        drawable.setAlpha(Math.max(0, Math.min(255, alpha)));
        drawable.draw(canvas);
        canvas.restore();
    }
}
