package com.welraro.android.sdk.animation.rich;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;

/**
 * A Lottie drawable whose animation is loaded by a {@link Loader}. Until the loader reports, the
 * fallback drawable is shown; the loader may also report a static drawable instead of an
 * animation. The animation plays while a view hosting it is attached. Results are shared through
 * the key: a second drawable built with the same key takes the loaded result without loading.
 */
public class RichDrawable extends LottieDrawable implements RichHost {

    private static final String TAG = "RichDrawable";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Loaded results by key: LottieComposition or Drawable.ConstantState. */
    private static final LruCache<String, Object> RESULTS = new LruCache<>(64);

    /**
     * Loads the content for a drawable and reports it once through the callback, on any thread.
     */
    public interface Loader {
        void load(ResultCallback2<LoadResult> callback, RichDrawable drawable);
    }

    /**
     * What a loader found: an animation or a static drawable (either may be null).
     */
    public static class LoadResult {
        @Nullable
        final LottieComposition composition;
        @Nullable
        final Drawable drawable;

        public LoadResult(@Nullable LottieComposition composition) {
            this.composition = composition;
            this.drawable = null;
        }

        public LoadResult(@Nullable Drawable drawable) {
            this.composition = null;
            this.drawable = drawable;
        }
    }

    @Nullable
    private Drawable fallbackDrawable;
    @Nullable
    private Drawable staticDrawable;
    private String name = "";
    @Nullable
    private String cacheKey;
    private long loadDelay;
    @Nullable
    private Loader loader;
    @Nullable
    private ResultCallback2<Drawable> loadCallback;
    private final RichUtil.Views views = new RichUtil.Views();
    private boolean loadStarted;
    private boolean loadEnded;
    private boolean loadSucceeded;

    protected RichDrawable() {
    }

    // ---- configuration (builders) ----

    protected void setFallback(@Nullable Drawable fallback) {
        this.fallbackDrawable = fallback;
        if (fallback != null) {
            fallback.setCallback(this);
            if (getBounds().isEmpty() && fallback.getIntrinsicWidth() > 0 && fallback.getIntrinsicHeight() > 0) {
                Rect fallbackBounds = fallback.getBounds();
                if (!fallbackBounds.isEmpty()) setBounds(fallbackBounds);
                else setBounds(0, 0, fallback.getIntrinsicWidth(), fallback.getIntrinsicHeight());
            }
        }
    }

    protected void setName(@Nullable String name) {
        this.name = name == null ? "" : name;
    }

    protected void setCacheKey(@Nullable String cacheKey) {
        this.cacheKey = cacheKey;
    }

    protected void setLoadDelay(long loadDelay) {
        this.loadDelay = loadDelay;
    }

    protected void setContentLoader(@Nullable Loader loader) {
        this.loader = loader;
    }

    /**
     * Adapts a callback of a sub-type's result to this drawable's callback.
     */
    protected static <R extends LoadResult> ResultCallback2<R> forward(final ResultCallback2<LoadResult> target) {
        return new ResultCallback<R>() {
            @Override
            public void onSuccess(R result) {
                super.onSuccess(result);
                target.onSuccess(result);
            }

            @Override
            public void onFail(int errCode, String message) {
                super.onFail(errCode, message);
                target.onFail(errCode, message);
            }
        };
    }

    /**
     * Takes a cached result for the key at once, otherwise runs the loader after the load delay.
     */
    protected void startLoad() {
        if (loadStarted) return;
        loadStarted = true;
        Object cached = cacheKey == null ? null : RESULTS.get(cacheKey);
        if (cached != null) {
            applyCached(cached);
            return;
        }
        final Loader contentLoader = loader;
        if (contentLoader == null) {
            endLoad(false, "no loader");
            return;
        }
        final ResultCallback2<LoadResult> callback = new ResultCallback<LoadResult>() {
            @Override
            public void onSuccess(final LoadResult result) {
                if (isCalled()) return;
                setCalled();
                MAIN.post(() -> applyResult(result));
            }

            @Override
            public void onFail(int errCode, final String message) {
                if (isCalled()) return;
                setCalled();
                MAIN.post(() -> endLoad(false, message));
            }

            @Override
            public void cancel() {
                onFail(0, "cancelled");
            }
        };
        MAIN.postDelayed(() -> {
            try {
                contentLoader.load(callback, RichDrawable.this);
            } catch (Exception e) {
                LogUtils.logWarnWithTag(TAG, "load failed: " + name + ", " + e);
                callback.onFail(0, e.getMessage());
            }
        }, Math.max(0L, loadDelay));
    }

    private void applyCached(Object cached) {
        if (cached instanceof LottieComposition) {
            showComposition((LottieComposition) cached);
        } else if (cached instanceof Drawable.ConstantState) {
            showStatic(((Drawable.ConstantState) cached).newDrawable());
        }
        endLoad(true, "");
    }

    private void applyResult(@Nullable LoadResult result) {
        if (result != null && result.composition != null) {
            showComposition(result.composition);
            if (cacheKey != null) RESULTS.put(cacheKey, result.composition);
            endLoad(true, "");
        } else if (result != null && result.drawable != null) {
            Drawable.ConstantState state = result.drawable.getConstantState();
            if (cacheKey != null && state != null) RESULTS.put(cacheKey, state);
            showStatic(state != null ? state.newDrawable() : result.drawable);
            endLoad(true, "");
        } else {
            endLoad(false, "empty result");
        }
    }

    private void showComposition(@NonNull LottieComposition composition) {
        Rect old = new Rect(getBounds());
        setComposition(composition);
        Rect size = composition.getBounds();
        setBounds(RichUtil.fitBounds(old, size.width(), size.height()));
        if (views.hasAttached()) playAnimation();
    }

    private void showStatic(@NonNull Drawable drawable) {
        Rect old = new Rect(getBounds());
        drawable = drawable.mutate();
        staticDrawable = drawable;
        drawable.setCallback(this);
        setBounds(RichUtil.fitBounds(old, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
    }

    private void endLoad(boolean success, String message) {
        loadEnded = true;
        loadSucceeded = success;
        if (!success) LogUtils.logWarnWithTag(TAG, "no content for " + name + ": " + message);
        invalidateSelf();
        views.notifyLoaded(this);
        notifyLoadCallback(loadCallback);
    }

    private void notifyLoadCallback(@Nullable ResultCallback2<Drawable> callback) {
        if (callback == null) return;
        if (loadSucceeded) callback.onSuccess(this);
        else callback.onFail(0, "no content for " + name);
    }

    public boolean isLoaded() {
        return loadEnded && loadSucceeded;
    }

    // ---- RichCallback ----

    @Override
    public void attachView(View view) {
        if (views.attach(view) && getComposition() != null && !isAnimating()) {
            playAnimation();
        }
    }

    @Override
    public void detachView(View view, boolean release) {
        if (views.detach(view, release) && isAnimating()) {
            pauseAnimation();
        }
    }

    @Override
    public void releaseView(View view) {
        detachView(view, true);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setLoadCallback(@Nullable ResultCallback2<Drawable> callback) {
        this.loadCallback = callback;
        if (loadEnded) notifyLoadCallback(callback);
    }

    @Nullable
    @Override
    public Bitmap getBitmap() {
        return RichUtil.toBitmap(this);
    }

    // ---- drawing ----

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        LottieComposition composition = getComposition();
        if (composition != null) {
            Rect size = composition.getBounds();
            float scale = getScale();
            if (size.width() <= 0 || size.height() <= 0 || bounds.isEmpty()) {
                super.draw(canvas);
                return;
            }
            int save = canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (size.width() * scale), bounds.height() / (size.height() * scale));
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            Drawable content = staticDrawable != null ? staticDrawable : fallbackDrawable;
            if (content != null) {
                content.setBounds(bounds);
                content.draw(canvas);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        if (getComposition() != null) return super.getIntrinsicWidth();
        Drawable content = staticDrawable != null ? staticDrawable : fallbackDrawable;
        return content != null ? content.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        if (getComposition() != null) return super.getIntrinsicHeight();
        Drawable content = staticDrawable != null ? staticDrawable : fallbackDrawable;
        return content != null ? content.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        if (staticDrawable != null) staticDrawable.setAlpha(alpha);
        if (fallbackDrawable != null) fallbackDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        if (staticDrawable != null) staticDrawable.setColorFilter(colorFilter);
        if (fallbackDrawable != null) fallbackDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        // LottieDrawable's constructor may invalidate before the fields are set.
        if (views != null) views.invalidateAttached();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        if (who == staticDrawable || who == fallbackDrawable) {
            invalidateSelf();
        } else {
            super.invalidateDrawable(who);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ", loaded=" + isLoaded() + ")";
    }

    /**
     * Builds a RichDrawable and starts its load.
     */
    public static class Builder {
        private Drawable fallbackDrawable;
        private String fileName;
        private long duration;
        private String key;
        private Loader loader;

        public Builder setFallbackDrawable(Drawable fallbackDrawable) {
            this.fallbackDrawable = fallbackDrawable;
            return this;
        }

        /**
         * The file the animation is read from; it also names the drawable when no key is set.
         */
        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Delay in milliseconds before the loader runs.
         */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Names the drawable and shares loaded results between drawables of the same key.
         */
        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLoader(Loader loader) {
            this.loader = loader;
            return this;
        }

        public RichDrawable build() {
            RichDrawable drawable = new RichDrawable();
            drawable.setFallback(fallbackDrawable);
            drawable.setName(key != null ? key : fileName);
            drawable.setCacheKey(key != null ? key : fileName);
            drawable.setLoadDelay(duration);
            drawable.setContentLoader(loader);
            drawable.startLoad();
            return drawable;
        }
    }
}
