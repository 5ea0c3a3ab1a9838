package com.welraro.android.sdk.animation;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Stops whatever animates a view: its view animation, its property animator and, for an
 * ImageView, an animatable drawable.
 */
public final class AnimationCleaner {

    private AnimationCleaner() {
    }

    public static void clear(@Nullable View view) {
        if (view == null) {
            return;
        }
        clearAnimation(view);
        view.animate().cancel();
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        }
    }

    public static void clearAnimation(@Nullable View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public static void cancel(@Nullable View view) {
        clear(view);
    }
}
