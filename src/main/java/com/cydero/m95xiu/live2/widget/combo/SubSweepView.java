/*
 * Draws a bitmap inside the view's bounds through a clamped BitmapShader that is shifted sideways
 * by bitmapX, shaped as a pill or a plain rectangle by clipMode. Each setBitmapX call redraws the
 * view, so changing bitmapX step by step slides the image across the fixed shape.
 */
package com.cydero.m95xiu.live2.widget.combo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SubSweepView extends View {
    private Paint paint;
    private Matrix matrix;
    private Rect drawingRect;
    private RectF rectF;
    private Bitmap bitmap;
    private float bitmapX = 0;
    /**
     * 1 draws a rounded rectangle and 2 a plain one; any other value, including the default 0,
     * draws nothing.
     */
    private int clipMode = 0;

    public SubSweepView(Context context, Bitmap bitmap, int mode) {
        super(context);
        this.bitmap = bitmap;
        this.clipMode = mode;
        initPaint();
    }

    public SubSweepView(Context context) {
        super(context);
        initPaint();
    }

    public SubSweepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SubSweepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
        drawingRect = new Rect();
        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // CLAMP repeats the bitmap's edge pixels wherever the shifted image does not cover the
        // shape; the shader is rebuilt on every draw, so a bitmap passed to setBitmap takes
        // effect.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP
                , Shader.TileMode.CLAMP);
        matrix.setTranslate(bitmapX, 0);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        getDrawingRect(drawingRect);
        rectF.set(0 + drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
        switch (clipMode) {
            case 1:
                // The corner radius is half of drawingRect.bottom; with no scroll and a height of
                // 40, that is 20, giving semicircular ends.
                canvas.drawRoundRect(rectF, drawingRect.bottom / 2f, drawingRect.bottom / 2f, paint);
                break;
            case 2:
                canvas.drawRect(rectF, paint);
                break;
        }
    }


    /**
     * Does not invalidate, and neither does setClipMode; the new value shows on the next redraw,
     * for example after setBitmapX.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapX(float bitmapX) {
        this.bitmapX = bitmapX;
        invalidate();
    }

    public void setClipMode(int clipMode) {
        this.clipMode = clipMode;
    }
}
