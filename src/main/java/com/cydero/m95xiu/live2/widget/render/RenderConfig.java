/*
 * Mutable holder for a bounds rectangle, a count and a scale, passed to listeners through
 * notifyConfig's onAnimClick. Note that the constructor takes count before scale. The Rect is
 * stored by reference, so a caller's later changes to it show through getBounds.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.graphics.Rect;

public class RenderConfig {
    private Rect bounds;
    private float scale;
    private int count;

    public RenderConfig(Rect bounds, int count, float scale) {
        this.bounds = bounds;
        this.count = count;
        this.scale = scale;
    }

    public Rect getBounds() {
        return bounds;
    }

    public float getScale() {
        return scale;
    }

    public int getCount() {
        return count;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
