/*
 * Draws a wrapped drawable rotated by a settable angle in degrees about the centre of its bounds,
 * restoring the canvas afterwards; setAngle redraws only when the angle actually changes.
 */
package com.welraro.android.sdk.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class RotatingDrawable extends DrawableWrapper {

    private float angle;

    public RotatingDrawable(Drawable drawable) {
        super(drawable);
    }

    public void setAngle(float angle) {
        if (this.angle != angle) {
            this.angle = angle;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.rotate(angle, bounds.centerX(), bounds.centerY());
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
