/*
 * Subclasses Glide's RequestBuilder so that every chained option call keeps returning
 * ImageRequestBuilder instead of the plain Glide type, letting callers chain calls without
 * casting. Each override only delegates to the superclass and casts the result; no option is
 * stored or changed here. The casts hold as long as the superclass returns this builder or a clone
 * of it, since a clone keeps the runtime class. Instances come from the package-private
 * constructors, and getDownloadOnlyRequest reuses the copying constructor to switch the result
 * type to File.
 */
package com.welraro.android.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private, so builders are created by code in this package, such as
   * ImageRequestManager.as, rather than by callers directly.
   */
  ImageRequestBuilder(
      @NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Takes its state from other but gives the result a new transcode class; getDownloadOnlyRequest uses this to switch
   * to File.
   */
  ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  @NonNull
  @CheckResult
  @Override
  protected ImageRequestBuilder<File> getDownloadOnlyRequest() {
    // Copies this builder's state into a File-typed builder, then applies Glide's download-only
    // options on top; because apply is overridden below, the result is already an
    // ImageRequestBuilder<File> and needs no cast.
    return new ImageRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Adds to the listeners already set, whereas listener below replaces them; the raw cast turns
    // the superclass result back into this type.
    return (ImageRequestBuilder) super.addListener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners added earlier with this one.
    return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
  }

  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    // The given builder is started only when the main request fails, and its result is shown in
    // place of the failed one.
    return (ImageRequestBuilder<TranscodeType>) super.error(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> thumbnail(
      @Nullable final RequestBuilder<TranscodeType> thumbnailRequest) {
    // Loads the given request alongside the main one and shows its result until the main result
    // arrives.
    return (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> thumbnail(float multiplier) {
    // Builds the thumbnail from this same request at a fraction of the target size, e.g. 0.25 on a
    // 400x400 target loads a 100x100 thumbnail.
    return (ImageRequestBuilder<TranscodeType>) super.thumbnail(multiplier);
  }

  @NonNull
  @CheckResult
  @Override
  @SafeVarargs
  public final ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
    return (ImageRequestBuilder) super.thumbnail(requests);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // Sets how the finished resource is animated into the target.
    return (ImageRequestBuilder) super.transition(transitionOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    // Forces decoding to the given resource class before the result is transcoded to
    // TranscodeType.
    return (ImageRequestBuilder) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (ImageRequestBuilder) super.format(decodeFormat);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    // A required transformation: unlike optionalTransform, the load fails when the decoded
    // resource type has no matching transformation.
    return (ImageRequestBuilder) super.transform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                   @NonNull Transformation<Y> transformation) {
    // Registers the transformation for this one resource class only, as a required transformation.
    return (ImageRequestBuilder) super.transform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    // Several transformations run in the given order, each working on the previous one's output.
    return (ImageRequestBuilder) super.transform(transformations);
  }

  /**
   * Kept deprecated to match the superclass; transform with the same arguments gives the same
   * result.
   */
  @Deprecated
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageRequestBuilder) super.transforms(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean isOnlyRetrieveFromCache) {
    // The boolean is forwarded unchanged; true makes Glide use its animation executor for this
    // load.
    return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(isOnlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isEnabled) {
    // true lets this load run on Glide's unbounded source executor.
    return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isEnabled);
  }

  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is an ImageRequestBuilder and the cast
    // holds.
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Deprecated
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
    // Deprecated to match the superclass overload.
    return (ImageRequestBuilder<TranscodeType>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    return (ImageRequestBuilder<TranscodeType>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable byte[] imageBytes) {
    return (ImageRequestBuilder<TranscodeType>) super.load(imageBytes);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable File file) {
    return (ImageRequestBuilder<TranscodeType>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
    // The integer is treated as a drawable or raw resource id of the app.
    return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
    // The model's runtime type decides which registered Glide loader fetches it, so an unsupported
    // type only fails when the load runs.
    return (ImageRequestBuilder<TranscodeType>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
    // The string may be a URL, a file path or a Uri string; Glide interprets it when the load
    // runs.
    return (ImageRequestBuilder<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean indexed) {
    // true makes the load fail rather than fetch from source when the resource is not already
    // cached.
    return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(indexed);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
    // Optional transformations are skipped for resource types they do not support, instead of
    // failing the load as centerCrop would.
    return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
    return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                   @NonNull Transformation<Y> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> override(int size) {
    // Uses the one size for both dimensions, so override(200) requests a 200x200 result.
    return (ImageRequestBuilder<TranscodeType>) super.override(size);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
    // The fallback drawable is shown when the model passed to load is null, while error covers a
    // load that failed.
    return (ImageRequestBuilder<TranscodeType>) super.fallback(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> fitCenter() {
    return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    // Picks the video frame at this time in microseconds, e.g. 2000000 for the frame at two
    // seconds.
    return (ImageRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> encodeQuality(
      @IntRange(
          from = 0, to = 100)
          int value) {
    // Quality only affects lossy formats chosen with encodeFormat; the value is passed through as
    // given.
    return (ImageRequestBuilder<TranscodeType>) super.encodeQuality(value);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.fallback(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> override(int width, int height) {
    // Width and height in pixels replace the target's own size, e.g. override(300, 150) decodes
    // for a 300x150 box.
    return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    // Shown in the target while the load is in progress.
    return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(
      @NonNull Option<Y> option, @NonNull Y value) {
    // Sets one typed Glide option; setting the same option again keeps the last value.
    return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    // The key becomes part of the cache key, so changing it, e.g. to a file's modification time,
    // makes Glide load again instead of reusing cached results.
    return (ImageRequestBuilder<TranscodeType>) super.signature(key);
  }

  /**
   * The 0 to 1 bound is a lint hint only, as for encodeQuality.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> sizeMultiplier(
      @FloatRange(
          from = 0,
          to = 1)
          float sizeMultiplier) {
    // A multiplier of 0.5 on a 400x300 target requests a 200x150 image.
    return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean isCacheable) {
    // true makes this load bypass Glide's memory cache; the disk cache is governed separately by
    // diskCacheStrategy.
    return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(isCacheable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
    // The theme is used when decoding resource drawables that refer to theme attributes.
    return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
    // Timeout in milliseconds for the network fetch; the value is forwarded as given.
    return (ImageRequestBuilder<TranscodeType>) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    // Options set in requestOptions override the same options set earlier on this builder, while
    // options it leaves unset are kept.
    return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // Decides how the source is scaled down while decoding toward the target size.
    return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> centerCrop() {
    // Sets centerCrop as a required transformation; a later transform call for the same resource
    // class replaces it.
    return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> centerInside() {
    return (ImageRequestBuilder<TranscodeType>) super.centerInside();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> circleCrop() {
    return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> disallowHardwareConfig() {
    // Keeps the result out of the hardware bitmap config, so it can be read or drawn on software
    // canvases.
    return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    // Controls whether source data and decoded results are written to and read from the disk
    // cache.
    return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> dontAnimate() {
    // Disables GIF animation for this load.
    return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> dontTransform() {
    // Removes transformations set so far; a transform method called after this adds one back, so
    // call order matters.
    return (ImageRequestBuilder<TranscodeType>) super.dontTransform();
  }
}
