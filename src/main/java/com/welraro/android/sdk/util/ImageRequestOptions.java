/*
 * Builds Glide request options while keeping the ImageRequestOptions type through every chained
 * call. Most static factories start a new instance and apply one setting. Six parameterless ones
 * instead return a lazily built shared instance, and autoClone makes any later edit through it
 * land on a copy. Every instance method defers to Glide's RequestOptions and casts the result
 * back. The cast succeeds because Glide returns either this object or a clone of it, and a clone
 * keeps the runtime class.
 */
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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * There is one cached instance per parameterless factory. Each starts null, is filled by its
     * factory on the first call, and nothing in this class resets it afterwards.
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
        // This builds a new instance per call, so the placeholder set here never leaks into
        // options built elsewhere. The same holds for every factory that takes an argument.
        return new ImageRequestOptions().placeholder(imageRes);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideSize(int width, int height) {
        // For example, withOverrideSize(200, 100) yields options that ask Glide to load the image
        // at 200 by 100 pixels instead of the target's own size.
        return new ImageRequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withBitmapTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropTransform() {
        // Not synchronized: two threads calling at once can each build an instance, and the last
        // write wins. Both instances carry the same single setting, so either one behaves alike.
        if (centerCropCache == null) {
            // autoClone locks the instance and makes every later setter work on a copy. So
            // centerCropTransform().placeholder(x) returns a new object, and the cached one keeps
            // only centerCrop.
            centerCropCache = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorResource(@DrawableRes int id) {
        return new ImageRequestOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new ImageRequestOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (fitCenterCache == null) {
            fitCenterCache = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (centerInsideCache == null) {
            centerInsideCache = new ImageRequestOptions().centerInside().autoClone();
        }
        return centerInsideCache;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        // decode sets the resource class the request must produce, for example Bitmap.
        return new ImageRequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSignature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide treat the same
        // source as a different cache entry.
        return new ImageRequestOptions().signature(signature);
    }

    /**
     * The 0.0 to 1.0 range is checked by lint only. Values outside it reach sizeMultiplier unchanged from this
     * method.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withSizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new ImageRequestOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDiskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        // The strategy chooses what Glide writes to and reads from its disk cache for this
        // request.
        return new ImageRequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int value) {
        return new ImageRequestOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDownsampleStrategy(
            @NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withCompressFormat(
            @NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withCompressQuality(
            @IntRange(from = 0, to = 100) int quality) {
        // As with withSizeMultiplier, the 0 to 100 range is checked by lint only, and the value is
        // passed on unchanged.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFallbackResource(
            @DrawableRes int id) {
        // The fallback is shown when the model being loaded is null. An error drawable is shown
        // when a load fails.
        return new ImageRequestOptions().fallback(id);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFallbackDrawable(@Nullable Drawable  drawable) {
        return new ImageRequestOptions().fallback(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimation() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (dontAnimateCache == null) {
            dontAnimateCache = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return dontAnimateCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withFrame(
            @IntRange(from = 0) long value) {
        return new ImageRequestOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformation() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (dontTransformCache == null) {
            // dontTransform drops every transformation, including the ones Glide would otherwise
            // pick from an ImageView's scale type.
            dontTransformCache = new ImageRequestOptions().dontTransform().autoClone();
        }

        return dontTransformCache;
    }


    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropTransform() {
        // Same lazy, shared, unsynchronized caching as centerCropTransform.
        if (circleCropCache == null) {
            circleCropCache = new ImageRequestOptions().circleCrop().autoClone();
        }

        return circleCropCache;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions withOption(
            @NonNull Option<T> key, @NonNull T value) {
        // The shared type parameter T makes the compiler reject a value whose type does not match
        // the option key.
        return new ImageRequestOptions().set(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the settings that the other options explicitly set onto this one and leaves the
        // rest as they were. On an auto-clone instance the merge lands on a copy.
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Turns on auto-clone and then locks. Glide throws IllegalStateException if the instance
        // was already locked without auto-clone.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int id) {
        return (ImageRequestOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option<Y> key, @NonNull Y value) {
        return (ImageRequestOptions) super.set(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        // Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read or drawn
        // through a software canvas.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Glide scales the requested size by this factor, so 0.5 on a 400 by 200 target loads at
        // 200 by 100.
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // This only records the strategy. It takes effect when the request runs.
        return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // true makes the load bypass the memory cache. Disk caching is still governed by
        // diskCacheStrategy.
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when Glide resolves drawable resources for this request.
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // This is a required transformation, like centerCrop. A resource type it cannot handle
        // makes the load fail instead of skipping the transform.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transform(
            @NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // The 0 to 100 range is enforced by lint only.
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean value) {
        return (ImageRequestOptions) super.useAnimationPool(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int id) {
        return (ImageRequestOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@DrawableRes int id) {
        return (ImageRequestOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(@IntRange(from = 0) long value) {
        // The value is the video frame's time position in microseconds, and lint checks only that
        // it is not negative.
        return (ImageRequestOptions) super.frame(value);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // Marks this instance locked and returns it. Later setters then throw
        // IllegalStateException unless auto-clone is on.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean value) {
        // true makes the load fail instead of fetching from the source when the resource is not
        // already cached.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        // An optional transform is skipped for resource types it cannot handle. The required form,
        // centerCrop, makes such a load fail.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * As with transform, the shared type Y binds the transformation to the resource class.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
            @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int value) {
        // Uses value for both sides, so override(150) requests 150 by 150 pixels.
        return (ImageRequestOptions) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions clone() {
        // The copy comes back unlocked and without auto-clone, so it can be changed freely even
        // when taken from a cached instance. The cast holds because Object.clone keeps the runtime
        // class.
        return (ImageRequestOptions) super.clone();
    }
}
