/*
 * Shows an apple icon whose look follows an int progress: a gray or colored static drawable when
 * negative, otherwise an SVGA animation stepped to that frame. The constructor requests the
 * animation from AnimResManager's URL, and loadDrawables fetches both static drawables through
 * ImageHelper, falling back to bundled resources. Every arrival (c with the video entity, each
 * drawable callback, d) calls applyProgress with the stored progress, so the view settles on the
 * right image whichever resource lands last.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Apple icon that shows a static drawable for negative progress and steps an SVGA animation to a
 * frame otherwise (a static counting drawable while no animation is loaded).
 */
public class AppleProgressView extends SVGAImageView implements SVGACallback, com.opensource.svgaplayer.i_2.d {

    private static final String TAG = "AppleProgressView";
    /**
     * -1 selects the gray drawable; it is the value until setProgress is called.
     */
    private int progress = -1;
    /**
     * Frame number handed to stepToFrame by playFull.
     */
    private static final int FULL_PROGRESS = 2400;
    /**
     * Both static drawables stay null until loadDrawables assigns them.
     */
    private Drawable appleDrawable;
    private Drawable grayAppleDrawable;
    private Drawable countingAppleDrawable;
    /**
     * Set by c; while null, non-negative progress shows countingAppleDrawable.
     */
    private SVGAVideoEntity videoItem;

    public AppleProgressView(@NonNull Context context) {
        this(context, null);
    }

    public AppleProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A malformed URL is only logged. videoItem then stays null, and non-negative progress shows the
     * bundled counting drawable.
     */
    public AppleProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLoops(1);
        setCallback(this);
        countingAppleDrawable = ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple_counting, null);
        URL url = null;
        try {
            url = new URL(AnimResManager.getInstance().getFreeGiftLv3AppleUrl());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url != null) {
            com.opensource.svgaplayer.i_2.i.d().H(context);
            com.opensource.svgaplayer.i_2.i.d().B(url, this, null);
        }
    }

    /**
     * Negative progress shows a static drawable (-1 the gray one, others the colored one);
     * otherwise the SVGA animation is stepped to the given frame (the counting drawable shows while none is loaded).
     */
    private void applyProgress(int progress, boolean play) {
        if (progress < 0) {
            if (progress == -1) {
                if (getDrawable() == null || getDrawable() != grayAppleDrawable) {
                    setImageDrawable(grayAppleDrawable);
                }
            } else {
                if (getDrawable() == null || getDrawable() != appleDrawable) {
                    setImageDrawable(appleDrawable);
                }
            }
        } else if (videoItem == null) {
            if (getDrawable() != countingAppleDrawable) {
                setImageDrawable(countingAppleDrawable);
            }
        } else {
            // The video item is set again only when a static drawable (or none) is showing, so
            // repeated frame steps do not reload it.
            if (getDrawable() == null || getDrawable() == appleDrawable || getDrawable() == grayAppleDrawable || getDrawable() == countingAppleDrawable) {
                setVideoItem(videoItem);
            }
            stepToFrame(progress, play);
        }
    }

    /**
     * Each URL is loaded on its own; an empty URL, a failed load or a null bitmap falls back to
     * the bundled icon, and each outcome reapplies the progress field as it stands at that moment.
     */
    public void loadDrawables(String appleUrl, String grayAppleUrl) {
        if (!TextUtils.isEmpty(appleUrl)) {
            ImageHelper.loadBitmap(getContext(), appleUrl, new ImageHelper.ImageLoadCallback() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                    // On failure the bundled icon is used so the negative-progress state still has
                    // a drawable to show.
                    appleDrawable = ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple, null);
                    applyProgress(progress, false);
                    return super.onLoadFailed(e, model, target, isFirstResource);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    appleDrawable = loadedImage == null ? ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple, null) : new BitmapDrawable(getResources(), loadedImage);
                    applyProgress(progress, false);
                }
            });
        } else {
            appleDrawable = ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple, null);
            applyProgress(progress, false);
        }
        // The gray drawable goes through the same fallback path as the colored one.
        if (!TextUtils.isEmpty(grayAppleUrl)) {
            ImageHelper.loadBitmap(getContext(), grayAppleUrl, new ImageHelper.ImageLoadCallback() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                    grayAppleDrawable = ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple_gray, null);
                    applyProgress(progress, false);
                    return super.onLoadFailed(e, model, target, isFirstResource);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    grayAppleDrawable = loadedImage == null ? ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple_gray, null) : new BitmapDrawable(getResources(), loadedImage);
                    applyProgress(progress, false);
                }
            });
        } else {
            grayAppleDrawable = ResourcesCompat.getDrawable(getResources(), com.cydero.library.baselive.R.drawable.ic_live_menu_apple_gray, null);
            applyProgress(progress, false);
        }
    }

    public void setProgress(int progress) {
        // The value is stored even when v() is true, so the next reapply by c, d or a drawable
        // callback uses it.
        this.progress = progress;
        if (!v()) {
            applyProgress(progress, false);
        }
    }

    /**
     * Steps to FULL_PROGRESS with play true without changing the progress field, so a later d() or
     * drawable callback returns to the stored progress.
     */
    public void playFull() {
        applyProgress(FULL_PROGRESS, true);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void a(int i, double d) {

    }

    @Override
    public void b() {

    }

    @Override
    public void c(@NonNull SVGAVideoEntity videoItem) {
        Log.d(TAG, "onComplete");
        this.videoItem = videoItem;
        applyProgress(this.progress, false);
    }

    @Override
    public void d() {
        // Restores the image for the stored progress, e.g. after playFull.
        applyProgress(progress, false);
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError");
    }
}
