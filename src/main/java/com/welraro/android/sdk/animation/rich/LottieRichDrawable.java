package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.welraro.android.sdk.task.ResultCallback2;

/**
 * A {@link RichDrawable} fed by a loader that works on this type: it reports a Lottie
 * composition, or a static drawable when the animation can't be had.
 */
public class LottieRichDrawable extends RichDrawable {

    public interface Loader {
        void load(ResultCallback2<Result> resultCallback, LottieRichDrawable target);
    }

    public static class Result extends LoadResult {
        public Result(@Nullable LottieComposition composition) {
            super(composition);
        }

        public Result(@Nullable Drawable drawable) {
            super(drawable);
        }
    }

    protected LottieRichDrawable() {
    }

    public static class Builder {
        private Drawable placeholder;
        private String cacheKey;
        private long duration;
        private String tag;
        private Loader loader;

        public Builder placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Drawables of the same cache key share the loaded result.
         */
        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        /**
         * Delay in milliseconds before the loader runs.
         */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Name of the drawable in logs.
         */
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder loader(Loader loader) {
            this.loader = loader;
            return this;
        }

        public LottieRichDrawable build() {
            LottieRichDrawable drawable = new LottieRichDrawable();
            drawable.setFallback(placeholder);
            drawable.setName(tag != null ? tag : cacheKey);
            drawable.setCacheKey(cacheKey);
            drawable.setLoadDelay(duration);
            final Loader typedLoader = loader;
            if (typedLoader != null) {
                drawable.setContentLoader((callback, target) ->
                        typedLoader.load(RichDrawable.<Result>forward(callback), (LottieRichDrawable) target));
            }
            drawable.startLoad();
            return drawable;
        }
    }
}
