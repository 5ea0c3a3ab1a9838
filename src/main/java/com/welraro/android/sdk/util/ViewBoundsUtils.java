/*
 * Measures text heights and maps a descendant view's bounds into an ancestor's coordinates. Both
 * paths reuse one Paint, FontMetricsInt, Matrix and RectF per thread, each created on first use,
 * so repeated calls allocate nothing and threads never share these objects. getDescendantRect
 * starts from the view's own size, offsetDescendantMatrix builds a matrix of offsets, parent
 * scrolls and view transforms up to the ancestor, and mapDescendantRect applies it and rounds back
 * to integers.
 */
package com.welraro.android.sdk.util;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.blankj.utilcode.util.SizeUtils;

public class ViewBoundsUtils {
    private ViewBoundsUtils() {
    }

    private static final ThreadLocal<Matrix> matrixLocal =
            new ThreadLocal<Matrix>();
    private static final ThreadLocal<RectF> rectLocal =
            new ThreadLocal<RectF>();
    private static final ThreadLocal<Paint> paintLocal =
            new ThreadLocal<Paint>();
    private static final ThreadLocal<Paint.FontMetricsInt> fontMetricsLocal =
            new ThreadLocal<Paint.FontMetricsInt>();

    /**
     * textSize is in sp and converted to pixels; ascent is negative above the baseline, so an
     * ascent of -30 returns 30.
     */
    public static int getTextAscent(float textSize) {
        Paint paint = getTextPaint();
        Paint.FontMetricsInt fontMetrics = getFontMetrics();
        paint.setTextSize(SizeUtils.sp2px(textSize));
        paint.getFontMetricsInt(fontMetrics);
        return -fontMetrics.ascent;
    }

    public static int getTextHeight(float textSize) {
        Paint paint = getTextPaint();
        Paint.FontMetricsInt fontMetrics = getFontMetrics();
        paint.setTextSize(SizeUtils.sp2px(textSize));
        paint.getFontMetricsInt(fontMetrics);
        // Height without leading: an ascent of -30 and a descent of 8 give 38.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    private static Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt p = fontMetricsLocal.get();
        if (p == null) {
            p = new Paint.FontMetricsInt();
            fontMetricsLocal.set(p);
        }
        return p;
    }

    private static Paint getTextPaint() {
        Paint p = paintLocal.get();
        if (p == null) {
            p = new Paint();
            paintLocal.set(p);
        }
        return p;
    }

    /**
     * Compute the bounding rectangle for a View's content.
     *
     * @param descendant The descendant that we're
     * querying.
     * @param out        The rectangle to set to the view's bounds.
     */
    public static void getDescendantRect(ViewGroup parent, View descendant,
                                         Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapDescendantRect(parent, descendant, out);
    }

    /**
     * Recursion first climbs to the view whose parent is target, so each level's left/top, its
     * parent's negated scroll and the view's own matrix are prepended in order; a point is then
     * mapped by the view's own transform first and the outermost offset last. If target is not an
     * ancestor, the climb stops at the first parent that is not a View.
     */
    private static void offsetDescendantMatrix(ViewParent target, View view, Matrix m) {
        final ViewParent parent = view.getParent();
        if (parent instanceof View && parent != target) {
            final View vp = (View) parent;
            offsetDescendantMatrix(target, vp, m);
            m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        m.preTranslate(view.getLeft(), view.getTop());

        if (!view.getMatrix().isIdentity()) {
            m.preConcat(view.getMatrix());
        }
    }

    private static void mapDescendantRect(ViewGroup parent, View descendant,
                                          Rect out) {
        Matrix matrix = matrixLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixLocal.set(matrix);
        } else {
            // Reset because the matrix is reused per thread and would otherwise still hold the
            // previous mapping.
            matrix.reset();
        }
        offsetDescendantMatrix(parent, descendant, matrix);

        RectF rectF = rectLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectLocal.set(rectF);
        }
        rectF.set(out);
        // mapRect gives the axis-aligned box around the transformed rectangle, so a rotated view
        // yields a larger box; adding 0.5 and then casting rounds 10.6 to 11 and 10.4 to 10.
        matrix.mapRect(rectF);
        out.set(
                (int) (rectF.left + 0.5f),
                (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f),
                (int) (rectF.bottom + 0.5f));
    }
}
