/*
 * Builds badge drawables from a badge id and a set of options, then wraps them in a BadgeResult
 * that can produce image spans, spannable text or bitmaps. getBadgeDrawable first tries a
 * weak-reference cache keyed by the full options. On a miss it reads the badge config, picks an
 * animated Lottie drawable or a static image drawable, sizes it and caches it. When no config
 * exists, the bundled img_my_honor drawable is returned and not cached. The singleton instance
 * owns the cache, and BadgeResOptions.load is the usual entry point.
 */
package com.cydero.m95xiu.live2.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.welraro.android.sdk.animation.rich.AsyncAnimDrawable;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichCallback;
import com.welraro.android.sdk.animation.rich.RichDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichHost;
import com.welraro.android.sdk.animation.rich.RichIconFactory;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BadgeResManager {

    private static final String TAG = "BadgeResManager";
    /**
     * Created lazily by getInstance and shared by every caller, together with its cache.
     */
    private static BadgeResManager instance;

    /**
     * Weak values let drawables be collected once nothing else holds them; a cleared reference
     * counts as a miss.
     */
    private final Map<String, WeakReference<Drawable>> drawableCache = new HashMap<>();

    /**
     * Checked before each put: the map is emptied once it holds more than 100 entries, so it can
     * reach 101.
     */
    private static final int MAX_CACHE_SIZE = 100;


    public static BadgeResManager getInstance() {
        if (instance == null) {
            synchronized (BadgeResManager.class) {
                if (instance == null) {
                    instance = new BadgeResManager();
                }
            }
        }
        return instance;
    }

    public static BadgeResOptions newOptions(Context context) {
        return new BadgeResOptions(context);
    }

    @NonNull
    public BadgeResult getBadgeDrawable(final BadgeResOptions options) {
        LogUtils.logDebugWithTag("BadgeResManager", "getBadgeDrawable:" + options);
        RichUtil.clearReleased(drawableCache);
        final String cacheKey = options.buildCacheKey();
        // The load key passed to the drawable builders depends only on id and hold. cacheKey also
        // covers size, scale, alignment, version and skipDynamic, so requests for one badge at
        // different sizes get separate drawables that share one load key.
        final String md5Key = "badgeRes-" + options.getId() + "-" + options.isHold();
        // With noCache set, the cache is neither read here nor written below.
        WeakReference<Drawable> weakRef = options.isNoCache() ? null : drawableCache.get(cacheKey);
        Drawable drawable = weakRef == null ? null : weakRef.get();
        // Serves as placeholder and fallback on every path, and is loaded fresh on each call.
        final Drawable defaultDrawable = ResourcesCompat.getDrawable(options.getContext().getResources(), R.drawable.img_my_honor, null);
        if (drawable == null) {
            final GiftEffectBean effect = getBadgeConfig(options.getId());
            // The animated drawable is chosen only for badge type 2 when held, not skipped, and
            // with a JSON url; otherwise the static branch below runs.
            if (effect != null && 2 == effect.getBadgeType() && options.isHold()
                    && !options.isSkipDynamic()
                    && !TextUtils.isEmpty(effect.getJsonUrl())) {
                LogUtils.logDebugWithTag("BadgeResManager", "getDynamicDrawable:" + effect.getJsonUrl());
                drawable = new AsyncAnimDrawable.Builder()
                        .placeholder(defaultDrawable)
                        .cacheKey(md5Key)
                        .version(options.getVersion())
                        .extraKey(effect.getId() + "-" + effect.isLoaded())
                        .loader(new AsyncAnimDrawable.Loader() {
                            @Override
                            public void load(final ResultCallback2<AsyncAnimDrawable.Result> callback, AsyncAnimDrawable richProxy) {
                                LottieCompositionFactory.fromUrl(options.getContext(), effect.getJsonUrl())
                                        .addListener(new LottieListener<LottieComposition>() {
                                            @Override
                                            public void onResult(LottieComposition composition) {
                                                LogUtils.logDebugWithTag("BadgeResManager", "onResult:"+ effect.getJsonUrl());
                                                // A null composition and a load failure both report
                                                // success with the default drawable, so the
                                                // placeholder stays instead of an error.
                                                if(composition == null){
                                                    callback.onSuccess(new AsyncAnimDrawable.Result(defaultDrawable));
                                                } else {
                                                    callback.onSuccess(new AsyncAnimDrawable.Result(composition));
                                                }
                                            }
                                        })
                                        .addFailureListener(new LottieListener<Throwable>() {
                                            @Override
                                            public void onResult(Throwable throwable) {
                                                callback.onSuccess(new AsyncAnimDrawable.Result(defaultDrawable));
                                            }
                                        });
                            }
                        })
                        .build();
            }
            // The static image is the lit image when held and the plain image otherwise.
            if (drawable == null && effect != null) {
                LogUtils.logDebugWithTag("BadgeResManager", "getStaticBadge:" + (options.isHold() ? effect.getIllumeImage() : effect.getImage()));
                drawable = new RichIconFactory.Builder()
                        .setPlaceholder(defaultDrawable)
                        .setUrl(options.isHold() ? effect.getIllumeImage() : effect.getImage())
                        .cacheKey(md5Key)
                        .version(options.getVersion())
                        .build();
            }
            // Both branches above require effect to be non-null, so a non-null drawable here means
            // effect is set.
            if (drawable != null) {
                int height = options.getHeight();
                // For non-square badges the height shrinks to keep the config's aspect ratio
                // within the options width: width 60 and a 100x40 config give 60*40/100 = 24, then
                // the smaller of that and height. Without a width the height becomes 15/23 of
                // itself, so 46 becomes 30. Integer division truncates.
                if (effect.getWidth() != effect.getHeight()) {
                    if (options.getWidth() > 0) {
                        height = Math.min(height, options.getWidth() * effect.getHeight() / effect.getWidth());
                    } else {
                        height = height * 15 / 23;
                    }
                }
                BadgeResult.applyBounds(drawable, height, options.getScaleX(), options.getScaleY());
            }
        } else {
            LogUtils.logDebugWithTag("BadgeResManager", "getCacheDrawable:" + cacheKey);
        }
        // When the id has no config, drawable is still null, so the default is sized with the
        // options height.
        if (drawable == null) {
            BadgeResult.applyBounds(defaultDrawable, options.getHeight(), options.getScaleX(), options.getScaleY());
            drawable = defaultDrawable;
        }
        // The default drawable is never cached, so a later call can still build the real badge
        // once a config is present.
        if (!options.isNoCache() && drawable != defaultDrawable) {
            if (drawableCache.size() > MAX_CACHE_SIZE) {
                drawableCache.clear();
            }
            drawableCache.put(cacheKey, new WeakReference<Drawable>(drawable));
        }
        return new BadgeResult(options.getContext(), options, drawable);
    }

    /**
     * 获取荣誉信息
     */
    public GiftEffectBean getBadgeConfig(int effId) {
        // Null when CarManager has no badge for this id, which sends getBadgeDrawable to the
        // default drawable.
        return CarManager.getInstance().getBadgesById().get(effId);
    }


    /**
     * Holds the finished drawable together with the context and options used to build it.
     */
    public static class BadgeResult {
        @NonNull
        Context context;
        @NonNull
        BadgeResOptions options;
        @NonNull
        Drawable drawable;

        public BadgeResult(@NonNull Context context, @NonNull BadgeResOptions options, @NonNull Drawable drawable) {
            this.context = context;
            this.options = options;
            this.drawable = drawable;
        }

        /**
         * A null target is ignored. A positive height wins: the width is scaled by height over
         * intrinsic height and the scale factors are not used, so a 60x20 drawable at height 30
         * gets factor 1.5 and bounds 90x30. Otherwise each intrinsic side is multiplied by its own
         * scale, with 0 treated as 1.
         */
        public static void applyBounds(Drawable target, int height, float scaleX, float scaleY){
            if (target == null) return;
            if (scaleX == 0) {
                scaleX = 1f;
            }
            if (scaleY == 0) {
                scaleY = 1f;
            }
            if (height > 0) {
                int intrinsicWidth = target.getIntrinsicWidth();
                int intrinsicHeight = target.getIntrinsicHeight();
                float factor = (float) height / intrinsicHeight;
                target.setBounds(0, 0, Float.valueOf(intrinsicWidth * factor).intValue(), height);
                LogUtils.logWarnWithTag("bb_ss", "DrawableProxy, " + target
                        + ",intrinsicWidth=" + intrinsicWidth
                        + ",intrinsicHeight=" + intrinsicHeight
                        + ",factor=" + factor
                        + ",normal_level_height=" + DobyApp.app().getResources()
                        .getDimensionPixelOffset(com.cydero.library.user.R.dimen.normal_level_height)
                );
            } else {
                target.setBounds(0, 0, Float.valueOf(target.getIntrinsicWidth() * scaleX).intValue(), Float.valueOf(target.getIntrinsicHeight() * scaleY).intValue());
            }
        }

        /**
         * Returns a bitmap only for a BitmapDrawable or a RichCallback; any other drawable type
         * yields null.
         */
        @Nullable
        public Bitmap getBitmap3() {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof RichCallback) {
                return ((RichCallback) drawable).getBitmap();
            } else {
                return null;
            }
        }

        @NonNull
        public ImageSpan createImageSpan() {
            // RichHost is tested before RichCallback, so a drawable that is both gets a
            // RichDrawableSpan. Any other type is logged to the crash log and wrapped in a
            // BaseDrawableSpan.
            if (drawable instanceof RichHost) {
                return new RichDrawableSpan(context, (com.welraro.android.sdk.animation.rich.RichHost) getDrawable(), options.getAlignment());
            } else if (drawable instanceof RichCallback) {
                return new RichImageSpan((com.welraro.android.sdk.animation.rich.RichCallback) getDrawable(), options.getAlignment());
            } else {
                CrashLogWriter.logThrowable(new Throwable("this drawable<" + getDrawable() + ">must be IAsyAnimDrawable or IAsyBitmapDrawable."));
                return new BaseDrawableSpan(getDrawable(), options.getAlignment());
            }
        }

        @NonNull
        public SpannableString createSpannable() {
            // The span covers indexes 0 to 3, so the badge replaces "img" and the trailing space
            // stays as plain text after it.
            SpannableString spannableString = new SpannableString("img ");
            spannableString.setSpan(createImageSpan(), 0, spannableString.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }

        @NonNull
        public Drawable getDrawable() {
            return drawable;
        }
    }

}
