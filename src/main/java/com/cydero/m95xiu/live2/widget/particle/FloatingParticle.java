/*
 * Draws one image that drifts, fades, shrinks and turns on a ParticleView. startAnimation starts
 * ValueAnimators that write the translate, scale, alpha and rotation fields, and draw reads those
 * fields on each frame the view renders. The end of the y animation sets finished, which tells the
 * view to drop the particle. ParticleLauncher picks the easing curve for one axis and a random
 * tilt for each launch.
 */
package com.cydero.m95xiu.live2.widget.particle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.ImageHelper;

import java.lang.ref.WeakReference;
import java.util.Random;

public class FloatingParticle implements ParticleView.Particle {

    private Drawable drawable;
    private float translateX;
    private float translateY;
    private float scale = 1.0f;
    /**
     * Starts at 0, so the particle is invisible until the alpha animator's first update.
     */
    private float alpha;
    private float rotation;

    private ValueAnimator xAnimator;
    private ValueAnimator yAnimator;
    private ValueAnimator scaleAnimator;
    private ValueAnimator rotationAnimator;
    private ValueAnimator alphaAnimator;
    private boolean finished;

    public FloatingParticle(@NonNull Context context, String url, final int width, final int height) {
        // An empty url uses the bundled image at once; otherwise the drawable stays null, and
        // nothing is drawn, until the load callback runs.
        if (TextUtils.isEmpty(url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    com.cydero.library.baselive.R.drawable.ic_live_menu_apple);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, width, height);
        } else {
            // A weak reference keeps a pending image load from holding the context alive.
            final WeakReference<Context> contextRef = new WeakReference<>(context);
            ImageHelper.loadBitmapSized(context, url, width, height,
                    new ImageHelper.ImageLoadCallback() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bmp) {
                            Context context = contextRef.get();
                            // A load that finishes after the particle has ended is dropped.
                            if (context == null || isFinished()) {
                                return;
                            }
                            if (bmp == null) {
                                bmp = BitmapFactory.decodeResource(context.getResources(),
                                        com.cydero.library.baselive.R.drawable.ic_live_menu_apple);
                            }
                            drawable = new BitmapDrawable(context.getResources(), bmp);
                            // The bounds fix the drawn size at width by height, and rotation turns
                            // about the centre of this box.
                            drawable.setBounds(0, 0, width, height);
                        }
                    });
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // Saving and restoring keeps this particle's transform from reaching later particles
            // drawn on the same canvas.
            int saveCount = canvas.save();
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
            Rect bounds = drawable.getBounds();
            // Rotation is applied after scaling, about the centre of the unscaled bounds.
            canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
            // Maps alpha in 0..1 to the drawable's 0..255 range.
            drawable.setAlpha((int) (255f * alpha));
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    public void startAnimation(long delay, float startX, float startY, float endX, float endY, float startScale, float startRotation, Interpolator xInterpolator, Interpolator yInterpolator) {
        // Each animator is cancelled before it is replaced, so a relaunch does not leave two
        // animators writing the same field.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scaleAnimator = ValueAnimator.ofFloat(startScale, 0.5f);
        scale = startScale;
        scaleAnimator.setDuration(360);
        // The shrink starts 1560 ms after delay and lasts 360 ms, so it ends at 1920 ms, the same
        // time as the move and fade.
        scaleAnimator.setStartDelay(300 * 5 + 60 + delay);
        scaleAnimator.addUpdateListener(animation -> scale = (float) animation.getAnimatedValue());
        scaleAnimator.start();

        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        alphaAnimator = ValueAnimator.ofFloat(0, 1920);
        alphaAnimator.setDuration(300 * 6 + 120);
        alphaAnimator.setStartDelay(delay);
        alphaAnimator.addUpdateListener(animation -> {
            float current = (Float) animation.getAnimatedValue();
            // Folds the value into a distance from the middle (6 at either end, 0 at 960). Alpha
            // is then 6 minus that distance, capped at 1: for example 0 at a value of 0, 1 at 160
            // and at 1760, and 0 again at 1920, which gives a short fade in, an opaque middle and
            // a short fade out.
            current = Math.abs(current / 160f - 6);
            alpha = Math.min(1, -current + 6);
        });
        alphaAnimator.start();

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        // A start rotation of 0 starts no rotation animator.
        if (startRotation != 0) {
            rotationAnimator = ValueAnimator.ofFloat(startRotation, 0);
            rotationAnimator.setDuration((300 * 6 + 120));
            rotationAnimator.setStartDelay(delay);
            rotationAnimator.addUpdateListener(animation -> rotation = (float) animation.getAnimatedValue());
            rotationAnimator.start();
        }

        if (xAnimator != null) {
            xAnimator.cancel();
        }
        xAnimator = ValueAnimator.ofFloat(startX, endX);
        xAnimator.setDuration(300 * 6 + 120);
        xAnimator.setStartDelay(delay);
        // A null interpolator leaves the ValueAnimator's default easing.
        if (xInterpolator != null) {
            xAnimator.setInterpolator(xInterpolator);
        }
        xAnimator.addUpdateListener(animation -> translateX = (float) animation.getAnimatedValue());
        xAnimator.start();

        if (yAnimator != null) {
            yAnimator.cancel();
        }
        yAnimator = ValueAnimator.ofFloat(startY, endY);
        yAnimator.setDuration(300 * 6 + 120);
        yAnimator.setStartDelay(delay);
        if (yInterpolator != null) {
            yAnimator.setInterpolator(yInterpolator);
        }
        yAnimator.addUpdateListener(animation -> translateY = (float) animation.getAnimatedValue());
        yAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The y animator lasts as long as the longest other effect, so all motion and
                // fading are done when the particle is marked finished.
                finished = true;
            }
        });
        yAnimator.start();
    }

    /**
     * Hands out launches with a rotating choice of interpolator, applied to a randomly chosen axis
     * while the other axis keeps the default.
     */
    public static class ParticleLauncher {

        private final Random random;
        private final Interpolator[] interpolators;
        private int index;

        public ParticleLauncher() {
            this.random = new Random();
            this.interpolators = new Interpolator[]{
                    new CosineRepeatInterpolator(2),
                    new EaseInOutInterpolator(),
                    new EaseInInterpolator(),
                    new EaseOutInterpolator()
            };
        }

        /**
         * index starts at 0, so the first launch uses slot 1.
         */
        public void launch(FloatingParticle particle, long delay, float startX, float startY, float endX, float endY, float startScale, boolean needRotate) {
            boolean isX = random.nextBoolean();
            index++;
            if (index >= 4) {
                index = 0;
            }
            // The y axis only takes CosineRepeat or EaseInOut, so a y launch landing on slot 2 or
            // 3 drops back to slot 0. For example, index 1 becomes 2; if y was chosen, index
            // becomes 0 and the next launch uses slot 1.
            if (!isX && (index == 2 || index == 3)) {
                index = 0;
            }
            Interpolator xInterpolator = isX ? interpolators[index] : null;
            Interpolator yInterpolator = isX ? null : interpolators[index];
            // 45 - nextInt(90) gives a tilt from -44 to 45 degrees; a draw of exactly 0 means no
            // rotation.
            particle.startAnimation(delay, startX, startY, endX, endY, startScale, needRotate ? 45 - random.nextInt(90) : 0, xInterpolator, yInterpolator);
        }
    }
}
