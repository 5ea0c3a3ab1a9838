package com.welraro.android.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * RequestManager whose as() creates ImageRequestBuilder instances. The casts in the other
 * overrides hold only while the base methods get their builder through as(). A builder created any
 * other way would fail the cast.
 */
public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * The single place where this manager creates builders; the other overrides depend on it.
   */
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> v() {
    return (ImageRequestBuilder<File>) super.v();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<GifDrawable> w() {
    return (ImageRequestBuilder<GifDrawable>) super.w();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> z(@Nullable Object model) {
    return (ImageRequestBuilder<File>) super.z(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> A() {
    return (ImageRequestBuilder<File>) super.A();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Bitmap> t() {
    return (ImageRequestBuilder<Bitmap>) super.t();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> u() {
    return (ImageRequestBuilder<Drawable>) super.u();
  }

  @Deprecated
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
    return (ImageRequestBuilder<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (ImageRequestBuilder<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable byte[] model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable File model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> f(@Nullable Drawable model) {
    return (ImageRequestBuilder<Drawable>) super.f(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(
      @Nullable @DrawableRes @RawRes
          Integer resourceId) {
    return (ImageRequestBuilder<Drawable>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> m(@Nullable Object model) {
    return (ImageRequestBuilder<Drawable>) super.m(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable String string) {
    return (ImageRequestBuilder<Drawable>) super.load(string);
  }

  /**
   * synchronized is not inherited, so the override declares it itself to keep calls locked on this
   * manager.
   */
  @NonNull
  @Override
  public synchronized ImageRequestManager U(@NonNull RequestOptions options) {
    return (ImageRequestManager) super.U(options);
  }

  /**
   * Stored default options always have the ImageRequestOptions type. Other RequestOptions are
   * applied onto a fresh ImageRequestOptions, and that new object is passed on instead of the
   * caller's. Instances that already have the type pass through unchanged.
   */
  @Override
  protected void W(@NonNull RequestOptions options) {
    if (!(options instanceof ImageRequestOptions)) {
      options = new ImageRequestOptions().apply(options);
    }
    super.W(options);
  }

  @NonNull
  @Override
  public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
    return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
  }

  /**
   * Declared synchronized for the same reason as U.
   */
  @NonNull
  @Override
  public synchronized ImageRequestManager r(@NonNull RequestOptions options) {
    return (ImageRequestManager) super.r(options);
  }
}
