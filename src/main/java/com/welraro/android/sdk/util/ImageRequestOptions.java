package com.welraro.android.sdk.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.b;
import com.bumptech.glide.s.a;

/**
 * The overrides only narrow return types, so chained calls keep the ImageRequestOptions type.
 * Every cast relies on the superclass returning an ImageRequestOptions; any other type fails with
 * ClassCastException at runtime.
 */
public final class ImageRequestOptions extends com.bumptech.glide.s.h implements Cloneable {
    /**
     * Each cache is filled lazily by its matching static factory and stays null until that factory
     * is first called.
     */
    private static ImageRequestOptions fitCenterCache;
    private static ImageRequestOptions centerInsideCache;
    private static ImageRequestOptions centerCropCache;
    private static ImageRequestOptions circleCropCache;
    private static ImageRequestOptions dontTransformCache;
    private static ImageRequestOptions dontAnimateCache;


    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholder(int imageRes) {
        // Each with* factory starts from a new instance, so unlike the cached factories its result
        // is never shared with other callers.
        return new ImageRequestOptions().D0(imageRes);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideSize(int width, int height) {
        return new ImageRequestOptions().C0(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withBitmapTransformation(
            @NonNull com.bumptech.glide.load.n_2<Bitmap> transformation) {
        return new ImageRequestOptions().Q0(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropTransform() {
        // This check-then-set is unsynchronized: concurrent first calls can each build an
        // instance, and the last write is kept. Every later call returns this one object, shared
        // by all callers, so a change made through one reference reaches them all.
        if (centerCropCache == null) {
            centerCropCache = new ImageRequestOptions().h().g();
        }
        return centerCropCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorResource(@DrawableRes int id) {
        return new ImageRequestOptions().x(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new ImageRequestOptions().y(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().B().g();
        }
        return fitCenterCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withPriority(@NonNull com.bumptech.glide.i_2 priority) {
        return new ImageRequestOptions().F0(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (centerInsideCache == null) {
            centerInsideCache = new ImageRequestOptions().i().g();
        }
        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().o(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSignature(@NonNull com.bumptech.glide.load.g signature) {
        return new ImageRequestOptions().L0(signature);
    }

    /**
     * The 0.0 to 1.0 range is checked by lint only. Values outside it reach M0 unchanged from this
     * method.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withSizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new ImageRequestOptions().M0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new ImageRequestOptions().N0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDiskCacheStrategy(
            @NonNull com.bumptech.glide.load.p.j_2 diskCacheStrategy) {
        return new ImageRequestOptions().r(diskCacheStrategy);
    }

    /**
     * The lower bound of 0 is a lint hint only. A negative value is passed through as given.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int value) {
        return new ImageRequestOptions().P0(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDownsampleStrategy(
            @NonNull com.bumptech.glide.load.r.d.p_2 strategy) {
        return new ImageRequestOptions().u(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withCompressFormat(
            @NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().v(format);
    }

    /**
     * The 0 to 100 range is a lint hint. No runtime check happens in this method.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withCompressQuality(
            @IntRange(from = 0, to = 100) int quality) {
        return new ImageRequestOptions().w(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFallbackResource(
            @DrawableRes int id) {
        return new ImageRequestOptions().z(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFallbackDrawable(@Nullable Drawable  drawable) {
        return new ImageRequestOptions().A(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimation() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (dontAnimateCache == null) {
            dontAnimateCache = new ImageRequestOptions().s().g();
        }
        return dontAnimateCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withDecodeFormat(@NonNull b format) {
        return new ImageRequestOptions().C(format);
    }

    /**
     * The lower bound of 0 is enforced by lint only.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withFrame(
            @IntRange(from = 0) long value) {
        return new ImageRequestOptions().D(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformation() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (dontTransformCache == null) {
            dontTransformCache = new ImageRequestOptions().t().g();
        }

        return dontTransformCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (circleCropCache == null) {
            circleCropCache = new ImageRequestOptions().k().g();
        }

        return circleCropCache;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions withOption(
            @NonNull com.bumptech.glide.load.i_2<T> key, @NonNull T value) {
        return new ImageRequestOptions().K0(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions a(@NonNull a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public ImageRequestOptions g() {
        return (ImageRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions D0(@DrawableRes int id) {
        return (ImageRequestOptions) super.D0(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions h() {
        return (ImageRequestOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions E0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.E0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions F0(@NonNull com.bumptech.glide.i_2 priority) {
        return (ImageRequestOptions) super.F0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions K0(@NonNull com.bumptech.glide.load.i_2<Y> key, @NonNull Y value) {
        return (ImageRequestOptions) super.K0(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions o(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.o(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions L0(@NonNull com.bumptech.glide.load.g signature) {
        return (ImageRequestOptions) super.L0(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions M0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestOptions) super.M0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions r(@NonNull com.bumptech.glide.load.p.j_2 diskCacheStrategy) {
        return (ImageRequestOptions) super.r(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions N0(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.N0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions O0(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.O0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions s() {
        return (ImageRequestOptions) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions P0(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.P0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions u(@NonNull com.bumptech.glide.load.r.d.p_2 strategy) {
        return (ImageRequestOptions) super.u(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Q0(@NonNull com.bumptech.glide.load.n_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.Q0(transformation);
    }

    /**
     * Both parameters share Y, which ties the transformation to the given resource class at
     * compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions T0(@NonNull Class<Y> resourceClass,
            @NonNull com.bumptech.glide.load.n_2<Y> transformation) {
        return (ImageRequestOptions) super.T0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions v(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.v(format);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions V0(
            @NonNull com.bumptech.glide.load.n_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.V0(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions X0(
            @NonNull com.bumptech.glide.load.n_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.X0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions w(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.w(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Y0(boolean value) {
        return (ImageRequestOptions) super.Y0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Z0(boolean value) {
        return (ImageRequestOptions) super.Z0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions x(@DrawableRes int id) {
        return (ImageRequestOptions) super.x(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions y(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.y(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions z(@DrawableRes int id) {
        return (ImageRequestOptions) super.z(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions A(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.A(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions C(@NonNull b format) {
        return (ImageRequestOptions) super.C(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions D(@IntRange(from = 0) long value) {
        return (ImageRequestOptions) super.D(value);
    }

    @Override
    @NonNull
    public ImageRequestOptions q0() {
        return (ImageRequestOptions) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions r0(boolean value) {
        return (ImageRequestOptions) super.r0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions s0() {
        return (ImageRequestOptions) super.s0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions t0() {
        return (ImageRequestOptions) super.t0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions u0() {
        return (ImageRequestOptions) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions v0() {
        return (ImageRequestOptions) super.v0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions x0(@NonNull com.bumptech.glide.load.n_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.x0(transformation);
    }

    /**
     * As with T0, the shared type Y binds the transformation to the resource class.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions z0(@NonNull Class<Y> resourceClass,
            @NonNull com.bumptech.glide.load.n_2<Y> transformation) {
        return (ImageRequestOptions) super.z0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions A0(int value) {
        return (ImageRequestOptions) super.A0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions C0(int width, int height) {
        return (ImageRequestOptions) super.C0(width, height);
    }

    /**
     * The return type is narrowed so callers get an ImageRequestOptions without casting. The cast
     * still depends on the superclass result being this type.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }
}
