package com.cydero.library.dobyfunction.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.cydero.library.dobyfunction.R;

/**
 * Indeterminate spinner drawn as an arc that turns at rotationSpeed while its sweep grows from
 * minSweepAngle to maxSweepAngle and shrinks back at sweepSpeed. Each time the arc has shrunk,
 * the next of the colors is taken. Built with {@link Builder}; CircularProgressBar uses it as its
 * indeterminate drawable, which ProgressBar starts and stops through {@link Animatable}.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * Told the arc's angles on each animation frame.
     */
    public interface ProgressListener {
        void onProgress(float startAngle, float sweepAngle);
    }

    private static final long ROTATION_DURATION = 2000;
    private static final long SWEEP_DURATION = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final int[] colors;
    private final float strokeWidth;
    private final float minSweepAngle;
    private final float maxSweepAngle;
    private final ValueAnimator rotationAnimator;
    private final ValueAnimator sweepAnimator;

    private ProgressListener progressListener;
    private int colorIndex;
    private boolean growing = true;
    /** Offset added to the start angle so the shrinking arc keeps its head in place. */
    private float startOffset;
    private float rotation;
    private float sweep;
    private boolean running;

    private CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed,
                                     float minSweepAngle, float maxSweepAngle) {
        this.colors = colors;
        this.strokeWidth = strokeWidth;
        this.minSweepAngle = minSweepAngle;
        this.maxSweepAngle = maxSweepAngle;
        this.sweep = minSweepAngle;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(colors[0]);

        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setDuration((long) (ROTATION_DURATION / rotationSpeed));
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            onFrame();
        });

        sweepAnimator = ValueAnimator.ofFloat(0f, 1f);
        sweepAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        sweepAnimator.setDuration((long) (SWEEP_DURATION / sweepSpeed));
        sweepAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            float range = this.maxSweepAngle - this.minSweepAngle;
            if (growing) {
                sweep = this.minSweepAngle + range * fraction;
            } else {
                sweep = this.maxSweepAngle - range * fraction;
            }
            onFrame();
        });
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || !running) {
                    return;
                }
                if (growing) {
                    growing = false;
                } else {
                    // The tail has caught up: move the start on by what was given up and take
                    // the next color.
                    growing = true;
                    startOffset = (startOffset + (CircularProgressDrawable.this.maxSweepAngle
                            - CircularProgressDrawable.this.minSweepAngle)) % 360f;
                    colorIndex = (colorIndex + 1) % CircularProgressDrawable.this.colors.length;
                    int alpha = paint.getAlpha();
                    paint.setColor(CircularProgressDrawable.this.colors[colorIndex]);
                    paint.setAlpha(alpha);
                }
                sweepAnimator.start();
            }
        });
    }

    private float currentStartAngle() {
        float start = rotation + startOffset;
        if (!growing) {
            // While shrinking the head stays where it reached and the tail follows it.
            start += maxSweepAngle - sweep;
        }
        return start % 360f;
    }

    private void onFrame() {
        if (progressListener != null) {
            progressListener.onProgress(currentStartAngle(), sweep);
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float inset = strokeWidth / 2f + 0.5f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(arcBounds, currentStartAngle(), sweep, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Same as {@link #start()}; restarts nothing when already running.
     */
    public void startAnimation() {
        start();
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        growing = true;
        sweep = minSweepAngle;
        rotationAnimator.start();
        sweepAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        rotationAnimator.cancel();
        sweepAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public static class Builder {
        private int[] colors;
        private float strokeWidth;
        private float sweepSpeed;
        private float rotationSpeed;
        private int minSweepAngle;
        private int maxSweepAngle;

        public Builder(Context context) {
            this(context, false);
        }

        /**
         * @param editMode true in the layout editor: the defaults are plain values instead of
         *                 being read from the library's resources.
         */
        public Builder(Context context, boolean editMode) {
            if (editMode) {
                colors = new int[]{0xFF9E9B53};
                strokeWidth = 4f * context.getResources().getDisplayMetrics().density;
                sweepSpeed = 1f;
                rotationSpeed = 1f;
                minSweepAngle = 20;
                maxSweepAngle = 300;
            } else {
                Resources resources = context.getResources();
                colors = new int[]{resources.getColor(R.color.live_vide_loading)};
                strokeWidth = resources.getDimension(R.dimen.cpb_default_stroke_width);
                sweepSpeed = Float.parseFloat(resources.getString(R.string.cpb_default_sweep_speed));
                rotationSpeed = Float.parseFloat(resources.getString(R.string.cpb_default_rotation_speed));
                minSweepAngle = resources.getInteger(R.integer.cpb_default_min_sweep_angle);
                maxSweepAngle = resources.getInteger(R.integer.cpb_default_max_sweep_angle);
            }
        }

        public Builder color(int color) {
            this.colors = new int[]{color};
            return this;
        }

        public Builder colors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder sweepSpeed(float sweepSpeed) {
            this.sweepSpeed = sweepSpeed;
            return this;
        }

        public Builder rotationSpeed(float rotationSpeed) {
            this.rotationSpeed = rotationSpeed;
            return this;
        }

        public Builder strokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder minSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public Builder maxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        public CircularProgressDrawable build() {
            return new CircularProgressDrawable(colors, strokeWidth, sweepSpeed, rotationSpeed,
                    minSweepAngle, maxSweepAngle);
        }
    }
}
