/*
 * Wraps Glide to load images from URLs, files, URIs, byte arrays, bitmaps and resource ids into
 * ImageViews, view backgrounds or callbacks, and adds a few BitmapFactory decoding and sizing
 * helpers. URL inputs pass through HttpRequests.replaceDomainPlaceholders first, and that resolved
 * string is what Glide loads and what URL-reporting callbacks and view tags get. Many loaders
 * differ only in where the RequestManager comes from and in a fixed RequestOptions chain; the
 * simple ones go through loadStringInto, loadFileWithOptions, loadBytesInto, loadBitmapInto or
 * loadIntoBackground, which all take their options from buildRequestOptions. Callback loaders
 * deliver into an ImageLoadCallback through CallbackBitmapTarget, which passes a copy, or through
 * ImageViewBitmapTarget, which sets the view first. Synchronous loaders block on Glide futures,
 * and setSelectorBackground moves that blocking onto ThreadPool before SelectorApplyTask runs on
 * the view.
 */
package com.welraro.android.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.CallbackHelper;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.graphics.BitmapCreator;
import com.welraro.android.sdk.image.CircleTransformation;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.routes.RoutePaths.LibsDispatcherProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import io.reactivex.Single;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageHelper {

    /**
     * Prefix for the log tag in CallbackBitmapTarget, which appends "_loadbitmap" to it.
     */
    private static final String TAG = "y";

    /**
     * Sampling factor that loadBlurred hands to BlurTransformation together with a blur radius of
     * 25.
     */
    public static final int DEFAULT_BLUR_SAMPLING = 3;
    public static int blurSampling = 3;

    /**
     * Decodes the bytes with no placeholder, size override or transformation, because
     * loadBytesInto gets zero for error, width and height and buildRequestOptions treats zero as
     * not set.
     */
    public static void loadBytes(Context context, byte[] bytes, ImageView imageView) {
        try {
            loadBytesInto(GlideHelper.withContext(context), bytes, imageView, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除指定 View 的 Glide 请求。
     */
    public static void clearViewRequest(Activity activity, View view) {
        // Glide.with throws for an activity that is already destroyed; the catch keeps that from
        // reaching the caller and the view's request is then left as it was.
        try {
            Glide.with(activity).clear(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载同步位图
     */
    public static Bitmap loadBitmapSync(Context context, String url) {
        try {
            // submit() without a size asks for the original dimensions, and get() blocks the
            // calling thread until Glide finishes. A failed load surfaces as ExecutionException
            // and ends in the null below; runtime exceptions other than these two still reach the
            // caller.
            return GlideHelper.withContext(context).asBitmap().load(HttpRequests.replaceDomainPlaceholders(url)).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 加载指定大小的位图，加载成功之后，只调用 callback
     */
    public static void loadBitmapSized(Context context, String url, int error, int width, int height,
                                       ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // error only configures the request; CallbackBitmapTarget does not pass the error
            // drawable on, so the callback sees failure as a null bitmap.
            RequestOptions requestOptions = new RequestOptions()
                    .error(error);
            // centerInside with override scales the image to fit inside width by height without
            // cropping, unlike the four-argument loadBitmapSized, which crops with centerCrop. The
            // resolved URL goes to the target so the callback reports the same string Glide
            // loaded.
            GlideHelper.withContext(context)
                    .asBitmap()
                    .centerInside()
                    .override(width, height)
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new CallbackBitmapTarget(fullUrl, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片
     * 加载失败时设置错误图片
     */
    public static void loadCircleImage(Activity activity, String url, ImageView imageView, int error) {
        try {
            // This Activity overload sets no placeholder, so the ImageView is empty while the load
            // runs and shows error only on failure.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形裁剪
                    .error(error); // 加载失败时的图片
            GlideHelper.withActivity(activity)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片，占位图与错误图相同
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int error) {
        try {
            // Unlike the Activity overload, error doubles as the placeholder, so the view shows it
            // both while loading and after a failure.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形裁剪
                    .placeholder(error)
                    .error(error); // 加载失败时的图片
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a circular bitmap through ImageViewBitmapTarget, which puts it on imageView and then
     * passes the view and that same bitmap to callback; onError is shown while loading and error
     * after a failure.
     */
    public static void loadCircleImageCallback(Activity activity, String url, ImageView imageView, int error,
                                               int onError, ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // dontAnimate turns off any transition between placeholder and result, so the bitmap
            // replaces the placeholder at once.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形裁剪
                    .placeholder(onError)
                    .dontAnimate()
                    .error(error); // 加载失败时的图片
            GlideHelper.withActivity(activity)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(new ImageViewBitmapTarget(fullUrl, imageView, callback));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形位图，完成后回调
     */
    public static void loadCircleBitmapSized(Context context, String url, int error, int placeholder,
                                             ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);

            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形裁剪
                    .placeholder(placeholder)
                    .dontAnimate()
                    .error(error);
            // The result goes only to callback, as the copy CallbackBitmapTarget makes;
            // placeholder and error still configure the request, but no view displays them.
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(new CallbackBitmapTarget(fullUrl, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载 Fragment 中的圆形图片
     */
    public static void loadCircleImageFragment(Fragment fragment, String url, ImageView imageView, int error) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop()) // 圆形裁剪
                    .placeholder(error)
                    .error(error); // 加载失败时的图片
            // Same circular load with error as placeholder as the Context overload, but the
            // RequestManager comes from GlideHelper.withSupportFragment.
            GlideHelper.withSupportFragment(fragment)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通静态图片（无圆角、无边框效果）
     */
    public static void loadImageWithPlaceholder(Activity activity, String url, ImageView imageView, int placeholder) {
        try {
            // buildRequestOptions uses placeholder as both the loading and the failure drawable;
            // zero sets neither.
            loadStringInto(GlideHelper.withActivity(activity), url, imageView, placeholder, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        try {
            // Context counterpart of the Activity overload above, with the same single id for
            // placeholder and error.
            loadStringInto(GlideHelper.withContext(context), url, imageView, placeholder, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bypasses both the memory cache and the disk cache, so each call fetches and decodes again
     * and stores nothing; errorResId appears only on failure, with no placeholder while loading.
     */
    public static void loadImageNoAnimation(Context context, String url, ImageView imageView, int errorResId) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(errorResId);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通静态图片（无圆角、无边框效果）
     */
    public static void loadImageNoAnimation(Activity activity, String url, ImageView imageView, int placeholder) {
        try {
            // The placeholder parameter is used only as the error drawable here; nothing is shown
            // while loading.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(placeholder);
            GlideHelper.withActivity(activity)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通静态图片（无圆角、无边框效果）
     */
    public static void loadImageNoAnimation(Fragment fragment, String url, ImageView imageView, int placeholder) {
        try {
            // Same cache bypass as the other loadImageNoAnimation overloads, with the
            // RequestManager from GlideHelper.withSupportFragment.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(placeholder);
            GlideHelper.withSupportFragment(fragment)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通无圆角图片（通用）
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        try {
            // Zeros for error, width and height mean no placeholder, no size override and no
            // transformation in buildRequestOptions.
            loadStringInto(GlideHelper.withContext(context), url, imageView, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通无圆角图片（通用）
     */
    public static void loadImage(Activity activity, String url, ImageView imageView) {
        try {
            // Activity counterpart of the Context overload, with the same all-zero options.
            loadStringInto(GlideHelper.withActivity(activity), url, imageView, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通无圆角图片
     * 加载失败时使用 errorResId
     */
    public static void loadImage(Context context, String url, ImageView imageView, int errorResId) {
        try {
            // buildRequestOptions also shows errorResId as the placeholder while loading, not only
            // after a failure.
            loadStringInto(GlideHelper.withContext(context), url, imageView, errorResId, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通无圆角图片
     * 加载失败时使用 errorResId
     */
    public static void loadImage(Fragment fragment, String url, ImageView imageView, int errorResId) {
        try {
            // Same single-id placeholder and error handling as the Context overload, built from
            // the fragment's RequestManager.
            loadStringInto(GlideHelper.withSupportFragment(fragment), url, imageView, errorResId, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * width and height override the size only when both are non-zero; a zero in either leaves
     * sizing to the ImageView.
     */
    public static void loadImageWithSize(Context context, String url, ImageView imageView, int width, int height) {
        try {
            loadStringInto(GlideHelper.withContext(context), url, imageView, 0, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorResId serves as placeholder and error, and the override still needs both width and
     * height non-zero.
     */
    public static void loadImageWithSize(Context context, String url, ImageView imageView, int errorResId,
                                         int width, int height) {
        try {
            loadStringInto(GlideHelper.withContext(context), url, imageView, errorResId, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以 Bitmap 方式加载图片
     */
    public static void loadBitmapImage(Context context, String url, ImageView imageView, int errorResId) {
        try {
            // asBitmap makes Glide decode a static Bitmap, so an animated source shows only its
            // first frame.
            loadBitmapInto(GlideHelper.withContext(context), url, imageView, errorResId, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通无圆角图片
     * 支持加载状态（如加载成功/失败的回调）
     */
    public static void loadImageWithListener(Activity activity, String url, ImageView imageView,
                                             com.bumptech.glide.request.RequestListener<Drawable> listener) {
        try {
            // The listener sees each success and failure first; returning true from it stops Glide
            // from updating imageView itself.
            GlideHelper.withActivity(activity)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .listener(listener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载带圆角的图片
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int errorResId,
                                        int radius, int width, int height) {
        try {
            // The bitmap is decoded toward width by height before RoundedCorners runs, so radius
            // is in pixels of that resized bitmap, not of the view.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new RoundedCorners(radius))) // 设置圆角
                    .override(width, height) // 指定大小
                    .placeholder(errorResId) // 占位图
                    .dontAnimate()
                    .error(errorResId); // 加载失败时的图片

            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundedImageCropped(Context context, String url, ImageView imageView, int errorResId,
                                               int radius) {
        try {
            // No CenterCrop runs before RoundedCorners, so the corners are rounded on the whole
            // decoded image, before any scaling the ImageView applies afterwards.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new RoundedCorners(radius))) // 设置圆角
                    .placeholder(errorResId) // 占位图
                    .dontAnimate()
                    .error(errorResId); // 加载失败时的图片
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载使用自定义变换的图片
     */
    public static void loadCustomTransform(Context context, String url, ImageView imageView,
                                           int placeholder, float alpha, int borderColor) {
        try {
            // alpha and borderColor go straight to CircleTransformation; placeholder is used only
            // as the error drawable.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleTransformation(alpha,
                            borderColor))
                    .error(placeholder);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载无动画效果的图片
     */
    public static void loadImageNoAnimation2(Context context, String url, ImageView imageView, int errorResId) {
        try {
            // Skips the memory cache but keeps Glide's default disk caching, unlike
            // loadImageNoAnimation, which also disables the disk cache.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .error(errorResId);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形位图
     */
    public static void loadCircleBitmapCallback(Context context, String url, ImageLoadCallback callback,
                                                int error) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // CircleCrop runs before the copy is made, so callback receives the already circular
            // bitmap, or a null bitmap after a failure.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .error(error);
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new CallbackBitmapTarget(fullUrl, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载可设置宽高的位图
     */
    public static void loadBitmapSized(Context context, String url, int width, int height,
                                       ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // centerCrop fills width by height and cuts off what overflows; no error drawable is
            // set, so a failure reaches callback only as a null bitmap.
            GlideHelper.withContext(context)
                    .asBitmap()
                    .centerCrop()
                    .override(width, height)
                    .load(fullUrl)
                    .into(new CallbackBitmapTarget(fullUrl, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆角位图，完成后回调
     */
    public static void loadRoundedBitmap(Context context, String url, int error, int radius,
                                         ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // radius is in pixels of the decoded bitmap, since there is no override; error doubles
            // as placeholder but no view displays either.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new RoundedCorners(radius))) // 设置圆角
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new CallbackBitmapTarget(fullUrl, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片，带占位图
     */
    public static void loadCircleImageSized(Context context, String url, ImageView imageView,
                                            int error, int placeholder) {
        try {
            // placeholder and error are separate ids here, unlike the loadCircleImage overloads
            // that reuse one id for both.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(placeholder)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载不同角的圆角图片
     */
    public static void loadBitmapRoundedCorners(Context context, Bitmap bitmap, ImageView imageView,
                                                int error, float topLeft, float topRight,
                                                float bottomRight, float bottomLeft) {
        try {
            // MultiTransformation applies in order: CenterCrop first fits the bitmap to the target
            // size, then GranularRoundedCorners rounds that cropped result; the radii are pixels
            // and run clockwise from top-left.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new GranularRoundedCorners(topLeft,
                                    topRight,
                                    bottomRight,
                                    bottomLeft)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            // Glide loads an in-memory Bitmap without writing it to the disk cache.
            GlideHelper.withContext(context)
                    .load(bitmap)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形图片，可选择磁盘缓存策略
     */
    public static void loadCircleImageFaded(Context context, String url, ImageView imageView,
                                            int error, boolean noFade) {
        try {
            // noFade only picks the disk cache mode: true stores both the source and the
            // transformed result (ALL), false lets Glide choose (AUTOMATIC).
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .error(error);
            // requestOptions sets no cache mode, so the diskCacheStrategy chosen on the builder
            // survives the apply that follows.
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .diskCacheStrategy(noFade ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImageWithSize(Context context, String url, ImageView imageView,
                                               int error, int width, int height) {
        try {
            // override forces width by height before CircleCrop, so the circle's diameter follows
            // the smaller of the two.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .override(width, height)
                    .placeholder(error)
                    .error(error);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在 Activity 中加载圆形图片，带占位图
     */
    public static void loadCircleImageCropped(Activity activity, String url, ImageView imageView,
                                              int error, int placeholder) {
        try {
            // Activity-bound circular load with separate placeholder and error ids and no
            // transition.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(placeholder)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withActivity(activity)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载完成后，回调返回 Bitmap
     */
    public static void loadBitmap(Activity activity, String url,
                                  final ImageLoadCallback listener) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // The bitmap CallbackBitmapTarget passes is a copy the caller may keep; the request
            // has no placeholder or error drawable.
            GlideHelper.withActivity(activity)
                    .asBitmap()
                    .load(fullUrl)
                    .into(new CallbackBitmapTarget(fullUrl, listener));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmap(Context context, String url, final ImageLoadCallback listener) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // Context counterpart of the Activity overload, delivering the same copied bitmap or a
            // null one after a failure.
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .into(new CallbackBitmapTarget(fullUrl, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Bitmap图片，完成后自动回调
     */
    public static void loadBitmapWithPlaceholder(Context context, String url, int addPlaceholder,
                                                 final ImageLoadCallback listener) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // addPlaceholder is set only as the error drawable, which CallbackBitmapTarget does
            // not pass on, so the callback sees failure as a null bitmap.
            RequestOptions requestOptions = new RequestOptions()
                    .error(addPlaceholder);
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new CallbackBitmapTarget(fullUrl, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmap(Fragment fragment, String url,
                                  final ImageLoadCallback listener) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // Fragment counterpart of loadBitmap, using GlideHelper.withSupportFragment for the
            // RequestManager.
            GlideHelper.withSupportFragment(fragment)
                    .asBitmap()
                    .load(fullUrl)
                    .into(new CallbackBitmapTarget(fullUrl, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmapNoAnimation(Context context, String url, ImageView imageView,
                                             int errorResId, final ImageLoadCallback listener) {
        try {
            // Caches nothing in memory or on disk and goes through ImageViewBitmapTarget, so
            // imageView shows the bitmap and listener then receives the view and that same bitmap,
            // not a copy.
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(errorResId);
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new ImageViewBitmapTarget(fullUrl, imageView, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBitmapNoAnimationCallback(Context context, String url, ImageView imageView,
                                                     int errorResId, ImageLoadCallback callback) {
        try {
            String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
            // Same as loadBitmapNoAnimation except that the disk cache stays on.
            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)
                    .error(errorResId); // 加载失败时的图片
            GlideHelper.withContext(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(new ImageViewBitmapTarget(fullUrl, imageView, callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步下载图片文件，不能在主线程调用
     */
    public static void loadBitmapSync(Context context, String url, final ImageLoadCallback callback,
                                      boolean needBitmap) {
        // downloadOnly(...).get() blocks until the download ends, so the check rejects the main
        // thread before any work starts or any callback runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("You can't call this method on the main thread");
        }
        String fullUrl = HttpRequests.replaceDomainPlaceholders(url);
        File file;
        try {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is downloaded as-is
            // and the returned File lies in Glide's disk cache.
            file = GlideHelper.withContext(context)
                    .load(fullUrl)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            // Any exception reports the URL with a null bitmap and returns, so the callback still
            // hears about the failure exactly once.
            e.printStackTrace();
            if (callback != null) {
                callback.onLoadingComplete(fullUrl, null, null);
            }
            return;
        } catch (Throwable t) {
            if (callback != null) {
                callback.onLoadingComplete(fullUrl, null, null);
            }
            throw t;
        }
        // On success the callback gets two calls in order: the absolute path of the cached file,
        // then the URL with the bitmap, which stays null when needBitmap is false or decoding
        // fails.
        if (callback != null) {
            if (file != null) {
                callback.onLoadingComplete(file.getAbsolutePath());
            }
            Bitmap bitmap = null;
            if (needBitmap && file != null) {
                // BitmapFactory.decodeStream returns null for data it cannot decode; only
                // IOException from opening or closing the stream is caught here.
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            callback.onLoadingComplete(fullUrl, null, bitmap);
        }
    }

    /**
     * 同步加载图片到指定大小
     */
    public static Bitmap loadBitmapSyncSized(Context context, String url, int width, int height) {
        try {
            // into(width, height) returns a FutureTarget whose get() blocks until the bitmap is
            // decoded at about that size; a failure comes back as ExecutionException and yields
            // null.
            return GlideHelper.withContext(context)
                    .asBitmap()
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .into(width, height)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] loadBytesSync(Context context, String url, int width, int height) {
        try {
            // as(byte[].class) asks Glide for bytes encoded from the decoded and resized image,
            // not the raw download.
            return GlideHelper.withContext(context)
                    .as(byte[].class)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .into(width, height)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 同步加载图片文件
     */
    public static Drawable loadDrawableFromFile(Context context, File file, int size, int error) {
        try {
            // Blocks on a size by size square request; unlike the URL loaders every exception is
            // caught here, so any failure, including a missing file, returns null.
            RequestOptions requestOptions = new RequestOptions()
                    .error(error);
            return GlideHelper.withContext(context)
                    .asDrawable()
                    .apply(requestOptions)
                    .load(file)
                    .into(size, size)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 同步加载图片，返回 Drawable 对象
     */
    public static Drawable loadDrawableSync(Context context, String url) {
        try {
            // submit() without a size loads the original dimensions; failure or interruption
            // returns null.
            return GlideHelper.withContext(context)
                    .asDrawable()
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 同步加载图片，返回 Drawable 对象（请求额外开启一个选项）
     */
    public static Drawable loadDrawableSyncWithOption(Context context, String url) {
        try {
            // onlyRetrieveFromCache makes the request fail instead of fetching when the image is
            // in neither the memory nor the disk cache, and that failure returns null.
            return GlideHelper.withContext(context)
                    .asDrawable()
                    .onlyRetrieveFromCache(true)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 同步加载图片到指定大小，返回 Drawable 对象
     */
    public static Drawable loadDrawableSync(Context context, String url, int width, int height, int error) {
        try {
            // SelectorLoadTask calls this on ThreadPool with error 0, which sets no error
            // drawable.
            RequestOptions requestOptions = new RequestOptions()
                    .error(error);
            return GlideHelper.withContext(context)
                    .asDrawable()
                    .apply(requestOptions)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .into(width, height)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 同步加载图片到指定大小，返回 Drawable 对象
     */
    public static Drawable loadDrawableSizedSync(Context context, String url, int size, int error) {
        // Passes size for both sides, so for example 96 requests into(96, 96).
        return loadDrawableSync(context, url, size, size, error);
    }

    /**
     * Loads url as a bitmap through the Context loadBitmap on DobyApp.app() and turns it into a
     * Drawable for callback; an empty url cancels at once without starting a load.
     */
    public static void loadDrawableWithListener(final String url, @NonNull final ResultCallback<Drawable> callback) {
        if (TextUtils.isEmpty(url)) {
            callback.cancel();
            return;
        }
        // Read once here and captured by the callbacks below.
        final int dpi = DobyApp.app().getResources().getDisplayMetrics().densityDpi;
        ImageHelper.loadBitmap(DobyApp.app(), url, new ImageLoadCallback() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<BitmapDrawable> target,
                                        boolean isFirstResource) {
                callback.onFail(0, e != null ? e.getMessage() : "");
                return super.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public void onLoadingComplete(String model, View view, Bitmap bm) {
                // CallbackBitmapTarget reports a failed load as a null bitmap, so a failed load
                // ends here in cancel.
                if (bm == null) {
                    callback.cancel();
                    return;
                }
                // When the d0.a.a.a.g.v check on the bitmap passes, the drawable is built on
                // ThreadPool; otherwise a BitmapDrawable is delivered directly.
                if (d0.a.a.a.g.v(bm)) {
                    // Scales the screen density by the bitmap's density relative to 320: a 480 dpi
                    // screen with a 320-density bitmap gives 480, and with a 160-density bitmap
                    // gives 240.
                    int targetDpi = dpi * bm.getDensity() / 320;
                    //在线程池中解析 .9 图数据，再在主线程回调
                    ThreadPool.getExecutor().execute(() -> {
                        Drawable drawable = null;
                        try {
                            NinePatchDrawable ninePatchDrawable = d0.a.a.a.g.b(DobyApp.app(), bm, null);
                            ninePatchDrawable.setTargetDensity(targetDpi);
                            drawable = ninePatchDrawable;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If building the NinePatchDrawable threw, the plain bitmap is wrapped
                        // instead, so success is still reported.
                        Drawable result = drawable == null ? new BitmapDrawable(DobyApp.app().getResources(), bm) : drawable;
                        // onSuccess is handed off the pool thread to the handler from
                        // LibsDispatcherProvider.getLibsDispatcher().
                        LibsDispatcherProvider.getLibsDispatcher().getHandler().post(() -> callback.onSuccess(result));
                    });
                } else {
                    callback.onSuccess(new BitmapDrawable(DobyApp.app().getResources(), bm));
                }
            }
        });
    }

    /**
     * Wraps loadDrawableWithListener in a Single. onFail and a null drawable both become
     * IOException, and nothing is emitted once emitter.isDisposed() returns true.
     */
    public static Single<Drawable> loadDrawableObservable(String url) {
        // Each subscription starts a new load; no cancellation is registered, so disposing only
        // stops delivery, not the Glide request.
        return Single.create(emitter -> loadDrawableWithListener(url, new ResultCallback<Drawable>() {
            @Override
            public void onFail(int i, String msg) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new IOException(msg));
                }
            }

            @Override
            public void onSuccess(Drawable data) {
                if (!emitter.isDisposed()) {
                    if (null == data) {
                        emitter.onError(new IOException("null == drawable"));
                    } else {
                        emitter.onSuccess(data);
                    }
                }
            }

            @Override
            public void cancel() {
                // cancel, raised for an empty url or a null bitmap, goes to
                // CallbackHelper.failSilently rather than to the emitter.
                CallbackHelper.failSilently(this);
            }

            @Override
            public boolean isCalled() {
                return CallbackHelper.isAborted(this);
            }
        }));
    }

    public static void setViewBackgroundImage(Context context, String url, final View view) {
        try {
            // Sets the loaded drawable as the view's background; with zeros there is no
            // placeholder, override or transformation.
            loadIntoBackground(GlideHelper.withContext(context), url, view, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载不同角的圆角图片作为 View 背景
     */
    public static void setViewBackgroundRoundedCorners(Context context, String url, final View view, int error,
                                                       float topLeft, float topRight,
                                                       float bottomRight, float bottomLeft) {
        try {
            // The private RoundedCornersTransformation runs with no CenterCrop before it, so the
            // corners are cut on the whole decoded image, and its cache key covers all four radii.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new RoundedCornersTransformation(topLeft,
                            topRight,
                            bottomRight,
                            bottomLeft)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(new ViewTarget<View, Drawable>(view) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                      @Nullable Transition<? super Drawable> transition) {
                            // setBackground replaces any background the view had, and the drawable
                            // is stretched to the view's bounds.
                            getView().setBackground(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a normal and pressed selector for view: SelectorLoadTask loads both drawables on
     * ThreadPool, then posts SelectorApplyTask back to the view.
     */
    public static void setSelectorBackground(final View view, int background, int failed, final String iconUrl, final String selectedIconUrl) {
        // The tag joins all four inputs, e.g. "a.png-b.png-5-7"; a later call on the same view
        // overwrites it, and SelectorApplyTask drops any result whose tag no longer matches.
        final String tag = iconUrl + "-" + selectedIconUrl + "-" + background + "-" + failed;
        // A null view gets no tag, and SelectorLoadTask then does nothing.
        if (view != null) {
            view.setTag(R.id.tag_key_selector_Url, tag);
        }
        ThreadPool.getExecutor().execute(new SelectorLoadTask(view, iconUrl, background, failed, selectedIconUrl, tag));
    }

    /**
     * 为 TextView 设置背景图片
     */
    public static void setTextViewBackground(Context context, String url, final TextView targetView,
                                             int defaultId) {
        // The resolved URL is also the tag written on targetView; a later call replaces it, and
        // the check in onResourceReady drops results for a URL that is no longer current.
        final String urlKey = com.welraro.android.sdk.http.HttpRequests.replaceDomainPlaceholders(url);
        // Returns before touching the view when the context is null, the URL resolves to empty or
        // the view is null, so the default background is not set either.
        if (context == null || TextUtils.isEmpty(urlKey) || targetView == null) {
            return;
        }
        // defaultId 0 leaves the current background in place until the load completes.
        if(defaultId != 0) {
            targetView.setBackgroundResource(defaultId);
        }
        targetView.setTag(urlKey);
        // A SimpleTarget is not bound to the view, so a new call does not cancel an older request;
        // the tag check is what keeps a stale image off the view.
        GlideHelper.withContext(context)
                .load(urlKey)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                  @Nullable Transition<? super Drawable> transition) {
                        Object tag = targetView.getTag();
                        if (urlKey.equals(tag)) {
                            targetView.setBackground(resource);
                        }
                    }
                });
    }

    /**
     * Same tag-guarded pattern as setTextViewBackground, but for the ImageView's image, and the
     * load still starts when defaultResId is 0.
     */
    public static void loadImageWithTagCheck(final Context context, final String url, final ImageView imageView,
                                             int defaultResId) {
        final String urlKey = com.welraro.android.sdk.http.HttpRequests.replaceDomainPlaceholders(url);
        if (TextUtils.isEmpty(urlKey) || imageView == null) {
            return;
        }
        if(defaultResId != 0) {
            imageView.setImageResource(defaultResId);
        }
        // Plain setTag overwrites whatever tag the view held before.
        imageView.setTag(urlKey);
        GlideHelper.withContext(context)
                .load(urlKey)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                  @Nullable Transition<? super Drawable> transition) {
                        Object tag = imageView.getTag();
                        if (tag != null && urlKey.equals(tag)) {
                            imageView.setImageDrawable(resource);
                            if (transition != null) { // 动画完成回调
                                // The ViewAdapter lets Glide's transition read and replace the
                                // ImageView's drawable, since a SimpleTarget has no view of its
                                // own.
                                transition.transition(resource, new Transition.ViewAdapter() {
                                    @Override
                                    public void setDrawable(Drawable current) {
                                        imageView.setImageDrawable(current);
                                    }

                                    @Override
                                    public Drawable getCurrentDrawable() {
                                        return imageView.getDrawable();
                                    }

                                    @Override
                                    public View getView() {
                                        return imageView;
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 将图片加载为 View 的背景
     */
    private static void loadIntoBackground(com.bumptech.glide.RequestManager requestManager, String url, View view, int placeholder,
                                           int width, int height, Transformation... transformations) {
        try {
            // Options come from buildRequestOptions; the ViewTarget writes the loaded drawable
            // with setBackground, replacing any background.
            requestManager.load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(buildRequestOptions(placeholder, width, height, transformations))
                    .into(new ViewTarget<View, Drawable>(view) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                      @Nullable Transition<? super Drawable> transition) {
                            getView().setBackground(resource);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCroppedRounded(Activity activity, String url, ImageView imageView,
                                          int error,
                                          int radius) {
        try {
            // CenterCrop runs before RoundedCorners so the corners are rounded on the cropped
            // result that fills the view.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withActivity(activity)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCroppedRounded(Context context, String url, ImageView imageView,
                                          int error,
                                          int radius) {
        try {
            // Context counterpart of the Activity overload with the same crop-then-round chain.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withContext(context)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUriCropped(Context context, Uri uri, ImageView imageView,
                                      int error,
                                      int radius) {
        try {
            // Uri source with the same crop-then-round chain as loadCroppedRounded.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            GlideHelper.withContext(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUriWithPlaceholder(Context context, Uri uri, ImageView imageView, final int placeholderResId) {
        try {
            // One id serves as placeholder and error, and dontAnimate shows the result without a
            // transition.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeholderResId)
                    .dontAnimate()
                    .error(placeholderResId);

            GlideHelper.withContext(context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载高斯模糊图片
     */
    public static void loadBlurredWithRadius(Activity context, String url,
                                             ImageView imageView,
                                             int error, int blurRadius, int blurSampling) {
        try {
            // BlurTransformation shrinks the bitmap by blurSampling before blurring with
            // blurRadius; the parameter shadows the static field of the same name, and error
            // doubles as placeholder through buildRequestOptions.
            loadStringInto(GlideHelper.withActivity(context), url, imageView, error, 0, 0,
                    new BlurTransformation(blurRadius,
                            blurSampling));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBlurred(Activity context,
                                   String url,
                                   ImageView imageView,
                                   int error) {
        loadBlurredWithRadius(context, url, imageView, error, 25, DEFAULT_BLUR_SAMPLING);
    }

    /**
     * Pulls one frame at frameAt microseconds from a video URL; Glide.with is called with no try
     * block, so exceptions reach the caller.
     */
    @SuppressLint("CheckResult")
    public static void loadVideoFrame(Context context, String url, ImageView view, long frameAt,
                                      int errorResId) {
        BaseRequestOptions requestOptions = RequestOptions.frameOf(frameAt);
        // set writes the frame option into the options frameOf returned, which is why its result
        // is ignored and CheckResult is suppressed.
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        Glide.with(context)
                .load(HttpRequests.replaceDomainPlaceholders(url))
                .apply(requestOptions)
                .into(view);
    }

    /**
     * blurRadius is the RoundedCorners radius applied after CenterCrop on the extracted frame, and
     * error is shown while loading and after a failure.
     */
    @SuppressLint("CheckResult")
    public static void loadVideoFrameBlurred(Context context, String url, ImageView view, long frameAt, int error, int blurRadius) {
        new RequestOptions();
        BaseRequestOptions requestOptions = RequestOptions
                .frameOf(frameAt)
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(blurRadius)))
                .placeholder(error)
                .dontAnimate()
                .error(error);
        requestOptions.set(VideoDecoder.FRAME_OPTION, 3);
        Glide.with(context)
                .load(HttpRequests.replaceDomainPlaceholders(url))
                .apply(requestOptions)
                .into(view);
    }

    public static void loadGreyImage(Context context, String imageUrl, ImageView imageView, int error) {
        try {
            // GreyTransformation goes through buildRequestOptions with error as placeholder too;
            // its fixed cache key lets grey results be reused across calls.
            loadStringInto(GlideHelper.withContext(context), imageUrl, imageView, error, 0, 0,
                    new GreyTransformation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载 Fragment 中的居中裁剪圆角图片
     */
    public static void loadFragmentRounded(Fragment fragment, String url, ImageView imageView,
                                           int error, int radius) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            // Fragment counterpart of loadCroppedRounded with the same crop-then-round chain.
            GlideHelper.withSupportFragment(fragment)
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceRounded(Context context, int resourceId, ImageView imageView,
                                           int error, int radius) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            // Same crop-then-round chain applied to a resource id instead of a URL.
            GlideHelper.withContext(context)
                    .load(resourceId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFileRounded(Context context, String filePath, ImageView imageView,
                                       int error, int radius) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(radius)))
                    .placeholder(error)
                    .dontAnimate()
                    .error(error);
            // filePath becomes a file Uri; a null path throws inside the try and is only printed.
            GlideHelper.withContext(context)
                    .load(Uri.fromFile(new File(filePath)))
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFile(Activity activity, File file, ImageView imageView, int error) {
        try {
            // The three loadFile overloads differ only in where the RequestManager comes from; all
            // go through loadFileInto with no size or transformation.
            loadFileInto(GlideHelper.withActivity(activity), file, imageView, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFile(Context context, File file, ImageView imageView, int error) {
        try {
            loadFileInto(GlideHelper.withContext(context), file, imageView, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFile(Fragment fragment, File file, ImageView imageView, int error) {
        try {
            loadFileInto(GlideHelper.withSupportFragment(fragment), file, imageView, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadFileInto(com.bumptech.glide.RequestManager request, File file, ImageView target,
                                     int error) {
        try {
            // error becomes both placeholder and error drawable; zeros leave size and
            // transformations unset.
            loadFileWithOptions(request, file, target, error, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadFileWithOptions(com.bumptech.glide.RequestManager request, File file, ImageView target,
                                            int error, int width, int height, Transformation... transformations) {
        try {
            // Files load unchanged from disk; buildRequestOptions decides placeholder, size and
            // transformations.
            request
                    .load(file)
                    .apply(buildRequestOptions(error, width, height, transformations))
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadBytesInto(com.bumptech.glide.RequestManager request, byte[] bytes, ImageView target,
                                      int error, int width, int height, Transformation... transformations) {
        try {
            // Byte arrays go through the same buildRequestOptions as URLs and files.
            request.load(bytes)
                    .apply(buildRequestOptions(error, width, height, transformations))
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadBitmapInto(com.bumptech.glide.RequestManager request, String url, ImageView target, int error, int width, int height, Transformation... transformations) {
        try {
            // asBitmap is applied before load, so the ImageView gets a static bitmap; options are
            // built as in loadStringInto.
            request.asBitmap()
                    .load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(buildRequestOptions(error, width, height, transformations))
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries every image in external media storage, ordered by bucket display name, and returns
     * one string per kept row.
     */
    public static List<String> queryImagePaths(Activity activity) {
        List<String> photos = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

            // query may return null; moveToNext then throws, and the catch returns what was
            // collected, here an empty list.
            while (cursor.moveToNext()) {

                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // Under MediaFileUtils.isScopedStorage the list holds row ids as decimal strings,
                // e.g. "42", in place of paths; otherwise rows with an empty DATA path are
                // skipped.
                if (MediaFileUtils.isScopedStorage()) {
                    path = id + "";
                } else {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                }
                photos.add(path);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return photos;
    }

    /**
     * 按 url 加载图片到 ImageView
     */
    private static void loadStringInto(com.bumptech.glide.RequestManager request,
                                       String url,
                                       ImageView target,
                                       int error,
                                       int width,
                                       int height,
                                       Transformation... transformations) {
        // Common path for the URL loaders: the URL is resolved, options come from
        // buildRequestOptions, and into(target) replaces any earlier request on the same
        // ImageView.
        try {
            request.load(HttpRequests.replaceDomainPlaceholders(url))
                    .apply(buildRequestOptions(error, width, height, transformations))
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the shared integer arguments into RequestOptions, where zero means not set; all five
     * private loaders call it.
     */
    private static RequestOptions buildRequestOptions(int error, int width, int height, Transformation... transformations) {
        try {
            // Calls on a fresh RequestOptions update it in place and return the same object, so
            // their results can be dropped here.
            RequestOptions requestOptions = new RequestOptions();
            // Keeps bitmaps out of the hardware config, whose pixels cannot be read or drawn on a
            // software canvas.
            requestOptions.disallowHardwareConfig();
            if (error != 0) {
                requestOptions.placeholder(error); // 占位图
                requestOptions.error(error); // 错误图
            }
            // Both sides must be non-zero: 200 by 0 leaves sizing to the target.
            if (width != 0 && height != 0) {
                requestOptions.override(width, height); // 指定大小
            }
            // All transformations are combined into one MultiTransformation; an empty array applies none.
            if (transformations != null && transformations.length > 0) {
                requestOptions.transform(new MultiTransformation<>(transformations)); // 应用变换
            }
            return requestOptions;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 计算解码时的采样率，使宽高不小于所需尺寸
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // No sampling when the image already fits, e.g. 800x600 for 1000x750 returns 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubling stops once either halved side would drop to the requirement or below, so
            // both decoded sides stay at least the request: 4000x3000 for 1000x750 passes 2000 >
            // 1000 and 1500 > 750 (size 2), then 1000 > 1000 fails, returning 2 for a 2000x1500
            // decode.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Two passes: the first only reads bounds into options and returns no bitmap, the second
     * decodes with the computed inSampleSize.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be reset, or the second call would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static Bitmap createBitmap(String source, int width, int height) {
        return BitmapCreator.createBitmap(source, width, height);
    }

    public static Bitmap decodeBitmap(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId, new BitmapFactory.Options());
    }

    /**
     * 采样解码后再通过目标密度缩放到所需宽度
     */
    public static Bitmap decodeScaledBitmapFromResource(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int inSampleSize = options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inDensity = 320;
        // After power-of-two sampling, inTargetDensity over 320 scales the decode to reqWidth: a
        // 4000-wide source for 1000x750 samples by 2 to 2000, target density is 1000 * 2 * 320 /
        // 4000 = 160, and 2000 * 160 / 320 = 1000.
        options.inTargetDensity = reqWidth * inSampleSize * 320 / options.outWidth;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    @SuppressLint("CheckResult")
    public static void generatePalette(Context context, @DrawableRes @Nullable @RawRes int resourceId,
                                       Palette.PaletteAsyncListener listener) {
        if (listener == null) {
            return;
        }
        // The drawable is cast to BitmapDrawable, so resourceId must name a bitmap drawable; other
        // drawable types throw ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourceId);
        // generate with a listener runs asynchronously and reports the palette to listener later.
        Palette.from(drawable.getBitmap()).generate(listener);
    }

    /**
     * 按宽高比计算限定范围内的显示尺寸
     */
    public static int[] computeThumbnailSize(int w, int h) {

        // The longer side is clamped between SizeUtils.dp2px(84) and SizeUtils.dp2px(149), and the shorter side
        // follows the aspect ratio. Ratios above 3 are fixed at exactly a third: a 900x100 image
        // (ratio 9) gets long side L and short side L/3, not L/9. Equal sides take the height
        // branch.
        int wh[] = new int[2];

        // Landscape branch: width is the long side and is clamped between SizeUtils.dp2px(84) and
        // SizeUtils.dp2px(149). At density 3 (252 and 447 px), 1000x500 has ratio 2 and gives 447
        // by (int) (447 / 2) = 223.
        if (w > h) {
            float ratio_wh = ((float) w) / ((float) h);
            if (ratio_wh > 3) {
                if (w > SizeUtils.dp2px(149.0F)) {
                    wh[0] = SizeUtils.dp2px(149.0F);
                    wh[1] = SizeUtils.dp2px(149.0F) / 3;
                } else if (w < SizeUtils.dp2px(84.0F)) {
                    wh[0] = SizeUtils.dp2px(84.0F);
                    wh[1] = SizeUtils.dp2px(84.0F) / 3;
                } else {
                    // Inside the range the width is kept: 300x60 at density 3 has ratio 5 and
                    // gives 300x100, taller than the source.
                    wh[0] = w;
                    wh[1] = w / 3;
                }
            } else {
                if (w > SizeUtils.dp2px(149.0F)) {
                    wh[0] = SizeUtils.dp2px(149.0F);
                    wh[1] = (int) (SizeUtils.dp2px(149.0F) / ratio_wh);
                } else if (w < SizeUtils.dp2px(84.0F)) {
                    wh[0] = SizeUtils.dp2px(84.0F);
                    wh[1] = (int) (SizeUtils.dp2px(84.0F) / ratio_wh);
                } else {
                    wh[0] = w;
                    wh[1] = (int) (w / ratio_wh);
                }
            }
        } else {
            // When both sides are zero the ratio is NaN and every comparison fails, so the result
            // is height SizeUtils.dp2px(84) and width 0.
            float ratio_hw = ((float) h) / ((float) w);
            // Mirrors the landscape branch with height as the long side: 200x400 at density 3 is
            // below 252, so height becomes 252 and width (int) (252 / 2) = 126.
            if (ratio_hw > 3) {
                if (h > SizeUtils.dp2px(149.0F)) {
                    wh[1] = SizeUtils.dp2px(149.0F);
                    wh[0] = SizeUtils.dp2px(149.0F) / 3;
                } else if (h < SizeUtils.dp2px(84.0F)) {
                    wh[1] = SizeUtils.dp2px(84.0F);
                    wh[0] = SizeUtils.dp2px(84.0F) / 3;
                } else {
                    wh[1] = h;
                    wh[0] = h / 3;
                }
            } else {
                if (h > SizeUtils.dp2px(149.0F)) {
                    wh[1] = SizeUtils.dp2px(149.0F);
                    wh[0] = (int) (SizeUtils.dp2px(149.0F) / ratio_hw);
                } else if (h < SizeUtils.dp2px(84.0F)) {
                    wh[1] = SizeUtils.dp2px(84.0F);
                    wh[0] = (int) (SizeUtils.dp2px(84.0F) / ratio_hw);
                } else {
                    wh[1] = h;
                    wh[0] = (int) (h / ratio_hw);
                }
            }
        }
        return wh;
    }

    /**
     * Pairs with resumeRequests on the same Glide.with(context). A null context is ignored, and failures
     * are only printed.
     */
    public static void pauseRequests(Context context) {
        if (context == null) {
            return;
        }
        try {
            Glide.with(context).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts requests paused by pauseRequests on the same Glide.with(context) manager; a null
     * context is ignored.
     */
    public static void resumeRequests(Context context) {
        if (context == null) {
            return;
        }
        try {
            Glide.with(context).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the resolved URL with the loaded drawable and Glide's transition, which may be
     * null.
     */
    public interface DrawableCallback {
        void onLoadComplete(String url, Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition);
    }

    public static void loadDrawableWithCallback(Context context, String url, DrawableCallback callback) {
        // There is no tag check; callback gets every result, and nothing calls it on failure or
        // when the context or URL is empty.
        final String urlKey = HttpRequests.replaceDomainPlaceholders(url);
        if (context == null || TextUtils.isEmpty(urlKey)) {
            return;
        }

        GlideHelper.withContext(context)
                .load(urlKey)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                  @Nullable Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onLoadComplete(urlKey, resource, transition);
                        }
                    }
                });
    }

    /**
     * 图片加载回调
     */
    public static class ImageLoadCallback implements RequestListener<BitmapDrawable> {

        /**
         * Glide's listener entry point: model must be a String, since it is cast before the
         * two-argument onResourceReady is called.
         */
        @Override
        public boolean onResourceReady(BitmapDrawable resource, Object model,
                                       Target<BitmapDrawable> target,
                                       DataSource dataSource, boolean isFirstResource) {
            return onResourceReady(resource, (String) model);
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    Target<BitmapDrawable> target, boolean isFirstResource) {
            // false lets Glide go on to apply its error drawable.
            return false;
        }

        /**
         * 返回 true 拦截当前图片显示，需要主动调用 {@link ImageView#setImageDrawable(Drawable)}
         */
        public boolean onResourceReady(BitmapDrawable drawable, String imageUrl) {
            return false;
        }

        /**
         * CallbackBitmapTarget calls this with an empty URL when copying the bitmap or the
         * callback throws.
         */
        public boolean onException(Exception e, String imageUrl) {
            return false;
        }

        /**
         * Called only by loadBitmapSync, with the absolute path of the downloaded file, before the
         * bitmap call.
         */
        public void onLoadingComplete(String imageUri) {

        }

        /**
         * Main result hook for the targets here: bm is null on failure, and view is the ImageView
         * for ImageViewBitmapTarget and null otherwise.
         */
        public void onLoadingComplete(String imageUri, View view, Bitmap bm) {

        }
    }

    /**
     * Stateless: every instance is equal, the hash is fixed, and the digest holds only the class
     * key. Any field added later must go into equals, hashCode and updateDiskCacheKey together.
     */
    public static class GreyTransformation extends BitmapTransformation {
        /**
         * Goes into the disk cache key; changing the string leaves earlier cached grey results
         * unreachable.
         */
        private static final String CLASS_KEY = "com.welraro.android.sdk.util.ImageHelper.GreyTransformation";
        /**
         * Key.CHARSET fixes the encoding so the key bytes do not depend on the device default.
         */
        private static final byte[] CLASS_KEY_BYTES = CLASS_KEY.getBytes(Key.CHARSET);

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(CLASS_KEY_BYTES);
        }


        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                           int outWidth, int outHeight) {
            // Ignores the pool and the requested size and returns the new bitmap from
            // ImageUtils.toGray.
            return ImageUtils.toGray(toTransform);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof GreyTransformation;
        }

        @Override
        public int hashCode() {
            return 120460896;
        }
    }

    /**
     * Rounds each corner with its own radius for setViewBackgroundRoundedCorners, keeping equals,
     * hashCode and the disk cache key in step over all four radii.
     */
    private static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * Used only as a cache key label; changing it misses results cached under the old key.
         */
        private static final String CLASS_KEY = "com.bumptech.glide.load.resource.bitmap.DifferentRoundedCorners";
        private static final byte[] CLASS_KEY_BYTES = CLASS_KEY.getBytes(Key.CHARSET);

        private final float topLeft;
        private final float topRight;
        private final float bottomRight;
        private final float bottomLeft;

        /**
         * Radii run clockwise from top-left and are passed to TransformationUtils.roundedCorners in the same order.
         */
        private RoundedCornersTransformation(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomRight = bottomRight;
            this.bottomLeft = bottomLeft;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(CLASS_KEY_BYTES);
            // Appends 16 bytes, four 4-byte floats in clockwise order, so a change to any radius
            // changes the key.
            messageDigest.update(ByteBuffer.allocate(16).putFloat(this.topLeft).putFloat(this.topRight)
                    .putFloat(this.bottomRight).putFloat(this.bottomLeft).array());
        }


        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                           int outWidth, int outHeight) {
            // Radii are in pixels of the bitmap being transformed.
            return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoundedCornersTransformation &&
                    topLeft == ((RoundedCornersTransformation) o).topLeft &&
                    topRight == ((RoundedCornersTransformation) o).topRight &&
                    bottomRight == ((RoundedCornersTransformation) o).bottomRight &&
                    bottomLeft == ((RoundedCornersTransformation) o).bottomLeft;
        }

        @Override
        public int hashCode() {
            // Folds the four radii into a fixed seed with Util.hashCode, covering the same fields
            // equals compares.
            return Util.hashCode(225963009,
                    Util.hashCode(Util.hashCode(this.topLeft),
                            Util.hashCode(Util.hashCode(this.topRight),
                                    Util.hashCode(Util.hashCode(this.bottomRight),
                                            Util.hashCode(this.bottomLeft)))));
        }
    }

    /**
     * Bitmap 加载回调，加载成功后回调 Bitmap 的副本
     */
    private static class CallbackBitmapTarget extends CustomTarget<Bitmap> {
        /**
         * May be null, in which case results and failures are dropped.
         */
        private ImageLoadCallback callback;
        private String url;

        public CallbackBitmapTarget(String url, ImageLoadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // The error drawable is not passed on; the callback sees only a null bitmap.
            super.onLoadFailed(errorDrawable);
            if (callback != null) {
                callback.onLoadingComplete(url, null, null);
            }
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
            if (callback != null) {
                try {
                    LogUtils.logWarnWithTag(TAG + "_loadbitmap", "ImageUtils.copy executed");
                    // Hands over a mutable copy, so the callback can keep or edit it without
                    // touching the bitmap Glide may reuse once the request is cleared.
                    callback.onLoadingComplete(url, null, resource.copy(resource.getConfig(), true));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures while copying or inside the callback go to onException with an
                    // empty URL, and onLoadingComplete is not called again.
                    callback.onException(e, "");
                }
            }
        }

        /**
         * Nothing to release, since the callback only ever received a copy.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * Resizes imageView to half the bitmap's pixel size, each half passed through SizeUtils.dp2px; for
     * example, 300x200 gives SizeUtils.dp2px(150) by SizeUtils.dp2px(100). A null bitmap clears the image. imageView
     * must already have layout params.
     */
    public static class ImageViewLoadCallback extends ImageLoadCallback {
        private ImageView imageView;
        /**
         * Used only for the Resources that back the BitmapDrawable.
         */
        private Context context;

        public ImageViewLoadCallback(Context context, ImageView imageView) {
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap bm) {
            super.onLoadingComplete(imageUri, view, bm);
            BitmapDrawable bitmapDrawable = null;
            if (bm != null) {
                ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
                // Integer halving drops an odd pixel: 301 wide gives SizeUtils.dp2px(150).
                imageParams.width = SizeUtils.dp2px(bm.getWidth() >> 1);
                imageParams.height = SizeUtils.dp2px(bm.getHeight() >> 1);
                imageView.setLayoutParams(imageParams);
                bitmapDrawable = new BitmapDrawable(context.getResources(), bm);
            }
            imageView.setImageDrawable(bitmapDrawable);
        }
    }

    /**
     * Glide ImageView Bitmap 加载完成回调
     */
    private static class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {
        private String url;
        /**
         * May be null; the view is still updated.
         */
        private ImageLoadCallback callback;

        public ImageViewBitmapTarget(String url, ImageView view, ImageLoadCallback callback) {
            super(view);
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // super shows the error drawable on the view; callback then gets the view and a null
            // bitmap.
            super.onLoadFailed(errorDrawable);
            if (callback != null) {
                callback.onLoadingComplete(url, getView(), null);
            }
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
            // super displays the bitmap through setResource or the transition before callback
            // runs, and callback receives Glide's own bitmap, not a copy.
            super.onResourceReady(resource, transition);
            if (callback != null) {
                callback.onLoadingComplete(url, getView(), resource);
            }
        }

        @Override
        protected void setResource(Bitmap resource) {
            // The only hook ImageViewTarget needs: how a Bitmap is placed on the view.
            getView().setImageBitmap(resource);
        }
    }
}
