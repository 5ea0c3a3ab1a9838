package com.cydero.m95xiu.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 离散进度条：整数进度在 [min, max] 之间，拖动时按整数步进并回调。
 */
public class DiscreteSeekBar extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    private int min = 0;
    private int max = 100;
    private int progress = 0;
    private OnProgressChangeListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x66FFFFFF);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(0xFFFF4F8B);
        progressPaint.setStrokeWidth(2 * density);
        setClickable(true);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setProgress(progress, false);
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setProgress(progress, false);
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        int clamped = Math.max(min, Math.min(max, value));
        if (clamped != progress) {
            progress = clamped;
            if (listener != null) {
                listener.onProgressChanged(this, progress, fromUser);
            }
        }
        invalidate();
    }

    private float thumbRadius() {
        return 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float cy = getHeight() / 2f;
        float x = left + (right - left) * fraction();
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, thumbRadius(), progressPaint);
    }

    private float fraction() {
        return max == min ? 0f : (progress - min) / (float) (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTo(event.getX());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTo(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float f = right <= left ? 0f : (x - left) / (right - left);
        f = Math.max(0f, Math.min(1f, f));
        setProgress(Math.round(min + f * (max - min)), true);
    }
}
