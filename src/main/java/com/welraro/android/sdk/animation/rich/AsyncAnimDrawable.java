package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.welraro.android.sdk.task.ResultCallback2;

/**
 * A {@link RichDrawable} whose loaded result is shared per cache key, version and extra key: a
 * new version or extra key loads again instead of taking the older result.
 */
public class AsyncAnimDrawable extends RichDrawable {

    public interface Loader {
        void load(ResultCallback2<Result> callback, AsyncAnimDrawable richProxy);
    }

    public static class Result extends LoadResult {
        public Result(@Nullable LottieComposition composition) {
            super(composition);
        }

        public Result(@Nullable Drawable drawable) {
            super(drawable);
        }
    }

    protected AsyncAnimDrawable() {
    }

    public static class Builder {
        private Drawable placeholder;
        private String cacheKey;
        private long version;
        private String extraKey;
        private Loader loader;

        public Builder placeholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder version(long version) {
            this.version = version;
            return this;
        }

        public Builder extraKey(String extraKey) {
            this.extraKey = extraKey;
            return this;
        }

        public Builder loader(Loader loader) {
            this.loader = loader;
            return this;
        }

        public AsyncAnimDrawable build() {
            AsyncAnimDrawable drawable = new AsyncAnimDrawable();
            drawable.setFallback(placeholder);
            String key = cacheKey == null ? null : cacheKey + "-v" + version + (extraKey == null ? "" : "-" + extraKey);
            drawable.setName(key);
            drawable.setCacheKey(key);
            final Loader typedLoader = loader;
            if (typedLoader != null) {
                drawable.setContentLoader((callback, target) ->
                        typedLoader.load(RichDrawable.<Result>forward(callback), (AsyncAnimDrawable) target));
            }
            drawable.startLoad();
            return drawable;
        }
    }
}
