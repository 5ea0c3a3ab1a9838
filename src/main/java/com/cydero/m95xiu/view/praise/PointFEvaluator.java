/*
 * Moves a point along a cubic Bezier curve for use with a ValueAnimator. The start and end points
 * come from the animator, and both control points are fixed offsets from the start point. The
 * result is a path that bends left, then right, while it climbs.
 */
package com.cydero.m95xiu.view.praise;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator {

    // Cubic Bezier curve from start to end with control points offset from the start point
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {

        float offset = 1 - fraction;
        PointF result = new PointF();

        PointF startP = (PointF) startValue;
        PointF controlP1 = new PointF();
        controlP1.set(startP.x - 150.0F, startP.y - 150.0F);

        PointF controlP2 = new PointF();
        controlP2.set(startP.x + 150.0F, startP.y - 300.0F);
        PointF endP = (PointF) endValue;

        // These are the Bernstein weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3. At fraction 0.5
        // they are 0.125, 0.375, 0.375 and 0.125, so the midpoint leans toward the two control
        // points. The y value uses the same weights.
        result.x = offset * offset * offset * startP.x
                + offset * (3 * offset) * fraction * controlP1.x
                + 3 * offset * fraction * fraction * controlP2.x
                + fraction * fraction * fraction * endP.x;

        result.y = offset * offset * offset * startP.y
                + offset * (3 * offset) * fraction * controlP1.y
                + 3 * offset * fraction * fraction * controlP2.y
                + fraction * fraction * fraction * endP.y;

        return result;
    }
}
