/*
 * Holds the state every drop shares: a box at x,y of width by height, and per-frame speeds dx and
 * dy. It also declares the draw, update, expiry and hit-test calls the frame loop makes on each
 * drop.
 */
package com.cydero.m95xiu.raindrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Abstract raindrop
 */

public abstract class Raindrop {

    protected int width;
    protected int height;
    protected int x;
    protected int y;
    protected int dx;
    protected int dy;
    /**
     * RainHandler matches this value to find a drop to convert.
     */
    protected int sequence;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getSequence() {
        return sequence;
    }

    public int getWidth() {
        return width;
    }

    public abstract boolean isOffScreen(@NonNull Rect bounds);

    public abstract void draw(@NonNull Canvas canvas);

    public abstract void update(@NonNull Set<Raindrop> raindrops);

    public abstract boolean containsPoint(@NonNull Point point);

    @Override
    public String toString() {
        return "Raindrop{" + "currentX=" + x + ", currentY=" + y + '}';
    }
}
