/*
 * Computes points on a cubic Bézier curve for a PointF animation. The animator's start and end
 * values are the curve's ends, and the two constructor points are the control points that bend the
 * path between them. Each call returns a new PointF.
 */
package com.cydero.m95xiu.live2.manager.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF endPoint;
    private PointF startPoint;

    public BezierEvaluator(PointF pointF, PointF endPoint) {
        this.startPoint = pointF;
        this.endPoint = endPoint;
    }

    /**
     * The four weights are (1-f)^3, 3(1-f)^2·f, 3f^2·(1-f) and f^3. At f = 0 the result is
     * startValue and at f = 1 it is endValue. At f = 0.5 the weights are 0.125, 0.375, 0.375 and
     * 0.125.
     */
    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF pointF = new PointF();
        pointF.x = (float) (startValue.x * Math.pow(1.0f - fraction, 3.0d) + startPoint.x * 3.0f * Math.pow(1.0f - fraction, 2.0d) * fraction
                            + endPoint.x * 3.0f * Math.pow(fraction, 2.0d) * (1.0f - fraction)
                            + endValue.x * Math.pow(fraction, 3.0d));
        pointF.y = (float) (startValue.y * Math.pow(1.0f - fraction, 3.0d) + startPoint.y * 3.0f * Math.pow(1.0f - fraction, 2.0d) * fraction
                            + endPoint.y * 3.0f * Math.pow(fraction, 2.0d) * (1.0f - fraction)
                            + endValue.y * Math.pow(fraction, 3.0d));
        return pointF;
    }
}
