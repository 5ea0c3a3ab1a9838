/*
 * Plays a light-sweep effect: each Layer supplies a bitmap and Frames, and startAnimations adds
 * one SubSweepView per layer and animates its bitmapX through the frames in order. The sweeping
 * flag is set when an animation set starts and cleared when one ends. While it is set, it blocks a
 * new start and blocks setLayers and setListener. SweepListener hears onSweepStart and onSweepEnd,
 * and LayerFactory builds the default single-layer sweep. setLayers must be called before play, or
 * nothing runs.
 */
package com.cydero.m95xiu.live2.widget;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.combo.SubSweepView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫光动画视图，按图层播放扫光帧动画
 */
public class StartSweepView extends FrameLayout {
    /**
     * 当前是否正在扫光
     */
    private boolean sweeping;

    /**
     * 多层扫光数据
     */
    private Layer[] layers;

    /**
     * Called by every constructor so a new view starts idle.
     */
    private void resetState() {
        sweeping = false;
    }

    private SweepListener sweepListener;

    public StartSweepView(Context context) {
        super(context);
        resetState();
    }

    public StartSweepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resetState();
    }

    public StartSweepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetState();
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before the int cast: at density 3, 200 dp gives 600.5 and so 600 px, while -227
        // dp gives -680.5 and, because the cast truncates toward zero, -680 px.
        float dens = getDensity(context);
        return (int) (dp * dens + 0.5F);
    }

    /**
     * 屏幕密度
     */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private boolean isEmpty(Object[] objs) {
        return objs == null || objs.length == 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Called when an animation set ends; clears sweeping so play works again and passes the
     * current layers to the listener.
     */
    public void onSweepEnd() {
        sweeping = false;
        if (sweepListener != null) {
            sweepListener.onSweepEnd(this, layers);
        }
    }

    public void onSweepStart() {
        sweeping = true;
        if (sweepListener != null) {
            sweepListener.onSweepStart(this, layers);
        }
    }

    public void play() {
        startAnimations(0);
    }

    /**
     * 为每个图层添加视图并依次播放其帧动画，结束后移除所有视图
     */
    public void startAnimations(int startDelay) {
        // Nothing happens without layers or while a sweep is running.
        if (isEmpty(layers)) return;
        if (sweeping) return;

        for (Layer layer : layers) {
            SubSweepView subv = new SubSweepView(getContext(), layer.bitmap, 1);
            // Width -1 is MATCH_PARENT when the layer has no bounds; otherwise it is this view's
            // width plus bounds.right, for example 1080 + 200 = 1280 px. Height always matches the
            // parent.
            addView(subv, new LayoutParams(layer.bounds == null ? -1 : getWidth() + layer.bounds.right, -1));

            AnimatorSet set = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            for (Frame _fps : layer.frames) {
                // ObjectAnimator sets the bitmapX property by reflection, so SubSweepView must
                // expose a matching float setter.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(subv,
                        "bitmapX",
                        _fps.startX, _fps.endX);
                objectAnimator.setDuration(_fps.duration);

                // Type strings are compared exactly; any other type keeps the default interpolator
                // and gets no delay.
                if (_fps.type.equals("fast move")) {
                    objectAnimator.setInterpolator(new DecelerateInterpolator());
                }
                //消失帧延迟320毫秒开始
                if (_fps.type.equals("disappear")) {
                    objectAnimator.setStartDelay(320);
                }
                animators.add(objectAnimator);
            }
            // A layer's frames play one after another, and startDelay postpones the whole set;
            // each layer gets its own set, and all are started in the same loop.
            set.playSequentially(animators);
            set.setStartDelay(startDelay);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onSweepStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When a set ends, sweeping is cleared and every child of this layout is
                    // removed, including views added for other layers.
                    onSweepEnd();
                    removeAllViews();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            set.start();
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

    @Retention(RetentionPolicy.SOURCE)
    public @interface SweepMode {
    }

    public void setLayers(@NonNull Layer[] layers) {
        // Ignored during a sweep so that running animations keep their layers.
        if (sweeping) return;

        this.layers = layers;
    }

    public void setListener(SweepListener sweepListener) {
        if (sweeping) return;

        this.sweepListener = sweepListener;
    }

    /**
     * One step of a layer: bitmapX moves from startX to endX over duration milliseconds, and type
     * selects the interpolator and delay in startAnimations.
     */
    public static class Frame {
        String type = "";
        float startX, endX;
        long duration;
        int repeat = 1;

        public Frame(String type, float startX, float endX, long duration) {
            this.type = type;
            this.startX = startX;
            this.endX = endX;
            this.duration = duration;
        }

        public Frame(String type, float startX, float endX, long duration, int repeat) {
            this.type = type;
            this.startX = startX;
            this.endX = endX;
            this.duration = duration;
            this.repeat = repeat;
        }
    }

    /**
     * Only onSweepStart must be implemented; the other callbacks do nothing by default.
     */
    public static abstract class SweepListener {
        public abstract void onSweepStart(StartSweepView sweepView, Layer[] layers);

        public void onSweepEnd(StartSweepView sweepView, Layer[] layers) {
        }

        public void onFrameProgress(StartSweepView sweepView, Layer layer, Frame frame, long playTime) {

        }
    }

    public static class LayerFactory {
        /**
         * Decodes the flash drawable and returns one layer with two frames: a decelerating move
         * from -227 dp to 200 dp in 200 ms, then a move from 200 dp to 259 dp in 440 ms after a
         * 320 ms delay, about 960 ms in all.
         */
        public static Layer[] createLayers(Context context) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_big_gift_flash);
            return new Layer[]{
                    new Layer("彩带", bitmap,
                            new Frame[]{
                                    new Frame("fast move", dp2px(context, -227), dp2px(context, 200), 200),
                                    new Frame("disappear", dp2px(context, 200), dp2px(context, 259), 440)
                            })};
        }
    }

    /**
     * bounds is optional; only its right edge is read, to widen the layer's view beyond this
     * layout's width.
     */
    public static class Layer {
        String name = "";
        Bitmap bitmap;
        Rect bounds;
        Frame[] frames;

        public Layer(String name, @NonNull Bitmap bitmap, Frame[] frames) {
            this.name = name;
            this.bitmap = bitmap;
            this.frames = frames;
        }

        public Layer(String name, Bitmap bitmap, Frame[] frames, Rect bounds) {
            this.name = name;
            this.bitmap = bitmap;
            this.frames = frames;
            this.bounds = bounds;
        }
    }
}
