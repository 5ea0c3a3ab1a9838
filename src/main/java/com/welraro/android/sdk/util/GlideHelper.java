/*
 * Gives static access to Glide. It returns the process-wide Glide instance and its cache
 * directories, offers test hooks that initialize, replace or clear that instance, and obtains
 * request managers scoped to an activity, fragment, view or context. Each with method casts
 * Glide's request manager to ImageRequestManager, so it throws ClassCastException unless Glide has
 * been set up to return that subtype. The private constructor keeps the class from being
 * instantiated.
 */
package com.welraro.android.sdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    private GlideHelper() {
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getDiskCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Asks Glide for a subdirectory named cacheName inside its cache area. The result may be
        // null, as the annotation says, so callers must check it before use.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @Deprecated
    @VisibleForTesting
    public static void tearDownGlide(Glide glide) {
        // Glide.init with an instance installs that instance as the process-wide Glide, so later
        // Glide.get calls return it.
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearGlideState() {
        // Clears the process-wide instance, so the next Glide.get builds a new one.
        Glide.tearDown();
    }


    @NonNull
    public static ImageRequestManager withActivity(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @NonNull
    @Deprecated
    public static ImageRequestManager withFragment(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager withContext(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    @NonNull
    public static ImageRequestManager withView(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }

    @NonNull
    public static ImageRequestManager withSupportFragment(
            @NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequestManager withFragmentActivity(
            @NonNull FragmentActivity fragmentActivity) {
        return (ImageRequestManager) Glide.with(fragmentActivity);
    }
}
