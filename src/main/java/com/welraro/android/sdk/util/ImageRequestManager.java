/*
 * Extends Glide's RequestManager so that the request builders it hands out are ImageRequestBuilder
 * instances. Only as constructs builders directly; the asX and load overrides call the superclass
 * and cast, which holds when the superclass builds through as. Default options passed in are
 * stored as ImageRequestOptions, converting any other RequestOptions by copying it into a new
 * instance first. The remaining overrides narrow return types so calls can be chained without
 * casting.
 */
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

public class ImageRequestManager extends RequestManager {
  /**
   * The arguments go straight to Glide's RequestManager, which ties requests to the given
   * lifecycle.
   */
  public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Each builder is created with this manager as its owner, so its requests follow this
    // manager's lifecycle; the casts in the methods below rely on the superclass building through
    // this method.
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> asFile() {
    return (ImageRequestBuilder<File>) super.asFile();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<GifDrawable> asGif() {
    return (ImageRequestBuilder<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> download(@Nullable Object model) {
    // Builder that fetches the model into a File with download-only options instead of decoding it
    // for display.
    return (ImageRequestBuilder<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<File> downloadOnly() {
    return (ImageRequestBuilder<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Bitmap> asBitmap() {
    return (ImageRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> asDrawable() {
    return (ImageRequestBuilder<Drawable>) super.asDrawable();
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
  public ImageRequestBuilder<Drawable> load(@Nullable Drawable model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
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
  public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public ImageRequestBuilder<Drawable> load(@Nullable String string) {
    return (ImageRequestBuilder<Drawable>) super.load(string);
  }

  @NonNull
  @Override
  public synchronized ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
    // synchronized is not inherited, so it is restated to hold this manager's lock for the whole
    // call.
    return (ImageRequestManager) super.setDefaultRequestOptions(options);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions options) {
    // Normalises the stored options: anything not already an ImageRequestOptions is copied into a
    // new one through apply, e.g. a plain RequestOptions with centerCrop becomes an
    // ImageRequestOptions with centerCrop, and the caller's object itself is not stored in that
    // case.
    if (!(options instanceof ImageRequestOptions)) {
      options = new ImageRequestOptions().apply(options);
    }
    super.setRequestOptions(options);
  }

  @NonNull
  @Override
  public ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
    // Listeners added here apply to every request this manager starts.
    return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
  }

  /**
   * Declared synchronized for the same reason as setDefaultRequestOptions.
   */
  @NonNull
  @Override
  public synchronized ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
    return (ImageRequestManager) super.applyDefaultRequestOptions(options);
  }
}
