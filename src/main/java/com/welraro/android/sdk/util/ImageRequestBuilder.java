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

/**
 * RequestBuilder subtype that re-declares each chained method with this class as the return type,
 * so a chain started from ImageRequestManager keeps the subtype to the end. Every override only
 * delegates to the base method and casts. The cast holds only while the base method returns this
 * builder or a copy of it; a plain RequestBuilder coming back would throw ClassCastException.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Used by ImageRequestManager.as, where builders of this type are created.
   */
  ImageRequestBuilder(
      @NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Takes its state from other but gives the result a new transcode class; k1 uses this to switch
   * to File.
   */
  ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Builds a File-typed builder from this one's state, then applies the download-only options on
   * top of it.
   */
  @NonNull
  @CheckResult
  @Override
  protected ImageRequestBuilder<File> k1() {
    return new ImageRequestBuilder<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * Raw casts like this one compile with an unchecked warning and, after erasure, check only the
   * class at run time, the same as the typed casts.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> a1(@Nullable RequestListener<TranscodeType> requestListener) {
    return (ImageRequestBuilder) super.a1(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> t1(@Nullable RequestListener<TranscodeType> requestListener) {
    return (ImageRequestBuilder<TranscodeType>) super.t1(requestListener);
  }

  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> j1(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
    return (ImageRequestBuilder<TranscodeType>) super.j1(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> K1(
      @Nullable final RequestBuilder<TranscodeType> thumbnailRequest) {
    return (ImageRequestBuilder<TranscodeType>) super.K1(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> J1(float multiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.J1(multiplier);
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
    return (ImageRequestBuilder) super.transition(transitionOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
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
  public ImageRequestBuilder<TranscodeType> Q0(@NonNull Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder) super.Q0(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> T0(@NonNull Class<Y> resourceClass,
                                                   @NonNull Transformation<Y> transformation) {
    return (ImageRequestBuilder) super.T0(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> V0(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageRequestBuilder) super.V0(transformations);
  }

  @Deprecated
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> X0(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageRequestBuilder) super.X0(transformations);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> Y0(boolean isOnlyRetrieveFromCache) {
    return (ImageRequestBuilder<TranscodeType>) super.Y0(isOnlyRetrieveFromCache);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> Z0(boolean isEnabled) {
    return (ImageRequestBuilder<TranscodeType>) super.Z0(isEnabled);
  }

  /**
   * The copy keeps the runtime class of this object, which is what lets this cast succeed.
   */
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Deprecated
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable URL url) {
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
  public ImageRequestBuilder<TranscodeType> f(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.f(drawable);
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
    return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> m(@Nullable Object model) {
    return (ImageRequestBuilder<TranscodeType>) super.m(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
    return (ImageRequestBuilder<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> r0(boolean indexed) {
    return (ImageRequestBuilder<TranscodeType>) super.r0(indexed);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> s0() {
    return (ImageRequestBuilder<TranscodeType>) super.s0();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> t0() {
    return (ImageRequestBuilder<TranscodeType>) super.t0();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> u0() {
    return (ImageRequestBuilder<TranscodeType>) super.u0();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> v0() {
    return (ImageRequestBuilder<TranscodeType>) super.v0();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> x0(@NonNull Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.x0(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> ImageRequestBuilder<TranscodeType> z0(@NonNull Class<Y> resourceClass,
                                                   @NonNull Transformation<Y> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.z0(resourceClass, transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> A0(int size) {
    return (ImageRequestBuilder<TranscodeType>) super.A0(size);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> A(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.A(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> B() {
    return (ImageRequestBuilder<TranscodeType>) super.B();
  }

  /**
   * The non-negative bound is only a lint hint and is not enforced at run time. A negative value
   * reaches the base method as is.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
    return (ImageRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * The 0 to 100 bound is only checked by lint. Nothing here rejects an out-of-range value at run
   * time.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> w(
      @IntRange(
          from = 0, to = 100)
          int value) {
    return (ImageRequestBuilder<TranscodeType>) super.w(value);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> x(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.x(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> y(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.y(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> z(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.z(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> override(int width, int height) {
    return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> D0(@DrawableRes int resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.D0(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> E0(@Nullable Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.E0(drawable);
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
    return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    return (ImageRequestBuilder<TranscodeType>) super.signature(key);
  }

  /**
   * The 0 to 1 bound is a lint hint only, as for w.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> M0(
      @FloatRange(
          from = 0,
          to = 1)
          float sizeMultiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.M0(sizeMultiplier);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> N0(boolean isCacheable) {
    return (ImageRequestBuilder<TranscodeType>) super.N0(isCacheable);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (ImageRequestBuilder<TranscodeType>) super.theme(theme);
  }

  /**
   * Like frame, the bound is lint-only and a negative timeout is passed through.
   */
  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> P0(@IntRange(from = 0) int timeout) {
    return (ImageRequestBuilder<TranscodeType>) super.P0(timeout);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> h() {
    return (ImageRequestBuilder<TranscodeType>) super.h();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> i() {
    return (ImageRequestBuilder<TranscodeType>) super.i();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> k() {
    return (ImageRequestBuilder<TranscodeType>) super.k();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> q() {
    return (ImageRequestBuilder<TranscodeType>) super.q();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> s() {
    return (ImageRequestBuilder<TranscodeType>) super.s();
  }

  @CheckResult
  @NonNull
  @Override
  public ImageRequestBuilder<TranscodeType> t() {
    return (ImageRequestBuilder<TranscodeType>) super.t();
  }
}
