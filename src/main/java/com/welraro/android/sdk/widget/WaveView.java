package com.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A round vessel of water whose surface is a sine wave. waterLevelRatio (0 empty to 1 full) sets
 * how high the water stands, amplitudeRatio the wave height as a share of the view height, and
 * waveShiftRatio (0 to 1, one wave length) moves the wave sideways, so animating it from 0 to 1
 * makes the water flow. Two waves are drawn, the one behind half a wave length ahead of the front
 * one, each in its own colour, inside an optional border. The listener hears the view's own
 * visibility changes.
 */
public class WaveView extends View {

    /**
     * Told when this view's own visibility changes.
     */
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(@NonNull View changedView, int visibility);
    }

    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;
    private static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;

    private float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;
    private float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;
    private float waveShiftRatio;
    private boolean showWave;

    private final Paint behindPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();

    private OnVisibilityChangedListener onVisibilityChangedListener;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        behindPaint.setStyle(Paint.Style.FILL);
        frontPaint.setStyle(Paint.Style.FILL);
        behindPaint.setColor(Color.parseColor("#28FFFFFF"));
        frontPaint.setColor(Color.parseColor("#3CFFFFFF"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this && onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(changedView, visibility);
        }
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        if (this.amplitudeRatio != amplitudeRatio) {
            this.amplitudeRatio = amplitudeRatio;
            invalidate();
        }
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    /**
     * Used by ObjectAnimator on "waterLevelRatio".
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        if (this.waterLevelRatio != waterLevelRatio) {
            this.waterLevelRatio = waterLevelRatio;
            invalidate();
        }
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    /**
     * Used by ObjectAnimator on "waveShiftRatio".
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        if (this.waveShiftRatio != waveShiftRatio) {
            this.waveShiftRatio = waveShiftRatio;
            invalidate();
        }
    }

    public boolean isShowWave() {
        return showWave;
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        behindPaint.setColor(behindWaveColor);
        frontPaint.setColor(frontWaveColor);
        invalidate();
    }

    /**
     * A width of 0 or less draws no border.
     */
    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float borderWidth = borderPaint.getStrokeWidth();
        float radius = Math.min(width, height) / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        if (showWave) {
            int saved = canvas.save();
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
            canvas.clipPath(clipPath);
            drawWave(canvas, width, height, waveShiftRatio + 0.5f, behindPaint);
            drawWave(canvas, width, height, waveShiftRatio, frontPaint);
            canvas.restoreToCount(saved);
        }
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * Fills the area below one sine wave of one wave length across the view, shifted by
     * shiftRatio wave lengths.
     */
    private void drawWave(Canvas canvas, int width, int height, float shiftRatio, Paint paint) {
        float amplitude = amplitudeRatio * height;
        float waterTop = height * (1f - waterLevelRatio);
        double angularFrequency = 2 * Math.PI / width;
        float shift = shiftRatio * width;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 2) {
            float y = (float) (waterTop + amplitude * Math.sin((x + shift) * angularFrequency));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }
}
