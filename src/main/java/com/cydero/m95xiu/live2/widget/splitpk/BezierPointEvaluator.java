/*
 * Evaluates a quadratic Bezier curve for an animator: each call maps the fraction t to
 * (1-t)²·start + 2t(1-t)·control + t²·end, so t = 0 gives the start and t = 1 the end. The one
 * result point is overwritten on every call, so a caller that keeps a returned point must copy it.
 */
package com.cydero.m95xiu.live2.widget.splitpk;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierPointEvaluator implements TypeEvaluator<PointF> {

    PointF result = new PointF();

    PointF controlPoint;

    public BezierPointEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    private PointF bezier(PointF from, PointF to, PointF controlPoint, float t) {

        result.x = (1 - t) * (1 - t) *
                from.x + 2 * t * (1 - t) * controlPoint.x + t * t * to.x;
        result.y = (1 - t) * (1 - t) *
                from.y + 2 * t * (1 - t) * controlPoint.y + t * t * to.y; // 二阶贝塞尔曲线的计算公式，三个点

        return result;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return bezier(startValue, endValue, controlPoint, fraction);
    }
}
