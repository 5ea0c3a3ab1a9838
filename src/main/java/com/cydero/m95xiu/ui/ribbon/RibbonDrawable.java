package com.cydero.m95xiu.ui.ribbon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;

/**
 * Background of the PK ranking header: our side as a ribbon on the left and, while the second
 * ribbon is shown, the opposite side on the right, the two meeting at a slanted split in the
 * middle. Our side is red and the opposite side blue; reverse swaps the two colour schemes, as the
 * PK bar does for a reversed multi PK.
 */
public class RibbonDrawable extends android.graphics.drawable.Drawable {
    private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path firstPath = new Path();
    private final Path secondPath = new Path();
    private final boolean reverse;
    private final float slant;
    private boolean showSecond = true;

    public RibbonDrawable(Context context, boolean reverse) {
        this.reverse = reverse;
        // Horizontal run of the slanted split, 12dp.
        this.slant = 12 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows or hides the opposite side's ribbon; with it hidden our ribbon spans the whole width.
     */
    public void setShowSecond(boolean showSecond) {
        if (this.showSecond != showSecond) {
            this.showSecond = showSecond;
            updatePaths(getBounds());
            invalidateSelf();
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePaths(bounds);
    }

    private void updatePaths(Rect b) {
        firstPath.reset();
        secondPath.reset();
        if (b.isEmpty()) {
            return;
        }
        float cX = b.exactCenterX();
        float half = slant / 2;
        int[] ours = reverse ? new int[]{0xFF552BFC, 0xFF00FFEA} : new int[]{0xFFF92F5A, 0xFFFFB063};
        int[] theirs = reverse ? new int[]{0xFFFFB063, 0xFFF92F5A} : new int[]{0xFF00FFEA, 0xFF552BFC};
        if (showSecond) {
            firstPath.moveTo(b.left, b.top);
            firstPath.lineTo(cX + half, b.top);
            firstPath.lineTo(cX - half, b.bottom);
            firstPath.lineTo(b.left, b.bottom);
            firstPath.close();
            secondPath.moveTo(cX + half, b.top);
            secondPath.lineTo(b.right, b.top);
            secondPath.lineTo(b.right, b.bottom);
            secondPath.lineTo(cX - half, b.bottom);
            secondPath.close();
            firstPaint.setShader(new LinearGradient(b.left, 0, cX, 0, ours[0], ours[1], Shader.TileMode.CLAMP));
            secondPaint.setShader(new LinearGradient(cX, 0, b.right, 0, theirs[0], theirs[1], Shader.TileMode.CLAMP));
        } else {
            firstPath.addRect(b.left, b.top, b.right, b.bottom, Path.Direction.CW);
            firstPaint.setShader(new LinearGradient(b.left, 0, b.right, 0, ours[0], ours[1], Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(firstPath, firstPaint);
        if (showSecond) {
            canvas.drawPath(secondPath, secondPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        firstPaint.setAlpha(alpha);
        secondPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        firstPaint.setColorFilter(colorFilter);
        secondPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
