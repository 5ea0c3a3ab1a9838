/*
 * Plays a one-shot light sweep across a FrameLayout by stacking one child view per SweepLayer and
 * sliding each child's bitmap horizontally through that layer's steps. setLayers and setListener
 * configure the view; start or startAnimations then builds one AnimatorSet per layer. All the sets
 * run at once and share the activeLayers counter. The first set to begin marks the view running
 * and reports onSweepStart, and the last set to end removes every child and reports onSweepEnd.
 * SweepLayerFactory supplies two layers whose steps each total 440 ms, so both layers finish
 * together.
 */
package com.cydero.m95xiu.live2.widget.combo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SweepView extends FrameLayout {

    public static final int TYPE_FILL = 1;
    public static final int TYPE_FLASH = 2;

    private SweepListener listener;
    /**
     * True from the first layer's animation start until the last layer ends; configuration setters
     * are ignored while it is set.
     */
    private boolean running;
    private SweepLayer[] layers;
    /**
     * Count of this run's animator sets that have not yet ended; a nonzero value also blocks a
     * second start during the start delay.
     */
    private int activeLayers;

    private boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    public SweepView(Context context) {
        super(context);
        resetState();
    }

    public SweepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public SweepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetState();
    }

    /**
     * Rounds by adding 0.5 before the int cast, which truncates toward zero: at density 1.5, 132
     * dp gives 198.5 and becomes 198, while -206 dp gives -308.5 and becomes -308.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    private void resetState() {
        running = false;
    }

    /**
     * Called once the final layer ends, and passes the current layers field to the listener.
     */
    public void finishSweep() {
        running = false;
        if (listener != null) {
            listener.onSweepEnd(this, layers);
        }
    }

    /**
     * Invoked from whichever layer's animator set starts first; the running check in that callback
     * limits it to one call per run.
     */
    public void notifySweepStart() {
        running = true;
        if (listener != null) {
            listener.onSweepStart(this, layers);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Starts with no delay; see startAnimations for when the call is ignored.
     */
    public void start() {
        startAnimations(0);
    }

    /**
     * Returns without effect while running, while a start is pending, or with no layers. running
     * is only set once an animator set actually starts, which is after startDelay.
     */
    public void startAnimations(int startDelay) {
        if (isEmpty(layers) || running || activeLayers > 0) {
            return;
        }
        // Set before any set starts, so each end callback counts down and exactly one of them
        // reaches zero per run.
        activeLayers = layers.length;

        for (SweepLayer layer : layers) {
            final int fillState = SweepView.TYPE_FILL;
            final SubSweepView srcView = new SubSweepView(getContext(), layer.image, fillState);

            // A width of -1 equals LayoutParams.MATCH_PARENT. With bounds, the child is wider than
            // this view by bounds.right, which makes the star layer 20 dp wider. getWidth() is
            // read now, so it is 0 if this view has not been laid out yet.
            int width = -1;
            if (layer.bounds != null) {
                width = getWidth() + layer.bounds.right;
            }
            LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);

            addView(srcView, params);
            AnimatorSet sweepAnimSet = new AnimatorSet();
            List<Animator> animList = new ArrayList<>();


            for (SweepStep step : layer.steps) {
                // ObjectAnimator drives the child's bitmapX float property through its setter,
                // from startX to endX; a hold step with equal ends keeps the position for its
                // duration.
                ObjectAnimator anim = ObjectAnimator.ofFloat(srcView, "bitmapX", step.startX, step.endX);
                anim.setDuration(step.duration);
                // Matches the exact label, so a step's label must be non-null; steps with other
                // labels keep the animator's default interpolator.
                if (step.label.equals("fast move")) {
                    anim.setInterpolator(new DecelerateInterpolator());
                }
                animList.add(anim);
            }

            // Steps run back to back, so a layer lasts the sum of its durations: 40 + 160 + 240 =
            // 440 ms for the star layer.
            sweepAnimSet.playSequentially(animList);
            // The delay applies to each set, and running stays false until it elapses, which is
            // why activeLayers is also checked at the top.
            sweepAnimSet.setStartDelay(startDelay);
            sweepAnimSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (!running) {
                        notifySweepStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the last set to end clears the children and reports completion; earlier
                    // sets just decrement.
                    if (--activeLayers == 0) {
                        removeAllViews();
                        finishSweep();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            sweepAnimSet.start();
        }
    }

    /**
     * Ignored while running, so a listener can't be swapped between onSweepStart and onSweepEnd.
     */
    public void setListener(SweepListener listener) {
        if (running) {
            return;
        }
        this.listener = listener;
    }

    /**
     * Ignored while running; the stored array is also what both listener callbacks receive.
     */
    public void setLayers(@NonNull SweepLayer[] layers) {
        if (running) {
            return;
        }
        this.layers = layers;
    }

    @IntDef({
            TYPE_FILL,
            TYPE_FLASH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SweepType {

    }

    public static class SweepLayerFactory {

        /**
         * Decodes both drawables on every call and converts positions from dp to pixels for this
         * context. The strip slides from -206 dp to 132 dp, then drifts to 137 dp. The star waits
         * 40 ms at -56 dp before it moves.
         */
        public static SweepLayer[] createLayers(final Context context) {
            final Bitmap strip = BitmapFactory.decodeResource(context.getResources(), R.drawable.effect_live2_compose_light);
            final Bitmap star = BitmapFactory.decodeResource(context.getResources(), R.drawable.effect_live2_compose_star);
            return new SweepLayer[]{
                    new SweepLayer(
                            "彩带",
                            strip,
                            new SweepStep[]{
                                    new SweepStep("fast move", dpToPx(context, -206), dpToPx(context, 132), 200),
                                    new SweepStep("disappear", dpToPx(context, 132), dpToPx(context, 137), 240),
                            }
                    ),
                    new SweepLayer(
                            "星星",
                            star,
                            new SweepStep[]{
                                    new SweepStep("hold", dpToPx(context, -56), dpToPx(context, -56), 40),
                                    new SweepStep("fast move", dpToPx(context, -56), dpToPx(context, 169), 160),
                                    new SweepStep("disappear", dpToPx(context, 169), dpToPx(context, 171), 240, TYPE_FLASH),
                            },
                            new Rect(0, 0, dpToPx(context, 20), 0)
                    )
            };
        }
    }

    /**
     * One timed segment of a layer's horizontal motion, with positions in pixels and duration in
     * milliseconds.
     */
    public static class SweepStep {
        String label = "";
        float startX;
        float endX;
        long duration;
        /**
         * Stays TYPE_FILL when the four-argument constructor is used.
         */
        @SweepType
        int type = TYPE_FILL;

        public SweepStep(String label, float startX, float endX, long duration) {
            this.label = label;
            this.startX = startX;
            this.endX = endX;
            this.duration = duration;
        }

        public SweepStep(String label, float startX, float endX, long duration, @SweepType int type) {
            this.label = label;
            this.startX = startX;
            this.endX = endX;
            this.duration = duration;
            this.type = type;
        }
    }

    /**
     * A bitmap plus ordered steps for one child view; only bounds.right is read, and it widens
     * that child.
     */
    public static class SweepLayer {
        String name = "";
        Bitmap image;
        SweepStep[] steps;
        Rect bounds;

        public SweepLayer(String name, @NonNull Bitmap image, SweepStep[] steps) {
            this.name = name;
            this.image = image;
            this.steps = steps;
        }

        public SweepLayer(String name, Bitmap image, SweepStep[] steps, Rect bounds) {
            this.name = name;
            this.image = image;
            this.steps = steps;
            this.bounds = bounds;
        }
    }

    /**
     * Only onSweepStart must be implemented; the other callbacks do nothing by default.
     */
    public static abstract class SweepListener {
        /**
         * 扫光动画开始时的回调
         */
        public abstract void onSweepStart(SweepView sweepView, SweepLayer[] layers);

        /**
         * 扫光动画结束时的回调
         */
        public void onSweepEnd(SweepView sweepView, SweepLayer[] layers) {

        }

        /**
         * 当指定步骤开始时
         */
        public void onStepStart(SweepView sweepView, SweepLayer layers, SweepStep step, long runningTage) {

        }
    }
}
