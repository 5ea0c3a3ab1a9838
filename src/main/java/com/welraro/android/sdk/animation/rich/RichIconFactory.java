package com.welraro.android.sdk.animation.rich;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.LogUtils;

/**
 * A drawable that shows its placeholder and loads the image at its url (after the load delay),
 * then shows that image in its place. Loaded images are shared by cache key and version (or by
 * url when no key is given), so icons of one image load once.
 */
public class RichIconFactory extends Drawable implements RichCallback, Drawable.Callback {

    private static final String TAG = "RichIconFactory";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, ConstantState> IMAGES = new LruCache<>(128);

    @Nullable
    private final Drawable placeholder;
    @Nullable
    private Drawable image;
    private final String url;
    @Nullable
    private final String cacheKey;
    private final String description;
    private final long loadDelay;
    private final RichUtil.Views views = new RichUtil.Views();
    @Nullable
    private ResultCallback2<Drawable> loadCallback;
    private boolean loadEnded;
    private int alpha = 255;
    @Nullable
    private ColorFilter colorFilter;

    private RichIconFactory(Builder builder) {
        this.placeholder = builder.placeholder;
        this.url = builder.url == null ? "" : builder.url;
        String key = builder.cacheKey != null ? builder.cacheKey : url;
        this.cacheKey = TextUtils.isEmpty(key) ? null : key + "-v" + builder.version;
        this.description = builder.description == null ? "" : builder.description;
        this.loadDelay = builder.loadDelay;
        if (placeholder != null) {
            placeholder.setCallback(this);
            if (!placeholder.getBounds().isEmpty()) setBounds(placeholder.getBounds());
        }
        startLoad();
    }

    private void startLoad() {
        ConstantState cached = cacheKey == null ? null : IMAGES.get(cacheKey);
        if (cached != null) {
            showImage(cached.newDrawable());
            return;
        }
        if (TextUtils.isEmpty(url)) {
            endLoad(false, "no url");
            return;
        }
        MAIN.postDelayed(() -> ImageHelper.loadDrawableWithListener(url, new ResultCallback<Drawable>() {
            @Override
            public void onSuccess(final Drawable drawable) {
                if (isCalled()) return;
                setCalled();
                MAIN.post(() -> {
                    if (drawable == null) {
                        endLoad(false, "null drawable");
                        return;
                    }
                    ConstantState state = drawable.getConstantState();
                    if (cacheKey != null && state != null) IMAGES.put(cacheKey, state);
                    showImage(state != null ? state.newDrawable() : drawable);
                });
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
        }), Math.max(0L, loadDelay));
    }

    private void showImage(@NonNull Drawable drawable) {
        Rect old = new Rect(getBounds());
        drawable = drawable.mutate();
        image = drawable;
        drawable.setCallback(this);
        drawable.setAlpha(alpha);
        if (colorFilter != null) drawable.setColorFilter(colorFilter);
        setBounds(RichUtil.fitBounds(old, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        endLoad(true, "");
    }

    private void endLoad(boolean success, String message) {
        loadEnded = true;
        if (!success) LogUtils.logWarnWithTag(TAG, description + " not loaded (" + url + "): " + message);
        invalidateSelf();
        views.notifyLoaded(this);
        notifyLoadCallback(loadCallback);
    }

    private void notifyLoadCallback(@Nullable ResultCallback2<Drawable> callback) {
        if (callback == null) return;
        if (image != null) callback.onSuccess(this);
        else callback.onFail(0, description + " not loaded");
    }

    // ---- RichCallback ----

    @Override
    public void attachView(View view) {
        views.attach(view);
    }

    @Override
    public void detachView(View view, boolean release) {
        views.detach(view, release);
    }

    @Override
    public void releaseView(View view) {
        views.detach(view, true);
    }

    @Override
    public String getName() {
        return description + "(" + url + ")";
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

    // ---- Drawable ----

    @Nullable
    private Drawable content() {
        return image != null ? image : placeholder;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Drawable content = content();
        if (content != null) {
            content.setBounds(getBounds());
            content.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable content = content();
        return content != null ? content.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        Drawable content = content();
        return content != null ? content.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) placeholder.setAlpha(alpha);
        if (image != null) image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (placeholder != null) placeholder.setColorFilter(colorFilter);
        if (image != null) image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateSelf() {
        super.invalidateSelf();
        views.invalidateAttached();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public String toString() {
        return "RichIconFactory(" + getName() + ", loaded=" + (image != null) + ")";
    }

    public static class Builder {
        private Drawable placeholder;
        private String url;
        private String cacheKey;
        private long version;
        private String description;
        private long loadDelay;

        /**
         * Shown until the image at the url is loaded, and kept when it can't be.
         */
        public Builder setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Icons of the same cache key (and version) share the loaded image; without one the url
         * is the key.
         */
        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder version(long version) {
            this.version = version;
            return this;
        }

        /**
         * What the icon shows, for logs.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Milliseconds to wait before the image load starts.
         */
        public Builder setLoadDelay(long loadDelay) {
            this.loadDelay = loadDelay;
            return this;
        }

        public RichIconFactory build() {
            return new RichIconFactory(this);
        }
    }
}
