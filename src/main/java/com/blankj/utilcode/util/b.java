// The app's own animation helpers, kept in AndroidUtilCode's package under the name the original build gave them
// (com.blankj.utilcode.util.b), written from their callers with Android's view animations and animators.
// Panels: c / a / e slide a view up into place and f / b slide it down out of sight (fading too); u / y move a
// view along Y and s / t / v / z along X, in fractions of its own size. A / B turn an arrow over and back.
// Builders: j = a pulsing icon, m = the entry of a list's items, n = a praise "pop", o = a translation,
// r = a 0..1 value animator, k = fade in or out, l = a scale "bounce", w / x = a label floating away.
// C enables or disables a view with all it holds; q draws a view into a scaled bitmap.
package com.blankj.utilcode.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public final class b {
    private static final long PANEL_DURATION = 300L;
    private static final long FLOAT_DURATION = 1000L;

    private b() {
    }

    // ---- panels ----

    /** Slides the view up from below its place while fading in; started at once and returned. */
    public static Animation c(View view, Animation.AnimationListener listener) {
        return play(view, panel(true, 0L), listener);
    }

    /** Slides the view down out of its place while fading out; started at once and returned. */
    public static Animation f(View view, Animation.AnimationListener listener) {
        return play(view, panel(false, 0L), listener);
    }

    public static void a(View view, Animation.AnimationListener listener) {
        play(view, panel(true, 0L), listener);
    }

    public static void b(View view, Animation.AnimationListener listener) {
        play(view, panel(false, 0L), listener);
    }

    public static void e(View view, Animation.AnimationListener listener, long delay) {
        play(view, panel(true, delay), listener);
    }

    /** Moves the view along Y from fromY to toY, in fractions of its height. */
    public static void u(View view, float fromY, float toY, Animation.AnimationListener listener) {
        play(view, slide(false, fromY, toY, PANEL_DURATION, new DecelerateInterpolator(), false), listener);
    }

    public static void y(View view, float fromY, float toY, Animation.AnimationListener listener) {
        play(view, slide(false, fromY, toY, PANEL_DURATION, new DecelerateInterpolator(), false), listener);
    }

    /** Moves the view along X from fromX to toX, in fractions of its width. */
    public static void s(View view, float fromX, float toX) {
        play(view, slide(true, fromX, toX, PANEL_DURATION, new DecelerateInterpolator(), false), null);
    }

    public static void t(View view, float fromX, float toX, boolean fillAfter, long duration,
                         Interpolator interpolator, Animation.AnimationListener listener) {
        play(view, slide(true, fromX, toX, duration, interpolator, fillAfter), listener);
    }

    public static void v(View view, int fromX, int toX, Animation.AnimationListener listener, boolean fillAfter) {
        play(view, slide(true, fromX, toX, PANEL_DURATION, new DecelerateInterpolator(), fillAfter), listener);
    }

    public static void z(View view, int fromX, int toX, Animation.AnimationListener listener, boolean fillAfter) {
        play(view, slide(true, fromX, toX, PANEL_DURATION, new DecelerateInterpolator(), fillAfter), listener);
    }

    /** Turns the view (an arrow) half a turn over. */
    public static void A(View view, boolean fillAfter, Animation.AnimationListener listener) {
        play(view, turn(0f, 180f, fillAfter), listener);
    }

    /** Turns the view (an arrow) back from half a turn. */
    public static void B(View view, boolean fillAfter, Animation.AnimationListener listener) {
        play(view, turn(180f, 0f, fillAfter), listener);
    }

    /** Grows the item in from nothing after delay ms, speedScale times as fast; showRoundBg fades it in too. */
    public static void h(View item, float delay, float speedScale, boolean showRoundBg, Animation.AnimationListener listener) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        if (showRoundBg) {
            set.addAnimation(new AlphaAnimation(0f, 1f));
        }
        set.setDuration((long) (PANEL_DURATION / Math.max(speedScale, 0.01f)));
        set.setStartOffset((long) Math.max(0f, delay));
        play(item, set, listener);
    }

    /** Plays again the animation each view holds. */
    public static void i(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null && view.getAnimation() != null) {
                view.startAnimation(view.getAnimation());
            }
        }
    }

    // ---- builders ----

    /** A slow endless pulse, for an icon that asks to be looked at. */
    public static Animation j() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        return pulse;
    }

    /** Each item rises into place and fades in, a little after the one before. */
    public static LayoutAnimationController m(Context context) {
        AnimationSet item = new AnimationSet(true);
        item.addAnimation(new AlphaAnimation(0f, 1f));
        item.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f));
        item.setDuration(PANEL_DURATION);
        LayoutAnimationController controller = new LayoutAnimationController(item, 0.15f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /** Swells to 1.4 times the size and back. */
    public static AnimationSet n(Context context) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(150L);
        ScaleAnimation shrink = new ScaleAnimation(1f, 1f / 1.4f, 1f, 1f / 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrink.setDuration(150L);
        shrink.setStartOffset(150L);
        set.addAnimation(grow);
        set.addAnimation(shrink);
        return set;
    }

    /** A move by those pixel deltas; needRevert plays it back once after. */
    public static TranslateAnimation o(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
                                       int duration, boolean needRevert) {
        TranslateAnimation move = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        move.setDuration(duration);
        if (needRevert) {
            move.setRepeatMode(Animation.REVERSE);
            move.setRepeatCount(1);
        }
        return move;
    }

    public static ValueAnimator r(ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        return animator;
    }

    /** Fades the view in (show) or out over duration ms; not started. */
    public static ObjectAnimator k(View view, boolean show, int duration) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
        fade.setDuration(duration);
        return fade;
    }

    /** Swells the view a fifth and back; not started. */
    public static ObjectAnimator l(View view) {
        ObjectAnimator bounce = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f));
        bounce.setDuration(350L);
        return bounce;
    }

    /** Floats the view from fromY to toY (pixels) while fading it out, after delay ms; started. */
    public static AnimatorSet x(View view, float fromY, float toY, Animator.AnimatorListener listener, long delay) {
        AnimatorSet set = floatAway(view, fromY, toY, listener, FLOAT_DURATION);
        set.setStartDelay(delay);
        set.start();
        return set;
    }

    /** Floats the view from fromY to toY (pixels) while fading it out, over duration ms; started. */
    public static AnimatorSet w(View view, float fromY, float toY, Animator.AnimatorListener listener, long duration) {
        AnimatorSet set = floatAway(view, fromY, toY, listener, duration);
        set.start();
        return set;
    }

    // ---- views ----

    public static void C(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                C(group.getChildAt(index), enabled);
            }
        }
    }

    public static Bitmap q(View view, float scaleWidth, float scaleHeight) {
        int width = Math.max(1, Math.round(view.getWidth() * scaleWidth));
        int height = Math.max(1, Math.round(view.getHeight() * scaleHeight));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scaleWidth, scaleHeight);
        view.draw(canvas);
        return bitmap;
    }

    // ---- shared ----

    private static Animation play(View view, Animation animation, Animation.AnimationListener listener) {
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        if (view != null) {
            view.startAnimation(animation);
        }
        return animation;
    }

    private static Animation panel(boolean in, long delay) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, in ? 1f : 0f, Animation.RELATIVE_TO_SELF, in ? 0f : 1f));
        set.addAnimation(new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f));
        set.setDuration(PANEL_DURATION);
        set.setInterpolator(new DecelerateInterpolator());
        set.setStartOffset(delay);
        return set;
    }

    private static Animation slide(boolean horizontal, float from, float to, long duration,
                                   Interpolator interpolator, boolean fillAfter) {
        TranslateAnimation move = horizontal
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        move.setDuration(duration);
        if (interpolator != null) {
            move.setInterpolator(interpolator);
        }
        move.setFillAfter(fillAfter);
        return move;
    }

    private static Animation turn(float fromDegrees, float toDegrees, boolean fillAfter) {
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(200L);
        rotate.setFillAfter(fillAfter);
        return rotate;
    }

    private static AnimatorSet floatAway(View view, float fromY, float toY, Animator.AnimatorListener listener,
                                         long duration) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        set.setDuration(duration);
        if (listener != null) {
            set.addListener(listener);
        }
        return set;
    }
}
